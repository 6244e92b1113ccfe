/*
 * Remote client record whose constructors only delegate to the base client record.
 */
package imp.db.remote;

import imp.xml.RequestClient;

class ClientRecord extends imp.db.ClientRecord {
  public ClientRecord() { }
  public ClientRecord(RequestClient client, String mark) {
    super(client, mark);
  }
}
