/*
 * Holds the rows of an interface table read over SNMP and gives typed, per-column access to them.
 * The base class keeps the rows in the inherited `table` list and is given three hooks from here:
 * getOidList for the columns to request, newRecord to turn each row's var binds into an IfRecord,
 * and newJTableModel for a display model. Each column has three kinds of accessor. A single-row
 * getter checks the row range, casts the stored record to IfRecord and returns its field. An
 * all-rows getter copies that field from every row into a new array, and a setter checks the range
 * and writes into that row's record.
 */
package imp.snmp.common;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpBaseTable;
import imp.snmp.data.DisplayRecordTable;
import imp.snmp.data.JTableModel;
import imp.snmp.data.Record;

/**
 * Every row accessor below reads the inherited `table` for its size and fetches rows through
 * getRecord, so these methods see whatever rows the base class currently holds. The casts to
 * IfRecord throw ClassCastException if a stored record is of another type.
 */
public class IfTable extends AbstractSnmpBaseTable implements DisplayRecordTable {

  /**
   * Leaves all setup to the base class; the target and test name must come from somewhere else
   * before any rows exist.
   */
  public IfTable() {
    super();
  }

  /**
   * Test name plus an existing SnmpTarget, both handed to the base class as given.
   */
  public IfTable(String testName, SnmpTarget target) {
    super(testName, target);
  }

  /**
   * Test name, host name and read community string, passed to the base class unchanged.
   */
  public IfTable(String testName, String hostName, String readCommunityName) {
    super(testName, hostName, readCommunityName);
  }

  /**
   * The column OIDs come from IfRecord, so the OIDs requested and the fields a record parses are
   * defined in one place.
   */
  public String[] getOidList() {
    return IfRecord.getOidList();
  }

  /**
   * Builds one row from the var binds of a single table row, with the MIB operations passed
   * through for decoding; the record is the type that every cast in this class expects.
   */
  public Record newRecord(SnmpVarBind[] varBinds, MibOperations ops) {
    return new IfRecord(varBinds, ops);
  }

  /**
   * Hands this table to the model, so the model reads rows through the accessors here rather than
   * holding its own copy.
   */
  public JTableModel newJTableModel() {
    return new IfTableModel(this);
  }

  public int getIndex(int row) throws IndexOutOfBoundsException {
    // Valid rows are 0 through size-1; with 4 rows, row 4 throws "Index 4 for Index < 0 or >= 4"
    // and row -1 throws "Index -1 for Index < 0 or >= 4". The check runs before getRecord, so the
    // message names the column that was asked for.
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Index < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getIndex();
  }

  /**
   * Returns a new array with one entry per row in table order, so element i matches row i. An
   * empty table gives a zero-length array, and no range check is needed because i stays below the
   * size.
   */
  public int[] getIndex() {
    int[] returnedValues = new int[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getIndex();
    }
    return returnedValues;
  }

  /**
   * Changes only the field on the row's IfRecord; the row count and order stay the same.
   */
  public void setIndex(int row, int value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Index < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setIndex(value);
  }

  /**
   * Same range rule as getIndex(int), with "Descr" in the message; the string is returned exactly
   * as the record holds it.
   */
  public String getDescr(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Descr < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getDescr();
  }

  /**
   * Builds the array on each call, so later changes to the table or to a row do not show up in an
   * array already returned.
   */
  public String[] getDescr() {
    String[] returnedValues = new String[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getDescr();
    }
    return returnedValues;
  }

  /**
   * Replaces the description on one row after the same bounds check used by the getter.
   */
  public void setDescr(int row, String value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Descr < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setDescr(value);
  }

  /**
   * Returns the numeric type code; getTypeString gives the record's text form of the same field.
   */
  public int getType(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Type < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getType();
  }

  /**
   * With 3 rows, the result is an int[3] whose element i is getType(i) without the per-row check.
   */
  public int[] getType() {
    int[] returnedValues = new int[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getType();
    }
    return returnedValues;
  }

  /**
   * The message says "Type", not "TypeString", because it shares the same column label as getType.
   */
  public String getTypeString(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Type < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getTypeString();
  }

  /**
   * Text form of every row's type, in row order, taken from IfRecord.getTypeString.
   */
  public String[] getTypeString() {
    String[] returnedValues = new String[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getTypeString();
    }
    return returnedValues;
  }

  /**
   * Writes the numeric code; any text the record derives from it comes from IfRecord.
   */
  public void setType(int row, int value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Type < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setType(value);
  }

  /**
   * Bounds-checked read of one row's Mtu, returned as the int the record holds.
   */
  public int getMtu(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Mtu < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getMtu();
  }

