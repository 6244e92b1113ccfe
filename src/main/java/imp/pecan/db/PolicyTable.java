package imp.pecan.db;

import imp.db.Record;
import imp.db.TableManager;
import imp.xml.pecan.PolicyChangeClass;

import java.util.Map;
import java.util.TreeMap;

/**
 * This class defines a table of MPLS policy changes.  Each
 * class of service has a min and max threshold.
 *
 */
public class PolicyTable extends TableManager {

    // maps a class to a threshold record
    private Map classMap = new TreeMap();

    public PolicyTable(imp.db.Database pdb) {
      super(pdb);
    }

    /**
     * Returns null for a class that has no stored policy.
     */
    public PolicyRecord getClassPolicy(String className) {
        return (PolicyRecord)classMap.get(className);
    }

    /**
     * A later record for the same class replaces the earlier one in classMap.
     */
    public void addRecord(Record r) {
        PolicyRecord rec = (PolicyRecord)r;
        synchronized(table) {
            super.addRecord(rec);
            classMap.put(rec.getClassName(), rec);
        }
    }

    /**
     * Removal is by class name. This drops whichever record currently holds that class, even when
     * a newer record replaced r.
     */
    public void deleteRecord(Record r) {
        PolicyRecord rec = (PolicyRecord)r;
        synchronized(table) {
            classMap.remove(rec.getClassName());
            super.deleteRecord(rec);
        }
    }
    
    public void storeRequest(PolicyChangeClass pcc) {
        addRecord(newPolicyRecord(pcc));
    }

    /**
     * Hook so that subclasses can build their own record type.
     */
    protected PolicyRecord newPolicyRecord(PolicyChangeClass pcc) {
        return new PolicyRecord(pcc);
    }
}
