/*
 * Base class for tables that keep their records in a Vector; subclasses add indexes and call these
 * methods through super. When validFlag is false, the getters report null or zero. Status text
 * goes to the GUI panel when the GUI is active, and to stderr otherwise. deletedRecords logs
 * removed records only once it has been set to a non-null Vector.
 */
package imp.db;

import imp.gui.StatusPanel;
import imp.xml.ObjectFactory;

import java.util.Vector;

public abstract class TableManager {
    protected ObjectFactory impObjectFactory;
    protected Database db;
    protected Vector deletedRecords = null;

    protected boolean validFlag = true;
    public boolean valid() {
	return validFlag;
    }

    /**
     * One ObjectFactory is created on first use and then reused for this table.
     */
    protected ObjectFactory getObjectFactory() {
	if (impObjectFactory == null) {
	    impObjectFactory = new ObjectFactory();
	}
	return impObjectFactory;
    }

    protected TableManager(Database db) {
	this.db = db;
 	this.table = new Vector();
 	// The output target is fixed at construction, so a GUI started later is not picked up by this
 	// table.
 	this.sp = Global.guiActive ? Global.sp : null;
    }

    protected StatusPanel sp;
    protected void status(String s) {
	if (sp != null) {
	    sp.status(s);
	} else {
	    System.err.println(s);
	}
    }

    protected Vector table;
    /**
     * The live Vector is returned, not a copy, and it is read without taking the lock.
     */
    public Vector getRecords() {
	if (!validFlag || table == null) {
	    return null;
	}
	return table;
    }
    public Record getRecord(int i) {
	synchronized (table) {
	    if (!validFlag || table == null) {
		return null;
	    } else {
		// An index out of range throws from Vector.elementAt.
		return (Record)table.elementAt(i);
	    }
	}
    }
    public int getNumRecords() {
	if (!validFlag || table == null) {
	    return 0;
	}
	return table.size();
    }
    public void addRecord(Record rec) {
	synchronized (table) {
	    table.add(rec);
	}
    }
    public void deleteRecord(Record rec) {
	synchronized (table) {
	    // Only a record that was actually removed is logged, so deleting an absent record adds
	    // nothing.
	    if (table.remove(rec)) {
		if (deletedRecords != null) {
		    deletedRecords.add(rec);
		}
	    }
	}
    }
}
