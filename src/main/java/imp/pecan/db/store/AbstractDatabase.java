/*
 * Extends the JDBC-backed store database with the PECAN LSP, interface request and policy tables,
 * which live in a separate PECAN database reached through their own JDBC manager. The constructor
 * opens that manager, initialize builds the tables from it, and sync writes the base data before
 * each PECAN table. getTableName maps the PECAN record types to their SQL table names and leaves
 * all other types to the base mapping.
 */
package imp.pecan.db.store;

import imp.db.Record;
import imp.db.store.JDBCManager;

import java.sql.SQLException;

public abstract class AbstractDatabase extends imp.db.store.AbstractDatabase
    implements imp.pecan.db.Database, Database {

    /** 
     * Create a Pecan database. 
     *
     * @param dburi imp database URI 
     * @param netUrl imp network database URI 
     * @param pecandb pecan database URI 
     */
    public AbstractDatabase(String dburi, String netUrl, String pecandb)
	throws SQLException, ClassNotFoundException {
	super(dburi, netUrl);
	// Opened here, before initialize, because every PECAN table is built from this manager and
	// loads its rows at construction.
	pecanDbManager = getPecanDbManagerInstance(pecandb, "imp", "PLACEHOLDER_PASSWORD", false);
    }

    public void initialize() {
	super.initialize();
	lspTable = new LspTable(this, pecanDbManager);
	intfReqTable = new IntfReqTable(this, pecanDbManager);
	policyTable = new PolicyTable(this, pecanDbManager);
    }


    public imp.pecan.db.LspTable getLspTable() {
	return lspTable;
    }

    public imp.pecan.db.IntfReqTable getIntfReqTable() {
	return intfReqTable;
    }

    public imp.pecan.db.PolicyTable getPolicyTable() {
	return policyTable;
    }


    public String getTableName(Class recType) {
	// Matches the exact class only, so a subclass of these record types falls through to the base
	// mapping; the Record overload below uses instanceof and does match subclasses.
	if (recType == IntfReqRecord.class)
	    return "intf_request";
	if (recType == LspRecord.class)
	    return "lsp_request";
	if (recType == PolicyRecord.class)
	    return "policy";
	return super.getTableName(recType);
    }

    public String getTableName(Record rec) {
	if (rec instanceof IntfReqRecord) return "intf_request";
	if (rec instanceof LspRecord) return "lsp_request";
	if (rec instanceof PolicyRecord) return "policy";
	return super.getTableName(rec);
    }

    public void sync() throws SQLException {
	// Base tables sync first, then LSP, interface and policy; an SQLException from one step stops
	// the later ones.
	super.sync();
	lspTable.sync();
	intfReqTable.sync();
	policyTable.sync();
    }

    ///////////////////////////////////////////////////////////////////////////
    //                                                                       //
    // private data                                                          //
    //                                                                       //
    ///////////////////////////////////////////////////////////////////////////

    private LspTable lspTable;
    private IntfReqTable intfReqTable;
    private PolicyTable policyTable;

    private JDBCManager pecanDbManager;
}
