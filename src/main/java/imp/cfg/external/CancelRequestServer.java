/*
 * Forwards a cancel request to the IMP that owns the measurement, which it finds by looking up the
 * measurement record with the request's tag; an unknown tag or an empty client list is answered
 * with an error and nothing is sent.
 */
package imp.cfg.external;

import imp.db.MeasurementRecord;
import imp.db.XmlUtils;
import imp.xml.CancelRequest;

import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class CancelRequestServer extends AbstractRequestServer implements RequestServer {


  public CancelRequestServer(Map impMap, Marshaller m, Unmarshaller u)
  {
      super(impMap, m, u);
    }


  public Object serviceRequest(Object query)
      throws JAXBException
  {
    CancelRequest cRq = (CancelRequest) query;

    String diagnosticTag = getDiagnosticTag(cRq.getRequestClient());
    if ( diagnosticTag == null )
      return XmlUtils.newErrorMessage("No clients for Cancel Request");

    String tag = cRq.getTag();
    MeasurementRecord mr = store.getMeasurementRecordByTag(tag);
    if ( mr == null )
      return XmlUtils.newError("Could not find measurement to delete", null, diagnosticTag);

    // The request is sent unchanged.
    return sendToImp(cRq, mr.getImp(), diagnosticTag);

  }

}
