package imp.db.store;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/** This extends the memory-resident Interface table to
populate itself by reading a JDBC database table */

class InterfaceTable extends imp.db.InterfaceTable {

    private JDBCManager		mgr;

    /** Create a new InterfaceTable from a JDBC database */
    public InterfaceTable(Database db, JDBCManager manager) {
	super(db);
	mgr = manager;
	deletedRecords = new Vector();
	InterfaceRecord		r;
	String			selectString;

	// Resolve and cache the record class once in a static shared by all instances; a missing class
	// throws NoClassDefFoundError.
	Class c = interfaceRecordClass != null ? interfaceRecordClass :
	    classForName("imp.db.store.InterfaceRecord");
	interfaceRecordClass = c;

	selectString = db.getSelect(c);
	try {
	    ResultSet	result = mgr.executeQuery(selectString);

	    while (result.next()) {
		r = new InterfaceRecord(db, result);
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

    /** Cached record class, looked up once */
    static Class		interfaceRecordClass = null;

    /** Load a class by name, failing with NoClassDefFoundError */
    static Class classForName(String s) {
	Class c = null;
	try {
	    c = Class.forName(s);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
	return c;
    }

}
