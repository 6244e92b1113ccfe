package imp.db.store;

import imp.db.Record;

import java.sql.SQLException;
import java.util.Vector;

/** Database operations used by the data store's JDBC-backed tables */

public interface Database extends imp.db.Database {

    /** Get the select statement for this table */
    public String getSelect(Class recordClass);
    /**
     * Overloads select by table name, and by table name narrowed by a vector of keys.
     */
    public String getSelect(String tableName);
    public String getSelect(String tableName, Vector keys);

    /** Get the name of this table */
    public String getTableName(Record r);
    /**
     * A table name can come from a record instance or from its class, matching the class-based
     * getSelect.
     */
    public String getTableName(Class recordClass);

    /** Get the insert record and update record statement for this record */
    String getRecordInsert(Record r);
    /**
     * Update and delete SQL is produced per record, like the insert statement, and is handed to
     * the JDBCManager during syncTable.
     */
    String getRecordUpdate(Record r);
    String getRecordDelete(Record r);

    /** Sync all the tables of this database */
    public void sync() throws SQLException;

    /** Actually sync this table */
    public void syncTable(JDBCManager mgr, Vector table,
			  Vector deletedRecords) throws SQLException;

    /** Return a JDBC database connection */
    public JDBCManager getNetDbManagerInstance(String url,
					       String username,
					       String password,
					       boolean readOnly)
	throws SQLException, java.lang.ClassNotFoundException;

    /** Return a JDBC database connection */
    public JDBCManager getConfigDbManagerInstance(String url,
						  String username,
						  String password,
						  boolean readOnly)
	throws SQLException, java.lang.ClassNotFoundException;

}
