/*
 * Command-line test client that sends an SNMP polling request and then a boot request, as XML, to
 * an internal database server on a given host, and prints whatever comes back. The constructor
 * does all the work. It builds the JAXB marshaller and unmarshaller, opens the channel, starts a
 * reader thread, writes both requests, then sleeps 30 seconds and exits. The reader thread shares
 * the `server` channel and both JAXB objects with the constructor. `main` first sets `Global.host`
 * to the short local host name.
 */
package imp.db.store;

import imp.Global;
import imp.Ports;
import imp.db.XmlUtils;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.xml.BootRequest;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;
import imp.xml.SnmpOid;
import imp.xml.SnmpRequest;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

class TestInternalServer {
  /**
   * Per-request counter appended to the request tag; it is used once, so the first tag ends in
   * ":0".
   */
  private int seq = 0;
  private Marshaller m;
  private Unmarshaller u;  
  private Channel server;
  private ObjectFactory factory;
  
  private void Usage() {
    System.err.println("Usage: TestInternalServer server imp host oids");
    System.exit(1);
  }

  TestInternalServer(String[] args) { 

    // `Usage` exits, so at least four arguments are required: server host, imp, target host, then
    // one or more OIDs from index 3 on.
    if(args.length<4)Usage();

    String server_host=args[0];
    System.err.println("server is "+server_host);
		String imp=args[1];
		System.err.println("imp is "+imp);	
		String host=args[2];
		System.err.println("name is "+host);	

    try {          
      factory = new ObjectFactory();
      JAXBContext jc = JAXBContext.newInstance("imp.xml");
      u = jc.createUnmarshaller();
      m = jc.createMarshaller();
      m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

      TreeMap attrs = new TreeMap();
      attrs.put("name","To:"+server_host); 
      attrs.put("host",server_host);
      attrs.put("port",Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
      Channelizer chan = new ClientChannelizerManager().getChannelizer(attrs);
      server=new Channel(attrs, "imp.db.store.InternalServerInstance",
			 "internalDb", chan);

      // The reader thread is started only after `server` is assigned, since `readResults` reads
      // from it immediately.
      new Thread() { public void run() {readResults();}}.start();	

			SnmpRequest r=factory.createSnmpRequest();
      r.setImp(imp); 
      r.setTag(imp+":"+host+":"+(seq++));
      // The period is 600,000,000, and the start below is built from milliseconds times 1000, so
      // both values share the same unit.
      long period=10*60*1000000;
      r.setPeriod(""+period);
      r.setTarget(host);
      r.setReadCommunity("public");
      // Rounds the current time down to a whole period: 1,234,567,890,000 / 600,000,000 = 2057,
      // and 2057 * 600,000,000 = 1,234,200,000,000.
      long start=period*(System.currentTimeMillis()*1000/period);
      r.setEndTime("0");
      r.setStartTime(""+start);
			RequestClient rc=factory.createRequestClient();
			rc.setForeignTag("hello world");
			rc.setClient("localhost:4000");
			r.getRequestClient().add(rc);

      // Every argument after the target host becomes one `SnmpOid`, in command-line order.
      for(int i=3; i<args.length; i++) {
				SnmpOid o=factory.createSnmpOid();
				o.setName(args[i]);
				r.getSnmpOid().add(o);
      }

		  XmlUtils.debugXmlObject(r,"SENDING:",m,null);
      XmlUtils.writeXmlObject(r,server,m);

      try { Thread.currentThread().sleep(1000); } catch (InterruptedException e) {};
      
      BootRequest br=factory.createBootRequest();
      br.setImp(imp);
      br.setType("imp");
      XmlUtils.debugXmlObject(br,"SENDING:",m,null);
      XmlUtils.writeXmlObject(br,server,m);

    } catch (JAXBException j) {
      System.err.println("JAXBException: "+j);
    }
    System.err.println("Writer done, sleeping.");
    // The sleep gives the reader thread time to print replies; `System.exit` then stops the JVM,
    // including that thread's endless loop.
    try { Thread.currentThread().sleep(30000); } 
    catch (InterruptedException e) {};                                                                
    System.err.println("Exiting");
    System.exit(0);
  }

  /**
   * Loops forever on the shared channel; a null read is reported and a `JAXBException` is logged
   * without ending the loop.
   */
  final void readResults() {
    while(true) {
      try {    
	System.err.println("Waiting for a message");
	Object o = XmlUtils.readXmlObject(server,u);
	if(o==null) System.err.println("Null message!");
	else {
	  XmlUtils.debugXmlObject(o,"RETURNED:",m,null);
	}
      } catch (JAXBException j) {
	System.err.println("JAXBException: "+j);
      }
    }
  }

  public static void main (String[] args) {
    String host=null;
    try {
      host=InetAddress.getLocalHost().getHostName();
      // Keeps only the part before the first dot, so "alpha.lab" becomes "alpha".
      int i=host.indexOf('.');
      if(i>=0) host=host.substring(0,i);
    } catch (UnknownHostException e) {
      System.err.println("Weird exception getting hostname:");
      System.err.println(e);
      System.exit(1);
    }
    System.err.println("This host is "+host);
    Global.host=host;
    new TestInternalServer(args);
  }
}
