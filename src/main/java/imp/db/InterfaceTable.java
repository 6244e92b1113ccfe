/*
 * Keeps interface records in the inherited table and maintains two lookup indexes beside it: host
 * name to a Vector of that host's interfaces, and address to a single interface. Both indexes and
 * the base table are updated together inside a lock on the inherited table, and the lookups return
 * null while the table's validFlag is false.
 */
package imp.db;

import java.util.Hashtable;
import java.util.Vector;

/** Table of registered interfaces */
public class InterfaceTable extends TableManager {

    /**
     * Host name to Vector of InterfaceRecord; a host can own many interfaces.
     */
    private Hashtable nameHashtable = new Hashtable (2000);
    /**
     * Address to one InterfaceRecord; adding a second record with the same address replaces the
     * earlier entry here.
     */
    private Hashtable addressHashtable = new Hashtable (2000);

    public InterfaceTable (Database db) {
        super (db);
    }

    public void addRecord (Record record)
    {
        InterfaceRecord ir = (InterfaceRecord) record;
        String host = ir.getHostName ();
        // Records without a host cannot be indexed by name, so they are reported and left out of
        // the table altogether.
        if (host == null)
        {
            System.err.println ("interface record with null host name");
            return;
        }
        String address = ir.getAddress();
        synchronized (table)
        {
            Vector vec = (Vector) nameHashtable.get(host);
            if (vec == null)
            {
                vec = new Vector ();
                nameHashtable.put(host, vec);
            }
            vec.add (ir);
            // An interface without an address is still stored and found by host, just not by
            // address.
            if (address != null) {
                addressHashtable.put(address, ir);
            }
            super.addRecord (record);
        }
    }

    public void deleteRecord (Record record)
    {
        InterfaceRecord ir = (InterfaceRecord) record;
        String host = ir.getHostName ();
        synchronized (table)
        {
            // The record is removed from its host's Vector by equals; an empty Vector stays in the
            // index.
            Vector vec = (Vector) nameHashtable.get(host);
            if (vec != null) {
                vec.remove(ir);
            }
            String address = ir.getAddress();
            if (address != null) {
                addressHashtable.remove(address);
            }
            super.deleteRecord (record);
        }
    }

    /** return all interfaces associated with host */

    public Vector getHostInterfaces (String host)
    {
        if (!validFlag)
        { return null; }
        if (nameHashtable == null)
        { return null; }
        // Returns the indexed Vector itself, not a copy, or null when the host has no interfaces.
        return (Vector) nameHashtable.get(host);
    }

    /** return interface with this address. */
    public InterfaceRecord
        getInterfaceByAddress (String address)
    {
        if (!validFlag) 
        { return null; }
        if (addressHashtable == null)  
        { return null; }
        return (InterfaceRecord) addressHashtable.get(address);
    }
}
