/*
 * Builds a JDBCManager for one of three MySQL schemas on a given host. Each public getter fixes
 * the schema name and hands off to one private helper, which forms the JDBC URL and passes the
 * MySQL driver class name to JDBCManager. The constructor forwards its three strings unchanged to
 * AbstractDatabase.
 */
package imp.pecan.db.store.mysql;

import imp.db.store.JDBCManager;
import imp.pecan.db.store.AbstractDatabase;

import java.sql.SQLException;

public class DatabaseImpl extends AbstractDatabase {
    
   public DatabaseImpl(String dburi, String netUrl, String pecandb) 
            throws SQLException, ClassNotFoundException {
        super(dburi, netUrl, pecandb);
    }

    public JDBCManager getPecanDbManagerInstance(String host, String user, 
            String password, boolean enableEvents) 
            throws SQLException, ClassNotFoundException {
        return getManagerInstance(host,"pecan",user,password,enableEvents);
    }
    
    public JDBCManager getNetDbManagerInstance(String host, String user,
            String password, boolean enableEvents)
            throws SQLException, ClassNotFoundException {
        return getManagerInstance(host,"impNet",user,password,enableEvents);
    }
        
    public JDBCManager getConfigDbManagerInstance(String host, String user, 
            String password, boolean enableEvents) 
            throws SQLException, ClassNotFoundException {
        return getManagerInstance(host,"imp",user,password,enableEvents);
    }

    private JDBCManager getManagerInstance(String host, String schema, 
            String user, String password, boolean enableEvents) 
            throws SQLException, ClassNotFoundException {
        String dbUrl = "jdbc:mysql://" + host + "/" + schema;
        // A new JDBCManager is built on every call, and nothing is cached here.
        return new JDBCManager(dbUrl, "com.mysql.jdbc.Driver", 
                                      user, password, enableEvents);
    }   
}
