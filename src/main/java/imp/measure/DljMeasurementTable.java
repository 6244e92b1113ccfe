package imp.measure;

import imp.db.Database;
import imp.db.DljMeasurementRecord;
import imp.db.MeasurementRecord;

import java.net.UnknownHostException;
import java.util.TreeSet;

import javax.xml.bind.JAXBException;

/**
 * This class is the <CODE>MeasurementTable</CODE> for managing dljitter
 * measurements.  It passes other calls through to the
 * <CODE>MeasurementTable</CODE> (its superclass).
 */
public class DljMeasurementTable extends MeasurementTable {

    Database db;

    public DljMeasurementTable(Database db)
            throws JAXBException {
        this.db = db;
    }

    protected Object makeMeasurement(Measurement m,
                                     long currentTimeMicros) {
        // currentTimeMicros is ignored; add() guarantees every entry is a DljMeasurement.
        return ((DljMeasurement) m).makeMeasurement(this);
    }

    /**
     * Adds a measurement to the measurement table
     */
    public void add(MeasurementRecord dbRecord) {
        // Throws ClassCastException for records that are not DljMeasurementRecord.
        DljMeasurementRecord nmr = (DljMeasurementRecord) dbRecord;
        try {
            add(new DljMeasurement(nmr, db, this));
        } catch (java.net.UnknownHostException e) {
            // Measurements whose host cannot be resolved are reported and left out of the table.
            status("Unknown host exception: " + e);
        }
    }

    // measurements in this table are never rescheduled
    protected void reScheduleMeasurement(Measurement m, TreeSet kids) {
        // This no-op replaces the superclass scheduling step; kids is left untouched.
        status("Did not reschedule measurement");
    }

}
