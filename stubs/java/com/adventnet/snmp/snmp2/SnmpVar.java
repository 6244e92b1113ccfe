// Stand-in for the AdventNet SNMP library's value base class (com.adventnet.snmp.snmp2.SnmpVar), over SNMP4J values.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.Counter64;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.SMIConstants;
import org.snmp4j.smi.UnsignedInteger32;
import org.snmp4j.smi.Variable;

public abstract class SnmpVar
{
    /** ASN.1 tag of the value (2 INTEGER, 4 OCTET STRING, 6 OID, 64 IpAddress, 65..67 Counter/Gauge/TimeTicks, 70 Counter64). */
    public abstract int getType();

    /** Value of an SNMP4J variable; exception values (noSuchObject etc.) and unknown types give SnmpNull. */
    public static SnmpVar fromVariable(Variable v)
    {
        if (v == null)
            return new SnmpNull();
        switch (v.getSyntax()) {
        case SMIConstants.SYNTAX_INTEGER:
            return new SnmpInt(((Integer32) v).getValue());
        case SMIConstants.SYNTAX_GAUGE32:
            return new SnmpGauge(((UnsignedInteger32) v).getValue());
        case SMIConstants.SYNTAX_COUNTER32:
        case SMIConstants.SYNTAX_TIMETICKS:
            return new SnmpUnsignedInt(((UnsignedInteger32) v).getValue(), v.getSyntax());
        case SMIConstants.SYNTAX_COUNTER64:
            return new SnmpCounter64(((Counter64) v).getValue());
        case SMIConstants.SYNTAX_OCTET_STRING:
            return new SnmpString(((OctetString) v).getValue());
        case SMIConstants.SYNTAX_IPADDRESS:
            return new SnmpIpAddress(((org.snmp4j.smi.IpAddress) v).toByteArray());
        case SMIConstants.SYNTAX_OBJECT_IDENTIFIER:
            return new SnmpOID(((org.snmp4j.smi.OID) v).getValue());
        default:
            return new SnmpNull();
        }
    }
}
