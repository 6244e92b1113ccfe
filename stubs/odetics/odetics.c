/*
 * Stand-in for the Odetics GPS timing card behind imp.active.LinuxUtil.odeticsDifference and
 * addOdeticsYear; built into libImpLinux with src/main/c/ImpLinux.c. There is no card, so the
 * system clock is the reference: the difference is 0 and a stamp is returned unchanged.
 */
#include <jni.h>

JNIEXPORT jlong JNICALL Java_imp_active_LinuxUtil_odeticsDifference(JNIEnv *env, jclass c)
{
	return 0;
}

JNIEXPORT jlong JNICALL Java_imp_active_LinuxUtil_addOdeticsYear(JNIEnv *env, jclass c, jlong qmicros, jboolean ofse)
{
	return qmicros;
}
