package imp.db.store;

import imp.xml.PacketRequest;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/** This extends the memory-resident PacketMeasurement table to
populate itself by reading a JDBC database table */

class PacketMeasurementTable extends imp.db.PacketMeasurementTable {

    private JDBCManager		mgr;

    /** Create a new PacketMeasurementTable from a JDBC database */
    PacketMeasurementTable(Database db, JDBCManager manager) {
	super(db);
	mgr = manager;
	deletedRecords = new Vector();
	PacketMeasurementRecord	im;
	String			selectString;

	selectString = db.getSelect(PacketMeasurementRecord.class);
	try {
	    ResultSet result = mgr.executeQuery(selectString);

	    while (result.next()) {
		im = new PacketMeasurementRecord(db, result);
		addRecord(im);
		// Clients are attached only if the client table is already loaded, and only to records
		// without clients, so load order decides whether the link exists.
		if (db.getClientTable() != null &&
		    im.getClients() == null) {
		    im.setClients(db.getClientTable());
		}
	    }
	} catch (SQLException sqle) {
	    // On SQLException the rows already added stay and validFlag remains false.
	    status("SQLException " + sqle);
	    return;
	}

	validFlag = true;
    }

    /** Force a sync operation on this table */
    public void sync() throws SQLException {
	((Database) db).syncTable(mgr, table, deletedRecords);
    }

    /** New PacketMeasurementRecord */
    protected imp.db.PacketMeasurementRecord newPacketMeasurementRecord(
		imp.db.Database db, PacketRequest packet) {
	// Lets the superclass build disk variants from packet requests.
	return new PacketMeasurementRecord(db, packet);
    }


}
