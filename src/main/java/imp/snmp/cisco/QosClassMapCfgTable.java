/*
 * Holds a walked list of class-map configuration rows and exposes them column by column. The base
 * class uses getOidList for the fetch and turns each row into a QosClassMapCfgRecord through
 * newRecord. newJTableModel wraps this same table for display. Each column has a per-row getter, a
 * whole-column array getter and a per-row setter. All of them read or write the cached records in
 * table order.
 */
package imp.snmp.cisco;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpBaseTable;
import imp.snmp.data.DisplayRecordTable;
import imp.snmp.data.JTableModel;
import imp.snmp.data.Record;

public class QosClassMapCfgTable extends AbstractSnmpBaseTable
    implements DisplayRecordTable {

  public QosClassMapCfgTable() {
    super();
  }
  public QosClassMapCfgTable(String testName, SnmpTarget target) {
    super(testName, target);
  }
  public QosClassMapCfgTable(String testName, String hostname, String readCommunityName){
    super(testName, hostname, readCommunityName);
  }

  /**
   * Delegates to the record class, so the requested columns and the constructor's varbind offsets
   * are defined in one place.
   */
  public String[] getOidList() { return QosClassMapCfgRecord.getOidList(); }
  public Record newRecord(SnmpVarBind[] vbs, MibOperations mibOps) {
    return new QosClassMapCfgRecord(vbs, mibOps);
  }
  public JTableModel newJTableModel() {
    return new QosClassMapCfgTableModel(this);
  }
  /**
   * Returns false for every instance. The config index is still filled by the record constructor
   * from varbind 0 of each row.
   */
  public boolean getFetchIndices() { return false; }

  // cbQosCMName

  public String getName(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for Name < 0 or >= " + table.size());
    return ((QosClassMapCfgRecord) getRecord(i)).getName();
  }

  /**
   * Builds a new array in row order, so entry k matches getName(k). An empty table gives a
   * zero-length array, and a row whose name was SnmpNull gives a null entry.
   */
  public String[] getName() {
    String[] values = new String[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosClassMapCfgRecord) getRecord(i)).getName();
    return values;
  }

  /**
   * Changes only the cached record. Nothing here sends the value back to the device.
   */
  public void setName(int i, String thisCfgCMapName)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for Name < 0 or >= " + table.size());
    ((QosClassMapCfgRecord) getRecord(i)).setName(thisCfgCMapName);
  }

  // cbQosCMDesc

  public String getDesc(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for Desc < 0 or >= " + table.size());
    return ((QosClassMapCfgRecord) getRecord(i)).getDesc();
  }

  /**
   * Entry k matches getDesc(k). Rows whose description was missing give null entries.
   */
  public String[] getDesc() {
    String[] values = new String[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosClassMapCfgRecord) getRecord(i)).getDesc();
    return values;
  }

  public void setDesc(int i, String thisCfgCMapDesc)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for Desc < 0 or >= " + table.size());
    ((QosClassMapCfgRecord) getRecord(i)).setDesc(thisCfgCMapDesc);
  }

  // cbQosCMInfo

  public int getInfo(int i) throws IndexOutOfBoundsException {
    // Returns the raw code, which is -1 when the row's info varbind was SnmpNull.
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for Info < 0 or >= " + table.size());
    return ((QosClassMapCfgRecord) getRecord(i)).getInfo();
  }

  public int[] getInfo() {
    int[] values = new int[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosClassMapCfgRecord) getRecord(i)).getInfo();
    return values;
  }

  /**
   * Returns the record's label, for example "matchAll" for code 2 or "Unknown <5>" for code 5.
   */
  public String getInfoString(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for Info < 0 or >= " + table.size());
    return ((QosClassMapCfgRecord) getRecord(i)).getInfoString();
  }

  /**
   * Labels in row order. This is the form the table model shows in its info column.
   */
  public String[] getInfoString() {
    String[] values = new String[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosClassMapCfgRecord) getRecord(i)).getInfoString();
    return values;
  }

  /**
   * Stores the raw code as given. The label is derived again on each later getInfoString call, so
   * an unlisted code shows as "Unknown <n>".
   */
  public void setInfo(int i, int thisCfgCMapInfo)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for Info < 0 or >= " + table.size());
    ((QosClassMapCfgRecord) getRecord(i)).setInfo(thisCfgCMapInfo);
  }

  // Indices

  // cbQosConfigIndex

  public long getConfigIndex(int i) throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ConfigIndex < 0 or >= " + table.size());
    return ((QosClassMapCfgRecord) getRecord(i)).getConfigIndex();
  }

  /**
   * The array has one entry per row, in the same order as the other column arrays, so they can be
   * paired by position.
   */
  public long[] getConfigIndex() {
    long[] values = new long[table.size()];
    for(int i = 0; i < table.size(); i++)
      values[i] = ((QosClassMapCfgRecord) getRecord(i)).getConfigIndex();
    return values;
  }

  /**
   * Like the other setters, this changes only the cached record.
   */
  public void setConfigIndex(int i, long thisCfgCMapConfigIndex)
      throws IndexOutOfBoundsException {
    if(i < 0 || i >= table.size())
      throw new IndexOutOfBoundsException(
          "Index " + i + " for ConfigIndex < 0 or >= " + table.size());
    ((QosClassMapCfgRecord) getRecord(i))
        .setConfigIndex(thisCfgCMapConfigIndex);
  }

}
