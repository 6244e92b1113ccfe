/*
 * Presents one joined row of an IP address record and an interface record through a single flat
 * set of getters and setters. Each getter forwards to the side that owns the field and falls back
 * to -1 for numbers or null for strings when that side is null, so a partial join can still be
 * read. Setters forward with no null check and need the owning side to be present. The constructor
 * fixes both sides once, and toString reads every exposed field through the getters.
 */
package imp.snmp.common;

import imp.snmp.data.AbstractJoinRecord;

/**
 * Joins an IpAddrRecord (ipAddrRecord) with an IfRecord (ifRecord). Either side may be null.
 */
public class Ip2IfRecord extends AbstractJoinRecord {

  /**
   * Source of ifIndex, addr, netMask, bcastAddr and reasmMaxSize; may be null.
   */
  private IpAddrRecord ipAddrRecord;

  public int getIfIndex() {
    // With ipAddrRecord null this returns -1 instead of reading the record.
    return ipAddrRecord == null ? -1 : ipAddrRecord.getIfIndex();
  }

  public void setIfIndex(int ifIndex) {
    // Unlike the getters, this and each setter below need the owning side to be non-null;
    // otherwise they throw NullPointerException.
    ipAddrRecord.setIfIndex(ifIndex);
  }

  public String getAddr() {
    return ipAddrRecord == null ? null : ipAddrRecord.getAddr();
  }

  public void setAddr(String addr) {
    ipAddrRecord.setAddr(addr);
  }

  public String getNetMask() {
    return ipAddrRecord == null ? null : ipAddrRecord.getNetMask();
  }

  public void setNetMask(String netMask) {
    ipAddrRecord.setNetMask(netMask);
  }

  public int getBcastAddr() {
    return ipAddrRecord == null ? -1 : ipAddrRecord.getBcastAddr();
  }

  public void setBcastAddr(int bcastAddr) {
    ipAddrRecord.setBcastAddr(bcastAddr);
  }

  public int getReasmMaxSize() {
    return ipAddrRecord == null ? -1 : ipAddrRecord.getReasmMaxSize();
  }

  public void setReasmMaxSize(int reasmMaxSize) {
    ipAddrRecord.setReasmMaxSize(reasmMaxSize);
  }

  /**
   * Source of descr, type, mtu, speed, physAddress, the two statuses and lastChange; may be null.
   */
  private IfRecord ifRecord;

  public String getDescr() {
    return ifRecord == null ? null : ifRecord.getDescr();
  }

  public void setDescr(String descr) {
    ifRecord.setDescr(descr);
  }

  public int getType() {
    return ifRecord == null ? -1 : ifRecord.getType();
  }

  public void setType(int type) {
    ifRecord.setType(type);
  }

  /**
   * Read-only: there is no matching setter, so the String form can only change through setType.
   */
  public String getTypeString() {
    return ifRecord == null ? null : ifRecord.getTypeString();
  }

  public int getMtu() {
    return ifRecord == null ? -1 : ifRecord.getMtu();
  }

  public void setMtu(int mtu) {
    ifRecord.setMtu(mtu);
  }

  public long getSpeed() {
    // The int fallback -1 widens to the long -1L.
    return ifRecord == null ? -1 : ifRecord.getSpeed();
  }

  public void setSpeed(long speed) {
    ifRecord.setSpeed(speed);
  }

  public String getPhysAddress() {
    return ifRecord == null ? null : ifRecord.getPhysAddress();
  }

  public void setPhysAddress(String physAddress) {
    ifRecord.setPhysAddress(physAddress);
  }

  public int getAdminStatus() {
    return ifRecord == null ? -1 : ifRecord.getAdminStatus();
  }

  public void setAdminStatus(int adminStatus) {
    ifRecord.setAdminStatus(adminStatus);
  }

  public String getAdminStatusString() {
    return ifRecord == null ? null : ifRecord.getAdminStatusString();
  }

  public int getOperStatus() {
    return ifRecord == null ? -1 : ifRecord.getOperStatus();
  }

  public void setOperStatus(int operStatus) {
    ifRecord.setOperStatus(operStatus);
  }

  public String getOperStatusString() {
    return ifRecord == null ? null : ifRecord.getOperStatusString();
  }

  public long getLastChange() {
    return ifRecord == null ? -1 : ifRecord.getLastChange();
  }

  public void setLastChange(long lastChange) {
    ifRecord.setLastChange(lastChange);
  }

  /**
   * Keeps the given references without copying, so setters change the same objects any other
   * holder sees.
   */
  public Ip2IfRecord(IpAddrRecord ipAddrRecord, IfRecord ifRecord) {
    this.ipAddrRecord = ipAddrRecord;
    this.ifRecord = ifRecord;
  }

  /**
   * Prints a header line and then one tab-indented name and value line per field, with no newline
   * after the last.
   */
  public String toString() {
    // Reads each side through the getters above, so a null side shows their -1 or null fallback.
    return
       "Ip2IfRecord\n" +
       "\tIfIndex " + getIfIndex() + "\n" +
       "\tAddr " + getAddr() + "\n" +
       "\tNetMask " + getNetMask() + "\n" +
       "\tBcastAddr " + getBcastAddr() + "\n" +
       "\tReasmMaxSize " + getReasmMaxSize() + "\n" +
       "\tDescr " + getDescr() + "\n" +
       "\tType " + getType() + "\n" +
       "\tMtu " + getMtu() + "\n" +
       "\tSpeed " + getSpeed() + "\n" +
       "\tPhysAddress " + getPhysAddress() + "\n" +
       "\tAdminStatus " + getAdminStatus() + "\n" +
       "\tOperStatus " + getOperStatus() + "\n" +
       "\tLastChange " + getLastChange();
  }

}
