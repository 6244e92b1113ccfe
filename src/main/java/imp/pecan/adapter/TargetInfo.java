/*
 * Reads a monitoring request from test1.xml with JAXB and prints to standard output the SNMP
 * counters to poll for each requested interface address and service class. main passes the request
 * to processRequest, which hands each node's request to processIntfReq. processIntfReq builds a
 * TargetInfo, whose constructor loads MIBs, checks over SNMP that the node is a Cisco, and builds
 * and fetches the tables. It then calls printPollOids once per class. printPollOids chains the
 * find methods from address to ifIndex, then to the service policy, then to the policy's root QoS
 * object, then to that object's children and their class map names. When the constructor returns
 * early, any table it had not reached stays null and the find methods report -1 for it.
 */
package imp.pecan.adapter;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

import imp.snmp.cisco.QosClassMapCfgTable;
import imp.snmp.cisco.QosObjectsTable;
import imp.snmp.cisco.QosServicePolicyTable;
import imp.snmp.common.IfTable;
import imp.snmp.common.Ip2IfTable;
import imp.snmp.common.IpAddrTable;
import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

class TargetInfo {
    /**
     * Each table field stays null until the constructor gets past both the reply check and the
     * Cisco check. ip2If is not fetched directly; it is given ipt and ift after they are fetched.
     */
    private Ip2IfTable ip2If;
    private IfTable ift;
    private IpAddrTable ipt;
    private QosServicePolicyTable qspt;
    private QosObjectsTable qot;
    private QosClassMapCfgTable qcmct;
    /**
     * Created by snmpInitialization, which the constructor calls first. Every table object shares
     * this target, so all of them query the same host with the same community.
     */
    private SnmpTarget defaultSnmpTarget;

    TargetInfo(String host) {
	snmpInitialization();
	defaultSnmpTarget.setTargetHost(host);
	defaultSnmpTarget.setCommunity("public");
	
	// We try to fetch the sysObjectID to see if it is a cisco.
	MibOperations mibops = defaultSnmpTarget.getMibOperations();
	SnmpOID oid = mibops.getSnmpOID("system.sysObjectID.0");

	// A null reply ends construction with every table field still null, so later lookups return
	// -1.
	SnmpVar var = defaultSnmpTarget.snmpGet(oid);
	if (var == null) {
	    System.err.println("Trouble fetching from " + host);
	    return;
	}
	SnmpOID res = (SnmpOID)var;
	// The Cisco check tests whether the reply lies under the enterprises.cisco subtree from the
	// loaded MIBs, so any device whose sysObjectID falls under it passes.
	if (!SnmpTarget.isInSubTree(mibops.getSnmpOID("enterprises.cisco"),
				   res)) {
	    System.err.println("This does not appear to be a Cisco router");
	    return;
	}
	System.err.println("This appears to be a Cisco router");
	ift = new IfTable(host + ":IfTable", defaultSnmpTarget);
	ipt = new IpAddrTable(host + ":IpAddrTable", defaultSnmpTarget);
	ip2If = new Ip2IfTable(host + ":Ip2If", defaultSnmpTarget);
	qspt =
	    new QosServicePolicyTable(host + ":QSPT", defaultSnmpTarget);
	qot = new QosObjectsTable(host + ":QOT", defaultSnmpTarget);
	qcmct =
	    new QosClassMapCfgTable(host + ":QCMCT", defaultSnmpTarget);
	System.err.println("Reading tables");
	Date now = new Date();
	// One timestamp is passed to all five fetches. A failure in any of them skips the later
	// fetches and setSubtables.
	try {
	    ift.setFetch(now);
	    ipt.setFetch(now);
	    qspt.setFetch(now);
	    qot.setFetch(now);
	    qcmct.setFetch(now);
	}
	catch (Exception exc) {
	    System.err.println("Error reading tables:\n" + exc.toString());
	    return;
	}
	System.err.println("Done reading tables");
	// Linking comes last, after ipt and ift hold fetched rows.
	ip2If.setSubtables(ipt, ift);
    }

