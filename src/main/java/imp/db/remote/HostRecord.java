package imp.db.remote;

import imp.xml.HostInfo;
import imp.xml.InterfaceInfo;

/**
 * Remote host record; its factories make interface and imp-assign records of the remote-package
 * types.
 */
class HostRecord extends imp.db.HostRecord {
  public HostRecord() { }
  //
  //  initialize Host record from HostInfo object
  //
  public HostRecord(Database db,
		    HostInfo host_info) {
    super(db, host_info);
  }
  //
  //  remote implementation of interface record factory
  //
  public imp.db.InterfaceRecord newInterfaceRecord() {
    return new InterfaceRecord();
  }
  public imp.db.InterfaceRecord newInterfaceRecord(InterfaceInfo interface_info) {
    return new InterfaceRecord(interface_info);
  }
  //
  //  remote implementation of impassign record factory
  //
  public imp.db.ImpAssignRecord newImpAssignRecord(HostInfo host_info) {
    return new ImpAssignRecord(host_info);
  }
}
