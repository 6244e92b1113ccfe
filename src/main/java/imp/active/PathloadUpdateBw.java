package imp.active;

/**
 * Searches for the available bandwidth after the ADR phase. Each fleet sends its streams at one
 * rate; the one-way delays of each stream are tested for an increasing trend. A fleet whose
 * streams mostly increase is above the available bandwidth, one whose streams mostly do not is
 * below it, and anything else lies in the grey region. The rate range is narrowed until the
 * bounds are within the resolution. Rates are in Mbit/s, times in microseconds.
 */
public class PathloadUpdateBw {

	/**
	 * Search state after a fleet; 0.0 means not known yet.
	 */
	public static class BwState implements Cloneable {
		public double tr_min;
		public double tr_max;
		public double grey_min;
		public double grey_max;
		public double minRate;
		public double maxRate;
		public double cur_req_rate;
		public double cur_actual_rate;

		protected Object clone() throws CloneNotSupportedException {
			return super.clone();
		}
	}

	private static final int ERROR = 1;
	private static final int DONE = 2;
	private static final int NEXT_FLEET = 3;
	private static final int HEADER = 28; // IP and UDP bytes
	private static final int MIN_SIZE = 64;
	private static final int MAX_SIZE = 1472;
	private static final int MIN_GAP = 100; // usecs
	private static final int MAX_GAP = 1000; // usecs
	private static final int STREAMS = 12;
	private static final double OMEGA = 1.0; // resolution of the rate bounds
	private static final double CHI = 1.5; // resolution of the grey region's edges
	private static final double FLEET_FRACTION = 0.7;

	private int minGap;
	private double adr;
	private double nextRate;
	private BwState s = new BwState();

	/**
	 * The shortest packet gap is the larger latency, but no less than MIN_GAP; -1 means unknown.
	 */
	public PathloadUpdateBw(int sendLatency, int receiveLatency) {
		minGap = Math.max(MIN_GAP, Math.max(sendLatency, receiveLatency));
		s.maxRate = (MAX_SIZE + HEADER) * 8.0 / minGap;
		s.minRate = (MIN_SIZE + HEADER) * 8.0 / MAX_GAP;
	}

	public double getMaxRate() {
		return s.maxRate;
	}

	public double getMinRate() {
		return s.minRate;
	}

	public void reportAdr(double adr, PathloadResults results) {
		this.adr = adr;
	}

	/**
	 * Without an ADR the search starts at the rate the ADR trains were sent at.
	 */
	public void defaultAdr(PathloadResults results) {
		adr = results.getTransmissionRateMbits();
	}

	/**
	 * Forgets all fleets; the first fleet is sent at the ADR.
	 */
	public void reset() {
		BwState n = new BwState();
		n.minRate = s.minRate;
		n.maxRate = s.maxRate;
		s = n;
		nextRate = Math.max(s.minRate, Math.min(s.maxRate, adr));
	}

	/**
	 * Parameters sending at the next rate: the shortest gap with packets of at least MIN_SIZE, and
	 * streams nine stream lengths apart.
	 */
	public PathloadParameters calculateCurrentParameters() {
		PathloadParameters p = new PathloadParameters();
		p.numberOfStreams = STREAMS;
		p.packetsPerStream = PathloadUpdate.DEFAULT_PACKETS_PER_STREAM;
		p.packetGap = minGap;
		p.packetSize = Math.min(MAX_SIZE, (int) Math.round(nextRate * minGap / 8) - HEADER);
		if (p.packetSize < MIN_SIZE) {
			p.packetSize = MIN_SIZE;
			p.packetGap = (int) Math.round((MIN_SIZE + HEADER) * 8 / nextRate);
		}
		p.streamGap = 9 * p.packetsPerStream * p.packetGap;
		s.cur_req_rate = (p.packetSize + HEADER) * 8.0 / p.packetGap;
		return p;
	}

