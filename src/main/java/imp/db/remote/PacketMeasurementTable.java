/*
 * Keeps packet measurement requests in step with the server. The constructor turns each packet
 * request in the boot reply into a record. Store and clone calls first update the local table;
 * only when that returns a RequestAck is the request written to the channel, and the server's
 * reply is returned instead of the local ack. The marshaller pair is created on the first store
 * call and shared by both synchronized methods.
 */
package imp.db.remote;

import imp.db.XmlUtils;
import imp.ipc.Channel;
import imp.xml.BootReply;
import imp.xml.CloneRequest;
import imp.xml.PacketRequest;
import imp.xml.RequestAck;

import java.util.ListIterator;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

class PacketMeasurementTable extends imp.db.PacketMeasurementTable {

  private Channel server;
  
  /**
   * Created on the first store call and used only inside synchronized methods, so this object's
   * lock guards it.
   */
  private Marshaller marshaller = null;
  
  private Unmarshaller unmarshaller = null;
  
  //
  //  get Packet measurement request info from server
  //
  PacketMeasurementTable(Database db, Channel server, BootReply bootReply) {
    super(db);
    this.server = server;
    // Each boot-reply request yields one record; if the list is empty, the table has no records
    // but is still marked valid.
    for (ListIterator i = bootReply.getPacketRequest().listIterator(); i.hasNext(); ) {
      
      PacketRequest request = (PacketRequest) i.next();
      
      String requestTag = request.getTag();
      status("making Packet request for " + requestTag);
      addRecord(new PacketMeasurementRecord(db, request));
    }
    validFlag = true;
  }
  
  public void sync() {
  }
  
  //
  //  send measurement request to server
  //
  public synchronized Object storePacketRequest(PacketRequest request)
      throws JAXBException {
    //
    // initialize marshallers
    //
    if (unmarshaller == null) {
      unmarshaller = ((Database) db).getUnmarshaller();
    }
    if (marshaller == null) {
      marshaller = ((Database) db).getMarshaller();
      marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT,
          Boolean.TRUE);
    }
    // The local store runs first; any response other than a RequestAck, such as an error, goes
    // back to the caller, and nothing is sent to the server.
    Object response = super.storePacketRequest(request);
    if (!(response instanceof imp.xml.RequestAck)) {
      return response;
    }
    XmlUtils.debugXmlObject(request, "SEND to STORE:", marshaller, sp);
    XmlUtils.writeXmlObject(request, server, marshaller);
    // This blocking read is paired with the write above; the method's lock stops another store
    // call on this table from sending in between.
    Object reply = XmlUtils.readXmlObject(server, unmarshaller);
    XmlUtils.debugXmlObject(reply, "RECV from STORE:", marshaller, sp);
    // On the forwarded path the caller gets the server's reply object, whatever its type, not the
    // local ack.
    return reply;
  }
  
  //
  //  send a request to clone an existing Packet measurement request
  //
  public synchronized Object storeCloneRequest(CloneRequest clone_request)
      throws JAXBException {
    if (unmarshaller == null) {
      unmarshaller = ((Database) db).getUnmarshaller();
    }
    if (marshaller == null) {
      marshaller = ((Database) db).getMarshaller();
      marshaller.setProperty(
          javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    }
    // Same order as storePacketRequest: the clone is applied locally, and only an acknowledged
    // clone is forwarded.
    Object response = super.storeCloneRequest(clone_request);
    if (!(response instanceof RequestAck)) {
      return response;
    }
    XmlUtils.debugXmlObject(clone_request, "SEND to STORE:", marshaller,
        sp);
    XmlUtils.writeXmlObject(clone_request, server, marshaller);
    Object reply = XmlUtils.readXmlObject(server, unmarshaller);
    XmlUtils.debugXmlObject(reply, "RECV from STORE:", marshaller, sp);
    return reply;
  }
  
  //
  //  instantiate Packet record from request object
  //
  protected imp.db.PacketMeasurementRecord newPacketMeasurementRecord(imp.db.Database db,
      PacketRequest request) {
    // Builds the remote record subclass so that records created from requests use the remote
    // client-record factory.
    return new PacketMeasurementRecord(db, request);
  }
}
