/*
 * Runs the host-discovery jobs against the SNMP agent on the loopback host and checks what they
 * leave in the impNet database. clean runs before and after each test: it stops every started
 * program and deletes the host, interface and assignment rows for this host, so each test starts
 * without them. assertStored then reads back the host flag, the IMP assignment and the interface
 * row that either discovery path must write.
 */
package imp.db.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import imp.Programs;
import imp.SnmpUtils;
import imp.xml.HostInfo;
import imp.xml.HostInfoRequest;
import imp.xml.ObjectFactory;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The host jobs against the agent on 127.0.0.1: imp.db.TestSnmp, store.TestDb + store.TestSnmp, store.Test's discovery. */
public class SnmpHostTest {
    private static final String HOST = "127.0.0.1";
    private static final String IMP = "snmp-test-imp";
    private final Programs programs = new Programs();

    @Before
    @After
    public void clean() throws Exception {
        // Programs are stopped first so that none of them writes rows after the deletes below.
        programs.stopAll();
        try (Connection c = Programs.db("impNet")) {
            // a host "localhost" (seeded by other tests) would claim 127.0.0.1 as its interface
            for (String t : new String[] {"host", "interface", "imp_assign"})
                for (String h : new String[] {HOST, "localhost"})
                    update(c, "DELETE FROM " + t + " WHERE hostname=?", h);
            // Interface rows are also matched by address, because a row filed under another host
            // name can still carry this address.
            update(c, "DELETE FROM interface WHERE i_address=?", HOST);
        }
    }

    private Programs.Program start(String main, String... args) throws Exception {
        return programs.start(main, args);
    }

    private static void update(Connection c, String sql, String arg) throws Exception {
        try (PreparedStatement s = c.prepareStatement(sql)) {
            s.setString(1, arg);
            s.executeUpdate();
        }
    }

    /**
     * Binds HOST to the query's single parameter and returns the first column of the first row, or
     * null when no row matches, so a missing row fails the caller's assertEquals with a null
     * actual value.
     */
    private static String one(Connection c, String sql) throws Exception {
        try (PreparedStatement s = c.prepareStatement(sql)) {
            s.setString(1, HOST);
            ResultSet r = s.executeQuery();
            return r.next() ? r.getString(1) : null;
        }
    }

    /** The host is MIB 2, and 127.0.0.1 is stored with lo's ifDescr and ifIndex (ipAddrTable joined with ifTable). */
    private static void assertStored() throws Exception {
        // Reads the loopback device's ifindex from Linux sysfs, trimmed of its newline, so the
        // expected ifIndex follows this machine; e.g. a file holding "1\n" makes the expected
        // interface value "lo 1".
        String lo = new String(Files.readAllBytes(Paths.get("/sys/class/net/lo/ifindex"))).trim();
        try (Connection c = Programs.db("impNet")) {
            assertEquals("Y", one(c, "SELECT mib2_host FROM host WHERE hostname=?"));
            assertEquals(IMP, one(c, "SELECT imp FROM imp_assign WHERE hostname=?"));
            assertEquals("lo " + lo, one(c, "SELECT CONCAT(i_name, ' ', i_index) FROM interface WHERE i_address=?"));
        }
    }

    @Test
    public void testSnmpVerifiesTheHost() throws Exception {
        Programs.Program p = start("imp.db.TestSnmp", HOST);
        p.await("...it was.  Verifying data...", 30);
        p.await("Found " + HOST, 30);
    }

    @Test
    public void storeTestSnmpStoresTheVerifiedHost() throws Exception {
        // TestDb must exit with 0 after creating the router record assigned to IMP, because the
        // SNMP store below works on that record.
        assertEquals(0, start("imp.db.store.TestDb", Programs.DBHOST, HOST, "router", IMP).process.waitFor());
        Programs.Program p = start("imp.db.store.TestSnmp", Programs.DBHOST, HOST);
        // waitFor with a timeout returns false if the program is still running after 60 seconds,
        // which fails the test instead of hanging it.
        assertTrue(p.process.waitFor(60, TimeUnit.SECONDS));
        assertStored();
    }

    @Test
    public void storeTestDiscoversTheHost() throws Exception {
        // the body of imp.db.store.Test, on the test's database
        SnmpUtils.loadMibs();
        BackingStore store = new BackingStore(Programs.DBHOST, Programs.DBHOST);
        HostInfoRequest req = new ObjectFactory().createHostInfoRequest();
        req.setName(HOST);
        // The record returned by discovery must report MIB 2 capability, and the rows it stores
        // must match those of the two-program path above.
        assertEquals("Y", ((HostInfo) store.discoverHostInfo(req, IMP)).getMib2Capable());
        assertStored();
    }
}
