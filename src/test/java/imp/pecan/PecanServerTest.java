/*
 * Runs policy monitoring end to end. The router CLI program, config server, IMP server and pecan
 * server are started as separate programs, requests go to the pecan server over a client channel,
 * and the statistics it sends arrive at a local listening socket. Each connection to that socket
 * gets a reader thread that appends every line to all and queues it in lines, which awaitXml
 * drains. start seeds impNet and clears old rows before any server runs, stop clears them again,
 * and database checks poll because the servers write their rows in their own time.
 */
package imp.pecan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import imp.Programs;
import imp.ipc.Channel;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Policy monitoring end to end: config server, IMP, router stand-in (127.0.0.2) and PecanServer as
 * their own programs; the requests go to the pecan server on its channel, and the destination of
 * the statistics is a socket here that keeps the lines of the channel protocol.
 */
public class PecanServerTest {
    /**
     * Every ? in this class's SQL is bound to this name by prepare.
     */
    static final String ROUTER = "127.0.0.2";
    static Programs programs = new Programs();
    static Programs.Program pecan;
    static ServerSocket dest;
    /**
     * Shared by the reader threads and the tests: lines is consumed by awaitXml, while all keeps
     * every line ever read for whole-transcript checks such as the channel names.
     */
    static LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
    static StringBuffer all = new StringBuffer();
    static Channel server;

