package imp;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Test support: starts the programs as their own JVMs, the way the README runs them (the
 * test class path, which holds stubs/conf, and the JNI libraries), optionally inside one of
 * the network namespaces of scripts/netns.sh, those with windows under xvfb-run; collects
 * their output lines; stops them all.
 * The database host is -Dimp.dbhost (default localhost).
 */
public class Programs {
    public static final String DBHOST = System.getProperty("imp.dbhost", "localhost");

    private final List<Process> processes = new ArrayList<>();

    /** One running program and the lines it printed so far. */
    public static class Program {
        public final Process process;
        public final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
        public final StringBuffer all = new StringBuffer();

        Program(Process p) {
            process = p;
            Thread t = new Thread(() -> {
                try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    for (String l; (l = r.readLine()) != null; ) {
                        all.append(l).append('\n');
                        lines.add(l);
                    }
                } catch (IOException e) {
                }
            });
            t.setDaemon(true);
            t.start();
        }

        /** Waits for a line containing text; fails after the given seconds. */
        public String await(String text, int seconds) throws InterruptedException {
            long end = System.currentTimeMillis() + seconds * 1000L;
            for (long left; (left = end - System.currentTimeMillis()) > 0; ) {
                String l = lines.poll(left, TimeUnit.MILLISECONDS);
                if (l != null && l.contains(text)) return l;
            }
            throw new AssertionError("no line with \"" + text + "\" in " + seconds + " s; output:\n" + all);
        }
    }

    /** Starts mainClass with args in the project root; namespace null means this one. */
    public Program startIn(String namespace, String mainClass, String... args) throws IOException {
        List<String> cmd = new ArrayList<>();
        if (namespace != null) {
            cmd.add("scripts/netns.sh");
            cmd.add("exec");
            cmd.add(namespace);
        }
        // imp.SinkServer always opens a window, the servers with -G too: those get a virtual display
        boolean window = mainClass.equals("imp.SinkServer") || Arrays.asList(args).contains("-G");
        if (window) {
            cmd.add("xvfb-run");
            cmd.add("-a");
        }
        cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        cmd.add("-Djava.library.path=target/native");
        if (!window) cmd.add("-Djava.awt.headless=true");
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(mainClass);
        for (String a : args) cmd.add(a);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        processes.add(p);
        return new Program(p);
    }

    public Program start(String mainClass, String... args) throws IOException {
        return startIn(null, mainClass, args);
    }

    /** Stops every program started here. */
    public void stopAll() throws InterruptedException {
        for (Process p : processes) {
            p.descendants().forEach(ProcessHandle::destroyForcibly);
            p.destroyForcibly();
            p.waitFor(10, TimeUnit.SECONDS);
        }
        processes.clear();
    }

    /** A connection to one of the databases, as the account the servers use. */
    public static Connection db(String database) throws SQLException {
        return DriverManager.getConnection("jdbc:mysql://" + DBHOST + "/" + database, "imp", "<password>");
    }
}
