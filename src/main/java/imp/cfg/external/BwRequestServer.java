/*
 * Handles bandwidth requests between two IMPs: both the source IMP and the target must have host
 * records marked as IMPs, and the request must arrive without a tag. If a matching measurement
 * already exists, the request becomes a clone of it that carries every client of the request.
 * Otherwise a fresh tag is made from the IMP and target, and the request is forwarded.
 */
package imp.cfg.external;

import imp.db.BwMeasurementRecord;
import imp.db.HostRecord;
import imp.db.XmlUtils;
import imp.xml.BwRequest;

import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class BwRequestServer extends AbstractRequestServer implements RequestServer {


  public BwRequestServer(Map impMap, Marshaller m, Unmarshaller u)
  {
      super(impMap, m, u);
    }


  public Object serviceRequest(Object query)
      throws JAXBException
  {
    BwRequest sRq = (BwRequest) query;

    status("serviceBwRequest()");

    String diagnosticTag = getDiagnosticTag(sRq.getRequestClient());
    if ( diagnosticTag == null )
      return XmlUtils.newErrorMessage("No clients for SNMP Request");

    String imp = sRq.getImp();
    String tag = sRq.getTag();
    String target = sRq.getTarget();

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

    BwMeasurementRecord bmr = store.findDuplicateMeasurement(sRq);

    if ( bmr != null ) {
      status("measurement exists");
      Object cloneRequest = convertToClone(bmr.getTag(), sRq.getRequestClient());
      return sendToImp(cloneRequest, imp, diagnosticTag);
    }

    // The tag is set before sending, so the IMP receives the request already labelled.
    sRq.setTag(store.makeTag(imp, target));
    return sendToImp(sRq, imp, diagnosticTag);

  }

}
