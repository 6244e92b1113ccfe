/*
 * Multiplexes many named channels over one socket, speaking a line protocol: plain command lines
 * (HELLO, SHUTDOWN, "CHANNEL type name") and message blocks of "key=value" lines framed by "BEGIN
 * name" and "END name". A reader thread, started by either constructor, runs for the object's
 * lifetime. In client mode it dials the host itself, and in server mode it waits for a socket
 * handed in by setSocket. For each connection it opens the streams, starts a fresh writer thread
 * and parses incoming lines, delivering message blocks into the matching Channel's queue. Outgoing
 * traffic from any thread goes through the shared output queue, which the current writer drains. A
 * read failure clears the socket, tells every channel it is disconnected and restarts the connect
 * loop.
 */
package imp.ipc;

import imp.Util;
import imp.gui.PanelListener;
import imp.gui.StatusPanel;

import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Multiplex messages between two machines.
 */

public class Channelizer implements PanelListener {
    /**
     * tin is the single reader for the object's lifetime. tout is replaced on every connection,
     * and a writer compares itself to tout to learn it has been superseded.
     */
    private Thread tin, tout;
    protected Socket socket;  
    private BufferedReader in;
    private BufferedWriter out;
    private String halfName="MUX";
    /**
     * Starts equal to halfName; connect() later extends it with "(host:port)", e.g.
     * "CMX:a(h:2222)".
     */
    private String myName = "MUX";
    private StatusPanel sp = null;
    private static String hello = "Hello";
    private static String chans = "Channels";
    private static String disc = "Disc";
    private static String buttons[] = { hello,chans,disc };
    /**
     * Holds Strings and Messages queued by send and sendString; anything queued while disconnected
     * waits here for the next writer.
     */
    private Queue output = new Queue();
    /**
     * Maps channel name to Channel and is shared by the reader thread, Channel constructors and
     * GUI callbacks; loops copy its contents before iterating.
     */
    protected Map channels = Collections.synchronizedMap(new TreeMap());
    private Map hm;
    /**
     * True for the Map-built side, which dials out itself; false for the accepted side, which
     * waits for setSocket after a disconnect.
     */
    boolean client;	
    private static final int CLIENT_TIMEOUT  = 5000;
    /**
     * Every Channelizer ever constructed is added here, for shutdownAll; nothing removes entries.
     */
    private static Vector channelizers = new Vector();
    
    public Channelizer(Socket socket) {
	this.socket = socket;
	client = false;
	halfName = "SMX:"+ socket.getInetAddress()+ ":"+ socket.getPort();
	myName = halfName;
	if (imp.ipc.Global.guiActive && imp.ipc.Global.pm != null) {
	    sp = new StatusPanel(myName,buttons,this);
	    imp.ipc.Global.pm.register(sp,"Mux","host",null,null,null);
	}
	tin = new Thread(new reader(),myName+"Reader");
	tin.start();
	channelizers.add(this);
    }

    /**
     * Only queues the SHUTDOWN line, so each one goes out when that channelizer's writer next
     * runs; the receiving reader then calls shutdown on all of its channels.
     */
    public static void shutdownAll() {
	System.out.println("SHUTDOWN in progress");
	Enumeration ee = channelizers.elements();
	while (ee.hasMoreElements()) {
	    Channelizer cc = (Channelizer) ee.nextElement();
	    cc.sendString("SHUTDOWN");
	}
    }

    /**
     * Reaction to an incoming CHANNEL line: the ChannelCache object is built around the new
     * channel, but the channel is returned whether or not that construction succeeded.
     */
    protected Channel makeChannel(String t,String n) {
	Channel channel = new Channel(n,this);
	ChannelCache.createServer(t,channel);
	return channel;
    }

    public StatusPanel getStatusPanel() {
	return sp;
    }

    public String toString() { return myName; }

    public void ButtonPress(String id, ActionEvent a) {
	if (id.equals(hello)) {
	    try {
		// Writes straight to the stream rather than through the output queue, so it bypasses the
		// writer; a missing or broken stream only produces a status line.
		out.write("HELLO\n");
		out.flush();
	    } catch (Exception ioe) {
		status("got ioe:"+ioe);
	    }
	} else if (id.equals(chans)) {
	    status("channels:");
	    Set ks = channels.keySet();
	    Iterator ii = new Vector(ks).iterator();
	    while (ii.hasNext()) {
		status((String) ii.next());
	    }
	} else {
	    status("button press "+id);
	}
    }

