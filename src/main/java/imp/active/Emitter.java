/*
 * Runs on the probe host and sends UDP packet trains to the address of its control channel, as
 * driven by messages on that channel. The constructor opens the datagram socket and starts a
 * reader thread. That thread loops on State: it passes each message to process, which can change
 * State, and while RUNNING or DELAYING it calls generate. generate asks Gen for the next burst,
 * sends it through sendPackets and uses the returned opcode to pick the next State, reporting
 * DONE, SYNC or WAIT back over the channel. A "pspec" message sets Port and the generator
 * description before "run" starts generation.
 */
package imp.active;

import imp.Util;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Message;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

/**
 * Main class for a probe host.
 * 
 * This is responsible for high precision packet generation from
 * a user specification.
 */

public class Emitter implements imp.ipc.RemoteInvocation
{
	// database parameters

	protected InetAddress Destination;  // xmit destination address
	protected DatagramSocket Socket;    // for sending packets (open)
	protected int Port; 	            // port on remote imp
	protected PacketTrainGenerator Gen = new PacketTrainGenerator();
	/**
	 * Fetched once from Gen; generate hands this array to sendPackets together with
	 * Gen.getCount().
	 */
	private PacketDescriptor PacketDescriptors[] = Gen.getPacketDescriptors();

	private Channel C;
	/**
	 * Set to -1 when the socket cannot be created or setParameters fails; in both cases the
	 * constructor returns before the reader thread starts.
	 */
	private int SocketState = 0; 	    // -1 if setup failed
	private String name;      	    // for printing

	private StatusPanel sp = null;
	private int Delay = 0;			// for internal delay
	private String args[] = new String[5];
	private DatagramPacket Pkts[];
	private ByteArrayIO Bio = new ByteArrayIO();
	private byte PktBufs[][];
	private Thread tin;
	private Thread topen;
	/**
	 * Read once and used to size Pkts and PktBufs, so sendPackets indexes out of bounds if
	 * Gen.getCount() ever exceeds it.
	 */
	private int BurstSize = Gen.getBurstSize();
	private String Pspec;

	static final int SEND_BUFFER_SIZE = 64*1024;
	static final int MAXARGS = 5;

	// local parameters

	static final int IDLE = 0;     	// waiting for command
	static final int RUNNING = 1;  	// generating a tg
	static final int DELAYING = 2;   	// delaying
	static final int WAITING = 3;   	// waiting somewhere in the system
	/**
	 * Only process and generate change State, and both run on the reader thread, which reads State
	 * at the top of each loop.
	 */
	private int State = IDLE;

	//

	static final int zero[] = new int[PacketDescriptor.SIZE];

	// single packet used by sendPacket

	private DatagramPacket Pkt;
	private byte PktBuf[] = new byte[1600];

	/**
	 *  Constructor for full TCP connection (from remote REPL)
	 */

	public Emitter(Channel C)
	{
		this.C = C;
		Destination = C.getInetAddress();
		name = getClass().toString(); 

		try
		{
			Socket = new DatagramSocket();
			Socket.setSendBufferSize(SEND_BUFFER_SIZE);
		}

		catch(SocketException sx)
		{
			status("SocketException:" + sx.toString());
			SocketState = -1;
			return;
		}

		if(Global.guiActive)
		{
			sp = new StatusPanel(name); 
			sp.setTitle(name + " " + Destination + ":" + Socket.getLocalPort());
			Global.pm.register(sp, "emitter", "host", null, null, null);
		}

		// Hook for subclasses; returning false marks the emitter failed and no reader thread is
		// started.
		if(!setParameters())
		{
			SocketState = -1;
			return;
		}

		status("new emitter on line"); 

		// MAX_PRIORITY - 2 gives the reader priority 8.
		tin = new Thread(new reader(), name + "Reader");
		tin.setPriority(Thread.MAX_PRIORITY - 2);
		tin.start();

		initializeBuffers();

		status("connected to " + Destination);
	}

	boolean setParameters() { return true; }

