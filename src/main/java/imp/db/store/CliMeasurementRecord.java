package imp.db.store;

import imp.xml.CliRequest;
import imp.xml.CliTemplate;
import imp.xml.RequestClient;

import java.sql.ResultSet;
import java.sql.SQLException;

/** One record in a CliMeasurementTable. Contains all the information for a
 * CLI measurement.
 *
 * @see CliMeasurementTable
 */
public class CliMeasurementRecord
    extends imp.db.CliMeasurementRecord
{
    /**
     * Column order matters, because the result-set constructor reads these columns by index.
     */
    private static String[] columnNames = {
	"tag", "period", "target", "imp", "start_time", "end_time",
	"access_method", "username", "password", "enable_password"
    };

    /** Find a column name from an index.
     * @return the column name corresponding to that index */
    public String getColumnName(int i) {
	// An out-of-range index gives null rather than an exception.
	if (i < 0 || i >= columnNames.length) return null;
	return columnNames[i];
    }

    /** Constructor. */
    public CliMeasurementRecord() {}

    /** Constructor from a result set */
    public CliMeasurementRecord(Database db, ResultSet rs)
	throws SQLException
    {
	String tag = rs.getString(columnNames[tagColumn]);

	// A row without a tag is refused, since the tag identifies the record.
	if (tag == null) {
	    throw new SQLException("CliMeasurementRecord: no tag in result set");
	}

	setTag(tag);
	setImp(rs.getString(columnNames[impColumn]));
	setTarget(rs.getString(columnNames[targetColumn]));
	// Under JDBC, SQL NULL in these numeric columns reads as 0.
	setPeriod(rs.getLong(columnNames[periodColumn]));
	setStartTime(rs.getLong(columnNames[startTimeColumn]));
	setEndTime(rs.getLong(columnNames[endTimeColumn]));
	// The access method is copied as read, even when null or empty.
	setAccessMethod(rs.getString(columnNames[accessMethodColumn]));
	String userName = rs.getString(columnNames[usernameColumn]);
	// Empty credentials and NULL are treated alike, and both leave the field unset.
	if (userName != null && userName.length() > 0) {
	    setUsername(userName);
	}
	String password = rs.getString(columnNames[passwordColumn]);
	if (password != null && password.length() > 0) {
	    setPassword(password);
	}
	String enablePassword = rs.getString(columnNames[enablePasswordColumn]);
	if (enablePassword != null && enablePassword.length() > 0) {
	    setEnablePassword(enablePassword);
	}
	// The record was just loaded, so it is marked as matching its database row.
	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Constructor from an XML message. */
    public CliMeasurementRecord(imp.db.Database db, CliRequest cliRequest) {
	super(db, cliRequest);
    }

    /** Instantiate a new CliTemplateRecord.
     *
     * @see CliTemplateRecord */
    public imp.db.CliTemplateRecord newCliTemplateRecord(CliTemplate template,
							 String tag)
    {
	return new CliTemplateRecord(template, tag);
    }

    /** Instantiate a new ClientRecord.
     *
     * @see ClientRecord */
    public imp.db.ClientRecord newClientRecord(RequestClient client,
					       String tag)
    {
	return new ClientRecord(client, tag);
    }

} // end of CliMeasurementRecord
