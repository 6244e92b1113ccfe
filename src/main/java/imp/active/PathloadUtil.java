/*
 * Loads the ImpPathload native library during class initialization and exposes two native latency
 * queries.
 */
package imp.active;

class PathloadUtil {

  static {
    System.err.println("Loading Imp Pathload library");
    System.loadLibrary("ImpPathload");
    System.err.println("Done loading Imp Pathload library");
  }


  public native static long sendtoLatency();

  public native static long recvfromLatency();

}