    /**
     * Linear scan for the first ip2If row whose address string equals addr exactly. Returns -1
     * when there is no table or no match.
     */
    private int findAddress(String addr) {
	if (ip2If == null) {
	    return -1;
	}
	for (int i = 0; i < ip2If.getRowCount(); i++) {
	    if (addr.equals(ip2If.getAddr(i))) {
		return i;
	    }
	}
	return -1;
    }    

    /**
     * Returns the first service policy row on ifIndex in table order, whatever its direction, or
     * -1.
     */
    private int findQspForIfIndex(int ifIndex) {
	if (qspt == null) {
	    return -1;
	}
	for (int i = 0; i < qspt.getRowCount(); i++) {
	    if (qspt.getIfIndex(i) == ifIndex) {
		return i;
	    }
	}
	return -1;
    }

    /**
     * Only rows with parent objects index 0 match, the root of the policy's object tree. printPollOids
     * then searches that root's children.
     */
    private int findQosObjectFromPolicyIndex(long policyIndex) {
	if (qot == null) {
	    return -1;
	}
	for (int i = 0; i < qot.getRowCount(); i++) {
	    if ((qot.getPolicyIndex(i) == policyIndex) &&
		(qot.getParentObjectsIndex(i) == 0)) {
		return i;
	    }
	}
	return -1;
    }
		

    /**
     * Each IntfMonReq gets its own TargetInfo, so MIB loading and table fetches happen once per
     * request. All classes of all its interfaces then share those tables.
     */
    private static void processIntfReq(IntfMonReq req) {
	System.err.println("got next IntfMonReq");
	TargetInfo ti = new TargetInfo(req.getNode());
	List intfs = req.getIntfMonReqIntf();
	if (intfs == null) {
	    System.err.println("request for no interfaces");
	    return;
	}
	ListIterator intfsIter = intfs.listIterator();
	while (intfsIter.hasNext()) {
	    IntfMonReqIntf intf = (IntfMonReqIntf)intfsIter.next();
	    System.err.println("request for interface " +
			       intf.getInterfaceId());
	    List classes = intf.getMonReqClass();
	    if (classes == null) {
		System.err.println("request for no classes");
		return;
	    }
	    ListIterator classesIter = classes.listIterator();
	    while (classesIter.hasNext()) {
		MonReqClass srvClass = (MonReqClass)classesIter.next();
		ti.printPollOids(intf.getInterfaceId(),
				 srvClass.getSrvClass());
	    }
	}
    }

    /**
     * Only the interface requests are handled. A request with no interface list is ignored.
     */
    private static void processRequest(MonReq req) {
	List intfReqs = req.getIntfMonReq();
	if (intfReqs == null) {
	    return;
	}
	ListIterator intfReqsIter = intfReqs.listIterator();
	while (intfReqsIter.hasNext()) {
	    IntfMonReq ir = (IntfMonReq)intfReqsIter.next();
	    processIntfReq(ir);
	}
    }

    /**
     * The input path is fixed as test1.xml in the working directory. Any exception is printed and
     * exits with status 1; otherwise the exit status is 0.
     */
    public static void main(String[] args) {
	try {
	    JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
	    Unmarshaller um = jc.createUnmarshaller();
	    Marshaller m = jc.createMarshaller();
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    Object root = um.unmarshal(new File("test1.xml"));
	    // The root is checked through its class's interfaces, and is handled only when one of them
	    // is MonReq. It is echoed to standard output before processing.
	    Class classes[] = root.getClass().getInterfaces();
	    if (classes == null) {
		System.err.println("Unmarshalled object has no interfaces");
		System.exit(1);
	    }
	    for (int i = 0; i < classes.length; i++) {
		if (classes[i].equals(MonReq.class)) {
		    m.marshal(root, System.out);
		    processRequest((MonReq)root);
		}
	    }
	}
	catch (Exception e) {
	    System.err.println("Error" + e);
	    System.exit(1);
	}
	System.exit(0);
    }