	/**
	 * Returns true only when the command changed State. The reader uses this in RUNNING: a "pause"
	 * polled mid-run moves to IDLE and returns true, so generate is skipped, while a "ping" leaves
	 * State alone and generation continues. A null message returns false and changes nothing.
	 */
	boolean process(Message m)
	{
		// status
		int ostate = State;

		status("got " + m);

		if(m == null)
			return false;    // something happened

		String cmd = m.get("cmd");

		if(cmd == null)	    	
			respond(m, "NULL");		
		else if(cmd.equals("open"))	    
		{
			respond(m, "opened"); 
			State = IDLE;

			topen = new Thread(new openThread(), name + "Open");
			topen.start();
		}
		else if(cmd.equals("ping"))
		{
			// send a single ping packet to the given port

			String arg;

			arg = m.get("port");
			int mport = Util.getNumber(arg, -1);
			// Valid ports are 0 to 65535; -1 here means the port was missing or unparsable.
			if(mport < 0 || mport > 65535)
			{
				respond(m, "bad port");
			}
			else
			{
				respond(m, "sending ping");
				// A 40-byte packet with no gap and all-zero data words.
				sendPacket(mport, 40, 0, zero);
			}
		}
		else if(cmd.equals("pspec"))
		{
			Pspec = m.get("pspec");
			Port = Util.getNumber(m.get("port"), -1);
			// The generator's own result string becomes the reply detail.
			respond(m, Gen.setDescription(Pspec));
			State = IDLE;
		}

		else if(cmd.equals("run"))
		{
			respond(m, "running");
			State = RUNNING;

			String arg = "";

			// Captures arg0 to arg4 each time; generate passes this array to Gen.generate.
			for(int i = 0; i < MAXARGS; i++)
			{
				args[i] = m.get("arg" + i);
				arg = arg + (i == 0 ? "" : " ") + "arg" + i + "=" + args[i];
			}

			status(arg);
		}
		else if(cmd.equals("pause"))
		{
			respond(m, "pausing");
			State = IDLE;
		}
		else if(cmd.equals("stop"))
		{
			respond(m, "stopping");
			Gen.reset();
			State = IDLE;
		}
		else
		{
			status("got " + cmd + "?");
			respond(m, "?????");
		}

		return State != ostate;   // true if state changed => need poll
	}

	void initializeBuffers()
	{
		// Each buffer is 1600 bytes, so a descriptor size above that cannot be used as a packet
		// length.
		PktBufs = new byte[BurstSize][1600];
		Pkts = new DatagramPacket[BurstSize];

		for(int i=0; i < BurstSize; i++)
		{
			Pkts[i] = new DatagramPacket(PktBufs[i], PktBufs[i].length);
		}

	}

	protected void doTransmitTimestamp(ByteArrayIO b)
	{
		// Writes microseconds at T0_OFFSET (8), derived from milliseconds, so the resolution is 1
		// ms.
		b.writeTimestamp(PacketDescriptor.T0_OFFSET, System.currentTimeMillis()*1000);
	}

	void sendPackets(int port, int n, PacketDescriptor p[])
	{
		// Every packet is fully built before any is sent, so the send loop below does only
		// stamping and sending between gaps.
		for(int i=0; i<n; i++)
		{
			PacketDescriptor pi = p[i];
			DatagramPacket d_i = Pkts[i];
			byte buf_i[] = PktBufs[i];
			Bio.setBuffer(buf_i);
			Bio.writeInts(PacketDescriptor.DATA_OFFSET, pi.data, PacketDescriptor.SIZE);

			d_i.setData(buf_i);
			d_i.setLength(pi.size);
			d_i.setPort(port);
			d_i.setAddress(Destination);
		}

		// delay for xmit => should be hooked up

		try { 
			Thread.sleep(10);
		} catch(InterruptedException i_x) { }

		// Stamping right before each send makes T0 reflect that packet's own transmit moment.
		for(int i=0; i<n; i++)
		{
			PacketDescriptor pi = p[i];
			DatagramPacket d_i = Pkts[i];
			byte buf_i[] = PktBufs[i];
			Bio.setBuffer(buf_i);
			doTransmitTimestamp(Bio);

			// send packet

			try
			{
				Socket.send(d_i); 
			}
			catch(IOException iox)
			{
				status("got datagram iox");
			}

			// delay as directed 

			if(pi.gap > 0 && i != n-1)
			{
				try { 
					Thread.sleep(pi.gap / 1000, (pi.gap % 1000) * 1000);
				} catch(InterruptedException i_x) { }
			}
		}

	}

