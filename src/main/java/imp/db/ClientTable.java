package imp.db;

import java.util.Hashtable;
import java.util.Vector;

/*
 * Hold client records, indexed by tag and by foreign tag.
 */
public class ClientTable extends TableManager {

    /**
     * Maps each tag to the Vector of every ClientRecord with that tag, since several clients may
     * share one tag.
     */
    private Hashtable tagHashtable;
    private Hashtable foreignTagHashtable;

    /**
     * Constructor.
     * Creates appropriately sized hash tables.
     */

    public ClientTable(Database db)
    {
	super(db);

	// initially, empty
	tagHashtable = new Hashtable(2000);
	foreignTagHashtable = new Hashtable(2000);
    }

    /**
     * Add a new record to client table.
     * @params r the ClientRecord to add
     */

    public void addRecord(Record r)
    {
	ClientRecord cr = (ClientRecord) r;
	String tag = cr.getTag();
	// A record missing either tag is reported and dropped, so it never appears in either index or
	// the base table.
	if (tag == null) {
	    status("tag record with null tag");
	    return;
	}
	String foreignTag = cr.getForeignTag();
	if (foreignTag == null) {
	    status("tag record with null foreign tag");
	    return;
	}

	// Both indexes and the base table change under the base table's lock, so a reader holding it
	// never sees a record in one index only.
	synchronized (table) {
	    // add client record to "all clients with given tag"
	    Vector v = (Vector)tagHashtable.get(tag);
	    if (v == null) {
		v = new Vector();
		tagHashtable.put(tag,v);
	    }
	    v.add(cr);

	    // add client record to "all clients with given foreign tag"
	    Vector fv = (Vector)foreignTagHashtable.get(foreignTag);
	    if (fv == null) {
		fv = new Vector();
		foreignTagHashtable.put(foreignTag,fv);
	    }
	    fv.add(cr);

	    // add client record to list of all clients
	    super.addRecord(cr);
	}
    }

    /**
     * Remove record from table.
     * @param r the ClientRecord to remove
     */

    public void deleteRecord(Record r)
    {
	ClientRecord cr = (ClientRecord) r;
	String tag = cr.getTag();
	String foreignTag = cr.getForeignTag();
	synchronized(table) {
	    Vector v = (Vector)tagHashtable.get(tag);
	    if (v != null) {
		// An emptied Vector stays in the map, so a later lookup can return an empty list rather
		// than null.
		v.remove(cr);
	    }
	    Vector fv = (Vector)foreignTagHashtable.get(foreignTag);
	    if (fv != null) {
		fv.remove(cr);
	    }
	    super.deleteRecord(cr);
	}
    }

    /**
     * Fetch all ClientRecords for the given tag (from the tag attribute
     * of the Client).
     * @param tag the tag whose records are to be fetched
     * @return reference to Vector of ClientRecords
     */
    public Vector getRecordsForTag(String tag)
    {
	// Returns the stored Vector itself; null when the table is invalid or the tag is unknown.
	return (validFlag && (tagHashtable != null) ?
		(Vector)tagHashtable.get(tag) : null);
    }

    /**
     * Fetch all ClientRecords for the given foreign tag.
     * @param foreignTag the foreign tag whose records are to be fetched
     * @return reference to Vector of ClientRecords
     */
    public Vector getRecordsForForeignTag(String foreignTag)
    {
	return (validFlag && (foreignTagHashtable != null) ?
		(Vector)foreignTagHashtable.get(foreignTag) : null);
    }
}
