/*
 * Keeps IntfReqRecord rows in the inherited TableManager table and also indexes them by target,
 * then interface, then class, so one request can be found without a scan. addRecord and
 * deleteRecord update both under a lock on the inherited table. They add to the base table before
 * indexing and remove from the index before the base table. storeRequest builds a record from
 * parsed XML pieces through an overridable factory and adds it.
 */
package imp.pecan.db;

import imp.db.Record;
import imp.db.TableManager;
import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class defines a table of interface queue requests.
 *
 */
public class IntfReqTable extends TableManager {

    /**
     * Hashtable and natural-order TreeMap both reject null keys, so a record with a null target,
     * interface or class throws NullPointerException when indexed.
     */
    private Map nameMap = 
            new Hashtable(2000);
    
    public IntfReqTable(imp.db.Database pdb) {
      super(pdb);
    }

    public IntfReqRecord getRecord(String targetName,
                                   String interfaceName,
                                   String className) {
        // Returns null as soon as any level is missing, e.g. a known target with an unknown
        // interface.
        Map interfaceMap = (Map)nameMap.get(targetName);
        Map classMap = null;
        if (interfaceMap == null) return null;
        classMap = (Map)interfaceMap.get(interfaceName);
        if (classMap == null) return null;
        return (IntfReqRecord)classMap.get(className);
    }

    /**
     * Returns the index's own interface map, not a copy, or null for an unknown target.
     */
    public Map getRecordsForHost(String targetName) {
        return (Map)nameMap.get(targetName);
    }

    public void addRecord(Record r) {
        IntfReqRecord rec = (IntfReqRecord)r;
        synchronized(table) {
            super.addRecord(rec);
            Map interfaceMap = 
                (Map)nameMap.get(rec.getTargetName());
            if (interfaceMap == null) {
                interfaceMap = new TreeMap();
                nameMap.put(rec.getTargetName(), interfaceMap);
            }
            Map classMap = 
                (Map)interfaceMap.get(rec.getInterfaceName());
            if (classMap == null) {
                classMap = new TreeMap();
                interfaceMap.put(rec.getInterfaceName(), classMap);
            }
            // A repeat of the same triple logs a warning, then the new record replaces the indexed
            // one.
            if (classMap.get(rec.getClassName()) != null) {
                status("Warning, duplicate LSP entry: " +
                       rec.getTargetName() + " " +
                       rec.getInterfaceName() + " " +
                       rec.getClassName());
            }
            classMap.put(rec.getClassName(), rec);
        }
    }

    public void deleteRecord(Record r) {
        IntfReqRecord rec = (IntfReqRecord)r;
        synchronized(table) {
            Map interfaceMap = 
                (Map)nameMap.get(rec.getTargetName());
            if (interfaceMap != null) {
                Map classMap = 
                    (Map)interfaceMap.get(rec.getInterfaceName());
                if (classMap != null) {
                    // Emptied inner maps stay in place, so a host map can later hold interfaces
                    // with no classes.
                    classMap.remove(rec.getClassName());
                }
            }
            super.deleteRecord(rec);
        }
    }
    
    public void storeRequest(MonReq req, IntfMonReq intfReq,
                             IntfMonReqIntf intf, MonReqClass mrc) {
        addRecord(newIntfReqRecord(req, intfReq, intf, mrc));
    }

    protected IntfReqRecord newIntfReqRecord(MonReq req, IntfMonReq intfReq,
                                             IntfMonReqIntf intf, MonReqClass mrc) {
        return new IntfReqRecord(req, intfReq, intf, mrc);
    }
}
