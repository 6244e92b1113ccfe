package imp.snmp.data;

/**
 * A Record represents a single data record of some type.
 */
public interface Record{}
