/*
 * Serves the database side of the IMP protocol. It builds and initializes the backing Database,
 * sets up one shared SNMP target, and reserves a restart number in counter.txt that makeTag mixes
 * into every tag. serviceRemoteDBRequest is the entry point: it routes each request object by its
 * runtime class to a host lookup, a store into one of the measurement tables, a clone or a cancel.
 * The checks made here answer bad input with an XML error object rather than an exception. Boot
 * replies collect the requested measurement kinds for one IMP, and the hosts those measurements
 * target, into a single BootReply.
 */
package imp.db.store;

import com.adventnet.snmp.beans.SnmpTarget;

import imp.Util;
import imp.db.Global;
import imp.db.MeasurementRecord;
import imp.db.XmlUtils;
import imp.db.store.mysql.DatabaseImpl;
import imp.xml.BootReply;
import imp.xml.BootRequest;
import imp.xml.BwRequest;
import imp.xml.CancelRequest;
import imp.xml.CliRequest;
import imp.xml.CloneRequest;
import imp.xml.DljRequest;
import imp.xml.HostInfo;
import imp.xml.HostInfoAck;
import imp.xml.HostInfoRequest;
import imp.xml.InterfaceInfoRequest;
import imp.xml.ObjectFactory;
import imp.xml.PacketRequest;
import imp.xml.RequestAck;
import imp.xml.SnmpRequest;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.xml.bind.JAXBException;

/** This is the entry point for the database.  It creates the in-memory
 *  data structures that represent the database. <p>
 *
 */
public class BackingStore
{
    /**
     * Shared SNMP settings prepared by snmpInitialization and passed to verifySnmpData for each
     * discovered host.
     */
    private SnmpTarget target;
    private Database db;
    /**
     * Restart number read from counter.txt and bumped once per construction; impSequenceString
     * wraps it in colons for makeTag.
     */
    private int impSequence;
    private String impSequenceString;
    private ObjectFactory factory;
    /**
     * Per-instance counter that forms the last field of each tag; it only grows, so tags built by
     * this instance for the same type and target differ in that field.
     */
    private int sequenceCounter = 0;

    // Make a tag that will be guaranteed to be unique to this IMP
    // restart, and made from the component type of the request
    
    public String makeTag(String requestType, String target) {
	// Built as type:target:seq:millis.count. For example, makeTag("snmp", "r1") with impSequence
	// 142, a clock ending in 037 ms and a counter at 5 gives "snmp:r1:142:37.5", and the counter
	// moves on to 6.
	return
	    requestType + ":" + target +
	    impSequenceString +
	    (int) (System.currentTimeMillis() % 1000L) +
	    "." +
	    (sequenceCounter++);
    }

    /**
     * The database is created and initialized and the SNMP target is set before the counter file
     * is touched. Any SQLException, ClassNotFoundException or IOException from these steps aborts
     * construction.
     */
    public BackingStore(String configUrl, String netUrl)
	throws SQLException, ClassNotFoundException, IOException
    {
	factory = new ObjectFactory();
	db = new DatabaseImpl(configUrl, netUrl);
	db.initialize();
	snmpInitialization();

	// Get the current sequence number, or make one up if there isn't
	// one available.
	try {
	    // Reads a 4-byte big-endian int from counter.txt in the working directory. A file shorter
	    // than four bytes makes readInt throw EOFException, which is not caught here and leaves
	    // the constructor.
	    DataInputStream dis =
		new DataInputStream(new FileInputStream("counter.txt"));
	    impSequence = dis.readInt();
	    dis.close();
	} catch(FileNotFoundException fnf) {
	    // With no counter file the number is made up in the range 100..199 from the clock; after
	    // the bump below it is 101..200.
	    impSequence = 100 + (int) (System.currentTimeMillis() % 100L);
	}

	// Bump the sequence number for next time
	impSequence++;
	// The bumped value replaces the file's contents, so each start moves one further. For example,
	// a stored 142 gives this run 143 and leaves 143 for the next start.
	DataOutputStream dos =
	    new DataOutputStream(new FileOutputStream("counter.txt"));
	dos.writeInt(impSequence);
	dos.close();
	impSequenceString = ":" + impSequence + ":";
    }

    /**
     * Delegates to db.sync(); discoverHostInfo calls it after adding a newly discovered host.
     */
    public void sync() throws SQLException {
	db.sync();
    }

