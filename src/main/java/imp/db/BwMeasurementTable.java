package imp.db;

import imp.measure.BwMeasurement;
import imp.xml.BwRequest;
import imp.xml.CloneRequest;
import imp.xml.RequestAck;
import imp.xml.RequestClient;

import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/**
 * Table of bandwidth measurement records that stores requests and clone requests and finds running
 * measurements a new request can share.
 */
public class BwMeasurementTable extends MeasurementTable {

  public BwMeasurementTable (Database d) {
    super (d);
  }

  /**
   * Add a BwMeasurementRecord to the database and tell the callback
   * handler about it.
   * @param r a BwMeasurementRecord.
   */
  public void addRecord (Record r) {
    super.addRecord (r);
  }

  /**
   * Delete a BwMeasurementRecord from the database and tell the callback
   * handler about it.
   * @param r a BwMeasurementRecord.
   */
  public void deleteRecord (Record r) {
    super.deleteRecord (r);
  }

  /**
   * Store a BwRequest in the database and tell the callback handler about it.
   * @param r a BwRequest.
   * @return a RequestAck, or an error.
   */
  public Object storeBwRequest (BwRequest r) throws JAXBException {
    String tag = r.getTag();
    // The tag is the lookup key, so a request without one is rejected before anything is stored.
    if ((tag == null) || (tag.length() == 0)) {
      return XmlUtils.newError ("Request tag is missing or empty", null, r.getTag());
    }
    // An existing tag is rejected rather than overwritten.
    if (getMeasurementByTag (tag) != null) {
      return XmlUtils.newError ("Duplicate SNMP measurement request", tag, r.getTag());
    }

    // The record is stored before the ack is built; the ack lists the request's clients.
    addRecord (newBwMeasurementRecord (db, r));

    RequestAck ack = getObjectFactory().createRequestAck();
    ack.setTag (r.getTag());
    XmlUtils.buildRequestAckClientList (r.getRequestClient(),
							ack.getAckClient());
    return ack;
  }

  /**
   * Store a CloneRequest in the database and tell the callback hander about
   * the new clients of a bandwidth measurement.
   * @param r a CloneRequest.
   * @return a RequestAck.
   */
  public Object storeCloneRequest (CloneRequest r) throws JAXBException {
    BwMeasurementRecord mr;

    String tag = r.getTag();
    if ((tag == null) || (tag.length() == 0)) {
      return XmlUtils.newError ("Request tag is missing or empty", null, r.getTag());
    }
    mr = (BwMeasurementRecord) getMeasurementByTag (tag);
    if (mr == null) {
      return XmlUtils.newError ("No existing measurement " + tag, null, tag);
    }

    // Each client is stored in the client table, attached to the measurement, and reported to the
    // callback if one is set.
    ListIterator itc = r.getRequestClient().listIterator();
    while (itc.hasNext()) {
      ClientRecord cr = mr.newClientRecord ((RequestClient) itc.next(), tag);
      db.getClientTable().addRecord (cr);
      mr.addClient(cr);
      if (callback != null) {
        callback.addClient (mr, cr);
      }
    }

    RequestAck ack = getObjectFactory().createRequestAck();
    ack.setTag (tag);
    XmlUtils.buildRequestAckClientList (r.getRequestClient(),
							ack.getAckClient());
    return ack;
  }

  protected BwMeasurementRecord newBwMeasurementRecord (Database d,BwRequest r) {
    return new BwMeasurementRecord (d, r);
  }

  /**
   * See if a current measurement that has the same period and the
   * same target also has the same parameters. If it does, our request is
   * a duplicate and the measurement returned can be cloned.
   * @param r a BwRequest.
   * @return a BwMeasurementRecord if r is a duplicate, null otherwise.
   */

  public BwMeasurementRecord findDuplicateMeasurement (BwRequest r) {
    BwMeasurementRecord m;

    Vector v = getMeasurementsByTarget (r.getTarget());
    if (v == null) {
      return null;
    }

    long period;
    try {
      // A non-numeric period counts as no duplicate rather than an error.
      period = Long.valueOf(r.getPeriod());
    } catch (NumberFormatException e) {
      return null;
    }
    String emitterClass = r.getEmitterClass();
    if ((emitterClass == null) || (emitterClass.length() == 0)) {
      // A missing or empty emitter class stands for the default, so an explicit default matches a
      // stored null.
      emitterClass = BwMeasurement.defaultEmitterClass;
    }
    String collectorClass = r.getCollectorClass();
    if ((collectorClass == null) || (collectorClass.length() == 0)) {
      collectorClass = BwMeasurement.defaultCollectorClass;
    }
    String imp = r.getImp();
    // Without an imp nothing can match.
    if (imp == null) {
      return null;
    }

    // Target already matches through the lookup. Period, imp, emitter and collector must also
    // match, and the first hit wins. Pspec and times are not compared.
    for (int i=0; i<v.size(); i++) {
      m = (BwMeasurementRecord) v.elementAt(i);
      if (m.getPeriod() != period) {
        continue;
      }
      if (!imp.equals(m.getImp())) {
        continue;
      }
      String mEmitterClass = m.getEmitterClass();
      if ((mEmitterClass == null) || (mEmitterClass.length() == 0)) {
	mEmitterClass = BwMeasurement.defaultEmitterClass;
      }
      if (!emitterClass.equals(mEmitterClass)) {
        continue;
      }
      String mCollectorClass = m.getCollectorClass();
      if ((mCollectorClass == null) || (mCollectorClass.length() == 0)) {
	mCollectorClass = BwMeasurement.defaultCollectorClass;
      }
      if (!collectorClass.equals(mCollectorClass)) {
        continue;
      }
      return m;
    }
    return null;
  }


}
