/*
 * Builds JDBC connection managers for MySQL. Both public methods pass a fixed database name and
 * the caller's host and credentials to one private helper. The helper builds the URL and names the
 * MySQL driver class, which the superclass's managers then use.
 */
package imp.db.store.mysql;

import imp.db.store.AbstractDatabase;
import imp.db.store.JDBCManager;

public class DatabaseImpl extends AbstractDatabase
{
	public DatabaseImpl(String configUrl, String netUrl) throws java.sql.SQLException, ClassNotFoundException
	{
		super(configUrl, netUrl);
	}

	@Override
	public JDBCManager getNetDbManagerInstance(String host, String username, String password, boolean readOnly)
	throws java.sql.SQLException, ClassNotFoundException
	{
		return getManagerInstance(host, "impNet", username, password, readOnly);
	}

	@Override
	public JDBCManager getConfigDbManagerInstance(String host, String username, String password, boolean readOnly)
	throws java.sql.SQLException, ClassNotFoundException
	{
		return getManagerInstance(host, "imp", username, password, readOnly);
	}
	
	private JDBCManager getManagerInstance(String host, String database, String username, String password, boolean readOnly)
	throws java.sql.SQLException, ClassNotFoundException
	{
		String jdbcUrl = "jdbc:mysql://"+host+"/"+database;
		return new JDBCManager(jdbcUrl, "com.mysql.jdbc.Driver", username, password, readOnly);
	}
}