    /**
     * Tests the types in this order and returns the first matching handler's result. A type that
     * matches none is logged through status and answered with an error message naming its class.
     */
    public Object serviceRemoteDBRequest(Object request) throws JAXBException {

	if (request instanceof BootRequest) {
	    return getBootInfo((BootRequest) request);
	}

	if (request instanceof HostInfoRequest) {
	    return getHostInfo((HostInfoRequest) request);
	}

	if (request instanceof InterfaceInfoRequest) {
	    return getInterfaceInfo((InterfaceInfoRequest) request);
	}

	if (request instanceof HostInfo) {
	    return storeHostInfo((HostInfo) request);
	}

	if (request instanceof SnmpRequest) {
	    return storeSnmpRequest((SnmpRequest) request);
	}

	if (request instanceof DljRequest) {
	    return storeDljRequest((DljRequest) request);
	}

	if (request instanceof BwRequest) {
	    return storeBwRequest((BwRequest) request);
	}

	if (request instanceof CliRequest) {
	    return storeCliRequest((CliRequest) request);
	}

	if (request instanceof PacketRequest) {
	    return storePacketRequest((PacketRequest) request);
	}

	if (request instanceof CloneRequest) {
	    return storeCloneRequest((CloneRequest) request);
	}

	if (request instanceof CancelRequest) {
	    return cancel((CancelRequest) request);
	}

	String msg =
	    "Could not service request of type " +
	    request.getClass().getName();

	status(msg);
	return XmlUtils.newErrorMessage(msg);
    }

    /**
     * Only adds new hosts. A null or empty name and a name already in the database both get an
     * error, and no existing record is changed. On success the new record joins the host table and
     * the ack echoes the name.
     */
    private Object storeHostInfo(HostInfo hostInfo) throws JAXBException {
	String name = hostInfo.getName();

	if (name == null || name.length() == 0) {
	    return XmlUtils.newErrorMessage("Null host name");
	}

	HostRecord host = (HostRecord) db.getHostRecord(name);

	if (host != null) {
	    return XmlUtils.newErrorMessage(
			"Cannot modify host info yet: " + name
			);
	}

	host = new HostRecord(db, hostInfo);
	db.getHostTable().addRecord(host);

	HostInfoAck hostInfoAck = factory.createHostInfoAck();
	hostInfoAck.setName(name);

	return hostInfoAck;
    }

    /**
     * Answers with a JAXB copy made by jxbClone, or with an error when the name is empty or
     * unknown.
     */
    public Object getHostInfo(HostInfoRequest hostRequest)
	throws JAXBException
    {
	String name = hostRequest.getName();

	if (name == null || name.length() == 0) {
	    return XmlUtils.newErrorMessage("Empty host name in request");
	}

	HostRecord host = (HostRecord) db.getHostRecord(name);

	if (host == null) {
	    return XmlUtils.newErrorMessage(
		"No information for host " + name
		);
	}

	return host.jxbClone();
    }

    /**
     * Same pattern as getHostInfo, but keyed by address in the interface table.
     */
    public Object getInterfaceInfo(InterfaceInfoRequest ifRequest)
	throws JAXBException
    {
	String address = ifRequest.getAddress();

	if (address == null || address.length() == 0) {
	    return XmlUtils.newErrorMessage("Empty address in request");
	}

	InterfaceRecord ifRecord =
	    (InterfaceRecord) db.getInterfaceTable().getInterfaceByAddress(address);

	if (ifRecord == null) {
	    return XmlUtils.newErrorMessage(
		"No information for address " + address
		);
	}

	return ifRecord.jxbClone();
    }

    public HostRecord getHostRecord(String name) {
	return (HostRecord) db.getHostRecord(name);
    }


    public MeasurementRecord getMeasurementRecordByTag(String tag) {
	return db.getMeasurementRecordByTag(tag);
    }

    /**
     * Unlike getHostInfo, a host that is not found is discovered and added. A null name returns
     * null rather than an error object, and an empty name is not rejected here.
     */
    public Object discoverHostInfo(HostInfoRequest hostRequest, String impName)
	throws SQLException, JAXBException
    {
	String name = hostRequest.getName();
	if (name == null) return null;
	imp.db.HostTable ht = db.getHostTable();
	HostRecord host = (HostRecord) ht.getHostByName(name);
	if (host == null) {
	    if ( (host = discoverHost(name, impName)) == null ) {
		return
		    XmlUtils.newErrorMessage(
			"Could not discover host " + name
			);
	    }
	    // Only a newly discovered host triggers a sync; an SQLException from it propagates to the
	    // caller.
	    sync();
	}

	return host.jxbClone();
    }

