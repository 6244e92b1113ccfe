package imp.pecan.db.store;

import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One row of the intf_request table.
 */
class IntfReqRecord extends imp.pecan.db.IntfReqRecord {
    
    /**
     * Order is fixed: the result-set constructor reads columns by these indices.
     */
    private static String columnNames[] =
    { "dest_address", "dest_port", "log_interval",
      "node", "intf_id", "srv_class",
      "password", "enable_password"};

    public String getColumnName (int index) {
        // The bound numColumns is the length of columnNames; keep it in step when adding a column.
        // Out-of-range indices give null, not an exception.
        if (index < 0 || index >= numColumns) {
            return null;
        } else {
            return columnNames[index];
        }
    }
    
    /**
     * Leaves every field at the base class defaults.
     */
    public IntfReqRecord() {
    }
    /**
     * Build a intfmon request record from the XML configuration data
     * for a single interface logging request.
     *
     * @param mon the monitoring configuration.
     * @param intfMon the interface logging set.
     * @param intf the interface logging request.
     * @param cl the service class.
     *
     */
    public IntfReqRecord(MonReq mon, IntfMonReq intfMon, IntfMonReqIntf intf,
			 MonReqClass cl) {
	super(mon, intfMon, intf, cl);
    }


    /**
     * Build a intfmon request record from a database result set.
     *
     * @param db the IMP database object
     * @param res a valid result set.
     */
    public IntfReqRecord(Database db, ResultSet res)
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

	// target name, interface name and class 
	setTargetName(res.getString(columnNames[3]));
	setInterfaceName(res.getString(columnNames[4]));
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
