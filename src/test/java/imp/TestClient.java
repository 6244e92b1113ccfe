package imp;

import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.TreeMap;

/**
 * Test support: a client program of the config server's client port (as TestExternalServer is).
 * Each line of stdin is one XML request; "store XML" goes to the store's own server
 * (imp.db.store.InternalServerInstance), any other line to imp.cfg.external.ServerInstance.
 * Each reply is printed on one line: "REPLY XML". Usage: TestClient cfghost; it ends 5 s after stdin.
 */
public class TestClient {
    public static void main(String[] av) throws Exception {
        Map<String, String> p = new TreeMap<>();
        p.put("name", "To:" + av[0]);
        p.put("host", av[0]);
        p.put("port", Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
        Channelizer z = new ClientChannelizerManager().getChannelizer(p);
        Channel ext = new Channel(p, "imp.cfg.external.ServerInstance", "test-ext", z);
        Channel store = new Channel(p, "imp.db.store.InternalServerInstance", "test-store", z);
        for (Channel c : new Channel[] { ext, store }) {
            new Thread(() -> {
                while (true) System.out.println("REPLY " + c.recv().get("xml").replace('\n', ' '));
            }).start();
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String l; (l = in.readLine()) != null; ) {
            if (l.startsWith("store ")) store.send(new Message("xml", l.substring(6)));
            else ext.send(new Message("xml", l));
        }
        Thread.sleep(5000); // for the last reply
        System.exit(0);
    }
}
