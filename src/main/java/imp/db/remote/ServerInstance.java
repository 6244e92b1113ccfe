/*
 * Serves one imp connection on its own thread. The constructor builds the XML marshaller and
 * unmarshaller and then starts a reader that loops forever. Each pass reads a request from the
 * channel, passes it to Global.server.processImpMessage and writes the returned object back on the
 * same channel.
 */
package imp.db.remote;

import imp.db.XmlUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Per-imp-process handler for server side of client communication link.
 */
public class ServerInstance implements imp.ipc.RemoteInvocation {
	private Unmarshaller unmarshaller = null;
	private Marshaller marshaller = null;
	private Channel impServer;
	private StatusPanel sp = null;

	public ServerInstance (Channel impServer) {
		if (imp.db.Global.guiActive) this.sp = imp.db.Global.sp;

		this.impServer = impServer;
		try {
			this.unmarshaller = imp.Global.xmlContext.createUnmarshaller();
			this.marshaller = imp.Global.xmlContext.createMarshaller();
			this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
										Boolean.TRUE);
		} catch (JAXBException e) {
			status("JAXBException "+e);
			status("Giving up");
			// If the XML objects cannot be built, no reader thread is started and the instance
			// stays idle.
			return;
		}  // catch

		// Start the reader thread.
		new Thread(new reader()).start();
	}  // ServerInstance

	protected void status (String s) {
		if (this.sp != null) {
			this.sp.status(s);
		} else {
			System.err.println(s);
		}
	}  // status

	class reader implements Runnable {
		public void run() {
			for (;;) {  // ever
				status("Waiting for a message");
				try {
					Object inMessage =
						XmlUtils.readXmlObject(ServerInstance.this.impServer,
											   ServerInstance.this.unmarshaller);
					// Null reads and JAXBExceptions are logged, and the loop moves on to the next
					// read; neither ends the thread.
					if (inMessage == null) {
						status("Null message!");
						continue;
					}  // if
					// Global.server must already be set by Server.start when the first message
					// arrives.
					Object outObject =
						Global.server.processImpMessage(inMessage);
					XmlUtils.debugXmlObject(outObject,"DB RECV:",
											ServerInstance.this.marshaller,
											ServerInstance.this.sp);
					XmlUtils.writeXmlObject(outObject,
											ServerInstance.this.impServer,
											ServerInstance.this.marshaller);
				} catch (JAXBException e) {
					status("JAXBException "+e);
					continue;
				}  // catch
			}  // for ever
		}  // run
	}  // reader
}  // ServerInstance
