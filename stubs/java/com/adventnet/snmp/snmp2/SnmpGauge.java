// Stand-in for the AdventNet SNMP library's Gauge32/Unsigned32 value (com.adventnet.snmp.snmp2.SnmpGauge).
package com.adventnet.snmp.snmp2;

public class SnmpGauge extends SnmpUnsignedInt
{
    public SnmpGauge(long value) { super(value, 66); }
}
