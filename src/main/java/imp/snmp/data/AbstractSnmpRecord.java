/*
 * Helpers that turn a varbind's OID into a short name and its value into a Java number, using the
 * MIB operations to format the OID.
 */
package imp.snmp.data;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpCounter64;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpUnsignedInt;
import com.adventnet.snmp.snmp2.SnmpVar;

public abstract class AbstractSnmpRecord extends AbstractRecord
             implements SnmpRecord
{
    /**
     * Keeps the last component of the OID's text and drops a trailing ".0". For example, "a.b.c.0"
     * finds the dot at index 3 and gives "c", and "a.b.c" also gives "c". Text with no dot is
     * returned whole.
     */
    protected String toShortString(SnmpOID oid, MibOperations mibops)
    {
        String fullOid = mibops.toString(oid);
        if (fullOid == null)
            return fullOid;
        int len = fullOid.length();
        if (len < 3) // must have at least 3 characters
            return fullOid;
        if (fullOid.endsWith(".0")) {
            int i = fullOid.lastIndexOf('.', len-3);
            if (i < 0)
                return fullOid;
            return fullOid.substring(i+1, len-2);
        }
        else {
            int i = fullOid.lastIndexOf('.', len);
            if (i < 0)
                return fullOid;
            return fullOid.substring(i+1, len);
        }
    }
    /**
     * Keeps the last dotCount components. For example, "a.b.c.d" with dotCount 2 steps back to the
     * dot at index 5, then the one at index 3, and gives "c.d". If there are fewer dots than
     * asked, the whole string is returned.
     */
    protected String toShortString(SnmpOID oid, MibOperations mibops, int dotCount)
    {
        int i;
        String fullOid = mibops.toString(oid);
        if (fullOid == null)
            return fullOid;
        int len = fullOid.length();

        for (i = len; dotCount > 0; dotCount--) {
            i = fullOid.lastIndexOf('.', i-1);
            if (i < 0)
               return fullOid;
        }
        return fullOid.substring(i+1, len);
    }

    protected long toLong(SnmpVar snmpvar)
    {
        // -1 stands for a missing varbind, so it cannot be told apart from a real value of -1.
        if (snmpvar == null)
            return -1;
        // values are the SNMP ASN.1 type tags
        switch (snmpvar.getType()) {
        case 2:
            SnmpInt si = (SnmpInt) snmpvar;
            return si.intValue();

        case 65:
        case 66:
        case 67:
        case 71:
            SnmpUnsignedInt sui = (SnmpUnsignedInt) snmpvar;
            return sui.longValue();

        case 70:
            SnmpCounter64 sc = (SnmpCounter64) snmpvar;
            // BigInteger.longValue keeps only the low 64 bits, so values above Long.MAX_VALUE come
            // out negative.
            return sc.toBigInteger().longValue();
        }
        return ((SnmpUnsignedInt) snmpvar).longValue();
    }
    protected int toInt(SnmpVar snmpvar)
    {
        if (snmpvar == null)
            return -1;
        // The cast keeps only the low 32 bits, so an unsigned value of 4294967295 becomes -1.
        return (int) toLong(snmpvar);
    }
}
