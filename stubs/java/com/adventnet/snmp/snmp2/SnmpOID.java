// Stand-in for the AdventNet SNMP library's OBJECT IDENTIFIER value (com.adventnet.snmp.snmp2.SnmpOID).
package com.adventnet.snmp.snmp2;

public class SnmpOID extends SnmpVar
{
    private final int[] subids;

    public SnmpOID(int[] subids) { this.subids = subids; }
    public int[] toIntArray() { return subids; }
    public int getType() { return 6; }
    /** Dotted numbers with a leading dot, e.g. ".1.3.6.1.2.1.1.2.0". */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < subids.length; i++)
            sb.append('.').append(subids[i] & 0xffffffffL);
        return sb.toString();
    }
}
