package imp.measure;

import imp.db.BwMeasurementRecord;
import imp.db.Database;

import java.net.UnknownHostException;

/**
 * This class is the superclass of all bandwidth measurements.  It knows how to
 * <UL><LI>launch a bandwidth measurement
 * </UL>
 */
public class BwMeasurement extends ActiveMeasurement {


    // Defaults for pathload emitter/collector
    public static String defaultEmitterClass =
            "imp.active.PathloadEmitter";
    /**
     * These defaults are public and mutable, and the getters read them on every call. A change
     * affects every existing BwMeasurement from its next call on.
     */
    public static String defaultCollectorClass =
            "imp.active.PathloadCollector";
    public static String defaultPspec =
            "wait=-1 " +
                    "*:( " +
                    "wait+=1 " +
                    "WAIT " +
                    "gap=arg0 size=arg1 delay=arg2 c=arg3 f=arg4 " +
                    "p1=0 " +
                    "p0=wait " +
                    "f:( " +
                    "p2=0 " +
                    "c:( PKT p2+=1 ) " +
                    "DELAY " +
                    "p1+=1 " +
                    ") )";

    /**
     * Constructs a BwMeasurement
     *
     * @param 	dbRecord		The measurement record from the database
     * @param 	db				The database
     * @param	bwmt			The measurement table
     */

    public BwMeasurement(BwMeasurementRecord dbRecord, Database db,
                         BwMeasurementTable bwmt)
            throws UnknownHostException {
        super(dbRecord, db, bwmt);

    }


    /**
     * A null or empty value in the record falls back to the pathload default. A record can
     * override it only with a non-empty string.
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

    /**
     * Same fallback rule as the class getters: an empty pspec in the record is treated as unset.
     */
    public String getPspec() {
        String p = super.getPspec();
        if (p == null || p.length() == 0)
            p = defaultPspec;
        return p;
    }
}
