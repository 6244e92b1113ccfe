package imp.db.store;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A table to hold records of CLI templates.
 *
 * @see CliTemplateRecord
 */
class CliTemplateTable
    extends imp.db.CliTemplateTable
{
    private JDBCManager mgr;

    /**
     * Shared by all instances and resolved on the first construction. getSelect builds the query
     * from this class.
     */
    static Class cliTemplateRecordClass;

    /** Constructor.  Brings the table up to date from the database. */
    public CliTemplateTable(Database db,
			    JDBCManager jdbc)
    {
	super(db);
	mgr = jdbc;

	deletedRecords = new Vector();

	ResultSet rs = null;
	String databaseQuery =
	    db.getSelect(cliTemplateRecordClass!=null?cliTemplateRecordClass:
			 (cliTemplateRecordClass=
                        loadClass("imp.db.store.CliTemplateRecord")));
	try {
	    rs = mgr.executeQuery(databaseQuery);
	    while (rs.next()) {
		addRecord(new CliTemplateRecord(db, rs));
	    }
	} catch (SQLException s) {
	    status("SQLException " + s);
	    return;
	}
	
	validFlag = true;
    }


    /** Keep the table in sync with the database.
     *
     * @exception SQLException user should check permissions and the database
     */

    public void sync() throws SQLException
    {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }

    /**
     * Converts the checked exception into an Error, so a missing class stops construction.
     */
    static Class loadClass(String s) {
      try {
          return Class.forName(s);
      } catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
