package imp.pecan;

import imp.db.HostRecord;
import imp.db.InterfaceRecord;
import imp.db.XmlUtils;
import imp.pecan.db.IntfReqTable;
import imp.pecan.db.LspTable;
import imp.pecan.db.store.Database;
import imp.xml.CliRequest;
import imp.xml.CliTemplate;
import imp.xml.ObjectFactory;
import imp.xml.RequestAck;
import imp.xml.RequestClient;
import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.LspMonReqLsp;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Handles MonReq: for each node named in an interface or LSP request it sends one repeating CLI
 * collection request to IMP, then stores every (target, class) pair in the matching table.
 */
class MonRequestServer extends AbstractRequestServer {

  /**
   * These fields are set per request in serviceRequest and read by initialCliRequest, so requests
   * on one instance have to be serviced one at a time.
   */
  private String destAddr;      // where to send stats
  private String destPort;
  private String logInterval;   // interval in seconds
  private long   periodMicros;  // IMP's units for above
  private long   start;


  // The object factory for imp.xml objects (as opposed to pecan.xml objects)
  private ObjectFactory factory = new ObjectFactory();

  public MonRequestServer(Map impMap,
                          Marshaller pecanMarsh,
                          Unmarshaller pecanUnmarsh)
    throws JAXBException {
    super(impMap,pecanMarsh,pecanUnmarsh);
  }

  public void serviceRequest(Object reqObject) throws JAXBException {
    status("Servicing monitor request");
    MonReq req=(MonReq)reqObject;

    // Need to get the destination info out into member vars so they're
    // convenient down below
    destAddr=req.getDestAddress();
    destPort=req.getDestPort();
    logInterval=req.getLogInterval();
    try {
      // Whole seconds to microseconds, as the records store it: "2.5" or "0" is a bad number,
      // which logs and drops the whole request.
      periodMicros=1000000L*Long.parseLong(logInterval);
      if(periodMicros==0) {
        throw new NumberFormatException();
      }
    } catch (NumberFormatException e) {
      status("Bad log interval "+logInterval);
      return;
    }

    // Start a second out at a nice modulus number
    start=1000L*(System.currentTimeMillis()+1000L);
    // Rounded down to a multiple of the period. With a 5 s period and now+1 s at 1000003200 ms,
    // start is 1000000000000 µs, so it can land up to one period before now+1 s. An interval of 0
    // is rejected above, before this division.
    start=periodMicros*(start/periodMicros);

    // Interfaces go before LSPs; both use the same start and period.
    doInterfaces(req);
    doLsps(req);
  }

  private void doInterfaces(MonReq req) throws JAXBException {
    List intfMonReqList=req.getIntfMonReq();
    // A request may carry no interface part.
    if(intfMonReqList==null)
      return;

    imp.pecan.db.store.Database database=Global.db;
    IntfReqTable irt=database.getIntfReqTable();

    ListIterator ili=intfMonReqList.listIterator();
    while(ili.hasNext()) {
      IntfMonReq imr=(IntfMonReq)ili.next();

      // The node can be unique or not (but not both). The IMP DB can
      // help figure us out what name it has
      String name=imr.getNode();
      HostRecord hr=findHostRecord(name,database);
      // Unknown nodes are logged and skipped; the rest of the list is still handled.
      if(hr==null) {
        status("No host record for "+name);
        continue;
      }
      // Rows are kept under the host name, the CLI target the sink sees in the data.
      imr.setNode(hr.getName());
      
      // Sent once per node, before its rows are stored. If sending throws, nothing for this node
      // is stored.
      makeCliRequest(imr,hr);

      List intfList=imr.getIntfMonReqIntf();
      ListIterator li=intfList.listIterator();
      while(li.hasNext()) {
        IntfMonReqIntf imri=(IntfMonReqIntf)li.next();
        List classList=imri.getMonReqClass();
        ListIterator cli=classList.listIterator();
        while(cli.hasNext()) {
          MonReqClass mrc=(MonReqClass)cli.next();
          // One row per (interface, class) pair.
          irt.storeRequest(req,imr,imri,mrc);
        }
      }
    }
  }

  private void doLsps(MonReq req) throws JAXBException {
    List lspMonReqList=req.getLspMonReq();
    if(lspMonReqList==null)
      return;

    // Get all the database access objects and such
    Database database=Global.db;
    LspTable lt=database.getLspTable();

    // Iterate over the LspReq elements
    ListIterator li=lspMonReqList.listIterator();
    while(li.hasNext()) {
      LspMonReq lmr=(LspMonReq)li.next();
      
      // Get together all the info about the host at this end of the
      // LSP. Build up a CliRequest from it. 
      String name=lmr.getIngressNode();
      HostRecord hr=findHostRecord(name,database);
      if(hr==null) {
        status("No host record for "+name);
        continue;
      }
      lmr.setIngressNode(hr.getName());
      makeCliRequest(lmr,hr);

      // Add each (lsp,class) pair to the SQL table
      List lspList=lmr.getLspMonReqLsp();
      ListIterator lit=lspList.listIterator();
      while(lit.hasNext()) {
        LspMonReqLsp lmrl=(LspMonReqLsp)lit.next();
        List classlist=lmrl.getMonReqClass();
        ListIterator cli=classlist.listIterator();
        while(cli.hasNext()) {
          MonReqClass mrc=(MonReqClass)cli.next();
          // One row per (LSP, class) pair.
          lt.storeRequest(req,lmr,lmrl,mrc);
        }
      }
    }
  }

