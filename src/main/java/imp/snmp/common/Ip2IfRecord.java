package imp.snmp.common;

import imp.snmp.data.AbstractJoinRecord;

/**
 * Joins an IpAddrRecord (r1) with an IfRecord (r2). Either side may be null.
 */
public class Ip2IfRecord extends AbstractJoinRecord {

  private IpAddrRecord r1;

  public int getIfIndex() {
    // When the side backing a field is null, int and long getters return -1 and String getters
    // return null.
    return r1 == null ? -1 : r1.getIfIndex();
  }

  public void setIfIndex(int ifIndex) {
    // Setters write through to the joined record and require that side to be non-null, or they
    // throw NullPointerException.
    r1.setIfIndex(ifIndex);
  }

  public String getAddr() {
    return r1 == null ? null : r1.getAddr();
  }

  public void setAddr(String addr) {
    r1.setAddr(addr);
  }

  public String getNetMask() {
    return r1 == null ? null : r1.getNetMask();
  }

  public void setNetMask(String netMask) {
    r1.setNetMask(netMask);
  }

  public int getBcastAddr() {
    return r1 == null ? -1 : r1.getBcastAddr();
  }

  public void setBcastAddr(int bcastAddr) {
    r1.setBcastAddr(bcastAddr);
  }

  public int getReasmMaxSize() {
    return r1 == null ? -1 : r1.getReasmMaxSize();
  }

  public void setReasmMaxSize(int reasmMaxSize) {
    r1.setReasmMaxSize(reasmMaxSize);
  }

  private IfRecord r2;

  public String getDescr() {
    return r2 == null ? null : r2.getDescr();
  }

  public void setDescr(String descr) {
    r2.setDescr(descr);
  }

  public int getType() {
    return r2 == null ? -1 : r2.getType();
  }

  public void setType(int type) {
    r2.setType(type);
  }

  public String getTypeString() {
    // Requires r2 to be non-null. This getter, getAdminStatusString and getOperStatusString have
    // no -1 or null fallback.
    return r2.getTypeString();
  }

  public int getMtu() {
    return r2 == null ? -1 : r2.getMtu();
  }

  public void setMtu(int mtu) {
    r2.setMtu(mtu);
  }

  public long getSpeed() {
    return r2 == null ? -1 : r2.getSpeed();
  }

  public void setSpeed(long speed) {
    r2.setSpeed(speed);
  }

  public String getPhysAddress() {
    return r2 == null ? null : r2.getPhysAddress();
  }

  public void setPhysAddress(String physAddress) {
    r2.setPhysAddress(physAddress);
  }

  public int getAdminStatus() {
    return r2 == null ? -1 : r2.getAdminStatus();
  }

  public void setAdminStatus(int adminStatus) {
    r2.setAdminStatus(adminStatus);
  }

  public String getAdminStatusString() {
    return r2.getAdminStatusString();
  }

  public int getOperStatus() {
    return r2 == null ? -1 : r2.getOperStatus();
  }

  public void setOperStatus(int operStatus) {
    r2.setOperStatus(operStatus);
  }

  public String getOperStatusString() {
    return r2.getOperStatusString();
  }

  public long getLastChange() {
    return r2 == null ? -1 : r2.getLastChange();
  }

  public void setLastChange(long lastChange) {
    r2.setLastChange(lastChange);
  }

  /**
   * Keeps references to both records, so setters change the records passed in.
   */
  public Ip2IfRecord(IpAddrRecord r1, IfRecord r2) {
    this.r1 = r1;
    this.r2 = r2;
  }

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
