package imp.db.store.mysql;

import imp.db.store.AbstractDatabase;
import imp.db.store.JDBCManager;

public class DatabaseImpl extends AbstractDatabase
{
	public DatabaseImpl(String host, String url) throws java.sql.SQLException, ClassNotFoundException
	{
		super(host, url);
	}

	@Override
	public JDBCManager getNetDbManagerInstance(String host, String username, String password, boolean flag)
	throws java.sql.SQLException, ClassNotFoundException
	{
		return getManagerInstance(host, "impNet", username, password, flag);
	}

	@Override
	public JDBCManager getConfigDbManagerInstance(String host, String username, String password, boolean flag)
	throws java.sql.SQLException, ClassNotFoundException
	{
		return getManagerInstance(host, "imp", username, password, flag);
	}
	
	private JDBCManager getManagerInstance(String host, String database, String username, String password, boolean flag)
	throws java.sql.SQLException, ClassNotFoundException
	{
		String con = "jdbc:mysql://"+host+"/"+database;
		return new JDBCManager(con, "com.mysql.jdbc.Driver", username, password, flag);
	}
}
