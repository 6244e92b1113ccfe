/*
 * Listens on a port and, on its own thread, accepts connections, giving each new peer address a
 * server-side Channelizer. A later connection from an address already known is handed to that
 * address's existing channelizer, which restores its channels. Each new channelizer is also
 * registered under several name forms of the peer, so callers can look it up by name.
 */
package imp.ipc;

import imp.gui.StatusPanel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Manage transactions initiated from remote machines.
 * Accept connections from other computers, creating
 * Channelizer objects for each one.
 */
public class ServerChannelizerManager implements Runnable {

    private ServerSocket server;
    private Thread t;
    private String name = "SCM";
    private StatusPanel sp = null;

    /**
     * Both maps hold the same Channelizer objects, one keyed by the address string and one by name
     * aliases; they are synchronized because lookups come from other threads.
     */
    private Map sessionsByAddr = Collections.synchronizedMap(new TreeMap());
    private Map sessionsByName = Collections.synchronizedMap(new TreeMap());

    public ServerChannelizerManager(int port) {
	if (imp.ipc.Global.guiActive) {
	    sp = new StatusPanel("ServerChannelizerManager");
	    Global.pm.register(sp,"server","none",null,null,null);
	}

	try {
	    server = new ServerSocket(port);
	} catch (IOException e) {
	    status("Can't listen for incoming connections. "+e);
	    // Failing to bind the port ends the whole process.
	    System.exit(1);
	}

	t = new Thread(this,"ServerHostSessionManager");
	t.start();
    }

    public String ident() { 
	if (server != null)
	    return 
		server.getInetAddress()+":"+server.getLocalPort();
	else
	    return null;
    }

    public void run() {
	while (true) {
	    try {
		status("server awaiting connection");
		Socket socket = server.accept();
		status("got connection"+socket);
		InetAddress iaddr = socket.getInetAddress();
		String iaddrstr = iaddr.toString();
		// Keyed by the peer's address string, so a reconnecting peer reuses its channelizer;
		// setSocket succeeds only after that channelizer has dropped its old socket, otherwise the
		// new connection is closed.
		Channelizer s = (Channelizer) sessionsByAddr.get(iaddrstr);
		if (s != null) {
		    if (s.setSocket(socket)) {
			status("reconnected to "+iaddrstr);
		    } else {
			status("multiple connections from "+iaddrstr);
			socket.close();
		    }
		    continue;
		}

		Channelizer new_s = makeChannelizer(socket);
		sessionsByAddr.put(iaddrstr,new_s);
		status("new channelizer for "+iaddrstr);
		// Aliases are the canonical name, the reported host name, its short form and the address
		// string, each added only when it differs from the canonical name.
		String chn = iaddr.getCanonicalHostName();
		if (chn == null) continue;
		sessionsByName.put(chn,new_s);
		String hn = iaddr.getHostName();
		if (!(hn.equals(chn))) sessionsByName.put(hn,new_s);
		// add the short hostname
		int ii = hn.indexOf('.');
		// Short form is the text before the first dot, e.g. "node.lab" gives "node".
		if (ii >= 0) {
		    String shn = hn.substring(0,ii);
		    if (!(shn.equals(chn))) sessionsByName.put(shn,new_s);
		}
		if (!(iaddrstr.equals(chn))) sessionsByName.put(iaddrstr,new_s);
	    }
	    catch(Exception e) {
		// Any failure while accepting or registering a connection pauses the loop for 2 seconds
		// before it accepts again.
		status("Error waiting for incoming connection: "+e);
		// nuke exceptions thrown by sleep
		try {
		    Thread.sleep(2000);
		} catch (InterruptedException ie) { }
	    }
	}
    }

    public void status(String msg) {
	if (sp != null) {
	    sp.status(msg);
	} else {
	    System.out.println(name+msg);
	}
    }

    protected Channelizer makeChannelizer(Socket socket) {
	return new Channelizer(socket);
    }

    /**
     * Accepts any alias registered when the connection was accepted; it returns null for an
     * unknown name.
     */
    public Channelizer getChannelizerByName(String name) {
	return (Channelizer) sessionsByName.get(name);
    }
}
