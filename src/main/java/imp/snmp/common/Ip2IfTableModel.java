package imp.snmp.common;

import imp.snmp.data.AbstractJTableModel;
import imp.snmp.data.RecordTable;

/** <p>This object allows an abstract TableModel to set itself up as needed.
@see #getColumnCount
@see #getValueAt
@see #getColumnName */
public class Ip2IfTableModel
   extends AbstractJTableModel
{
   /**
    * This must equal the number of column constants below. getValueAt and getColumnName switch on
    * the values 0 through 12, so adding a column means updating all three.
    */
   private static final int numberOfColumns = 13;

   private static final int ifIndexColumn = 0;
   private static final int addrColumn = 1;
   private static final int netMaskColumn = 2;
   private static final int bcastAddrColumn = 3;
   private static final int reasmMaxSizeColumn = 4;
   private static final int descrColumn = 5;
   private static final int typeColumn = 6;
   private static final int mtuColumn = 7;
   private static final int speedColumn = 8;
   private static final int physAddressColumn = 9;
   private static final int adminStatusColumn = 10;
   private static final int operStatusColumn = 11;
   private static final int lastChangeColumn = 12;

   /** Constructor for Ip2IfTableModel.
   @param table The RecordTable for this TableModel. */
   public Ip2IfTableModel(RecordTable table) {
      super(table);
   } //constructor

   /** Return the number of available columns for this table.
   @return An int value indicating the number of available
      columns for this table. */
   public int getColumnCount() {
      return numberOfColumns;
   } //getColumnCount

   /** Returns the value for the cell at columnIndex and rowIndex.
   @param rowIndex The row whose value is to be looked up.
   @param columnIndex The column whose value is to be looked up.
   @return The value Object at the specified cell. */
   public Object getValueAt(int rowIndex, int columnIndex) {
      // A missing table or record gives an empty cell instead of an exception.
      if ( table == null )
         return null;

      Ip2IfRecord record =
         (Ip2IfRecord) table.getRecord(rowIndex);

      if ( record == null )
         return null;

      switch ( columnIndex ) {
         case ifIndexColumn:
            return new Integer(record.getIfIndex());
         case addrColumn:
            return record.getAddr();
         case netMaskColumn:
            return record.getNetMask();
         case bcastAddrColumn:
            return new Integer(record.getBcastAddr());
         case reasmMaxSizeColumn:
            return new Integer(record.getReasmMaxSize());
         case descrColumn:
            return record.getDescr();
         case typeColumn:
            // Type and both status columns show string forms, while ifIndex, bcastAddr,
            // reasmMaxSize, mtu, speed and lastChange stay numeric and are boxed.
            return record.getTypeString();
         case mtuColumn:
            return new Integer(record.getMtu());
         case speedColumn:
            return new Long(record.getSpeed());
         case physAddressColumn:
            return record.getPhysAddress();
         case adminStatusColumn:
            return record.getAdminStatusString();
         case operStatusColumn:
            return record.getOperStatusString();
         case lastChangeColumn:
            return new Long(record.getLastChange());
         default:
            break;
      } //switch
      // Unknown columns show an empty cell.
      return null;
   } //getValueAt

   /** Returns the name for a column in this JTableModel
   @param i The column whose name is wanted.
   @return The name for a column in JTableModel. */
   public String getColumnName(int i) {
      switch ( i ) {
         case ifIndexColumn:
            return "ifIndex";
         case addrColumn:
            return "addr";
         case netMaskColumn:
            return "netMask";
         case bcastAddrColumn:
            return "bcastAddr";
         case reasmMaxSizeColumn:
            return "reasmMaxSize";
         case descrColumn:
            return "descr";
         case typeColumn:
            return "type";
         case mtuColumn:
            return "mtu";
         case speedColumn:
            return "speed";
         case physAddressColumn:
            return "physAddress";
         case adminStatusColumn:
            return "adminStatus";
         case operStatusColumn:
            return "operStatus";
         case lastChangeColumn:
            return "lastChange";
         default:
            break;
      } //switch
      // Unknown columns get a generated name, e.g. column 13 becomes "Column13".
      return "Column" + i;
   } //getColumnName
} //class Ip2IfTableModel
