/*
 * Resolves the listening ports once, when the class is first used. Each port is read as a resource
 * string through Global.getResourceString and parsed as a decimal integer, and a value that fails
 * to parse falls back to the matching DEFAULT_ constant after a message on standard error. The
 * DEFAULT_ fields are compile-time constants, so Resources can build its defaults table from them
 * without triggering this initializer.
 */
package imp;

/**This class contains all the externally visible ports. */

public class Ports
{
    public static int EXTERNAL_CONFIG_CONTROL_PORT;
    public final static int DEFAULT_EXTERNAL_CONFIG_CONTROL_PORT = 4340;
    public static int REMOTE_IMP_PORT;
    public final static int DEFAULT_REMOTE_IMP_PORT = 4182;
    public static int IMP_STORE_PORT;
    public final static int DEFAULT_IMP_STORE_PORT = 4491;
    public static int SINK_PORT;
    public final static int DEFAULT_SINK_PORT = 4278;

    public final static int TELNET_PORT = 23;

    static
    {
        String text = null;

        text = Global.getResourceString(Resources.EXTERNAL_CONFIG_CONTROL_PORT);
        try
        {
            // A missing key yields null from getResourceString, and Integer.parseInt(null) throws
            // NumberFormatException, so that case also lands on the default; e.g.
            // ExternalConfigControlPort=abc gives 4340.
            EXTERNAL_CONFIG_CONTROL_PORT = Integer.parseInt(text);
        }
        catch (NumberFormatException ex)
        {
            System.err.println("Bad resource: ExternalConfigControlPort = " +
                               text);
            EXTERNAL_CONFIG_CONTROL_PORT = DEFAULT_EXTERNAL_CONFIG_CONTROL_PORT;
        }

        text = Global.getResourceString(Resources.REMOTE_IMP_PORT);
        try
        {
            REMOTE_IMP_PORT = Integer.parseInt(text);
        }
        catch (NumberFormatException ex)
        {
            System.err.println("Bad resource: RemoteImpPort = " + text);
            REMOTE_IMP_PORT = DEFAULT_REMOTE_IMP_PORT;
        }

        text = Global.getResourceString(Resources.IMP_STORE_PORT);
        try
        {
            IMP_STORE_PORT = Integer.parseInt(text);
        }
        catch (NumberFormatException ex)
        {
            System.err.println("Bad resource: ImpStorePort = " + text);
            IMP_STORE_PORT = DEFAULT_IMP_STORE_PORT;
        }

        text = Global.getResourceString(Resources.SINK_PORT);
        try
        {
            SINK_PORT = Integer.parseInt(text);
        }
        catch (NumberFormatException ex)
        {
            System.err.println("Bad resource: SinkPort = " + text);
            SINK_PORT = DEFAULT_SINK_PORT;
        }
    }
}
