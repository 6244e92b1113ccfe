package imp.db.store;

import imp.xml.SnmpRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * SnmpMeasurementTable extends the db.SnmpMeasurementTable class, which is data
 * store independent, in order to provide the following:
 *
 * 1.  it tells the super class what constructor to use for SnmpMeasurementRecords.
 * 2.  it defines the sync method which writes out new records and deleted records.
 *
 */
class SnmpMeasurementTable extends imp.db.SnmpMeasurementTable {

	/**
	 * This is needed by most methods in this class.
	 */

	private JDBCManager mgr;

	/**
	 * Loads every row into the table. validFlag is set only if the query and the whole loop
	 * succeed; on SQLException the table stays invalid, keeping any records already added.
	 */
	SnmpMeasurementTable(Database db, JDBCManager mgr) {
		super(db);
		this.mgr = mgr;
		deletedRecords = new Vector();

		String sql = db.getSelect(SnmpMeasurementRecord.class);
		try {
			ResultSet result = mgr.executeQuery(sql);
			while (result.next()) {
				SnmpMeasurementRecord rec =
				  new SnmpMeasurementRecord(db, result);
				addRecord(rec);

				//
				// snmp_measurement records keep separate lists of child
				// records; fill the oid list from the snmpOidTable if the
				// record has none yet.
				//

				if (db.getSnmpOidTable() != null && rec.getOids() == null)
					rec.setOids(db.getSnmpOidTable());

				//
				// ClientRecords are kept the same way in SnmpMeasurementRecord.
				//

				if (db.getClientTable() != null && rec.getClients() == null)
					rec.setClients(db.getClientTable());
			}
		} catch (SQLException ex) {
			status("SQLException " + ex);
			return;
		}
		validFlag = true;
	}

	/**
	 * Writes the table and its deleted-record list through Database.syncTable.
	 */
	public void sync() throws SQLException {
		Database db = (Database) this.db;
		db.syncTable(mgr, table, deletedRecords);
	}

	protected imp.db.SnmpMeasurementRecord
	  newSnmpMeasurementRecord(imp.db.Database db, SnmpRequest req) {
		return new SnmpMeasurementRecord(db, req);
	}
}
