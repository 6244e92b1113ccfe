/*
 * Runs the CLI job end to end. It registers the router and local host in the database, starts
 * router.RouterCli, SinkServer, ConfigServer and ImpServer through Programs, and opens a channel
 * to the config server's external control port. Each test sends a marshalled CliRequest naming two
 * templates and reads the reply's root element. It then checks the acknowledgement tag, the stored
 * request row, the values CliFileSink writes to a file each period, or the login error in the
 * IMP's output. The processes, files and rows are shared by both tests and removed in stop.
 */
package imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import imp.ipc.Channel;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.CliRequest;
import imp.xml.CliTemplate;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The CLI job: a CliRequest sent to the config server like imp.test.CliConfigPanel sends it,
 * run by the IMP against the router's command line every period, its ImpData reaching the
 * sink's CliFileSink as the XML the templates make of the router's output.
 */
public class CliJobTest {
    /**
     * The host RouterCli is started for; cleanRows uses it to find this test's requests.
     */
    static final String ROUTER = "127.0.0.1";
    /**
     * Each request client's foreign tag is one of these paths, and the sinks write there, which is
     * where values reads from.
     */
    static final File FILE_A = new File("target/CliJobTest-a"), FILE_B = new File("target/CliJobTest-b");
    static Programs programs = new Programs();
    static Programs.Program imp;
    static Channel cfg;

