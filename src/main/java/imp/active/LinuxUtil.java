package imp.active;

import java.net.DatagramSocket;

public class LinuxUtil
{
	/**
	 * This runs once, at class load. If the library cannot load, the class fails to initialize,
	 * and every collector or emitter calling these methods fails with it.
	 */
	static
	{
		System.err.println("Loading Imp Linux library");
		System.loadLibrary("ImpLinux");
		System.err.println("Done loading Imp Linux library");
	}

	/**
	 * Get Linux file descriptor from a socket
	 * @param s pointer to our DatagramSocket
	 * @return file descriptor or <0 for error
	 */

	public static native int getDatagramSocketFd(DatagramSocket s);

	/**
 	 * Get Linux received timestamp from a specified socket.
	 * Returns 0 if timestamp not available.
	 * @param fd file descriptor for socket of interest
	 */

	public static native long getSocketTimestamp(int fd);

	/**
	 * Current time in microseconds (hopefully same clock as is stuffed by driver).
	 */

	public static native long currentTimeMicros();

	/**
	 * Difference between current time and our odetics timemarks.
	 */

	public static native long odeticsDifference();

	/**
	 *  Set high year bits needed for high resolution on raw odetics timestamp.
	 */

	public static native long addOdeticsYear(long qmicros, boolean ofse);

}
