/*
 * Holds the measurements for one fleet of packet streams. It copies the fleet's shape from a
 * PathloadParameters and sizes per-packet arrays for every packet the fleet sends. addPacket then
 * fills the arrays in arrival order from each received buffer, reading through a shared
 * ByteArrayIO at the PacketDescriptor offsets. Later queries work on the first
 * numberOfPacketsReceived entries: whether the fleet's last packet arrived, whether arrivals look
 * batched by interrupt coalescing, and a text dump. Call reset before reusing an instance for a
 * new fleet, because it reallocates the arrays and zeroes the received count.
 */
package imp.active;

import java.io.PrintStream;
import java.net.DatagramPacket;

public class PathloadResults implements Cloneable {
	public int fleetNumber;
	public int numberOfStreamsSent;
	public int packetsPerStream;
	public int packetSize;
	public int packetGap;
	public int streamGap;
	public int[] packetId;
	public int[] streamId;
	public long[] transmitTime;
	public long[] receiveTime;
	public int numberOfPacketsReceived;
	public int numberOfPacketsSent;
	/**
	 * Scratch space reused for every packet; after readInts, slot 1 holds the stream id and slot 2
	 * the packet id.
	 */
	int[] data = new int[3];
	ByteArrayIO b = new ByteArrayIO();

	public PathloadResults(PathloadParameters params) {
		reset(params);
	}

	public void reset(PathloadParameters params) {
		fleetNumber = params.fleetNumber;
		numberOfStreamsSent = params.numberOfStreams;
		packetsPerStream = params.packetsPerStream;
		packetSize = params.packetSize;
		packetGap = params.packetGap;
		streamGap = params.streamGap;
		reset();
	}

	public void reset() {
		// There is one slot per packet sent in the fleet; for example, 3 streams of 20 packets
		// gives 60 slots.
		int numberOfPackets = packetsPerStream * numberOfStreamsSent;
		numberOfPacketsReceived = 0;
		numberOfPacketsSent = numberOfPackets;
		packetId = new int[numberOfPackets];
		streamId = new int[numberOfPackets];
		transmitTime = new long[numberOfPackets];
		receiveTime = new long[numberOfPackets];
	}

	public double getTransmissionRateMbits() {
		if (packetGap == 0)
			return 0.0;
		// Adds 28 header bytes to the payload and divides bits by the gap; with a 1000-byte
		// payload and a 122 microsecond gap this gives 1028*8/122 ≈ 67.4 bits per microsecond
		// (Mbit/s). A zero gap returns 0 instead of dividing by zero.
		return ((28 + packetSize) * 8.0 / (double) packetGap);
	}

	public void addPacket(DatagramPacket pk, byte[] buf) {
		// Packets beyond the allocated count are ignored, so duplicates or extra arrivals cannot
		// overrun the arrays.
		if (numberOfPacketsReceived >= transmitTime.length) {
			return;
		}
		b.setBuffer(buf);
		transmitTime[numberOfPacketsReceived] = b.readTimestamp(PacketDescriptor.T0_OFFSET);
		receiveTime[numberOfPacketsReceived] = b.readTimestamp(PacketDescriptor.T1_OFFSET);
		b.readInts(PacketDescriptor.DATA_OFFSET, data, 3);
		streamId[numberOfPacketsReceived] = data[1];
		packetId[numberOfPacketsReceived] = data[2];
		numberOfPacketsReceived++;
	}

	public boolean haveFinalPacket() {
		// Only the most recent arrival is checked, against id numberOfPacketsSent - 1, the id of
		// the fleet's last packet.
		return numberOfPacketsReceived > 0
			&& (packetId[numberOfPacketsReceived - 1] == (numberOfPacketsSent - 1));
	}

	/**
	 * Counts close arrivals within a stream: a gap of at most 1.5×threshold arms inDup, and each
	 * further close gap in the same run is counted. With threshold 100 the limit is 150, so gaps
	 * 10, 10, 10, 200 arm once and count 2. The result is true when the count exceeds 80% of the
	 * packets received.
	 */
	public boolean interruptsCoalesced(int threshold) {
		long INTERRUPT_TIME_THRESHHOLD = (long) (1.5 * threshold);
		int numberCoalescedPackets = 0;
		int inDup = 0;
		for (int p = 1; p < numberOfPacketsReceived; p++) {
			// A pair that straddles two streams is not compared, so the gap between streams never
			// counts.
			if (streamId[p] != streamId[p - 1]) {
				continue;
			}
			if ((receiveTime[p] - receiveTime[p - 1]) <= INTERRUPT_TIME_THRESHHOLD) {
				if (inDup == 0) {
					inDup = 1;
				}
				else {
					++numberCoalescedPackets;
				}
			}
			else {
				inDup = 0;
			}
		}
		double test = 0.8 * numberOfPacketsReceived;
		return numberCoalescedPackets > test;
	}

	public void dump(PrintStream p) {
		for (int i = 0; i < numberOfPacketsReceived; i++) {
			// d is receive time minus transmit time, and g is the spacing between consecutive
			// transmit times (0 for the first packet).
			p.println("tt " + transmitTime[i] + " rt " + receiveTime[i] + " d " + (receiveTime[i] - transmitTime[i]) + " g " + (i == 0 ? 0L : (transmitTime[i] - transmitTime[i - 1])) + " p " + packetId[i] + " s " + streamId[i]);
		}
	}

	/**
	 * Object.clone is shallow, so the clone shares the arrays, the scratch buffer and the
	 * ByteArrayIO until one side calls reset and gets new arrays.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
