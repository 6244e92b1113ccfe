package imp.measure;

import imp.db.Database;
import imp.db.DljMeasurementRecord;

import java.net.UnknownHostException;

/**
 * This class is the superclass of all dljitter measurements.  It knows how to
 * <UL><LI>launch a dljitter measurement
 * </UL>
 */
public class DljMeasurement extends ActiveMeasurement {

    // Defaults for dljitter emitter/collector
    public static String defaultEmitterClass =
            "imp.active.Emitter";
    /**
     * Public and mutable; the getters read these on each call, so a change reaches existing
     * instances.
     */
    public static String defaultCollectorClass =
            "imp.active.DljCollector";
    /**
     * Used only when the record's pspec is null or empty.
     */
    public static String defaultPspec =
            "gap=arg0 size=arg1 delay=arg2 tos=arg3 c=arg4 " +
                    "p0=0 p2=c *:( p1=0 c:( PKT p1+=1 ) sync=p0 " +
                    "SYNC DELAY p0+=1 )";


    /**
     * Constructs a DljMeasurement
     *
     * @param 	dbRecord		The measurement record from the database
     * @param 	db				The database
     * @param	dmt				The measurement table this is part of
     */

    public DljMeasurement(DljMeasurementRecord dbRecord, Database db,
                          DljMeasurementTable dmt)
            throws UnknownHostException {
        super(dbRecord, db, dmt);
    }


    /**
     * Null or empty values in the record fall back to the dljitter defaults above.
     */
    public String getEmitterClass() {
        String e = super.getEmitterClass();
        if (e == null || e.length() == 0)
            e = defaultEmitterClass;
        return e;
    }

    public String getCollectorClass() {
        String c = super.getCollectorClass();
        if (c == null || c.length() == 0)
            c = defaultCollectorClass;
        return c;
    }

    public String getPspec() {
        String p = super.getPspec();
        if (p == null || p.length() == 0)
            p = defaultPspec;
        return p;
    }

    /**
     * Unlike the pspec and class names, these values come straight from the record with no default
     * applied.
     */
    public int getGap() {
        return ((DljMeasurementRecord) dbRecord).getGap();
    }

    public int getTos() {
        return ((DljMeasurementRecord) dbRecord).getTos();
    }

    public int getSize() {
        return ((DljMeasurementRecord) dbRecord).getSize();
    }

    public int getNumPackets() {
        return ((DljMeasurementRecord) dbRecord).getNumPackets();
    }

}