    @BeforeClass
    public static void start() throws Exception {
        // REPLACE makes the seeding repeatable across runs; the router's interface rows are
        // deleted before the INSERT so a rerun cannot add a second one.
        sql("impNet", "REPLACE INTO host (hostname,type,mib2_host,is_linux,has_rtc) VALUES ('localhost','imp','N','Y','N')",
            "REPLACE INTO imp_assign VALUES ('localhost','localhost')",
            "REPLACE INTO host (hostname,type,mib2_host,is_linux,has_rtc,telnet_password,enable_password)"
                + " VALUES (?,'router','N','N','N','password','enable')",
            "REPLACE INTO imp_assign VALUES (?,'localhost')",
            "DELETE FROM interface WHERE hostname=?",
            "INSERT INTO interface (hostname,i_address,i_name,i_speed) VALUES (?,'192.0.2.1','Ethernet0/0',10000000)");
        // Clears rows left by an earlier run before any server can read them.
        clean();
        // Port 0 takes any free port, bound to loopback only; monReq sends that port as the
        // destination of the statistics.
        dest = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        // The accept loop and each reader are daemon threads, so they never keep the JVM alive; an
        // IOException, as when stop closes dest, ends the loop without a report.
        Thread t = new Thread(() -> {
            try {
                for (;;) {
                    Socket s = dest.accept();
                    Thread r = new Thread(() -> {
                        try (BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()))) {
                            for (String l; (l = in.readLine()) != null; ) {
                                all.append(l).append('\n');
                                lines.add(l);
                            }
                        } catch (IOException e) {
                        }
                    });
                    r.setDaemon(true);
                    r.start();
                }
            } catch (IOException e) {
            }
        });
        t.setDaemon(true);
        t.start();
        // Each program is started only after the previous one has printed its ready line, in the
        // order router, config server, IMP, pecan server.
        programs.start("router.RouterCli", ROUTER).await("command line on", 30);
        programs.start("imp.ConfigServer", Programs.DBHOST).await("SCMserver awaiting", 60);
        programs.start("imp.ImpServer", "localhost", "localhost").await("SCMserver awaiting", 60);
        pecan = programs.start("imp.pecan.PecanServer", "localhost", "localhost", Programs.DBHOST);
        pecan.await("SCMserver awaiting", 60);
        // The client channel is addressed by a map holding a name, the local host and the pecan
        // server's fixed port.
        TreeMap<String, String> m = new TreeMap<>();
        m.put("name", "To:localhost:PecanServerTest");
        m.put("host", "localhost");
        m.put("port", Integer.toString(Constants.SERVER_PORT));
        server = new Channel(m, "imp.pecan.ServerInstance", "PecanServerTest",
                             new ClientChannelizerManager().getChannelizer(m));
    }

    @AfterClass
    public static void stop() throws Exception {
        // Programs are stopped before the socket closes and the rows are cleared, so no server
        // writes rows after clean.
        programs.stopAll();
        if (dest != null) dest.close();
        clean();
    }

    /** Rows of this test: pecan's tables and the config store's CLI measurements of the router. */
    static void clean() throws SQLException {
        // pecan's tables are emptied completely, while the imp store only loses rows tied to the
        // router's CLI requests. The two dependent tables go first because their subqueries find
        // the tags through cli_request.
        sql("pecan", "DELETE FROM intf_request", "DELETE FROM lsp_request", "DELETE FROM policy");
        sql("imp", "DELETE FROM cli_template WHERE tag IN (SELECT tag FROM cli_request WHERE target=?)",
            "DELETE FROM client WHERE tag IN (SELECT tag FROM cli_request WHERE target=?)",
            "DELETE FROM cli_request WHERE target=?");
    }

    /** Prepares a statement whose every ? is the router's name. */
    static PreparedStatement prepare(Connection c, String sql) throws SQLException {
        PreparedStatement s = c.prepareStatement(sql);
        // Takes the parameter count from the statement's metadata, so one helper serves statements
        // with no ?, one or several; e.g. the cli_template delete has one, bound to ROUTER.
        for (int i = s.getParameterMetaData().getParameterCount(); i > 0; i--) s.setString(i, ROUTER);
        return s;
    }

    static void sql(String db, String... statements) throws SQLException {
        try (Connection c = Programs.db(db)) {
            for (String st : statements)
                try (PreparedStatement s = prepare(c, st)) {
                    s.executeUpdate();
                }
        }
    }

    static int count(String db, String query) throws SQLException {
        try (Connection c = Programs.db(db); PreparedStatement s = prepare(c, query); ResultSet r = s.executeQuery()) {
            // The query must be a COUNT, which always yields one row; next is called without
            // checking its result.
            r.next();
            return r.getInt(1);
        }
    }

    /** Waits until the query counts n rows. */
    static void awaitRows(String query, int n) throws Exception {
        // Polls every 250 ms, up to 40 times (about 10 seconds); the final assertEquals reports
        // the query and the last count if it never matched.
        for (int i = 0; i < 40 && count("pecan", query) != n; i++) Thread.sleep(250);
        assertEquals(query, n, count("pecan", query));
    }

    static void send(String xml) {
        // Prepends the XML declaration, so callers pass only the root element.
        server.send(new Message("xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml));
    }

    static String monReq(String interval, String body) {
        // The destination is this test's listening socket, so the statistics for the request land
        // in lines.
        return "<MonReq destAddress=\"127.0.0.1\" destPort=\"" + dest.getLocalPort() + "\" logInterval=\""
            + interval + "\">" + body + "</MonReq>";
    }

    static String policy(String cls, String min, String max) {
        return "<PolicyChangeNotification><PolicyChangeThresholds><PolicyChangeUtilization>"
            + "<PolicyChangeClass srvClass=\"" + cls + "\" minPercent=\"" + min + "\" maxPercent=\"" + max
            + "\"/></PolicyChangeUtilization></PolicyChangeThresholds></PolicyChangeNotification>";
    }

    /** Waits for a message at the destination containing text; the messages before it go to seen. */
    static String awaitXml(String text, int seconds, List<String> seen) throws InterruptedException {
        // A deadline is used instead of a fixed poll timeout, so skipped lines do not extend the
        // wait. Protocol lines such as BEGIN, END and CHANNEL are dropped without going into seen.
        long end = System.currentTimeMillis() + seconds * 1000L;
        for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
            String l = lines.poll(left, TimeUnit.MILLISECONDS);
            if (l == null || !l.startsWith("xml=")) continue;
            if (l.contains(text)) return l;
            if (seen != null) seen.add(l);
        }
        // null means no matching line came before the deadline; the tests rely on this in both
        // assertNotNull and assertNull.
        return null;
    }

    /** Checks rate (bytes/s) and utilisation (%) of a class in a Stats message. */
    static void assertRate(String stats, String cls, double rate, double util) {
        // The pattern depends on the attribute order rate, srvClass, time, util in the Stats XML.
        Matcher m = Pattern.compile("rate=\"([^\"]+)\" srvClass=\"" + cls + "\" time=\"[^\"]*\" util=\"([^\"]+)\"")
            .matcher(stats);
        assertTrue(stats, m.find());
        // Both checks allow 5 % of the expected value; e.g. a gold rate of 250000 passes anywhere
        // from 237500 to 262500.
        assertEquals(rate, Double.parseDouble(m.group(1)), rate * 0.05);
        assertEquals(util, Double.parseDouble(m.group(2)), util * 0.05);
    }

    /** After a StopReq: no more statistics, and the node's CLI measurement is cancelled. */
    static void assertStopped(String text) throws InterruptedException {
        // The queue is cleared on both sides of the pause, so only lines that arrive after it can
        // fail the null check.
        lines.clear();
        Thread.sleep(1500);   // a block already on its way
        lines.clear();
        assertNull(awaitXml(text, 5, null));
        // These two lines are read from the pecan server's output, not from the socket.
        pecan.await("<CancelRequest tag=", 5);
        pecan.await("got imp.xml.impl.RequestAckImpl", 10);   // the config server and the IMP dropped it
    }

    @Test
    public void interfaceMonitoring() throws Exception {
        // a fractional or zero interval is refused without ending the client's thread
        for (String interval : new String[] { "2.5", "0" })
            send(monReq(interval, "<IntfMonReq node=\"192.0.2.1\"><IntfMonReqIntf interfaceId=\"Ethernet0/0\">"
                        + "<MonReqClass srvClass=\"gold\"/></IntfMonReqIntf></IntfMonReq>"));
        // the node by its address: rows under the host name, which the CLI data carries
        send(monReq("2", "<IntfMonReq node=\"192.0.2.1\" password=\"password\" enablePassword=\"enable\">"
                    + "<IntfMonReqIntf interfaceId=\"Ethernet0/0\"><MonReqClass srvClass=\"gold\"/>"
                    + "<MonReqClass srvClass=\"class-default\"/></IntfMonReqIntf></IntfMonReq>"));
        // Exactly one gold row with interval 2 means the two refused requests stored nothing. The
        // query binds node to the router's name, so this also shows the address was mapped to the
        // host name.
        awaitRows("SELECT COUNT(*) FROM intf_request WHERE node=? AND log_interval=2 AND srv_class='gold'", 1);
        List<String> seen = new ArrayList<>();
        String intf = "<IntfStats node=\"" + ROUTER + "\"><IntfStatsPerIntf interfaceId=\"Ethernet0/0\">";
        // the first interval starts at the measurement's first login, which reads late: it runs short
        awaitXml(intf, 30, seen);
        // The second block is the first full interval and is the one whose rate is checked.
        String stats = awaitXml(intf, 30, seen);
        assertNotNull(stats);
        // gold leaves Ethernet0/0 at 2000 kbit/s: 250000 bytes/s of 10 Mbit/s
        assertRate(stats, "gold", 250000, 20);
        // without a policy: gold's 20 % is no exception, class-default's 3 % is below 5 %
        assertFalse(seen.toString(), seen.toString().matches("(?s).*<InterfaceException[^>]*srvClass=\"gold\".*"));
        // class-default's 3 % under the 5 % floor must raise reason 2, the same reason gold gets
        // below its policy minimum further down.
        assertTrue(seen.toString(), seen.toString().contains("reason=\"2\" srvClass=\"class-default\""));
        // below a policy's minimum
        send(policy("gold", "30", "80"));
        // The stored policy row is awaited first, so the exception is only looked for once the
        // server holds the thresholds; gold's 20 % is then under the 30 % minimum.
        awaitRows("SELECT COUNT(*) FROM policy WHERE srv_class='gold' AND min_percent=30", 1);
        assertNotNull(awaitXml("<InterfaceException interfaceId=\"Ethernet0/0\" node=\"" + ROUTER
                               + "\" reason=\"2\" srvClass=\"gold\"", 10, null));

        send("<StopReq><IntfStopReq node=\"192.0.2.1\"><IntfStopReqIntf interfaceId=\"Ethernet0/0\"/></IntfStopReq></StopReq>");
        // Stopping the interface removes all of its rows, so the whole table must end empty.
        awaitRows("SELECT COUNT(*) FROM intf_request", 0);
        assertStopped("IntfStats");
    }

    @Test
    public void lspMonitoring() throws Exception {
        String req = monReq("2", "<LspMonReq ingressNode=\"" + ROUTER + "\" egressNode=\"192.0.2.2\" ingressPassword=\"password\""
                            + " ingressEnablePassword=\"enable\"><LspMonReqLsp lspId=\"Tunnel0\"><MonReqClass srvClass=\"silver\"/>"
                            + "</LspMonReqLsp></LspMonReq>");
        // a repeated request adds a second row, but the CLI data does not come twice
        send(req);
        // The request is sent twice, and the two rows it adds are awaited together.
        send(req);
        awaitRows("SELECT COUNT(*) FROM lsp_request WHERE ingress_node=? AND srv_class='silver'", 2);
        List<String> seen = new ArrayList<>();
        String lsp = "<LspStatsPerLsp lspId=\"Tunnel0\">";
        awaitXml(lsp, 30, seen);   // the first, short interval
        // Each of the next two blocks must carry silver's rate: 1000 kbit/s divided by 8 gives
        // 125000 bytes/s, 10 % of the tunnel.
        for (int i = 0; i < 2; i++) {
            String stats = awaitXml(lsp, 30, seen);
            assertNotNull(stats);
            // silver: 1000 kbit/s on a 10000 kbit/s tunnel
            assertRate(stats, "silver", 125000, 10);
        }
        assertFalse(seen.toString(), seen.toString().contains("LspException"));
        // both channels are named by the foreign tag PECAN:addr:port
        String tag = "PECAN:127.0.0.1:" + dest.getLocalPort();
        // Searched in all rather than in lines, because awaitXml drops CHANNEL lines.
        assertTrue(all.toString(), all.indexOf("CHANNEL com.telcordia.ar.pecan.pdm.pcm.FileSink " + tag + ":OUT\n") >= 0
                   && all.indexOf("CHANNEL com.telcordia.ar.pecan.pdm.pcm.AlarmSink " + tag + ":ERR\n") >= 0);
        // above a policy's maximum
        send(policy("silver", "0", "5"));
        // With a 5 % maximum, silver's 10 % must give reason 1.
        assertNotNull(awaitXml("<LspException ingressNode=\"" + ROUTER
                               + "\" lspId=\"Tunnel0\" reason=\"1\" srvClass=\"silver\"", 10, null));

        send("<StopReq><LspStopReq ingressNode=\"" + ROUTER + "\" egressNode=\"192.0.2.2\"><LspStopReqLsp lspId=\"Tunnel0\"/>"
             + "</LspStopReq></StopReq>");
        awaitRows("SELECT COUNT(*) FROM lsp_request", 0);
        assertStopped("LspStats");
    }

    @Test
    public void dataAndExceptionSamplesReachASink() throws Exception {
        // The data and exception programs send straight to the destination socket, with no request
        // to the pecan server, one through each sink channel class.
        String port = Integer.toString(dest.getLocalPort());
        Programs.Program p = programs.start("imp.pecan.test.DataTest", "127.0.0.1", port, "com.telcordia.ar.pecan.pdm.pcm.FileSink");
        assertNotNull(awaitXml("<LspStatsPerClass delay=\"Delay\" loss=\"Loss\" rate=\"Rate\"", 20, null));
        // The data program is destroyed, not awaited, before the exception program starts.
        p.process.destroy();
        programs.start("imp.pecan.test.ExceptionTest", "127.0.0.1", port, "com.telcordia.ar.pecan.pdm.pcm.AlarmSink");
        assertNotNull(awaitXml("reason=\"util 83 over threshold of 75\"", 20, null));
    }
}
