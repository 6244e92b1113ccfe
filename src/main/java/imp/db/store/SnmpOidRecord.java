package imp.db.store;

import imp.xml.SnmpOid;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * SnmpOidRecord extends the db.SnmpOidRecord class, which is data store
 * independent, in order to provide the following:
 *
 * 1.  database-specific constructor, getters and setters.
 */
class SnmpOidRecord extends imp.db.SnmpOidRecord {

	/**
	 * Order matters: the result-set constructor reads indices 0 and 1.
	 */
	private static String[] columnNames = {
		"tag",
		"oid",
	};

	public String getColumnName(int idx) {
		if (idx < 0 || idx >= columnNames.length)
			return null;
		return columnNames[idx];
	}

	public SnmpOidRecord () { }

	/**
	 * Reads tag and oid from the current row. A null tag is rejected, and the record starts clean
	 * with row source 1.
	 */
	public SnmpOidRecord(Database db, ResultSet result)
	  throws SQLException {
		String nextTag = result.getString(columnNames[tagColumn]);
		if (nextTag == null)
			throw new SQLException("SnmpOidRecord: no tag in result set");
		setTag(nextTag);
		setOid(result.getString(columnNames[oidColumn]));
		setDirty(false);
		setRowSource(sourceDb);
	}

	public SnmpOidRecord(SnmpOid oid, String tag) {
		super(oid, tag);
	}
}
