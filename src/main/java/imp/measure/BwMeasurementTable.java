package imp.measure;

import imp.db.BwMeasurementRecord;
import imp.db.Database;
import imp.db.MeasurementRecord;

import java.net.UnknownHostException;

import javax.xml.bind.JAXBException;

/**
 * This class is the <CODE>MeasurementTable</CODE> for managing bandwidth
 * measurements.  It passes other calls through to the
 * <CODE>MeasurementTable</CODE> (its superclass).
 */
public class BwMeasurementTable extends MeasurementTable {
    Database db;

    public BwMeasurementTable(Database db)
            throws JAXBException {
        this.db = db;
    }

    protected Object makeMeasurement(Measurement m,
                                     long currentTimeMicros) {
        // currentTimeMicros is ignored. The cast holds because add() only ever inserts
        // BwMeasurement objects.
        return ((BwMeasurement) m).makeMeasurement(this);
    }

    /**
     * Adds a measurement to the measurement table
     */
    public void add(MeasurementRecord dbRecord) {
        // Throws ClassCastException if a record of another type is passed to this table.
        BwMeasurementRecord nmr = (BwMeasurementRecord) dbRecord;
        try {
            add(new BwMeasurement(nmr, db, this));
        } catch (UnknownHostException e) {
            // A measurement whose host cannot be resolved is reported and never added.
            status("Unknown host exception: " + e);
        }
    }

}
