package imp.db;

import java.util.Hashtable;
import java.util.Vector;

/**
 * HostTable is the table manager class
 * for the IMP host database table. 
 */
public class HostTable extends TableManager {
	
	// Maps host names to their host records.
	
	private Hashtable nameHashtable;
	
	/**
	 * The name index starts sized for 2000 hosts.
	 */
	public HostTable(Database db) {
		super(db);
		nameHashtable = new Hashtable(2000);
	}

	public void addRecord(Record rec) {
		HostRecord hr;
		
		hr = (HostRecord)rec;	
		// Should there also be tests that key values are consistent and non-null?
		// Should we instead check and throw an exception if the key is not set?  That
		// way we could catch a problem with code using this DB quicker.
		if(hr.getName() == null) {
			status("host record with null name");
			return;
		}
		synchronized(table) {
			// A second host with the same name replaces the first in the name index.
			nameHashtable.put(hr.getName(), hr);
			super.addRecord(rec);
		}
	}
	
	public void deleteRecord(Record rec) {
		HostRecord hr = (HostRecord)rec;
		ImpAssignRecord ir = hr.getImpAssignRecord();
		Vector v = hr.getInterfaces();
		synchronized(table) {
			if(nameHashtable.get(hr.getName()) == hr)
				nameHashtable.remove(hr.getName());
			super.deleteRecord(rec);
		}
		// Dependent IMP and interface rows are removed after the host lock is released, each under
		// its own table's handling.
		if(ir != null) {
			hr.setImpAssignRecord((ImpAssignRecord) null);
			db.getImpAssignTable().deleteRecord(ir);
		}
		if(v != null) {
			hr.setInterfaces(null);
			for(int i = 0; i < v.size(); i++) {
				InterfaceRecord intr = (InterfaceRecord)v.elementAt(i);
				db.getInterfaceTable().deleteRecord( intr );
			}
		}
	}
	
	// Typically, additional query methods should be added here for doing
	// query by arbitrary fields, or other non-simple queries.
	
	/**
	 * This method uses the table's name hashtable to return
	 * a pointer to the record for the host specified by <b>name</b>.  If
	 * no record exists for the host, null is returned. 
	 * @param name the name of the desired host 
	 * @return the requested HostRecord or null
	 */
	public HostRecord getHostByName(String name) {
		
		synchronized(table) {
			// Returns null while the table is marked invalid, even when the name is indexed.
			if(validFlag == false || nameHashtable == null)
				return null;
			else
				return (HostRecord)nameHashtable.get(name);
		}
	}
}