  /**
   * Built fresh for each host; the caller adds passwords and sends it.
   */
  private CliRequest initialCliRequest(HostRecord hr) throws JAXBException {
    CliRequest r=factory.createCliRequest();

    // This is a request to start an infinite repeating cycle
    r.setEndTime("0");
    // Start and period are both in microseconds.
    r.setStartTime(Long.toString(start));
    r.setPeriod(Long.toString(periodMicros));

    // Who we talk to when we get there
    r.setTarget(hr.getName());
    r.setAccessMethod("telnet");

    // Where the stats go when we get them
    RequestClient rc=factory.createRequestClient();
    // The stats destination travels inside the foreign tag; the client names this host's sink port
    // and sink class.
    rc.setForeignTag(Constants.TAG_PREFIX+":"+destAddr+":"+destPort);
    rc.setClient(imp.Global.host+":"+
		 Constants.SINK_PORT+":"+
		 "imp.pecan.sink.CiscoClassCli");
    r.getRequestClient().add(rc);

    // The collection query templates we're going to use. Note that
    // here we need to specify the names of the IMP templates not Pecan
    CliTemplate ct=factory.createCliTemplate();
    ct.setName(Constants.CISCO_STATS_TEMPLATE);
    r.getCliTemplate().add(ct);

    ct=factory.createCliTemplate();
    ct.setName(Constants.CISCO_CAPACITY_TEMPLATE);
    r.getCliTemplate().add(ct);

    return r;
  }

  private void makeCliRequest(LspMonReq lmr,HostRecord hr)
    throws JAXBException {

    CliRequest r=initialCliRequest(hr);

    // Set the passwords for this host for this occasion
    String pw=lmr.getIngressPassword();
    // Null or empty passwords are left unset rather than sent as empty strings.
    if(pw!=null && pw.length()>0) {
      r.setPassword(pw);
    }

    String ep=lmr.getIngressEnablePassword();
    if(ep!=null && ep.length()>0) {
      r.setEnablePassword(ep);
    }

    finalCliRequest(r);    
  }

  private void makeCliRequest(IntfMonReq imr,HostRecord hr)
    throws JAXBException {

    CliRequest r=initialCliRequest(hr);

    // Set the passwords for this host for this occasion
    String pw=imr.getPassword();
    if(pw!=null && pw.length()>0) {
      r.setPassword(pw);
    }

    String ep=imr.getEnablePassword();
    if(ep!=null && ep.length()>0) {
      r.setEnablePassword(ep);
    }

    finalCliRequest(r);    
  }


  /**
   * Sends one request on the shared channel and blocks until its single reply is read.
   */
  private void finalCliRequest(CliRequest r) throws JAXBException {
    // DEBUG STUFF HERE: DUMP XML OBJECT
    XmlUtils.debugXmlObject(r,"Sending",impMarsh,Global.sp);

    // Now send the object we created (rather than unmarshalling it
    // ourselves from an input file).
    imp.ipc.Channel chan=Global.extServerChan;
    XmlUtils.writeXmlObject(r,chan,impMarsh);
      
    // Get the reply which should be a RequestAck.
    status("Waiting for return message");
    Object reply=XmlUtils.readXmlObject(chan,impUnmarsh);
    status("Got a message");
    status("It had class "+(reply==null ? "no reply" : reply.getClass().toString()));

    if(reply instanceof RequestAck) {
      // Normal: the tag names the node's CLI measurement, which a StopReq cancels.
      Global.cliTags.put(r.getTarget(),((RequestAck)reply).getTag());
    } else if(reply instanceof imp.xml.Error) {
      String errString=((imp.xml.Error)reply).getValue();
      // Errors starting "Duplicate foreign" are silenced. Any other Error or unexpected reply is
      // only logged, never thrown.
      if(errString!=null && errString.startsWith("Duplicate foreign")) {
        // This is a bit too common to bother printing!
      } else {
        status("Error: "+errString);
      }
    } else {
      status("Got message of type "+(reply==null ? "no reply" : reply.getClass().toString()));
    }
  }


  /**
   * Tries the name as a host name, then as an interface address and returns the host that owns it;
   * null if neither matches.
   */
  static HostRecord findHostRecord(String name,
                                    Database database) {

    HostRecord r=database.getHostTable().getHostByName(name);
    if(r!=null) {
      return r;
    }

    InterfaceRecord ir=database.getInterfaceTable().getInterfaceByAddress(name);
    if(ir==null) {
      return null;
    }

    // Fall back to the host that owns the interface with this address
    name=ir.getHostName();
    return database.getHostTable().getHostByName(name);
  }
}
