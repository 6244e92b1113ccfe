/*
 * Joins IP address rows to interface rows by interface number, so each result row carries one
 * address with its mask, broadcast bit and reassembly size next to the matching interface's
 * description, type, MTU, speed, physical address, status and last change. The two subtables live
 * in ipAddr and if_, filled either by setSubtables with prebuilt tables or by createSubtables from
 * this table's own identification. Position 0 is the address table and position 1 the interface
 * table, and getSubtables, getSubtableKey and newRecord all rely on that order. getSubtableKey
 * supplies each side's match key and newRecord merges a matched pair into an Ip2IfRecord. The
 * remaining methods read or write one field of one joined row, or gather one field across every
 * row, after checking the row index against the joined table's size.
 */
package imp.snmp.common;

import com.adventnet.snmp.beans.SnmpTarget;

import imp.snmp.data.AbstractJoinTable;
import imp.snmp.data.DisplayRecordTable;
import imp.snmp.data.JTableModel;
import imp.snmp.data.Record;
import imp.snmp.data.SnmpData;

/** Join of the IpAddrTable and the IfTable, matched on the interface index.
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

   ifIndex.1. . . . . . . . . . . . . . . . . . . . . . . . . . =  1
   ifDescr.1. . . . . . . . . . . . . . . . . . . . . . . . = MS TCP Loopback interface
   ifType.1 . . . . . . . . . . . . . . . . . . . . . . . . = 24 [ softwareLoopback(24) ]
   ifMtu.1. . . . . . . . . . . . . . . . . . . . . . . . . =  4096
   ifSpeed.1. . . . . . . . . . . . . . . . . . . . . . . . =  10000000
   ifPhysAddress.1. . . . . . . . . . . . . . . . . . . . . = 
   ifAdminStatus.1. . . . . . . . . . . . . . . . . . . . . =  1 [ up(1) ]
   ifOperStatus.1 . . . . . . . . . . . . . . . . . . . . . =  1 [ up(1) ]
   ifLastChange.1 . . . . . . . . . . . . . . . . . . . . . =  86346700
   ifIndex.3. . . . . . . . . . . . . . . . . . . . . . . . . =  3
   ifDescr.3. . . . . . . . . . . . . . . . . . . . . . . . . FXP100BaseT4 auto: 1 runit: 0
   ifType.3 . . . . . . . . . . . . . . . . . . . . . . . . . = 6 [ ethernetCsmacd(6) ]
   ifMtu.3. . . . . . . . . . . . . . . . . . . . . . . . . . =  1500
   ifSpeed.3. . . . . . . . . . . . . . . . . . . . . . . . . =  100000000
   ifPhysAddress.3. . . . . . . . . . . . . . . . . . . . . .
   ifAdminStatus.3. . . . . . . . . . . . . . . . . . . . . . =  1 [ up(1) ]
   ifOperStatus.3 . . . . . . . . . . . . . . . . . . . . . . =  1 [ up(1) ]
   ifLastChange.3 . . . . . . . . . . . . . . . . . . . . . . = 0  ticks
</pre>
 */
