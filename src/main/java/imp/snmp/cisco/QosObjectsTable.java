/*
 * Holds a walked list of QoS object rows and exposes them column by column. The base class fetches
 * the columns named by getOidList and builds each row's QosObjectsRecord through newRecord.
 * newJTableModel wraps this table for display. Each of the five fields has a per-row getter, a
 * whole-column array getter and a per-row setter, and the type also has label getters. Every
 * accessor works on the cached records in table order.
 */
package imp.snmp.cisco;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpBaseTable;
import imp.snmp.data.DisplayRecordTable;
import imp.snmp.data.JTableModel;
import imp.snmp.data.Record;

public class QosObjectsTable extends AbstractSnmpBaseTable
    implements DisplayRecordTable {

  public QosObjectsTable() {
    super();
  }
  public QosObjectsTable(String testName, SnmpTarget target) {
    super(testName, target);
  }
  public QosObjectsTable(String testName, String hostname, String readCommunityName){
    super(testName, hostname, readCommunityName);
  }

  /**
   * Delegates to the record class, so the fetched columns stay in step with the record
   * constructor's offsets from the end of each row.
   */
  public String[] getOidList() { return QosObjectsRecord.getOidList(); }
  public Record newRecord(SnmpVarBind[] vbs, MibOperations mibOps) {
    return new QosObjectsRecord(vbs, mibOps);
  }
  public JTableModel newJTableModel() {
    return new QosObjectsTableModel(this);
  }
  /**
   * Returns false for every instance. The record constructor still takes the objects index and the
   * policy index from varbinds 1 and 0.
   */
  public boolean getFetchIndices() { return false; }

  // cbQosObjectsIndex

  public long getObjectsIndex(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ObjectsIndex < 0 or >= " + table.size());
    return ((QosObjectsRecord) getRecord(i)).getObjectsIndex();
  }

  /**
   * Builds a new array in row order, so entry k matches getObjectsIndex(k). An empty table gives a
   * zero-length array.
   */
  public long[] getObjectsIndex() {
    long[] values = new long[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosObjectsRecord) getRecord(i)).getObjectsIndex();
    return values;
  }

  /**
   * Changes only the cached record. Nothing here writes to the device.
   */
  public void setObjectsIndex(int i, long thisObjectsIndex)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ObjectsIndex < 0 or >= " + table.size());
    ((QosObjectsRecord) getRecord(i)).setObjectsIndex(thisObjectsIndex);
  }

  // cbQosConfigIndex

  public long getConfigIndex(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ConfigIndex < 0 or >= " + table.size());
    return ((QosObjectsRecord) getRecord(i)).getConfigIndex();
  }

  public long[] getConfigIndex() {
    long[] values = new long[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosObjectsRecord) getRecord(i)).getConfigIndex();
    return values;
  }

  public void setConfigIndex(int i, long thisObjectsConfigIndex)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ConfigIndex < 0 or >= " + table.size());
    ((QosObjectsRecord) getRecord(i))
        .setConfigIndex(thisObjectsConfigIndex);
  }

  // cbQosObjectsType

  public int getObjectsType(int i) throws IndexOutOfBoundsException {
    // Returns the raw type code. It is -1 when the varbind was SnmpNull.
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ObjectsType < 0 or >= " + table.size());
    return ((QosObjectsRecord) getRecord(i)).getObjectsType();
  }

  public int[] getObjectsType() {
    int[] values = new int[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosObjectsRecord) getRecord(i)).getObjectsType();
    return values;
  }

  /**
   * Returns the record's label for row i, for example "police" for code 7.
   */
  public String getObjectsTypeString(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ObjectsType < 0 or >= " + table.size());
    return ((QosObjectsRecord) getRecord(i)).getObjectsTypeString();
  }

  /**
   * Labels in row order. This matches what the table model shows in its objectsType column.
   */
  public String[] getObjectsTypeString() {
    String[] values = new String[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosObjectsRecord) getRecord(i)).getObjectsTypeString();
    return values;
  }

  /**
   * Stores the raw code as given. Its label is worked out again on each later call.
   */
  public void setObjectsType(int i, int thisObjectsObjectsType)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ObjectsType < 0 or >= " + table.size());
    ((QosObjectsRecord) getRecord(i))
        .setObjectsType(thisObjectsObjectsType);
  }

  // cbQosParentObjectsIndex

  public long getParentObjectsIndex(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException("Index " + i
          + " for ParentObjectsIndex < 0 or >= " + table.size());
    return ((QosObjectsRecord) getRecord(i))
        .getParentObjectsIndex();
  }

  /**
   * One entry per row, in the same order as getObjectsIndex(), so the two arrays can be paired by
   * position.
   */
  public long[] getParentObjectsIndex() {
    long[] values = new long[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosObjectsRecord) getRecord(i))
          .getParentObjectsIndex();
    return values;
  }

  public void setParentObjectsIndex(int i,
      long thisObjectsParentObjectsIndex)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException("Index " + i
          + " for ParentObjectsIndex < 0 or >= " + table.size());
    ((QosObjectsRecord) getRecord(i))
        .setParentObjectsIndex(thisObjectsParentObjectsIndex);
  }

  // cbQosPolicyIndex

  public long getPolicyIndex(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for PolicyIndex < 0 or >= " + table.size());
    return ((QosObjectsRecord) getRecord(i)).getPolicyIndex();
  }

  /**
   * Builds a new array in row order. An empty table gives a zero-length array.
   */
  public long[] getPolicyIndex() {
    long[] values = new long[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosObjectsRecord) getRecord(i)).getPolicyIndex();
    return values;
  }

  /**
   * Like the other setters, this changes only the cached record.
   */
  public void setPolicyIndex(int i, long thisObjectsPolicyIndex)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for PolicyIndex < 0 or >= " + table.size());
    ((QosObjectsRecord) getRecord(i))
        .setPolicyIndex(thisObjectsPolicyIndex);
  }

}
