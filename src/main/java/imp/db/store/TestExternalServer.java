/*
 * Command-line client that sends one SNMP measurement request to an external configuration server
 * and prints each XML reply. The arguments are server, imp, target host, sink and one or more
 * OIDs. The constructor opens a Channel to EXTERNAL_CONFIG_CONTROL_PORT, starts a reader thread on
 * readResults, then builds, prints and sends the request. After that the main thread sleeps in
 * 30-second steps. main sets Global.host to the short local host name first.
 */
package imp.db.store;

import imp.Global;
import imp.Ports;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;
import imp.xml.SnmpOid;
import imp.xml.SnmpRequest;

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

class TestExternalServer {
	private Marshaller m;
	private Unmarshaller u;
	private Channel server;
	private ObjectFactory factory;

	private void Usage() {
		System.err.println("Usage: TestExternalServer server imp host sink oids");
		System.exit(1);
	}

	TestExternalServer(String[] args) {
		// At least five arguments are needed; every argument from index 4 on becomes one SnmpOid
		// in the request.
		if (args.length < 5)
			Usage();
		String server = args[0];
		String imp = args[1];
		String name = args[2];
		String sink = args[3];

		System.err.println("server is " + server);
		System.err.println("imp is " + imp);
		System.err.println("name is " + name);
		System.err.println("sink is " + sink);

		try {
			factory = new ObjectFactory();
			JAXBContext jc = JAXBContext.newInstance("imp.xml");
			u = jc.createUnmarshaller();
			m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			TreeMap<String, String> clientPoint = new TreeMap();
			clientPoint.put("name", "To:" + server);
			clientPoint.put("host", server);
			clientPoint.put("port",
			  Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
			ClientChannelizerManager cm = new ClientChannelizerManager();

			Channelizer clientChanz = cm.getChannelizer(clientPoint);

			String serverClassName = "imp.cfg.external.ServerInstance";
			// The imp argument appears only here, in the channel name: imp "a" gives
			// "external:a:snmp". The request itself names just the target.
			String channelName = "external:" + imp + ":snmp";

			this.server =
			  new Channel(clientPoint, serverClassName, channelName, clientChanz);

			Thread t = new Thread() {
				public void run() {
					readResults();
				}
			};

			t.start();

			SnmpRequest req = factory.createSnmpRequest();
			long period = 10 * 60000000;
			long time = 60000000;
			req.setPeriod(time + "");
			req.setTarget(name);
			req.setReadCommunity("public");
			long now = System.currentTimeMillis();
			long startTime = time * (1000 * now / time);
			// The start time sent is the current millisecond count plus 1000, times 1000; at 5000
			// ms this is 1000 * 6000 = 6000000.
			now = 1000 * (1000 + System.currentTimeMillis());
			req.setEndTime("0");
			req.setStartTime(now + "");

			RequestClient rc = factory.createRequestClient();
			rc.setForeignTag("hello-world");
			// Built as sink host, SINK_PORT and sink class name joined by colons.
			rc.setClient(sink + ":" + Ports.SINK_PORT + ":" +
			  "imp.sink.DiffPlotSink");
			req.getRequestClient().add(rc);

			for (int i = 4; i < args.length; ++i) {
				SnmpOid oid = factory.createSnmpOid();
				oid.setName(args[i]);
				req.getSnmpOid().add(oid);
			}

			System.err.println("SENDING:");
			m.marshal(req, System.err);

			StringWriter sw = new StringWriter();
			m.marshal(req, sw);
			Message msg = new Message("xml", sw.toString());
			this.server.send(msg);
			// Pauses for one second after sending; an interrupt during this pause is ignored.
			try {
				Thread.currentThread().sleep(1000);
			} catch (InterruptedException ex) {
			}
		} catch (JAXBException ex) {
			System.err.println("JAXBException: " + ex);
		}

		System.err.println("Writer done, sleeping.");
		try {
			for (;;) {
				// Sleeps 30 seconds at a time without end; an interrupt exits with status 0.
				Thread.currentThread().sleep(1000 * 30);
			}
		} catch (InterruptedException ex) {
			System.err.println("Exiting");
			System.exit(0);
		}
	}

	/**
	 * Runs on the reader thread without end. It blocks in recv, skips messages that have no "xml"
	 * entry, and echoes each reply re-marshalled to standard error. A JAXB error is logged and the
	 * loop continues.
	 */
	final void readResults() {
		for (;;) {
			try {
				System.err.println("Waiting for a message");
				Message ret = this.server.recv();
				String xml = ret.get("xml");
				if (xml == null) {
					System.err.println("Null message!");
					continue;
				}
				StreamSource source = new StreamSource(new StringReader(xml));
				Object retreq = u.unmarshal(source);
				System.err.println("RETURNED:");
				m.marshal(retreq, System.err);
			} catch (JAXBException ex) {
				System.err.println("JAXBException: " + ex);
			}
		}
	}




	public static void main(String args[]) {
		String hostname = null;
		try {
			hostname = InetAddress.getLocalHost().getHostName();
			// Trims the name at the first dot, so "a.b.c" becomes "a".
			int dotIdx = hostname.indexOf('.');
			if (dotIdx >= 0) {
				hostname = hostname.substring(0, dotIdx);
			}
		} catch (UnknownHostException ex) {
			System.err.println("Weird exception getting hostname:");
			System.err.println(ex);
			System.exit(1);
		}
		System.err.println("This host is " + hostname);
		Global.host = hostname;

		new TestExternalServer(args);
	}
}
