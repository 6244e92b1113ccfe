/*
 * Adds packet-specific request handling on top of the measurement table: storing a new packet
 * measurement, attaching more clients to an existing one, and finding an identical measurement
 * already running for a target. Requests are validated by tag and answered with either an XML
 * RequestAck listing the clients or an error object from XmlUtils. Records are created through an
 * overridable factory, and callbacks registered on the base table are told of new records and new
 * clients.
 */
package imp.db;

import imp.measure.PacketMeasurement;
import imp.xml.CloneRequest;
import imp.xml.PacketRequest;
import imp.xml.RequestAck;
import imp.xml.RequestClient;

import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

public class PacketMeasurementTable extends MeasurementTable {

    public PacketMeasurementTable (Database db) {
        super (db);
    }

    public void addRecord (Record record)
    {
        // Delegates to MeasurementTable, which updates the indexes and notifies the callback.
        super.addRecord (record);
    }

    public void deleteRecord (Record record)
    {
        super.deleteRecord (record);
    }

    /** store a packet measurement request
     * @return Object XML RequestAck or InternalError - creates record 
     */
    public synchronized Object storePacketRequest (PacketRequest packetRequest)
        throws JAXBException {
        // An empty tag is refused as well as a missing one, since every record is keyed by its
        // tag.
        String tag = packetRequest.getTag();
        if (tag == null || tag.length() == 0)
        { 
            // error - missing or empty tag
            return XmlUtils.newError 
                ("Request tag is missing or empty",
                 null, packetRequest.getTag());
        }
        // Holding this table's monitor keeps the lookup and the add together for concurrent
        // storePacketRequest calls.
        PacketMeasurementRecord pmr = 
            (PacketMeasurementRecord) getMeasurementByTag (tag);
        if (pmr == null) {
            addRecord (newPacketMeasurementRecord (db, packetRequest));
            RequestAck ack = getObjectFactory().createRequestAck();
            ack.setTag (packetRequest.getTag());
            // The ack lists the requested clients as built by XmlUtils from the request.
            XmlUtils.buildRequestAckClientList (
                packetRequest.getRequestClient(),
                ack.getAckClient());
            return ack;
        } else {
            // An existing tag is reported as an error; the stored measurement is not changed.
            return XmlUtils.newError
                ("Duplicate SNMP measurement request",
                 tag, packetRequest.getTag());
        }
    }

    /** store additional client for existing measurement 
     * @return Object XML RequestAck, InternalError
     */
    public Object storeCloneRequest (CloneRequest cloneRequest)
        throws JAXBException
    {
        String tag = cloneRequest.getTag();
        if (tag == null || tag.length() == 0)
        { 
            // error - missing or empty tag
            return XmlUtils.newError 
                ("Request tag is missing or empty",
                 null, cloneRequest.getTag());
        }
        PacketMeasurementRecord pmr = 
            (PacketMeasurementRecord) getMeasurementByTag (tag);
        if (pmr == null) {
            // error - no measurement with this tag
            return XmlUtils.newError 
                ("No existing measurement "+tag,
                 null, tag);
        }
        // Each requested client is stored in the ClientTable, attached to the record, and passed
        // to the callback so a running measurement learns of it.
        ListIterator li = cloneRequest.getRequestClient().listIterator();
        while (li.hasNext())
        {
            RequestClient rc = (RequestClient) li.next();
            ClientRecord cr = pmr.newClientRecord (rc, tag);
            db.getClientTable().addRecord(cr);
            pmr.addClient(cr);
            if (callback != null)
                callback.addClient (pmr, cr);
        }
        RequestAck ack = getObjectFactory().createRequestAck();
        ack.setTag (tag);
        XmlUtils.buildRequestAckClientList (
                cloneRequest.getRequestClient(),
                ack.getAckClient());
        return ack;
    }
    /** Factory for packet measurements */
    protected PacketMeasurementRecord newPacketMeasurementRecord (
        Database db, PacketRequest packetRequest) {
        // Subclasses can override this to store a different record type for the same request.
        return new PacketMeasurementRecord(db, packetRequest);
    }
    
    /** Return an identical measurement or null if none. Linear
     * search among measurements with the same target for one with
     * the same period, imp, emitterClass, collectorClass and pspec.
     */
    public PacketMeasurementRecord findDuplicateMeasurement (
	    PacketRequest packetRequest) {

        // build comparable fields
        Vector samePeriods = getMeasurementsByTarget (packetRequest.getTarget());
        // No measurement with this target means nothing can match.
        if (samePeriods == null)
            return null;
        long period = 0;
        try
        {
            // A null or non-numeric period also raises NumberFormatException here, so it is
            // treated as no match.
            period = Long.valueOf (packetRequest.getPeriod());
        } catch (NumberFormatException validateE) {
            // not bothering to log it
            return null;
        }
        String emitterClass = packetRequest.getEmitterClass();
        // A missing or empty class is compared as the default, and so are stored ones below. A
        // request without classes therefore matches a record stored without them.
        if (emitterClass == null || emitterClass.length() == 0)
            emitterClass = PacketMeasurement.defaultEmitterClass;
        String collectorClass = packetRequest.getCollectorClass();
        if (collectorClass == null || collectorClass.length() == 0)
            collectorClass = PacketMeasurement.defaultCollectorClass;
        String pspec = packetRequest.getPspec();
        // Without a pspec or imp in the request nothing is compared and null is returned.
        if (pspec == null)
            return null;
        String imp = packetRequest.getImp();
        if (imp == null)
            return null;

        for (int i = 0; i < samePeriods.size(); i++)
        {
            PacketMeasurementRecord m = (PacketMeasurementRecord) samePeriods.elementAt(i);
            // Example: request period "60", imp "a", empty emitter class; a stored record with
            // period 60, imp "a" and null emitter class matches here, since both sides become the
            // default, provided the collector class and pspec also agree.
            if (m.getPeriod() != period) 
            { continue; }
            if (!imp.equals(m.getImp()))
            { continue; }
            String memitterClass = m.getEmitterClass();
            if (memitterClass == null || memitterClass.length() == 0)
                memitterClass = PacketMeasurement.defaultEmitterClass;
            if (!emitterClass.equals(memitterClass))
            { continue; }
            String mcollectorClass = m.getCollectorClass();
            if (mcollectorClass == null || mcollectorClass.length() == 0)
                mcollectorClass = PacketMeasurement.defaultCollectorClass;
            if (!collectorClass.equals(mcollectorClass))
            { continue; }
            String mpspec = m.getPspec();
            // A stored record with no pspec never matches.
            if (mpspec == null)
                continue;
            if (!(pspec.equals(mpspec)))
            { continue; }
            return m;
        }
        return null;
    }
}
