package imp.db.store;

import imp.xml.DljRequest;
import imp.xml.RequestClient;

import java.sql.ResultSet;
import java.sql.SQLException;

/** A database record for DLJ measurements */
public class DljMeasurementRecord extends imp.db.DljMeasurementRecord {

    /**
     * Thirteen columns read by index below, for example index 9 is "gap" and 12 is "num_packets";
     * reordering shifts values between fields.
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
	"pspec",
	"gap",
	"size",
	"tos",
	"num_packets"
    };

    /** Return the name of the ith column in the table */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length)
	    return null;
	else
	    return columnNames[i];
    }

    /** Create a new DljMeasurementRecord with no data in it */
    public DljMeasurementRecord() {}

    /** Create a new DljMeasurementRecord and fill in from result set */
    public DljMeasurementRecord(Database db, ResultSet result)
	throws SQLException {
	String		data;
	// Only the tag is required; target and imp may come back null and are passed on unchecked.
	data = result.getString(columnNames[tagColumn]);
	if (data == null) throw new SQLException("DljMeasurementRecord: no tag in " +
						 "result set");
	setTag(data);
	setImp(result.getString(columnNames[impColumn]));
	setTarget(result.getString(columnNames[targetColumn]));
	// getLong and getInt return 0 for SQL NULL, so missing numbers become zero rather than failing
	// the row.
	setPeriod(result.getLong(columnNames[periodColumn]));
	setStartTime(result.getLong(columnNames[startTimeColumn]));
	setEndTime(result.getLong(columnNames[endTimeColumn]));
	setGap(result.getInt(columnNames[gapColumn]));
	setTos(result.getInt(columnNames[tosColumn]));
	setSize(result.getInt(columnNames[sizeColumn]));
	setNumPackets(result.getInt(columnNames[numPacketsColumn]));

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

	// Loaded rows start clean and with row source 1.
	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Make a DljMeasurementRecord for superclass to invoke */
    public DljMeasurementRecord(imp.db.Database db, DljRequest dlj) {
	super(db, dlj);
    }

    /** Make a ClientRecord for superclass to invoke */
    public imp.db.ClientRecord newClientRecord(RequestClient r, String tag) {
	return new ClientRecord(r, tag);
    }
    
}
