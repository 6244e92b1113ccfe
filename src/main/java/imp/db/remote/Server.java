/*
 * Runs the database side of a link to one imp: start sends a boot request carrying the imp name
 * and boot type over a channel and accepts only a BootReply in answer. It then builds the database
 * from that reply and registers itself as the package's Global.server. After that,
 * processImpMessage takes each incoming request object, picks a handler by its class and returns
 * the reply object for the caller to send. Measurement requests are stored through the matching
 * table, clones go to whichever table holds the tag, and cancels are deleted locally before being
 * forwarded over the channel kept from start.
 */
package imp.db.remote;

import imp.db.XmlUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.xml.BootReply;
import imp.xml.BootRequest;
import imp.xml.BwRequest;
import imp.xml.CancelRequest;
import imp.xml.CliRequest;
import imp.xml.CloneRequest;
import imp.xml.DefaultQuery;
import imp.xml.DljRequest;
import imp.xml.ErrorMessage;
import imp.xml.ObjectFactory;
import imp.xml.PacketRequest;
import imp.xml.SnmpRequest;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Interface to a client (e.g., imp) requesting information.
 * The protocol is initiated by sending a BOOT_REQUEST naming the imp,
 * to which the server replies with a BOOT_REPLY on the same channel.
 */
public class Server {
	private Unmarshaller unmarshaller;
	private Marshaller marshaller;
	private Database db;
	/**
	 * Channel given to start; processCancelRequest writes forwarded cancels to it and reads the
	 * answer back, so it is null until start succeeds.
	 */
	private Channel store;
	private String impName;
	/**
	 * Stays null unless the GUI was active at construction; status then falls back to standard
	 * error.
	 */
	private StatusPanel sp = null;
	private ObjectFactory factory;

	public Server (String impName) throws JAXBException {
		this.impName = impName;
		if (imp.db.Global.guiActive) this.sp = imp.db.Global.sp;

		this.unmarshaller = imp.Global.xmlContext.createUnmarshaller();
		this.marshaller = imp.Global.xmlContext.createMarshaller();
		this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);