  /**
   * All rows' Mtu values, with element i taken from row i.
   */
  public int[] getMtu() {
    int[] returnedValues = new int[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getMtu();
    }
    return returnedValues;
  }

  /**
   * Sets Mtu on one row; an out-of-range row throws before any record is touched.
   */
  public void setMtu(int row, int value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Mtu < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setMtu(value);
  }

  /**
   * Speed is carried as a long here, unlike the int columns above it.
   */
  public long getSpeed(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Speed < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getSpeed();
  }

  /**
   * Copies every row's speed into a long array of the table's size.
   */
  public long[] getSpeed() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getSpeed();
    }
    return returnedValues;
  }

  /**
   * Bounds-checked write of one row's speed.
   */
  public void setSpeed(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Speed < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setSpeed(value);
  }

  /**
   * Returns the address as the String the record stores; this class does not format or check it.
   */
  public String getPhysAddress(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for PhysAddress < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getPhysAddress();
  }

  /**
   * One address string per row, in row order.
   */
  public String[] getPhysAddress() {
    String[] returnedValues = new String[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getPhysAddress();
    }
    return returnedValues;
  }

  /**
   * Stores the given string on the row unchanged after the range check.
   */
  public void setPhysAddress(int row, String value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for PhysAddress < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setPhysAddress(value);
  }

  /**
   * Numeric admin status of one row; getAdminStatusString returns the text form.
   */
  public int getAdminStatus(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for AdminStatus < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getAdminStatus();
  }

  /**
   * Numeric admin status of every row, in row order.
   */
  public int[] getAdminStatus() {
    int[] returnedValues = new int[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getAdminStatus();
    }
    return returnedValues;
  }

  /**
   * Uses the "AdminStatus" label in its message, the same as the numeric getter.
   */
  public String getAdminStatusString(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for AdminStatus < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getAdminStatusString();
  }

  /**
   * Text admin status of every row, built by calling the record's string getter once per row.
   */
  public String[] getAdminStatusString() {
    String[] returnedValues = new String[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getAdminStatusString();
    }
    return returnedValues;
  }

  /**
   * Writes the numeric admin status into the row's record.
   */
  public void setAdminStatus(int row, int value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for AdminStatus < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setAdminStatus(value);
  }

  /**
   * Numeric oper status for one row, with the same bounds rule as the other columns.
   */
  public int getOperStatus(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OperStatus < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOperStatus();
  }

  /**
   * Numeric oper status for all rows; element i belongs to row i.
   */
  public int[] getOperStatus() {
    int[] returnedValues = new int[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOperStatus();
    }
    return returnedValues;
  }

  /**
   * Text form of one row's oper status, taken from IfRecord.
   */
  public String getOperStatusString(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OperStatus < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOperStatusString();
  }

  /**
   * Text oper status for every row in a new String array.
   */
  public String[] getOperStatusString() {
    String[] returnedValues = new String[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOperStatusString();
    }
    return returnedValues;
  }

  /**
   * Sets the numeric oper status on one row's record.
   */
  public void setOperStatus(int row, int value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OperStatus < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setOperStatus(value);
  }

  /**
   * Bounds-checked read of one row's LastChange as a long.
   */
  public long getLastChange(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for LastChange < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getLastChange();
  }

  /**
   * LastChange for all rows, copied into a new long array.
   */
  public long[] getLastChange() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getLastChange();
    }
    return returnedValues;
  }

  /**
   * Writes LastChange on one row after the range check.
   */
  public void setLastChange(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for LastChange < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setLastChange(value);
  }

  /**
   * The remaining counter columns from here to OutQLen all follow one pattern: a long getter for
   * one row, a long[] getter for all rows, and a long setter.
   */
  public long getInOctets(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InOctets < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getInOctets();
  }

  /**
   * InOctets of every row; a table with no rows yields an empty array.
   */
  public long[] getInOctets() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getInOctets();
    }
    return returnedValues;
  }

  /**
   * Bounds-checked write of InOctets on one row.
   */
  public void setInOctets(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InOctets < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setInOctets(value);
  }

  /**
   * Reads one row's InUcastPkts after checking that 0 <= row < size.
   */
  public long getInUcastPkts(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InUcastPkts < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getInUcastPkts();
  }

  /**
   * InUcastPkts for all rows, in table order.
   */
  public long[] getInUcastPkts() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getInUcastPkts();
    }
    return returnedValues;
  }

  public void setInUcastPkts(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InUcastPkts < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setInUcastPkts(value);
  }

  /**
   * Reads one row's InNUcastPkts with the same bounds rule as InUcastPkts; the message uses the
   * "InNUcastPkts" label.
   */
  public long getInNUcastPkts(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InNUcastPkts < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getInNUcastPkts();
  }

  /**
   * All rows' InNUcastPkts in a new long array.
   */
  public long[] getInNUcastPkts() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getInNUcastPkts();
    }
    return returnedValues;
  }

  public void setInNUcastPkts(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InNUcastPkts < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setInNUcastPkts(value);
  }

  /**
   * Bounds-checked read of one row's InDiscards.
   */
  public long getInDiscards(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InDiscards < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getInDiscards();
  }

  /**
   * InDiscards for every row.
   */
  public long[] getInDiscards() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getInDiscards();
    }
    return returnedValues;
  }

  public void setInDiscards(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InDiscards < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setInDiscards(value);
  }

  /**
   * Bounds-checked read of one row's InErrors.
   */
  public long getInErrors(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InErrors < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getInErrors();
  }

  /**
   * InErrors for every row, element i from row i.
   */
  public long[] getInErrors() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getInErrors();
    }
    return returnedValues;
  }

  public void setInErrors(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InErrors < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setInErrors(value);
  }

  /**
   * Bounds-checked read of one row's InUnknownProtos.
   */
  public long getInUnknownProtos(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InUnknownProtos < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getInUnknownProtos();
  }

  /**
   * InUnknownProtos for every row.
   */
  public long[] getInUnknownProtos() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getInUnknownProtos();
    }
    return returnedValues;
  }

  public void setInUnknownProtos(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for InUnknownProtos < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setInUnknownProtos(value);
  }

  /**
   * Bounds-checked read of one row's OutOctets.
   */
  public long getOutOctets(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutOctets < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOutOctets();
  }

  /**
   * OutOctets for every row in a new long array.
   */
  public long[] getOutOctets() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOutOctets();
    }
    return returnedValues;
  }

  public void setOutOctets(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutOctets < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setOutOctets(value);
  }

  /**
   * Bounds-checked read of one row's OutUcastPkts.
   */
  public long getOutUcastPkts(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutUcastPkts < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOutUcastPkts();
  }

  public long[] getOutUcastPkts() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOutUcastPkts();
    }
    return returnedValues;
  }

  public void setOutUcastPkts(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutUcastPkts < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setOutUcastPkts(value);
  }

  /**
   * Bounds-checked read of one row's OutNUcastPkts.
   */
  public long getOutNUcastPkts(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutNUcastPkts < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOutNUcastPkts();
  }

  public long[] getOutNUcastPkts() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOutNUcastPkts();
    }
    return returnedValues;
  }

  public void setOutNUcastPkts(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutNUcastPkts < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setOutNUcastPkts(value);
  }

  /**
   * Bounds-checked read of one row's OutDiscards.
   */
  public long getOutDiscards(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutDiscards < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOutDiscards();
  }

  public long[] getOutDiscards() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOutDiscards();
    }
    return returnedValues;
  }

  public void setOutDiscards(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutDiscards < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setOutDiscards(value);
  }

  /**
   * Bounds-checked read of one row's OutErrors.
   */
  public long getOutErrors(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutErrors < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOutErrors();
  }

  public long[] getOutErrors() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOutErrors();
    }
    return returnedValues;
  }

  public void setOutErrors(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutErrors < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setOutErrors(value);
  }

  /**
   * OutQLen is also handled as a long, like the counters before it.
   */
  public long getOutQLen(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutQLen < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getOutQLen();
  }

  /**
   * OutQLen for every row, in row order.
   */
  public long[] getOutQLen() {
    long[] returnedValues = new long[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getOutQLen();
    }
    return returnedValues;
  }

  public void setOutQLen(int row, long value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for OutQLen < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setOutQLen(value);
  }

  /**
   * Specific is handled as a String, passed back exactly as the record holds it.
   */
  public String getSpecific(int row) throws IndexOutOfBoundsException {
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Specific < 0 or >= " + table.size());
    }
    return ((IfRecord) getRecord(row)).getSpecific();
  }

  /**
   * One Specific string per row; this is the last column accessor group.
   */
  public String[] getSpecific() {
    String[] returnedValues = new String[table.size()];
    for (int i = 0; i < table.size(); i++) {
      returnedValues[i] = ((IfRecord) getRecord(i)).getSpecific();
    }
    return returnedValues;
  }

  /**
   * Stores the given string as the row's Specific value after the range check.
   */
  public void setSpecific(int row, String value) throws IndexOutOfBoundsException{
    if ((row < 0) || (row >= table.size())) {
      throw new IndexOutOfBoundsException("Index " + row + " for Specific < 0 or >= " + table.size());
    }
    ((IfRecord) getRecord(row)).setSpecific(value);
  }

  /**
   * Always answers false, whatever rows the table holds; what that changes depends on how the base
   * class uses the answer.
   */
  public boolean getFetchIndices(){
    return false;
  }

}
