package imp.measure;

import imp.active.MeasurementController;
import imp.db.ActiveMeasurementRecord;
import imp.db.Database;
import imp.ipc.Message;

import java.net.UnknownHostException;

/**
 * This class is the superclass of all active measurements.  It knows how to
 * <UL><LI>launch a measurement
 * </UL>
 */
public class ActiveMeasurement extends Measurement {

    /**
     * Set once by the constructor; makeMeasurement still checks it for null and reports rather
     * than throws.
     */
    private MeasurementController cntrl = null;


    /**
     * Constructs an ActiveMeasurement and its measurement controller
     *
     * @param 	dbRecord		The measurement record from the database
     * @param 	db				The database
     * @param	mt				The measurement table
     */

    public ActiveMeasurement(ActiveMeasurementRecord dbRecord, Database db,
                             MeasurementTable mt) throws UnknownHostException {
        super(dbRecord, mt);
        // The controller is handed this only after the superclass has set dbRecord and table.
        cntrl = new MeasurementController(this, db);
    }


    /**
     * Kicks off an active measurement by starting its collector.
     *
     * @param mt	The MeasurementTable for the Measurement we are doing
     * @return always <CODE>null</CODE>
     */

    public Object makeMeasurement(MeasurementTable mt) {
        // Returns null in both branches, so callers cannot tell from the result whether the
        // collector was started.
        if (cntrl == null) {
            status("makeMeasurement() with null contoller");
        } else {
            cntrl.startCollector();
        }
        return null;
    }

    public String getPspec() {
        // The cast holds because the constructor only accepts an ActiveMeasurementRecord.
        return ((ActiveMeasurementRecord) dbRecord).getPspec();
    }

    public String getEmitterClass() {
        return ((ActiveMeasurementRecord) dbRecord).getEmitterClass();
    }

    public String getCollectorClass() {
        return ((ActiveMeasurementRecord) dbRecord).getCollectorClass();
    }

    protected void buildMessage(Message msg) {
        super.buildMessage(msg);
        // Active measurements report the target as source and this IMP as destination.
        msg.add("src", dbRecord.getTarget());
        msg.add("dst", dbRecord.getImp());
    }

}
