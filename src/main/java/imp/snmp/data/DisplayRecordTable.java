/*
 * A record table that can also build a Swing table model to show its rows.
 */
package imp.snmp.data;

public interface DisplayRecordTable extends RecordTable
{
    public JTableModel newJTableModel();
}
