/*
 * Starts the config server, one IMP named localhost, the sink server and a TestClient once for the
 * whole class, then drives them over the client's stdin with XML requests. Each reply is checked
 * along with the rows in the imp database and the ImpData lines the FileSink writes to
 * target/servers-a. The tests share static state and run in name order: a_ records tagA, and b_,
 * d_ and z_ depend on it and on the measurement it started. z_ kills and restarts the IMP, so it
 * has to come last.
 */
package imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * ConfigServer, ImpServer "localhost" and SinkServer as the README runs them, with the rows of
 * src/test/resources/seed.sql; requests come from the program imp.TestClient. SNMP data goes to
 * imp.sink.FileSink, which writes each ImpData to a file named by a foreign tag.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServersTest {
    private static final Programs programs = new Programs();
    private static Programs.Program cfg, imp, client;
    private static String tagA;
    /** The sink keeps one channel per client URL, named by its first client: all data lands here. */
    private static final Path SINK_FILE = Paths.get("target/servers-a");

    @BeforeClass
    public static void start() throws Exception {
        try (Connection c = Programs.db("imp"); Statement s = c.createStatement()) {
            String seed = new String(Files.readAllBytes(Paths.get("src/test/resources/seed.sql")));
            // Strips each "--" comment up to the end of its line and splits the rest on
            // semicolons, skipping blank pieces, so seed.sql must not hold a semicolon or "--"
            // inside a string literal.
            for (String q : seed.replaceAll("--.*", "").split(";")) if (!q.isBlank()) s.execute(q);
            // Removes the host rows that e_ writes, so its counts of exactly one row still hold
            // when the suite is run again against the same database.
            for (String t : new String[] { "host", "imp_assign", "interface" })
                s.execute("DELETE FROM impNet." + t + " WHERE hostname = 'servers-test'");
        }
        // With the file gone, the data counts read later start from this run's lines only.
        Files.deleteIfExists(SINK_FILE);
        // Each server's ready line is awaited before the next one starts, so the IMP never starts
        // before the config server is accepting connections.
        cfg = run("imp.ConfigServer", Programs.DBHOST);
        cfg.await("SCMserver awaiting connection", 60);
        imp = run("imp.ImpServer", "localhost", "localhost");
        imp.await("SCMserver awaiting connection", 60);
        programs.start("imp.SinkServer"); // the IMP connects to it when a measurement needs it
        // The client is not awaited here; the first ask gives it up to 60 s to produce a reply.
        client = run("imp.TestClient", "localhost");
    }

    @AfterClass
    public static void stop() throws Exception {
        programs.stopAll();
    }

    @Test
    public void a_snmpRequestIsStoredAndFeedsTheSink() throws Exception {
        String r = ask(snmp("sysUpTime.0", "a", "imp.sink.FileSink"));
        assertTrue(r, r.contains("<RequestAck"));
        tagA = tag(r);
        // The client row's foreign_tag is the sink file path that snmp() built from "a".
        assertEquals(1, rows("imp.snmp_request WHERE imp = 'localhost' AND tag = ?", tagA));
        assertEquals(1, rows("imp.snmp_request_oid WHERE oid = 'sysUpTime.0' AND tag = ?", tagA));
        assertEquals(1, rows("imp.client WHERE foreign_tag = 'target/servers-a' AND tag = ?", tagA));
        // The period is one second, so two ImpData lines take about two seconds; awaitData allows
        // up to 20.
        awaitData(tagA, "a", 2);
    }

    @Test
    public void b_duplicateIsAcknowledgedAndANewClientIsCloned() throws Exception {
        String r = ask(snmp("sysUpTime.0", "a", "imp.sink.FileSink"));
        // The identical request is recognised as a duplicate and is answered with the existing
        // tag, not a new one.
        assertTrue(r, r.contains("<RequestAck") && tagA.equals(tag(r)));
        r = ask(snmp("sysUpTime.0", "b", "imp.sink.FileSink"));
        assertTrue(r, r.contains("<RequestAck") && tagA.equals(tag(r)));
        // The foreign tag "b" adds a second client to the same measurement, so tagA now has two
        // client rows.
        assertEquals(2, rows("imp.client WHERE tag = ?", tagA));
        awaitData(tagA, "b", 2);
        // a known foreign tag with another client is refused
        r = ask(snmp("sysUpTime.0", "a", "imp.sink.GenericSink"));
        assertTrue(r, r.contains("Duplicate tag, different client"));
    }

    @Test
    public void c_defaultQueryGetsTheDljDefaults() throws Exception {
        String r = ask("<DefaultQuery imp=\"localhost\" foreignTag=\"servers-q\"/>");
        assertTrue(r, r.contains("<DefaultReply") && r.contains("name=\"Dlj.Gap\" value=\"100000\""));
    }

    @Test
    public void d_cancelStopsTheMeasurementAndDeletesItsRows() throws Exception {
        // A different OID makes a new measurement with its own tag.
        String tag = tag(ask(snmp("ifInOctets.1", "d", "imp.sink.FileSink")));
        assertNotEquals(tagA, tag);
        awaitData(tag, "d", 1);
        String r = ask("<CancelRequest tag=\"" + tag + "\"><RequestClient client=\"localhost:"
                + Ports.SINK_PORT + ":imp.sink.FileSink\" foreignTag=\"target/servers-d\"/></CancelRequest>");
        assertTrue(r, r.contains("<RequestAck") && tag.equals(tag(r)));
        // Cancelling removes the measurement's rows from all three tables, not just the client.
        for (String t : new String[] { "snmp_request", "snmp_request_oid", "client" })
            assertEquals(t, 0, rows("imp." + t + " WHERE tag = ?", tag));
        int n = data(tag, "d");
        Thread.sleep(3000);
        // One more line is tolerated because a sample may already have been in flight when the
        // cancel was acknowledged.
        assertTrue(data(tag, "d") <= n + 1);
        // the same request again is a new measurement
        assertNotEquals(tag, tag(ask(snmp("ifInOctets.1", "d", "imp.sink.FileSink"))));
    }

    @Test
    public void e_storeKeepsAndAnswersHostInfo() throws Exception {
        String r = ask("store <HostInfo name=\"servers-test\" type=\"router\" imp=\"localhost\""
                + " mib2Capable=\"N\" linux=\"N\" rtc=\"N\" snmpTimeout=\"2\" snmpRetries=\"1\"><InterfaceInfo"
                + " address=\"127.0.9.9\" host=\"servers-test\" mgmtInterface=\"Y\" speed=\"1250000\" interfaceIndex=\"1\"/></HostInfo>");
        assertTrue(r, r.contains("<HostInfoAck"));
        // A single store request writes one row to each of host, imp_assign and interface; start()
        // cleared these rows beforehand.
        for (String t : new String[] { "host", "imp_assign", "interface" })
            assertEquals(t, 1, rows("impNet." + t + " WHERE hostname = ?", "servers-test"));
        r = ask("store <HostInfoRequest name=\"servers-test\"/>");
        assertTrue(r, r.contains("<HostInfo ") && r.contains("address=\"127.0.9.9\""));
        r = ask("store <InterfaceInfoRequest address=\"127.0.9.9\"/>");
        assertTrue(r, r.contains("<InterfaceInfo ") && r.contains("host=\"servers-test\""));
    }

    @Test
    public void f_storeClonesAPacketMeasurement() throws Exception {
        // The test builds this tag itself, with the current time in it, so each run stores a tag
        // that is not already in the database.
        String tag = "servers-test:127.0.0.1:" + System.currentTimeMillis();
        String client = "<RequestClient client=\"localhost:" + Ports.SINK_PORT + ":imp.sink.FileSink\" foreignTag=\"target/servers-";
        String r = ask("store <PacketRequest tag=\"" + tag + "\" imp=\"servers-test\" target=\"127.0.0.1\" period=\"60000000\""
                + " startTime=\"0\" endTime=\"0\">" + client + "p\"/><Pspec>PKT</Pspec></PacketRequest>");
        assertTrue(r, r.contains("<RequestAck"));
        r = ask("store <CloneRequest tag=\"" + tag + "\">" + client + "p2\"/></CloneRequest>");
        assertTrue(r, r.contains("<RequestAck"));
        // The clone adds client p2 to the stored measurement without making a new tag.
        assertEquals(2, rows("imp.client WHERE tag = ?", tag));
    }

    @Test
    public void g_aRequestOfAnotherSchemaIsAnsweredWithAnError() throws Exception {
        String r = ask("<MonReq destAddress=\"127.0.0.1\" destPort=\"5498\" logInterval=\"2\"/>");
        assertTrue(r, r.contains("<ErrorMessage"));
        // the store's own server answers a request it can't read with an error too
        r = ask("store <MonReq destAddress=\"127.0.0.1\" destPort=\"5498\" logInterval=\"2\"/>");
        assertTrue(r, r.contains("<ErrorMessage"));
    }

    @Test
    public void z_restartedImpGetsItsMeasurementsBack() throws Exception {
        // Clearing first means the await below can only match a line the config server prints
        // after the restart.
        cfg.lines.clear();
        // Waiting for the old process to exit before taking the count means no further lines come
        // from it.
        imp.process.destroyForcibly().waitFor();
        int n = data(tagA, "a");
        imp = run("imp.ImpServer", "localhost", "localhost");
        // The new IMP gets tagA's measurement back without the client sending anything again.
        imp.await("making SNMP request for " + tagA, 60);
        // Two lines beyond the count taken at the kill prove that sampling resumed after the
        // restart.
        awaitData(tagA, "a", n + 2);
        // the config server reaches the new IMP again: it asks it for its server once more
        cfg.await("sending CHANNEL imp.db.remote.ServerInstance remote", 30);
        assertTrue(ask("<DefaultQuery imp=\"localhost\" foreignTag=\"servers-q\"/>").contains("<DefaultReply"));
    }

    private static Programs.Program run(String mainClass, String... args) throws IOException {
        return programs.start(mainClass, args);
    }

    private static String ask(String xml) throws Exception {
        OutputStream o = client.process.getOutputStream();
        o.write((xml + "\n").getBytes());
        o.flush();
        // The first REPLY line is taken as the answer, which relies on each request producing
        // exactly one reply.
        return client.await("REPLY", 60);
    }

    /** An SNMP request of 127.0.0.1 every second for one client, the sink file target/servers-F. */
    private static String snmp(String oid, String f, String sinkClass) {
        // Times are in microseconds: the start is the current millisecond times 1000, and a period
        // of 1000000 is one second.
        return "<SnmpRequest period=\"1000000\" startTime=\"" + System.currentTimeMillis() * 1000
                + "\" endTime=\"0\" target=\"127.0.0.1\" readCommunity=\"public\"><SnmpOid name=\"" + oid
                + "\"/><RequestClient client=\"localhost:" + Ports.SINK_PORT + ":" + sinkClass
                + "\" foreignTag=\"target/servers-" + f + "\"/></SnmpRequest>";
    }

    /** The tag of a reply: made from the IMP and the target, then numbers that keep it unique. */
    private static String tag(String reply) {
        Matcher m = Pattern.compile("tag=\"(localhost:127\\.0\\.0\\.1:\\d+:\\d+\\.\\d+)\"").matcher(reply);
        assertTrue(reply, m.find());
        return m.group(1);
    }

    /**
     * The where text is concatenated into the query after the table name and must hold exactly one
     * ? placeholder for value.
     */
    private static int rows(String where, String value) throws Exception {
        try (Connection c = Programs.db("imp");
             PreparedStatement s = c.prepareStatement("SELECT COUNT(*) FROM " + where)) {
            s.setString(1, value);
            ResultSet r = s.executeQuery();
            r.next();
            return r.getInt(1);
        }
    }

    /** ImpData of a measurement for the client target/servers-F in the sink's file. */
    private static int data(String tag, String f) throws IOException {
        // Before the sink has written anything, a measurement has zero lines.
        if (!Files.exists(SINK_FILE)) return 0;
        // Counts lines, so each ImpData must fit on one line; the space before "tag=" stops
        // foreignTag from matching.
        return (int) Files.readAllLines(SINK_FILE).stream().filter(l -> l.contains("<ImpData")
                && l.contains("foreignTag=\"target/servers-" + f + "\"") && l.contains(" tag=\"" + tag + "\"")).count();
    }

    private static void awaitData(String tag, String f, int n) throws Exception {
        // Polls every 500 ms, up to 40 times, for about 20 s in all, before the assertion reports
        // the count it reached.
        for (int i = 0; i < 40 && data(tag, f) < n; i++) Thread.sleep(500);
        assertTrue(f + ": " + data(tag, f) + " < " + n, data(tag, f) >= n);
    }
}
