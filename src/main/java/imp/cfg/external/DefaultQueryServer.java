/*
 * Forwards a default query unchanged to the named IMP after checking that its host record exists
 * and is marked as an IMP; the query's own foreign tag, not a client list, labels any error, and a
 * missing tag stops the query before any lookup.
 */
package imp.cfg.external;

import imp.db.HostRecord;
import imp.db.XmlUtils;
import imp.xml.DefaultQuery;

import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class DefaultQueryServer extends AbstractRequestServer implements RequestServer {


  public DefaultQueryServer(Map impMap, Marshaller m, Unmarshaller u)
  {
      super(impMap, m, u);
    }


  public Object serviceRequest(Object query)
      throws JAXBException
  {
    DefaultQuery sRq = (DefaultQuery) query;

    String diagnosticTag = sRq.getForeignTag();
    if ( diagnosticTag == null )
      return XmlUtils.newErrorMessage("No tag for Default Query");

    String imp = sRq.getImp();

    HostRecord msr = store.getHostRecord(imp);
    if ( msr == null )
      return XmlUtils.newError("No config for " + imp, null, diagnosticTag);

    if ( ! msr.isImp() )
      return XmlUtils.newError(imp + " is not an IMP", null, diagnosticTag);

    return sendToImp(sRq, imp, diagnosticTag);

  }

}
