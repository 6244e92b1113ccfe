/*
 * Handles CLI requests, which name only a target: the caller may not set an IMP or a tag, and the
 * IMP is taken from the target's host record. A duplicate measurement is answered with an
 * acknowledgement, a clone holding only the new clients, or the error from newClients. Otherwise a
 * fresh tag is made and the request is forwarded.
 */
package imp.cfg.external;

import imp.db.CliMeasurementRecord;
import imp.db.HostRecord;
import imp.db.XmlUtils;
import imp.xml.CliRequest;

import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class CliRequestServer extends AbstractRequestServer implements RequestServer {


  public CliRequestServer(Map impMap, Marshaller m, Unmarshaller u)
  {
      super(impMap, m, u);
    }


  public Object serviceRequest(Object query)
      throws JAXBException
  {
    CliRequest sRq = (CliRequest) query;

    status("serviceCliRequest()");

    String diagnosticTag = getDiagnosticTag(sRq.getRequestClient());
    if ( diagnosticTag == null )
      return XmlUtils.newErrorMessage("No clients for CLI Request");

    String imp = sRq.getImp();
    String tag = sRq.getTag();
    String target = sRq.getTarget();

    if ( imp != null && imp.length() > 0 )
      return XmlUtils.newError("Imp specified in CLI request", null, diagnosticTag);

    if ( tag != null && tag.length() > 0 )
      return XmlUtils.newError("Tag specified in CLI request", null, diagnosticTag);


    HostRecord msr = store.getHostRecord(target);
    if ( msr == null )
      return XmlUtils.newError("No config for " + target, null, diagnosticTag);

    // The IMP is written into the request before the duplicate search, so that search and the
    // later forwarding both see it; the IMP's own host record is not checked here.
    imp = msr.getImp();
    sRq.setImp(imp);

    CliMeasurementRecord cmr = store.findDuplicateMeasurement(sRq);

    // Duplicates are cloned with only the clients not yet attached, as for SNMP and DLJ.
    if ( cmr != null ) {
      status("measurement exists");
      Object clients = newClients(cmr, sRq.getRequestClient());
      if ( clients == null )
        return ackDuplicate(cmr.getTag(), sRq.getRequestClient());
      if ( !(clients instanceof List) )
        return clients;
      Object cloneRequest = convertToClone(cmr.getTag(), (List) clients);
      return sendToImp(cloneRequest, imp, diagnosticTag);
    }

    sRq.setTag(store.makeTag(imp, target));
    return sendToImp(sRq, imp, diagnosticTag);

  }

}
