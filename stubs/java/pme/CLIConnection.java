// Stand-in for pme.CLIConnection, the outside CLI library's telnet session with a router
// (no served package has it). Written from its one caller, imp.measure.CliMeasurement;
// commons-net's TelnetClient does the telnet part.
package pme;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.telnet.TelnetClient;

public class CLIConnection {

    /** Milliseconds to wait for the router before giving up. */
    private static final int TIMEOUT = 15000;

    private TelnetClient telnet = new TelnetClient();
    private InputStream in;
    private OutputStream out;
    /** The router's privileged prompt, e.g. "router1#", learnt at login. */
    private String prompt;

    /**
     * Logs in with the password (no user name), then "enable" with the enable password.
     * A null enable password stays at the user level.
     */
    public static CLIConnection createConnection(String host, int port,
                                                 String password,
                                                 String enablePassword)
        throws IOException {
        CLIConnection c = new CLIConnection();
        try {
            c.login(host, port, password, enablePassword);
        } catch (IOException e) {
            c.disconnect();
            throw e;
        }
        return c;
    }

    private void login(String host, int port, String password,
                       String enablePassword) throws IOException {
        telnet.setConnectTimeout(TIMEOUT);
        telnet.setDefaultTimeout(TIMEOUT);
        telnet.setReaderThread(false);
        telnet.connect(host, port);
        in = telnet.getInputStream();
        out = telnet.getOutputStream();
        readUntilPrompt(null);
        send(password);
        String s = readUntilPrompt(null);
        if (s.endsWith(":")) throw new IOException("Login refused by " + host);
        if (enablePassword != null) {
            send("enable");
            readUntilPrompt(null);
            send(enablePassword);
            s = readUntilPrompt(null);
            if (!s.endsWith("#")) throw new IOException("Enable refused by " + host);
        }
        prompt = s.substring(s.lastIndexOf('\n') + 1);
    }

    /** Runs one command and returns its output lines (without '\r'), up to the prompt. */
    String execute(String command) throws IOException {
        send(command);
        String s = readUntilPrompt(prompt);
        return s.substring(0, s.length() - prompt.length());
    }

    private void send(String line) throws IOException {
        out.write(((line == null ? "" : line) + "\r\n").getBytes("ISO-8859-1"));
        out.flush();
    }

    /**
     * Reads until the router waits with the given prompt at a line start or, with none given,
     * with a password prompt (':') or a command prompt ('>' or '#').
     */
    private String readUntilPrompt(String p) throws IOException {
        StringBuilder b = new StringBuilder();
        for (;;) {
            int c = in.read();
            if (c < 0) throw new IOException("No prompt (closed or timed out) after: " + b.toString().trim());
            if (c != '\r' && c != 0) b.append((char) c);
            if (in.available() > 0) continue;
            String s = b.toString();
            if (p == null ? s.trim().matches("(?s).*[:>#]") : s.equals(p) || s.endsWith("\n" + p))
                return p == null ? s.trim() : s;
        }
    }

    public void disconnect() throws IOException {
        if (telnet.isConnected()) telnet.disconnect();
    }
}
