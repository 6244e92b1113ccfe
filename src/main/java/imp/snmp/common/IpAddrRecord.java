package imp.snmp.common;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpRecord;

/** This class represents a single record from the IP address table.
<pre>
ipAdEntIfIndex.1.203.0.113.6 . . . . . . . . . . . . . . . . . =  1
ipAdEntIfIndex.1.203.0.113.84. . . . . . . . . . . . . . . . . =  3
ipAdEntAddr.1.203.0.113.6. . . . . . . . . . . . . . . . . . .  203.0.113.6
ipAdEntAddr.1.203.0.113.84 . . . . . . . . . . . . . . . . . .  203.0.113.84
ipAdEntNetMask.1.203.0.113.6 . . . . . . . . . . . . . . . . .  255.255.255.0
ipAdEntNetMask.1.203.0.113.84. . . . . . . . . . . . . . . . .  255.0.0.0
ipAdEntBcastAddr.1.203.0.113.6 . . . . . . . . . . . . . . . .  1
ipAdEntBcastAddr.1.203.0.113.84. . . . . . . . . . . . . . . .  1
ipAdEntReasmMaxSize.1.203.0.113.6. . . . . . . . . . . . . . .  4188
ipAdEntReasmMaxSize.1.203.0.113.84 . . . . . . . . . . . . . .  65535
</pre> */
public class IpAddrRecord
   extends AbstractSnmpRecord
{
   // IPADDRTABLE
   // Accessibility:  not-accessible
   // Status: mandatory
   // Description:  The table of addressing information relevant to this
   //      entity's IP addresses.

   // ipAdEntAddr
   // Syntax:  IpAddress
   // Access:  read-only
   // Status: mandatory
   // Description:  The IP address to which this entry's addressing
   //      information pertains.
   private String addr;

   // ipAdEntIfIndex
   // Syntax:  INTEGER
   // Access:  read-only
   // Description:  The index value which uniquely identifies the interface
   //      to which this entry is applicable.  The interface identified
   //      by a particular value of this index is the same interface as
   //      identified by the same value of ifIndex.
   private int ifIndex;

   // ipAdEntNetMask
   // Syntax:  IpAddress
   // Access:  read-only
   // Description:  The subnet mask associated with the IP address of this
   //      entry.  The value of the mask is an IP address with all the
   //      network bits set to 1 and all the hosts bits set to 0.
   private String netMask;

   // ipAdEntBcastAddr
   // Syntax: DISPLAYINTEGER
   // Access: read-only
   // Description: The value of the least-significant bit in the IP
   //    broadcast address used for sending datagrams on the (logical)
   //    interface associated with the IP address of this entry.  For
   //    example, when the Internet standard all-ones broadcast
   //    address is used, the value will be 1. This value applies to
   //    both the subnet and network broadcasts addresses used by the
   //    entity on this (logical) interface.
   private int bcastAddr;

   // ipAdEntReasmMaxSize
   // Syntax:   INTEGER (0..65535)
   // Access:    read-only
   // Description: The size of the largest IP datagram which this
   //    entity can re-assemble from incoming IP fragmented datagrams
   //    received on this interface.
   private int reasmMaxSize;

   ////////////////////////////////////////////////////////////////////////////
   public String getAddr() {
      return addr;
   } //getAddr

   public void setAddr(final String addr) {
      this.addr = addr;
   } //setAddr

   public int getIfIndex() {
      return ifIndex;
   } //getIfIndex

   public void setIfIndex(final int ifIndex) {
      this.ifIndex = ifIndex;
   } //setIfIndex

   public String getNetMask() {
      return netMask;
   } //getNetMask

   public void setNetMask(final String netMask) {
      this.netMask = netMask;
   } //setNetMask

   public int getBcastAddr() {
      return bcastAddr;
   } //getBcastAddr

   public void setBcastAddr(final int bcastAddr) {
      this.bcastAddr = bcastAddr;
   } //setBcastAddr

   public int getReasmMaxSize() {
      return reasmMaxSize;
   } //getReasmMaxSize

   public void setReasmMaxSize(final int reasmMaxSize) {
      this.reasmMaxSize = reasmMaxSize;
   } //setReasmMaxSize
   ////////////////////////////////////////////////////////////////////////////

   // Total number of OIDs for IpAddrRecord.
   private static final int nToFetch = 4;

   /** A string array of IpAddrRecord OIDs to get via SNMP. */
   public static String [] getOidList() {
      // ipAdEntAddr is not listed because the constructor takes the address from the first
      // binding. The order here is the order the constructor reads the columns.
      String oidList[] = new String [nToFetch];
      int index = 0;
      oidList[index++] = "ipAdEntIfIndex";
      oidList[index++] = "ipAdEntNetMask";
      oidList[index++] = "ipAdEntBcastAddr";
      oidList[index++] = "ipAdEntReasmMaxSize";
      return oidList;
   } //getOidList

   /** Converts a varBinds object into a filled IpAddrRecord.
   The first binding holds the address; the last nToFetch bindings
   hold the fetched columns in getOidList order.
   @param varBinds The varBinds object to use.
   @param mib The mib operations classs to use for mapping.  */
   public IpAddrRecord(SnmpVarBind varBinds [], MibOperations mib) {
      // Columns are read from the last nToFetch bindings. With 5 bindings, ifIndex is at 1,
      // netMask at 2, bcastAddr at 3 and reasmMaxSize at 4. Fewer than 4 bindings throws
      // ArrayIndexOutOfBoundsException. With exactly 4, binding 0 serves as both address and
      // ifIndex, so one of the casts fails unless it is SnmpNull.
      int numBindings = varBinds.length, i = 0;
      SnmpVar snmpVar;
      SnmpIpAddress ipAddress;

      snmpVar = varBinds[0].getVariable();
      // SnmpNull becomes a null address, and any type other than SnmpIpAddress throws
      // ClassCastException.
      ipAddress = (snmpVar instanceof SnmpNull) ?
               null : (SnmpIpAddress) snmpVar;
      addr = (ipAddress == null) ? null : ipAddress.toString();

      // i++ steps to the next fetched column, so these four reads must stay in getOidList order.
      snmpVar = varBinds[numBindings - nToFetch + i++].getVariable();
      // Integer columns use -1 for SnmpNull. That lies outside the 0..65535 range of reasmMaxSize,
      // so a missing value stays distinguishable there.
      ifIndex = (snmpVar instanceof SnmpNull) ?
         -1 : toInt(
            (SnmpInt) snmpVar);

      snmpVar = varBinds[numBindings - nToFetch + i++].getVariable();
      ipAddress = (snmpVar instanceof SnmpNull) ?
         null : (SnmpIpAddress) snmpVar;
      netMask = (ipAddress == null) ? null : ipAddress.toString();

      snmpVar = varBinds[numBindings - nToFetch + i++].getVariable();
      bcastAddr = (snmpVar instanceof SnmpNull) ? -1 :
         toInt(
            (SnmpInt) snmpVar);

      snmpVar = varBinds[numBindings - nToFetch + i++].getVariable();
      reasmMaxSize = (snmpVar instanceof SnmpNull) ? -1 :
         toInt(
            (SnmpInt) snmpVar);
   } //constructor

   /** Return this record as a string.
   @return This record as a String. */
   public String toString() {
      // Null address or mask values print as the text null.
      return
         new StringBuffer().append("IpAddrRecord").append("\n\t").
            append("addr").append(" ").append(addr).append("\n\t").
            append("ifIndex").append(" ").append(ifIndex).append("\n\t").
            append("netMask").append(" ").append(netMask).append("\n\t").
            append("bcastAddr").append(" ").append(bcastAddr).append("\n\t").
            append("reasmMaxSize").append(" ").append(reasmMaxSize).
            toString();
   } //toString
} //class IpAddrRecord
// EOF
