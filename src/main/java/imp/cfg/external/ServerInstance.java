/*
 * Serves one external client connection on its own thread. The constructor starts the thread, and
 * run reads XML requests one at a time, hands each to a request server chosen by the request's
 * runtime class, and writes the reply back. Request servers are created on first use and kept in
 * serverMap. They all share this connection's impMap, so a channel opened to an IMP is reused for
 * later requests on the same connection.
 */
package imp.cfg.external;

import imp.cfg.Global;
import imp.db.XmlUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.xml.BwRequest;
import imp.xml.CancelRequest;
import imp.xml.CliRequest;
import imp.xml.DefaultQuery;
import imp.xml.DljRequest;
import imp.xml.PacketRequest;
import imp.xml.SnmpRequest;

import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/*
 * Services requests from external clients.
 */
public class ServerInstance extends Thread implements imp.ipc.RemoteInvocation {

  private Map impMap;
  private Map serverMap;
  private Channel client;
  private StatusPanel sp = null;
  private Unmarshaller u;
  private Marshaller m;

  /**
   * Fields are assigned before start() so that run sees them; a status panel is registered only
   * when the GUI is active.
   */
  public ServerInstance(Channel c) {

    if ( Global.guiActive && Global.pm != null ) {
      sp = new StatusPanel("ExtSrv");
      Global.pm.register(sp, "ExtSrv", c.getHostName(), null, null, null);
    }

    status("ServerInstance()");
    client = c;
    impMap = new TreeMap();
    serverMap = new TreeMap();
    start();
  }

  public void run() {

    status("ServerInstance.run()");

    try {
      // The marshaller pair is made once per connection and passed to every request server; if
      // creating it fails, the thread ends without reading anything.
      u = imp.Global.xmlContext.createUnmarshaller();
      m = imp.Global.xmlContext.createMarshaller();
      m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    } catch ( JAXBException e ) {
      status("JAXBException starting server instance: " + e);
      return;
    }
    Object o;
    Object reply;

    // Never exits; JAXB and SQL errors are logged and answered with an error message, and the loop
    // goes on.
    while ( true ) {
      try {
        status("ServerInstance waiting for a message");
        o = XmlUtils.readXmlObject(client, u);
        // A null read is logged and skipped, and the loop waits for the next message.
        if ( o == null ) {
          status("Null message");
          continue;
        }
        status("ServerInstance has a message");
        XmlUtils.debugXmlObject(o, "REQUEST:", m, sp);
        reply = serviceExternalRequest(o);
        status("Done servicing External Request");
        XmlUtils.debugXmlObject(reply, "REPLY:", m, sp);
        XmlUtils.writeXmlObject(reply, client, m);
      } catch ( JAXBException e ) {
        status("JAXBException: " + e);
        XmlUtils.replyError("Could not service request: " + e, client, m, sp);
      } catch ( SQLException e ) {
        status("SQLException: " + e);
        XmlUtils.replyError("Could not service request: " + e, client, m, sp);
      }
      status("Done writing");
    }
  }


  private Object serviceExternalRequest(Object o)
      throws JAXBException, SQLException
  {

    String c = o.getClass().getName();
    // we construct these lazily
    RequestServer rs = (RequestServer) serverMap.get(c);

    // Each lookup is keyed by the full class name. A type with no branch below leaves rs null and
    // is answered with an error, and it is checked again on the next request.
    if ( rs == null ) {
      if ( o instanceof DljRequest )
        serverMap.put(c, new DljRequestServer(impMap, m, u));
      if ( o instanceof BwRequest )
        serverMap.put(c, new BwRequestServer(impMap, m, u));
      if ( o instanceof SnmpRequest )
        serverMap.put(c, new SnmpRequestServer(impMap, m, u));
      if ( o instanceof CliRequest )
        serverMap.put(c, new CliRequestServer(impMap, m, u));
      if ( o instanceof CancelRequest )
        serverMap.put(c, new CancelRequestServer(impMap, m, u));
      if ( o instanceof PacketRequest )
        serverMap.put(c, new PacketRequestServer(impMap, m, u));
      if ( o instanceof DefaultQuery )
        serverMap.put(c, new DefaultQueryServer(impMap, m, u));
      rs = (RequestServer) serverMap.get(c);
    }

    if ( rs == null ) {
      status("no server for " + c);
      return XmlUtils.newErrorMessage("Could not service request of type " + c);
    }

    // JAXB and SQL exceptions from the request server propagate to run, which turns them into an
    // error reply.
    return rs.serviceRequest(o);

  }



  /**
   * Uses this connection's own panel, so these messages go here while the request servers' status
   * goes to the config server panel.
   */
  protected void status(String s) {
    if ( sp != null ) {
      sp.status(s);
    } else {
      System.err.println(s);
    }
  }

}
