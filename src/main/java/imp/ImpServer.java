/*
 * Starts a measurement node. main takes an optional -G flag, a node name and a configuration host,
 * sets Global.host to the short local host name, optionally builds a Swing window, and constructs
 * ImpServer. The constructor loads MIBs, creates the JAXB context and client channel manager,
 * opens a channel to the store port on the configuration host and starts a remote database server
 * over it. It then pairs each of the five measurement tables of that database (SNMP, DLJ, CLI,
 * bandwidth, packet) with a client table registered as its callback, and finally opens a server
 * channel manager on the remote port.
 */
package imp;

import imp.db.Database;
import imp.db.MeasurementTable;
import imp.gui.PanelManager;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.ServerChannelizerManager;
import imp.measure.BwMeasurementTable;
import imp.measure.CliMeasurementTable;
import imp.measure.DljMeasurementTable;
import imp.measure.PacketMeasurementTable;
import imp.measure.SnmpMeasurementTable;

import java.net.InetAddress;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

public class ImpServer
{
    public ImpServer(String impName, String cfgHost)
        throws JAXBException
    {
        // Load mibs first

        SnmpUtils.loadMibs();

        // Now do the rest

        Global.xmlContext = JAXBContext.newInstance("imp.xml");
        // Must be set before getChannelizer below, which is called on this manager.
        Global.clientManager = new ClientChannelizerManager();

        /*--------------------*/
        /* Create Active Code */
        /*--------------------*/

        Map instanceChannel = new TreeMap();
        // Channel description keyed by name, host and port; the port is stored as a string, e.g.
        // "4491" when the ImpStorePort resource is left at its default.
        instanceChannel.put("name", "To:" + cfgHost);
        instanceChannel.put("host", cfgHost);
        instanceChannel.put("port", Integer.toString(Ports.IMP_STORE_PORT));
        Channelizer channelizer =
            Global.clientManager.getChannelizer(instanceChannel);
        Channel channel =
            new Channel(instanceChannel,
                        "imp.db.store.InternalServerInstance",
                        "internalDb",
                        channelizer);

        // The server is started on the channel before its Database is read, and that database is
        // then published in imp.active.Global.db.
        imp.db.remote.Server server = new imp.db.remote.Server(impName);
        server.start(channel);
        Database db = server.getDatabase();
        imp.active.Global.db = db;

        /*-----------*/
        /* SNMP code */
        /*-----------*/

        MeasurementTable smt = db.getSnmpMeasurementTable();
        SnmpMeasurementTable snmpClient;
        snmpClient = new SnmpMeasurementTable(db);

        status("Registering SNMP client");
        smt.registerCallback(snmpClient);

        /*-----------*/
        /* DLJ code */
        /*-----------*/

        MeasurementTable dmt = db.getDljMeasurementTable();
        DljMeasurementTable dljClient;
        dljClient = new DljMeasurementTable(db);

        status("Registering DLJ client");
        dmt.registerCallback(dljClient);

        /*----------*/
        /* CLI code */
        /*----------*/

        MeasurementTable cmt = db.getCliMeasurementTable();
        CliMeasurementTable cliClient;
        cliClient = new CliMeasurementTable(db);

        status("Registering CLI client");
        cmt.registerCallback(cliClient);

        /*---------------*/
        /* Bw/loss code  */
        /*---------------*/

        MeasurementTable bmt = db.getBwMeasurementTable();
        BwMeasurementTable bwClient = new BwMeasurementTable(db);
        status("Registering BW client");
        bmt.registerCallback(bwClient);

        /*---------------*/
        /* Packet code   */
        /*---------------*/

        MeasurementTable pmt = db.getPacketMeasurementTable();
        PacketMeasurementTable packetClient = new PacketMeasurementTable(db);
        status("Registering Packet client");
        pmt.registerCallback(packetClient);

        // Finally, we start the server

        ServerChannelizerManager scm =
            new ServerChannelizerManager(Ports.REMOTE_IMP_PORT);
    }

    /**
     * Shared by status and main; main sets it only in -G mode and always before the constructor
     * runs, so constructor messages reach the panel.
     */
    private static StatusPanel sp = null;

    private void status(String msg)
    {
        if (sp == null)
        {
            System.err.println(msg);
        }
        else
        {
            sp.status(msg);
        }
    }

    private static void usage()
    {
        System.err.println("Usage: ImpServer impname cfghost");
        System.exit(1);
    }

    public static void main(String[] av)
    {
        boolean gui = false;
        int index = 0;
        // Expected argument count: two without -G, three with it, where index skips the flag; e.g.
        // -G imp1 cfg gives impName imp1 and cfgHost cfg.
        int n = 2;

        if (av.length < 1)
        {
            usage();
        }

        if (av[0].equals("-G"))
        {
            n = 3;
            index = 1;
            gui = true;
        }

        if (av.length != n)
        {
            usage();
        }

        String impName = av[index++];
        String cfgHost = av[index++];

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

            if (gui)
            {
                f = new JFrame();
                PanelManager pm = new PanelManager();
                f.getContentPane().add(pm, "Center");
                imp.ipc.Global.setPanelManager(pm, host);
                imp.db.Global.setPanelManager(pm, host);
                imp.active.Global.setPanelManager(pm, host);
                imp.measure.Global.setPanelManager(pm, host);

                sp = new StatusPanel("Imp Srvr");
                // The same panel is given to SnmpUtils so MIB loading messages also appear in it.
                SnmpUtils.sp = sp;
                pm.register(sp, "IS", host, null, null, null);

                f.setBounds(10, 10, 610, 610);
                f.setTitle("IMP on " + host);
                f.show();
            }

            new ImpServer(impName, cfgHost);
        }
        catch (Exception ex)
        {
            System.err.println("Exception starting server: " + ex);
            // Unlike ConfigServer, the full stack trace is printed before exiting with status 1.
            ex.printStackTrace(System.err);
            System.exit(1);
        }
    }
}
