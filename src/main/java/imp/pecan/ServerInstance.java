package imp.pecan;

import imp.db.XmlUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.PolicyChangeNotification;
import imp.xml.pecan.StopReq;

import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * One thread per client connection; its messages are read and serviced strictly in order on this
 * thread.
 */
public class ServerInstance extends Thread implements imp.ipc.RemoteInvocation {

  // Maintain a mapping of names to a subclasses of RequestServer
  // that handle that name's object type
  private Map impMap;           // imp.xml.<type>
  /**
   * Keyed by the message's class name. impMap is only passed on to handlers.
   */
  private Map serverMap;        // Handlers for the above: name->Server

  // Maintain a source of incoming XML objects for the servicer thread
  private Channel client;

  private StatusPanel sp=null;

  // Maintain the Unmarshaller and Marshaller associated with this conversation
  private Unmarshaller u;
  private Marshaller m;

  public ServerInstance(Channel client) {
    // If GUIs are being built, add ourselves to the GUI pool
    if(Global.guiActive && Global.pm!=null) {
      sp=new StatusPanel("Srv"); 
      Global.pm.register(sp,"Srv",client.getHostName(),null,null,null);
    }
    status("ServerInstance()");
    // Okay, the idea here is just to schedule processing of commands
    // as they arrive from this client. 
    this.client=client;
    impMap=new TreeMap();
    serverMap=new TreeMap();

    // The thread for processing requests is a subclass of Thread
    this.start();
  }
  
  public void run() {

    status("ServerInstance.run()");

    // Create the things we're going to use over and over
    try {
      // Built on this thread; a failure ends the thread after one status line.
      u=Global.xmlContext.createUnmarshaller();
      m=Global.xmlContext.createMarshaller();
      m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
    } catch (JAXBException e) {
      status("JAXBException starting server instance: "+e);
      return;
    }

    // Dispatch in a loop: read objects received from below and
    // process them in sequence: we're handing multiple commands,
    // receiving multiple msgs and running against multiple hosts all
    // in a single thread
    while(true) {
      try {
	status("ServerInstance waiting for a message");
	Object r=XmlUtils.readXmlObject(client,u);
	// A null read is logged and the loop waits again.
	if(r==null) {
	  status("Null message");
	  continue;
	}
	status("ServerInstance has a message");
	XmlUtils.debugXmlObject(r,"REQUEST:",m,sp);
	serviceRequest(r);
	status("Done servicing Request");
      } catch (JAXBException e) {
	status("JAXBException: "+e);
      } catch (SQLException e) {
	status("SQL Exception: "+e);
      }
    }
  }

  /**
   * Handlers run on this thread. Global.db.sync() runs only after a handler that returned without
   * throwing.
   */
  private void serviceRequest(Object o)
    throws JAXBException,SQLException {
    
    // Map the name of the object at the top of the thing we have
    // to the server instance that can deal with that objects
    String k=o.getClass().getName();
    RequestServer server=(RequestServer)serverMap.get(k);

    // If we don't have one, make one. Note that we cache a single
    // instance of each server class type, rather than making one
    // and throwing it away in the next line.
    if(server==null) {
      // Only these three message classes get a handler; any other falls through to the check
      // below.
      if(o instanceof MonReq) {
        serverMap.put(k,new MonRequestServer(impMap,m,u));
      } 
      if(o instanceof StopReq) {
        serverMap.put(k,new StopRequestServer(impMap,m,u));
      } 
      if(o instanceof PolicyChangeNotification) {
        serverMap.put(k,new PolicyChangeNotificationServer(impMap,m,u));
      } 
      server=(RequestServer)serverMap.get(k);
    }

    // If we don't have one of these yet, then it's an unknown
    // message type and we have to complain about it
    if(server==null) {
      status("no server for "+k);
      return;
    }

    // We have a server for this message type, go deal with
    // the message
    server.serviceRequest(o);

    // Finally, call sync so that the database implementation has an
    // opportunity to flush any pending writes.
    Global.db.sync();
  }

  protected void status(String s) {
    if(sp!=null) {
      sp.status(s);
    } else {
      System.err.println(s);
    }
  }
}
