/*
 * Receives UDP packets on a local datagram socket into a fixed ring of reusable buffers and hands
 * them to processing hooks that subclasses override. The constructor opens the socket, and
 * initializeParameters sets the map, panel, measurement and a 1000 ms read timeout.
 * initializeBuffers must run before startReader, whose thread executes run(). That thread fills
 * slots and, on a ready count, a timeout or a full ring, calls process, which drains the slots
 * through getBuf and freeBuf. Commands reach the peer as Message objects over the Channel, and
 * results are built as ImpData records.
 */
package imp.active;

import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Message;
import imp.measure.ActiveMeasurement;
import imp.xml.DataAttr;
import imp.xml.DataItem;
import imp.xml.ImpData;
import imp.xml.ObjectFactory;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Map;

import javax.xml.bind.JAXBException;

public class Collector implements imp.ipc.RemoteInvocation, Runnable {

    private Channel c;

    protected String host;
    protected StatusPanel sp = null;
    private String name;
    protected Map mm;
    protected boolean stamp = true;
    protected boolean wait;
    protected boolean sync;
    protected boolean done;
    protected String Pspec;

    protected DatagramSocket d;
    protected DatagramPacket[] Pkts;
    protected byte[][] PktBufs;
    protected int BurstSize = 110;
    private Thread tin;
    private int port = -1;
    private int state = 0;
    private ByteArrayIO Bio;
    private String waitarg;
    private String syncarg;
    private String donearg;

    protected ActiveMeasurement meas;
    /**
     * Ring indices: currentbuffer is the slot filled next, getbuffer the next filled slot to hand
     * out, and freebuffer the last slot given back.
     */
    private volatile int currentbuffer, freebuffer, getbuffer;

    private int readyCount = 0;

    private ObjectFactory impObjectFactory;

    public Collector(Channel c) {
	this.c = c;
	this.host = c.getHostName();
	this.name = getClass().toString();

	status("new collector on line");

	try {
	    d = new DatagramSocket();
	    this.port = d.getLocalPort();
	    this.name += ":" + port;
	    // 1 marks an open socket and -1 a failed one. The port is appended to the name so that
	    // status lines tell collectors apart.
	    state = 1;

	    status("ds=" + d.getLocalPort() + " " + d.getLocalAddress());
	} catch (SocketException x) {
	    name += ": busted";
	    state = -1;
	}
    }
    public Collector() { }

    public void initializeParameters(Map mm, StatusPanel sp, ActiveMeasurement m) {
        this.sp = sp;
	this.mm = mm;
        this.meas = m;
	
	// Default: set read timeout:
	setTimeout(1000);
    }

    public void startReader() {
	tin = new Thread(this,name+"Reader");
	tin.setPriority(Thread.NORM_PRIORITY+2);
	tin.start();
    }

    public void initializeBuffers() {
	// Starting freebuffer one slot behind 0 lets the reader fill at most BurstSize-1 slots before
	// getNewBuf reports overflow, so a full ring never looks empty; with 110 slots, 109 packets
	// can wait.
	currentbuffer = 0; freebuffer = BurstSize-1; getbuffer = 0;
	Bio = new ByteArrayIO();

	// Initialize packet buffers:
	PktBufs = new byte[BurstSize][1600];
	Pkts = new DatagramPacket[BurstSize];
	for (int k=0;k<BurstSize;k++)
	    Pkts[k] = new DatagramPacket(PktBufs[k],PktBufs[k].length);
    }


    public int getBuf() {
	if (getbuffer == currentbuffer) return(-1);
	int tmp = getbuffer;
	if (getbuffer+1 >= BurstSize) getbuffer = 0; else getbuffer++;
	return(tmp);
    }
    public void freeBuf() {
	int newfree = freebuffer + 1;
	if (newfree >= BurstSize) newfree = 0;
	// Advancing freebuffer onto getbuffer would hand the reader a slot not yet consumed, so that
	// step is refused.
	if (newfree == getbuffer) {
	    status("bad freebuf");
	    return;
	}
	freebuffer = newfree;
    }
    protected int getNewBuf() {
	// When the fill index reaches the last freed slot, the ring is full.
	if (currentbuffer == freebuffer) {
	    status("ofl");
	    return(-1);
	}
	return(currentbuffer);
    }
    protected void putNewBuf() {
	if (currentbuffer+1 >= BurstSize) 
	    currentbuffer = 0; 
	else currentbuffer++;
    }
    protected int bufCount() {
	// Wraps the difference, so currentbuffer 3 and getbuffer 105 give 3-105+110 = 8 waiting
	// packets.
	int ret = currentbuffer-getbuffer; if (ret<0) ret += BurstSize; return(ret);
    }

    public void startCollector() {
        Pspec = (String)mm.get("pspec");
        sendPspec();
        sendRun("0","0","0");
    }

    public void sendPspec() {
	sendPspec(Pspec);
    }
    public void sendPspec(String Pspec) {
	// Send the packet spec:
	Message m;
	m = new Message();
	m.add("cmd","pspec");
	m.add("pspec",Pspec);
	m.add("port",Integer.toString(port));
	c.send(m);
    }
    public void sendRun(String a0, String a1, String a2) {
	// Send the configuration and command message
	Message m;
	m = new Message();
	m.add("cmd","run");
	m.add("arg0",a0);
	m.add("arg1",a1);
        m.add("arg2",a2);
	c.send(m);
    }
    public void sendRun(String[] args){
        Message m;
        m = new Message();
        m.add("cmd","run");
        for(int i=0; i < args.length; i++)  m.add("arg"+i,args[i]);
        c.send(m);
    }

