package imp.db.remote;

import imp.db.XmlUtils;
import imp.ipc.Channel;
import imp.xml.BootReply;
import imp.xml.CloneRequest;
import imp.xml.RequestAck;
import imp.xml.SnmpRequest;

import java.util.ListIterator;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

class SnmpMeasurementTable extends imp.db.SnmpMeasurementTable {
	private Channel server;
	private Marshaller marshaller = null;
	private Unmarshaller unmarshaller = null;

	SnmpMeasurementTable (Database db, Channel server, BootReply bootReply) {
		super(db);
		this.server = server;

		ListIterator i = bootReply.getSnmpRequest().listIterator();
		while (i.hasNext()) {
			SnmpRequest snmpRequest = (SnmpRequest)i.next();
			String requestTag = snmpRequest.getTag();
			status("making SNMP request for "+requestTag);
			addRecord(new SnmpMeasurementRecord(db,snmpRequest));
		}  // while

		this.validFlag = true;
	}  // SnmpMeasurementTable

	public void sync () {
	}  // sync

	public synchronized Object storeSnmpRequest (SnmpRequest snmpRequest)
		throws JAXBException {
		if (this.unmarshaller == null) {
			this.unmarshaller = ((Database)this.db).getUnmarshaller();
		}  // if
		if (this.marshaller == null) {
			this.marshaller = ((Database)this.db).getMarshaller();
			this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
										Boolean.TRUE);
		}  // if

		Object storeResult = super.storeSnmpRequest(snmpRequest);

		// Only forward the measurement if the local store accepted it.
		if (!(storeResult instanceof RequestAck)) return storeResult;

		// Write the request to the master database, which returns
		// the result of the write.  We'll assume that the master
		// database is accepting and processing the request.
		XmlUtils.debugXmlObject(snmpRequest,"SEND to STORE:",this.marshaller,this.sp);
		XmlUtils.writeXmlObject(snmpRequest,this.server,this.marshaller);
		Object readResult = XmlUtils.readXmlObject(this.server,this.unmarshaller);
		XmlUtils.debugXmlObject(readResult,"RECV from STORE:",this.marshaller,this.sp);

		return readResult;
	}  // storeSnmpRequest

	public synchronized Object storeCloneRequest (CloneRequest cloneRequest)
		throws JAXBException {
		if (this.unmarshaller == null) {
			this.unmarshaller = ((Database)this.db).getUnmarshaller();
		}  // if
		if (this.marshaller == null) {
			this.marshaller = ((Database)this.db).getMarshaller();
			this.marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
										Boolean.TRUE);
		}  // if

		Object storeResult = super.storeCloneRequest(cloneRequest);

		// Only forward the clone if the local store accepted it.
		if (!(storeResult instanceof RequestAck)) return storeResult;

		// Write the request to the master database, which returns
		// the result of the write.  We'll assume that the master
		// database is accepting and processing the request.
		XmlUtils.debugXmlObject(cloneRequest,"SEND to STORE:",this.marshaller,this.sp);
		XmlUtils.writeXmlObject(cloneRequest,this.server,this.marshaller);
		Object readResult = XmlUtils.readXmlObject(this.server,this.unmarshaller);
		XmlUtils.debugXmlObject(readResult,"RECV from STORE:",this.marshaller,this.sp);

		return readResult;
	}  // storeCloneRequest

	protected imp.db.SnmpMeasurementRecord newSnmpMeasurementRecord (imp.db.Database db, SnmpRequest snmpRequest) {
		return new SnmpMeasurementRecord(db,snmpRequest);
	}  // newSnmpMeasurementRecord

}  // SnmpMeasurementTable
