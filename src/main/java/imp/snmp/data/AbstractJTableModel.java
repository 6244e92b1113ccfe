/*
 * A base Swing model that keeps the RecordTable it shows and takes its row count from that table,
 * leaving columns and cells to subclasses.
 */
package imp.snmp.data;

import javax.swing.table.AbstractTableModel;

public abstract class AbstractJTableModel extends AbstractTableModel
        implements JTableModel
{
    protected RecordTable table;

    public AbstractJTableModel(RecordTable table)
    {
        super();
        this.table = table;
    }

    public int getRowCount() { return table.getRowCount(); }
}
