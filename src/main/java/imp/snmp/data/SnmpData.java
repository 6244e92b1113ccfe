package imp.snmp.data;

import com.adventnet.snmp.beans.SnmpTarget;

/**
 * Data which is accessible using SNMP should implement this interface.  It supports the
 * getting and setting of community names and the addition and deleting of records.
 */
public interface SnmpData extends RecordTable
	{
	/**
	 * Returns the name of the community used to read the data
	 */
	String getReadCommunityName();
	/** Sets the name of the community used to read the data */
	void setReadCommunityName(String name);
		
	/** Returns the SnmpTarget invovled in retreiving this data */
	SnmpTarget getSnmpTarget();
	/** Sets the SnmpTarget invovled in retreiving this data */
	void setSnmpTarget(SnmpTarget target);
	}
