/*
 * Handles DLJ requests between two IMPs, both of which must have host records marked as IMPs; a
 * tag supplied by the caller is refused, since the server sets the tag itself. When the store
 * already holds a matching measurement, the request is not sent as new but is folded into that
 * measurement.
 */
package imp.cfg.external;

import imp.db.DljMeasurementRecord;
import imp.db.HostRecord;
import imp.db.XmlUtils;
import imp.xml.DljRequest;

import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class DljRequestServer extends AbstractRequestServer implements RequestServer {


  public DljRequestServer(Map impMap, Marshaller m, Unmarshaller u)
  {
      super(impMap, m, u);
    }


  public Object serviceRequest(Object query)
      throws JAXBException
  {
    DljRequest dRq = (DljRequest) query;

    status("serviceDljRequest()");

    String diagnosticTag = getDiagnosticTag(dRq.getRequestClient());
    if ( diagnosticTag == null )
      return XmlUtils.newErrorMessage("No clients for DLJ Request");

    String imp = dRq.getImp();
    String tag = dRq.getTag();
    String target = dRq.getTarget();

    if ( tag != null && tag.length() > 0 )
      return XmlUtils.newError("Tag specified in DLJ request", null, diagnosticTag);


    HostRecord msr = store.getHostRecord(imp);
    if ( msr == null )
      return XmlUtils.newError("No config for " + imp, null, diagnosticTag);

    if ( ! msr.isImp() )
      return XmlUtils.newError(imp + " is not an IMP", null, diagnosticTag);


    msr = store.getHostRecord(target);
    if ( msr == null )
      return XmlUtils.newError("No config for " + target, null, diagnosticTag);
    if ( ! msr.isImp() )
      return XmlUtils.newError(target + " is not an IMP", null, diagnosticTag);


    DljMeasurementRecord dmr = store.findDuplicateMeasurement(dRq);

    if ( dmr != null ) {
      status("measurement exists");
      // There are three outcomes: null when every client is already attached, a list of the
      // clients not yet attached, or an error object when a tag is reused under a different client
      // name.
      Object clients = newClients(dmr, dRq.getRequestClient());
      if ( clients == null ) {
        // no new clients, acknowledge the duplicate
        return ackDuplicate(dmr.getTag(), dRq.getRequestClient());
      } else if ( clients instanceof List ) {
        Object cloneRequest = convertToClone(dmr.getTag(), (List) clients);
        // The clone goes to the IMP named in this request, with the existing measurement's tag.
        return sendToImp(cloneRequest, imp, diagnosticTag);
      } else {
        // must be an error
        return clients;
      }
    }

    // Only a request with no duplicate reaches here, and it gets a new tag built from the IMP and
    // target.
    dRq.setTag(store.makeTag(imp, target));
    return sendToImp(dRq, imp, diagnosticTag);

  }

}
