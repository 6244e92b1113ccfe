/*
 * Loads interface monitoring requests from the PECAN database into a table and writes changes back
 * through the same JDBC manager.
 */
package imp.pecan.db.store;

import imp.db.store.JDBCManager;
import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

class IntfReqTable extends imp.pecan.db.IntfReqTable {

    IntfReqTable(Database db, JDBCManager mgr) {

	super(db);

	this.mgr = mgr;
	deletedRecords = new Vector();

	String query = 
	    db.getSelect(IntfReqRecord.class);

	// On an SQLException the error is reported and the constructor returns early, so validFlag is
	// never set and rows read before the failure stay in the table.
	try {
	    ResultSet results = mgr.executeQuery(query);
	    IntfReqRecord rec;
	    while (results.next()) {
		rec = (IntfReqRecord) newIntfReqRecord(db, results);
		addRecord(rec);
	    }
	} catch (SQLException se) {
	    status("SQLException " + se);
	    return;
	}
	validFlag = true;
    }


    protected imp.pecan.db.IntfReqRecord
	newIntfReqRecord(Database db, ResultSet res) throws SQLException {
	return new IntfReqRecord(db, res);
    }
    
    protected imp.pecan.db.IntfReqRecord 
	newIntfReqRecord(MonReq req, IntfMonReq intfReq,
			 IntfMonReqIntf intf, MonReqClass mrc) {
	return new IntfReqRecord(req, intfReq, intf, mrc);
    }

    
    /**
     * Uses the manager given at construction, so rows and deletions go to the PECAN database.
     */
    public void sync() throws SQLException {
	((Database)db).syncTable(mgr, table, deletedRecords);
    }

    private JDBCManager mgr;
}
