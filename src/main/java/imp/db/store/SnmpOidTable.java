package imp.db.store;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * SnmpOidTable extends the db.SnmpOidTable class, which is data store independent,
 * in order to provide the following:
 *
 * 1.	it initializes the validFlag to true (if successful) in the constructor.
 * 2.	it provides a sync method which writes out new records and deletes
 *      records flagged for deletion.
 *
 */

class SnmpOidTable extends imp.db.SnmpOidTable {
	private JDBCManager mgr;

	/**
	 * Loads all rows. On SQLException it reports status and returns with validFlag still false,
	 * keeping records added before the failure.
	 */
	public SnmpOidTable(Database db, JDBCManager mgr) {
		super(db);
		this.mgr = mgr;
		deletedRecords = new Vector();
		String sql = db.getSelect(SnmpOidRecord.class);
		try {
			ResultSet result = mgr.executeQuery(sql);
			while (result.next()) {
				SnmpOidRecord rec = new SnmpOidRecord(db, result);
				addRecord(rec);
			}
		} catch (SQLException ex) {
			status("SQLException " + ex);
			return;
		}
		validFlag = true;
	}

	public void sync() throws SQLException {
		Database db = (Database) this.db;
		db.syncTable(mgr, table, deletedRecords);
	}
}
