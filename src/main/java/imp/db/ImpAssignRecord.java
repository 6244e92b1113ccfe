package imp.db;

import imp.xml.HostInfo;

/**
 * Class ImpAssignRecord provides the representation of a IMP database
 * IMP assign table record.
 */
public class ImpAssignRecord extends Record { 

	/**
	 * Order must follow nameColumn and impColumn, which index this array directly.
	 */
	private static String[] columnNames = { "Hostname",
	                                       "Imp"      };
	
	protected static final int nameColumn = 0;
	protected static final int impColumn = 1;
	protected static final int numColumns = 2;
	
	/**
	 * The host name is this record's key and the ImpAssignTable index entry.
	 */
	protected String name = null;
	protected String imp;

	/**
	 * Sets the primary key value for this row
	 */
	public void setName(String newName) { 
		name = newName; 
		dirty = true;
	}
	
	/**
	 * Gets the primary key value for this row
	 */
	public String getName() { return name; }
	
	/**
	 * @return the imp number
	 */
	public String getImp() {
		return imp;
	}
	
	/**
	 * Set the imp number for this record
	 * @param string the imp number as a string
	 */
	public void setImp(String string) {
		imp = string;
		dirty = true;
	}

	public int getNumColumns() { return numColumns; }
	
	/**
	 * @param col a column number 
	 * @return column titles for given column number
	 */
	public String getColumnName(int col) {
		if(col < 0 || col >= numColumns)
			return null;
		return columnNames[col];
	}
	
	/**
	 * @param col a column number 
	 * @return string containing value of column col 
	 */
	public Object getColumnValue(int col) {
		switch(col) {
		case nameColumn:  return name;
		case impColumn:   return imp;
		}
		return null;
	}
	
	public boolean isKeyColumn(int col) {
		// The host name is the only key column.
		return (col == nameColumn ? true : false);
	}
	
	public ImpAssignRecord() {}
	
	/**
	 * Creates an ImpAssignRecord based on the information in the given HostInfo
	 * object.  Note that this does not set a row number, nor does it add it to
	 * the database, but it does set the imp id and hostname.
	 * @param hi a HostInfo object to format into an ImpAssignRecord
	 */
	public ImpAssignRecord(HostInfo hi) {
		name = hi.getName();
		imp = hi.getImp();
	}
	
}
