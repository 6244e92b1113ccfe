package imp.ipc;

import imp.gui.StatusPanel;

import java.net.InetAddress;
import java.util.Map;

/**
 * A communication channel
 */
public class Channel {
    private String hostName;
    private String serverType = null;
    private String channelName;
    private StatusPanel sp = null;
    private Channelizer z;
    private Queue recv = new Queue();
    private RemoteInvocation ri = null;


    public Channel(String hostName) {
	this.hostName = hostName;
    }

    public Channel(Map h,String type, String name, Channelizer z) {
	this.hostName = (String) h.get("name");
	serverType = type;
	channelName = name;
	if (imp.ipc.Global.guiActive && imp.ipc.Global.pm != null) {
	    sp = new StatusPanel(channelName);
	    imp.ipc.Global.pm.register(sp,channelName,hostName,null,null,null);
	}
	this.z = z;

	// add channel to channelizer table before sending message
	// since reply from remote end might show up before the thread
	// executes the next statement.

	z.addChannel(this,name);
	z.sendString("CHANNEL "+type+" "+name);
    }

    public Channel(String name, Channelizer z) {
	this.hostName = imp.Global.host;
	this.z = z;
	channelName = name;
	if (imp.ipc.Global.guiActive) {
	    sp = new StatusPanel(channelName);
	    imp.ipc.Global.pm.register(sp,channelName,hostName,null,null,null);
	}
    }

    public StatusPanel getStatusPanel() {
	return sp;
    }

    public void bind(RemoteInvocation ri) { this.ri = ri; }
    public void unbind() { this.ri = null; }

    /** Register a GUI status panel */
    public void setStatusPanel(StatusPanel sp) {
	this.sp = sp;
    }

    /** Callback: channel lost contact with remote end */
    public void disconnected() {
	status("channel disconnected");
    }

    /** Callback: channel re-acquired contact with remote end, which is asked to build its server again */
    public void reconnected() {
	status("channel reconnected");
	if (serverType != null) z.sendString("CHANNEL "+serverType+" "+channelName);
    }

    /** Callback: channel is shutting down; passes it on to the bound object */
    public void shutdown() {
	status("channel shutdown");
	if (ri != null) ri.shutdown();
    }

    /** write messages to GUI status panel or system out */
    public void status(String msg) {
	if (sp != null) sp.status(msg);
	else System.out.println(msg);
    }

    /** perform open handshake with remote end */
    public int open() {
	Message m = new Message();
	m.add("cmd","open");
	send(m);
	m = recv();
	System.err.println("open() got "+m);
	return 0;
    }

    public void close() {
    }

    /** send message to remote end */
    public void send(Message m) {
	z.send(m,channelName);
    }

    /** read message from remote end */
    public Message recv() {
	return (Message) recv.get();
    }

    public Message recv(int ms) {
	return (Message) recv.get(ms);
    }

    public Message poll() {
	return (Message) recv.poll();
    }

    /** put message into queue; called from Channelizer object */
    public void put(Message m) {
	status("got put of "+m);
	recv.put(m);
    }
    
    public InetAddress getInetAddress() {
	return z.getInetAddress();
    }
    
    public String getHostName() {return hostName; }
}
