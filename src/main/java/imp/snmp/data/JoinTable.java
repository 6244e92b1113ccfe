/*
 * Declares SNMP data composed of subtables that can be created and listed.
 */
package imp.snmp.data;

public interface JoinTable extends SnmpData
{
	SnmpData[] getSubtables();
	
	void createSubtables();
}
