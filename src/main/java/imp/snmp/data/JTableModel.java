/*
 * The Swing TableModel type returned by DisplayRecordTable; it adds no members.
 */
package imp.snmp.data;

import javax.swing.table.TableModel;

public interface JTableModel extends TableModel
{
}
