package imp.db.remote;

import imp.xml.DljRequest;
import imp.xml.RequestClient;

/**
 * Remote DLJ record; its factory makes nested client records the remote ClientRecord type.
 */
class DljMeasurementRecord extends imp.db.DljMeasurementRecord {
  public DljMeasurementRecord() { }
  //
  //  DLJ measurement record from request object
  //
  public DljMeasurementRecord(imp.db.Database db, DljRequest request) {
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
