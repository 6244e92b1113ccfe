/*
 * Runs the store's test programs as separate JVMs and checks what they print and the rows they
 * leave in the database. The fixed names mains-imp and mains-host keep their rows apart from those
 * of the other tests, and clean() removes any left by an earlier run. internalServerThenBoot needs
 * a running config server only for its first half. It calls stopAll partway through, so TestBoot
 * runs with nothing else started. dbMains starts its programs without a config server.
 */
package imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The store's test programs, run as the README runs them, on host mains-host of IMP mains-imp. */
public class StoreMainsTest {
    private static final Programs programs = new Programs();

    @BeforeClass
    public static void clean() throws Exception {
        try (Connection c = Programs.db("imp"); Statement s = c.createStatement()) {
            s.execute("DELETE FROM imp.client WHERE tag LIKE 'mains-imp:%'");
            s.execute("DELETE FROM imp.snmp_request_oid WHERE tag LIKE 'mains-imp:%'");
            s.execute("DELETE FROM imp.snmp_request WHERE imp = 'mains-imp'");
            s.execute("DELETE FROM impNet.host WHERE hostname = 'mains-host'");
            s.execute("DELETE FROM impNet.imp_assign WHERE hostname = 'mains-host'");
        }
    }

    @AfterClass
    public static void stop() throws Exception {
        programs.stopAll();
    }

    /** TestInternalServer stores a request through a running config server; the boot reply has it. */
    @Test
    public void internalServerThenBoot() throws Exception {
        run("imp.ConfigServer", Programs.DBHOST).await("SCMserver awaiting connection", 60);
        Programs.Program t = run("imp.db.store.TestInternalServer", "localhost", "mains-imp", "mains-host", "sysUpTime.0");
        // The tag is made from the IMP name, the host and a counter that starts at 0 in a cleaned
        // database.
        t.await("<RequestAck tag=\"mains-imp:mains-host:0\">", 60);
        t.await("<BootReply imp=\"mains-imp\">", 30);
        t.await("tag=\"mains-imp:mains-host:0\"", 5);
        // Stops the config server too, so TestBoot's reply has to come from what was stored, not
        // from a running server.
        programs.stopAll();
        Programs.Program b = run("imp.db.store.TestBoot", "mains-imp");
        b.await("<BootReply imp=\"mains-imp\">", 60);
        b.await("tag=\"mains-imp:mains-host:0\"", 5);
    }

    /** imp.db.store.TestDb writes a host and its IMP; imp.db.TestDb and TestMeas find theirs. */
    @Test
    public void dbMains() throws Exception {
        Programs.Program d = run("imp.db.store.TestDb", Programs.DBHOST, "mains-host", "router", "mains-imp");
        d.await("Found host record for mains-host", 60);
        // Lets the program finish its writes before the join checks for one host row typed router
        // and assigned to mains-imp.
        d.process.waitFor(30, TimeUnit.SECONDS);
        try (Connection c = Programs.db("impNet"); Statement s = c.createStatement()) {
            ResultSet r = s.executeQuery("SELECT COUNT(*) FROM host h JOIN imp_assign a USING (hostname)"
                    + " WHERE hostname = 'mains-host' AND h.type = 'router' AND a.imp = 'mains-imp'");
            r.next();
            assertEquals(1, r.getInt(1));
        }
        Programs.Program m = run("imp.db.TestDb", "mains-host", "router", "mains-imp");
        m.await("Found host record for mains-host", 30);
        m.process.waitFor(30, TimeUnit.SECONDS);
        // The output is searched for this phrase, which means one of its comparisons failed.
        assertFalse(m.all.toString(), m.all.toString().contains("not the same record"));
        m = run("imp.db.TestMeas", "mains-imp", "mains-host", "sysUpTime.0");
        m.await("Found record for mains-imp", 30);
        m.process.waitFor(30, TimeUnit.SECONDS);
        assertFalse(m.all.toString(), m.all.toString().contains("not the same record"));
    }

    private static Programs.Program run(String mainClass, String... args) throws Exception {
        return programs.start(mainClass, args);
    }
}
