package imp.db.store;

import imp.xml.PacketRequest;
import imp.xml.RequestClient;

import java.sql.ResultSet;
import java.sql.SQLException;

/** A database record for packet measurements */
class PacketMeasurementRecord extends imp.db.PacketMeasurementRecord {

    /**
     * Nine columns read by index, for example index 4 is "start_time"; reordering shifts values
     * between fields.
     */
    private static String[]	columnNames = {
	"tag",
	"period",
	"target",
	"imp",
	"start_time",
	"end_time",
	"emitter_class",
	"collector_class",
	"pspec"
    };

    /** Return the name of the ith column in the table */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length)
	    return null;
	else
	    return columnNames[i];
    }

    /** Create a new PacketMeasurementRecord with no data in it */
    public PacketMeasurementRecord() {}

    /** Create a new PacketMeasurementRecord and fill in from result set */
    public PacketMeasurementRecord(Database db, ResultSet result)
	throws SQLException {
	String		data;
	// Only the tag is required; target and imp may be null and are passed on unchecked.
	data = result.getString(columnNames[tagColumn]);
	if (data == null) throw new SQLException("PacketMeasurementRecord: no tag in " +
						 "result set");
	setTag(data);
	setImp(result.getString(columnNames[impColumn]));
	setTarget(result.getString(columnNames[targetColumn]));
	// getLong returns 0 for SQL NULL, so missing period or times become zero.
	setPeriod(result.getLong(columnNames[periodColumn]));
	setStartTime(result.getLong(columnNames[startTimeColumn]));
	setEndTime(result.getLong(columnNames[endTimeColumn]));

	// A null or empty class name or pspec leaves its setter uncalled instead of storing an empty
	// string.
	data = result.getString(columnNames[emitterClassColumn]);
	if (data != null && data.length() > 0)
	    setEmitterClass(data);

	data = result.getString(columnNames[collectorClassColumn]);
	if (data != null && data.length() > 0)
	    setCollectorClass(data);

	data = result.getString(columnNames[pspecColumn]);
	if (data != null && data.length() > 0)
	    setPspec(data);

	// Loaded rows start clean with row source 1.
	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Make a PacketMeasurementRecord for superclass to invoke */
    public PacketMeasurementRecord(imp.db.Database db, PacketRequest packet) {
	super(db, packet);
    }

    /** Make a ClientRecord for superclass to invoke */
    public imp.db.ClientRecord newClientRecord(RequestClient r, String tag) {
	return new ClientRecord(r, tag);
    }
    
}
