/*
 * Packet measurements are built from their database records, scheduled by the inherited table
 * thread, and taken by delegating to each PacketMeasurement with this table.
 */
package imp.measure;

import imp.db.Database;
import imp.db.MeasurementRecord;
import imp.db.PacketMeasurementRecord;

import java.net.UnknownHostException;

import javax.xml.bind.JAXBException;

public class PacketMeasurementTable extends MeasurementTable {
    Database db;

    public PacketMeasurementTable(Database db) throws JAXBException {
        this.db = db;
    }
    
    protected Object makeMeasurement(Measurement m, long nowMicros) {
        return ((PacketMeasurement)m).makeMeasurement(this);
    }

    public void add(MeasurementRecord measurementRec) {
        // Any record that is not a PacketMeasurementRecord throws ClassCastException here.
        PacketMeasurementRecord rec = (PacketMeasurementRecord)measurementRec;

        try {
            add(new PacketMeasurement(rec, db, this));
        }
        catch (UnknownHostException e) {
            // A host that cannot be resolved drops the measurement: it is logged but never
            // scheduled.
            status("Unknown host exception: " + e);
        }
    }
}
