package imp.ipc;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * The line protocol over a real socket: a value with newlines (every XML document the servers
 * exchange) travels as one key=value line, its newlines as NUL, and arrives whole.
 */
public class FramingTest {
    @Test
    public void valueWithNewlinesIsOneLineOnTheWire() throws Exception {
        try (ServerSocket ss = new ServerSocket(0);
             Socket peer = new Socket("localhost", ss.getLocalPort())) {
            Channelizer z = new Channelizer(ss.accept());
            Channel c = new Channel("chan", z);
            z.addChannel(c, "chan");
            BufferedReader in = new BufferedReader(new InputStreamReader(peer.getInputStream()));
            Writer out = new OutputStreamWriter(peer.getOutputStream());

            out.write("BEGIN chan\nxml=<b>\0</b>\nEND chan\n");
            out.flush();
            assertEquals("<b>\n</b>", c.recv(5000).get("xml"));

            c.send(new Message("xml", "<a>\n</a>"));
            assertEquals("ready", in.readLine());
            assertEquals("BEGIN chan", in.readLine());
            assertEquals("xml=<a>\0</a>", in.readLine());
            assertEquals("END chan", in.readLine());
        }
    }
}
