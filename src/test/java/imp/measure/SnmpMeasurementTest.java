/*
 * Checks that one SNMP measurement of a host reads the requested objects from the agent on the
 * loopback host and labels each value with its requested name. setUp creates a database handle, a
 * router host record and one measurement table, which both tests share. measure builds the
 * argument array, a record from it and the measurement, then has the table run it. An unknown
 * object name makes the whole measurement return null rather than a partial result.
 */
package imp.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.snmp.beans.SnmpTarget;

import imp.db.Database;
import imp.db.DatabaseImpl;
import imp.db.TestDb;
import imp.db.TestMeas;
import imp.snmp.cisco.QosObjectsTable;
import imp.xml.DataItem;
import imp.xml.ImpData;

import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.BeforeClass;
import org.junit.Test;

/** The IMP's SNMP measurement: one GET of the requested OIDs from the agent on 127.0.0.1. */
public class SnmpMeasurementTest {
    private static final String HOST = "127.0.0.1";
    private static Database db;
    private static SnmpMeasurementTable table;

    @BeforeClass
    public static void setUp() throws Exception {
        // The JAXB context for the imp.xml classes is stored in a static global before any
        // measurement is built.
        imp.Global.xmlContext = JAXBContext.newInstance("imp.xml");
        db = new DatabaseImpl();
        db.initialize();
        TestDb.createHostRecord(db, HOST, "router", null);
        table = new SnmpMeasurementTable(db);
    }

    private static ImpData measure(String... oids) {
        // Arguments are laid out as IMP name, host, then the OIDs; e.g. three OIDs give a
        // five-element array with them at indices 2 to 4.
        String[] args = new String[oids.length + 2];
        args[0] = "imp";
        args[1] = HOST;
        System.arraycopy(oids, 0, args, 2, oids.length);
        SnmpMeasurement m = new SnmpMeasurement(TestMeas.createSnmpRecord(db, "imp", HOST, args), db, table);
        // A null result passes through the cast unchanged, and anUnknownNameGivesNoData relies on
        // that.
        return (ImpData) table.makeMeasurement(m, 0);
    }

    @Test
    public void measurementGetsTheRequestedOids() throws Exception {
        // a class map's Counter64 counter, named by the indices of the agent's QoS objects table
        SnmpTarget t = new SnmpTarget();
        t.setSnmpVersion(1);
        t.setTargetHost(HOST);
        QosObjectsTable qot = new QosObjectsTable("qot", t);
        qot.setFetch(new Date());
        // Scans rows from index 0 to the first object of type 2, which SnmpRulesTest shows
        // decoding as a class map. The loop has no bound, so the agent's table must hold such a
        // row.
        int i = 0;
        while (qot.getObjectsType(i) != 2) i++;
        // The counter's instance suffix is the policy index followed by the object index.
        String qos = "cbQosCMPostPolicyByte64." + qot.getPolicyIndex(i) + "." + qot.getObjectsIndex(i);

        ImpData d = measure("system.sysDescr.0", "ifOutOctets.1", qos);
        assertEquals("SNMP", d.getType());
        List items = d.getDataItem();
        // One item per requested OID, in the order they were requested.
        assertEquals(3, items.size());
        assertTrue(((DataItem) items.get(0)).getValue().contains("Linux"));
        assertEquals("ifOutOctets.1", ((DataItem) items.get(1)).getLabel());
        assertTrue(((DataItem) items.get(1)).getValue().matches("\\d+"));
        assertEquals(qos, ((DataItem) items.get(2)).getLabel());
        assertTrue(((DataItem) items.get(2)).getValue().matches("\\d+"));
    }

    @Test
    public void anUnknownNameGivesNoData() {
        assertNull(measure("system.sysDescr.0", "noSuchObject.0"));
    }
}
