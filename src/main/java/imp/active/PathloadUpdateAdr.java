/*
 * Estimates the asymptotic dispersion rate (ADR) by sending 3 streams of 1000-byte packets spaced
 * 122 microseconds apart. Each doUpdate measures every stream's rate from the spread of its
 * receive times, takes the median of the three, and accepts it if it lies between minRate and
 * maxRate. Otherwise tryAgain moves to the next, shorter stream length from the table. After 8
 * attempts it gives ERROR with adr set to 1. The caller must resend a fleet with
 * getCurrentParameters after each AGAIN.
 */
package imp.active;

import java.text.NumberFormat;

/**
 * Estimates the asymptotic dispersion rate (ADR) from the receive times of
 * short packet trains.
 *
 */

class PathloadUpdateAdr {
	public static final int AGAIN = 1;
	public static final int DONE = 2;
	public static final int ERROR = 3;
	private static final int adrPacketSize = 1000; // bytes
	private static final int adrNumberOfStreams = 3;
	private static final int adrMaxTries = 8;
	/**
	 * Holds the stream length for each attempt, indexed by nTry. Its 8 entries match adrMaxTries,
	 * so tryAgain never indexes past the end.
	 */
	private static final int adrPacketsPerStream[] = {
			20, 20, 10, 10, 5, 5, 3, 3
	};
	private PathloadParameters currentParms;
	private double maxRate, minRate;
	private double adr;
	private int nTry;
	private static NumberFormat numberFormat;
	
	
  /**
   * bw_msr_raw holds per-stream rates in arrival order, and bw_msr holds the same rates sorted for
   * picking the median.
   */
  double [] bw_msr = new double[adrNumberOfStreams];
  double [] bw_msr_raw = new double[adrNumberOfStreams];
  

	public double getAdr() {
		return adr;
	}

	public PathloadUpdateAdr(double maxRate, double minRate) {
		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(2);
		numberFormat.setMinimumFractionDigits(2);
		reset(maxRate, minRate);
	}

	public void reset(double maxRate, double minRate) {
		// An adr of -1 means no estimate has been made yet.
		adr = -1;
		this.maxRate = maxRate;
		this.minRate = minRate;
		nTry = 0;
		currentParms = new PathloadParameters();
		currentParms.numberOfStreams = adrNumberOfStreams;
		currentParms.packetsPerStream = adrPacketsPerStream[nTry];
		currentParms.packetSize = adrPacketSize;
		currentParms.packetGap = 122; // usecs
		currentParms.streamGap = 500 * 1000; // 500 milliseconds
	}

	public PathloadParameters getCurrentParameters() {
		return currentParms;
	}

	private int tryAgain() {
		int res;
		// nTry is incremented before the test, so attempts use table indices 0 to 7 and the 8th
		// failure returns ERROR.
		if (++nTry >= adrMaxTries) {
			adr = 1;
			res = ERROR;
		}
		else {
			res = AGAIN;
			currentParms.packetsPerStream = adrPacketsPerStream[nTry];
		}
		return res;
	}

