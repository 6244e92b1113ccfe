/*
 * Starts the sink process, which takes no arguments and always opens a Swing window. main records
 * the short local host name, hands a panel manager to the ipc and sink packages, then constructs
 * SinkServer. The constructor builds the JAXB context, leaves Global.clientManager null so this
 * process holds no client channel manager, and listens with a server channel manager on SINK_PORT.
 */
package imp;

import imp.gui.PanelManager;
import imp.ipc.ServerChannelizerManager;

import java.net.InetAddress;

import javax.swing.JFrame;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class SinkServer
{
    public SinkServer()
        throws JAXBException
    {
        Global.xmlContext = JAXBContext.newInstance("imp.xml");
        Global.clientManager = null;
        ServerChannelizerManager scm =
            new ServerChannelizerManager(Ports.SINK_PORT);
    }

    public static void main(String[] av)
    {
        // Any argument at all is rejected with a usage message and exit status 1.
        if (av.length != 0)
        {
            System.err.println("Usage: SinkServer");
            System.exit(1);
        }

        try
        {
            JFrame f = null;
            String host = null;

            host = InetAddress.getLocalHost().getHostName();
            int dot;
            if ((dot = host.indexOf('.')) >= 0)
            {
                host = host.substring(0, dot);
            }

            System.err.println("This host is " + host);
            Global.host = host;

            f = new JFrame();
            PanelManager pm = new PanelManager();
            f.getContentPane().add(pm, "Center");
            imp.ipc.Global.setPanelManager(pm, host);
            imp.sink.Global.setPanelManager(pm, host);

            f.setBounds(10, 10, 610, 610);
            f.setTitle("SINK on " + host);
            f.show();

            new SinkServer();
        }
        catch (Exception ex)
        {
            System.err.println("Exception starting server: " + ex);
            ex.printStackTrace(System.err);
            System.exit(1);
        }
    }
}
