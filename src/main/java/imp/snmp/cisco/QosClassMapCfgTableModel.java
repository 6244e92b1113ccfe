/*
 * Shows class-map configuration records as a four-column grid. getValueAt fetches the record for a
 * row and returns one field per column, and getColumnName supplies the matching headers.
 * getColumnCount reports numberOfColumns, and both switches use the column constants, so these
 * must stay in agreement.
 */
package imp.snmp.cisco;

import imp.snmp.data.AbstractJTableModel;
import imp.snmp.data.RecordTable;

/**
 * A TableModel for class map configuration records.
 */
public class QosClassMapCfgTableModel extends AbstractJTableModel {

  public QosClassMapCfgTableModel(RecordTable table) {
    super(table);
  }

  public int getColumnCount() { return numberOfColumns; }

  /**
   * Returns null when no table is attached, when the row has no record, or when the column is out
   * of range. The info column shows the label rather than the numeric code, and the config index
   * is boxed as a Long.
   */
  public Object getValueAt(int row, int column) {
    if(table == null) return null;
    QosClassMapCfgRecord rowObj =
        (QosClassMapCfgRecord) table.getRecord(row);
    if(rowObj == null) return null;
    switch(column) {
      case QosClassMapCfgTableModel.nameColumn:
        return rowObj.getName();
      case QosClassMapCfgTableModel.descColumn:
        return rowObj.getDesc();
      case QosClassMapCfgTableModel.infoColumn:
        return rowObj.getInfoString();
      case QosClassMapCfgTableModel.configIndexColumn:
        return new Long(rowObj.getConfigIndex());
      default:
        return null;
    }
  }

  public String getColumnName(int column) {
    switch(column) {
      case QosClassMapCfgTableModel.nameColumn:
        return "name";
      case QosClassMapCfgTableModel.descColumn:
        return "desc";
      case QosClassMapCfgTableModel.infoColumn:
        return "info";
      case QosClassMapCfgTableModel.configIndexColumn:
        return "configIndex";
      default:
        // For an unknown column, returns "Column" followed by the number, for example "Column7".
        return new StringBuffer("Column").append(column).toString();
    }
  }

  /**
   * Must be one more than the highest column constant below.
   */
  private final static int numberOfColumns = 4;
  private final static int nameColumn = 0;
  private final static int descColumn = 1;
  private final static int infoColumn = 2;
  private final static int configIndexColumn = 3;
}
