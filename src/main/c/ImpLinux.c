/*
 * Native part of imp.active.LinuxUtil (library ImpLinux): the file descriptor of a
 * DatagramSocket, the kernel's receive time of a socket's last datagram and the system
 * clock, all in microseconds. The Odetics card calls are in stubs/odetics/odetics.c.
 */
#include <jni.h>
#include <time.h>
#include <sys/ioctl.h>
#include <sys/time.h>
#include <linux/sockios.h>

/* Object field of o by name and signature, or NULL when o or the field is missing. */
static jobject objectField(JNIEnv *env, jobject o, const char *name, const char *sig)
{
	jfieldID f;

	if (o == NULL)
		return NULL;
	f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, o), name, sig);
	if (f == NULL) {
		(*env)->ExceptionClear(env);
		return NULL;
	}
	return (*env)->GetObjectField(env, o, f);
}

/*
 * On JDK 17 a DatagramSocket holds its delegate, a sun.nio.ch.DatagramSocketAdaptor, whose
 * channel dc holds the descriptor as int fdVal. Returns -1 when that chain is not there.
 */
JNIEXPORT jint JNICALL Java_imp_active_LinuxUtil_getDatagramSocketFd(JNIEnv *env, jclass c, jobject s)
{
	jobject delegate = objectField(env, s, "delegate", "Ljava/net/DatagramSocket;");
	jobject dc = objectField(env, delegate, "dc", "Lsun/nio/ch/DatagramChannelImpl;");
	jfieldID f;

	if (dc == NULL)
		return -1;
	f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, dc), "fdVal", "I");
	if (f == NULL) {
		(*env)->ExceptionClear(env);
		return -1;
	}
	return (*env)->GetIntField(env, dc, f);
}

/*
 * SIOCGSTAMP gives the receive time of the last datagram read from fd. The first call on a
 * socket only turns stamping on and fails, so it returns 0 like any other failure.
 */
JNIEXPORT jlong JNICALL Java_imp_active_LinuxUtil_getSocketTimestamp(JNIEnv *env, jclass c, jint fd)
{
	struct timeval tv;

	if (ioctl(fd, SIOCGSTAMP, &tv) < 0)
		return 0;
	return (jlong) tv.tv_sec * 1000000 + tv.tv_usec;
}

/* CLOCK_REALTIME, the clock the kernel stamps with. */
JNIEXPORT jlong JNICALL Java_imp_active_LinuxUtil_currentTimeMicros(JNIEnv *env, jclass c)
{
	struct timespec ts;

	clock_gettime(CLOCK_REALTIME, &ts);
	return (jlong) ts.tv_sec * 1000000 + ts.tv_nsec / 1000;
}
