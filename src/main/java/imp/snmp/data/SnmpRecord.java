package imp.snmp.data;

/**
 * A SnmpRecord is a single data object representing an SNMP table entry of some type.
 */
public interface SnmpRecord extends Record{}
