package imp.pecan;

import imp.xml.pecan.StopReq;

import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Handles StopReq by logging and casting it, so a message of another class throws
 * ClassCastException.
 */
class StopRequestServer extends AbstractRequestServer {

  public StopRequestServer(Map impMap,
			   Marshaller pecanMarsh,
			   Unmarshaller pecanUnmarsh)
    throws JAXBException {
    super(impMap,pecanMarsh,pecanUnmarsh);
  }

  public void serviceRequest(Object reqObject) throws JAXBException {

    status("Servicing stop request");

    StopReq req=(StopReq)reqObject;
  }
}
