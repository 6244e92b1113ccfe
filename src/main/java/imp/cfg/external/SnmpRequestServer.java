package imp.cfg.external;

import imp.db.HostRecord;
import imp.db.SnmpMeasurementRecord;
import imp.db.XmlUtils;
import imp.xml.SnmpRequest;

import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

 /**
  * Handle SNMP measurement requests by passing them on to the appropriate
  * Imp after creating a tag for them.
  */

public class SnmpRequestServer extends AbstractRequestServer
					implements RequestServer {

  public SnmpRequestServer (Map impMap, Marshaller m, Unmarshaller u) {
    super (impMap, m, u);
  }

   /**
    * Service a single SNMP measurement request.
    * @param r an UnmarshalledQuery representing SNMP request.
    * @return an UnmarshalledQuery representing the response, which is either
    * an Error message or the response from the Imp to which the request
    * was passed.
   */

  public Object serviceRequest (Object r) throws JAXBException {
    SnmpRequest req = (SnmpRequest) r;
    status ("serviceSnmpRequest()");

    // A null diagnostic tag means there is no client to address, so the error goes out through
    // newErrorMessage, which takes no client tag; every later error is addressed to diagnosticTag.
    String diagnosticTag = getDiagnosticTag (req.getRequestClient());
    if (diagnosticTag == null) {
      return XmlUtils.newErrorMessage ("No clients for SNMP Request");
    }

    String reqImp = req.getImp();
    String reqTag = req.getTag();
    String target = req.getTarget();
    //
    // The request for a single SNMP response message shouldn't specify an
    // imp or a tag.
    //
    if ((reqImp != null) && (reqImp.length() > 0)) {
      return XmlUtils.newError ("Imp specified in SNMP request", null, diagnosticTag);
    }
    if ((reqTag != null) && (reqTag.length() > 0)) {
      return XmlUtils.newError ("Tag specified in SNMP request", null, diagnosticTag);
    }
    //
    // Verify that the target hostrecord exist and get the correct imp.
    //
    HostRecord hr = store.getHostRecord (target);
    if (hr == null) {
      return XmlUtils.newError ("No config for " + target, null, diagnosticTag);
    }

    //
    // Fill in the host record. If a measurement to that host with the same
    // period and parameters is already underway, return a clone with it's
    // private client machine. Otherwise send the request.
    //
    String reqImpName = hr.getImp();
    // The imp comes from the target's host record, since the request may not name one. Set it
    // before the duplicate search so the search and any forwarded request carry it.
    req.setImp(reqImpName);
    SnmpMeasurementRecord mr = store.findDuplicateMeasurement(req);
    Object cloneRequest;
    if (mr != null) { 
      status ("measurement exists");
      // A null result is acknowledged as a duplicate, and a List leads to a clone request. Any
      // other result, such as an error, is returned to the caller as is.
      Object newClientReq = newClients (mr, req.getRequestClient());
      if (newClientReq == null) {
        return ackDuplicate (mr.getTag(), req.getRequestClient());
      }
      if (newClientReq instanceof List) {
        // The clone reuses the running measurement's tag instead of making a new one.
        cloneRequest = convertToClone (mr.getTag(), req.getRequestClient());
      } else {
        return newClientReq;
      }
    } else {
      // A new tag is made only when no matching measurement exists.
      String newTag = store.makeTag (reqImpName, target);
      req.setTag (newTag);
      cloneRequest = req;
    }
    return sendToImp (cloneRequest, reqImpName, diagnosticTag);
  }

}
