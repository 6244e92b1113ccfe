package imp.db;

import imp.xml.CliRequest;
import imp.xml.CliTemplate;
import imp.xml.CloneRequest;
import imp.xml.RequestAck;
import imp.xml.RequestClient;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/**
 * Table of CLI measurement records that stores requests and clone requests and finds running
 * measurements a new request can share.
 */
public class CliMeasurementTable extends MeasurementTable {

  public CliMeasurementTable (Database d) {
    super (d);
  }

  /**
   * Add a CliMeasurementRecord to the database and tell the callback
   * handler about it.
   * @param r a CliMeasurementRecord.
   */
  public void addRecord (Record r) {
    super.addRecord (r);
  }

  /**
   * Delete a CliMeasurementRecord from the database and tell the callback
   * handler about it.
   * @param r a CliMeasurementRecord.
   */
  public void deleteRecord (Record r) {
    super.deleteRecord (r);
  }

  /**
   * Store a CliRequest in the database and tell the callback handler about it.
   * @param r a CliRequest.
   * @return a RequestAck, or an error.
   */
  public Object storeCliRequest (CliRequest r) throws JAXBException {
    String tag = r.getTag();
    if ((tag == null) || (tag.length() == 0)) {
      return XmlUtils.newError ("Request tag is missing or empty", null, r.getTag());
    }
    // An existing tag is rejected rather than overwritten.
    if (getMeasurementByTag (tag) != null) {
      return XmlUtils.newError ("Duplicate CLI measurement request", tag, r.getTag());
    }

    addRecord (newCliMeasurementRecord (db, r));

    RequestAck ack = getObjectFactory().createRequestAck();
    ack.setTag (r.getTag());
    XmlUtils.buildRequestAckClientList (r.getRequestClient(),
							ack.getAckClient());
    return ack;
  }

  /**
   * Store a CloneRequest in the database and tell the callback hander about
   * the new clients of a cli measurement.
   * @param r a CloneRequest.
   * @return a RequestAck.
   */
  public Object storeCloneRequest (CloneRequest r) throws JAXBException {
    CliMeasurementRecord mr;

    String tag = r.getTag();
    if ((tag == null) || (tag.length() == 0)) {
      return XmlUtils.newError ("Request tag is missing or empty", null, r.getTag());
    }
    mr = (CliMeasurementRecord) getMeasurementByTag (tag);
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

  protected CliMeasurementRecord newCliMeasurementRecord (Database d,
							CliRequest r) {
    return new CliMeasurementRecord (d, r);
  }

  /**
   * See if a current measurement that has the same period and the
   * same target also has the same parameters. If it does, our request is
   * a duplicate and the measurement returned can be cloned.
   * @param r a CliRequest.
   * @return a CliMeasurementRecord if r is a duplicate, null otherwise.
   */

  public CliMeasurementRecord findDuplicateMeasurement (CliRequest r) {
    CliMeasurementRecord m;

    // Lookup goes through the database's CLI table, which is this table when the database holds
    // this one.
    Vector v = db.getCliMeasurementTable().getMeasurementsByTarget (r.getTarget());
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
    List templates = r.getCliTemplate();
    // Without a template list nothing can match.
    if (templates == null) {
      return null;
    }
    String accessMethod = r.getAccessMethod();
    String username = r.getUsername();
    String password = r.getPassword();
    String enablePassword = r.getEnablePassword();
    CliTemplate t;
    // Only template names are compared, so just the names are collected.
    String [] templateNames = new String[templates.size()];
    ListIterator itr = templates.listIterator();
    int trIdx = 0;
    while (itr.hasNext()) {
      t = (CliTemplate) itr.next();
      templateNames[trIdx] = t.getName();
      trIdx++;
    }

    CliTemplateRecord tr;
    int n;
    measurements:
    for (int i=0; i<v.size(); i++) {
      m = (CliMeasurementRecord) v.elementAt(i);
      if (m.getPeriod() != period) {
        continue;
      }
      // A null access method in the request matches only a null stored one. Imp
      // is not compared here.
      if ((accessMethod == null) ? (m.getAccessMethod() != null)
          : !accessMethod.equals(m.getAccessMethod())) {
        continue;
      }
      // A null credential in the request matches only a null stored one.
      if (username == null) {
        if (m.getUsername() != null) {
          continue;
        }
      } else {
        if (!username.equals(m.getUsername())) {
          continue;
        }
      }
      if (password == null) {
        if (m.getPassword() != null) {
          continue;
        }
      } else {
        if (!password.equals(m.getPassword())) {
          continue;
        }
      }
      if (enablePassword == null) {
        if (m.getEnablePassword() != null) {
          continue;
        }
      } else {
        if (!enablePassword.equals(m.getEnablePassword())) {
          continue;
        }
      }
      Vector variables = m.getTemplates();
      // The counts must be equal and every stored name must match a distinct request name. For
      // example, a request [a, b] does not match stored [a, a], since "a" is found only once.
      if ((variables == null) || variables.size() != templateNames.length) {
        continue;
      }
      boolean [] used = new boolean[templateNames.length];
      for (int j=0; j<variables.size(); j++) {
        tr = (CliTemplateRecord) variables.elementAt(j);
        for (n=0; n<templateNames.length; n++) {
          if (!used[n] && templateNames[n].equals(tr.getName())) {
            used[n] = true;
            break;
          }
        }
        // A template of this measurement is not in the request.
        if (n >= templateNames.length) {
          // Skip to the next measurement, not the next template.
          continue measurements;
        }
      }
      return m;
    }
    return null;
  }

}
