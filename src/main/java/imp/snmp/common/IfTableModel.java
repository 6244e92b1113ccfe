/*
 * Adapts a RecordTable of interface records into a 22-column table model, one row per record and
 * one column per interface field. getValueAt fetches the record for a row and picks a field by
 * column index, while getColumnName gives the same indices their labels. Both switches depend on
 * the column constants, so a column is added, moved or removed by changing its constant,
 * numberOfColumns and the matching case in each switch together.
 */
package imp.snmp.common;

import imp.snmp.data.AbstractJTableModel;
import imp.snmp.data.RecordTable;

/**
 * Modelo de datos para la tabla ifTable.
 */
public class IfTableModel extends AbstractJTableModel {

  /**
   * Must equal the number of column constants below, which run from 0 to 21, so callers only ask
   * for indices the switches handle.
   */
  private static final int    numberOfColumns      = 22;
  /**
   * Each index is a case label in both switches, so the values must stay distinct; a duplicate
   * case label will not compile.
   */
  private static final int    indexColumn          = 0;
  private static final int    descrColumn          = 1;
  private static final int    typeColumn           = 2;
  private static final int    mtuColumn            = 3;
  private static final int    speedColumn          = 4;
  private static final int    physAddressColumn    = 5;
  private static final int    adminStatusColumn    = 6;
  private static final int    operStatusColumn     = 7;
  private static final int    lastChangeColumn     = 8;
  private static final int    inOctetsColumn       = 9;
  private static final int    inUcastPktsColumn    = 10;
  private static final int    inNUcastPktsColumn   = 11;
  private static final int    inDiscardsColumn     = 12;
  private static final int    inErrorsColumn       = 13;
  private static final int    inUnknownProtosColumn= 14;
  private static final int    outOctetsColumn      = 15;
  private static final int    outUcastPktsColumn   = 16;
  private static final int    outNUcastPktsColumn  = 17;
  private static final int    outDiscardsColumn    = 18;
  private static final int    outErrorsColumn      = 19;
  private static final int    outQLenColumn        = 20;
  private static final int    specificColumn       = 21;

  /**
   *
   * @param table RecordTable
   */
  public IfTableModel(RecordTable table) {
    super(table);
  }

  /**
   * getColumnCount
   *
   * @return int
   *
   * @override AbstractJTableModel.getColumnCount
   */
  public int getColumnCount() {
    // Fixed at 22 no matter how many records the table holds or whether it is null.
    return numberOfColumns;
  }

  /**
   * getValueAt
   *
   * @param rowIndex int
   * @param columnIndex int
   *
   * @return Object
   *
   * @override AbstractJTableModel.getValueAt
   */
  public Object getValueAt(int rowIndex, int columnIndex) {
    // A missing table gives an empty cell instead of an exception.
    if (table == null) return null;
    // Assumes every record in the table is an IfRecord; any other record type throws
    // ClassCastException here.
    IfRecord record = (IfRecord)table.getRecord(rowIndex);
    if (record == null) return null;
    // Primitive fields are boxed so they fit the Object return: index and mtu as Integer, the
    // other numeric fields as Long, and String fields are returned unchanged.
    switch (columnIndex) {
      case indexColumn:
        return new Integer(record.getIndex());
      case descrColumn:
        return record.getDescr();
      case typeColumn:
        // Type, admin status and oper status are shown through their String forms rather than
        // their numeric codes.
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
      case inOctetsColumn:
        return new Long(record.getInOctets());
      case inUcastPktsColumn:
        return new Long(record.getInUcastPkts());
      case inNUcastPktsColumn:
        return new Long(record.getInNUcastPkts());
      case inDiscardsColumn:
        return new Long(record.getInDiscards());
      case inErrorsColumn:
        return new Long(record.getInErrors());
      case inUnknownProtosColumn:
        return new Long(record.getInUnknownProtos());
      case outOctetsColumn:
        return new Long(record.getOutOctets());
      case outUcastPktsColumn:
        return new Long(record.getOutUcastPkts());
      case outNUcastPktsColumn:
        return new Long(record.getOutNUcastPkts());
      case outDiscardsColumn:
        return new Long(record.getOutDiscards());
      case outErrorsColumn:
        return new Long(record.getOutErrors());
      case outQLenColumn:
        return new Long(record.getOutQLen());
      case specificColumn:
        // The specific value is returned as the record gives it, with no boxing or conversion.
        return record.getSpecific();
    }
    // Reached for an index outside 0..21, for example 22 or -1, and yields an empty cell.
    return null;
  }

  /**
   * getColumnName
   *
   * @param columnIndex int
   *
   * @return String
   *
   * @override AbstractJTableModel.getColumnName
   */
  public String getColumnName(int columnIndex) {
    // Labels follow the same indices as getValueAt, so each name sits above the matching value.
    switch (columnIndex) {
      case indexColumn:
        return "index";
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
      case inOctetsColumn:
        return "inOctets";
      case inUcastPktsColumn:
        return "inUcastPkts";
      case inNUcastPktsColumn:
        return "inNUcastPkts";
      case inDiscardsColumn:
        return "inDiscards";
      case inErrorsColumn:
        return "inErrors";
      case inUnknownProtosColumn:
        return "inUnknownProtos";
      case outOctetsColumn:
        return "outOctets";
      case outUcastPktsColumn:
        return "outUcastPkts";
      case outNUcastPktsColumn:
        return "outNUcastPkts";
      case outDiscardsColumn:
        return "outDiscards";
      case outErrorsColumn:
        return "outErrors";
      case outQLenColumn:
        return "outQLen";
      case specificColumn:
        return "specific";
    }
    // Indices outside 0..21 get a generated label, for example 25 gives "Column25".
    return "Column" + String.valueOf(columnIndex);
  }

}
