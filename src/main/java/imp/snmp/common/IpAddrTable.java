/*
 * A table of IP address entries read over SNMP. The inherited fetch requests the columns named by
 * IpAddrRecord's OID list and passes each returned row of varbinds to newRecord. The resulting
 * IpAddrRecord objects go into the inherited vector, and the typed accessors here read or change
 * one field of one row or copy a whole column into an array. newJTableModel wraps this table in an
 * IpAddrTableModel so a Swing JTable can show the same rows.
 */
package imp.snmp.common;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpBaseTable;
import imp.snmp.data.DisplayRecordTable;
import imp.snmp.data.JTableModel;
import imp.snmp.data.Record;

public class IpAddrTable extends AbstractSnmpBaseTable
             implements DisplayRecordTable
{
    public IpAddrTable()
    {
        super();
    }
    public IpAddrTable(String testName, SnmpTarget target)
    {
        super(testName, target);
    }
    public IpAddrTable(String testName, String hostName, String readCommunityName)
    {
        super(testName, hostName, readCommunityName);
    }

    /**
     * The base class's setFetch hands this list to an IndexTable, so it decides which columns
     * every fetched row carries.
     */
    public String[] getOidList()
    {
        return IpAddrRecord.getOidList();
    }

    /**
     * Called once per fetched row with that row's varbinds, in the order the IndexTable returned
     * them.
     */
    public Record newRecord(SnmpVarBind[] results, MibOperations mibops)
    {
        return new IpAddrRecord(results, mibops);
    }

    public JTableModel newJTableModel()
    {
        return new IpAddrTableModel(this);
    }

    public String getAddr(int row)
        throws java.lang.IndexOutOfBoundsException
    {
        // The explicit range check gives an error message that names the column, for example
        // "Index 5 for Addr < 0 or >= 3". The cast assumes every stored record is an IpAddrRecord.
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for Addr < 0 or >= "+table.size());
        return ((IpAddrRecord) getRecord(row)).getAddr();
    }
    public String[] getAddr()
    {
        // The array is sized from the row count at call time, so it is a snapshot; with no rows
        // loaded it is empty.
        String[] data = new String[table.size()];
        for (int row = 0; row < table.size(); row++) {
            data[row] = ((IpAddrRecord) getRecord(row)).getAddr();
        }
        return data;
    }
    /**
     * Changes the stored record in place and keeps the same range check as the getter.
     */
    public void setAddr(int row, String addr)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for Addr < 0 or >= "+table.size());
        ((IpAddrRecord) getRecord(row)).setAddr(addr);
    }
    public int getIfIndex(int row)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for IfIndex < 0 or >= "+table.size());
        return ((IpAddrRecord) getRecord(row)).getIfIndex();
    }
    public int[] getIfIndex()
    {
        int[] data = new int[table.size()];
        for (int row = 0; row < table.size(); row++) {
            data[row] = ((IpAddrRecord) getRecord(row)).getIfIndex();
        }
        return data;
    }
    public void setIfIndex(int row, int ifIndex)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for IfIndex < 0 or >= "+table.size());
        ((IpAddrRecord) getRecord(row)).setIfIndex(ifIndex);
    }
    public String getNetMask(int row)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for NetMask < 0 or >= "+table.size());
        return ((IpAddrRecord) getRecord(row)).getNetMask();
    }
    public String[] getNetMask()
    {
        String[] data = new String[table.size()];
        for (int row = 0; row < table.size(); row++) {
            data[row] = ((IpAddrRecord) getRecord(row)).getNetMask();
        }
        return data;
    }
    public void setNetMask(int row, String netMask)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for NetMask < 0 or >= "+table.size());
        ((IpAddrRecord) getRecord(row)).setNetMask(netMask);
    }
    public int getBcastAddr(int row)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for BcastAddr < 0 or >= "+table.size());
        return ((IpAddrRecord) getRecord(row)).getBcastAddr();
    }
    public int[] getBcastAddr()
    {
        int[] data = new int[table.size()];
        for (int row = 0; row < table.size(); row++) {
            data[row] = ((IpAddrRecord) getRecord(row)).getBcastAddr();
        }
        return data;
    }
    public void setBcastAddr(int row, int bcastAddr)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for BcastAddr < 0 or >= "+table.size());
        ((IpAddrRecord) getRecord(row)).setBcastAddr(bcastAddr);
    }
    public int getReasmMaxSize(int row)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for ReasmMaxSize < 0 or >= "+table.size());
        return ((IpAddrRecord) getRecord(row)).getReasmMaxSize();
    }
    public int[] getReasmMaxSize()
    {
        int[] data = new int[table.size()];
        for (int row = 0; row < table.size(); row++) {
            data[row] = ((IpAddrRecord) getRecord(row)).getReasmMaxSize();
        }
        return data;
    }
    public void setReasmMaxSize(int row, int reasmMaxSize)
        throws java.lang.IndexOutOfBoundsException
    {
        if (row < 0 || row >= table.size())
            throw new java.lang.IndexOutOfBoundsException("Index "+row+" for ReasmMaxSize < 0 or >= "+table.size());
        ((IpAddrRecord) getRecord(row)).setReasmMaxSize(reasmMaxSize);
    }

    /**
     * Returning false makes the base setFetch pass true as the IndexTable's third argument,
     * because it passes the negation of this value.
     */
    public boolean getFetchIndices()
    {
        return false;
    }
}
