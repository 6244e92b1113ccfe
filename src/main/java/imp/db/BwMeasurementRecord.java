/*
 * Converts between a bandwidth measurement record and a BwRequest. The request constructor copies
 * the fields, parses period and times as longs, builds client records through constructClients,
 * and then clears the dirty flag. jxbClone rebuilds a BwRequest from the stored fields and
 * clients.
 */
package imp.db;

import imp.xml.BwRequest;
import imp.xml.RequestClient;

import javax.xml.bind.JAXBException;

/**
 * Bandwidth measurement record.
 */

public class BwMeasurementRecord extends ActiveMeasurementRecord {

  public BwMeasurementRecord () {
  }
  
  /**
   * Build a BwMeasurementRecord request from an BwRequest.
   */
 
  public BwMeasurementRecord (Database d, BwRequest r) {
    setType ("bw");
    if (r.getTag() != null) {
      setTag (r.getTag());
    }
    setTarget (r.getTarget());
    // The period is required: a null or non-numeric period makes Long.parseLong throw
    // NumberFormatException, unlike the optional start and end times.
    setPeriod (Long.parseLong(r.getPeriod()));
    if (r.getStartTime() != null) {
      setStartTime (Long.parseLong((r.getStartTime())));
    }
    if (r.getEndTime() != null) {
      setEndTime (Long.parseLong((r.getEndTime())));
    }
    if (r.getImp() != null) {
      setImp (r.getImp());
    }
    String pspec = r.getPspec();
    if (pspec != null) {
      setPspec (pspec);
    }
    if (r.getEmitterClass() != null) {
      setEmitterClass (r.getEmitterClass());
    }
    if (r.getCollectorClass() != null) {
      setCollectorClass (r.getCollectorClass());
    }
    constructClients (d, r.getRequestClient());
    // This is done last because each setter above marks the record dirty, so a newly built record
    // does not count as changed.
    setDirty (false);
  }

  /**
   * Return an XML representation of the object.
   */

  public Object jxbClone () throws JAXBException {
    BwRequest r = getObjectFactory().createBwRequest();
    r.setTag (getTag());
    r.setImp (getImp());
    // Numbers become strings by concatenation, so a period of 300 is written as "300". Start and
    // end times are always written, whatever value they hold.
    r.setPeriod (getPeriod() + "");
    r.setStartTime (getStartTime() + "");
    r.setEndTime (getEndTime() + "");
    r.setTarget (getTarget());
    r.setEmitterClass (getEmitterClass());
    r.setCollectorClass (getCollectorClass());
    // An empty pspec is left out rather than sent as an empty string.
    if ((getPspec() != null) && (getPspec().length() > 0)) {
      r.setPspec (getPspec());
    }
    cloneClients (r.getRequestClient());
    return r;
  }

  public ClientRecord newClientRecord (RequestClient c, String t) {
    return new ClientRecord (c, t);
  }

}
