package imp.db;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The CliTemplateTable extends TableManager and adds memory tables for
 * accessing CliTemplates by tag.
 */

public class CliTemplateTable extends TableManager {

  /**
   * Maps a measurement tag to a Vector of its template records. The initial capacity is 2000.
   */
  private Hashtable tagHashtable;

  public CliTemplateTable (Database d) {
    super (d);
    tagHashtable = new Hashtable (2000);
  }

  /**
   * Add a CliTemplateRecord to the database.
   * @param r a CliTemplateRecord.
   */

  public void addRecord (Record r) {
    Vector v;
    CliTemplateRecord ctr = (CliTemplateRecord) r;

    String tag = ctr.getTag();
    // Hashtable rejects null keys, so a record with a null tag is logged and not stored.
    if (tag == null) {
      status ("CLI template record with null tag");
      return;
    }
    // The index and the base table change under the same lock on table, so readers never see one
    // updated without the other.
    synchronized (table) {
      v = (Vector) tagHashtable.get (tag);
      if (v == null) {
        v = new Vector();
        tagHashtable.put (tag, v);
      }
      v.add (ctr);
      super.addRecord (ctr);
    }
  }

  /**
   * Delete a CliTemplateRecord from the database.
   * @param r a CliTemplateRecord.
   */

  public void deleteRecord (Record r) {
    Vector v;

    CliTemplateRecord ctr = (CliTemplateRecord) r;
    String tag = ctr.getTag();
    synchronized (table) {
      v = (Vector) tagHashtable.get (tag);
      if (v != null) {
        // A tag's Vector stays in the index even after its last record is removed.
        v.remove (ctr);
      }
      super.deleteRecord (ctr);
    }
  }

  /**
   * Get the CLI templates for the measurement with the given tag.
   * @param tag the measurement tag.
   * @return a Vector of CliTemplateRecords, or null if there are none.
   */
  public Vector getTemplates (String tag) {
    synchronized (table) {
      // Returns null while the table is not valid. Otherwise it returns the live per-tag list, not
      // a copy.
      if (!validFlag || (tagHashtable == null)) {
	return null;
      } 
      return (Vector) tagHashtable.get (tag);
    }
  }

  /**
   * Look for a template record with a particular name for a measurement.
   * @param tag the measurement tag.
   * @param name the template name.
   * @return a CliTemplateRecord, or null if none matches.
   */

  public CliTemplateRecord getTemplate (String tag, String name) {
    if ((tag == null) || (name == null)) {
      return null;
    }
    synchronized (table) {
    Vector v = getTemplates (tag);
    if (v == null) {
      return null;
    }
    int i;
    CliTemplateRecord ctr;

    // The first record with a matching name wins.
    for (i=0; i<v.size(); i++) {
      ctr = (CliTemplateRecord) v.elementAt(i);
      if (name.equals (ctr.getName())) {
        return ctr;
      }
    }
    }
    return null;
  }

}
