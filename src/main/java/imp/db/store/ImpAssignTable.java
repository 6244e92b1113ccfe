package imp.db.store;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/** This extends the memory-resident ImpAssign table to
populate itself by reading a JDBC database table */

class ImpAssignTable extends imp.db.ImpAssignTable {

    private JDBCManager		mgr;

    /** Create a new ImpAssignTable from a JDBC database */
    public ImpAssignTable(Database db, JDBCManager manager) {
	super(db);
	mgr = manager;
	deletedRecords = new Vector();
	ImpAssignRecord		r;
	String			selectString;

	selectString = db.getSelect(ImpAssignRecord.class);
	try {
	    ResultSet	result = mgr.executeQuery(selectString);

	    while (result.next()) {
		r = new ImpAssignRecord(db, result);
		addRecord(r);
	    }
	} catch (SQLException sqle) {
	    // On failure the error goes to stderr, rows read before it stay, and validFlag remains
	    // false.
	    System.err.println(sqle);
	    return;
	}

	// Only reached when every row loaded.
	validFlag = true;
    }

    /** Force a sync operation on this table */
    public void sync() throws SQLException {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }

}
