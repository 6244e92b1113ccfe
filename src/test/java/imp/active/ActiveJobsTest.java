/*
 * Runs active measurements between two IMPs in separate network namespaces and checks the first
 * ImpData that the sink writes for each. start() brings the namespaces up, registers imp1 and imp2
 * as hosts of type imp, and starts the packet generator inside imp2. It then starts the config
 * server and waits until it is ready before starting both IMPs, the sink and the TestClient. Each
 * test sends one request over the client's stdin, asking for measurements from imp1 to imp2 with
 * results sent to FileSink. It then polls that sink file until an ImpData line of the expected
 * type appears.
 */
package imp.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import imp.Ports;
import imp.Programs;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The active jobs as the README runs them: the config server here, the IMPs imp1 (collector) and
 * imp2 (emitter) in the namespaces of scripts/netns.sh, the sink server and the packet generator
 * stand-in in imp2. Requests come from the program imp.TestClient; the results go to
 * imp.sink.FileSink, which writes each ImpData to the file named by the foreign tag.
 */
public class ActiveJobsTest {
    private static final Programs programs = new Programs();
    private static final String[] IMPS = { "imp1", "imp2" };
    private static Programs.Program client;
    private static Process pktgen;

    @BeforeClass
    public static void start() throws Exception {
        // The setup script must exit with 0, or the whole class fails before anything starts.
        assertEquals(0, new ProcessBuilder("scripts/netns.sh", "up").inheritIO().start().waitFor());
        // Cleans before inserting, so rows left by an interrupted run do not collide with the
        // INSERTs.
        clean();
        try (Connection c = Programs.db("impNet")) {
            for (String h : IMPS) {
                sql(c, "INSERT INTO host (hostname, type, mib2_host, gateway_device, gateway_address,"
                        + " is_linux, has_rtc) VALUES (?, 'imp', 'N', 'eth0', '02:77:00:00:00:01', 'Y', 'Y')", h);
                sql(c, "INSERT INTO imp_assign (hostname, imp) VALUES (?, ?)", h, h);
            }
        }
        // Old result files are deleted so that run() only finds this run's ImpData.
        for (String f : new String[] { "dlj", "pkt", "bw" }) Files.deleteIfExists(file(f));
        String pg = ResourceBundle.getBundle("imp.IMP").getString(imp.Resources.PACKET_GENERATOR);
        pktgen = new ProcessBuilder("scripts/netns.sh", "exec", "imp2", "python3", "stubs/pktgen/pktgen.py", pg)
                .redirectErrorStream(true).redirectOutput(new File("target/pktgen.log")).start();
        programs.start("imp.ConfigServer", Programs.DBHOST).await("SCMserver awaiting connection", 60);
        Programs.Program[] imps = new Programs.Program[2];
        // Each IMP runs in its own namespace and gets "cfg" as its second argument, the host name
        // the requests also use for the sink client.
        for (int i = 0; i < 2; i++) imps[i] = programs.startIn(IMPS[i], "imp.ImpServer", IMPS[i], "cfg");
        for (Programs.Program p : imps) p.await("SCMserver awaiting connection", 60);
        programs.start("imp.SinkServer");
        client = programs.start("imp.TestClient", "localhost");
    }

    @AfterClass
    public static void stop() throws Exception {
        programs.stopAll();
        // The packet generator is not one of programs' processes, so it and its children are
        // stopped here.
        if (pktgen != null) {
            pktgen.descendants().forEach(ProcessHandle::destroyForcibly);
            pktgen.destroyForcibly();
        }
        clean();
    }

    @Test
    public void delayLossJitter() throws Exception {
        String d = run("<DljRequest collectorClass='imp.active.LinuxDljCollector' emitterClass="
                + "'imp.active.MicroEmitter' gap='10000' size='200' tos='0' numPackets='5' period='5000000'",
                "</DljRequest>", "dlj", "DLJ");
        // Loss must be exactly zero, and the delays must be positive and below 1000000.
        assertEquals(0.0, value(d, "loss"), 0);
        assertTrue(d, value(d, "mindelay") > 0 && value(d, "maxdelay") < 1000000);
        assertTrue(d, value(d, "avgdv") >= 0);
    }

