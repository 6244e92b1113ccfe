/*
 * Keeps LspRecord rows in the inherited TableManager table and also indexes them by ingress
 * target, then LSP name, then class. Both mutators lock the inherited table: addRecord adds to the
 * base table and then indexes, while deleteRecord unindexes and then removes from the base table.
 * storeRequest builds a record from parsed XML pieces through an overridable factory.
 */
package imp.pecan.db;

import imp.db.Record;
import imp.db.TableManager;
import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.LspMonReqLsp;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class defines a table of MPLS queue requests.
 *
 */
public class LspTable extends TableManager {

    /**
     * Null keys throw NullPointerException in both Hashtable and natural-order TreeMap, so every
     * key field must be set before adding.
     */
    private Map nameMap = 
            new Hashtable(2000);
    
    public LspTable(imp.db.Database pdb) {
      super(pdb);
    }

    /**
     * Returns null at the first missing level, e.g. a known target with an unknown LSP.
     */
    public LspRecord getRecord(String targetName,
                               String lspName,
                               String className) {
        Map lspMap = (Map)nameMap.get(targetName);
        Map classMap = null;
        if (lspMap == null) return null;
        classMap = (Map)lspMap.get(lspName);
        if (classMap == null) return null;
        return (LspRecord)classMap.get(className);
    }

    /**
     * Returns the index's own LSP map, not a copy, or null for an unknown target.
     */
    public Map getRecordsForHost(String targetName) {
        return (Map)nameMap.get(targetName);
    }

    public void addRecord(Record r) {
        LspRecord rec = (LspRecord)r;
        synchronized(table) {
            super.addRecord(rec);
            Map lspMap = 
                (Map)nameMap.get(rec.getTargetName());
            if (lspMap == null) {
                lspMap = new TreeMap();
                nameMap.put(rec.getTargetName(), lspMap);
            }
            Map classMap = 
                (Map)lspMap.get(rec.getLspName());
            if (classMap == null) {
                classMap = new TreeMap();
                lspMap.put(rec.getLspName(), classMap);
            }
            // A repeat of the same triple logs a warning, then the new record replaces the indexed
            // one.
            if (classMap.get(rec.getClassName()) != null) {
                status("Warning, duplicate LSP entry: " +
                       rec.getTargetName() + " " +
                       rec.getLspName() + " " +
                       rec.getClassName());
            }
            classMap.put(rec.getClassName(), rec);
        }
    }

    public void deleteRecord(Record r) {
        LspRecord rec = (LspRecord)r;
        synchronized(table) {
            Map lspMap = 
                (Map)nameMap.get(rec.getTargetName());
            if (lspMap != null) {
                Map classMap = 
                    (Map)lspMap.get(rec.getLspName());
                if (classMap != null) {
                    // Emptied inner maps stay in place after removal.
                    classMap.remove(rec.getClassName());
                }
            }
            super.deleteRecord(rec);
        }
    }
    
    public void storeRequest(MonReq req, LspMonReq lspReq,
                             LspMonReqLsp lsp, MonReqClass mrc) {
        addRecord(newLspRecord(req, lspReq, lsp, mrc));
    }

    protected LspRecord newLspRecord(MonReq req, LspMonReq lspReq,
                                     LspMonReqLsp lsp, MonReqClass mrc) {
        return new LspRecord(req, lspReq, lsp, mrc);
    }
}
