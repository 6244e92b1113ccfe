/*
 * Shows QoS object records as a five-column grid. getValueAt fetches the record for a row and
 * returns one field per column, and getColumnName supplies the matching headers. getColumnCount
 * reports numberOfColumns, and both switches use the same constants, so these must stay in
 * agreement.
 */
package imp.snmp.cisco;

import imp.snmp.data.AbstractJTableModel;
import imp.snmp.data.RecordTable;

/**
 * A TableModel for data from cbQosObjectsTable.
 */
public class QosObjectsTableModel extends AbstractJTableModel {

  public QosObjectsTableModel(RecordTable table) {
    super(table);
  }

  public int getColumnCount() { return numberOfColumns; }

  /**
   * Returns null when no table is attached, when the row has no record, or when the column is out
   * of range. The four index columns are boxed as Long values, including the -1 used for missing
   * data. The type column shows its label, for example "queueing" for code 4.
   */
  public Object getValueAt(int row, int column) {
    if(table == null) return null;
    QosObjectsRecord rowObj =
        (QosObjectsRecord) table.getRecord(row);
    if(rowObj == null) return null;
    switch(column) {
      case QosObjectsTableModel.objectsIndexColumn:
        return new Long(rowObj.getObjectsIndex());
      case QosObjectsTableModel.configIndexColumn:
        return new Long(rowObj.getConfigIndex());
      case QosObjectsTableModel.objectsTypeColumn:
        return rowObj.getObjectsTypeString();
      case QosObjectsTableModel.parentObjectsIndexColumn:
        return new Long(rowObj.getParentObjectsIndex());
      case QosObjectsTableModel.policyIndexColumn:
        return new Long(rowObj.getPolicyIndex());
      default:
        return null;
    }
  }

  public String getColumnName(int column) {
    switch(column) {
      case QosObjectsTableModel.objectsIndexColumn:
        return "objectsIndex";
      case QosObjectsTableModel.configIndexColumn:
        return "configIndex";
      case QosObjectsTableModel.objectsTypeColumn:
        return "objectsType";
      case QosObjectsTableModel.parentObjectsIndexColumn:
        return "parentObjectsIndex";
      case QosObjectsTableModel.policyIndexColumn:
        return "policyIndex";
      default:
        // For an unknown column, returns "Column" followed by the number, for example "Column9".
        return new StringBuffer("Column").append(column).toString();
    }
  }

  /**
   * Must be one more than the highest column constant below, so 4 plus 1.
   */
  private final static int numberOfColumns = 5;
  private final static int objectsIndexColumn = 0;
  private final static int configIndexColumn = 1;
  private final static int objectsTypeColumn = 2;
  private final static int parentObjectsIndexColumn = 3;
  private final static int policyIndexColumn = 4;
}
