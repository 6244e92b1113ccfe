package imp.db.store;

import imp.xml.BwRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A table to hold records of bandwidth measurements.
 *
 * @see BwMeasurementRecord
 */
class BwMeasurementTable extends imp.db.BwMeasurementTable {

    private JDBCManager mgr;

    BwMeasurementTable(Database db, JDBCManager jdbc) {
	super(db);
	mgr = jdbc;

	deletedRecords = new Vector();

	ResultSet rs = null;
	
	String databaseQuery = 
	    db.getSelect(BwMeasurementRecord.class);
	try {
	    rs = mgr.executeQuery(databaseQuery);
	    while (rs.next()) {
		BwMeasurementRecord row = new BwMeasurementRecord(db, rs);
		addRecord(row);
		// Clients are attached only when a client table exists and the row has none yet.
		if (db.getClientTable()!=null && row.getClients()==null) {
		    row.setClients(db.getClientTable());
		}
	    }
	} catch (SQLException s) {
	    status("SQLException " + s);
	    return;
	}

	validFlag = true;
	} // end of constructor

    /** Keep the table up to date with the database.
     *
     * @exception SQLException user should check permissions and the database
     */
    public void sync() throws SQLException
    {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }
    
    /** @return a new BwMeasurementRecord */
    protected imp.db.BwMeasurementRecord 
	newBwMeasurementRecord(imp.db.Database db,
			       BwRequest bwRequest) {
	return new BwMeasurementRecord(db, bwRequest);
    }
	    
}
