package imp.db.remote;

import imp.xml.BwRequest;
import imp.xml.RequestClient;

/**
 * Remote BW record; its factory makes nested client records the remote ClientRecord type.
 */
class BwMeasurementRecord extends imp.db.BwMeasurementRecord {
  public BwMeasurementRecord() { }
  //
  //  initialize BW measurement record from request object
  //
  public BwMeasurementRecord(imp.db.Database db, BwRequest request) {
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
