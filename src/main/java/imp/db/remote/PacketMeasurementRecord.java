package imp.db.remote;

import imp.xml.PacketRequest;
import imp.xml.RequestClient;

/**
 * Remote packet record; its factory makes nested client records the remote ClientRecord type.
 */
class PacketMeasurementRecord extends imp.db.PacketMeasurementRecord {
  public PacketMeasurementRecord() { }
  //
  //  Packet measurement record from request object
  //
  public PacketMeasurementRecord(imp.db.Database db, PacketRequest request) {
    super(db, request);
  }
  //
  //  instantiate client record from request object
  //
  public imp.db.ClientRecord newClientRecord(RequestClient request,
                                             String default_mark) {
    return new ClientRecord(request, default_mark);
  }
}