    /**
     * Splits at the first '=', so "a=b=c" stores key "a" with value "b=c"; a line without '='
     * stores nothing and returns false.
     */
    private boolean maketv(Map h,String s) {
	int len = s.length();
	int pos = s.indexOf('=');
	if (pos < 0) return false;
	h.put(s.substring(0,pos),s.substring(pos+1));
	return true;
    }

    /**
     * Client side: hm must supply "name" here, and connect() later reads "host" and "port" from
     * it.
     */
    public Channelizer(Map hm) {
	this.hm = hm;
	client = true;
	halfName = "CMX:"+  (String  )hm.get("name");
	myName = halfName;
	if (imp.ipc.Global.guiActive && imp.ipc.Global.pm != null) {
	    sp = new StatusPanel(myName,buttons,this);
	    imp.ipc.Global.pm.register(sp,"Mux","host",null,null,null);
	}
	tin = new Thread(new reader(),myName+"Reader");
	tin.start();
	channelizers.add(this);
    }

    public void disconnected() {
	// Callbacks run over a snapshot of the values, so they do not hold the map while other threads
	// add channels.
	Collection cc = new Vector(channels.values());
	Iterator ii = cc.iterator();
	while (ii.hasNext()) {
	    Channel channel = (Channel) ii.next();
	    channel.disconnected();
	}
    }

    public void reconnected() {
	Collection cc = new Vector(channels.values());
	Iterator ii = cc.iterator();
	while (ii.hasNext()) {
	    Channel channel = (Channel) ii.next();
	    channel.reconnected();
	}
    }

    public void shutdown() {
	Collection cc = new Vector(channels.values());
	Iterator ii = cc.iterator();
	while (ii.hasNext()) {
	    Channel channel = (Channel) ii.next();
	    channel.shutdown();
	}
    }

    /**
     * Messages for a name with no registered channel are dropped with a status line.
     */
    private void deliver(String chan, Map vars) {
	Message msg = new Message(vars);

	Channel channel = (Channel) channels.get(chan);
	if (channel == null) {
	    status("message for nonexistent channel "+chan);
	    return;
	}
	status("message queued on channel "+chan+":"+msg.toString());
	channel.put(msg);
    }    

    public void send(Message msg,String chan) {
	msg.setChannel(chan);
	output.put(msg);
    }

    public void sendString(String msg) {
	output.put(msg);
    }

    /**
     * Retries every 2 seconds on any I/O failure and gives up only on an unknown host, in which
     * case the reader thread ends.
     */
    private boolean connect() {
	
	String host = (String) hm.get("host");
	String p = (String) hm.get("port");
	myName = halfName+ "("+host+":"+p+")";
	status(myName+" connecting");
	while (true) {
	    try {
		int port = imp.Util.getNumber(p,2222);
		socket = new Socket(host,port);
		status("connected");
		return true;
	    } catch(UnknownHostException uhe) {
		status("unknown host: "+uhe+hm);
		return false;
	    } catch (Exception e) {
		status("io exc "+e+" - retrying");
		// nuke exceptions thrown by sleep
		try {
		    Thread.sleep(2000);
		} catch (InterruptedException ie) { }
	    }
	}
    }