	public int doUpdate(PathloadResults results) {
		int res;

		// Dropped packets are only logged; measurement goes on with whatever arrived.
		if (results.numberOfPacketsReceived != results.numberOfPacketsSent) {
			System.err.println("Bad train: dropped packets");
			System.err.println("Expected " + results.numberOfPacketsSent + " got " + results.numberOfPacketsReceived);
		}

		// Measure the rate of each received stream
		int strm = 0;
		int p = 0;
		int streamStart = 0;
		// Streams are taken as runs of equal streamId in arrival order, and at most 3 are
		// measured.
		while (p < results.numberOfPacketsReceived && strm < adrNumberOfStreams) {
			// find the end of the stream starting at streamStart
			for (; p < results.numberOfPacketsReceived && results.streamId[streamStart] == results.streamId[p]; p++)
				;
			measure: {
				int seq_from;
				int seq_to;
				// A short stream is measured on its longest run of consecutive packet ids, where
				// seq_to ends one past the run. For ids 0,1,2,5,6 the run is indices 0 to 3
				// (length 3).
				if (p - streamStart < results.packetsPerStream) {
					// packets were lost: use the longest run of consecutive packet ids
					seq_from = streamStart;
					seq_to = streamStart;
					int runStart = streamStart;
					int q;
					for (q = runStart + 1; q < p; q++) {
						if (results.packetId[q] != results.packetId[q - 1] + 1) {
							if (q - runStart > seq_to - seq_from) {
								seq_to = q;
								seq_from = runStart;
							}
							runStart = q;
						}
					}
					if (q - runStart > seq_to - seq_from) {
						seq_to = q;
						seq_from = runStart;
					}
					System.err.println("best subsequence: " + seq_from + " " + seq_to);
					if (seq_from >= seq_to) {
						System.err.println("Useless subsequence");
						break measure;
					}
					// The run must cover at least a third of the stream; for a 20-packet stream, a
					// length of 3 fails because 9 < 20.
					if (3 * (seq_to - seq_from) < results.packetsPerStream) {
						System.err.println("Subsequence too short");
						break measure;
					}
					// This drops the run's first packet and turns the exclusive end into the run's
					// last index.
					seq_from++;
					seq_to--;
				}
				else {
					// For a full stream, the first packet is skipped and the rate runs from the
					// second packet to the last.
					seq_from = streamStart + 1;
					seq_to = p - 1;
				}
				double interval = results.receiveTime[seq_to] - results.receiveTime[seq_from];
				// The rate is header-inclusive bits per packet times the number of gaps, divided
				// by the receive interval. For example, 8224 bits × 18 gaps / 2000 gives 74.0. A
				// zero interval yields infinity rather than an exception.
				bw_msr_raw[strm] = ((28 + results.packetSize) << 3) * (seq_to - seq_from) / interval;
				System.err.println("Stream " + strm + " rate " + numberFormat.format(bw_msr_raw[strm]));
				// strm advances only for usable streams, so skipped streams leave fewer
				// measurements.
				strm++;
			}
			// The next stream starts where this one ended, whether or not it was measured.
			streamStart = p;
		}

		int nmeas = strm;
		// With fewer than 3 usable streams there is no median, so the attempt is retried.
		if (nmeas < adrNumberOfStreams) {
			res = tryAgain();
			return res;
		} 

		order_dbl(bw_msr_raw, bw_msr, 0, nmeas);
		// With 3 measurements, index 1 of the sorted copy is the median.
		double bestRate = bw_msr[nmeas / 2];
		if (bestRate > maxRate) {
			System.err.println("Bad train: rate too high: " + numberFormat.format(bestRate) + " mbps > max (" + numberFormat.format(maxRate) + "mbps)");
			res = tryAgain();
		}
		else if (bestRate < minRate) {
			System.err.println("Bad train: rate too low: " + numberFormat.format(bestRate) + " mbps < min ("+ numberFormat.format(minRate) + "mbps)");
			res = tryAgain();
		}
		else {
			res = DONE;
			System.out.println("Good train: " + numberFormat.format(bestRate) + " (mbps)");
			adr = bestRate;
		}
		return res;
	}

	/**
	 * Copies n values starting at from[i] into to[0..n-1], then insertion-sorts them ascending.
	 * The loop reuses parameter i as its counter.
	 */
	private void order_dbl(double[] from, double[] to, int i, int n) {
		int j, k;
		for (j = i, k = 0; j < i + n; j++, k++)
			to[k] = from[j];
		for (i = 1; i < n; i++) {
			k = i - 1;
			while (k >= 0 && to[k + 1] < to[k]) {
				double tmp = to[k];
				to[k] = to[k + 1];
				to[k + 1] = tmp;
				k--;
			}
		}
	}
};
