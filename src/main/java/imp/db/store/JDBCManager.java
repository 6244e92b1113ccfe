/*
 * Holds one JDBC connection and a single Statement that serves every query and update. The
 * constructor loads the driver, rejects null arguments and opens the connection. Once the readOnly
 * flag is set, executeUpdate refuses writes. close and finalize release both objects.
 */
package imp.db.store;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class JDBCManager {

    Connection		connection = null;
    Statement		statement = null;
    boolean		readOnly;

    public JDBCManager(String jdbcURL,
		       String driverClassName,
		       String user, String password,
		       boolean isReadOnly)
	throws SQLException, java.lang.ClassNotFoundException {

	// The driver is loaded before the null checks, so a bad class name throws
	// ClassNotFoundException even when other arguments are null.
	Class.forName(driverClassName);

	if (password == null)
	    throw new SQLException("password is null");
	if (jdbcURL == null)
	    throw new SQLException("url is null");
	if (user == null)
	    throw new SQLException("user is null");

	try {
	    connection = DriverManager.getConnection(jdbcURL, user, password);
	    statement = connection.createStatement();
	} catch (SQLException sqle) {
	    // If createStatement fails after the connection opened, the connection is closed. The
	    // original exception is then rethrown.
	    try {
		if (connection != null)
		    connection.close();
	    } catch (SQLException ignore) {
	    }
	    connection = null;
	    statement = null;
	    throw sqle;
	}

	readOnly = isReadOnly;
    }

    /** Figure out if this manager has an open connection and statement */
    public boolean valid() {
	if (connection == null || statement == null)
	    return false;
	else
	    return true;
    }

    public ResultSet executeQuery(String s) throws SQLException {
	if (!valid())
	    throw new SQLException("No database to execute query");
	// Since one Statement is shared, running a new query closes any ResultSet still open from the
	// previous one.
	return statement.executeQuery(s);
    }
    
    public void executeUpdate(String s) throws SQLException {
	if (!valid())
	    throw new SQLException("No database to execute update");
	if (readOnly)
	    throw new SQLException("Tried to update read-only database");
	statement.executeUpdate(s);
    }

    /** Close it to prepare for finalization */
    public void close() throws SQLException {
	// Closing a manager that never opened is a no-op.
	if (!valid())
	    return;
	statement.close();
	connection.close();
    }

    /** Reclaim this object (close it as part) */
    protected void finalize() throws Throwable {
	close();
	super.finalize();
    }

    /** Tells caller if this connection is to a read only database */
    public boolean isReadOnly() {
	return readOnly;
    }
}
