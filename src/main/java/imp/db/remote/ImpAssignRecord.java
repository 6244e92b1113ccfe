/*
 * Remote assignment record; its constructors pass HostInfo straight to the base class.
 */
package imp.db.remote;

import imp.xml.HostInfo;

class ImpAssignRecord extends imp.db.ImpAssignRecord {
  public ImpAssignRecord() { }
  public ImpAssignRecord(HostInfo host_info) {
    super(host_info);
  }
}
