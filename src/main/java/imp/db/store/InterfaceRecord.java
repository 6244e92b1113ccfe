package imp.db.store;

import imp.xml.InterfaceInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

/** Disk version of an interface record */
class InterfaceRecord extends imp.db.InterfaceRecord {

    /**
     * Seven columns read by index; the trailing comma adds no entry.
     */
    private static String[]		columnNames = {
	"hostname",
	"i_address",
	"i_phys_address",
	"i_name",
	"i_speed",
	"i_index",
	"mgmt_address",
    };

    /** Return the name of the ith column in the table */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length)
	    return null;
	else
	    return columnNames[i];
    }

    /** Create a new InterfaceRecord with no data in it */
    public InterfaceRecord() {}
    /** Create a new InterfaceRecord from a result set */
    public InterfaceRecord(Database db, ResultSet result) throws SQLException {
	String			data;

	data = result.getString(columnNames[hostnameColumn]);
	if (data == null) throw new SQLException("no hostname in result set");
	setHostName(data);

	// Address is required; the error includes the hostname, which is set first.
	data = result.getString(columnNames[addressColumn]);
	if (data == null) throw new SQLException("no i_address in result " +
						 "set for " + getHostName());
	setAddress(data);

	setPhysAddress(result.getString(columnNames[physAddressColumn]));

	setDescription(result.getString(columnNames[descriptionColumn]));

	// SQL NULL speed or index read as 0.
	setSpeed(result.getLong(columnNames[speedColumn]));

	setInterfaceIndex(result.getInt(columnNames[indexColumn]));

	// The mgmt_address column is read as a Y/N flag and stored as the contact-address setting.
	setContactAddress(AbstractDatabase.getYN(result, columnNames[contactColumn]));

	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Make an InterfaceRecord from XML source for the superclass to invoke */
    public InterfaceRecord(InterfaceInfo ii) {
	super(ii);
    }

}
