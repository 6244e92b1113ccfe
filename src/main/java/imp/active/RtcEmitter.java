/*
 * Sends packet trains by writing text settings and a binary descriptor block to a packet-generator
 * file whose path comes from resources. setParameters must succeed first: it finds the host's
 * gateway MAC address and device in the database, builds the source port and destination strings,
 * and opens the output stream. sendPackets uses that stream for every later train. It writes the
 * addressing lines, then the descriptor block, then the start command.
 */
package imp.active;

import imp.db.Database;
import imp.db.HostRecord;
import imp.ipc.Channel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Emits packet trains by writing them to the kernel packet generator
 * (/proc/net/pg).
 *
 */

public class RtcEmitter extends Emitter {
	private String dstmac;
	private String dst;
	private String odev;
	private String srcport;
	private String rtcgenfile;
	private byte[] rtcbuf;
	private File rf;
	private OutputStream ros;

	public RtcEmitter(Channel channel) {
		super(channel);
	}

	boolean setParameters() {
		// Any missing prerequisite makes the method report it through status and return false. A
		// database record without an RTC only produces a warning.
		String host = imp.Global.host;
		if (host == null || host.length() == 0) {
			status("Could not find host name");
			return false;
		}
		Database db = Global.db;
		if (db == null) {
			status("No database");
			return false;
		}
		HostRecord hr = db.getHostTable().getHostByName(host);
		if (hr == null) {
			status("No record in database for host " + host);
			return false;
		}
		if (!hr.hasRtc()) {
			status("WARNING: database says no RTC present");
		}
		dstmac = hr.getGatewayAddress();
		// insert colons between byte pairs of a bare hex MAC address
		if (dstmac != null && dstmac.indexOf(':') == -1) {
			StringBuffer sb = new StringBuffer(48);
			for (int i = 0; i < dstmac.length(); i++) {
				if ((i & 1) == 0 && i > 0)
					sb.append(':');
				sb.append(dstmac.charAt(i));
			}
			dstmac = sb.toString();
		}
		odev = hr.getGatewayDevice();
		srcport = "" + Socket.getLocalPort();
		rtcgenfile = imp.Global.getResourceString(imp.Resources.PACKET_GENERATOR);
		dst = Destination.toString();
		dst = dst.substring(dst.indexOf('/') + 1, dst.length());
		status("rtcgen=" + rtcgenfile + " dstmac=" + dstmac + " dst=" + dst + " odev=" + odev + " dstport=" + Port + " srcport=" + srcport);
		if (dstmac == null || dstmac.length() == 0 || dst == null || dst.length() == 0 || odev == null || odev.length() == 0 || rtcgenfile == null || rtcgenfile.length() == 0 || srcport == null
			|| srcport.length() == 0) {
			status("bad RTC info");
			if (dstmac == null || dstmac.length() == 0) {
				status("dstmac missing or empty");
			}
			if (dst == null || dst.length() == 0) {
				status("dst missing or empty");
			}
			if (odev == null || odev.length() == 0) {
				status("odev missing or empty");
			}
			if (rtcgenfile == null || rtcgenfile.length() == 0) {
				status("rtcgen missing or empty");
			}
			if (srcport == null || srcport.length() == 0) {
				status("could not determine source port");
			}
			return false;
		}
		try {
			rf = new File(rtcgenfile);
			// The stream is opened once here and reused by every sendPackets call.
			ros = new FileOutputStream(rf);
		}
		catch (Exception e) {
			status("Could not open file: " + e.toString());
			return false;
		}
		return true;
	}

	void sendPackets(int port, int n, PacketDescriptor[] p) {
		if (n == 0)
			return;
		String ps = "" + port;
		status("send: dstport=" + ps + " srcport=" + srcport + " count=" + n + " dst=" + dst + " dstmac=" + dstmac + " odev=" + odev);
		// The buffer holds the fixed header plus one fixed-size record per descriptor. It is
		// reused when the size matches the previous train.
		int bsz = n * PacketDescriptor.RTC_DESCRIPTOR_SIZE + PacketDescriptor.RTCHdr.length;
		if (rtcbuf == null || rtcbuf.length != bsz) {
			rtcbuf = new byte[bsz];
		}
		status("rtcbuf= " + rtcbuf.length + " bytes");
		int off = 0;
		for (int i = 0; i < PacketDescriptor.RTCHdr.length; i++) {
			rtcbuf[off++] = PacketDescriptor.RTCHdr[i];
		}
		try {
			for (int i = 0; i < n; i++) {
				// RTCBytes returns the offset for the next record. A failure marks the generator
				// description invalid and nothing is written.
				off = p[i].RTCBytes(rtcbuf, off);
			}
		}
		catch (Exception e) {
			status("RTC buffer creation failure - bad size? " + e);
			Gen.ValidDescription = false;
			return;
		}
		try {
			String s;
			// Each setting goes out in its own write, and start is written only after all settings
			// and the descriptor block.
			s = "dstmac " + dstmac + "\n";
			ros.write(s.getBytes());
			ros.flush();
			s = "dst " + dst + "\n";
			ros.write(s.getBytes());
			ros.flush();
			s = "odev " + odev + "\n";
			ros.write(s.getBytes());
			ros.flush();
			s = "dstport " + ps + "\n";
			ros.write(s.getBytes());
			ros.flush();
			s = "srcport " + srcport + "\n";
			ros.write(s.getBytes());
			ros.flush();
			ros.write(rtcbuf);
			ros.flush();
			s = "start\n";
			ros.write(s.getBytes());
			ros.flush();
		}
		catch (Exception e) {
			// A write failure also marks the generator description invalid.
			status("RTC buffer write failure");
			Gen.ValidDescription = false;
			return;
		}
	}
}
