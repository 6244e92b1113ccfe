package imp;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This class contains all the defaults for resources used in IMP. These
 * defaults are used only when an imp.IMP file is not present, or when
 * an individual resource is not set in that file.
 *
 * <p>The resources have the following semantics. Some specify directories,
 * which is a list of directories separated with a vertical bar (|).
 * They are strings of the following form:
 *
 * <p><blockquote><table border=0 cellpadding=1 cellspacing=0>
 * <tr><td>&lt;resource&gt;&lt;directory&gt;</td></tr>
 * <tr><td>&lt;directory&gt; ::= &lt;pathname&gt;
 * | &lt;pathname&gt;[|&lt;directory&gt;]
 * </table></blockquote>
 */

public class Resources
{
    /**
     * Base name passed to ResourceBundle.getBundle; entries found there override the defaults
     * below one key at a time.
     */
    public final static String STANDARD_RESOURCE_BUNDLE = "imp.IMP";

    /**
     * Splits both MibDirectories and LoadMibs; empty pieces are skipped.
     */
    public final static String MIB_SEPARATOR = "|";

    private static ResourceBundle defaultResources;

    public final static String MIB_DIRS = "MibDirectories";
    /**
     * Listed directories that do not exist are dropped when the MIB path is built.
     */
    private final static String DEFAULT_MIB_DIRS =
        "/usr/local/pkg/AdventNetSnmpV2c/mibs|.";

    public final static String LOAD_MIBS = "LoadMibs";
    private final static String DEFAULT_LOAD_MIBS =
        "CISCO-CONFIG-MAN-MIB|RFC1213-MIB|MPLS-TE-MIB|CISCO-ENTITY-VENDORTYPE-OID-MIB|CISCO-CLASS-BASED-QOS-MIB";

    /*  "GifDirectory" is a directory resource. */
    public final static String GIF_DIR = "GifDirectory";
    private final static String DEFAULT_GIF_DIR = ".";

    public final static String CLI_DIR = "CliDirectory";
    private final static String DEFAULT_CLI_DIR = ".";

    public final static String EXTERNAL_CONFIG_CONTROL_PORT =
        "ExternalConfigControlPort";
    public final static String REMOTE_IMP_PORT =
        "RemoteImpPort";
    public final static String IMP_STORE_PORT =
        "ImpStorePort";
    public final static String SINK_PORT =
        "SinkPort";

    /* The kernel packet generator that imp.active.RtcEmitter writes its trains to. */
    public final static String PACKET_GENERATOR = "PacketGenerator";
    private final static String DEFAULT_PACKET_GENERATOR = "/proc/net/pg";

    public final static String DLJ_GAP = "Dlj.Gap";
    public final static String DLJ_SIZE = "Dlj.Size";
    public final static String DLJ_TOS = "Dlj.Tos";
    public final static String DLJ_NUM_PACKETS = "Dlj.NumPackets";
    public final static String DLJ_PERIOD = "Dlj.Period";

    /**
     * Every value is a String because lookups go through getString, and numeric settings are
     * parsed by their readers. The period is computed in int as 60000 * 1000 = 60000000, which
     * fits; widening to long happens only afterwards. The Ports defaults are compile-time
     * constants, so referencing them does not start Ports initialization. That matters because
     * Ports reads this table through Global while it initializes.
     */
    private final static Object[][] contents =
        {
            {LOAD_MIBS, DEFAULT_LOAD_MIBS},
            {MIB_DIRS, DEFAULT_MIB_DIRS},
            {GIF_DIR, DEFAULT_GIF_DIR},
            {CLI_DIR, DEFAULT_CLI_DIR},
            {PACKET_GENERATOR, DEFAULT_PACKET_GENERATOR},
            {DLJ_GAP, Integer.toString(100000)},
            {DLJ_SIZE, Integer.toString(500)},
            {DLJ_TOS, Integer.toString(0)},
            {DLJ_NUM_PACKETS, Integer.toString(10)},
            {DLJ_PERIOD, Long.toString(60000 * 1000)},
            {EXTERNAL_CONFIG_CONTROL_PORT,
              Integer.toString(Ports.DEFAULT_EXTERNAL_CONFIG_CONTROL_PORT)},
            {REMOTE_IMP_PORT,
              Integer.toString(Ports.DEFAULT_REMOTE_IMP_PORT)},
            {IMP_STORE_PORT,
              Integer.toString(Ports.DEFAULT_IMP_STORE_PORT)},
            {SINK_PORT,
              Integer.toString(Ports.DEFAULT_SINK_PORT)}
        };

    /**
     * Built on first call and reused afterwards; Global calls this from its static initializer.
     */
    public static ResourceBundle getDefault()
    {
        if (defaultResources == null)
        {
            defaultResources = new ListResourceBundle()
            {
                protected Object[][] getContents() { return contents; }
            };
        }

        return defaultResources;
    }
}
