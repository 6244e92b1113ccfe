/*
 * Holds a scalar group, which is one record fetched with a single SNMP get. setFetch adds the ".0"
 * instance suffix to each OID from getOidList, sends one request through the target, and wraps the
 * results in a record with newRecord. The row count is therefore 0 before a fetch and 1 after it.
 */
package imp.snmp.data;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.util.Date;

public abstract class AbstractSnmpGroup extends AbstractSnmpData
            implements SnmpData
{
    protected Record record = null;

    abstract public String[] getOidList();
    abstract public Record newRecord(SnmpVarBind[] results, MibOperations mibOperations);

    public Record getRecord(int index)
    {
        // Any index other than 0 gives null instead of an exception.
        return (index == 0 ? record : null);
    }

    public void addRecord(Record record)
    {
        // The single slot is replaced, not appended to.
        this.record = record;
    }
    public void deleteAllRecords()
    {
        record = null;
    }
    public void setFetch(Date newFetch)
        throws Exception
    {
        if (fetch != null && fetch.before(newFetch))
            return;

        validTarget();

        String[] soid = getOidList();
        int numOids = soid.length;
        String[] poid = new String[soid.length];
        for (int i = 0; i < numOids; i++) {
            // Scalar values are read at instance 0, so an OID "x" becomes "x.0".
            poid[i] = soid[i] + ".0";
        }
        target.setObjectIDList(poid);
        SnmpVarBind[] results = target.snmpGetVariableBindings();
        record = newRecord(results, target.getMibOperations());
        fetch = newFetch;
    }

    public int getRowCount()
    {
        return (record == null ? 0 : 1);
    }

    protected AbstractSnmpGroup()
    {
        super();
    }

    protected AbstractSnmpGroup(String testName, String hostName, String readCommunityName)
    {
        super(testName, hostName, readCommunityName);
    }
    protected AbstractSnmpGroup(String testName, SnmpTarget target)
    {
        super(testName, target);
    }
}
