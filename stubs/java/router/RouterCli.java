// Stand-in for a router's command line (a device, see stubs/cli/router.sh): a telnet server
// that asks for a password, gives a '>' prompt, and after "enable" and the enable password a
// '#' prompt. It answers the show commands of the CLI templates in stubs/cli (route map,
// policy map per interface, traffic-engineering tunnels) from a small fixed configuration
// whose byte counters grow with time at each class's rate; anything else is invalid input.
// Usage: RouterCli address [port [password [enablePassword]]]
package router;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class RouterCli extends Thread {

    static final String HOST = "router1";
    /** Classes: name, MPLS EXP bits, tunnel, rate in kbit/s. */
    static final String[][] CLASSES = {
        {"gold", "5", "Tunnel0", "2000"},
        {"silver", "3", "Tunnel0", "1000"},
        {"bronze", "1", "Tunnel1", "500"},
    };
    /** Tunnels: name, destination, bandwidth in kbit/s. */
    static final String[][] TUNNELS = {
        {"Tunnel0", "192.0.2.2", "10000"},
        {"Tunnel1", "192.0.2.3", "5000"},
    };
    /** Rate in kbit/s of the traffic outside the classes. */
    static final long DEFAULT_RATE = 300;

    private ServerSocket ss;
    private String password, enablePassword;
    private long start = System.currentTimeMillis();

    public RouterCli(String address, int port, String password, String enablePassword)
        throws IOException {
        ss = new ServerSocket(port, 50, InetAddress.getByName(address));
        this.password = password;
        this.enablePassword = enablePassword;
        setDaemon(true);
    }

    public static void main(String[] a) throws IOException {
        RouterCli r = new RouterCli(a[0], a.length > 1 ? Integer.parseInt(a[1]) : 23,
                                    a.length > 2 ? a[2] : "password",
                                    a.length > 3 ? a[3] : "enable");
        System.out.println(HOST + " command line on " + a[0] + ":" + r.ss.getLocalPort());
        r.run();
    }

    public void close() throws IOException {
        ss.close();
    }

    public void run() {
        try {
            for (;;) {
                final Socket s = ss.accept();
                new Thread() { public void run() { session(s); } }.start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    private void session(Socket s) {
        try (s) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            say(out, "\nUser Access Verification\n\n");
            int tries = 0;
            String l;
            do {
                if (++tries > 3) { say(out, "% Bad passwords\n"); return; }
                say(out, "Password: ");
                if ((l = readLine(in)) == null) return;
            } while (!l.equals(password));
            boolean enabled = false;
            for (;;) {
                say(out, HOST + (enabled ? "#" : ">"));
                if ((l = readLine(in)) == null) return;
                l = l.trim().replaceAll("\\s+", " ");
                if (l.equals("enable")) {
                    say(out, "Password: ");
                    if ((l = readLine(in)) == null) return;
                    enabled = l.equals(enablePassword);
                    if (!enabled) say(out, "% Access denied\n\n");
                } else if (l.equals("disable")) {
                    enabled = false;
                } else if (l.equals("exit") || l.equals("logout")) {
                    return;
                } else if (l.length() > 0) {
                    say(out, show(l));
                }
            }
        } catch (IOException e) {
            // session ends
        }
    }

    /** Bytes sent at a rate in kbit/s between the router's start and time t. */
    private long bytes(long kbps, long t) {
        // Each counter grows only with the time since start, at the class's fixed rate, whereas a
        // router counts the traffic it actually forwards; for example, 2000 kbit/s over 10 s gives
        // 2000 * 125 * 10000 / 1000 = 2,500,000 bytes.
        return kbps * 125 * (t - start) / 1000;
    }

    private String counters(long kbps, long t) {
        // Packets are always bytes / 500, so every packet counts as 500 bytes, and the offered
        // rate is always the configured rate with a drop rate of 0; on a router these figures come
        // from measured traffic.
        return "      " + bytes(kbps, t) / 500 + " packets, " + bytes(kbps, t) + " bytes\n"
            + "      5 minute offered rate " + kbps * 1000 + " bps, drop rate 0 bps\n";
    }

    private String show(String cmd) {
        StringBuilder b = new StringBuilder();
        long t = System.currentTimeMillis();
        if (cmd.equals("show route-map")) {
            for (int i = 0; i < CLASSES.length; i++) {
                long r = Long.parseLong(CLASSES[i][3]);
                b.append("route-map pecan-te, permit, sequence " + (i + 1) * 10 + "\n"
                         + "  Match clauses:\n"
                         + "    ip address (access-lists): " + CLASSES[i][0] + "\n"
                         + "  Set clauses:\n"
                         + "    interface " + CLASSES[i][2] + "\n"
                         + "  Policy routing matches: " + bytes(r, t) / 500 + " packets, "
                         + bytes(r, t) + " bytes\n");
            }
        } else if (cmd.equals("show policy-map interface")) {
            b.append(" Ethernet0/1\n\n  Service-policy input: pecan-in\n\n");
            for (int i = 0; i < CLASSES.length; i++) {
                long r = Long.parseLong(CLASSES[i][3]);
                b.append("    Class-map: qosclass-" + CLASSES[i][0] + " (match-all)\n"
                         + counters(r, t)
                         + "      Match: access-group name " + CLASSES[i][0] + "\n"
                         + "      police:\n"
                         + "          cir " + r * 1000 + " bps, bc " + r * 125 / 4 + " bytes\n"
                         + "        conformed " + bytes(r, t) / 500 + " packets, " + bytes(r, t)
                         + " bytes; actions:\n"
                         + "          set-mpls-exp-imposition-transmit " + CLASSES[i][1] + "\n"
                         + "        exceeded 0 packets, 0 bytes; actions:\n"
                         + "          drop\n"
                         + "        conformed " + r * 1000 + " bps, exceed 0 bps\n\n");
            }
            b.append(" Ethernet0/0\n\n  Service-policy output: pecan-out\n\n");
            for (int i = 0; i < CLASSES.length; i++) {
                b.append("    Class-map: " + CLASSES[i][0] + " (match-all)\n"
                         + counters(Long.parseLong(CLASSES[i][3]), t)
                         + "      Match: mpls experimental topmost " + CLASSES[i][1] + "\n\n");
            }
            b.append("    Class-map: class-default (match-any)\n"
                     + counters(DEFAULT_RATE, t) + "      Match: any\n\n");
        } else if (cmd.equals("show mpls traffic-eng tunnels")) {
            for (int i = 0; i < TUNNELS.length; i++) {
                b.append("Name: " + HOST + "_t" + i + "  (" + TUNNELS[i][0] + ") Destination: "
                         + TUNNELS[i][1] + "\n"
                         + "  Status:\n    Admin: up  Oper: up  Path: valid  Signalling: connected\n"
                         + "  Config Parameters:\n"
                         + "    Bandwidth: " + TUNNELS[i][2] + " kbps (Global)  Priority: 7  7\n\n");
            }
        } else {
            b.append("% Invalid input detected at '^' marker.\n\n");
        }
        return b.toString();
    }

    private static void say(OutputStream out, String s) throws IOException {
        out.write(s.replace("\n", "\r\n").getBytes("ISO-8859-1"));
        out.flush();
    }

    /** Reads one line, dropping '\r', NUL and telnet option negotiation; null at the end. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return null;
            // Telnet commands (byte 255 and what follows) are read and dropped without any answer,
            // and typed characters are never echoed, whereas a telnet server on a router answers
            // option requests and echoes the input.
            if (c == 255) {
                c = in.read();
                if (c >= 251 && c <= 254) in.read();
                else if (c == 250) while ((c = in.read()) != 240 && c >= 0) { }
            } else if (c != '\r' && c != 0) {
                b.append((char) c);
            }
        }
        return b.toString();
    }
}