    @Test
    public void packetTrain() throws Exception {
        String d = run("<PacketRequest collectorClass='imp.active.PacketCollector' emitterClass='imp.active.Emitter'"
                + " period='60000000'", "<Pspec>gap=2000 size=300 p0=gap p1=size 4:( PKT p2+=1 )</Pspec></PacketRequest>",
                "pkt", "Packet");
        // Each item is labelled pkt0 to pkt3 and has two times followed by gap 2000, size 300 and
        // the p2 counter. The counter must equal the label's digit, since the pspec adds one to p2
        // after each PKT.
        Matcher m = Pattern.compile("<DataItem label=\"pkt(\\d)\">(\\d+) (\\d+) 2000 300 (\\d)</DataItem>").matcher(d);
        for (int i = 0; i < 4; i++) {
            assertTrue(d, m.find());
            assertEquals(d, Integer.toString(i), m.group(1));
            assertEquals(d, m.group(1), m.group(4));
            // The flight is the third group minus the second; it must be at least zero and below
            // 1000000.
            long flight = Long.parseLong(m.group(3)) - Long.parseLong(m.group(2));
            assertTrue(d, flight >= 0 && flight < 1000000);
        }
        // Exactly four items, one for each PKT that the 4:( ... ) repeat sends.
        assertTrue(d, !m.find());
    }

    @Test
    public void bandwidth() throws Exception {
        String d = run("<BwRequest collectorClass='imp.active.PathloadCollector' emitterClass="
                + "'imp.active.PathloadEmitter' period='600000000'", "</BwRequest>", "bw", "BW");
        // a fleet below the available bandwidth was found
        assertTrue(d, value(d, "Min Rate") > 0);
        assertTrue(d, d.contains("label=\"Grey Max\""));
        // the same measurement for another client is cloned on the IMP
        assertTrue(send("<BwRequest collectorClass='imp.active.PathloadCollector' emitterClass="
                + "'imp.active.PathloadEmitter' period='600000000'", "</BwRequest>", "bw2").contains("<RequestAck"));
    }

    /** Sends the request from imp1 to imp2, starting now, and waits for the first ImpData. */
    private static String run(String head, String tail, String name, String type) throws Exception {
        String r = send(head, tail, name);
        assertTrue(r, r.contains("<RequestAck"));
        // Rereads the whole file every 500 ms for up to 120 s. A line counts only if it holds both
        // the type and the closing tag, so partly written data is skipped.
        for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end; Thread.sleep(500)) {
            if (Files.exists(file(name)))
                for (String l : Files.readAllLines(file(name)))
                    if (l.contains("type=\"" + type + "\"") && l.contains("</ImpData>")) return l;
        }
        throw new AssertionError("no " + type + " ImpData at the sink");
    }

    /** Sends the request and returns the reply line. */
    private static String send(String head, String tail, String name) throws Exception {
        // The start is one second ahead, in microseconds: at 1000 ms it becomes 1000000 + 1000000
        // = 2000000.
        long start = System.currentTimeMillis() * 1000 + 1000000;
        String xml = head + " imp='imp1' target='imp2' startTime='" + start + "' endTime='0'>"
                + "<RequestClient client='cfg:" + Ports.SINK_PORT + ":imp.sink.FileSink' foreignTag='"
                + file(name) + "'/>" + tail;
        OutputStream in = client.process.getOutputStream();
        in.write((xml + "\n").getBytes());
        in.flush();
        return client.await("REPLY", 30);
    }

    private static Path file(String name) {
        return Paths.get("target/active-" + name);
    }

    private static double value(String data, String label) {
        // The label goes into the pattern unquoted, and the value is the text up to the next "<",
        // parsed as a double.
        Matcher m = Pattern.compile("label=\"" + label + "\">([^<]*)<").matcher(data);
        assertTrue(data, m.find());
        return Double.parseDouble(m.group(1));
    }

    /** Drops the rows of imp1 and imp2 and their measurements. */
    private static void clean() throws Exception {
        try (Connection c = Programs.db("imp")) {
            for (String h : IMPS) {
                for (String t : new String[] { "dlj_request", "packet_request", "bw_request" })
                    sql(c, "DELETE FROM imp." + t + " WHERE imp = ?", h);
                // Client rows are found through their tags, which start with the IMP name and a
                // colon.
                sql(c, "DELETE FROM imp.client WHERE tag LIKE ?", h + ":%");
                for (String t : new String[] { "host", "imp_assign", "interface" })
                    sql(c, "DELETE FROM impNet." + t + " WHERE hostname = ?", h);
            }
        }
    }

    private static void sql(Connection c, String q, String... values) throws Exception {
        try (PreparedStatement s = c.prepareStatement(q)) {
            // JDBC parameters are numbered from 1, so values[0] fills the first "?".
            for (int i = 0; i < values.length; i++) s.setString(i + 1, values[i]);
            s.executeUpdate();
        }
    }
}
