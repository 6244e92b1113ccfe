/*
 * Handles packet requests between two IMPs, checked as for the other measurement types, and never
 * matched against existing measurements. When the request has no pspec string, one is built from
 * its packet descriptors and stored back into the request in their place, so the IMP receives a
 * pspec either way.
 */
package imp.cfg.external;

import imp.db.HostRecord;
import imp.db.XmlUtils;
import imp.xml.PacketDescriptor;
import imp.xml.PacketRequest;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class PacketRequestServer extends AbstractRequestServer implements RequestServer {


  public PacketRequestServer(Map impMap, Marshaller m, Unmarshaller u)
  {
      super(impMap, m, u);
    }


  public Object serviceRequest(Object query)
      throws JAXBException
  {
    PacketRequest pRq = (PacketRequest) query;

    status("servicePacketRequest()");

    String diagnosticTag = getDiagnosticTag(pRq.getRequestClient());
    if ( diagnosticTag == null )
      return XmlUtils.newErrorMessage("No clients for SNMP Request");

    String imp = pRq.getImp();
    String tag = pRq.getTag();
    String target = pRq.getTarget();

    if ( tag != null && tag.length() > 0 )
      return XmlUtils.newError("Tag specified in Packet request", null, diagnosticTag);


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

    String pspec = pRq.getPspec();

    // A supplied pspec is used as it stands and the descriptors are then ignored; with neither,
    // the request fails.
    if ( pspec == null || pspec.length() == 0 ) {
      List l = pRq.getPacketDescriptor();
      if ( l == null || l.size() == 0 )
        return XmlUtils.newError("No pspec or packet descriptors", null, diagnosticTag);
      ListIterator i = l.listIterator();
      PacketDescriptor pd;
      StringBuffer sb = new StringBuffer();
      // p2 starts at zero, and each descriptor appends its gap, its size and a PKT step, wrapped
      // in count:( ... ) when a count is given. Example: gap 10, size 100, count 5 gives "p2=0
      // gap=10 size=100 p0=gap p1=size 5:( PKT p2+=1 )".
      sb.append("p2=0");
      while ( i.hasNext() ) {
        pd = (PacketDescriptor) i.next();
        sb.append(" gap=").append(pd.getGap());
        sb.append(" size=").append(pd.getSize());
        sb.append(" p0=gap p1=size");
        String count = pd.getCount();
        if ( count != null && count.length() > 0 )
        sb.append(" ").append(count).append(":(");
        sb.append(" PKT p2+=1");
        if ( count != null && count.length() > 0 )
          sb.append(" )");
      }
      pspec = sb.toString();
      status("build pspec: ");
      status(pspec);
      pRq.setPspec(pspec);
      // Empties the descriptor list taken from the request once its contents are in the pspec.
      l.clear();
    }

  // packet measurements are not checked for duplicates

    pRq.setTag(store.makeTag(imp, target));
    return sendToImp(pRq, imp, diagnosticTag);

  }

}
