/*
 * Command-line test client that sends one packet-measurement request, described by a packet spec
 * string, to an external config server, and prints the replies. The constructor opens a channel
 * named "external:<imp>:pkt" to `imp.cfg.external.ServerInstance` on the server host's external
 * config control port. It then starts a reader thread and sends the marshalled `PacketRequest` as
 * the "xml" field of a `Message`. The reader thread shares the channel, marshaller and
 * unmarshaller with the constructor. After sending, the main thread sleeps in 30-second steps and
 * exits only if interrupted.
 */
package imp.db.store;

import imp.Global;
import imp.Ports;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.ObjectFactory;
import imp.xml.PacketRequest;
import imp.xml.RequestClient;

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

class TestPacket {
  private Marshaller m;
  private Unmarshaller u;  
  private Channel server;
  private ObjectFactory factory;
  
  private void Usage() {
    System.err.println("Usage: TestPacket server imp remoteImp sink pspec");
    System.exit(1);
  }

  TestPacket(String[] args) { 

    // Exactly five arguments are accepted: server, imp, remote imp, sink host and packet spec.
    if(args.length!=5)Usage();

    String server_host=args[0];
		String imp=args[1];
		String rimp=args[2];
		String sink=args[3];
		String pspec=args[4];

    System.err.println("server is "+server_host);
    System.err.println("imp is "+imp);
    System.err.println("remoteImp is "+rimp);
    System.err.println("pspec "+pspec);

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
      // With imp "a" the channel name is "external:a:pkt".
      String chan_name="external:"+imp+":pkt";
      server=new Channel(attrs,class_name,chan_name,chan);

      new Thread() { public void run() {readResults();}}.start();

      PacketRequest r=factory.createPacketRequest();
      // 300 * 1000000 = 300,000,000 is computed in int arithmetic and fits below the int limit
      // before widening to long.
      long period=300*1000000;
      r.setPeriod(""+period);
			r.setTarget(rimp);
			r.setImp(imp);
      
      long start=period*(System.currentTimeMillis()*1000/period);
      // The start time sent is the current milliseconds plus 1,000,000, so a clock reading of
      // 5,000 gives 1,005,000.
      start=System.currentTimeMillis()+1000*1000;
      r.setEndTime("0");
      r.setStartTime(""+start);
			r.setCollectorClass("imp.active.LinuxPacketCollector");
			r.setEmitterClass("imp.active.Emitter");

			RequestClient rc=factory.createRequestClient();
			rc.setForeignTag("hello-pkt");
			// The client string is sink, port and sink class joined by colons, e.g. sink "s1"
			// gives "s1:<SINK_PORT>:imp.sink.FileSink".
			rc.setClient(sink+":"+Ports.SINK_PORT+":imp.sink.FileSink");
			r.getRequestClient().add(rc);

			r.setPspec(pspec);
      System.err.println("SENDING:");
      // The request is marshalled twice: once to stderr for display, and once into a string that
      // becomes the message body.
      m.marshal(r,System.err);
      StringWriter sw=new StringWriter();
      m.marshal(r,sw);
      Message msg=new Message("xml",sw.toString());
      server.send(msg);
    } catch (JAXBException j) {
      System.err.println("JAXBException: "+j);
    }
    System.err.println("Writer done, sleeping.");
    // The loop can only be left through `InterruptedException`, which exits with status 0;
    // otherwise the process runs until killed.
    try { while(true) Thread.currentThread().sleep(30000);} 
    catch (InterruptedException e) {
      System.err.println("Exiting");
      System.exit(0);
    };                                                                
  }

  /**
   * Each received message's "xml" field is parsed from a string source and echoed formatted to
   * stderr; a missing field prints "Null message!" and a JAXB error is logged, and neither stops
   * the loop.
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
      // Strips any domain part from the host name before storing it in `Global.host`.
      int i=host.indexOf('.');
      if(i>=0) host=host.substring(0,i);
    } catch (UnknownHostException e) {
      System.err.println("Weird exception getting hostname:");
      System.err.println(e);
      System.exit(1);
    }
    System.err.println("This host is "+host);
    Global.host=host;
    new TestPacket(args);
  }
}
