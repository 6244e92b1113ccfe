package imp.measure;

import imp.db.CliMeasurementRecord;
import imp.db.Database;
import imp.db.MeasurementRecord;

import javax.xml.bind.JAXBException;

/**
 * This class is the <CODE>MeasurementTable</CODE> for managing cli
 * measurements.
 */
public class CliMeasurementTable extends MeasurementTable {
    Database db;

    public CliMeasurementTable(Database db)
            throws JAXBException {
        this.db = db;
    }

    protected Object makeMeasurement(Measurement m,
                                     long currentTimeMicros) {
        // currentTimeMicros is ignored; the cast holds because add() only inserts CliMeasurement
        // objects.
        return ((CliMeasurement) m).makeMeasurement();
    }

    /**
     * Adds a measurement to the measurement table
     */
    public void add(MeasurementRecord dbRecord) {
        CliMeasurementRecord nmr = (CliMeasurementRecord) dbRecord;
        // No catch is needed because setup errors are reported, not thrown. A measurement whose
        // setup failed is still added and returns null on every run.
        add(new CliMeasurement(nmr, db, this));
    }

}
