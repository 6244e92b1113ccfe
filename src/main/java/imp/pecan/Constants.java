/*
 * Ports, the foreign-tag prefix and the IMP template names the handlers share.
 */
package imp.pecan;

public class Constants {

  public static final int SERVER_PORT = 5812;
  public static final int SINK_PORT = 5811;

  /**
   * This prefix starts every RequestClient foreign tag.
   */
  public static final String TAG_PREFIX = "PECAN";


  public static final String CISCO_STATS_TEMPLATE    = "CiscoClassStats.xml";
  public static final String CISCO_CAPACITY_TEMPLATE = "CiscoTunnelCapacity.xml";

}
