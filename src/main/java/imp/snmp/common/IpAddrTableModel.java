/*
 * A Swing table model that shows a RecordTable of IpAddrRecords as five fixed columns, one per
 * record field. It reads each cell from the record on demand instead of copying the data.
 */
package imp.snmp.common;

import imp.snmp.data.AbstractJTableModel;
import imp.snmp.data.RecordTable;

public class IpAddrTableModel extends AbstractJTableModel
{
    /**
     * The column positions are shared by getValueAt and getColumnName, so both switches always
     * agree on which field sits where.
     */
    private static final int numberOfColumns = 5;
    private static final int addrColumn = 0;
    private static final int ifIndexColumn = 1;
    private static final int netMaskColumn = 2;
    private static final int bcastAddrColumn = 3;
    private static final int reasmMaxSizeColumn = 4;

    public IpAddrTableModel(RecordTable table)
    {
        super(table);
    }

    public int getColumnCount() { return numberOfColumns; }

    public Object getValueAt(int row, int column)
    {
        // A missing table or record gives an empty cell instead of an exception.
        if (table == null)
            return null;
        IpAddrRecord record = (IpAddrRecord) table.getRecord(row);
        if (record == null)
            return null;
        switch (column) {
        case addrColumn:
            return record.getAddr();
        case ifIndexColumn:
            // Integer fields are boxed because a TableModel must return objects.
            return new Integer(record.getIfIndex());
        case netMaskColumn:
            return record.getNetMask();
        case bcastAddrColumn:
            return new Integer(record.getBcastAddr());
        case reasmMaxSizeColumn:
            return new Integer(record.getReasmMaxSize());
        default:
            return null;
        }
    }

    public String getColumnName(int column)
    {
        switch (column) {
        case addrColumn:
            return "addr";
        case ifIndexColumn:
            return "ifIndex";
        case netMaskColumn:
            return "netMask";
        case bcastAddrColumn:
            return "bcastAddr";
        case reasmMaxSizeColumn:
            return "reasmMaxSize";
        default:
            // Any other index gets a generated name, for example column 7 becomes "Column7".
            return "Column"+column;
        }
    }
}
