package imp.db.remote;

import imp.db.XmlUtils;
import imp.ipc.Channel;
import imp.xml.BootReply;
import imp.xml.CloneRequest;
import imp.xml.DljRequest;
import imp.xml.RequestAck;

import java.util.ListIterator;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Each stored request is applied to the local table first and then forwarded to the server over
 * the channel.
 */
class DljMeasurementTable extends imp.db.DljMeasurementTable {
  private Channel server;
  private Marshaller marshaller = null;
  private Unmarshaller unmarshaller = null;
  //
  //  get DLJ measurement request info from server
  //
  DljMeasurementTable(Database db, Channel server, BootReply bootReply) {
    super(db);
    this.server = server;
    // Loads every DLJ request in the boot reply; validFlag is set only after all are added.
    for (ListIterator i = bootReply.getDljRequest().listIterator(); i.hasNext(); ) {
      DljRequest request = (DljRequest) i.next();
      String requestTag = request.getTag();
      status("making DLJ request for " + requestTag);
      addRecord(new DljMeasurementRecord(db, request));
    }
    validFlag = true;
  }
  public void sync() {
  }
  //
  //  send measurement request to server 
  //
  public synchronized Object storeDljRequest(DljRequest request) 
  throws JAXBException {
    //
    // initialize marshallers
    //
    if (unmarshaller == null) {
      // Marshallers are made on first use and cached. JAXB marshallers are not thread-safe, so
      // this table keeps its own and uses it only inside its synchronized methods.
      unmarshaller = ((Database) db).getUnmarshaller();
    }
    if (marshaller == null) {
      marshaller = ((Database) db).getMarshaller();
      // Formatted output applies both to the debug dump and to the XML written to the server.
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    }
    //
    //  add the request info to the local db 
    //
    Object response = super.storeDljRequest(request);
    //
    //  if successful( got xml ack), notify server
    //
    if (!(response instanceof RequestAck)) {
      // Anything but a RequestAck is a local rejection; it is returned as is, and the server is
      // never contacted.
      return response;
    }
    //
    //  send the request info to the server as an xml object
    //
    XmlUtils.debugXmlObject(request,
                            "SEND to STORE:",
                            marshaller,
                            sp);
    // Write and read stay paired: the next object read from the channel is taken as this request's
    // reply.
    XmlUtils.writeXmlObject(request, server, marshaller);
    Object reply =  XmlUtils.readXmlObject(server, unmarshaller);
    XmlUtils.debugXmlObject(reply,
                            "RECV from STORE:",
                            marshaller,
                            sp);    
    // The server's reply is returned unchecked, so callers may get an ack or any other object.
    return reply; 
  }
  //
  //  send a request to clone an existing DLJ measurement request
  //
  public synchronized Object storeCloneRequest(CloneRequest clone_request) 
  throws JAXBException {
    //
    //  initialize marshallers
    //
    if (unmarshaller == null) {
      unmarshaller = ((Database) db).getUnmarshaller();
    }
    if (marshaller == null) {
      marshaller = ((Database) db).getMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    }
    //
    //  add cloned request info to local db
    //
    Object response = super.storeCloneRequest(clone_request);
    //
    //  if we got an ack, copy the clone request to the server
    //
    if (!(response instanceof RequestAck)) {
      // Only a locally acked clone is forwarded.
      return response;
    }
    //
    //  send the request as an xml object
    //
    XmlUtils.debugXmlObject(clone_request,
                            "SEND to STORE:",
                            marshaller,
                            sp);
    XmlUtils.writeXmlObject(clone_request, server, marshaller);
    Object reply = XmlUtils.readXmlObject(server, unmarshaller);
    XmlUtils.debugXmlObject(reply,
                            "RECV from STORE:",
                            marshaller,
                            sp);
    return reply;
  }
  //
  //  instantiate dlj record from request object
  //
  protected imp.db.DljMeasurementRecord
  newDljMeasurementRecord(imp.db.Database db, DljRequest request) {
    // Overrides the base factory so records the base class builds are the remote variant.
    return new DljMeasurementRecord(db, request);
  }
}
