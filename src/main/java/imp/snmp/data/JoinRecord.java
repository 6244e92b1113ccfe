/*
 * The type of records produced by join tables; it adds no members to SnmpRecord.
 */
package imp.snmp.data;

public interface JoinRecord extends SnmpRecord
{
}
