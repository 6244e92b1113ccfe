// Stand-in for the AdventNet SNMP library's NULL value (com.adventnet.snmp.snmp2.SnmpNull); also marks a missing table cell.
package com.adventnet.snmp.snmp2;

public class SnmpNull extends SnmpVar
{
    public int getType() { return 5; }
    public String toString() { return "NULL"; }
}
