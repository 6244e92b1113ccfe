package imp.pecan.db.store;

import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.LspMonReqLsp;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One row of the lsp_request table.
 */
class LspRecord extends imp.pecan.db.LspRecord {


    
    /**
     * Order is fixed: egress_node sits last at index 8, although it is read between the ingress
     * fields.
     */
    private static String[] columnNames =
    { "dest_address", "dest_port", "log_interval",
      "ingress_node", "lsp_id", "srv_class",
      "ingress_password", "ingress_enable_password", "egress_node"};
    
    public String getColumnName (int index) {
        // The bound numColumns is the length of columnNames; keep it in step when adding a column.
        if (index < 0 || index >= numColumns) {
            return null;
        } else {
            return columnNames[index];
        }
    }

    public LspRecord() {
    }
    /**
     * Build a lspmon request record from the XML configuration data
     * for a single LSP logging request.
     *
     * @param mon the monitoring configuration.
     * @param lspMon the LSP logging set.
     * @param lsp the LSP logging request.
     * @param cl the service class.
     *
     */
    public LspRecord(MonReq mon, LspMonReq lspMon, LspMonReqLsp lsp,
		     MonReqClass cl) {
	super(mon, lspMon, lsp, cl);
    }


    /**
     * Build a lspmon request record from a database result set.
     *
     * @param db the IMP database object
     * @param res a valid result set.
     */
    public LspRecord(Database db, ResultSet res)
        throws SQLException {

	// Destination
        String str = res.getString(columnNames[0]);
        // A row with no destination is rejected. Every other column may be null.
        if (str == null) {
            throw new SQLException("no destination in result set");
	}
        setClientName(str);

	// Port number
	setClientPort(res.getInt(columnNames[1]));

	// logging interval 
	setLogInterval(res.getLong(columnNames[2]));

	// endpoint name lsp name and class 
	setTargetName(res.getString(columnNames[3]));
	// egress_node is index 8, after all the ingress columns.
	setEgressName(res.getString(columnNames[8]));
	setLspName(res.getString(columnNames[4]));
	setClassName(res.getString(columnNames[5]));

	// Authorization and password
	setPassword(res.getString(columnNames[6]));
	setEnablePassword(res.getString(columnNames[7]));


	// Reset after all setters have run, so the loaded row counts as unchanged.
	setDirty(false);
	// row comes from the database
	setRowSource(sourceDb);
    }
}
