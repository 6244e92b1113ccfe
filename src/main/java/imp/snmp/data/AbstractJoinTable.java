/*
 * Builds a table by joining exactly two subtables on a key. setFetch creates and fetches the
 * subtables, then joinSubtables indexes the first subtable's records by key and probes it with
 * each record of the second. Each match becomes one combined record through newRecord. The
 * subclass chooses the key for each subtable and whether unmatched rows from either side are kept,
 * with a null in the missing slot, so one class can give inner, left, right or full outer joins.
 * The setters for host, community, name and target push the same value to every subtable so the
 * subtables stay consistent with the join.
 */
package imp.snmp.data;

import com.adventnet.snmp.beans.SnmpTarget;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class AbstractJoinTable extends AbstractSnmpTable
            implements JoinTable
{
    /**
     * Used in joinSubtables to tell empty-string keys apart from other key types.
     */
    static private Class stringClass = null;
    static {
        try {
            stringClass = Class.forName("java.lang.String");
        }
        catch (ClassNotFoundException e) {
            System.err.println("Impossible!  No Class object for String!");
            System.exit(1);
        }
    }
    /**
     * When true for a subtable, its rows with no partner still appear in the result, with null in
     * the other subtable's slot.
     */
    abstract protected boolean isPreserveUnmatched(int subtableNumber);
    abstract protected Object getSubtableKey(int subtableNumber, Record record);
    abstract public Record newRecord(Record[] record);

    protected AbstractJoinTable()
    {
        super();
    }
    protected AbstractJoinTable(String testName, String hostName, String readCommunityName)
    {
        super(testName, hostName, readCommunityName);
    }
    protected AbstractJoinTable(String testName, SnmpTarget target)
    {
        super(testName, target);
    }

    /**
     * The table's own value is set first, then each subtable gets the same value.
     */
    public void setReadCommunityName(String newReadCommunityName)
    {
        super.setReadCommunityName(newReadCommunityName);
        SnmpData[] tables = getSubtables();
        for (int i = 0; i < tables.length; i++)
            tables[i].setReadCommunityName(newReadCommunityName);
    }
    public void setHostName(String newHostName)
    {
        super.setHostName(newHostName);
        SnmpData[] tables = getSubtables();
        for (int i = 0; i < tables.length; i++)
            tables[i].setHostName(newHostName);
    }
    public void setDataName(String newDataName)
    {
        super.setDataName(newDataName);
        SnmpData[] tables = getSubtables();
        for (int i = 0; i < tables.length; i++)
            tables[i].setDataName(newDataName);
    }
    public void setSnmpTarget(SnmpTarget target)
    {
        super.setSnmpTarget(target);
        SnmpData[] tables = getSubtables();
        for (int i = 0; i < tables.length; i++)
            tables[i].setSnmpTarget(target);
    }

    protected void joinSubtables()
    {
        SnmpData[] subtables = getSubtables();
        // Any number of subtables other than two prints a message and adds no rows.
        if (subtables.length != 2) {
            System.err.println("Cannot merge "+subtables.length+" tables");
            return;
        }
        SnmpData subtable0;
        SnmpData subtable1;
        subtable0 = subtables[0];
        subtable1 = subtables[1];
        if (subtable0 == null || subtable1 == null) {
            System.err.println("Cannot join null subtable");
            return;
        }
        // With an empty first subtable it returns at once, so no rows are added, even when
        // unmatched rows of the second subtable are to be kept.
        if (subtable0.getRowCount() == 0)
            return;

        // The capacity is twice the first subtable's row count.
        Hashtable hashTable = new Hashtable(2*subtable0.getRowCount()); // should be prime

        KeyInfo curInfo = null;
        Record curRecord = null;
        Object key;
        // index the first subtable by key; records sharing a key are chained
        for (int i = 0; i < subtable0.getRowCount(); i++) {
            curRecord = subtable0.getRecord(i);
            key = getSubtableKey(0, curRecord);
            // The first subtable skips null and empty-string keys, while the second skips only
            // null keys.
            if (key == null || (key.getClass() == stringClass && ((String) key).length() == 0))
                continue;
            curInfo = (KeyInfo) hashTable.get(key);
            // Each new node is put in front of the existing chain for its key, so if rows A and
            // then B share a key the chain reads B then A.
            hashTable.put(key, new KeyInfo(curRecord, curInfo));
        }
        // The same array goes to every newRecord call and its slots are overwritten afterwards, so
        // a record that kept the array itself would see later changes.
        Record[] allRecords = new Record[2];
        for (int i = 0; i < subtable1.getRowCount(); i++) {
            curRecord = subtable1.getRecord(i);
            allRecords[1] = curRecord;
            key = getSubtableKey(1, curRecord);
            if (key == null)
                continue;
            curInfo = (KeyInfo) hashTable.get(key);
            if (curInfo == null) {
                if (isPreserveUnmatched(1)) {
                    allRecords[0] = null;
                    addRecord(newRecord(allRecords));
                }
            }
            else {
                // Every first-subtable record chained under the key pairs with this record. For
                // example, two first-subtable rows with key k and one second-subtable row with key
                // k give two output rows.
                while (curInfo != null) {
                    curInfo.hitCount += 1;
                    allRecords[0] = curInfo.record;
                    addRecord(newRecord(allRecords));
                    curInfo = curInfo.next;
                }
            }
        }
        // Runs after all probes, so hitCount is final here. A match marks every node of its chain,
        // so checking the head is enough to find keys that never matched.
        if (isPreserveUnmatched(0)) {
            allRecords[1] = null;
            Enumeration em = hashTable.elements();
            while (em.hasMoreElements()) {
                curInfo = (KeyInfo) em.nextElement();
                if (curInfo.hitCount != 0)
                    continue;
                while (curInfo != null) {
                    allRecords[0] = curInfo.record;
                    addRecord(newRecord(allRecords));
                    curInfo = curInfo.next;
                }
            }
        }
    }

    /**
     * Fills in each of host, community and target only when this table lacks it, taking the value
     * from the first subtable that has one. The setters called here also push the value back down
     * to every subtable.
     */
    protected void extractMetadataFromSubtables()
    {
        SnmpData[] tables = getSubtables();
        int i;
        if (getHostName() == null) {
            String hostName = null;
            for (i = 0; hostName == null && i < tables.length; i++)
                hostName = tables[i].getHostName();
            if (hostName != null)
                setHostName(hostName);
        }
        if (getReadCommunityName() == null) {
            String rc = null;
            for (i = 0; rc == null && i < tables.length; i++)
                rc = tables[i].getReadCommunityName();
            if (rc != null)
                setReadCommunityName(rc);
        }
        if (getSnmpTarget() == null) {
            SnmpTarget target = null;
            for (i = 0; target == null && i < tables.length; i++)
                target = tables[i].getSnmpTarget();
            if (target != null)
                setSnmpTarget(target);
        }
    }

    /**
     * The result is the earliest non-null fetch time among the subtables; if every subtable has
     * none, fetch stays null.
     */
    protected void extractFetchFromSubtables()
    {
        fetch = null;
        SnmpData[] tables = getSubtables();
        for (int i = 0; i < tables.length; i++) {
            Date tFetch = tables[i].getFetch();
            if (tFetch == null)
                continue;
            if (fetch == null)
                fetch = tFetch;
            if (fetch.after(tFetch))
                fetch = tFetch;
        }
    }

    public void setFetch(Date newFetch)
        throws Exception
    {
        // A request for a time later than the stored fetch is ignored; only the first call or a
        // time equal to or earlier than the stored one fetches again.
        if (fetch != null && fetch.before(newFetch))
            return;
        // The subtables must exist and be fetched before joinSubtables runs, because the join only
        // reads their records.
        createSubtables();
        SnmpData[] tables = getSubtables();
        for (int i = 0; i < tables.length; i++)
            tables[i].setFetch(newFetch);

        joinSubtables();
        fetch = newFetch;
    }

    /**
     * A node in a chain of first-subtable records that share one key; hitCount counts how many
     * second-subtable records matched this node.
     */
    private class KeyInfo
    {
        public int hitCount = 0;
        public Record record;
        public KeyInfo next;

        KeyInfo(Record rec, KeyInfo next)
        {
            this.record = rec;
            this.next = next;
        }

    }
}
