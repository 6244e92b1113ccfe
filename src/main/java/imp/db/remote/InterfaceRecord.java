/*
 * Remote interface record; its constructors only delegate to the base interface record.
 */
package imp.db.remote;

import imp.xml.InterfaceInfo;

class InterfaceRecord extends imp.db.InterfaceRecord {
  public InterfaceRecord() { }
  public InterfaceRecord(InterfaceInfo interface_info) {
    super(interface_info);
  }
}
