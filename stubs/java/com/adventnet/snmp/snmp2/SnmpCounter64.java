// Stand-in for the AdventNet SNMP library's Counter64 value (com.adventnet.snmp.snmp2.SnmpCounter64).
package com.adventnet.snmp.snmp2;

import java.math.BigInteger;

public class SnmpCounter64 extends SnmpVar
{
    private final long value; // unsigned 64 bits

    public SnmpCounter64(long value) { this.value = value; }
    public BigInteger toBigInteger()
    {
        return new BigInteger(Long.toUnsignedString(value));
    }
    public int getType() { return 70; }
    public String toString() { return Long.toUnsignedString(value); }
}
