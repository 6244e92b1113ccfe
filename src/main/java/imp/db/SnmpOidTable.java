/*
 * Keeps OID records both in the inherited list and in a hash index from measurement tag to a
 * Vector of that tag's records. Both are updated under the lock on the inherited table Vector, so
 * they stay in step. getOid fetches a tag's list and scans it for an exact OID string.
 */
package imp.db;

import java.util.Hashtable;
import java.util.Vector;

//
// Table to map measurements onto OIDs.
//

public class SnmpOidTable extends TableManager {
    // Map from measurement tag to Vector of SnmpOidRecord.
    private Hashtable tagHashtable =
        new Hashtable(2000);

    public SnmpOidTable(Database db) {
	super(db);
    }

    /**
     * A record with a null tag is only reported and goes into neither structure, since a Hashtable
     * cannot take a null key.
     */
    public void addRecord(Record rec) {
        SnmpOidRecord r = (SnmpOidRecord) rec;
	String tag = r.getTag();
	if (tag == null) {
	    status("snmp oid record with null tag");
	    return;
        }
	synchronized (table) {
	    Vector tci = (Vector) tagHashtable.get(tag);
	    if (tci == null) {
		tci = new Vector();
		tagHashtable.put(tag,tci);
	    }
	    tci.add(r);
	    super.addRecord(r);
	}
    }

    public void deleteRecord(Record rec) {
	SnmpOidRecord r = (SnmpOidRecord)rec;
	String tag = r.getTag();
	synchronized (table) {
	    Vector tci = (Vector)tagHashtable.get(tag);
	    if (tci != null) {
		// An emptied Vector stays in the map, so getOids can return an empty Vector rather than
		// null.
		tci.remove(r);
	    }
	    super.deleteRecord(r);
	}
    }
    public Vector getOids(String tag) {
	synchronized (table) {
	    // When the table is marked invalid, callers get null, the same as for an unknown tag.
	    if (!validFlag || tagHashtable == null) {
		return null;
	    } else {
		return (Vector)tagHashtable.get(tag);
	    }
	}
    }

    public SnmpOidRecord getOid(String tag, String oid) {
	if (tag == null || oid == null) {
	    return null;
	}
	Vector oids = getOids(tag);
	if (oids == null) {
	    return null;
	}
	// The scan is linear, and the first record with an equal OID string wins.
	for (int i = 0; i < oids.size(); i++) {
	    SnmpOidRecord r = (SnmpOidRecord)oids.elementAt(i);
	    if (oid.equals(r.getOid())) {
		return r;
	    }
	}
	return null;
    }
}
