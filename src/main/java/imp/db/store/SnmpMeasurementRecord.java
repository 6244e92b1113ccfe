package imp.db.store;

import imp.xml.RequestClient;
import imp.xml.SnmpOid;
import imp.xml.SnmpRequest;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SnmpMeasurementRecord extends the db.SnmpMeasurementRecord class, which is
 * data store independent, in order to provide the following:
 *
 * 1.	database-specific constructors, getters and setters.
 * 2.	it creates the store-specific SnmpOidRecords and ClientRecords.
 *
 */
public class SnmpMeasurementRecord extends imp.db.SnmpMeasurementRecord {

	/**
	 * This is a list of column names for the various fields in the
	 * snmp_measurement table of the database.  It is used by the getColumnName
	 * method, which is used when trying to find a column name given an
	 * integer index.  This integer index actually refers to the position
	 * of the column name in this table.  Needless to say, the order of the
	 * names in this table MUST NOT change!
	 */

	private static String[] columnNames = {
		"tag",
		"period",
		"target",
		"imp",
		"start_time",
		"end_time",
		"read_community",
		"timeout",
		"retries",
	};

	/**
	 * Maps an index to its snmp_measurement column name; any index outside 0..8 returns null
	 * rather than throwing.
	 */
	public String getColumnName(int idx) {
		if (idx < 0 || idx >= columnNames.length)
			return null;
		return columnNames[idx];
	}

	public SnmpMeasurementRecord() { }

	/**
	 * Builds a record from the current result-set row. A row with a null tag is rejected, and the
	 * finished record starts clean (not dirty) with row source 1.
	 */
	public SnmpMeasurementRecord(Database ds, ResultSet result)
	  throws SQLException {
		// The columnNames indices used here tie this constructor to the array order, so reordering
		// the array would read the wrong columns.
		String nextTag = result.getString(columnNames[tagColumn]);
		if (nextTag == null)
			throw new SQLException("SnmpMeasurementRecord: no tag in result set");
		setTag(nextTag);

		setReadCommunity(result.getString(columnNames[readCommunityColumn]));
		setImp(result.getString(columnNames[impColumn]));
		setTarget(result.getString(columnNames[targetColumn]));
		setPeriod(result.getLong(columnNames[periodColumn]));
		setStartTime(result.getLong(columnNames[startTimeColumn]));
		setEndTime(result.getLong(columnNames[endTimeColumn]));
		setRetries(result.getInt(columnNames[retriesColumn]));
		setTimeout(result.getInt(columnNames[timeoutColumn]));
		setDirty(false);
		setRowSource(sourceDb);
	}

	public SnmpMeasurementRecord(imp.db.Database db, SnmpRequest req) {
		super(db, req);
	}

	/**
	 * Overridden so the parent class creates the store-specific child records.
	 */
	public imp.db.SnmpOidRecord newSnmpOidRecord(SnmpOid oid, String tag) {
		return new SnmpOidRecord(oid, tag);
	}

	public imp.db.ClientRecord newClientRecord(RequestClient client,
	  String tag) {
		return new ClientRecord(client, tag);
	}
}
