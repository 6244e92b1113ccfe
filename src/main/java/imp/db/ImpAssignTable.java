package imp.db;

import java.util.Hashtable;

/**
 * ImpAssignTable is the table manager class
 * for the IMP imp assign database table. 
 */
public class ImpAssignTable extends TableManager {
	
	private Hashtable nameHashtable;
	
	public ImpAssignTable(Database db) {
		super(db);
		// The name index starts sized for 2000 records.
		nameHashtable = new Hashtable(2000);
	}
	
	public void addRecord(Record rec) {
		ImpAssignRecord ir = (ImpAssignRecord)rec;
		// Records without a name are reported and dropped, so they never reach the table or the
		// index.
		if(ir.getName() == null) {
			// We should probably throw an exception here
			status("ImpAssignRecord with no name");
			return;
		}
		synchronized(table) {
			// A later record with the same name replaces the earlier one in the index.
			nameHashtable.put(ir.getName(),ir);
			super.addRecord(rec);
		}
	}
	
	public void deleteRecord(Record rec) {
		ImpAssignRecord ir = (ImpAssignRecord)rec;
		synchronized(table) {
			nameHashtable.remove(ir.getName());
			super.deleteRecord(rec);
		}
	}
	
	// Typically, additional query methods should be added here for doing
	// query by arbitrary fields, or other non-simple queries.
	
	/**
	 * @param name the name used to look up a record
	 * @return a pointer to the record for named host;
	 *         null if no such record exists
	 */
	public ImpAssignRecord getHostByName(String name) {
		
		synchronized(table) {
			// Returns null while the table is marked invalid.
			if(validFlag == false || nameHashtable == null)
				return null;
			else
				return (ImpAssignRecord)nameHashtable.get(name);
		}
	}
}
