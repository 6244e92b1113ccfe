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

	selectString = db.getSelect(ClientRecord.class);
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

}
