/*
 * Declares an indexed, growable and clearable table of Record entries.
 */
package imp.snmp.data;

public interface RecordTable extends Data
	{
	int getRowCount();
	
	Record getRecord(int index);
	
	void addRecord(Record r);
	
	void deleteAllRecords();
	}
