package imp.db;

import imp.measure.DljMeasurement;
import imp.xml.CloneRequest;
import imp.xml.DljRequest;
import imp.xml.RequestAck;
import imp.xml.RequestClient;

import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/*
 * Hold incoming measurement records for DLJ measurements and
 * any other needed derived information.
 */

public class DljMeasurementTable extends MeasurementTable {

    /**
     * Constructor.
     */

    public DljMeasurementTable(Database db)
    {
	super(db);
    }

    /**
     * Add a new record to measurement table.
     * @params r the DljMeasurementRecord to add
     */

    public void addRecord(Record r)
    {
	super.addRecord(r);
    }

    /**
     * Remove record from table.
     * @param r the DljMeasurementRecord to remove
     */

    public void deleteRecord(Record r)
    {
	super.deleteRecord(r);
    }

    /**
     * Store measurements in the table and return an acknowledgment
     * carrying the requestor tag.
     */

    public Object storeDljRequest(DljRequest req)
	throws JAXBException
    {
	String tag;

	tag = req.getTag();
	// A missing or empty tag yields an error reply, not an exception.
	if (tag == null || tag.length() == 0) {
	    return XmlUtils.newError("Request tag is missing or empty", null, req.getTag());
        }

	{
            // Tags are unique: a second request with a stored tag gets an error and the existing
            // record is left unchanged. Any record under this tag must be a DljMeasurementRecord.
            DljMeasurementRecord mr = (DljMeasurementRecord) this.getMeasurementByTag(tag);
            if (mr == null) {
                mr = newDljMeasurementRecord(db, req);
                // The record is stored before the acknowledgment is built, so it stays stored if
                // building the acknowledgment throws.
                this.addRecord(mr);

		RequestAck ra = this.getObjectFactory().createRequestAck();
		ra.setTag(req.getTag());
		XmlUtils.buildRequestAckClientList(req.getRequestClient(), ra.getAckClient());

                return ra;
            } else {
		// duplicate measurement tag
                return XmlUtils.newError("Duplicate DLJ measurement request", tag, req.getTag());
            }
	}
    }

    /**
     * Add the clients of a clone request to the specified measurement.
     */

    public Object storeCloneRequest(CloneRequest req)
	throws JAXBException
    {
	String tag;

	tag = req.getTag();
	if (tag == null || tag.length() == 0) {
	    return XmlUtils.newError("Request tag is missing or empty", null, req.getTag());
        }

	{
            DljMeasurementRecord mr = (DljMeasurementRecord) this.getMeasurementByTag(tag);
            if (mr != null) {
		RequestClient rc;
		ClientRecord cr;
		ListIterator li;
		// Each client goes into the client table, then the measurement, then the callback. Nothing
		// here checks for a client already attached, and ClientTable appends every record it is
		// given.
		for (li = req.getRequestClient().listIterator(); li.hasNext(); ) {
		    rc = (RequestClient) li.next();
		    // The measurement tag becomes the new client's tag argument.
		    cr = mr.newClientRecord(rc, tag);
		    db.getClientTable().addRecord(cr);
		    mr.addClient(cr);

		    if (callback != null) {
			callback.addClient(mr, cr);
		    }
		}

		// NEEDS Acknowledgment isn't quite right...
		RequestAck ra = this.getObjectFactory().createRequestAck();
		ra.setTag(tag);
		XmlUtils.buildRequestAckClientList(req.getRequestClient(), ra.getAckClient());

		return ra;

            } else {
                return XmlUtils.newError("No existing measurement " + tag, null, tag);
            }
	}
    }

    /**
     * Create a DLJ measurement record of the appropriate kind.
     * @return reference to new DLJ measurement record object
     */

    protected DljMeasurementRecord newDljMeasurementRecord(Database db, DljRequest req)
    {
	// Subclasses override this to store their own record type.
	return new DljMeasurementRecord(db, req);
    }

    /**
      * Try to find an identical measurement request to this one. Returns first
      * request found, but may not be active.
      * @return reference to equivalent measurement
      */

    public DljMeasurementRecord findDuplicateMeasurement(DljRequest req)
    {
	Vector v = this.getMeasurementsByTarget(req.getTarget());
	if (v == null) {
	    return null;
	}

	DljMeasurementRecord mr;

	long period;
	int gap;
	int size;
	int numPackets;
	int tos;
	String emitterClass;
	String collectorClass;
	String pspec;
	String imp;

	// All five numeric fields are required; a null or malformed one means no match rather than an
	// error.
	try {
	    period = Long.valueOf(req.getPeriod()).longValue();
	    gap = Integer.valueOf(req.getGap()).intValue();
	    size = Integer.valueOf(req.getSize()).intValue();
	    numPackets = Integer.valueOf(req.getNumPackets()).intValue();
	    tos = Integer.valueOf(req.getTos()).intValue();
	} catch (NumberFormatException e) {
	    return null;
	}

	// Empty or null strings count as the DLJ defaults on both sides, so an omitted class matches
	// one stored as null or empty.
	emitterClass = req.getEmitterClass();
	if (emitterClass == null || emitterClass.length() == 0) {
	    emitterClass = DljMeasurement.defaultEmitterClass;
	}
	collectorClass = req.getCollectorClass();
	if (collectorClass == null || collectorClass.length() == 0) {
	    collectorClass = DljMeasurement.defaultCollectorClass;
	}
	pspec = req.getPspec();
	if (pspec == null || pspec.length() == 0) {
	    pspec = DljMeasurement.defaultPspec;
	}

	imp = req.getImp();
	// A request without an imp never matches.
	if (imp == null) {
	    // NEEDS find default, then compare
	    return null;
	}

	// Returns the first match in the target's list order, whether or not it is active.
	for (int i = 0; i < v.size(); ++i) {
	    mr = (DljMeasurementRecord) v.elementAt(i);
	    if (mr.getPeriod() != period) {
		continue;
	    }
	    if (!imp.equals(mr.getImp())) {
		continue;
	    }
	    if (gap != mr.getGap()) {
		continue;
	    }
	    if (size != mr.getSize()) {
		continue;
	    }
	    if (numPackets != mr.getNumPackets()) {
		continue;
	    }
	    if (tos != mr.getTos()) {
		continue;
	    }
	    {
		String className;

		className = mr.getEmitterClass();
		if (className == null || className.length() == 0) {
		    className = DljMeasurement.defaultEmitterClass;
		}
		if (!emitterClass.equals(className)) {
		    continue;
		}
		className = mr.getCollectorClass();
		if (className == null || className.length() == 0) {
		    className = DljMeasurement.defaultCollectorClass;
		}
		if (!collectorClass.equals(className)) {
		    continue;
		}

		String pss = mr.getPspec();
		if (pss == null || pss.length() == 0) {
		    pss = DljMeasurement.defaultPspec;
		}
		if (!pspec.equals(pss)) {
		    continue;
		}
	    }
	    return mr;
	}
	return null;
    }

}
