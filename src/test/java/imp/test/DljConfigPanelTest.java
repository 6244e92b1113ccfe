/*
 * Drives the tester's config panels through clicks made by reflection and checks what they write
 * to a socket listening on the external config control port. The first test reads one request from
 * the DLJ panel up to its END line, answers it with an acknowledgement and unmarshals the request
 * XML to check its fields. The second test clicks Send on five panels while the server never
 * answers, and counts the BEGIN lines that arrive.
 */
package imp.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import imp.Global;
import imp.Ports;
import imp.ipc.ClientChannelizerManager;
import imp.xml.DljRequest;
import imp.xml.RequestClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.Writer;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.xml.bind.JAXBContext;
import javax.xml.transform.stream.StreamSource;

import org.junit.Test;

/**
 * The Delay/Loss/Jitter tab, with its defaults, sends the config server (here a socket on
 * ExternalConfigControlPort that answers like it) one DljRequest on the channel
 * "external:HOST:dlj": no tag, the Dlj.* resources, times in microseconds, one client.
 */
public class DljConfigPanelTest {
    /**
     * The connection stays open until the JVM ends: the panel's channelizer would otherwise
     * reconnect to the next config server that later tests start on this port.
     */
    private static final List<Socket> keep = new ArrayList<>();

    @Test
    public void sendsDljRequestWithResourceDefaults() throws Exception {
        // The host name is part of the channel name, so the reply below is sent on the demohost
        // channel.
        Global.host = "demohost";
        // The current time in microseconds, the unit of the request's start time.
        long before = System.currentTimeMillis() * 1000;
        List<String> lines = new ArrayList<>();
        try (ServerSocket ss = new ServerSocket(Ports.EXTERNAL_CONFIG_CONTROL_PORT)) {
            Thread server = new Thread(() -> {
                try {
                    Socket s = ss.accept();
                    keep.add(s);
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // Lines up to the END line are kept but the END line is not, so the last line
                    // kept is the xml= line read below.
                    for (String l; (l = in.readLine()) != null && !l.startsWith("END "); ) lines.add(l);
                    Writer out = new java.io.OutputStreamWriter(s.getOutputStream());
                    // Replies on the same channel with a RequestAck, as the config server would.
                    out.write("BEGIN external:demohost:dlj\nxml=<RequestAck tag=\"t\"/>\nEND external:demohost:dlj\n");
                    out.flush();
                } catch (Exception e) {
                }
            });
            server.start();

            DljConfigPanel panel = new DljConfigPanel(new ClientChannelizerManager());
            set(panel, "serverField", "localhost");
            set(panel, "sourceField", "imp-a");
            set(panel, "destinationField", "imp-b");
            set(panel, "sinkHostField", "sinkhost");
            ((AbstractButton) field(panel, "sendButton")).doClick();
            // Waits at most 10 seconds for the server thread; the assertions then use whatever
            // lines it has collected.
            server.join(10000);
        }

        assertTrue(lines.toString(), lines.contains("CHANNEL imp.cfg.external.ServerInstance external:demohost:dlj"));
        assertTrue(lines.toString(), lines.contains("BEGIN external:demohost:dlj"));
        String xml = lines.get(lines.size() - 1);
        assertTrue(xml, xml.startsWith("xml="));
        DljRequest r = (DljRequest) JAXBContext.newInstance("imp.xml").createUnmarshaller()
            .unmarshal(new StreamSource(new StringReader(xml.substring(4).replace('\0', '\n'))));

        assertNull(r.getTag());
        assertEquals("imp-a", r.getTarget());
        assertEquals("imp-b", r.getImp());
        assertEquals("imp.active.RtcEmitter", r.getEmitterClass());
        assertEquals("imp.active.LinuxDljCollector", r.getCollectorClass());
        assertEquals(Global.getResourceString("Dlj.Period"), r.getPeriod());
        assertEquals(Global.getResourceString("Dlj.Gap"), r.getGap());
        assertEquals(Global.getResourceString("Dlj.Size"), r.getSize());
        assertEquals(Global.getResourceString("Dlj.Tos"), r.getTos());
        assertEquals(Global.getResourceString("Dlj.NumPackets"), r.getNumPackets());
        assertNull(r.getPspec());
        assertEquals("0", r.getEndTime());
        long start = Long.parseLong(r.getStartTime()), period = Long.parseLong(r.getPeriod());
        // The start time must be a whole multiple of the period, less than one period before the
        // click and no later than one second after it; e.g. with a period of 1000000 and before at
        // 5300000, a start of 5000000 passes.
        assertTrue(start <= before + 1000000 && start > before - period && start % period == 0);
        assertEquals(1, r.getRequestClient().size());
        RequestClient rc = (RequestClient) r.getRequestClient().get(0);
        // The client is the sink host, sink port and sink class, joined by colons.
        assertEquals("sinkhost:" + Ports.SINK_PORT + ":imp.sink.DljSink", rc.getClient());
        assertTrue(rc.getForeignTag(), rc.getForeignTag().startsWith("From:imp-a:To:imp-b:"));
    }

    /**
     * Each tab's Send returns while the config server has not answered: the reply is awaited off
     * the Swing event thread, and the request still goes out.
     */
    @Test(timeout = 30000)
    public void sendDoesNotWaitForTheReply() throws Exception {
        List<String> begins = new ArrayList<>();
        try (ServerSocket ss = new ServerSocket(Ports.EXTERNAL_CONFIG_CONTROL_PORT)) {
            Thread server = new Thread(() -> {
                try {
                    Socket s = ss.accept();
                    keep.add(s);
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    // Stops after five BEGIN lines, one per panel, or when the connection ends.
                    for (String l; begins.size() < 5 && (l = in.readLine()) != null; )
                        if (l.startsWith("BEGIN ")) begins.add(l);
                } catch (Exception e) {
                }
            });
            server.start();

            ClientChannelizerManager ccm = new ClientChannelizerManager();
            SnmpConfigPanel snmp = new SnmpConfigPanel(ccm);
            ((DefaultListModel) field(snmp, "lm")).addElement("1.3.6.1.2.1.1.3.0");
            PacketConfigPanel packet = new PacketConfigPanel(ccm);
            ((AbstractButton) field(packet, "addButton")).doClick();
            CliConfigPanel cli = new CliConfigPanel(ccm);
            ((DefaultListModel) field(cli, "listModel")).addElement("show-interfaces");
            // The server thread accepts a single connection, so all five requests must arrive over
            // the one shared manager's connection.
            for (JPanel panel : new JPanel[] { snmp, packet, new BwConfigPanel(ccm), cli, new DljConfigPanel(ccm) }) {
                set(panel, "serverField", "localhost");
                ((AbstractButton) field(panel, "sendButton")).doClick();
            }
            // join has no limit; the test's 30-second timeout ends a run in which fewer than five
            // requests arrive.
            server.join();
        }
        assertEquals(begins.toString(), 5, begins.size());
    }

    /**
     * Reads a private field by name, declared on the object's own class and not on a superclass.
     */
    private static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void set(Object o, String name, String text) throws Exception {
        ((JTextField) field(o, name)).setText(text);
    }
}