    @BeforeClass
    public static void start() throws Exception {
        // Clears rows left by an earlier run before any request is sent.
        cleanRows();
        try (Connection c = Programs.db("impNet")) {
            // REPLACE lets a rerun insert the same host rows without a duplicate-key failure.
            PreparedStatement s = c.prepareStatement("REPLACE INTO host (hostname, type, mib2_host, is_linux, has_rtc)"
                + " VALUES ('localhost', 'imp', 'N', 'Y', 'N'), (?, 'router', 'N', 'N', 'N')");
            s.setString(1, ROUTER);
            s.executeUpdate();
            s = c.prepareStatement("REPLACE INTO imp_assign VALUES ('localhost', 'localhost'), (?, 'localhost')");
            s.setString(1, ROUTER);
            s.executeUpdate();
        }
        // Deleting the files keeps values from counting lines written by an earlier run.
        FILE_A.delete();
        FILE_B.delete();
        // The processes start in order (router, sink, config server, IMP), each awaiting a text in
        // its output for up to the given seconds before the next one starts.
        programs.start("router.RouterCli", ROUTER).await("command line", 20);
        programs.start("imp.SinkServer");
        programs.start("imp.ConfigServer", Programs.DBHOST).await("awaiting connection", 60);
        imp = programs.start("imp.ImpServer", "localhost", "localhost");
        imp.await("Registering Packet client", 60);
        TreeMap config = new TreeMap();
        config.put("name", "To:localhost");
        config.put("host", "localhost");
        config.put("port", Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
        cfg = new Channel(config, "imp.cfg.external.ServerInstance", "external:test:cli",
                          new ClientChannelizerManager().getChannelizer(config));
    }

    @AfterClass
    public static void stop() throws Exception {
        programs.stopAll();
        cleanRows();
        FILE_A.delete();
        FILE_B.delete();
    }

    /**
     * The client and cli_template rows go first, because their tags are found through cli_request,
     * which is deleted last.
     */
    static void cleanRows() throws Exception {
        try (Connection c = Programs.db("imp")) {
            for (String t : new String[] {"client", "cli_template", "cli_request"}) {
                // The extra derived table r wraps the lookup because MySQL rejects deleting from
                // cli_request with a subquery that reads cli_request directly.
                PreparedStatement s = c.prepareStatement("DELETE FROM " + t
                    + " WHERE tag IN (SELECT tag FROM (SELECT tag FROM cli_request WHERE target = ?) r)");
                s.setString(1, ROUTER);
                s.executeUpdate();
            }
        }
    }

    /** Sends a CliRequest for both templates, period 2 s; returns the reply's root element. */
    static Element send(String password, String foreignTag, String sinkClass) throws Exception {
        ObjectFactory f = new ObjectFactory();
        CliRequest r = f.createCliRequest();
        // The period is 2,000,000 µs (2 s). The start time is the current time in microseconds
        // floored to a multiple of it; for example, 10,500,000 becomes 10,000,000.
        long period = 2000000;
        r.setPeriod(Long.toString(period));
        r.setStartTime(Long.toString(period * (System.currentTimeMillis() * 1000 / period)));
        r.setEndTime("0");
        r.setTarget(ROUTER);
        r.setAccessMethod("telnet");
        r.setPassword(password);
        r.setEnablePassword("enable");
        RequestClient rc = f.createRequestClient();
        rc.setForeignTag(foreignTag);
        rc.setClient("localhost:" + Ports.SINK_PORT + ":" + sinkClass);
        r.getRequestClient().add(rc);
        for (String name : new String[] {"CiscoClassStats.xml", "CiscoTunnelCapacity.xml"}) {
            CliTemplate t = f.createCliTemplate();
            t.setName(name);
            r.getCliTemplate().add(t);
        }
        StringWriter w = new StringWriter();
        JAXBContext.newInstance("imp.xml").createMarshaller().marshal(r, w);
        cfg.send(new Message("xml", w.toString()));
        // Blocks until the config server answers, then parses the reply's "xml" entry with JDOM.
        return new SAXBuilder().build(new StringReader(cfg.recv().get("xml"))).getRootElement();
    }

    /** The XML values of the CliFileSink's file, waiting until it holds at least n. */
    static List<Element> values(File file, int n) throws Exception {
        List<Element> v = new ArrayList<>();
        // Polls up to 60 times at 500 ms intervals, about 30 s, and rereads the whole file each
        // time. The sleep in the update clause runs only after a check has found too few values.
        for (int i = 0; i < 60 && v.size() < n; i++, Thread.sleep(500)) {
            v.clear();
            try {
                for (String l : Files.readAllLines(file.toPath()))
                    if (l.startsWith("Value: "))
                        v.add(new SAXBuilder().build(new StringReader(l.substring(7))).getRootElement());
            } catch (Exception e) {
                v.clear(); // no file yet, or its last line half written
            }
        }
        assertTrue("CliFileSink values in " + file + ": " + v.size(), v.size() >= n);
        return v;
    }

    /**
     * Each path segment picks a child by name, and an optional [k] picks the zero-based k-th child
     * of that name. For example, "routeMap[2]" is the third routeMap child, and a segment with no
     * index is the first.
     */
    static String text(Element e, String path) {
        for (String n : path.split("/")) {
            int i = n.indexOf('[');
            List l = e.getChildren(i < 0 ? n : n.substring(0, i));
            e = (Element) l.get(i < 0 ? 0 : Integer.parseInt(n.substring(i + 1, n.length() - 1)));
        }
        return e.getText();
    }

    @Test
    public void cliRequestReachesCliFileSinkEveryPeriod() throws Exception {
        // The foreign tag doubles as the file path, so this client's values land in FILE_A.
        Element ack = send("password", FILE_A.getPath(), "imp.sink.CliFileSink");
        assertEquals("RequestAck", ack.getName());
        String tag = ack.getAttributeValue("tag");
        // the same request again adds nothing; with another client it is a clone, which joins the measurement
        assertEquals(tag, send("password", FILE_A.getPath(), "imp.sink.CliFileSink").getAttributeValue("tag"));
        assertEquals(tag, send("password", FILE_B.getPath(), "imp.sink.FileSink").getAttributeValue("tag"));
        try (Connection c = Programs.db("imp")) {
            // CONCAT_WS joins the stored access fields and the request's template names, which are
            // sorted, so the expected string does not depend on insertion order.
            PreparedStatement s = c.prepareStatement("SELECT CONCAT_WS(' ', access_method, password, enable_password,"
                + " (SELECT GROUP_CONCAT(name ORDER BY name) FROM cli_template t WHERE t.tag = r.tag))"
                + " FROM cli_request r WHERE tag = ?");
            s.setString(1, tag);
            ResultSet r = s.executeQuery();
            assertTrue(r.next());
            assertEquals("telnet password enable CiscoClassStats.xml,CiscoTunnelCapacity.xml", r.getString(1));
        }

        // one value per template, each period, for the file's one client, made of the
        // commands' output lines: the elements the templates name; two periods
        List<Element> v = values(FILE_A, 4);
        assertTrue(new String(Files.readAllBytes(FILE_A.toPath())).startsWith("Label: CiscoClassStats.xml\nValue: <imp>"));
        // Values alternate starting with the class-stats template, so even indexes are stats.
        // (size - 2) & ~1 picks the last even index at or below size - 2; for example, size 5
        // gives 3 & ~1 = 2.
        Element stats = v.get(0), later = v.get((v.size() - 2) & ~1); // stats at even places
        assertEquals("imp", stats.getName());
        assertEquals("gold", text(stats, "routeMap/routeMap/matchClauses/lists"));
        assertEquals("Tunnel1", text(stats, "routeMap/routeMap[2]/setClauses/interface"));
        assertEquals("Ethernet0/1 input gold 2000000 5", text(stats, "policy/interfaces/interface") + " "
            + text(stats, "policy/interfaces/policies/type") + " "
            + text(stats, "policy/interfaces/policies/classMaps/groupName") + " "
            + text(stats, "policy/interfaces/policies/classMaps/police/conformedBps") + " "
            + text(stats, "policy/interfaces/policies/classMaps/police/conformed/transmit"));
        assertEquals("output silver 3", text(stats, "policy/interfaces[1]/policies/type") + " "
            + text(stats, "policy/interfaces[1]/policies/classMaps[1]/name") + " "
            + text(stats, "policy/interfaces[1]/policies/classMaps[1]/mplsExperimentalTopmost"));
        String bytes = "policy/interfaces[1]/policies/classMaps/bytes";
        // The byte counter must grow from the first period to the later one.
        assertTrue(Long.parseLong(text(later, bytes)) > Long.parseLong(text(stats, bytes)));
        Element capacity = v.get(1);
        assertEquals("cisco-tunnel-bandwidth", capacity.getName());
        assertEquals("Tunnel1 5000", text(capacity, "tunnel-bandwidth/tunnel[1]/name") + " "
            + text(capacity, "tunnel-bandwidth/tunnel[1]/bandwidth"));

        // the clone's client gets the ImpData itself, under its own foreign tag
        for (int i = 0; i < 40 && !(FILE_B.exists() && FILE_B.length() > 0); i++) Thread.sleep(500);
        String b = new String(Files.readAllBytes(FILE_B.toPath()));
        assertTrue(b, b.contains("foreignTag=\"" + FILE_B.getPath() + "\"") && b.contains("type=\"CLI\""));
    }

    @Test
    public void wrongPasswordIsReported() throws Exception {
        // A wrong password is still acknowledged; the failure shows only as the login-refused text
        // in the IMP's output.
        assertEquals("RequestAck", send("wrong", "target/CliJobTest-w", "imp.sink.CliFileSink").getName());
        imp.await("Exception: java.io.IOException: Login refused by " + ROUTER, 20);
    }
}
