package imp.pecan;

import imp.db.HostRecord;
import imp.db.XmlUtils;
import imp.pecan.db.IntfReqRecord;
import imp.pecan.db.IntfReqTable;
import imp.pecan.db.LspRecord;
import imp.pecan.db.LspTable;
import imp.pecan.db.store.Database;
import imp.xml.CancelRequest;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;
import imp.xml.pecan.IntfStopReq;
import imp.xml.pecan.IntfStopReqIntf;
import imp.xml.pecan.LspStopReq;
import imp.xml.pecan.LspStopReqLsp;
import imp.xml.pecan.StopReq;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Handles StopReq: removes the named interface and LSP rows (every class), and cancels the CLI
 * measurement of a node that has no rows left. A message of another class throws
 * ClassCastException.
 */
class StopRequestServer extends AbstractRequestServer {

  private ObjectFactory factory = new ObjectFactory();

  public StopRequestServer(Map impMap,
			   Marshaller pecanMarsh,
			   Unmarshaller pecanUnmarsh)
    throws JAXBException {
    super(impMap,pecanMarsh,pecanUnmarsh);
  }

  public void serviceRequest(Object reqObject) throws JAXBException {

    status("Servicing stop request");

    StopReq req=(StopReq)reqObject;

    // The rows removed here are deleted from the tables by the sync after this handler.
    Database database=Global.db;
    IntfReqTable irt=database.getIntfReqTable();
    LspTable lt=database.getLspTable();
    Map stopped=new TreeMap();    // node -> destination of a removed row
    ListIterator li=req.getIntfStopReq().listIterator();
    while(li.hasNext()) {
      IntfStopReq isr=(IntfStopReq)li.next();
      String node=nodeName(isr.getNode(),database);
      ListIterator ii=isr.getIntfStopReqIntf().listIterator();
      while(ii.hasNext()) {
        String intf=((IntfStopReqIntf)ii.next()).getInterfaceId();
        Object recs[]=irt.getRecords().toArray();
        for(int i=0;i<recs.length;i++) {
          IntfReqRecord r=(IntfReqRecord)recs[i];
          if(node.equals(r.getTargetName()) && intf.equals(r.getInterfaceName())) {
            irt.deleteRecord(r);
            stopped.put(node,r.getClientName()+":"+r.getClientPort());
          }
        }
      }
    }
    li=req.getLspStopReq().listIterator();
    while(li.hasNext()) {
      LspStopReq lsr=(LspStopReq)li.next();
      String node=nodeName(lsr.getIngressNode(),database);
      ListIterator ii=lsr.getLspStopReqLsp().listIterator();
      while(ii.hasNext()) {
        String lsp=((LspStopReqLsp)ii.next()).getLspId();
        Object recs[]=lt.getRecords().toArray();
        for(int i=0;i<recs.length;i++) {
          LspRecord r=(LspRecord)recs[i];
          if(node.equals(r.getTargetName()) && lsp.equals(r.getLspName())) {
            lt.deleteRecord(r);
            stopped.put(node,r.getClientName()+":"+r.getClientPort());
          }
        }
      }
    }

    // A node without rows needs no more CLI data.
    Iterator it=stopped.entrySet().iterator();
    while(it.hasNext()) {
      Map.Entry e=(Map.Entry)it.next();
      String node=(String)e.getKey();
      if(!hasRows(node,irt,lt)) {
        cancel(node,(String)e.getValue());
      }
    }
  }

  /** The host name the rows are kept under, for a node given by name or address. */
  private String nodeName(String name,Database database) {
    HostRecord hr=MonRequestServer.findHostRecord(name,database);
    return hr==null ? name : hr.getName();
  }

  private boolean hasRows(String node,IntfReqTable irt,LspTable lt) {
    Iterator it=irt.getRecords().iterator();
    while(it.hasNext()) {
      if(node.equals(((IntfReqRecord)it.next()).getTargetName())) return true;
    }
    it=lt.getRecords().iterator();
    while(it.hasNext()) {
      if(node.equals(((LspRecord)it.next()).getTargetName())) return true;
    }
    return false;
  }

  /**
   * Sends a CancelRequest for the node's CLI measurement to the config server and reads its
   * reply, the way MonRequestServer sends the CliRequest.
   */
  private void cancel(String node,String dest) throws JAXBException {
    String tag=(String)Global.cliTags.remove(node);
    if(tag==null) {
      status("No CLI measurement known for "+node);
      return;
    }
    CancelRequest r=factory.createCancelRequest();
    r.setTag(tag);
    RequestClient rc=factory.createRequestClient();
    rc.setForeignTag(Constants.TAG_PREFIX+":"+dest);
    rc.setClient(imp.Global.host+":"+Constants.SINK_PORT+":imp.pecan.sink.CiscoClassCli");
    r.getRequestClient().add(rc);
    XmlUtils.debugXmlObject(r,"Sending",impMarsh,Global.sp);
    XmlUtils.writeXmlObject(r,Global.extServerChan,impMarsh);
    Object reply=XmlUtils.readXmlObject(Global.extServerChan,impUnmarsh);
    status("Cancel of "+tag+" for "+node+" got "+(reply==null ? "no reply" : reply.getClass().getName()));
  }
}