    private class reader implements Runnable {
	public void run() {
	    while (true) {
		if (client) {
		    if (!connect()) return;
		} else {
		    // Server side has no way to redial; it polls every 2 seconds until setSocket supplies
		    // the next accepted socket.
		    while (socket == null) {
			status("reader awaiting reconnection");
			// nuke exceptions thrown by sleep
			try {
			    Thread.sleep(2000);
			} catch (InterruptedException ie) { }
		    }
		    status("connected");
		}
		
		try {
		    in = new BufferedReader(
		     new InputStreamReader(socket.getInputStream()));
		    out = new BufferedWriter(
		     new OutputStreamWriter(socket.getOutputStream()));
		} catch(IOException ioe) {
		}
		
		// True only for a client that already had a writer, that is, on every connection after the
		// first.
		boolean reconnect = client && tout != null;
		// Starts a new writer per connection; an older writer that is still blocked notices on its
		// next item that it is no longer tout, and exits.
		tout = new Thread(new writer(),myName+"Writer");
		tout.start();
		// a remote end that restarted has none of our channels
		if (reconnect) reconnected();
		
		while (true) {
		    try {
			String s = in.readLine();
			// A null from readLine means the peer closed the stream; throwing it routes EOF
			// through the same teardown as an I/O error.
			if (s == null) {
			    if (client) {
				// pause before reconnecting
				try {
				    // Delays the client's redial by 5 seconds after EOF.
				    Thread.sleep(CLIENT_TIMEOUT);
				} catch (InterruptedException ie) { }
			    }
			    throw new Exception("socket EOF");
			}
			else if (s.equals("HELLO")) {
			    try {
				out.write("HELLO-RESP\n");
				out.flush();
			    } catch (Exception e) {
			    }
			} else if (s.startsWith("SHUTDOWN")) {
			    status("remote shutting down");
			    status("closing all channels");
			    shutdown();
			} else if (s.startsWith("CHANNEL ")) {
			    // Expects exactly "CHANNEL type name". A name already in the map is ignored, so
			    // announcements repeated by reconnected() do not build a second server.
			    String tt[] = Util.separate(s,' ');
			    if (tt.length != 3) {
				status("bad CHANNEL msg");
			    } else if (channels.get(tt[2]) == null) {
				status("did not find channel "+tt[2]);
				Channel channel = makeChannel(tt[1],tt[2]);
				channels.put(tt[2],channel);
			    }
			}  
			// Everything after "BEGIN " is the channel name, e.g. "BEGIN chat" targets "chat"; the
			// block runs up to a line beginning "END ".
			if (s.startsWith("BEGIN ")) {
			    Map vars = new TreeMap();
			    String channel = s.substring(6);
			    if (channel == null ||  channel.length() == 0) {
				status("bad channel");
				// With an empty name the whole block is read and discarded.
				while (true) {
				    s = in.readLine();
				    if (s.startsWith("END ")) break;
				}
				continue;
			    }

			    while (true) {
				s = in.readLine();
				// Turns the NUL characters that Message.write substitutes for newlines back into
				// newlines.
				if (s.indexOf((char)0) >= 0)
				    s= s.replace((char) 0,'\n');
				if (s.startsWith("END ")) {
				    deliver(channel,vars);
				    break;
				}
				// One malformed line drops the whole message: the rest of the block is skipped and
				// nothing is delivered.
				if (!maketv(vars,s)) {
				    status("bad message skipped");
				    while (true) {
					s = in.readLine();
					if (s.startsWith("END ")) break;
				    }
				    break;
				}
			    }

			}
		    } catch (Exception e) {
			// Closing and clearing the socket lets setSocket accept a replacement, and the nulled
			// out makes a waiting writer retire; breaking out returns to the outer connect loop.
			try {
			    if (socket != null) socket.close();
			} catch (IOException ioe) { }
			socket = null;
			status("exception in channelizer reader, retrying "+e);
			in = null;
			out = null;
			disconnected();
			break;
		    }
		}
	    }
	}
    }

    private class writer implements Runnable {
	public void run() {
	    try {
		// Each new connection begins with a "ready" line from this side.
		out.write("ready\n");
		out.flush();
	    } catch (Exception e) {
	    }
	    while (true) {
		Object o = output.get();
		// A stale or stream-less writer puts the item back on the queue so the next writer sends
		// it instead of losing it.
		if (tout != Thread.currentThread() || out == null) {
		    // superseded or disconnected; leave it for the next writer
		    output.put(o);
		    return;
		}
		status("writer got message "+o);
		try {
		    if (o instanceof String) {
			String s =  (String) o;
			status("channelizer sending "+s);
			out.write(s+"\n");
			out.flush();
		    } else if (o instanceof Message) {
			Message msg = (Message) o;
			// Frames the message's key=value lines between BEGIN and END lines carrying the
			// channel set by send().
			out.write("BEGIN "+msg.getChannel()+"\n");
			msg.write(out);
			out.write("END "+msg.getChannel()+"\n");
			out.flush();
		    }
		} catch (Exception e) {
		    status("exception in channelizer writer, bye "+e);
		    return;
		}
	    }
	}
    }
    
    public void status(String msg) {
	if (sp != null) { 
	    sp.status(msg);
	} else {
	    System.err.println(myName+msg);
	}
    }

    /**
     * The accept loop uses this to hand over a reconnecting peer's socket; it is refused while the
     * previous socket is still set, i.e. before the reader has torn it down.
     */
    public boolean setSocket(Socket socket) {
	if (this.socket != null) return false;
	this.socket = socket;
	return true;
    }

    /**
     * Channel's constructor calls this before sending its CHANNEL line, so a fast reply finds the
     * channel registered.
     */
    public void addChannel(Channel channel,String channelName) {
	channels.put(channelName,channel);
    }

    public InetAddress getInetAddress() {
	return socket.getInetAddress();
    }

    public Channel getChannel(String s) {
	return (Channel) channels.get(s) ;
    }
}