public class Ip2IfTable
   extends AbstractJoinTable
   implements DisplayRecordTable
{

   /**
    * Subtable at join position 0; it stays null until createSubtables or setSubtables fills it, so
    * getSubtables can hand back a null slot before then.
    */
   IpAddrTable ipAddr = null;
   /**
    * Subtable at join position 1, with a trailing underscore because if is a Java keyword; like
    * ipAddr it is null until one of the two setup methods runs.
    */
   IfTable if_ = null;

   /** The default constructor for the Ip2If table. */
   public Ip2IfTable() {
      // Passes no identification to the superclass; createSubtables later builds each subtable
      // from whatever label, target, host or community the superclass then reports.
      super();
   } //constructor

   /** A constructor that sets up the internal tables and sets target
   identification.
   @param dataLabel A descriptive label for this table.
   @param target An {@link com.adventnet.snmp.beans.SnmpTarget} object. */
   public Ip2IfTable(String dataLabel, SnmpTarget target) {
      // The superclass keeps the label and target; createSubtables reads them back through
      // getDataName and getSnmpTarget and hands them to both subtables.
      super(dataLabel, target);
   } //constructor

   /** A constructor that sets up the internal tables and sets target
   identification.
   @param dataLabel A descriptive label for this table.
   @param targetHost The hostname to contact.
   @param readCommunity The read community name for the host. */
   public Ip2IfTable(String dataLabel, String targetHost,
         String readCommunity) {
      // Host and community are read back in createSubtables through getHostName and
      // getReadCommunityName, but that branch is only reached when getSnmpTarget reports null,
      // since the target is tested first.
      super(dataLabel, targetHost, readCommunity);
   } //constructor

   /** Returns the sub-tables of this Ip2IfTable as an array of SnmpData objects.
   For Ip2IfTable, objects in the following order:
   {@link imp.snmp.common.IpAddrTable IpAddrTable},
   {@link imp.snmp.common.IfTable IfTable}.
   @return An array of SnmpData objects. */
    public SnmpData[] getSubtables() {
      // Builds a fresh two-slot array on each call, so writing into it does not change the fields;
      // slot 0 must stay the address table because newRecord casts records[0] to IpAddrRecord and
      // getSubtableKey treats position 0 as the address side.
      SnmpData [] subtables = new SnmpData [2];
      int index = 0;
      subtables[index++] = ipAddr;
      subtables[index] = if_;
      return subtables;
   } //getSubtables

   /** (Re-)Sets the subtables to the supplied, externally-built subtable
   objects, then rebuilds the fetch list, the metadata and the join.
   @param ipAddr The supplied, externally-built IpAddrTable object.
   @param ifTable The supplied, externally-built IfTable object. */
   public void setSubtables(IpAddrTable ipAddr, IfTable ifTable) {
      // Both fields are replaced before any rebuild, so getSubtables already returns the new pair
      // while the fetch list, then the metadata, then the join are recomputed in that order.
      this.ipAddr = ipAddr;
      this.if_ = ifTable;
      extractFetchFromSubtables();
      extractMetadataFromSubtables();
      joinSubtables();
   } //setSubtables

   /** Called when a join table is ready to be constructed, right after
   setting the table data identification.  At this point, internal table
   objects can be created using the table data identification. */
   public void createSubtables() {
      // A subtable already installed, for example by setSubtables, is kept; only a null one is
      // built. The choice runs from most to least specific: no data label gives a default table,
      // otherwise an SnmpTarget wins over a host and community pair, and a label with neither
      // falls back to the default constructor as well.
      if ( ipAddr == null ) {
         if ( getDataName() == null ) {
            ipAddr = new IpAddrTable();
         } else if ( getSnmpTarget() != null )
            ipAddr =
               new IpAddrTable(getDataName(),
                     getSnmpTarget());
         else if ( (getHostName() != null)
               && (getReadCommunityName() != null) )
            ipAddr =
               new IpAddrTable(getDataName(),
                     getHostName(), getReadCommunityName());
         else {
            // Not initialized with target identification.
            ipAddr = new IpAddrTable();
         } //if
      } //if

      // Same selection as for the address table, so when both start out null they are built from
      // the same label and the same target or host and community.
      if ( if_ == null ) {
         if ( getDataName() == null ) {
            if_ = new IfTable();
         } else if ( getSnmpTarget() != null )
            if_ =
               new IfTable(getDataName(),
                     getSnmpTarget());
         else if ( (getHostName() != null)
               && (getReadCommunityName() != null) )
            if_ =
               new IfTable(getDataName(),
                     getHostName(), getReadCommunityName());
         else {
            // Not initialized with target identification.
            if_ = new IfTable();
         } //if
      } //if

      // Only metadata is refreshed here; unlike setSubtables, this method does not call
      // extractFetchFromSubtables or joinSubtables.
      extractMetadataFromSubtables();
   } //createSubtables

   /** Constructor for a new record based upon the passed array of records.
   @param records The array of records to use.
   @return A new Ip2IfRecord object. */
   public Record newRecord(Record records[]) {
      // The array order matches getSubtables: records[0] must be an IpAddrRecord and records[1] an
      // IfRecord, or the casts throw ClassCastException.
      return new Ip2IfRecord(
            (IpAddrRecord) records[0],
            (IfRecord) records[1]);
   } //newRecord

   /** Constructor for a new JTableModel for view within a JTable.
   @return A new Ip2IfTableModel object. */
   public JTableModel newJTableModel() {
      // Each call returns a new model bound to this table, whose getValueAt reads rows back
      // through getRecord and casts them to Ip2IfRecord.
      return new Ip2IfTableModel(this);
   } //newJTableModel

   /** This method returns the table key value for a given subtable.
   @param i The position of the subtable whose key is needed.
   @param desiredSubRecord The record of that subtable.
   @return The Integer key for the subtable, or null for an unknown
      position. */
   protected Object getSubtableKey(
         int i, Record desiredSubRecord) {
      switch ( i ) {
         case 0:
            return new Integer(
               ((IpAddrRecord) desiredSubRecord).getIfIndex());
         case 1:
            return new Integer(
               ((IfRecord) desiredSubRecord).getIndex());
         default:
            break;
      } //switch
      // Any position other than 0 or 1 yields a null key.
      return null;
   } //getSubtableKey

   /** This method is called to determine if a given subtable is
   "primary."  In this implementation, this method always returns
   false.
   @return boolean True or false as to whether a given subtable is
      "primary." */
   public boolean isPreserveUnmatched(int i) {
      // Every position, including ones outside 0 and 1, answers false.
      switch ( i ) {
         case 0:
            return false;
         case 1:
            return false;
         default:
            break;
      } //switch
      return false;
   } //isPreserveUnmatched

   /**
    * The row index is checked against table.size() before the lookup, so -1 or an index equal to
    * the size throws IndexOutOfBoundsException with the current size in the message; with two
    * joined rows, index 2 gives "Index 2 for IfIndex < 0 or >= 2". Each row is cast to
    * Ip2IfRecord, so every row in table must be one.
    */
   public int getIfIndex(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getIfIndex();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for IfIndex < 0 or >= " + table.size());
   } //getIfIndex

   /**
    * Returns a new array sized to the joined row count and filled in row order; an empty join
    * gives a zero-length array rather than null. The loop rereads table.size() on each pass, so
    * the row count must stay equal to the array's length while it runs.
    */
   public int[] getIfIndex() {
      int values[] = new int [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getIfIndex();

      return values;
   } //getIfIndex

   /**
    * Changing the interface index here updates only the joined row; this method does not rerun
    * joinSubtables.
    */
   public void setIfIndex(int index, int value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setIfIndex(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for IfIndex < 0 or >= " + table.size());
   } //setIfIndex

   /**
    * Same bounds rule as getIfIndex; the message names the Addr column, so failures can be told
    * apart by field.
    */
   public String getAddr(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getAddr();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Addr < 0 or >= " +
            table.size());
   } //getAddr

   /**
    * Copies the address column row by row into a new array; null entries pass through unchanged.
    */
   public String[] getAddr() {
      String values[] = new String [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getAddr();

      return values;
   } //getAddr

   /**
    * Writes the address into the joined row at that index; an index outside 0 to size minus 1
    * throws before anything is written.
    */
   public void setAddr(int index, String value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setAddr(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Addr < 0 or >= " +
            table.size());
   } //setAddr

   public String getNetMask(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getNetMask();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for NetMask < 0 or >= " +
            table.size());
   } //getNetMask

   /**
    * One mask per joined row in row order, so entry i lines up with getAddr()[i] and every other
    * column array taken from the same unchanged table.
    */
   public String[] getNetMask() {
      String values[] = new String [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getNetMask();

      return values;
   } //getNetMask

   public void setNetMask(int index, String value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setNetMask(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for NetMask < 0 or >= " + table.size());
   } //setNetMask

   /**
    * Broadcast bit as an int; the listing shows 1 for both addresses.
    */
   public int getBcastAddr(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getBcastAddr();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for BcastAddr < 0 or >= " + table.size());
   } //getBcastAddr

   /**
    * Gathers the broadcast values of all joined rows into a new int array.
    */
   public int[] getBcastAddr() {
      int values[] = new int [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getBcastAddr();

      return values;
   } //getBcastAddr

   public void setBcastAddr(int index, int value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setBcastAddr(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for BcastAddr < 0 or >= " + table.size());
   } //setBcastAddr

   public int getReasmMaxSize(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getReasmMaxSize();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for ReasmMaxSize < 0 or >= " + table.size());
   } //getReasmMaxSize

   public int[] getReasmMaxSize() {
      int values[] = new int [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getReasmMaxSize();

      return values;
   } //getReasmMaxSize

   /**
    * Stores the reassembly size without any range check in this method.
    */
   public void setReasmMaxSize(int index, int value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setReasmMaxSize(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for ReasmMaxSize < 0 or >= " + table.size());
   } //setReasmMaxSize

   /**
    * From here on the fields come from the interface side of the join; for each row they describe
    * the interface whose ifIndex equals the row's address index.
    */
   public String getDescr(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getDescr();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Descr < 0 or >= " +
            table.size());
   } //getDescr

   public String[] getDescr() {
      String values[] = new String [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getDescr();

      return values;
   } //getDescr

   public void setDescr(int index, String value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setDescr(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Descr < 0 or >= " +
            table.size());
   } //setDescr

   /**
    * Raw numeric type code, such as 24 for the loopback row and 6 for the Ethernet row in the
    * listing; getTypeString gives the text form.
    */
   public int getType(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getType();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Type < 0 or >= " +
            table.size());
   } //getType

   public int[] getType() {
      int values[] = new int [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getType();

      return values;
   } //getType

   /**
    * Text form of the same type field; its bounds message says Type, the same as getType and
    * setType.
    */
   public String getTypeString(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getTypeString();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Type < 0 or >= " +
            table.size());
   } //getTypeString

   /**
    * Text types for all rows; this is the form Ip2IfTableModel shows in its type column, while
    * getType() gives the numbers.
    */
   public String[] getTypeString() {
      String values[] = new String [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] =
            ((Ip2IfRecord) getRecord(index)).
               getTypeString();

      return values;
   } //getTypeString

   /**
    * Only the numeric code is written; no setter here takes the text form.
    */
   public void setType(int index, int value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setType(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Type < 0 or >= " +
            table.size());
   } //setType

   /**
    * MTU as an int; the listing shows 4096 for the loopback and 1500 for the Ethernet interface.
    */
   public int getMtu(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getMtu();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Mtu < 0 or >= " +
            table.size());
   } //getMtu

   public int[] getMtu() {
      int values[] = new int [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getMtu();

      return values;
   } //getMtu

   public void setMtu(int index, int value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setMtu(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Mtu < 0 or >= " +
            table.size());
   } //setMtu

   /**
    * Speed is returned as a long, like lastChange; every other numeric column here is an int.
    */
   public long getSpeed(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getSpeed();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Speed < 0 or >= " +
            table.size());
   } //getSpeed

   /**
    * Gathers every row's speed into a long array, so values above the int range are kept whole.
    */
   public long[] getSpeed() {
      long values[] = new long [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getSpeed();

      return values;
   } //getSpeed

   public void setSpeed(int index, long value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setSpeed(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index + " for Speed < 0 or >= " +
            table.size());
   } //setSpeed

   /**
    * Physical address string for the row; the listing shows it empty for both interfaces.
    */
   public String getPhysAddress(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getPhysAddress();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for PhysAddress < 0 or >= " + table.size());
   } //getPhysAddress

   public String[] getPhysAddress() {
      String values[] = new String [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] =
            ((Ip2IfRecord) getRecord(index)).
               getPhysAddress();

      return values;
   } //getPhysAddress

   public void setPhysAddress(int index, String value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setPhysAddress(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for PhysAddress < 0 or >= " + table.size());
   } //setPhysAddress

   /**
    * Numeric admin status, 1 meaning up in the listing; getAdminStatusString gives the labelled
    * form.
    */
   public int getAdminStatus(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getAdminStatus();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for AdminStatus < 0 or >= " + table.size());
   } //getAdminStatus

   public int[] getAdminStatus() {
      int values[] = new int [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getAdminStatus();

      return values;
   } //getAdminStatus

   /**
    * Text form of the admin status; Ip2IfTableModel shows this form, not the number, in its
    * adminStatus column.
    */
   public String getAdminStatusString(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getAdminStatusString();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for AdminStatus < 0 or >= " + table.size());
   } //getAdminStatusString

   public String[] getAdminStatusString() {
      String values[] = new String [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] =
            ((Ip2IfRecord) getRecord(index)).
               getAdminStatusString();

      return values;
   } //getAdminStatusString

   /**
    * Takes the numeric code only; there is no setter for the text form.
    */
   public void setAdminStatus(int index, int value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setAdminStatus(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for AdminStatus < 0 or >= " + table.size());
   } //setAdminStatus

   /**
    * Numeric operational status; like admin status it reads 1, up, for both listed interfaces.
    */
   public int getOperStatus(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getOperStatus();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for OperStatus < 0 or >= " + table.size());
   } //getOperStatus

   public int[] getOperStatus() {
      int values[] = new int [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getOperStatus();

      return values;
   } //getOperStatus

   public String getOperStatusString(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getOperStatusString();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for OperStatus < 0 or >= " + table.size());
   } //getOperStatusString

   /**
    * Text statuses for all rows, in row order, matching what the table model shows in its
    * operStatus column.
    */
   public String[] getOperStatusString() {
      String values[] = new String [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] =
            ((Ip2IfRecord) getRecord(index)).
               getOperStatusString();

      return values;
   } //getOperStatusString

   public void setOperStatus(int index, int value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setOperStatus(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for OperStatus < 0 or >= " + table.size());
   } //setOperStatus

   /**
    * Last change as a long; the listing shows 86346700 for the loopback and 0 ticks for the
    * Ethernet interface.
    */
   public long getLastChange(int index) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         return ((Ip2IfRecord) getRecord(index)).
            getLastChange();
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for LastChange < 0 or >= " + table.size());
   } //getLastChange

   /**
    * Gathers every row's last change into a new long array; an empty join gives a zero-length
    * array.
    */
   public long[] getLastChange() {
      long values[] = new long [table.size()];

      for ( int index = 0; index < table.size(); index++ )
         values[index] = ((Ip2IfRecord) getRecord(index)).
            getLastChange();

      return values;
   } //getLastChange

   /**
    * Same bounds check as every other setter here, with LastChange named in the exception message.
    */
   public void setLastChange(int index, long value) throws IndexOutOfBoundsException {
      if ( (index >= 0) && (index < table.size()) )
         ((Ip2IfRecord) getRecord(index)).
            setLastChange(value);
      else
         throw new IndexOutOfBoundsException(
            "Index " + index +
            " for LastChange < 0 or >= " + table.size());
   } //setLastChange
} //class Ip2IfTable
