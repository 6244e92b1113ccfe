/*
 * Checks the active jobs' rules without any network or servers. These are the probe packet's
 * timestamp and data layout, how the collector stamps a probe's receive time, and the packet
 * descriptors and opcodes that PacketTrainGenerator produces from pspec programs. The last test
 * drives the pathload rate search through one fleet with rising delays and one with flat delays.
 */
package imp.active;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import imp.measure.DljMeasurement;

import org.junit.Test;

/** The rules the active jobs rest on: probe packet layout, pspec programs, bandwidth search. */
public class ActiveRulesTest {

    @Test
    public void probeTimestampsAreSecondsAndMicrosecondsBigEndian() {
        byte[] buf = new byte[64];
        ByteArrayIO b = new ByteArrayIO(buf);
        // A microsecond time splits into 1700000000 whole seconds and 123456 microseconds, which
        // are stored as two fields.
        b.writeTimestamp(PacketDescriptor.T0_OFFSET, 1700000000123456L);
        b.writeInts(PacketDescriptor.DATA_OFFSET, new int[] { 7, 8, 9 }, 3);
        // 1700000000 = 0x6553f100, 123456 = 0x0001e240
        assertArrayEquals(new byte[] { 0x65, 0x53, (byte) 0xf1, 0x00, 0x00, 0x01, (byte) 0xe2, 0x40 },
                java.util.Arrays.copyOfRange(buf, 8, 16));
        assertEquals(9, buf[35]);
        assertEquals(1700000000123456L, b.readTimestamp(PacketDescriptor.T0_OFFSET));

        // the collector stamps T1 only where the sender left it zero
        Collector c = new Collector();
        // The buffer's T1 is still zero, so the collector stamps the current time in microseconds;
        // the check brackets it between times read before and after.
        long before = System.currentTimeMillis() * 1000;
        c.doReceiveTimestamp(b);
        long t1 = b.readTimestamp(PacketDescriptor.T1_OFFSET);
        assertTrue(t1 >= before && t1 <= System.currentTimeMillis() * 1000);
        // A non-zero T1 from the sender is left alone.
        b.writeTimestamp(PacketDescriptor.T1_OFFSET, 5000001);
        c.doReceiveTimestamp(b);
        assertEquals(5000001, b.readTimestamp(PacketDescriptor.T1_OFFSET));
    }

    @Test
    public void dljPspecSendsCountedBurstsThenSyncAndDelay() {
        PacketTrainGenerator g = new PacketTrainGenerator();
        // A null result is taken to mean the description was accepted.
        assertNull(g.setDescription(DljMeasurement.defaultPspec));
        // run arguments as DljCollector sends them: gap, size, period, tos, number of packets
        String[] args = { "20000", "200", "10000000", "0", "3" };
        // Two rounds show that the burst counter carries over between generate calls and counts 0,
        // then 1.
        for (int burst = 0; burst < 2; burst++) {
            long r = g.generate(args);
            assertEquals(PacketTrainGenerator.SYNC, g.getOpcode(r));
            assertEquals(burst, g.getArg(r));
            assertEquals(3, g.getCount());
            for (int i = 0; i < 3; i++) {
                PacketDescriptor p = g.getPacketDescriptors()[i];
                assertEquals(200, p.size);
                assertEquals(20000, p.gap);
                // p0 burst number, p1 packet number, p2 packets in the burst (the collector's loss)
                assertArrayEquals(new int[] { burst, i, 3 }, java.util.Arrays.copyOf(p.data, 3));
            }
            // After each burst comes a DELAY whose argument is the period given in the run
            // arguments, and it sends no packets.
            r = g.generate(args);
            assertEquals(PacketTrainGenerator.DELAY, g.getOpcode(r));
            assertEquals(10000000, g.getArg(r));
            assertEquals(0, g.getCount());
        }
    }

    @Test
    public void packetTrainPspecSendsItsDescriptorsThenDone() {
        PacketTrainGenerator g = new PacketTrainGenerator();
        // as the config server writes TestPacket2's two descriptors
        assertNull(g.setDescription("p2=0 gap=1953 size=1200 p0=gap p1=size PKT p2+=1"
                + " gap=977 size=1100 p0=gap p1=size 3:( PKT p2+=1 )"));
        // This pspec sets every value itself, so generate needs no arguments.
        long r = g.generate(null);
        assertEquals(PacketTrainGenerator.DONE, g.getOpcode(r));
        assertEquals(4, g.getCount());
        // The first descriptor is sent with p2 at 0; each "p2+=1" then adds one, so the three
        // repeated packets carry 1, 2 and 3.
        int[][] want = { { 1200, 1953, 0 }, { 1100, 977, 1 }, { 1100, 977, 2 }, { 1100, 977, 3 } };
        for (int i = 0; i < 4; i++) {
            PacketDescriptor p = g.getPacketDescriptors()[i];
            assertArrayEquals(want[i], new int[] { p.size, p.gap, p.data[2] });
            assertArrayEquals(new int[] { p.gap, p.size }, java.util.Arrays.copyOf(p.data, 2));
        }
    }

    @Test
    public void bandwidthSearchLowersTheRateOnRisingDelaysAndRaisesItOnFlatOnes() {
        PathloadUpdateBw bw = new PathloadUpdateBw(-1, 0);
        // After a reported rate of 50 and a reset, the first requested rate is 50 within 0.1.
        bw.reportAdr(50.0, null);
        bw.reset();
        PathloadParameters p = bw.calculateCurrentParameters();
        double first = bw.extractState().cur_req_rate;
        assertEquals(50.0, first, 0.1);

        // Delays that rise within each stream mean the rate is too high, so it becomes tr_max
        // while tr_min stays 0, and the next rate is lower.
        assertEquals(3, bw.doUpdate(fleet(p, 10)));
        assertEquals(first, bw.extractState().tr_max, 0);
        assertEquals(0.0, bw.extractState().tr_min, 0);
        p = bw.calculateCurrentParameters();
        double second = bw.extractState().cur_req_rate;
        assertTrue(second < first);

        // Flat delays set tr_min to the second rate, so the third rate falls between the two
        // bounds.
        assertEquals(3, bw.doUpdate(fleet(p, 0)));
        assertEquals(second, bw.extractState().tr_min, 0);
        assertEquals(first, bw.extractState().tr_max, 0);
        bw.calculateCurrentParameters();
        double third = bw.extractState().cur_req_rate;
        assertTrue(third > second && third < first);
    }

    /** A fleet as received: every stream's one-way delay rises by rise microseconds a packet. */
    private static PathloadResults fleet(PathloadParameters p, int rise) {
        // Stream s starts at s seconds, and its packets are packetGap apart. Each delay is 100
        // plus rise times the packet index, so with rise 10 packet 4 arrives 140 after it was
        // sent.
        PathloadResults r = new PathloadResults(p);
        int k = 0;
        for (int s = 0; s < p.numberOfStreams; s++)
            for (int i = 0; i < p.packetsPerStream; i++, k++) {
                r.streamId[k] = s;
                r.packetId[k] = k;
                r.transmitTime[k] = 1000000L * s + (long) i * p.packetGap;
                r.receiveTime[k] = r.transmitTime[k] + 100 + (long) rise * i;
            }
        // Every packet of every stream is reported as received.
        r.numberOfPacketsReceived = k;
        return r;
    }
}