		this.factory = new ObjectFactory();
	}  // Server

	/**
	 * Sent as the boot request's type; subclasses can override this hook, and the default is
	 * "imp".
	 */
	protected String getBootType() {
		return "imp";
	}

	public BootReply start (Channel c) throws JAXBException {
		status("sending boot request");
		BootRequest bootRequest = factory.createBootRequest();
		bootRequest.setImp(this.impName);
		bootRequest.setType(this.getBootType());
		// The request is written before any read, so the peer's first message on c is taken as the
		// answer.
		XmlUtils.writeXmlObject(bootRequest,c,marshaller);

		// FIXME: XXX: this will ONLY handle a BootReply
		Object bootReply = XmlUtils.readXmlObject(c,unmarshaller);
		// Three cases raise JAXBException: no object, an ErrorMessage (its text becomes the
		// exception message), or any other class (its class name is reported).
		if (bootReply == null) {
			throw new JAXBException("null boot reply!");
		} else if (bootReply instanceof ErrorMessage) {
			ErrorMessage message = (ErrorMessage)bootReply;
			throw new JAXBException(message.getValue());
		} else if (!(bootReply instanceof BootReply)) {
			throw new JAXBException("Could not handle boot reply of type "
									+bootReply.getClass().getName());
		}

		XmlUtils.debugXmlObject(bootReply,"BOOT REPLY:",marshaller,sp);

		// The channel and database are set only after the reply passes the checks above, so a
		// failed boot leaves them unset.
		this.store = c;
		this.db = newDatabaseImpl(c);
		status("Initializing database");
		this.db.initialize((BootReply)bootReply);

		// Registering here lets ServerInstance reader threads route incoming messages to this
		// server, and it comes after the database is initialized, so the handlers find db in
		// place.
		Global.server = this;

		return (BootReply)bootReply;
	}  // start

	protected Database newDatabaseImpl (Channel c) {
		return new DatabaseImpl(c);
	}  // newDatabaseImpl

	public imp.db.Database getDatabase() {
		return this.db;
	}

	protected void status (String s) {
		if (this.sp != null) {
			this.sp.status(s);
		} else {
			System.err.println(s);
		}
	}  // status

	/**
	 * Synchronized, so messages from several reader threads are handled one at a time. An unknown
	 * class gets an ErrorMessage reply rather than an exception; for example, a BootRequest
	 * arriving here is answered with "Cannot service request of class imp.xml.BootRequest".
	 */
	public synchronized Object processImpMessage (Object inMessage) throws JAXBException {
		System.err.println("processImpMessage++");

		XmlUtils.debugXmlObject(inMessage,"RECV:",marshaller,sp);

		Object reply = null;

		if (inMessage instanceof SnmpRequest) {
			reply = processSnmpRequest((SnmpRequest)inMessage);
		} else if (inMessage instanceof DljRequest) {
			reply = processDljRequest((DljRequest)inMessage);
		} else if (inMessage instanceof BwRequest) {
			reply = processBwRequest((BwRequest)inMessage);
		} else if (inMessage instanceof CloneRequest) {
			reply = processCloneRequest((CloneRequest)inMessage);
		} else if (inMessage instanceof CliRequest) {
			reply = processCliRequest((CliRequest)inMessage);
		} else if (inMessage instanceof PacketRequest) {
			reply = processPacketRequest((PacketRequest)inMessage);
		} else if (inMessage instanceof DefaultQuery) {
			reply = processDefaultQuery((DefaultQuery)inMessage);
		} else if (inMessage instanceof CancelRequest) {
			reply = processCancelRequest((CancelRequest)inMessage);
		} else {
			reply =
				XmlUtils.newErrorMessage("Cannot service request of class "
										 +inMessage.getClass().getName());
		}  // if

		System.err.println("processImpMessage--");

		return reply;
	}  // processImpMessage

	private Object processSnmpRequest (SnmpRequest snmpRequest) throws JAXBException {
		return this.db.getSnmpMeasurementTable().storeSnmpRequest(snmpRequest);
	}  // processSnmpRequest

	private Object processDljRequest (DljRequest dljRequest) throws JAXBException {
		return this.db.getDljMeasurementTable().storeDljRequest(dljRequest);
	}  // processDljRequest

	private Object processBwRequest (BwRequest bwRequest) throws JAXBException {
		return this.db.getBwMeasurementTable().storeBwRequest(bwRequest);
	}  // processBwRequest

	private Object processCliRequest (CliRequest cliRequest) throws JAXBException {
		return this.db.getCliMeasurementTable().storeCliRequest(cliRequest);
	}  // processCliRequest

	private Object processPacketRequest (PacketRequest packetRequest) throws JAXBException {
		return this.db.getPacketMeasurementTable().storePacketRequest(packetRequest);
	}  // processPacketRequest

	private Object processCloneRequest (CloneRequest cloneRequest) throws JAXBException {
		String tagToClone = cloneRequest.getTag();

		// Clone into whichever table holds the tagged measurement.
		if (this.db.getSnmpMeasurementTable().getMeasurementByTag(tagToClone) != null) {
			return this.db.getSnmpMeasurementTable().storeCloneRequest(cloneRequest);
		} else if (this.db.getDljMeasurementTable().getMeasurementByTag(tagToClone) != null) {
			return this.db.getDljMeasurementTable().storeCloneRequest(cloneRequest);
		} else if (this.db.getBwMeasurementTable().getMeasurementByTag(tagToClone) != null) {
			return this.db.getBwMeasurementTable().storeCloneRequest(cloneRequest);
		} else if (this.db.getCliMeasurementTable().getMeasurementByTag(tagToClone) != null) {
			return this.db.getCliMeasurementTable().storeCloneRequest(cloneRequest);
		} else if (this.db.getPacketMeasurementTable().getMeasurementByTag(tagToClone) != null) {
			return this.db.getPacketMeasurementTable().storeCloneRequest(cloneRequest);
		} else {
			return XmlUtils.newErrorMessage("Cannot find request "+tagToClone+" to clone");
		}  // if
	}  // processCloneRequest

	private Object processCancelRequest (CancelRequest cancelRequest) throws JAXBException {
		// Deleting the record from its table stops the measurement through the table's callback.
		if (!this.db.deleteMeasurementByTag(cancelRequest.getTag())) {
			return XmlUtils.newErrorMessage("Cannot find request "+cancelRequest.getTag()+" to cancel");
		}  // if

		// Forward the cancel to the master database, which returns the result.
		XmlUtils.writeXmlObject(cancelRequest,this.store,this.marshaller);
		// The reply returned is the object read back from the channel, not a local
		// acknowledgement.
		return XmlUtils.readXmlObject(this.store,this.unmarshaller);
	}  // processCancelRequest

	private Object processDefaultQuery (DefaultQuery defaultQuery) throws JAXBException {
		return this.db.queryDefaults(defaultQuery);
	}  // processDefaultQuery

}  // Server
