package imp.db.store;

import imp.xml.HostInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Records of an assignment from a host to an IMP */
class ImpAssignRecord extends imp.db.ImpAssignRecord {

    /**
     * Read by index; hostname is index 0 and imp is index 1.
     */
    private static String[]		columnNames = {
	"hostname",
	"imp"
    };

    /** Return the name of the ith column in the table */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length)
	    return null;
	else
	    return columnNames[i];
    }

    /** Create a new ImpAssignRecord with no data in it */
    public ImpAssignRecord() {}

    /** Make a ImpAssignRecord from XML source for the superclass to invoke */
    public ImpAssignRecord(HostInfo hi) {
	super(hi);
    }

    /** Create a new ImpAssignRecord and fill in from result set */
    public ImpAssignRecord(Database db, ResultSet result) throws SQLException {
	String		data;

	// Only the hostname is required; a null imp is stored as is.
	data = result.getString(columnNames[nameColumn]);
	if (data == null) throw new SQLException("ImpAssignRecord: no hostname " +
						 "in result set");
	setName(data);

	setImp(result.getString(columnNames[impColumn]));

	// Loaded rows start clean with row source 1.
	setDirty(false);
	setRowSource(sourceDb);
    }

}
