/*
 * A command-line check for SNMP measurements. It builds a measurement for an imp and a target,
 * with any further arguments as OIDs, and adds it to the table. It then asks for the imp's
 * measurements and expects exactly one, the same object.
 */
package imp.db;

public class TestMeas {

    private static void Usage() {
	System.err.println("Usage: TestMeas imp host oid-list");
	System.exit(1);
    }

    public static void testMeas(Database db, String[] args) {
	String host;
	String name;
	int num_cols;

	// Two arguments are required; the ones after index 1 become OIDs.
	if (args.length < 2) {
	    Usage();
	}
	host = args[0];
	System.err.println("imp is "+host);
	name = args[1];
	System.err.println("name is "+name);
	// The whole args array is passed, and createSnmpRecord skips the first two entries.
	SnmpMeasurementRecord rec = createSnmpRecord(db, host, name, args);
	num_cols = rec.getNumColumns();
	System.err.println("The new record has "+num_cols+" columns");
	MeasurementRecord [] recs =
	    db.getSnmpMeasurementTable().getMeasurementsForImp(host);
	if (recs == null) {
	    System.err.println("null return from getMeasurementsForImp()");
	    return;
	}
	// Any earlier record for the same imp makes the length greater than one, and the test stops
	// here.
	if (recs.length != 1) {
	    System.err.println("return from getMeasurementsForImp() "+
		"has length "+recs.length);
	    return;
	}
	System.err.println("Found record for "+host);
	if (rec != recs[0]) {
	    System.err.println("But it was not the same record!");
	}
    }

    public static SnmpMeasurementRecord createSnmpRecord(
	Database db,
	String host,
	String name,
	String [] oids)
    {
	MeasurementRecord [] recs =
	    db.getSnmpMeasurementTable().getMeasurementsForImp(host);
	// Existing records for the imp are only reported and do not stop creation.
	if (recs != null && recs.length > 0) {
	    System.err.println("non-null return from getMeasurementsForImp() "+
		"length "+recs.length);
	}
	SnmpMeasurementRecord rec = new SnmpMeasurementRecord();
	rec.setImp(host);
	rec.setTarget(name);
	// Every record made here gets the fixed tag "tag00".
	rec.setTag("tag"+"00");
	// 10*60*1000000 is 600,000,000 microseconds, which is ten minutes and still fits in an int
	// before widening.
	long period = 10*60*1000000; /* microseconds */
	rec.setPeriod(period);
	// The current time in microseconds is rounded down to a multiple of the period; for example,
	// 1,234,567,890 gives 2 periods, which is 1,200,000,000.
	rec.setStartTime(period*((1000*System.currentTimeMillis())/period));
	rec.setEndTime(0);
	// One client is attached, with foreign tag "foreigntag00" and client name "client0".
	ClientRecord cr = new ClientRecord();
	cr.setTag(rec.getTag());
	cr.setForeignTag("foreign"+rec.getTag());
	cr.setClient("client"+Integer.toString(0));
	rec.addClient(cr);
	for (int i = 2; i < oids.length; i++) {
	    SnmpOidRecord sor = new SnmpOidRecord();
	    sor.setTag(rec.getTag());
	    sor.setOid(oids[i]);
	    rec.addOid(sor);
	}
	db.getSnmpMeasurementTable().addRecord(rec);
	return rec;
    }

    public static void main(String[] args) {
	Database db;
	db = new DatabaseImpl();
	db.initialize();
	testMeas(db, args);
        System.exit(0);
    }
}
