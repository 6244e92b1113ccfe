// Stand-in for the AdventNet SNMP library's INTEGER value (com.adventnet.snmp.snmp2.SnmpInt).
package com.adventnet.snmp.snmp2;

public class SnmpInt extends SnmpVar
{
    private final int value;

    public SnmpInt(int value) { this.value = value; }
    public int intValue() { return value; }
    public int getType() { return 2; }
    public String toString() { return Integer.toString(value); }
}
