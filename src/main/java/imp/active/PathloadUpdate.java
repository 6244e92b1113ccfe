/*
 * Runs a measurement in two phases: first an ADR estimate, then a search for available bandwidth.
 * The caller takes the current parameters, sends a fleet with them, feeds each received packet to
 * addPacket, and then calls doUpdate. doUpdate returns AGAIN, DONE or ERROR. One PathloadResults
 * is reused across rounds and reset with the next round's parameters after each update. The
 * bandwidth phase always follows the ADR phase: a good ADR is reported to the bandwidth search,
 * and a failed ADR makes it use a default instead. After either terminal state, every later
 * doUpdate repeats the same final code.
 */
package imp.active;

import java.io.PrintStream;
import java.net.DatagramPacket;

/**
 * State machine that first estimates the ADR and then searches for the
 * available bandwidth.
 *
 */
public class PathloadUpdate {
	public static final int DEFAULT_PACKETS_PER_STREAM = 100;
	public static final int RCV_TIMEOUT = 80;
	/**
	 * These result codes are returned to callers of doUpdate.
	 */
	public static final int AGAIN = 1;
	public static final int DONE = 2;
	public static final int ERROR = 3;
	private int state;
	/**
	 * FIND_ADR is the starting state and FIND_AVAIL_BW follows it. FIND_DONE and FIND_ERROR are
	 * terminal.
	 */
	private static final int FIND_ADR = 1;
	private static final int FIND_AVAIL_BW = 2;
	private static final int FIND_DONE = 3;
	private static final int FIND_ERROR = 4;
	private PathloadParameters currentParms;
	private PathloadResults currentResults;
	private PathloadUpdateAdr adr;
	private PathloadUpdateBw bw;
	private int nextFleet = 0;
	private PathloadUpdateBw.BwState bwState;

	public PathloadUpdate(int interrupt_coalesce_delta, int adrSlowdownFactor) {
		state = FIND_ADR;
		bw = new PathloadUpdateBw(interrupt_coalesce_delta, adrSlowdownFactor);
		// The ADR estimator is bounded by the bandwidth search's rate range, so it rejects ADR
		// values outside that range.
		adr = new PathloadUpdateAdr(bw.getMaxRate(), bw.getMinRate());
		currentParms = adr.getCurrentParameters();
		currentResults = new PathloadResults(currentParms);
	}

	public PathloadParameters getCurrentParameters() {
		// Each call stamps the next fleet number into the shared parameters object, so calling it
		// twice for one fleet skips a number.
		currentParms.fleetNumber = nextFleet++;
		return currentParms;
	}

	/**
	 * Resets the bandwidth search and asks it for its first fleet. If no parameters come back, the
	 * machine goes straight to the error state.
	 */
	private int changeToBw() {
		bw.reset();
		currentParms = bw.calculateCurrentParameters();
		if (currentParms == null) {
			state = FIND_ERROR;
			return ERROR;
		}
		currentResults.reset(currentParms);
		state = FIND_AVAIL_BW;
		System.err.println("changeToBw()");
		return AGAIN;
	}

	public PathloadUpdateBw.BwState getBwState() {
		return bwState;
	}

	public int doUpdate() {
		int res, doneCriterion;
		// AGAIN is also what an unmatched bw result code returns.
		res = AGAIN;
		switch (state) {
			case FIND_ADR :
				doneCriterion = adr.doUpdate(currentResults);
				switch (doneCriterion) {
					case PathloadUpdateAdr.AGAIN :
						res = AGAIN;
						currentParms = adr.getCurrentParameters();
						currentResults.reset(currentParms);
						break;
					case PathloadUpdateAdr.DONE :
						// A good ADR is passed on together with the results of the train that
						// produced it.
						bw.reportAdr(adr.getAdr(), currentResults);
						res = changeToBw();
						break;
					case PathloadUpdateAdr.ERROR :
						// When the ADR tries run out, the bandwidth search still starts, using a
						// default ADR.
						bw.defaultAdr(currentResults);
						res = changeToBw();
						break;
					default :
						System.err.println("bad return from adr.doUpdate(): " + doneCriterion);
						res = ERROR;
						break;
				}
				break;
			case FIND_AVAIL_BW :
				doneCriterion = bw.doUpdate(currentResults);
				// Captured after every bandwidth round; getBwState returns null before the first
				// one.
				bwState = bw.extractState();
				System.err.println("BW result is " + doneCriterion);
				switch (doneCriterion) {
					// Codes 1 and 2 end the search; code 3 asks for another fleet with freshly
					// calculated parameters.
					case 1 :
						res = ERROR;
						state = FIND_ERROR;
						break;
					case 2 :
						res = DONE;
						state = FIND_DONE;
						break;
					case 3 :
						currentParms = bw.calculateCurrentParameters();
						if (currentParms == null) {
							res = ERROR;
						}
						else {
							currentResults.reset(currentParms);
							res = AGAIN;
						}
						break;
				}
				break;
			case FIND_DONE :
				res = DONE;
				break;
			case FIND_ERROR :
				res = ERROR;
				break;
		}
		if (currentParms != null) {
			System.err.println("updated parms " + currentParms.toString());
		}
		return res;
	}

	/**
	 * Discards received packets but keeps the same parameters, for example to send the same fleet
	 * again.
	 */
	void resetResults() {
		currentResults.reset(currentParms);
	}

	void addPacket(DatagramPacket pk, byte[] buf) {
		currentResults.addPacket(pk, buf);
	}

	public PathloadResults getCurrentResults() {
		return currentResults;
	}

	public void dumpResults(PrintStream p) {
		currentResults.dump(p);
	}

	public boolean haveFinalPacket() {
		return currentResults.haveFinalPacket();
	}
};
