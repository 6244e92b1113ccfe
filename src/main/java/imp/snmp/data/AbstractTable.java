/*
 * The same Vector-backed row storage as AbstractSnmpTable, but for data sets that have only a name
 * and a host, with no SNMP target.
 */
package imp.snmp.data;

import java.util.Vector;

public abstract class AbstractTable extends AbstractData
            implements RecordTable
{
    protected Vector table = new Vector();

    public Record getRecord(final int index)
    {
        return (Record) (table.elementAt(index));
    }
    public void addRecord(Record record)
    {
        table.add(record);
    }
    public void deleteAllRecords()
    {
        table.removeAllElements();
    }
    public int getRowCount()
    {
        return table.size();
    }

    protected AbstractTable()
    {
        super();
    }
    protected AbstractTable(String testName, String hostName)
    {
        super(testName, hostName);
    }
}
