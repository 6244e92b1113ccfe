/*
 * A command-line check that host creation and lookup agree. It builds a host record from the
 * arguments (the name, a type that defaults to "router", and an imp that defaults to the host
 * name). It then looks the host up by name and reports whether the lookup returns the same object.
 * createHostRecord also creates and stores an imp assignment when the host has none.
 */
package imp.db;

public class TestDb {

    /**
     * Exits with status 1, so code after a Usage() call never runs.
     */
    private static void Usage() {
	System.err.println("Usage: TestDb host type imp");
	System.exit(1);
    }

    public static void testDb(Database db, String[] args) {
	String host;
	String type;
	String imp;

	if (args.length < 1) {
	    Usage();
	}
	host = args[0];
	System.err.println("name is "+host);
	if (args.length < 2) {
	    type = new String("router");
	} else {
	    type = args[1];
	}
	System.err.println("type is "+type);
	if (args.length < 3) {
	    imp = host;
	} else {
	    imp = args[2];
	}
	System.err.println("imp is "+imp);
	HostRecord rec = createHostRecord(db, host, type, imp);
	HostRecord foundRec = db.getHostTable().getHostByName(host);
	if (foundRec == null) {
	    System.err.println("Host record for "+host+" not in table!");
	    System.exit(1);
	} else {
	    System.err.println("Found host record for "+host);
	    // If the host already existed, createHostRecord returned null, so this message appears
	    // even though the lookup succeeded.
	    if (rec != foundRec) {
		System.err.println("But it was not the same record!");
	    }
	}
    }

    public static HostRecord createHostRecord(Database db, String host, String type, String imp) {
	HostRecord rec = db.getHostTable().getHostByName(host);
	if (rec != null) {
	    System.err.println("Host record for "+host+" exists");
	    // The existing record is not returned; callers get null.
	    return null;
	}
	rec = db.newHostRecord();
	rec.setName(host);
	rec.setHostType(type);
	rec.setInterfaces(db.getInterfaceTable());
	rec.setImpAssignRecord(db.getImpAssignTable());
	// A new assignment is made only when the host still has no assignment after being given the
	// assignment table.
	if (imp != null && rec.getImpAssignRecord() == null) {
	    ImpAssignRecord iar = db.newImpAssignRecord();
	    iar.setImp(imp);
	    iar.setName(host);
	    rec.setImpAssignRecord(iar);
	    db.getImpAssignTable().addRecord(iar);
	}
	db.getHostTable().addRecord(rec);
	return rec;
    }

    public static void main(String[] args) {
	Database db;
	db = new DatabaseImpl();
	db.initialize();
	testDb(db, args);
        System.exit(0);
    }
}
