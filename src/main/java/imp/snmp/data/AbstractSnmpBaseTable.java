/*
 * Fetches a whole SNMP table. setFetch makes sure a target exists, lets an IndexTable walk the
 * columns that the subclass names in getOidList, and turns each returned row of varbinds into a
 * record through newRecord. Each record is appended to the inherited vector.
 */
package imp.snmp.data;

import armond.IndexTable;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Date;
import java.util.Vector;

public abstract class AbstractSnmpBaseTable extends AbstractSnmpTable
{
    abstract public Record newRecord(SnmpVarBind[] results, MibOperations mibOperations);
    abstract public String[] getOidList();
    abstract public boolean getFetchIndices();

    protected AbstractSnmpBaseTable()
    {
        super();
    }

    protected AbstractSnmpBaseTable(String testName, String hostName, String readCommunityName)
    {
        super(testName, hostName, readCommunityName);
    }

    protected AbstractSnmpBaseTable(String testName, SnmpTarget target)
    {
        super(testName, target);
    }

    public void setFetch(Date newFetch)
        throws Exception
    {
        // The same rule as the other setFetch methods: a request for a time later than the stored
        // fetch returns without fetching.
        if (fetch != null && fetch.before(newFetch))
            return;

        // Builds a default target from the stored host and community if none was set.
        validTarget();

        String[] soid = getOidList();
        int numOids = soid.length;
        IndexTable indextable = null;
        String[] pindexoid = null;
        Vector varbindtable = null;
        indextable = new IndexTable(target, soid, !getFetchIndices());
        varbindtable = indextable.fetchVarBindTable();
        MibOperations mibops = target.getMibOperations();
        // Records are appended after any rows already stored; this method does not clear the
        // table.
        for (int i = 0; i < varbindtable.size(); i++)
            addRecord(newRecord((SnmpVarBind[]) varbindtable.elementAt(i), mibops));
        fetch = newFetch;
    }
}
