// Stand-in for the AdventNet SNMP library's IpAddress value (com.adventnet.snmp.snmp2.SnmpIpAddress).
package com.adventnet.snmp.snmp2;

public class SnmpIpAddress extends SnmpVar
{
    private final byte[] addr;

    public SnmpIpAddress(byte[] addr) { this.addr = addr; }
    public int getType() { return 64; }
    /** Dotted decimal, e.g. "127.0.0.1". */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < addr.length; i++)
            sb.append(i == 0 ? "" : ".").append(addr[i] & 0xff);
        return sb.toString();
    }
}
