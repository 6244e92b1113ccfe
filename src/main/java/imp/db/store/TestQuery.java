/*
 * Command-line test client that sends a single `DefaultQuery` for one imp to an external config
 * server and prints any replies. The constructor opens a channel named "external:<imp>:query" to
 * `imp.cfg.external.ServerInstance` on the server host's external config control port. It starts a
 * reader thread on that channel and then sends the query, marshalled to XML, as the "xml" field of
 * a `Message`. The reader and the constructor share the channel and JAXB objects. Afterwards the
 * main thread sleeps indefinitely until interrupted.
 */
package imp.db.store;

import imp.Global;
import imp.Ports;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.DefaultQuery;
import imp.xml.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

class TestQuery {
  private Marshaller m;
  private Unmarshaller u;  
  private Channel server;
  private ObjectFactory factory;
  
  private void Usage() {
    System.err.println("Usage: TestQuery server imp");
    System.exit(1);
  }

  TestQuery(String[] args) { 

    // Exactly two arguments are accepted: server host and imp.
    if(args.length!=2)Usage();

    String server_host=args[0];
		String imp=args[1];

    System.err.println("server is "+server_host);
    System.err.println("imp is "+imp);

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
      String class_name="imp.cfg.external.ServerInstance";
      // With imp "a" the channel name is "external:a:query".
      String chan_name="external:"+imp+":query";
      server=new Channel(attrs,class_name,chan_name,chan);

      // The reader thread is started after `server` is assigned and before the query is sent.
      new Thread() { public void run() {readResults();}}.start();

      DefaultQuery r=factory.createDefaultQuery();

			r.setImp(imp);
			r.setForeignTag("hello-world");
      
      System.err.println("SENDING:");
      // The query is marshalled once for display on stderr and once into a string for the message
      // body.
      m.marshal(r,System.err);
      StringWriter sw=new StringWriter();
      m.marshal(r,sw);
      Message msg=new Message("xml",sw.toString());
      server.send(msg);
      try { Thread.currentThread().sleep(1000); } 
      catch (InterruptedException e) {};                                                                

    } catch (JAXBException j) {
      System.err.println("JAXBException: "+j);
    }
    System.err.println("Writer done, sleeping.");
    // Sleeps in 30-second steps without end; only an `InterruptedException` reaches the exit with
    // status 0.
    try { while(true) Thread.currentThread().sleep(30000);} 
    catch (InterruptedException e) {
      System.err.println("Exiting");
      System.exit(0);
    };                                                                
  }

  /**
   * Loops forever, unmarshalling each message's "xml" field and echoing it formatted; a null field
   * or a JAXB error is reported without leaving the loop.
   */
  final void readResults() {
    while(true) {
      try {    
				System.err.println("Waiting for a message");
				String xml=server.recv().get("xml");
				if(xml==null) 
					System.err.println("Null message!");
				else {
					StreamSource ss=new StreamSource(new StringReader(xml));
					Object o=u.unmarshal(ss);
					System.err.println("RETURNED:");
					m.marshal(o,System.err);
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
      // Drops everything from the first dot on, so only the short host name goes into
      // `Global.host`.
      int i=host.indexOf('.');
      if(i>=0) host=host.substring(0,i);
    } catch (UnknownHostException e) {
      System.err.println("Weird exception getting hostname:");
      System.err.println(e);
      System.exit(1);
    }
    System.err.println("This host is "+host);
    Global.host=host;
    new TestQuery(args);
  }
}
