package imp.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.SnmpUtils;
import imp.snmp.cisco.QosObjectsRecord;

import org.junit.Test;

public class SnmpRulesTest {

    @Test
    public void namesResolveThroughTheLoadedModules() {
        MibOperations mibs = SnmpUtils.getMibOperations();
        assertEquals(".1.3.6.1.2.1.1.2.0", mibs.getSnmpOID("system.sysObjectID.0").toString());
        assertEquals(".1.3.6.1.2.1.2.2.1.16.3", mibs.getSnmpOID("ifOutOctets.3").toString());
        assertEquals(".1.3.6.1.4.1.9.9.166.1.15.1.1.10.1084.1085",
                     mibs.getSnmpOID("cbQosCMPostPolicyByte64.1084.1085").toString());
        assertNull(mibs.getSnmpOID("noSuchObject.0"));
    }

    private static SnmpVarBind vb(SnmpVar v) {
        return new SnmpVarBind(new SnmpOID(new int[] {0}), v);
    }

    /** A row holds its two index values first (policy, object), then the columns; a missing cell is -1. */
    @Test
    public void qosObjectsRowDecodesTwoIndicesAndMissingCells() {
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
