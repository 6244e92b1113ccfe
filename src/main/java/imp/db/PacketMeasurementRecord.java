/*
 * Packet measurement built from a PacketRequest and turned back into one for clone requests,
 * adding emitter and collector classes and a pspec to the common measurement fields through the
 * superclass. The constructor applies the request through the setters, registers its clients, then
 * clears the dirty flag those setters raised, so a freshly built record is not marked as changed.
 */
package imp.db;

import imp.xml.PacketRequest;
import imp.xml.RequestClient;

import javax.xml.bind.JAXBException;

public class PacketMeasurementRecord extends ActiveMeasurementRecord {

    private static String[] columnNames = 
    {
        "Tag",
        "Period",
        "Target",
        "Imp",
        "Start Time",
        "End Time",
        "Emitter",
        "Collector",
        "Pspec"
    };

    public PacketMeasurementRecord() {
    }

    public PacketMeasurementRecord(Database db, PacketRequest packetRequest) {
        // Every setter below marks the record dirty; setDirty(false) at the end undoes that.
        setType ("packet");
        if (packetRequest.getTag() != null)
            setTag (packetRequest.getTag ());
        setTarget    (packetRequest.getTarget());
        // Period is required: a null or non-numeric value makes parseLong throw
        // NumberFormatException.
        setPeriod    (Long.parseLong (packetRequest.getPeriod()));
        if (packetRequest.getStartTime() != null)
            setStartTime  (Long.parseLong (packetRequest.getStartTime()));
        if (packetRequest.getEndTime() != null)
            setEndTime  (Long.parseLong (packetRequest.getEndTime()));
        if (packetRequest.getImp() != null)
        setImp       (packetRequest.getImp());
        // Pspec is copied even when null, unlike the optional fields around it.
        setPspec (packetRequest.getPspec());

        // don't overwrite with null
        if (packetRequest.getEmitterClass() != null)
            setEmitterClass (packetRequest.getEmitterClass());
        if (packetRequest.getCollectorClass() != null)
            setCollectorClass (packetRequest.getCollectorClass());
        // Runs after setTag so each ClientRecord gets this measurement's tag.
        constructClients (db, packetRequest.getRequestClient());
        setDirty(false);
    }

    /* return measurement object as XML object for use by clone */
    public Object jxbClone() throws JAXBException 
    {
        PacketRequest pr = getObjectFactory().createPacketRequest();
        pr.setTag  (getTag());
        pr.setImp  (getImp());
        pr.setPeriod ("" + getPeriod());
        // Unset times are written as "0", their default value.
        pr.setStartTime ("" + getStartTime());
        pr.setEndTime ("" + getEndTime());
        pr.setTarget (getTarget());
        pr.setEmitterClass(getEmitterClass());
        pr.setCollectorClass(getCollectorClass());
        pr.setPspec(getPspec());
        cloneClients (pr.getRequestClient());

        return pr;
    }

    public ClientRecord newClientRecord (RequestClient clientIn, String tag) {
        return new ClientRecord (clientIn, tag);
    }
}
