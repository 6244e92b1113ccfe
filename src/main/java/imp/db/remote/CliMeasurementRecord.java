package imp.db.remote;

import imp.xml.CliRequest;
import imp.xml.CliTemplate;
import imp.xml.RequestClient;

/**
 * Remote CLI record; both factories return remote-package types, so nested template and client
 * records match this package.
 */
class CliMeasurementRecord extends imp.db.CliMeasurementRecord {
  public CliMeasurementRecord() { }
  //
  //  initialize CLI measurement record from request object
  //
  public CliMeasurementRecord(imp.db.Database db, CliRequest request) {
    super(db, request);
  }
  //
  //  instantiate template record from template object
  //
  public imp.db.CliTemplateRecord
  newCliTemplateRecord(CliTemplate template, String default_mark) {
    return new CliTemplateRecord(template, default_mark);
  }
  //
  //  instantiate client record from request object
  //
  public imp.db.ClientRecord newClientRecord(RequestClient request,
                                             String default_mark) {
    return new ClientRecord(request, default_mark);
  }
}
