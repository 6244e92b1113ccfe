// Stand-in for armond.IndexTable (SNMP table walker): walks the given columns with SNMP4J and returns one
// SnmpVarBind[] per row: the row's INDEX values decoded from its instance OID and typed by the MIB, then
// the columns in order, a missing cell as SnmpNull.
package armond;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.List;
import java.util.Vector;

import org.snmp4j.PDU;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.util.DefaultPDUFactory;
import org.snmp4j.util.TableEvent;
import org.snmp4j.util.TableUtils;

public class IndexTable
{
    private final SnmpTarget target;
    private final String[] columns;

    /** The flag is true at every call site (indices not fetched as columns); indices always come from the instance OID. */
    public IndexTable(SnmpTarget target, String[] columns, boolean indicesFromInstance)
    {
        this.target = target;
        this.columns = columns;
    }

    public Vector fetchVarBindTable() throws Exception
    {
        MibOperations mibs = target.getMibOperations();
        OID[] cols = new OID[columns.length];
        for (int i = 0; i < columns.length; i++) {
            SnmpOID o = mibs.getSnmpOID(columns[i]);
            if (o == null)
                throw new Exception("Unknown MIB object " + columns[i]);
            cols[i] = new OID(o.toIntArray());
        }
        TableUtils tu = new TableUtils(SnmpTarget.session(), new DefaultPDUFactory(PDU.GETNEXT));
        List<TableEvent> rows = tu.getTable(target.snmp4jTarget(), cols, null, null);
        Vector table = new Vector();
        for (TableEvent row : rows) {
            if (row.isError())
                throw new Exception("SNMP table walk from " + target.getTargetHost() + ": " + row.getErrorMessage());
            if (row.getIndex() == null)
                continue;
            int[] instance = row.getIndex().getValue();
            SnmpVarBind[] ix = mibs.decodeIndex(new SnmpOID(cols[0].getValue()), instance);
            if (ix == null)
                ix = new SnmpVarBind[0];
            SnmpVarBind[] vbs = new SnmpVarBind[ix.length + cols.length];
            System.arraycopy(ix, 0, vbs, 0, ix.length);
            VariableBinding[] cells = row.getColumns();
            for (int i = 0; i < cols.length; i++) {
                VariableBinding c = cells == null ? null : cells[i];
                SnmpVar v = c == null ? new SnmpNull() : SnmpVar.fromVariable(c.getVariable());
                vbs[ix.length + i] = new SnmpVarBind(new SnmpOID(new OID(cols[i].getValue(), instance).getValue()), v);
            }
            table.add(vbs);
        }
        return table;
    }
}
