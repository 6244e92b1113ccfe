/*
 * Checks how a QoS objects row is decoded from a plain array of variable bindings, without any
 * agent.
 */
package imp.snmp;

import static org.junit.Assert.assertEquals;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.cisco.QosObjectsRecord;

import org.junit.Test;

public class SnmpRulesTest {

    private static SnmpVarBind vb(SnmpVar v) {
        // Every binding gets the same one-arc OID, since the record reads values by their position
        // in the array.
        return new SnmpVarBind(new SnmpOID(new int[] {0}), v);
    }

    /** A row holds its two index values first (policy, object), then the columns; a missing cell is -1. */
    @Test
    public void qosObjectsRowDecodesTwoIndicesAndMissingCells() {
        // Five bindings: the two indices, the config index, the object type and a null in the
        // parent column, which must decode as -1.
        QosObjectsRecord r = new QosObjectsRecord(new SnmpVarBind[] {
            vb(new SnmpGauge(1084)), vb(new SnmpGauge(1085)),
            vb(new SnmpGauge(1027)), vb(new SnmpInt(2)), vb(new SnmpNull())}, null);
        assertEquals(1084, r.getPolicyIndex());
        assertEquals(1085, r.getObjectsIndex());
        assertEquals(1027, r.getConfigIndex());
        assertEquals("classmap", r.getObjectsTypeString());
        assertEquals(-1, r.getParentObjectsIndex());
    }
}
