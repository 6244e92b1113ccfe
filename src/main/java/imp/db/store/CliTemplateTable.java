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

    /** Constructor.  Brings the table up to date from the database. */
    public CliTemplateTable(Database db,
			    JDBCManager jdbc)
    {
	super(db);
	mgr = jdbc;

	deletedRecords = new Vector();

	ResultSet rs = null;
	String databaseQuery =
	    db.getSelect(CliTemplateRecord.class);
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

}
