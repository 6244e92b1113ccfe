/*
 * Native part of imp.active.PathloadUtil (library ImpPathload): the cost in microseconds of
 * one sendto and of one recvfrom of a datagram, averaged over a burst sent over loopback.
 */
#include <jni.h>
#include <string.h>
#include <time.h>
#include <unistd.h>
#include <netinet/in.h>
#include <arpa/inet.h>
#include <sys/socket.h>

#define TRIES 20
#define SIZE 1472

static long long nowMicros(void)
{
	struct timespec ts;

	clock_gettime(CLOCK_MONOTONIC, &ts);
	return (long long) ts.tv_sec * 1000000 + ts.tv_nsec / 1000;
}

/* Sends TRIES datagrams from a new socket to a new socket bound on loopback; returns the
   microseconds spent in sendto, or in recvfrom when receive is set; -1 on failure. */
static jlong latency(int receive)
{
	struct sockaddr_in a;
	socklen_t len = sizeof(a);
	char buf[SIZE];
	long long t, sum = 0;
	int i, ok = 0;
	int r = socket(AF_INET, SOCK_DGRAM, 0);
	int s = socket(AF_INET, SOCK_DGRAM, 0);

	memset(&a, 0, sizeof(a));
	memset(buf, 0, sizeof(buf));
	a.sin_family = AF_INET;
	a.sin_addr.s_addr = htonl(INADDR_LOOPBACK);
	if (r >= 0 && s >= 0 && bind(r, (struct sockaddr *) &a, sizeof(a)) == 0
	    && getsockname(r, (struct sockaddr *) &a, &len) == 0) {
		for (i = 0; i < TRIES; i++) {
			t = nowMicros();
			if (sendto(s, buf, SIZE, 0, (struct sockaddr *) &a, sizeof(a)) != SIZE)
				break;
			sum += receive ? 0 : nowMicros() - t;
		}
		ok = i == TRIES;
		for (i = 0; ok && receive && i < TRIES; i++) {
			t = nowMicros();
			if (recvfrom(r, buf, SIZE, 0, NULL, NULL) != SIZE)
				ok = 0;
			sum += nowMicros() - t;
		}
	}
	if (r >= 0)
		close(r);
	if (s >= 0)
		close(s);
	return ok ? (jlong) ((sum + TRIES - 1) / TRIES) : -1;
}

JNIEXPORT jlong JNICALL Java_imp_active_PathloadUtil_sendtoLatency(JNIEnv *env, jclass c)
{
	return latency(0);
}

JNIEXPORT jlong JNICALL Java_imp_active_PathloadUtil_recvfromLatency(JNIEnv *env, jclass c)
{
	return latency(1);
}
