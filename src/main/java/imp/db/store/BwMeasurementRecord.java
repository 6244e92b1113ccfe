/*
 * Maps a bandwidth measurement record to and from database rows. The name array turns inherited
 * column indexes into SQL column names, one constructor rebuilds a record from a result set, and
 * another builds it from a BwRequest message.
 */
package imp.db.store;

import imp.xml.BwRequest;
import imp.xml.RequestClient;

import java.sql.ResultSet;
import java.sql.SQLException;

/** One record in a BwMeasurementTable. Contains all the information for a
 * BW measurement.
 *
 * @see BwMeasurementTable
 */
public class BwMeasurementRecord
    extends imp.db.BwMeasurementRecord
{
    /**
     * Read through inherited index constants such as tagColumn, so their values and this order
     * must agree.
     */
    private static String[] columnNames = {
	"tag", "period", "target", "imp", "start_time", "end_time",
	"emitter_class", "collector_class",
	"pspec"
    };

    /**
     * Returns null, rather than throwing, for any index outside 0..8.
     */
    public String getColumnName(int i) {
	if (i < 0 || i >= columnNames.length) return null;
	return columnNames[i];
    }
    
    /** Constructor. */
    public BwMeasurementRecord() {
    }

    /** Constructor from a result set */
    public BwMeasurementRecord(Database db, ResultSet rs) throws SQLException {
	// A row without a tag is refused with an SQLException.
	String tag = rs.getString(columnNames[tagColumn]);
	if (tag == null) {
	    throw new SQLException("BwMeasurementRecord: no tag in result set");
	}
	setTag(tag);
	setImp(rs.getString(columnNames[impColumn]));
	setTarget(rs.getString(columnNames[targetColumn]));
	setPeriod(rs.getLong(columnNames[periodColumn]));
	setStartTime(rs.getLong(columnNames[startTimeColumn]));
	setEndTime(rs.getLong(columnNames[endTimeColumn]));
	String emitterClass = rs.getString(columnNames[emitterClassColumn]);
	// The optional class and pspec columns are copied only when non-empty, so a null or "" column
	// leaves that field unset by this constructor.
	if (emitterClass != null && emitterClass.length() > 0) {
	    setEmitterClass(emitterClass);
	}
	String collectorClass = rs.getString(columnNames[collectorClassColumn]);
	if (collectorClass != null && collectorClass.length() > 0) {
	    setCollectorClass(collectorClass);
	}
	String pspec = rs.getString(columnNames[pspecColumn]);
	if (pspec != null && pspec.length() > 0) {
	    setPspec(pspec);
	}
	// Marked clean because the fields now match the stored row, and sourceDb is recorded as the
	// row's origin.
	setDirty(false);
	setRowSource(sourceDb);
    }

    /** Constructor from an XML message. */
    public BwMeasurementRecord(imp.db.Database db, BwRequest bwRequest) {
	super(db, bwRequest);
    }

    /** Instantiate a new ClientRecord.
     *
     * @see ClientRecord
     */
    public imp.db.ClientRecord
        newClientRecord(RequestClient client, String tag) {
	// Returns this package's ClientRecord subclass under the base return type.
	return new ClientRecord(client, tag);
    }

}
