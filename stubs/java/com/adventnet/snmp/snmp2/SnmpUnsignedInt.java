// Stand-in for the AdventNet SNMP library's unsigned 32-bit value (com.adventnet.snmp.snmp2.SnmpUnsignedInt): Counter32, Gauge32, TimeTicks.
package com.adventnet.snmp.snmp2;

public class SnmpUnsignedInt extends SnmpVar
{
    private final long value;
    private final int type;

    public SnmpUnsignedInt(long value, int type)
    {
        this.value = value;
        this.type = type;
    }
    public long longValue() { return value; }
    public int getType() { return type; }
    public String toString() { return Long.toString(value); }
}
