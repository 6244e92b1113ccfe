package imp.pecan;

import imp.Ports;
import imp.gui.PanelManager;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.ServerChannelizerManager;
import imp.pecan.db.store.mysql.DatabaseImpl;

import java.awt.BorderLayout;
import java.net.InetAddress;
import java.util.TreeMap;

import javax.swing.JFrame;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Startup builds the XML contexts, the channel to the external config server, the database and
 * both listeners.
 */
public class PecanServer {

  private static StatusPanel sp=null;

  public PecanServer(String domain,
		     String externalHost,
                     String jdbcHost
                     ) throws JAXBException,Exception {

    // Must be set before any request server is built, because AbstractRequestServer creates its
    // imp marshallers from it.
    imp.Global.xmlContext=JAXBContext.newInstance("imp.xml");
    // Pecan's own context, used by ServerInstance for incoming messages.
    Global.xmlContext=JAXBContext.newInstance("imp.xml.pecan");

    // Form up a client manager instance and store it where IMP
    // processes can access it directly
    imp.Global.clientManager=new ClientChannelizerManager();

    // Form up a client channel to the external config server and
    // keep track of it on Global
    TreeMap m=new TreeMap();
    m.put("name","To:"+externalHost);
    m.put("host",externalHost);
    m.put("port",Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
    Channelizer c=imp.Global.clientManager.getChannelizer(m);
    Global.extServerChan=new Channel(m,
				       // the id of the external version
				       // of the S<=>S (Config) protocol
				       "imp.cfg.external.ServerInstance",
				       "external",
				       c);

    // Provide a JDBC connection to our host
    Global.db=new DatabaseImpl(jdbcHost,jdbcHost,jdbcHost);
    // Initialized before the listeners start, so handlers can use Global.db from the first
    // message.
    Global.db.initialize();

    // Listen for incoming server connections
    new ServerChannelizerManager(Constants.SERVER_PORT);

    // Listen for incoming sink connections
    new ServerChannelizerManager(Constants.SINK_PORT);
  }

  private void status(String s) {
    if(sp==null) {
      System.err.println(s);
    } else {
      sp.status(s);
    }
  }

  private static void usage() {
    System.err.println("Usage: imp.pecan.PecanServer impname cfghost dbhost");
    System.exit(1);
  }

  /**
   * Arguments are [-G] impname cfghost dbhost. -G adds a GUI and shifts the rest by one; any other
   * count exits through usage().
   */
  public static void main(String args[]) {
    boolean gui=false;
    int opt_idx=0;
    int n_args=3;

    if(args.length<1) { usage(); }
    if(args[0].equals("-G")) {
      opt_idx=1;
      gui=true;
      n_args++;
    }
    if(args.length!=n_args) { usage(); }
    String domain=args[opt_idx++];
    String externalHost=args[opt_idx++];
    String jdbcHost=args[opt_idx++];

    try {
      JFrame mainFrame=null;
      // Only the first label of the local name is kept: "alpha.lab" becomes "alpha".
      String domain_name=InetAddress.getLocalHost().getHostName();
      int dpos;
      if((dpos=domain_name.indexOf('.'))>=0) {
	domain_name=domain_name.substring(0,dpos);
      }
      System.err.println("This host is "+domain_name);
      imp.Global.host=domain_name;      // The canonical domain is now this one

      if(gui) {
	// If we're supposed to put up a GUI, this is where it all
	// starts happening. Initialize and open a frame.
	mainFrame = new JFrame();
	PanelManager pm=new PanelManager();
	mainFrame.getContentPane().add(pm,BorderLayout.CENTER);
        Global.setPanelManager(pm,domain_name);
	imp.ipc.Global.setPanelManager(pm,domain_name);
        imp.db.Global.setPanelManager(pm,domain_name);
	sp=Global.sp;

	// Now raise up the graphics. Note this actually occurs before the
	// server gets set up, so we can print stuff into it early on.
	mainFrame.setBounds(10, 10, 610, 610);
	mainFrame.setTitle("Pecan on "+domain_name);
	mainFrame.show();
      }

      new PecanServer(domain,externalHost,jdbcHost);
    } catch (Exception e) {
      System.err.println("Exception starting server: "+e);
      e.printStackTrace(System.err);
      System.exit(1);
    }
  }
}