    /**
     * Builds a minimal host typed "router", points its interfaces at the whole interface table and
     * its IMP assignment at the assignment table, then registers it before the SNMP check.
     */
    private HostRecord discoverHost(String name, String imp) {
	HostRecord host = new HostRecord();
	host.setName(name);
	// XXX maybe we should do something better here.
	host.setHostType("router");

	// We don't ask the user, we put everything in one table
	host.setInterfaces(db.getInterfaceTable());
	host.setImpAssignRecord(db.getImpAssignTable());
	// When no assignment results and an IMP name was given, a new assignment pairing that IMP with
	// this host is created and stored. With a null imp the host stays unassigned.
	if (host.getImpAssignRecord() == null && imp != null) {
	    ImpAssignRecord iar = (ImpAssignRecord) db.newImpAssignRecord();
	    iar.setImp(imp);
	    iar.setName(name);
	    host.setImpAssignRecord(iar);
	    db.getImpAssignTable().addRecord(iar);
	}
	db.getHostTable().addRecord(host);
	// Runs after the host is already in the host table, using the shared SNMP target configured in
	// the constructor.
	host.verifySnmpData(db, target);

	return host;
    }

    /**
     * A null type returns only the IMP's own host entry, if the IMP is a known host. "imp" or
     * "all" collects all five measurement kinds. Anything else is read as a comma-separated list.
     */
    public Object getBootInfo(BootRequest bootRequest) throws JAXBException {
	String impName = bootRequest.getImp();
	if (impName == null) {
	    return XmlUtils.newErrorMessage(
		"Missing or null IMP name in boot request"
		);
	}

	String measurements = bootRequest.getType();
	BootReply reply = factory.createBootReply();
	reply.setImp(impName);

	// A hash table that will contain the HostInfo elements
	// required by this IMP
	Hashtable hostTable = new Hashtable(2000);
	imp.db.HostTable ht = db.getHostTable();
	imp.db.HostRecord impHost = ht.getHostByName(impName);
	if (impHost != null) {
	    hostTable.put(impName, impHost);
	}

	if (measurements == null) {
	    ;
	} else if (measurements.equals("imp") ||
	    measurements.equals("all")) {
	    // Send back information about running measurements
	    getAllBootInfo(impName, reply, hostTable);
	} else {
	    // Break up the message
	    String[] types = Util.separate(measurements, ',');
	    // Each non-empty token is compared exactly and case-sensitively, and unknown tokens are
	    // ignored. A repeated token, as in "cli,cli", runs that collector twice and adds its
	    // measurements twice.
	    for (int i = 0; i < types.length; i++) {
		String t = types[i];
		if (t.length() == 0) continue;
		if (t.equals("cli")) {
		    getCliBootInfo(impName, reply, hostTable);
		}
		if (t.equals("dlj")) {
		    getDljBootInfo(impName, reply, hostTable);
		}
		if (t.equals("snmp")) {
		    getSnmpBootInfo(impName, reply, hostTable);
		}
		if (t.equals("bw")) {
		    getBwBootInfo(impName, reply, hostTable);
		}
		if (t.equals("packet")) {
		    getPacketBootInfo(impName, reply, hostTable);
		}
	    }
	}

	// Write host info into the reply
	Enumeration e = hostTable.elements();
	// Hosts come from the name-keyed table, so each appears once however many measurements target
	// it. Hashtable enumeration order is unspecified, so the host order in the reply is too.
	while (e.hasMoreElements()) {
	    HostRecord host = (HostRecord) e.nextElement();
	    reply.getHostInfo().add(host.jxbClone());
	}

	return reply;
    }

    /**
     * Each get*BootInfo helper fetches one table's measurements for this IMP and copies them into
     * the matching list of the reply.
     */
    private void getCliBootInfo(
	String impName, BootReply reply, Hashtable hostTable
	) throws JAXBException {
	imp.db.CliMeasurementTable cmt = db.getCliMeasurementTable();
	MeasurementRecord[] rr =
	    cmt.getMeasurementsForImp(impName);
	cloneMeasurements(reply.getCliRequest(), rr, hostTable);
    }

