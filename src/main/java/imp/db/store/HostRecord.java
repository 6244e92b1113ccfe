/*
 * Reads one row of the host table into a host record, looking up each column by name through the
 * static name array. Index fields such as hostnameColumn select that name. The factory methods
 * give the superclass interface and IMP assignment records from this package. The record ends up
 * marked clean, with sourceDb as its row source.
 */
package imp.db.store;

import imp.xml.HostInfo;
import imp.xml.InterfaceInfo;

import java.sql.ResultSet;
import java.sql.SQLException;

/** The disk variant of a host record, for reading from and writing to
the disk database.  This is distinct from the memory-resident
variant. */
public class HostRecord extends imp.db.HostRecord {

    /**
     * Each index field must point at the position of its own column name here, since getColumnName
     * and the row constructor both look names up through this array.
     */
    private static String[]	columnNames = {
	"hostname",
	"type",
	"mib2_host",
	"snmp_read_community",
	"snmp_timeout",
	"snmp_retries",
	"gateway_device",
	"gateway_address",
	"is_linux",
	"has_rtc",
	"telnet_username",
	"telnet_password",
	"enable_password"
    };

    /**
     * An index outside 0..12, such as 13 or -1, yields null rather than an exception.
     */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length)
	    return null;
	else
	    return columnNames[i];
    }
    
    public HostRecord() {}

    public HostRecord(Database db, ResultSet result) throws SQLException {
	String		data;

	data = result.getString(columnNames[hostnameColumn]);
	// A row without a hostname or type fails as a whole; HostTable then stops loading at that row.
	if (data == null) throw new SQLException("no hostname in result set");
	setName(data);

	data = result.getString(columnNames[typeColumn]);
	if (data == null)
	    throw new SQLException("no type in result set for " + getName());
	setHostType(data);
	setMib2Capable(AbstractDatabase.getYN(result, columnNames[mib2HostColumn]));

	data = result.getString(columnNames[snmpReadCommunityColumn]);
	// A null community falls back to "public", so the record always has a read community.
	if (data == null) data = "public";
	setSnmpReadCommunity(data);

	// JDBC getInt returns 0 for SQL NULL, so a missing timeout or retry count becomes 0.
	setSnmpTimeout(result.getInt(columnNames[snmpTimeoutColumn]));
	setSnmpRetries(result.getInt(columnNames[snmpRetriesColumn]));

	// These strings are stored as read, null included, with no default.
	setTelnetUsername(result.getString(columnNames[telnetUsernameColumn]));
	setTelnetPassword(result.getString(columnNames[telnetPasswordColumn]));
	setEnablePassword(result.getString(columnNames[enablePasswordColumn]));

	setGatewayDevice(result.getString(columnNames[gatewayDeviceColumn]));
	setGatewayAddress(result.getString(columnNames[gatewayAddressColumn]));

	setLinux(AbstractDatabase.getYN(result, columnNames[linuxColumn]));
	setRtc(AbstractDatabase.getYN(result, columnNames[rtcColumn]));

	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Make a hostRecord from XML source for the superclass to invoke */
    public HostRecord(Database db, HostInfo hi) {
	super(db, hi);
    }

    /** Make disk variants of interface records */
    public imp.db.InterfaceRecord newInterfaceRecord() {
	return new InterfaceRecord();
    }
    public imp.db.InterfaceRecord newInterfaceRecord(InterfaceInfo i) {
	return new InterfaceRecord(i);
    }

    public imp.db.ImpAssignRecord newImpAssignRecord(HostInfo hi) {
	return new ImpAssignRecord(hi);
    }

}
