/*
 * Loads every host row into memory when constructed and links each host to the interface and IMP
 * assignment tables if they exist. validFlag is set only when the whole read succeeds. sync passes
 * the rows and deleted records to the Database.
 */
package imp.db.store;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

class HostTable extends imp.db.HostTable {

    private JDBCManager		mgr;

    /** Initialize an HostTable from contents of a JDBC database */
    public HostTable(Database db, JDBCManager manager) {
	super(db);
        mgr = manager;
	deletedRecords = new Vector();
	HostRecord		h;
	String			selectString;

	selectString = db.getSelect(HostRecord.class);
	// Any SQLException, including one for a missing hostname, is printed and ends the load. Rows
	// already added stay, but validFlag stays false.
	try {
	    ResultSet	result = mgr.executeQuery(selectString);

	    while (result.next()) {
		h = new HostRecord(db, result);
		addRecord(h);
		// A link is made only if the table exists and the host has none yet.
		if (db.getInterfaceTable() != null &&
		    h.getInterfaces() == null) {
		    h.setInterfaces(db.getInterfaceTable());
		}
		if (db.getImpAssignTable() != null &&
		    h.getImpAssignRecord() == null) {
		    h.setImpAssignRecord(db.getImpAssignTable());
		}
	    }
	} catch (SQLException e) {
	    System.err.println(e);
	    return;
	}

	validFlag = true;
    }

    /** Force a sync operation on this table */
    public void sync() throws SQLException {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }

}
