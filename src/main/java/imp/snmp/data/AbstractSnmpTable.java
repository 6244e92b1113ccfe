/*
 * Stores the records of an SNMP table in a Vector, in the order they were added; subclasses fill
 * it during setFetch.
 */
package imp.snmp.data;

import com.adventnet.snmp.beans.SnmpTarget;

import java.util.Vector;

public abstract class AbstractSnmpTable extends AbstractSnmpData
{
    protected Vector table = new Vector();

    public Record getRecord(final int index)
    {
        // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index out of range.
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

    protected AbstractSnmpTable()
    {
        super();
    }
    protected AbstractSnmpTable(String testName, String hostName, String readCommunityName)
    {
        super(testName, hostName, readCommunityName);
    }
    protected AbstractSnmpTable(String testName, SnmpTarget target)
    {
        super(testName, target);
    }
}