    private void getSnmpBootInfo(
	String impName, BootReply reply, Hashtable hostTable
	) throws JAXBException {
	// Go through the SNMP records
	imp.db.SnmpMeasurementTable smt =
	    db.getSnmpMeasurementTable();
	MeasurementRecord[] rr =
	    smt.getMeasurementsForImp(impName);
	cloneMeasurements(reply.getSnmpRequest(), rr, hostTable);
    }

    private void getDljBootInfo(
	String impName, BootReply reply, Hashtable hostTable
	) throws JAXBException {
	// Go through the DLJ records
	imp.db.DljMeasurementTable dmt =
	    db.getDljMeasurementTable();
	MeasurementRecord[] rr =
	    dmt.getMeasurementsForImp(impName);
	cloneMeasurements(reply.getDljRequest(), rr, hostTable);
    }

    private void getBwBootInfo(
	String impName, BootReply reply, Hashtable hostTable
	) throws JAXBException {
	// Go through the BW records
	imp.db.BwMeasurementTable bmt =
	    db.getBwMeasurementTable();
	MeasurementRecord[] rr = bmt.getMeasurementsForImp(impName);
	cloneMeasurements(reply.getBwRequest(), rr, hostTable);
    }

    private void getPacketBootInfo(
	String impName, BootReply reply, Hashtable hostTable
	) throws JAXBException {
	// Go through the Packet records
	imp.db.PacketMeasurementTable pmt =
	    db.getPacketMeasurementTable();
	MeasurementRecord[] rr =
	    pmt.getMeasurementsForImp(impName);
	cloneMeasurements(reply.getPacketRequest(), rr, hostTable);
    }

    /**
     * Fills all five lists in the fixed order cli, snmp, dlj, bw, packet.
     */
    private void getAllBootInfo(
	String impName, BootReply reply, Hashtable hostTable
	) throws JAXBException {

	getCliBootInfo(impName, reply, hostTable);
	getSnmpBootInfo(impName, reply, hostTable);
	getDljBootInfo(impName, reply, hostTable);
	getBwBootInfo(impName, reply, hostTable);
	getPacketBootInfo(impName, reply, hostTable);
    }

    /* Write the measurements within a measurement element's MeasurementRecord
     * array into the corresponding JAXB utility class list, which
     * is automatically wired into the JAXB message.
     */

    private void cloneMeasurements(
	List requestList, MeasurementRecord[] rr, Hashtable hostTable
	) throws JAXBException {
	// Write the clones into the parameter list
	if (requestList == null || rr == null) {
	    return;
	}

	imp.db.HostTable ht = db.getHostTable();
	// Only the first element is checked. If it is null, the whole array is skipped after a log
	// line, and no record from it reaches the reply.
	if (rr.length > 0 && rr[0] == null) {
	    status("gotcha DLJ.  length " + rr.length);
	    return;
	}
	for (int i = 0; i < rr.length; i++) {
	    MeasurementRecord mr = rr[i];
	    requestList.add(
		mr.jxbClone()
		);

	    // Each target name is looked up at most once per reply. A host already in hostTable is
	    // skipped, a found one is added, and a missing one is only logged.
	    String target = mr.getTarget();
	    if (hostTable.get(target) == null) {
		status("looking for host " + target);
		imp.db.HostRecord tHost =
		    ht.getHostByName(target);
		if (tHost != null) {
		    status("found host " + target);
		    hostTable.put(target, tHost);
		}
		else {status("did not find host " + target);}
	    }
	}
    }

    /**
     * Deletes the measurement and what hangs off it; the sync after the request deletes their
     * rows. An unknown tag is answered with an error that carries the request's tag.
     */
    public Object cancel(CancelRequest cancelRequest) throws JAXBException {
	String tag = cancelRequest.getTag();
	if (!db.deleteMeasurementByTag(tag)) {
	    return XmlUtils.newError(
			"Could not find measurement to cancel", null, tag
			);
	}
	// The ack carries the cancelled tag and the request's clients, converted into ack clients.
	RequestAck ack = factory.createRequestAck();
	ack.setTag(tag);
	XmlUtils.buildRequestAckClientList(
	    cancelRequest.getRequestClient(), ack.getAckClient());
	return ack;
    }

