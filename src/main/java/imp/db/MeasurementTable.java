/*
 * Stores measurement records and keeps two indexes beside the inherited table: tag to record and
 * target to a Vector of records. An optional callback in the measurement layer is told of each add
 * and delete while the table lock is held. registerCallback replays existing records under the
 * same lock, so each record reaches the callback once, either in the replay or from a later
 * addRecord. Lookups return null while the inherited validFlag is false.
 */
package imp.db;

import java.util.Hashtable;
import java.util.Vector;

/** Table of registered measurements  */
public class MeasurementTable extends TableManager {

    /**
     * Tag to MeasurementRecord; a later record with the same tag replaces the earlier entry here.
     */
    private Hashtable tagHashtable;

    // target -> Vector of measurements with that target
    protected Hashtable targetHashtable;  

    /** Measurement callback */
    protected imp.measure.MeasurementTable callback = null;

    // only one measurement callback is expected
    public void registerCallback (imp.measure.MeasurementTable mt) 
    {
        // A second registration is reported but still replaces the earlier callback.
        if (callback != null)
            System.err.println ("Too many measurement callbacks");
        synchronized (table)
        {
            callback = mt;
            // add all existing measurements to callback
            status ("registerCallback(): table size is "+table.size()+" "+this.getClass());
            // Existing records are handed over before the lock is released, so no addRecord can
            // run between replay and registration.
            for (int i = 0; i < table.size(); i++)
                callback.add ((MeasurementRecord) table.elementAt(i));
        }
    }

    public MeasurementTable (Database db) {
        super (db);

        tagHashtable = new Hashtable (2000);
        targetHashtable = new Hashtable (2000);
    }

    public void addRecord (Record record)
    {
        MeasurementRecord mr = (MeasurementRecord) record;
        // Untagged records cannot be indexed by tag, so they are reported and not stored.
        if (mr.getTag() == null)
        {
            status ("MeasurementRecord with no tag");
            return;
        }
        synchronized (table)
        {
            tagHashtable.put(mr.getTag(), mr);
            Vector vec = (Vector) targetHashtable.get(mr.getTarget());
            if (vec == null)
            {
                vec = new Vector ();
                targetHashtable.put(mr.getTarget(), vec);
            }
            vec.add (mr);

            super.addRecord (record);
            // The callback is told only after the record is in the base table and both indexes.
            if (callback != null) {
                status("calling callback.add()");
                callback.add (mr);
            }
        }
    }

    public void deleteRecord (Record record)
    {
        MeasurementRecord mr = (MeasurementRecord) record;
        synchronized (table)
        {
            // The callback hears of the deletion first, while the record is still present in the
            // indexes and table.
            if (callback != null) 
                callback.delete (mr);
            tagHashtable.remove(mr.getTag());
            Vector vec = (Vector) targetHashtable.get(mr.getTarget());
            // Records are removed from the target Vector by equals; an emptied Vector stays in the
            // index.
            if (vec != null)
                vec.remove (mr);

            super.deleteRecord (record);
        }
    }

    /** return measurement with this tag */

    public MeasurementRecord
        getMeasurementByTag (String tag)
    {
        synchronized (table)
        {
            if (!validFlag) 
                return null;
            if (tagHashtable == null) 
                return null;
            return (MeasurementRecord) tagHashtable.get(tag);
        }
    }
    /** return all measurements with this target, regardless of imp */

    public Vector getMeasurementsByTarget (String target)
    {
        synchronized (table)
        {
            if (!validFlag) 
                return null;
            if (targetHashtable == null) 
                return null;
            // Returns a copy, so callers can walk it while other threads add or delete; null when
            // no measurement has this target.
            Vector vec = (Vector) (targetHashtable.get (target));
            return (vec == null) ? null : new Vector (vec);
        }
    }
    /** return measurements for imp */
    public MeasurementRecord[] getMeasurementsForImp (String imp)
    {
        if (!validFlag)
            return null;
        if (tagHashtable == null)
            return null;
        synchronized (table)
        {
        // Linear scan of the whole table; an unmatched imp yields an empty array, not null.
        Vector vec = new Vector();
        for (int i = 0; i < table.size(); i++)
        {
            MeasurementRecord mr = (MeasurementRecord) table.elementAt(i);
            // The argument must not be null, since equals is called on it; records with a null imp
            // never match.
            if (imp.equals(mr.getImp()))
                vec.add(mr);
        }
        return (MeasurementRecord[]) vec.toArray(new MeasurementRecord[0]);
        }
    }

} // MeasurementTable
