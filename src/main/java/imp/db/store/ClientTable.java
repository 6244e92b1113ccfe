package imp.db.store;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

class ClientTable extends imp.db.ClientTable {

    private JDBCManager		mgr;

    /** Initialize a ClientTable from contents of a JDBC database */
    public ClientTable(Database db, JDBCManager manager) {
	super(db);
	mgr = manager;
	deletedRecords = new Vector();
	ClientRecord		r;
	String			selectString;

	// The record class is resolved once and kept in a static field shared by all tables of this
	// type; if it cannot be found, this throws NoClassDefFoundError.
	Class		c = clientRecordClass != null ? clientRecordClass :
	    classForName("imp.db.store.ClientRecord");
	clientRecordClass = c;

	selectString = db.getSelect(c);
	try {
	    ResultSet result = mgr.executeQuery(selectString);

	    while (result.next()) {
		r = new ClientRecord(db, result);
		addRecord(r);
	    }
	} catch (SQLException sqle) {
	    // A failed query or row leaves the rows added so far in place and validFlag unset.
	    status("SQLException " + sqle);
	    return;
	}

	validFlag = true;
    }

    /** Force a sync operation on this table */
    public void sync() throws SQLException {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }

    /** Cached record class, looked up once */
    static Class		clientRecordClass = null;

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
