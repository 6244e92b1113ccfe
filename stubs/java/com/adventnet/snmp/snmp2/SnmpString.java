// Stand-in for the AdventNet SNMP library's OCTET STRING value (com.adventnet.snmp.snmp2.SnmpString).
package com.adventnet.snmp.snmp2;

public class SnmpString extends SnmpVar
{
    private final byte[] value;

    public SnmpString(byte[] value) { this.value = value; }
    public byte[] toBytes() { return value; }
    public int getType() { return 4; }
    public String toString() { return new String(value, java.nio.charset.StandardCharsets.ISO_8859_1); }
}
