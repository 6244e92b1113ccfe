/*
 * Shared base for the per-type request servers: a subclass checks an external request, then either
 * answers it directly with the helpers here or forwards it through sendToImp. sendToImp writes
 * once to an IMP channel and returns the single reply it reads back. findChannel caches one
 * channel per host in impMap, under that map's lock. The store is copied from the config Global at
 * construction, so the config Server must have set it first.
 */
package imp.cfg.external;

import imp.Ports;
import imp.cfg.Global;
import imp.db.ClientRecord;
import imp.db.MeasurementRecord;
import imp.db.XmlUtils;
import imp.db.store.BackingStore;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.xml.CloneRequest;
import imp.xml.ObjectFactory;
import imp.xml.RequestAck;
import imp.xml.RequestClient;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public abstract class AbstractRequestServer implements RequestServer {

  private ObjectFactory impObjectFactory;

  protected Unmarshaller u;
  protected Marshaller m;
  protected Map impMap;
  protected BackingStore store;

  /**
   * Creates the factory on the first call and returns the same one afterwards.
   */
  protected ObjectFactory getObjectFactory() {
    if ( impObjectFactory == null )
        impObjectFactory = new ObjectFactory();
    return impObjectFactory;
  }


  public AbstractRequestServer(Map impMap, Marshaller m,
      Unmarshaller u)
  {
    this.impMap = impMap;
    this.m = m;
    this.u = u;

    this.store = Global.store;
  }


  protected void status(String s) {
    if ( Global.sp != null && Global.guiActive ) {
      Global.sp.status(s);
    } else {
      System.err.println(s);
    }
  }



    /*
     * Get the foreign tag of the first client, used to tag error
     * diagnostics returned to the external client.
     */
    protected String getDiagnosticTag(List rcList) {
        RequestClient rc;
        ListIterator li = rcList.listIterator();
        if ( ! li.hasNext() )
            return null;
        rc = (RequestClient) li.next();
        return rc.getForeignTag();
    }



    /*
   * Compare given RequestClient objects with list of known measurement
   * clients.  Return a list of RequestClients which are new to the
   * measurement.  If any client has the same foreign tag and a different name, return
   * an error object.
   */
  protected Object newClients(MeasurementRecord mr, List rcList)
     throws JAXBException
  {

    Vector v = new Vector();
    ClientRecord cr;
    RequestClient rc;
    List records = mr.getClients();

    // Each request client is checked against every known client, and the labelled continue moves
    // on to the next request client once a matching tag and name is found. Example: known {x:A,
    // y:B} and request {x:A, z:C} returns [z:C]; request {x:D} returns the error at once, even if
    // earlier clients were new.
    rcLoop: for ( ListIterator i = rcList.listIterator(); i.hasNext(); ) {
      rc = (RequestClient) i.next();
      String rcftag = rc.getForeignTag();
      String rcname = rc.getClient();
      for ( ListIterator j = records.listIterator(); j.hasNext(); ) {
        cr = (ClientRecord) j.next();
        String crftag = cr.getForeignTag();
        if ( rcftag.equals(crftag) ) {
          String crname = cr.getClient();
          if ( rcname.equals(crname) ) {
            continue rcLoop;
          } else {
            return XmlUtils.newError("Duplicate tag, different client", null, rcftag);
          }
        }
      }
      v.add(rc);
    }

    // Null means every requested client is already attached, and callers answer that with an
    // acknowledgement.
    if ( v.size() == 0 ) return null;

    return v;

  }





  protected Object ackDuplicate(String tag, List rcList)
      throws JAXBException
  {
    RequestAck ra = getObjectFactory().createRequestAck();
    ra.setTag(tag);
    XmlUtils.buildRequestAckClientList(rcList, ra.getAckClient());
    return ra;
  }



  protected Object convertToClone(String tag, List rcList)
      throws JAXBException
  {
    // The clone carries the existing measurement's tag and the given clients in their original
    // order.
    CloneRequest cr = getObjectFactory().createCloneRequest();
    cr.setTag(tag);
    for ( ListIterator i = rcList.listIterator(); i.hasNext(); ) {
        cr.getRequestClient().add(i.next());
    }
    return cr;
  }


  protected Object sendToImp(Object query, String imp, String diagnosticTag)
      throws JAXBException
  {
    // A missing channel becomes an error object tagged for the external client rather than an
    // exception.
    Channel impchan = findChannel(imp);
    if ( impchan == null )
      return XmlUtils.newError("No imp " + imp, null, diagnosticTag);

    XmlUtils.debugXmlObject(query, "Send to IMP:", m, Global.sp);
    XmlUtils.writeXmlObject(query, impchan, m);
    return XmlUtils.readXmlObject(impchan, u);
  }

    /*
     * Get access to an imp.  First look in our map of known imps.
     * If we don't have it, create one.
     */
  private Channel findChannel(String host) {
    status("finding IMP " + host);
    Channel impchan;
    synchronized ( impMap ) {
      impchan = (Channel) impMap.get(host);
    }
    if ( impchan != null ) status("Got cached channel");

    if ( impchan != null ) return impchan;

    // On a cache miss, asks the client manager for a channelizer to the IMP's remote port, named
    // after the host.
    Map cmap = new TreeMap();
    cmap.put("name", "To:" + host);
    cmap.put("host", host);
    cmap.put("port", Integer.toString(Ports.REMOTE_IMP_PORT));
    Channelizer c = imp.Global.clientManager.getChannelizer(cmap);
    if ( c == null ) {
      status("No channelizer for " + host);
      return null;
    }

    impchan = c.getChannel("remote");

    // no remote channel yet
    if ( impchan == null ) {
      status("No remote channel for " + host + " yet");
      // Builds a channel on that channelizer when none named remote exists yet.
      impchan = new Channel(cmap, "imp.db.remote.ServerInstance", "remote", c);
    }

    // if channel is still null, give up
    if ( impchan == null ) {
      status("No remote channel for " + host);
      return null;
    }

    // Only a usable channel is cached, so a failed lookup is tried again on the next request for
    // that host.
    synchronized ( impMap ) {
      impMap.put(host, impchan);
    }
    status("Cached channel");
    return impchan;

  }


}
