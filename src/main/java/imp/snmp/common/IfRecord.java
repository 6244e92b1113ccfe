/*
 * Holds one row of the interfaces table, built from SNMP variable bindings. getOidList names the
 * 21 columns to fetch, and the constructor reads them back from the last 21 bindings in that same
 * order, taking the row index from the first binding. Every numeric column goes through num, so an
 * SnmpNull value becomes -1, while a null string column or physical address becomes null.
 * getTypeString and the two status getters turn codes into names through the lookup arrays, and
 * toString prints a subset of the fields.
 */
package imp.snmp.common;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpRecord;

/** This class represents a single record from the interfaces table (ifTable). */
public class IfRecord
   extends AbstractSnmpRecord
{
   /**
    * Set to -1 when the first binding is SnmpNull; otherwise it is that binding's integer value.
    */
   private int index;
   private String descr;
   /**
    * Like every numeric field below, holds -1 when the agent returned SnmpNull for the column; the
    * int fields are narrowed from the long that num returns.
    */
   private int type;
   private int mtu;
   private long speed;
   /**
    * Hex text made by bytesToHex from the octet string's raw bytes, or null when the binding is
    * SnmpNull.
    */
   private String physAddress;
   private int adminStatus;
   private int operStatus;
   private long lastChange;
   private long inOctets;
   private long inUcastPkts;
   private long inNUcastPkts;
   private long inDiscards;
   private long inErrors;
   private long inUnknownProtos;
   private long outOctets;
   private long outUcastPkts;
   private long outNUcastPkts;
   private long outDiscards;
   private long outErrors;
   private long outQLen;
   /**
    * The binding's toString text, or null for SnmpNull.
    */
   private String specific;

   ////////////////////////////////////////////////////////////////////////////
   public int getIndex() { return index; }
   public void setIndex(final int index) { this.index = index; }
   public String getDescr() { return descr; }
   public void setDescr(final String descr) { this.descr = descr; }
   public int getType() { return type; }
   public void setType(final int type) { this.type = type; }
   public int getMtu() { return mtu; }
   public void setMtu(final int mtu) { this.mtu = mtu; }
   public long getSpeed() { return speed; }
   public void setSpeed(final long speed) { this.speed = speed; }
   public String getPhysAddress() { return physAddress; }
   public void setPhysAddress(final String physAddress) { this.physAddress = physAddress; }
   public int getAdminStatus() { return adminStatus; }
   public void setAdminStatus(final int adminStatus) { this.adminStatus = adminStatus; }
   public int getOperStatus() { return operStatus; }
   public void setOperStatus(final int operStatus) { this.operStatus = operStatus; }
   public long getLastChange() { return lastChange; }
   public void setLastChange(final long lastChange) { this.lastChange = lastChange; }
   public long getInOctets() { return inOctets; }
   public void setInOctets(final long inOctets) { this.inOctets = inOctets; }
   public long getInUcastPkts() { return inUcastPkts; }
   public void setInUcastPkts(final long inUcastPkts) { this.inUcastPkts = inUcastPkts; }
   public long getInNUcastPkts() { return inNUcastPkts; }
   public void setInNUcastPkts(final long inNUcastPkts) { this.inNUcastPkts = inNUcastPkts; }
   public long getInDiscards() { return inDiscards; }
   public void setInDiscards(final long inDiscards) { this.inDiscards = inDiscards; }
   public long getInErrors() { return inErrors; }
   public void setInErrors(final long inErrors) { this.inErrors = inErrors; }
   public long getInUnknownProtos() { return inUnknownProtos; }
   public void setInUnknownProtos(final long inUnknownProtos) { this.inUnknownProtos = inUnknownProtos; }
   public long getOutOctets() { return outOctets; }
   public void setOutOctets(final long outOctets) { this.outOctets = outOctets; }
   public long getOutUcastPkts() { return outUcastPkts; }
   public void setOutUcastPkts(final long outUcastPkts) { this.outUcastPkts = outUcastPkts; }
   public long getOutNUcastPkts() { return outNUcastPkts; }
   public void setOutNUcastPkts(final long outNUcastPkts) { this.outNUcastPkts = outNUcastPkts; }
   public long getOutDiscards() { return outDiscards; }
   public void setOutDiscards(final long outDiscards) { this.outDiscards = outDiscards; }
   public long getOutErrors() { return outErrors; }
   public void setOutErrors(final long outErrors) { this.outErrors = outErrors; }
   public long getOutQLen() { return outQLen; }
   public void setOutQLen(final long outQLen) { this.outQLen = outQLen; }
   public String getSpecific() { return specific; }
   public void setSpecific(final String specific) { this.specific = specific; }

   /** ifType names of RFC1213-MIB, at their values 1..32. */
   private static final String[] typeNames = {
      null, "other", "regular1822", "hdh1822", "ddn-x25", "rfc877-x25", "ethernet-csmacd",
      "iso88023-csmacd", "iso88024-tokenBus", "iso88025-tokenRing", "iso88026-man", "starLan",
      "proteon-10Mbit", "proteon-80Mbit", "hyperchannel", "fddi", "lapb", "sdlc", "ds1", "e1",
      "basicISDN", "primaryISDN", "propPointToPointSerial", "ppp", "softwareLoopback", "eon",
      "ethernet-3Mbit", "nsip", "slip", "ultra", "ds3", "sip", "frame-relay"
   };
   /**
    * Shared by admin and oper status; codes 1 to 7 map to names, and slot 0 is a placeholder that
    * name never returns because it requires value > 0.
    */
   private static final String[] statusNames = {
      null, "up", "down", "testing", "unknown", "dormant", "notPresent", "lowerLayerDown"
   };

   /**
    * Returns the table entry only for 1 <= value < names.length, so 0, negatives (including the -1
    * used for SnmpNull) and codes past the end all give "Unknown <value>". For example, type 6
    * gives "ethernet-csmacd", type 33 gives "Unknown <33>" and status -1 gives "Unknown <-1>".
    */
   private static String name(String[] names, int value) {
      return (value > 0 && value < names.length) ? names[value] : "Unknown <" + value + ">";
   }

   /**
    * The type can be any of 32 codes, but admin and oper status share the 7-entry status table.
    */
   public String getTypeString() { return name(typeNames, type); }
   public String getAdminStatusString() { return name(statusNames, adminStatus); }
   public String getOperStatusString() { return name(statusNames, operStatus); }
   ////////////////////////////////////////////////////////////////////////////

   // Total number of OIDs for IfRecord.
   private static final int nToFetch = 21;

   /** A string array of IfRecord OIDs to get via SNMP. */
   public static String [] getOidList() {
      // ifIndex is not listed because the constructor takes the index from the first binding.
      // The order here is the order the constructor reads the columns.
      String oidList[] = {
         "ifDescr", "ifType", "ifMtu", "ifSpeed", "ifPhysAddress", "ifAdminStatus",
         "ifOperStatus", "ifLastChange", "ifInOctets", "ifInUcastPkts", "ifInNUcastPkts",
         "ifInDiscards", "ifInErrors", "ifInUnknownProtos", "ifOutOctets", "ifOutUcastPkts",
         "ifOutNUcastPkts", "ifOutDiscards", "ifOutErrors", "ifOutQLen", "ifSpecific"
      };
      // A new array is built on each call, and its length must equal nToFetch. Adding a column
      // means changing this list, nToFetch and the constructor's read sequence together.
      return oidList;
   } //getOidList

   /** Numbers read as long; SnmpNull gives -1. */
   private long num(SnmpVar snmpVar) {
      // Any binding that is not SnmpNull goes to toLong, so the column's SNMP type must be one
      // toLong accepts.
      return (snmpVar instanceof SnmpNull) ? -1 : toLong(snmpVar);
   }

   /** Converts a varBinds object into a filled IfRecord.
   The first binding holds the index; the last nToFetch bindings
   hold the fetched columns in getOidList order.
   @param varBinds The varBinds object to use.
   @param mib The mib operations classs to use for mapping.  */
   public IfRecord(SnmpVarBind varBinds [], MibOperations mib) {
      // Columns are counted back from the end of the array, so any bindings between the index at
      // slot 0 and the 21 columns are skipped. With 22 bindings, for example, i starts at 1.
      int i = varBinds.length - nToFetch;
      SnmpVar snmpVar;

      snmpVar = varBinds[0].getVariable();
      // The first binding must be SnmpNull or an SnmpInt; any other type fails the cast with a
      // ClassCastException.
      index = (snmpVar instanceof SnmpNull) ? -1 : ((SnmpInt) snmpVar).intValue();

      // Each i++ moves to the next column, so the statements below must stay in getOidList order
      // (ifDescr first, ifSpecific last).
      snmpVar = varBinds[i++].getVariable();
      descr = (snmpVar instanceof SnmpNull) ? null : snmpVar.toString();
      type = (int) num(varBinds[i++].getVariable());
      mtu = (int) num(varBinds[i++].getVariable());
      speed = num(varBinds[i++].getVariable());
      snmpVar = varBinds[i++].getVariable();
      // A non-null physical address must be an SnmpString, because its bytes are read directly
      // rather than through toString.
      physAddress = (snmpVar instanceof SnmpNull) ?
         null : bytesToHex(((SnmpString) snmpVar).toBytes());
      adminStatus = (int) num(varBinds[i++].getVariable());
      operStatus = (int) num(varBinds[i++].getVariable());
      lastChange = num(varBinds[i++].getVariable());
      inOctets = num(varBinds[i++].getVariable());
      inUcastPkts = num(varBinds[i++].getVariable());
      inNUcastPkts = num(varBinds[i++].getVariable());
      inDiscards = num(varBinds[i++].getVariable());
      inErrors = num(varBinds[i++].getVariable());
      inUnknownProtos = num(varBinds[i++].getVariable());
      outOctets = num(varBinds[i++].getVariable());
      outUcastPkts = num(varBinds[i++].getVariable());
      outNUcastPkts = num(varBinds[i++].getVariable());
      outDiscards = num(varBinds[i++].getVariable());
      outErrors = num(varBinds[i++].getVariable());
      outQLen = num(varBinds[i++].getVariable());
      snmpVar = varBinds[i++].getVariable();
      // After this read i equals varBinds.length, having consumed exactly nToFetch bindings.
      specific = (snmpVar instanceof SnmpNull) ? null : snmpVar.toString();
   } //constructor

   /** Return this record as a string.
   @return This record as a String. */
   public String toString() {
      // Prints the index through lastChange plus the two octet counters only. Type and status
      // appear as names, so unknown codes show up as "Unknown <n>".
      return
         new StringBuffer().append("IfRecord").append("\n\t").
            append("index ").append(index).append("\n\t").
            append("descr ").append(descr).append("\n\t").
            append("type ").append(getTypeString()).append("\n\t").
            append("mtu ").append(mtu).append("\n\t").
            append("speed ").append(speed).append("\n\t").
            append("physAddress ").append(physAddress).append("\n\t").
            append("adminStatus ").append(getAdminStatusString()).append("\n\t").
            append("operStatus ").append(getOperStatusString()).append("\n\t").
            append("lastChange ").append(lastChange).append("\n\t").
            append("inOctets ").append(inOctets).append("\n\t").
            append("outOctets ").append(outOctets).
            toString();
   } //toString
} //class IfRecord
// EOF
