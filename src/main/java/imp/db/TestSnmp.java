/*
 * A command-line check that first runs TestDb's host creation and lookup with the same arguments.
 * It then loads the MIBs, sets up an SNMP target, and has the host record verify its SNMP data
 * through that target.
 */
package imp.db;

import com.adventnet.snmp.beans.SnmpTarget;

import imp.SnmpUtils;

public class TestSnmp {
    /**
     * snmpInitialization sets this shared target, and it must run before verifySnmpData uses it.
     */
    private static SnmpTarget t;

    private static void Usage() {
	System.err.println("Usage: testsnmp host");
	System.exit(1);
    }

    public static void testSnmp(Database db, String[] args) {
	String name;

	if (args.length < 1) {
	    Usage();
	}
	name = args[0];
	System.err.println("SNMP data for "+name);
	HostRecord foundRec = db.getHostTable().getHostByName(name);
	if (foundRec == null) {
	    System.err.println("Host record for "+name+" does not exist");
	    System.exit(1);
	}
	SnmpUtils.loadMibs();
	snmpInitialization();
	foundRec.verifySnmpData(db, t);
    }

    public static void main(String[] args) {
	Database db;
	db = new DatabaseImpl();
	db.initialize();
	// TestDb exits when the host is not found, so testSnmp runs only for a host that exists.
	TestDb.testDb(db, args);
	testSnmp(db, args);
        System.exit(0);
    }

    public static void snmpInitialization() {
	t = new SnmpTarget();
	t.setSnmpVersion(1);
	t.setRetries(2);
	t.setTimeout(2);
    }

}
