/*
 * Command-line client that sends one DLJ measurement request to an external configuration server
 * and prints every XML reply it gets. The constructor opens a Channel to the server's
 * EXTERNAL_CONFIG_CONTROL_PORT and starts a reader thread running readResults. It then builds,
 * prints and sends the request, and leaves the main thread sleeping in ten-minute steps forever
 * while the reader thread echoes replies. main stores the short local host name in Global.host
 * before the constructor runs.
 */
package imp.db.store;

import imp.Global;
import imp.Ports;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.DljRequest;
import imp.xml.ObjectFactory;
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

class TestDlj {
	/**
	 * Created in the constructor before the reader thread starts; readResults uses m and u as
	 * well.
	 */
	private Marshaller m;
	private Unmarshaller u;
	private Channel server;
	private ObjectFactory factory;

	private void Usage() {
		System.err.println("Usage: TestDlj server imp remoteImp sink gap size tos #pkts [pspec]");
		System.exit(1);
	}

	TestDlj(String[] args) {
		// Eight arguments are required; the ninth, pspec, is optional and set on the request only
		// when present.
		if (args.length < 8 || args.length > 9)
			Usage();
		String server = args[0];
		String imp = args[1];
		String remoteImp = args[2];
		String sink = args[3];
		String gap = args[4];
		String size = args[5];
		String tos = args[6];
		String numPackets = args[7];
		String pspec = null;

		System.err.println("server is " + server);
		System.err.println("imp is " + imp);
		System.err.println("remoteImp is " + remoteImp);
		System.err.println("gap " + gap);
		System.err.println("size " + size);
		System.err.println("tos" + tos);
		System.err.println("# pkts " + numPackets);
		if (args.length > 8) {
			pspec = args[8];
			System.err.println("pspec " + pspec);
		}

		try {
			factory = new ObjectFactory();
			JAXBContext jc = JAXBContext.newInstance("imp.xml");
			u = jc.createUnmarshaller();
			m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			TreeMap<String, String> clientPoint = new TreeMap<String, String>();
			clientPoint.put("name", "To:" + server);
			clientPoint.put("host", server);
			clientPoint.put("port",
			  Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
			ClientChannelizerManager cm = new ClientChannelizerManager();

			Channelizer clientChanz = cm.getChannelizer(clientPoint);

			String serverClassName = "imp.cfg.external.ServerInstance";
			// Joins the imp with the measurement kind: imp "a" gives "external:a:dlj".
			String channelName = "external:" + imp + ":dlj";

			this.server =
			  new Channel(clientPoint, serverClassName, channelName, clientChanz);

			// The reader thread starts before the request is sent, so it is already waiting in
			// recv when the request goes out.
			Thread t = new Thread() {
				public void run() {
					readResults();
				}
			};

			t.start();

			DljRequest req = factory.createDljRequest();
			long period = 60000000;
			req.setPeriod(period + "");
			req.setTarget(remoteImp);
			req.setImp(imp);
			long now = System.currentTimeMillis();
			// Integer division rounds the start down to a multiple of period, counted on the scale
			// of now times 1000. For example, with now = 90500 this is 60000000 * (90500000 /
			// 60000000) = 60000000 * 1 = 60000000.
			long startTime = period * (1000 * now / period);
			req.setEndTime("0");
			req.setStartTime(startTime + "");
			req.setCollectorClass("imp.active.LinuxDljCollector");
			req.setEmitterClass("imp.active.RtcEmitter");

			RequestClient rc = factory.createRequestClient();
			rc.setForeignTag("hello-dlj");
			// Built as sink host, SINK_PORT and sink class name joined by colons.
			rc.setClient(sink + ":" + Ports.SINK_PORT + ":" +
			  "imp.sink.DljSink");
			req.getRequestClient().add(rc);

			req.setGap(gap);
			req.setTos(tos);
			req.setSize(size);
			req.setNumPackets(numPackets);
			if (pspec != null)
				req.setPspec(pspec);

			System.err.println("SENDING:");
			// The request is printed to standard error, then marshalled again into a string,
			// because the Message carries the XML as text under the key "xml".
			m.marshal(req, System.err);

			StringWriter sw = new StringWriter();
			m.marshal(req, sw);
			Message msg = new Message("xml", sw.toString());
			this.server.send(msg);
		} catch (JAXBException ex) {
			System.err.println("JAXBException: " + ex);
		}

		System.err.println("Writer done, sleeping.");
		try {
			for (;;) {
				// Sleeps ten minutes at a time without end; only an interrupt stops it, and the
				// process then exits with status 0.
				Thread.currentThread().sleep(1000 * 60 * 10);
			}
		} catch (InterruptedException ex) {
			System.err.println("Exiting");
			System.exit(0);
		}
	}

	/**
	 * Runs on the reader thread without end. It blocks in recv, skips messages that have no "xml"
	 * entry, and re-marshals each reply in formatted form to standard error. JAXB errors are
	 * logged and the loop goes on.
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
			// Keeps only the part before the first dot, so "a.b.c" becomes "a"; a name with no dot
			// is kept whole.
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

		new TestDlj(args);
	}
}
