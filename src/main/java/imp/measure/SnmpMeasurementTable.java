package imp.measure;

import com.adventnet.snmp.beans.SnmpTarget;

import imp.db.Database;
import imp.db.MeasurementRecord;
import imp.db.SnmpMeasurementRecord;

import javax.xml.bind.JAXBException;

/**
 * Class to handle SNMP measurements.
 */
public class SnmpMeasurementTable extends MeasurementTable {
    /** SNMP Target for building measurements */
    SnmpTarget snmpTarget = new SnmpTarget();
    Database db;

    /**
     * Create the measurement table. Spawns a thread to process the measurements.
     */
    public SnmpMeasurementTable(Database db) throws JAXBException {
        super();
        // Set after the base constructor has started the thread. The table is empty until add(),
        // so no measurement uses the target before this.
        snmpTarget.setSnmpVersion(1);
        this.db = db;
    }
    
    protected Object makeMeasurement(Measurement m, long nowMicros) {
        // All SNMP measurements in this table share one SnmpTarget.
        return ((SnmpMeasurement)m).makeMeasurement(snmpTarget);
    }

    public void add(MeasurementRecord measurementRec) {
        SnmpMeasurementRecord rec = (SnmpMeasurementRecord)measurementRec;

        add(new SnmpMeasurement(rec, db, this));
    }
}
