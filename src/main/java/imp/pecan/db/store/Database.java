/*
 * Adds to the store database contract accessors for the three PECAN tables and a factory for the
 * PECAN database's JDBC manager.
 */
package imp.pecan.db.store;

import imp.db.store.JDBCManager;

import java.sql.SQLException;

public interface Database extends imp.db.store.Database {

    public imp.pecan.db.LspTable getLspTable();

    public imp.pecan.db.IntfReqTable getIntfReqTable();

    public imp.pecan.db.PolicyTable getPolicyTable();

    public JDBCManager getPecanDbManagerInstance
	(String dbUrl, String username, String passwd, boolean verbose)
	throws SQLException, ClassNotFoundException;
}