    /**
     * Tables are searched in the order snmp, dlj, bw, cli, packet, and the first table holding the
     * tag handles the clone.
     */
    private Object storeCloneRequest(CloneRequest cloneRequest)
    throws JAXBException {
	String tag = cloneRequest.getTag();

	// Only presence is tested. The table holding the tag stores the clone, and its result is
	// returned unchanged; a tag found in no table gets an error naming it.
	Object smr = 
	    db.getSnmpMeasurementTable().getMeasurementByTag(tag);

	if (smr != null) {
	    return db.getSnmpMeasurementTable().storeCloneRequest(cloneRequest);
	}

	Object dmr =
	    db.getDljMeasurementTable().getMeasurementByTag(tag);
	if (dmr != null) {
	    return db.getDljMeasurementTable().storeCloneRequest(cloneRequest);
	}

	Object bmr =
	    db.getBwMeasurementTable().getMeasurementByTag(tag);
	if (bmr != null) {
	    return db.getBwMeasurementTable().storeCloneRequest(cloneRequest);
	}

	Object cmr =
	    db.getCliMeasurementTable().getMeasurementByTag(tag);
	if (cmr != null) {
	    return db.getCliMeasurementTable().storeCloneRequest(cloneRequest);
	}

	Object pmr =
	    db.getPacketMeasurementTable().getMeasurementByTag(tag);
	if (pmr != null) {
	    return db.getPacketMeasurementTable().storeCloneRequest(cloneRequest);
	}

	return XmlUtils.newErrorMessage("Could not clone " + tag);
    }

    private Object storeSnmpRequest(SnmpRequest snmp) throws JAXBException {
	return db.getSnmpMeasurementTable().storeSnmpRequest(snmp);
    }

    private Object storeDljRequest(DljRequest dlj) throws JAXBException {
	return db.getDljMeasurementTable().storeDljRequest(dlj);
    }

    private Object storeBwRequest(BwRequest bw) throws JAXBException {
	return db.getBwMeasurementTable().storeBwRequest(bw);
    }

    private Object storeCliRequest(CliRequest cli) throws JAXBException {
	return db.getCliMeasurementTable().storeCliRequest(cli);
    }

    private Object storePacketRequest(PacketRequest packet) throws JAXBException {
	return db.getPacketMeasurementTable().storePacketRequest(packet);
    }

    // Whether any client record has the tag as its foreign tag.
    public boolean foreignTagExists(String tag) {

	return db.getClientTable().getRecordsForForeignTag(tag) != null;
    }

    /**
     * The findDuplicateMeasurement overloads are chosen at compile time by the request's static
     * type. Each asks the matching table and casts the result to this package's record class.
     */
    public DljMeasurementRecord findDuplicateMeasurement(DljRequest dljRequest)
    {
	return (DljMeasurementRecord)
	    db.getDljMeasurementTable().findDuplicateMeasurement(dljRequest);
    }

    public BwMeasurementRecord findDuplicateMeasurement(BwRequest bwRequest)
    {
	return (BwMeasurementRecord)
	    db.getBwMeasurementTable().findDuplicateMeasurement(bwRequest);
    }

    public SnmpMeasurementRecord
	findDuplicateMeasurement(SnmpRequest snmpRequest)
    {
	return (SnmpMeasurementRecord)
	    db.getSnmpMeasurementTable().findDuplicateMeasurement(snmpRequest);
    }

    public CliMeasurementRecord
	findDuplicateMeasurement(CliRequest cliRequest) {
	return (CliMeasurementRecord)
	    db.getCliMeasurementTable().findDuplicateMeasurement(cliRequest);
    }

    /**
     * Fixed version, retry and timeout values shared by every host discovery; this must run before
     * discoverHost uses target.
     */
    private void snmpInitialization() {
	// XXX this should be stored in the interface records
	target = new SnmpTarget();
	target.setSnmpVersion(1);
	target.setRetries(2);
	target.setTimeout(2);
    }

    /**
     * Messages go to Global.sp when the GUI is active and that panel is set, and to standard error
     * otherwise.
     */
    protected void status(String info) {
	if (Global.guiActive && Global.sp != null) {
	    Global.sp.status(info);
	} else {
	    System.err.println(info);
	}
    }

}