	/**
	 * Classifies the fleet just received and picks the next rate. Returns 1 when nothing arrived,
	 * 2 when the bounds are within the resolution, 3 for the next fleet.
	 */
	public int doUpdate(PathloadResults r) {
		if (r.numberOfPacketsReceived == 0) {
			return ERROR;
		}
		int increasing = 0, nonIncreasing = 0, rated = 0;
		double actual = 0;
		for (int strm = 0; strm < r.numberOfStreamsSent; strm++) {
			long[] delay = new long[r.numberOfPacketsReceived];
			int n = 0, first = -1, last = -1;
			for (int i = 0; i < r.numberOfPacketsReceived; i++) {
				if (r.streamId[i] == strm) {
					delay[n++] = r.receiveTime[i] - r.transmitTime[i];
					if (first < 0)
						first = i;
					last = i;
				}
			}
			if (n > 1 && r.transmitTime[last] > r.transmitTime[first]) {
				actual += (r.packetSize + HEADER) * 8.0 * (r.packetId[last] - r.packetId[first])
					/ (r.transmitTime[last] - r.transmitTime[first]);
				rated++;
			}
			// a stream that lost half its packets counts as increasing
			int trend = 2 * n < r.packetsPerStream ? 1 : trend(delay, n);
			if (trend > 0)
				increasing++;
			else if (trend < 0)
				nonIncreasing++;
		}
		s.cur_actual_rate = rated == 0 ? 0.0 : actual / rated;
		double rate = s.cur_req_rate;
		System.err.println("BW fleet at " + rate + ": " + increasing + " increasing, " + nonIncreasing + " non-increasing");
		if (increasing > FLEET_FRACTION * r.numberOfStreamsSent) {
			s.tr_max = rate;
			if (s.grey_max >= rate)
				s.grey_min = s.grey_max = 0.0;
		}
		else if (nonIncreasing > FLEET_FRACTION * r.numberOfStreamsSent) {
			s.tr_min = rate;
			if (s.grey_min != 0.0 && s.grey_min <= rate)
				s.grey_min = s.grey_max = 0.0;
		}
		else if (s.grey_max == 0.0) {
			s.grey_min = s.grey_max = rate;
		}
		else {
			s.grey_min = Math.min(s.grey_min, rate);
			s.grey_max = Math.max(s.grey_max, rate);
		}
		double lo = s.tr_min == 0.0 ? s.minRate : s.tr_min;
		double hi = s.tr_max == 0.0 ? s.maxRate : s.tr_max;
		if (s.grey_max == 0.0) {
			if (hi - lo <= OMEGA)
				return DONE;
			nextRate = (lo + hi) / 2;
		}
		else if (hi - s.grey_max > CHI) {
			nextRate = (s.grey_max + hi) / 2;
		}
		else if (s.grey_min - lo > CHI) {
			nextRate = (lo + s.grey_min) / 2;
		}
		else {
			return DONE;
		}
		return NEXT_FLEET;
	}

	/**
	 * Trend of n one-way delays: the medians of about sqrt(n) groups go through the pairwise
	 * comparison test (share of rising steps) and the pairwise difference test (net rise over
	 * total movement). Each test votes up, down or not at all; returns 1 increasing, -1
	 * non-increasing, 0 ambiguous.
	 */
	static int trend(long[] delay, int n) {
		int groups = (int) Math.sqrt(n);
		if (groups < 2)
			return 0;
		int size = n / groups;
		long[] median = new long[groups];
		for (int g = 0; g < groups; g++) {
			long[] part = new long[size];
			System.arraycopy(delay, g * size, part, 0, size);
			java.util.Arrays.sort(part);
			median[g] = part[size / 2];
		}
		int rises = 0;
		long moved = 0;
		for (int g = 1; g < groups; g++) {
			if (median[g] > median[g - 1])
				rises++;
			moved += Math.abs(median[g] - median[g - 1]);
		}
		double pct = rises / (double) (groups - 1);
		double pdt = moved == 0 ? 0.0 : (median[groups - 1] - median[0]) / (double) moved;
		int vote = (pct > 0.66 ? 1 : pct < 0.54 ? -1 : 0) + (pdt > 0.55 ? 1 : pdt < 0.45 ? -1 : 0);
		return Integer.signum(vote);
	}

	public BwState extractState() {
		try {
			return (BwState) s.clone();
		}
		catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