	void sendPacket(int port, int size, int gap, int prot[])
	{
		try
		{
			// A new packet object each call, over the shared single PktBuf.
			Pkt = new DatagramPacket(PktBuf, PktBuf.length);
			Bio.setBuffer(PktBuf);
			Bio.writeInts(PacketDescriptor.DATA_OFFSET,prot,PacketDescriptor.SIZE);

			Pkt.setData(PktBuf);
			Pkt.setLength(size); 	
			Pkt.setPort(port);
			Pkt.setAddress(Destination);
			doTransmitTimestamp(Bio);
			Socket.send(Pkt); 

			try { 
				// Here gap is taken as milliseconds, unlike the microsecond gaps in sendPackets.
				Thread.sleep(gap);
			} catch(InterruptedException i_x) { }
		}
		catch(IOException iox)
		{
			status("got datagram iox");
		}

		status("sent datagram");
	}

	void send(String cmd, String arg)
	{
		Message m = new Message();
		m.add("cmd", cmd);
		m.add("arg", arg);
		C.send(m);
	}

	/**
	 * Replies with cmd "thankyou" and echoes the request's cmd as rspcmd, so the peer can match
	 * the reply to its request.
	 */
	void respond(Message m, String s)
	{
		Message m1 = new Message();

		m1.add("cmd", "thankyou");
		m1.add("rspcmd", m.get("cmd"));
		m1.add("detail", s); 	

		C.send(m1);
	}

	/**
	 * Specific call back to allow derived classes
	 * to perform data collection initialization if required
	 */

	protected void asyncOpenHook() {}

	/**
	 * Runs asyncOpenHook off the reader thread, so process returns at once and messages keep being
	 * read.
	 */
	private class openThread implements Runnable
	{
		public void run() 
		{
			asyncOpenHook();
		}
	}

	class reader implements Runnable
	{
		public void run()
		{
			Message m = null;

			while(true)
			{
				switch(State)
				{
				case IDLE:
					status("State=IDLE");
					m = C.recv();		
					process(m);
					break;

				case RUNNING:
					status("State=RUNNING");
					m = C.poll();		
					if(!process(m))
						generate();				
					break;

				case DELAYING:
					status("State=DELAYING");
					// The wait is Delay/1000; when it yields null, process returns false and
					// generation resumes.
					m = C.recv(Delay/1000);

					if(!process(m)) 
						generate();
					break;

				case WAITING:
					status("State=WAITING");
					// Blocks until the controller sends something; only a command such as "run"
					// leaves this state.
					m = C.recv();		
					process(m);
					break;

				default:
					break;
				}
			}
		}
	}

	public void status(String s)
	{
		if(sp != null)
			sp.status(s);
		else
			System.out.println(name + ": " + s);
	}

	public String toString()
	{
		return name;
	}

	/**
	 * Sends the burst before acting on the opcode, so the packets go out even on DONE. The PKT
	 * case leaves State as it was. Always returns 0.
	 */
	public int generate()
	{
		long ret = Gen.generate(args);
		int opc = Gen.getOpcode(ret);
		int n = Gen.getCount();

		sendPackets(Port, n, PacketDescriptors);

		switch(opc)
		{
		case PacketTrainGenerator.PKT:		// overflow
			System.out.println("PKT <overflow>");
			break;

		case PacketTrainGenerator.DONE:	// done
			send("DONE", "");
			State = IDLE;
			break;

		case PacketTrainGenerator.DELAY:		// local delay
			Delay = Gen.getArg(ret);
			State = DELAYING;
			break;

		case PacketTrainGenerator.SYNC:		// new argument
			int newa = Gen.getArg(ret);
			State = RUNNING;
			// SYNC returns to RUNNING and reports the generator's argument to the controller.
			send("SYNC", Integer.toString(newa));
			break;

		case PacketTrainGenerator.WAIT:		// external wait
			int delay = Gen.getArg(ret);
			State = WAITING;
			send("WAIT", Integer.toString(delay));
			break;

		default:
			System.out.println("unk ret from generate: " + ret);
			send("DONE", "");
			State = IDLE;
			break;
		}

		return 0;
	}
}
