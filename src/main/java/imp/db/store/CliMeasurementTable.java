package imp.db.store;

import imp.xml.CliRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A table to hold records of CLI measurements.
 *
 * @see CliMeasurementRecord
 */
class CliMeasurementTable
    extends imp.db.CliMeasurementTable
{
    private JDBCManager mgr;

    /** Constructor.  Brings the table up to date from the database. */
    CliMeasurementTable(Database db,
			JDBCManager jdbc)
    {
	super(db);
	mgr = jdbc;

	deletedRecords = new Vector();

	ResultSet rs = null;

	String databaseQuery =
	    db.getSelect(CliMeasurementRecord.class);
	try {
	    rs = mgr.executeQuery(databaseQuery);
	    while (rs.next()) {
		CliMeasurementRecord row =
		    new CliMeasurementRecord(db, rs);
		addRecord(row);
		// Templates and clients are attached only when their tables exist and the row lacks them.
		if (db.getCliTemplateTable()!=null &&
		    row.getTemplates()==null) {
		    row.setTemplates(db.getCliTemplateTable());
		}
		if (db.getClientTable()!=null && row.getClients()==null) {
		    row.setClients(db.getClientTable());
		}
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
    public void sync() throws SQLException {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }

    /** @return a new CliMeasurementRecord */
    protected imp.db.CliMeasurementRecord
	newCliMeasurementRecord(imp.db.Database db,
				CliRequest cliRequest) {
	return new CliMeasurementRecord(db, cliRequest);
    }
	    
}
