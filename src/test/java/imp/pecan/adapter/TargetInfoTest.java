/*
 * Runs the adapter's Test1 to write test1.xml, rewrites the two hosts named in it to the loopback
 * address, then runs TargetInfo and reads, in order, the OIDs it prints for each class. clean,
 * after each test, stops the programs and deletes the three XML files that may be left.
 */
package imp.pecan.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import imp.Programs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

/** Test1 writes test1.xml; edited to name 127.0.0.1, TargetInfo prints the OIDs to poll per class. */
public class TargetInfoTest {
    private final Programs programs = new Programs();

    @After
    public void clean() throws Exception {
        programs.stopAll();
        for (String f : new String[] {"test1.xml", "test1a.xml", "test1b.xml"})
            Files.deleteIfExists(Paths.get(f));
    }

    @Test
    public void targetInfoPrintsTheOidsToPoll() throws Exception {
        assertEquals(0, programs.start("imp.pecan.adapter.Test1").process.waitFor());
        Path f = Paths.get("test1.xml");
        String xml = new String(Files.readAllBytes(f));
        // Both addresses are rewritten in place to the loopback agent's, so TargetInfo polls the
        // local SNMP agent.
        Files.write(f, xml.replace("203.0.113.10", "127.0.0.1").replace("172.16.7.2", "127.0.0.1").getBytes());
        String lo = new String(Files.readAllBytes(Paths.get("/sys/class/net/lo/ifindex"))).trim();

        Programs.Program p = programs.start("imp.pecan.adapter.TargetInfo");
        // The interface counter's index must equal lo's ifindex read from sysfs.
        p.await("ifOutOctets." + lo, 60);
        p.await("addr=127.0.0.1 class=gold", 10);
        String gold = p.await("cbQosCMPostPolicyByte64.", 10);
        p.await("addr=127.0.0.1 class=class-default", 10);
        String other = p.await("cbQosCMPostPolicyByte64.", 10);
        assertTrue(gold.matches("cbQosCMPostPolicyByte64\\.\\d+\\.\\d+"));
        // gold and class-default must resolve to different class-map instances of the same
        // counter.
        assertNotEquals(gold, other);
        assertEquals(0, p.process.waitFor());
    }
}
