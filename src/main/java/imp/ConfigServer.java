/*
 * Starts the configuration server process. main reads an optional -G flag and a database host,
 * records the short local host name in Global.host, and in -G mode builds a Swing window whose
 * panel manager is handed to the ipc, db and cfg packages. It then constructs ConfigServer, which
 * builds the shared JAXB context, loads the MIBs and wraps a BackingStore for the database host in
 * a Server. Any exception during startup is printed and ends the process with status 1.
 */
package imp;

import imp.cfg.Server;
import imp.db.store.BackingStore;
import imp.gui.PanelManager;
import imp.gui.StatusPanel;

import java.io.IOException;
import java.net.InetAddress;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class ConfigServer
{
    public ConfigServer(String dbhost)
        throws SQLException, IOException, ClassNotFoundException,
               JAXBException
    {
        Global.xmlContext = JAXBContext.newInstance("imp.xml");

        SnmpUtils.loadMibs();

        BackingStore bs = new BackingStore(dbhost, dbhost);
        new Server(bs);
    }

    private static void usage()
    {
        System.err.println("Usage: ConfigServer [-G] dbhost");
        System.exit(1);
    }

    public static void main(String[] av)
    {
        boolean gui = false;
        String db;

        // usage exits the process, so av[0] below is only reached with at least one argument.
        if (av.length < 1)
        {
            usage();
        }
        if (av[0].equals("-G"))
        {
            if (av.length != 2)
            {
                usage();
            }
            gui = true;
            db = av[1];
        }
        else
        {
            if (av.length != 1)
            {
                usage();
            }

            db = av[0];
        }

        try
        {
            JFrame f = null;
            String host = null;

            host = InetAddress.getLocalHost().getHostName();
            int dot;
            // Keeps only the first label of the host name, so node1.lab becomes node1.
            if ((dot = host.indexOf('.')) >= 0)
            {
                host = host.substring(0, dot);
            }

            System.err.println("This host is " + host);
            Global.host = host;

            if (gui)
            {
                f = new JFrame();
                PanelManager pm = new PanelManager();
                f.getContentPane().add(pm, "Center");
                imp.ipc.Global.setPanelManager(pm, host);
                imp.db.Global.setPanelManager(pm, host);
                imp.cfg.Global.setPanelManager(pm, host);

                // The SNMP status panel is set before the constructor calls loadMibs, so MIB
                // loading messages go to this panel instead of standard error.
                SnmpUtils.sp = new StatusPanel("SNMP");
                pm.register(SnmpUtils.sp, "SNMP", host, null, null, null);

                f.setBounds(10, 10, 610, 610);
                f.setTitle("IMP Server on " + host);
                f.show();
            }

            new ConfigServer(db);
        }
        catch (Exception ex)
        {
            System.err.println("Exception starting server: " + ex);
            System.exit(1);
        }
    }
}
