/*
 * Holds the settings of one Pathload fleet and turns them into text, either a readable summary or
 * the argument list for starting a run.
 */
package imp.active;

/**
 *   Pathload buffer parameters
 */

public class PathloadParameters {

    public int fleetNumber = 0;
    public int numberOfStreams = 0;
    public int packetsPerStream = 0;
    public int packetSize = 0;
    public int packetGap = 0;
    public int streamGap = 0;

    public String toString() {

        StringBuffer s = new StringBuffer();
        s.append("Fleet " + fleetNumber);
        s.append(" ");
        s.append(packetsPerStream);
        s.append(" packets/stream ");
        s.append(numberOfStreams);
        s.append(" streams");
        s.append(" size ");
        s.append(packetSize);
        s.append(" pkt gap ");
        s.append(packetGap);
        s.append(" tr gap ");
        s.append(streamGap);
        return s.toString();
    }

    public String[] toArgs() {

        String a[] = new String[5];

        a[0] = Integer.toString(packetGap);
        // The size argument adds 42 bytes of header overhead, so a packetSize of 1000 becomes
        // "1042". The array order is gap, size, stream gap, packets per stream and stream count.
        a[1] = Integer.toString(packetSize+28+14);      // add header overhead
        a[2] = Integer.toString(streamGap);
        a[3] = Integer.toString(packetsPerStream);
        a[4] = Integer.toString(numberOfStreams);
        return a;
    }
}