    public void sendRun() {
	// Send the configuration and command message
	Message m;
	m = new Message();
	m.add("cmd","run");
        c.send(m);
    }

    public void sendCmd(String cmd, String a0) {
        // Send the specified command and 1 argument.
        Message m;
	m = new Message();
	m.add("cmd",cmd);
	m.add("arg0",a0);
	c.send(m);
    }

    protected void wait(String a0) {
	wait = true;
	waitarg = a0;
	status("wait: "+a0);
    }
    protected void sync(String a0) {
	sync = true;
	syncarg = a0;
	status("sync: "+a0);
    }
    protected void done(String a0) {
	done = true;
	donearg = a0;
	status("done: "+a0);
    }
    protected void doCmd(String cmd, String pkt) {
	if (cmd != null && cmd.equals("thankyou")) return;
	status("Unknown Cmd: "+cmd+"("+pkt+")");
    }

    public StatusPanel getStatusPanel() {
        return(sp);
    }

    public void setTimeout(int ms) {
	// A failure to set the timeout is ignored.
	try { d.setSoTimeout(ms); } catch(SocketException e){}
    }

    protected void timeout(int pktKnt) {
	if(pktKnt > 0)
            process(pktKnt); // process previous data

    } 

    public void setReadyCount(int readyCount) {
        this.readyCount = readyCount;
    }

    protected void ready(int pktKnt) { // function should be overriden by subclass
	process(pktKnt);
    }

    protected void overflow(int pktKnt) {
	status("overflow of "+pktKnt);
	process(pktKnt);
    }

    protected void doReceiveTimestamp(ByteArrayIO Bio) {
	// If time-stamp field of packet is zero, put current time there
	if (Bio.readLong(PacketDescriptor.T1_OFFSET) == 0) {
	    long Mt;
	    // Milliseconds times 1000 give microseconds, the unit that writeTimestamp splits into
	    // seconds and micros.
	    Mt = System.currentTimeMillis()*1000L;
	    Bio.writeTimestamp(PacketDescriptor.T1_OFFSET,Mt);
	}
    }

    public void run() {
    	
    	System.err.println("Collector.run()");
	// Measurement byte array state variables...
	int rtmp = -1;
	
	while (true) {

	    // rtmp holds the claimed slot until a packet lands in it. After a timeout it stays claimed
	    // and is reused.
	    if (rtmp==-1) {
		rtmp = getNewBuf();
	    }
	    if (rtmp < 0) {
		// With the ring full, pending packets are processed through overflow and one more claim is
		// tried. If the ring is still full, the thread sleeps a second and retries.
		overflow(bufCount());
		rtmp = getNewBuf();
	    } 
	    if (rtmp < 0) {
		try {
		    Thread dont = Thread.currentThread(); 
		    dont.sleep(1000);
		} catch (InterruptedException e) { } 
		continue;
	    }
	    byte[] buf = PktBufs[rtmp];
	    DatagramPacket p = Pkts[rtmp];
	    Bio.setBuffer(buf);
	    // Resets the length to the whole 1600-byte buffer, because receive shrinks it to the size
	    // of the last datagram.
	    p.setData(buf); p.setLength(buf.length); 
	    try {
		//This Blocks until pkt or timeout
		d.receive(p);
		if (stamp) doReceiveTimestamp(Bio);
		// Packet has been read: retrieve and set next read:
		putNewBuf(); rtmp = -1;
                // check if ready at readycount:
		if (readyCount > 0) {
		    int rds = bufCount();
		    if (rds >= readyCount) {
			ready(rds); 
		    }
		}
	    } catch (SocketTimeoutException e) {
			timeout(bufCount());
	    } catch (IOException iox) {
		status("got datagram iox");
	    }
	}
    }

    protected void process(int pktKnt) {
		if (pktKnt > 0) status(pktKnt+" pkts");
		int y = 0;
		// Base processing discards each waiting packet and returns its slot. A drained count that
		// differs from pktKnt is reported.
		while (getBuf() >= 0) {
			freeBuf(); y++;
		}
		if (y != pktKnt) status("process huh?");
	}

    public void status(String msg) {
	// Messages go to this collector's panel, otherwise the global panel, otherwise standard error,
	// each prefixed with the collector name.
	msg = name+": "+msg;
	if (sp != null) sp.status(msg);
	else if (Global.sp != null) Global.sp.status(msg);
	else System.err.println(msg);
    }

    public String toString() {
	return(name);
    }

    protected ObjectFactory getObjectFactory() {
    	if (impObjectFactory == null) {
    		impObjectFactory = new ObjectFactory();
    	}
    	return impObjectFactory;
	}
	
	/**
	 * Each value is stored as text in a new labelled DataItem appended to the record's item list.
	 * The factory is created on first use.
	 */
	protected void addValue(ImpData data, double value, String label) throws JAXBException{
		DataItem item = getObjectFactory().createDataItem();
		item.setLabel(label);
		item.setValue(Double.toString(value));
		data.getDataItem().add(item);
	}

	protected void addValue(ImpData data, int value, String label) throws JAXBException{
		DataItem item = getObjectFactory().createDataItem();
		item.setLabel(label);
		item.setValue(Integer.toString(value));
		data.getDataItem().add(item);
	}

	protected void addAttribute(ImpData data, int value, String attr) throws JAXBException {
		DataAttr attribute = getObjectFactory().createDataAttr();
		attribute.setName(attr);
		attribute.setValue(Integer.toString(value));
		data.getDataAttr().add(attribute);
	}

}