    /**
     * Prints the speed and the ifOutOctets OID, then, if the class is found under the interface's
     * policy, the two per-class counter OIDs. An unknown address ends the whole program with
     * status 1. A missing policy, root object or class only returns.
     */
    private void printPollOids(String addr, String clss) {
	System.err.println("request for interface " + addr +
			   " class " + clss);
	int ai = findAddress(addr);
	if (ai < 0) {
	    System.err.println("did not find " + addr);
	    System.exit(1);
	}
	System.err.println("found " + addr + " index " +
			   ip2If.getIfIndex(ai) +
			   " speed " + ip2If.getSpeed(ai));
	// Dividing by 8 gives bytes per second; e.g. 100000000 prints speed=12500000, with integer
	// division dropping any remainder.
	System.out.println("speed=" + ip2If.getSpeed(ai)/8 + " bytes/sec");
	System.out.println("ifOutOctets." + ip2If.getIfIndex(ai));
	int qspInd =
	    findQspForIfIndex(ip2If.getIfIndex(ai));
	if (qspInd < 0) {
	    System.err.println("qsp index not found");
	    return;
	}
	System.err.println("qsp index is " + qspInd + " " +
			   qspt.getPolicyDirectionString(qspInd) +
			   " " + qspt.getIfTypeString(qspInd) +
			   " policy index is " + qspt.getPolicyIndex(qspInd));
	int qotInd =
	    findQosObjectFromPolicyIndex(qspt.getPolicyIndex(qspInd));
	if (qotInd == -1) {
	    System.err.println("qos object index not found");
	    return;
	}
	long qotIndex = qot.getObjectsIndex(qotInd);
	System.err.println("qos objects table index is " + qotInd +
			   " type " +
			   qot.getObjectsTypeString(qotInd));
	// Children of the policy root are the rows whose parent objects index equals the root's
	// objects index. Each child's config index is looked up among the class map config rows to get
	// its class name.
	for (int i = 0; i < qot.getRowCount(); i++) {
	    if (qot.getParentObjectsIndex(i) == qotIndex) {
		System.err.println("Found a " +
				   qot.getObjectsTypeString(i) +
				   " with objectsIndex " +
				   qot.getObjectsIndex(i));
		long cmcIndex = qot.getConfigIndex(i);
		for (int j = 0; j < qcmct.getRowCount(); j++) {
		    if (qcmct.getConfigIndex(j) == cmcIndex) {
			System.err.println("Found a class map cfg named " +
					   qcmct.getName(j));
			// The first child whose class map name equals clss exactly wins. Its policy and
			// objects indexes form the OID suffix, e.g. 1041 and 1999 give
			// cbQosCMPostPolicyByte64.1041.1999.
			if (clss.equals(qcmct.getName(j))) {
			    System.err.println("A match");
			    System.out.println("addr=" + addr +
					       " class=" + clss);
			    System.out.println("cbQosCMPostPolicyByte64." +
					       qot.getPolicyIndex(i) + "." +
					       qot.getObjectsIndex(i));
			    System.out.println("cbQosCMDropByte64." +
					       qot.getPolicyIndex(i) + "." +
					       qot.getObjectsIndex(i));
			    return;
			}
		    }
		}
	    }   
	}
	System.err.println("Ouch - no match");
    }

    /**
     * Returns a new target on each call, so each TargetInfo has its own. Host and community are
     * set afterwards by the constructor.
     */
    static SnmpTarget createDefaultSnmpTarget() {
	SnmpTarget target = new SnmpTarget();
	target.setSnmpVersion(1);
	target.setRetries(2);
	target.setTimeout(2);
	return target;
    }

    /**
     * Must run before the constructor uses defaultSnmpTarget, since it creates it. The three MIB
     * paths are joined with spaces into one string for loadMibs. A load failure is only printed,
     * so construction carries on with whatever did load.
     */
    private void snmpInitialization() {
	String mibDirectory = "/usr/local/pkg/AdventNetSnmpV2c/mibs";
	String mibName = mibDirectory + "/RFC1213-MIB" + " " +
	    mibDirectory + "/MPLS-TE-MIB" + " " +
	    mibDirectory + "/CISCO-CLASS-BASED-QOS-MIB";
	defaultSnmpTarget = createDefaultSnmpTarget();
	System.err.println("Reading mibs...");
	try {
	    defaultSnmpTarget.loadMibs(mibName);
	} catch (Exception exc) {
	    System.err.println("Error reading MIB:\n" + exc.toString());
	}
	System.err.println("...done reading mibs");
    }
}
