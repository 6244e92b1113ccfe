package imp.db.store;

import imp.xml.DljRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/** This extends the memory-resident DljMeasurement table to
populate itself by reading a JDBC database table */

class DljMeasurementTable extends imp.db.DljMeasurementTable {

    private JDBCManager		mgr;

    /** Create a new DljMeasurementTable from a JDBC database */
    DljMeasurementTable(Database db, JDBCManager manager) {
	super(db);
	mgr = manager;
	deletedRecords = new Vector();
	DljMeasurementRecord	im;
	String			selectString;

	selectString = db.getSelect(DljMeasurementRecord.class);
	try {
	    ResultSet result = mgr.executeQuery(selectString);

	    while (result.next()) {
		im = new DljMeasurementRecord(db, result);
		addRecord(im);
		// Clients are attached only if the client table already exists when this table loads, and
		// only to records without clients; load order therefore decides whether the link is made.
		if (db.getClientTable() != null &&
		    im.getClients() == null) {
		    im.setClients(db.getClientTable());
		}
	    }
	} catch (SQLException sqle) {
	    // On SQLException the rows already added stay and validFlag remains false.
	    status("SQLException " + sqle);
	    return;
	}

	validFlag = true;
    }

    /** Force a sync operation on this table */
    public void sync() throws SQLException {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }

    /** New DljMeasurementRecord */
    protected imp.db.DljMeasurementRecord newDljMeasurementRecord(
		imp.db.Database db, DljRequest dlj) {
	// Lets the superclass build disk variants from requests.
	return new DljMeasurementRecord(db, dlj);
    }


}
