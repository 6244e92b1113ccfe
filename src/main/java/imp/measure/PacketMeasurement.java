package imp.measure;

import imp.db.Database;
import imp.db.PacketMeasurementRecord;

import java.net.UnknownHostException;

public class PacketMeasurement extends ActiveMeasurement {

    /**
     * Constructor
     */
    public PacketMeasurement(
        PacketMeasurementRecord rec,
        Database db,
        PacketMeasurementTable t
    ) throws UnknownHostException {
    	super(rec, db, t);
    }

    /**
     * Default emitter to use for this class.
     */
    public static String defaultEmitterClass = "imp.active.Emitter";

    /** 
     * Return the class of the emitter to use.
     * If none is specified in records, use the default.
     */
    public String getEmitterClass() {
    	// A null or empty emitter class falls back to defaultEmitterClass. The default is a public
    	// non-final static, so changing it affects every later call.
    	String s = super.getEmitterClass();
        if (s == null || s.length() == 0)
            s = defaultEmitterClass;
        return s;
    }

    /**
     * Default collector to use for this class.
     */
    public static String defaultCollectorClass = "imp.active.PacketCollector";
    
    /** 
     * Return the class of the collector to use.
     * If none is specified in records, use the default.
     */
    public String getCollectorClass() {
    	// A null or empty collector class falls back to defaultCollectorClass, also a mutable
    	// static.
    	String s = super.getCollectorClass();
        if (s == null || s.length() == 0)
            s = defaultCollectorClass;
        return s;
    }
}
