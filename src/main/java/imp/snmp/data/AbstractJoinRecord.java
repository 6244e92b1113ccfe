/*
 * A base for records built by joining subtables; it adds no members.
 */
package imp.snmp.data;

public abstract class AbstractJoinRecord extends AbstractRecord
             implements JoinRecord
{
}
