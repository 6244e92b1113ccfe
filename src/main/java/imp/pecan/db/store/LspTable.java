/*
 * Loads LSP monitoring requests from the PECAN database into a table and writes changes back
 * through the JDBC manager it was built with.
 */
package imp.pecan.db.store;

import imp.db.store.JDBCManager;
import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.LspMonReqLsp;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class LspTable extends imp.pecan.db.LspTable {

    LspTable(Database db, JDBCManager mgr) {

	super(db);

	this.mgr = mgr;
	deletedRecords = new Vector();

	String query = 
	    db.getSelect(LspRecord.class);

	try {
	    ResultSet results = mgr.executeQuery(query);
	    LspRecord rec;
	    // Each row goes through the newLspRecord factory. A row with no destination makes the
	    // record constructor throw, which ends the whole load and leaves validFlag unset.
	    while (results.next()) {
		rec = (LspRecord) newLspRecord(db, results);
		addRecord(rec);
	    }
	} catch (SQLException se) {
	    status("SQLException " + se);
	    return;
	}
	validFlag = true;
    }

    protected imp.pecan.db.LspRecord newLspRecord(Database db, ResultSet res)
	throws SQLException {
	return new LspRecord(db, res);
    }
    
    protected imp.pecan.db.LspRecord newLspRecord(MonReq req, LspMonReq lspReq,
				     LspMonReqLsp lsp, MonReqClass mrc) {
	return new LspRecord(req, lspReq, lsp, mrc);
    }
    
    /**
     * Passes this table's manager, its rows and the records queued for deletion to syncTable.
     */
    public void sync() throws SQLException {
	((Database)db).syncTable(mgr, table, deletedRecords);
    }

    private JDBCManager mgr;
}
