/*
 * Runs as its own thread that reads CLI data messages from one inbound channel, unmarshals each
 * into ImpData and extracts a statistics template and a tunnel capacity template, then parses both
 * with JDOM. Input policy counters are tied to ACLs and their tunnels, and output policy counters
 * are tied to interfaces and service classes. Each new sample is differenced against the previous
 * sample for the same target. This yields per-LSP and per-interface byte rates and utilisation,
 * which are sent as Stats on an output channel, while threshold breaches go out as exception
 * messages on an error channel. State shared across messages is the last sample per target and a
 * cache of output and error channels per foreign tag, both touched only from this thread.
 */
package imp.pecan.sink;

import imp.Util;
import imp.db.InterfaceRecord;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.Message;
import imp.pecan.db.LspRecord;
import imp.pecan.db.PolicyRecord;
import imp.pecan.db.PolicyTable;
import imp.xml.DataItem;
import imp.xml.ImpData;
import imp.xml.pecan.InterfaceException;
import imp.xml.pecan.IntfStats;
import imp.xml.pecan.IntfStatsPerClass;
import imp.xml.pecan.IntfStatsPerIntf;
import imp.xml.pecan.LspException;
import imp.xml.pecan.LspStats;
import imp.xml.pecan.LspStatsPerClass;
import imp.xml.pecan.LspStatsPerLsp;
import imp.xml.pecan.ObjectFactory;
import imp.xml.pecan.Stats;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Handle CLI data output from the Cisco Class PCM.
 * This class has no GUI element other than a status report.
 * It converts the class statistics and tunnel capacity data to
 * Stats format and sends that data to a FileSink channel;
 * threshold exceptions are sent to an AlarmSink channel.
 * <P>
 * Rates are computed from the difference between two successive
 * blocks of data for the same target, so the first block seen
 * for a target is only saved.
 */
public class CiscoClassCli extends Thread implements imp.ipc.RemoteInvocation {
	/**
	 * Created only when the GUI is active and a panel manager exists; when it is null, status()
	 * writes to standard error instead.
	 */
	private StatusPanel sp;
	/** The global unmarshaller. */
	protected Unmarshaller impUnmarsh;
	/** The global marshaller. */
	protected Marshaller impMarsh;
	/** The Pecan global marshaller. */
	protected Marshaller pecanMarsh;
	/**
	 * Inbound channel that run() blocks on for every message.
	 */
	private Channel c;
	/**
	 * Maps a target name to its most recent TargetMapData; each new sample replaces the stored
	 * one, so rates always span the two latest samples of that target.
	 */
	private Map targetMaps;
	/**
	 * Assigned in run() before the message loop, so doItem() can rely on it being set.
	 */
	private SAXBuilder bldr;
	private imp.pecan.db.store.Database db;
	private PolicyTable policyTable;
	/**
	 * Keys are the foreign tag plus ":OUT" or ":ERR"; channels are created on the first message
	 * for a tag and reused for all later ones.
	 */
	private Map channelMap;

	/** Factory for the Pecan XML objects. */
	private ObjectFactory factory = new ObjectFactory();

	/** Resolves every external entity and DTD to empty content. */
	private static final EntityResolver emptyEntityResolver =
		new EntityResolver() {
			// Returning empty content means a DOCTYPE or external entity reference adds nothing to
			// the parsed document and is never fetched.
			public InputSource resolveEntity(String publicId,
							 String systemId) {
				return new InputSource(new StringReader(""));
			}
		};

	/**
	 * Registers the status panel if possible, prepares the maps and database handles, then starts
	 * the thread; marshallers and the JDOM builder are created later, inside run().
	 */
	public CiscoClassCli(Channel c) {
		this.c = c;
		if (imp.pecan.Global.guiActive &&
			imp.pecan.Global.pm != null) {
			sp = new StatusPanel("Pecan Sink");
			imp.pecan.Global.pm.register(sp,
						     "PSINK", imp.Global.host,
						     null, null, null);
		}
		targetMaps = new TreeMap();
		channelMap = new TreeMap();
		db = imp.pecan.Global.db;
		policyTable = db.getPolicyTable();
		// Called last so the maps, database and policy table are assigned before run() can use
		// them.
		start();
	}

	protected void status(String s) {
		if (sp == null) System.err.println(s);
		else sp.status(s);
	}

	public void run() {
		status("Running");
		try {
			// Marshallers are created on this thread; if any creation fails, the thread ends
			// without reading a single message.
			impUnmarsh =
				imp.Global.xmlContext.createUnmarshaller();
			impMarsh =
				imp.Global.xmlContext.createMarshaller();
			pecanMarsh =
				imp.pecan.Global.xmlContext.
				createMarshaller();
			// Only the generic marshaller gets formatted output; outgoing stats and exceptions use
			// pecanMarsh.
			impMarsh.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					     Boolean.TRUE);
		} catch (JAXBException e) {
			status("JAXBException starting sink: " + e);
			return;
		}
		bldr = new SAXBuilder();
		bldr.setEntityResolver(emptyEntityResolver);
		// Loops forever; messages lacking an "xml" field are dropped without a status line.
		for (;;) {
			status("Waiting for a message");
			Message m = c.recv();
			if (m.get("xml") == null) continue;
			doOutput(m);
		}
	}

	/**
	 * Validates one message step by step and returns early with a status line at the first
	 * problem: XML parse, data class, type "CLI", foreign tag shape, timestamp, and the two
	 * templates; only then does it compute and send stats.
	 */
	protected void doOutput(Message m) {
		Object o;
		String target;
		ImpData d;
		String xml;
		String type;
		
		xml = m.get("xml");
		try {
			// A fresh namespace-aware SAX reader per message carries the empty entity resolver
			// into JAXB unmarshalling of the message XML.
			SAXParserFactory spf = SAXParserFactory.newInstance();
			spf.setNamespaceAware(true);
			XMLReader xr = spf.newSAXParser().getXMLReader();
			xr.setEntityResolver(emptyEntityResolver);
			SAXSource src = new SAXSource(xr,
				new InputSource(new StringReader(xml)));
			o = impUnmarsh.unmarshal(src);
		} catch (JAXBException e) {
			status("JAXBException: " + e);
			return;
		} catch (ParserConfigurationException e) {
			status("Parser configuration failed: " + e);
			return;
		} catch (SAXException e) {
			status("SAXException: " + e);
			return;
		}
		if (!(o instanceof ImpData)) {
			status("Bad data class: " + o.getClass().getName());
			return;
		}
		d = (ImpData) o;
		type = d.getType();
		if (type == null || !type.equals("CLI")) {
			status("Bad data type: " + type);
			return;
		}
		target = d.getTarget();
		String foreignTag = d.getForeignTag();
		// The tag must split into exactly three parts; parts 1 and 2 become the destination host
		// and port of both sink channels, and the whole tag keys the channel cache and is sent as
		// each message's id.
		String subTags[] = Util.separate(foreignTag, ':');
		if (subTags == null || subTags.length != 3) {
			status("Bad foreign tag: "+foreignTag);
			return;
		}
		String destAddr = subTags[1];
		String destPort = subTags[2];
		String outChannelTag = foreignTag + ":OUT";
		String errChannelTag = foreignTag + ":ERR";
		Channel outChannel = (Channel) channelMap.get(outChannelTag);
		Channel errChannel = (Channel) channelMap.get(errChannelTag);
		// Only the output channel is looked up here because both channels are always created
		// together, sharing one Channelizer, so a cached output channel implies a cached error
		// channel.
		if (outChannel == null) {
			TreeMap outParams = new TreeMap();
			outParams.put("name", "Sink:" + outChannelTag);
			outParams.put("host", destAddr);
			outParams.put("port", destPort);
			Channelizer zr =
				imp.Global.clientManager.getChannelizer(outParams);
			outChannel = new Channel(outParams,
						 "com.telcordia.ar.pecan.pdm.pcm.FileSink",
						 outChannelTag,
						 zr);
			channelMap.put(outChannelTag, outChannel);
			TreeMap errParams = new TreeMap();
			errParams.put("name", "Sink:" + errChannelTag);
			errParams.put("host", destAddr);
			errParams.put("port", destPort);
			errChannel = new Channel(errParams,
						 "com.telcordia.ar.pecan.pdm.pcm.AlarmSink",
						 errChannelTag,
						 zr);
			channelMap.put(errChannelTag, errChannel);
		}
		// The time field must parse as a long; it is later treated as microseconds when rates are
		// computed.
		String ts = d.getTime();
		// convert ts to long
		long timestamp = 0;
		try {
			timestamp = Long.parseLong(ts);
		} catch (NumberFormatException e) {
			status("Bad timestamp: " + ts);
			return;
		}
		// Every item must carry one of the two template labels; an unknown or missing label aborts
		// the whole message, while a repeated label keeps the first value and ignores the later
		// one.
		Iterator it = d.getDataItem().listIterator();
		String statsVal = null;
		String capacityVal = null;
		while (it.hasNext()) {
			DataItem item = (DataItem) it.next();
			String label = item.getLabel();
			if (label == null) {
				status("Bad template name: no label");
				return;
			} else {
				status("got label "+label);
			}
			if (label.equals(imp.pecan.Constants.CISCO_STATS_TEMPLATE)) {
				if (statsVal != null) {
					status("Duplicate template: "+label);
					continue;
				}
				statsVal = item.getValue();
			} else if (label.equals(imp.pecan.Constants.CISCO_CAPACITY_TEMPLATE)) {
				if (capacityVal != null) {
					status("Duplicate template: "+label);
					continue;
				}
				capacityVal = item.getValue();
			} else {
				status("Bad template name: " + label);
				return;
			}
		}
		if (statsVal == null) {
			status("Statistics data missing");
			return;
		}
		if (capacityVal == null) {
			status("Capacity data missing");
			return;
		}
		status("statsVal:");
		status(statsVal);
		status("capacityVal:");
		status(capacityVal);
		// Exceptions are sent from inside doItem(); only a non-null Stats result goes to the
		// output channel.
		try {
			Stats stats = doItem(statsVal, capacityVal,
					     target, timestamp,
					     foreignTag,
					     errChannel);
			if (stats != null) {
				sendMessage(stats, timestamp,
					    foreignTag, outChannel);
			}
		} catch (JDOMException e) {
			status("JDOM build failed: " + e);
		} catch (IOException e) {
			status("JDOM IOException: " + e);
		} catch (JAXBException e) {
			status("JAXBException: " + e);
		}
	}

	// serializes an object and sends it to a channel
	private void sendMessage(Object o, long timestamp,
				 String foreignTag,
				 Channel ch)
		throws JAXBException
	{
		// Marshals with the Pecan marshaller and wraps the XML in a Message with "time" and "id"
		// fields before sending it on the given channel.
		StringWriter dataWriter = new StringWriter();
		pecanMarsh.marshal(o, dataWriter);
		String dataBuf = dataWriter.toString();
		Message m = new Message("xml", dataBuf);
		m.add("time", Long.toString(timestamp));
		m.add("id", foreignTag);
		ch.send(m);
	}

	/**
	 * Parses both templates, builds the ACL and interface maps for this sample, and stores the
	 * sample per target. On the first sample it returns null; otherwise it differences against the
	 * old sample to build per-tunnel class totals, attaches capacities, and emits LSP and
	 * interface stats. Structural problems in either document return null before anything is
	 * stored.
	 */
	private Stats doItem(String statsVal,
			     String capacityVal,
			     String target,
			     long timestamp,
			     String foreignTag,
			     Channel errChannel)
		throws JDOMException, JAXBException, IOException
	{
		// statsVal holds route-map data and policy-map data
		// under an 'imp' root
		Element statsRoot = bldr.build(new StringReader(statsVal)).getRootElement();
		if (statsRoot == null) {
			status("No statsRoot element");
			return null;
		}
		String s = statsRoot.getName();
		if (s == null) {
			status("Stats message has no name!");
			return null;
		}
		if (!s.equals("imp")) {
			status("Stats root name '" + s + "' is not 'imp'");
			return null;
		}
		// singleton() demands exactly one routeMap child and reports zero or several via status.
		Element routeMapRoot = singleton(statsRoot, "routeMap");
		if (routeMapRoot == null) {
			return null;
		}

		// capacityVal is the Cisco Tunnel Capacity data
		Element capacityRoot = bldr.build(new StringReader(capacityVal)).getRootElement();
		if (capacityRoot == null) {
			status("No capacityRoot element");
			return null;
		}
		s = capacityRoot.getName();
		if (s == null) {
			status("Capacity message has no name!");
			return null;
		}
		if (!s.equals("cisco-tunnel-bandwidth")) {
			status("Capacity root name '"+s+"' is not 'cisco-tunnel-bandwidth'");
			return null;
		}
		Element tunnelCapacityRoot = singleton(capacityRoot, "tunnel-bandwidth");
		if (tunnelCapacityRoot == null) {
			return null;
		}
		status("Processing ACL map");
		Map aclMap = buildAclMap(routeMapRoot);
		if (aclMap == null) return null;

		Element policyMapRoot = statsRoot.getChild("policy");
		if (policyMapRoot == null) {
			status("show policy int missing");
			return null;
		}
		
		// classBits maps an MPLS experimental value to a class name, filled from output policies
		// and used below to turn each ACL's transmit bits back into a class name.
		TreeMap interfaceMap = new TreeMap();
		Map classBits = new TreeMap();
		status("Processing statistics");
		List l = policyMapRoot.getChildren("interfaces");
		if (l == null || l.size() == 0) {
			status("policy has no interfaces");
			return null;
		}
		ListIterator li = l.listIterator();
		Element policyRoot;
		// Input policies fill counters into ACLs already in aclMap; output policies record
		// per-interface class byte counts. Entries lacking a single policies element or a type are
		// skipped.
		while (li.hasNext()) {
			Element iRoot = (Element) li.next();
			policyRoot = singleton(iRoot, "policies");
			if (policyRoot == null) continue;
			String pmType = singletonText(policyRoot, "type");
			if (pmType == null) continue;
			if (pmType.equals("input")) {
				doPolicyInput(policyRoot, aclMap);
			} else if (pmType.equals("output")) {
				String interfaceName =
					singletonText(iRoot, "interface");
				if (interfaceName == null) continue;
				doPolicyOutput(interfaceName, policyRoot,
					       interfaceMap, classBits);
			} else {
				status("bad type: " + pmType);
			}
		}
		TargetMapData targetMapData = new TargetMapData();
		targetMapData.target = target;
		targetMapData.aclMap = aclMap;
		targetMapData.timeStamp = timestamp;
		targetMapData.interfaceMap = interfaceMap;
		status("Commit");
		// The new sample is stored before the comparison, so even the first sample becomes the
		// baseline for the next message.
		TargetMapData oldData = (TargetMapData) targetMaps.get(target);
		targetMaps.put(target, targetMapData);
		if (oldData == null) {
			status("Saving initial map for " + target);
			return null;
		}
		long timeDelta = targetMapData.timeStamp - oldData.timeStamp;
		String timeString = Long.toString(targetMapData.timeStamp);

		status("Diff ACL map");
		Map diffMap = makeDiffAclMap(targetMapData, oldData);

		status("Building tunnel data");
		Map tunnelMap = new TreeMap();
		// Sums differenced ACL bytes into tunnel and class buckets. Example: two ACLs on tunnel T1
		// whose bits both map to "gold", with byte deltas 1000 and 3000, give T1/gold 4000 bytes.
		Iterator aclIt = diffMap.values().iterator();
		while (aclIt.hasNext()) {
			AclStatistics cs = (AclStatistics) aclIt.next();
			TunnelStatistics ts =
				(TunnelStatistics) tunnelMap.get(cs.tunnel);
			if (ts == null) {
				ts = new TunnelStatistics(cs.tunnel);
				status("Creating tunnel map for "+cs.tunnel);
				tunnelMap.put(cs.tunnel, ts);
			}
			// bits come from the police "transmit" value parsed in AclStatistics.makeStats().
			Integer bits = new Integer(cs.conformed.bits);
			String className = (String) classBits.get(bits);
			if (className == null) {
				status("class map failure: "+bits);
				// no fancy priorities, just map
				// to class-default...
				className = "class-default";
			}
			TunnelClassStatistics cr =
				(TunnelClassStatistics) ts.perClassStats.get(className);
			if (cr == null) {
				cr = new TunnelClassStatistics(className);
				ts.perClassStats.put(className, cr);
			}
			cr.bytes += cs.conformed.bytes;
			cr.rate += cs.conformed.rate;
		}
		status("Adding capacity info");
		// Bandwidth is set only for tunnels that already appear in tunnelMap; all others keep
		// bandwidth 0.
		addBandwidth(tunnelMap, tunnelCapacityRoot);

		status("Building output");
		Stats stats = factory.createStats();
		LspStats lspStats = factory.createLspStats();
		lspStats.setIngressNode(target);
		// A target watched only by interface has no LSP rows.
		Map lspMap = db.getLspTable().getRecordsForHost(target);
		if (lspMap == null) lspMap = new TreeMap();
		Iterator tunnelIt = lspMap.entrySet().iterator();
		while (tunnelIt.hasNext()) {
			Map.Entry me = (Map.Entry) tunnelIt.next();
			Map egressMap = (Map) me.getValue();
			String lspId = (String) me.getKey();
			TunnelStatistics ts =
				(TunnelStatistics) tunnelMap.get(lspId);
			if (ts == null) {
				status("Request for tunnel stats for " + lspId + " but no stats");
				continue;
			}
			LspStatsPerLsp perLspStats = factory.createLspStatsPerLsp();
			perLspStats.setLspId(ts.name);
			// If the requested classes include "all", every class that has stats on this tunnel is
			// reported under that request's record.
			egressMap = allClasses(egressMap, ts.perClassStats);
			Iterator egIt = egressMap.entrySet().iterator();
			while (egIt.hasNext()) {
				me = (Map.Entry) egIt.next();
				String className = (String) me.getKey();
				LspRecord rec = (LspRecord) me.getValue();
				lspStats.setEgressNode(rec.getEgressName());
				TunnelClassStatistics cls = (TunnelClassStatistics) ts.perClassStats.get(className);
				if (cls == null) {
					status("Request for stats for tunnel "+lspId+" class "+className+" but no stats");
					continue;
				}
				LspStatsPerClass classStats = factory.createLspStatsPerClass();
				classStats.setSrvClass(className);
				classStats.setTime(timeString);
				// Timestamps are microseconds, so this is bytes per second over the interval. For
				// example, 250000 bytes over 2000000 us gives 125000 bytes/s. The rate summed from
				// the route-map data is not used here.
				double rate = 1000000.0 * cls.bytes  / timeDelta;
				classStats.setRate(Double.toString(rate));
				status("Computed bps=1000000*"+cls.bytes+"/"+timeDelta+"="+rate);
				// util stays 0 when the tunnel bandwidth is unknown, and exceptionReason() is
				// still called with that 0.
				double util = 0;
				if (ts.bandwidth > 0) {
					// Percent of capacity in bytes per second; for example, 125000 bytes/s over a
					// 1000 kbps tunnel (125000 bytes/s after addBandwidth) gives 100.
					util = 100.0*rate/ts.bandwidth;
					classStats.setUtil(Double.toString(util));
					status("Computed util=100*"+rate+"/"+ts.bandwidth+"="+util);
				}
				perLspStats.getLspStatsPerClass().add(classStats);
				String reason = exceptionReason(className, util);
				if (reason != null) {
					LspException e = factory.createLspException();
					e.setReason(reason);
					e.setTime(Long.toString(timestamp));
					e.setIngressNode(target);
					e.setLspId(ts.name);
					e.setSrvClass(className);
					sendMessage(e, timestamp, foreignTag, errChannel);
				}
			}
			// An LSP is added only if at least one of its classes produced stats, and likewise the
			// LspStats block below.
			if (perLspStats.getLspStatsPerClass().size() > 0)
				lspStats.getLspStatsPerLsp().add(perLspStats);
		}
		if (lspStats.getLspStatsPerLsp().size() > 0)
			stats.getLspStats().add(lspStats);
		// Interface stats are computed from the same pair of samples and time interval as the LSP
		// stats.
		IntfStats intfStats = doInterfaces(target, targetMapData, oldData, timeDelta,
						   timestamp, foreignTag, errChannel);
		if (intfStats.getIntfStatsPerIntf().size() > 0)
			stats.getIntfStats().add(intfStats);
		// Returns null when no LSP or interface produced any class stats, so nothing is sent on
		// the output channel. Exceptions may already have been sent.
		if (stats.getLspStats().size() == 0 && stats.getIntfStats().size() == 0) {
			return null;
		}
		return stats;
	}

	/**
	 * Exception reason for a class's utilisation, or null when it is within the limits.
	 */
	private String exceptionReason(String className, double util) {
		PolicyRecord pr = policyTable.getClassPolicy(className);
		float threshold = (float) -1.0;
		String reason = null;
		if (pr != null) {
			if (util > pr.getMaxUtilThreshold()) {
				threshold = pr.getMaxUtilThreshold();
				reason = "1";
			} else if (util < pr.getMinUtilThreshold()) {
				threshold = pr.getMinUtilThreshold();
				reason = "2";
			}
		} else if (util > 75) {
			threshold = 75;
			reason = "1";
		} else if (util < 5) {
			threshold = 5;
			reason = "2";
		}
		return reason;
	}

	/**
	 * A request for class "all" (the client panels' default) covers every class with statistics.
	 */
	private Map allClasses(Map classMap, Map stats) {
		// The record stored under "all" is reused for every class key in stats. For example, {all:
		// r} with stats for gold and silver becomes {gold: r, silver: r}; without "all", the map
		// is returned unchanged.
		Object all = classMap.get("all");
		if (all == null) return classMap;
		Map m = new TreeMap();
		Iterator it = stats.keySet().iterator();
		while (it.hasNext()) m.put(it.next(), all);
		return m;
	}

	/**
	 * Interface statistics follow the interface table for this host, built like the LSP ones:
	 * each requested class's output byte count, differenced over the interval, gives the rate,
	 * and the interface speed (impNet.interface, by interface name) the utilisation.
	 */
	private IntfStats doInterfaces(String target, TargetMapData now, TargetMapData old,
				       long timeDelta, long timestamp, String foreignTag,
				       Channel errChannel)
		throws JAXBException
	{
		// Each requested interface and class needs entries in both the current and previous
		// samples. The rate is the byte-count difference per second. For example, 5000000 bytes
		// now and 4000000 before over 1000000 us gives 1000000 bytes/s.
		IntfStats intfStats = factory.createIntfStats();
		intfStats.setNode(target);
		Map intfMap = db.getIntfReqTable().getRecordsForHost(target);
		// A host with no interface requests yields an empty IntfStats, which doItem() leaves out
		// of the output.
		if (intfMap == null) return intfStats;
		Iterator intfIt = intfMap.entrySet().iterator();
		while (intfIt.hasNext()) {
			Map.Entry me = (Map.Entry) intfIt.next();
			String intfId = (String) me.getKey();
			InterfaceStatistics is = (InterfaceStatistics) now.interfaceMap.get(intfId);
			InterfaceStatistics was = (InterfaceStatistics) old.interfaceMap.get(intfId);
			if (is == null || was == null) {
				status("Request for interface stats for " + intfId + " but no stats");
				continue;
			}
			// Speed in bit/s divided by 8 gives bytes per second; for example, 100000000 bit/s
			// becomes 12500000. An unknown interface gives 0, which leaves util unset.
			double bandwidth = interfaceSpeed(target, intfId) / 8.0; // bytes per second
			IntfStatsPerIntf perIntf = factory.createIntfStatsPerIntf();
			perIntf.setInterfaceId(intfId);
			Iterator classIt = allClasses((Map) me.getValue(), is.classes).keySet().iterator();
			while (classIt.hasNext()) {
				String className = (String) classIt.next();
				InterfaceClassStatistics cls = (InterfaceClassStatistics) is.classes.get(className);
				InterfaceClassStatistics prev = (InterfaceClassStatistics) was.classes.get(className);
				if (cls == null || prev == null) {
					status("Request for stats for interface "+intfId+" class "+className+" but no stats");
					continue;
				}
				IntfStatsPerClass classStats = factory.createIntfStatsPerClass();
				classStats.setSrvClass(className);
				classStats.setTime(Long.toString(timestamp));
				double rate = 1000000.0 * (cls.bytes - prev.bytes) / timeDelta;
				classStats.setRate(Double.toString(rate));
				double util = 0;
				if (bandwidth > 0) {
					util = 100.0*rate/bandwidth;
					classStats.setUtil(Double.toString(util));
				}
				perIntf.getIntfStatsPerClass().add(classStats);
				String reason = exceptionReason(className, util);
				if (reason != null) {
					InterfaceException e = factory.createInterfaceException();
					e.setReason(reason);
					e.setTime(Long.toString(timestamp));
					e.setNode(target);
					e.setInterfaceId(intfId);
					e.setSrvClass(className);
					sendMessage(e, timestamp, foreignTag, errChannel);
				}
			}
			if (perIntf.getIntfStatsPerClass().size() > 0)
				intfStats.getIntfStatsPerIntf().add(perIntf);
		}
		return intfStats;
	}

	/** Speed in bit/s of the host's interface of this name (impNet.interface); 0 if unknown. */
	private long interfaceSpeed(String host, String intfName) {
		// Matches the requested name against each record's description, and the first match wins.
		Vector v = db.getInterfaceTable().getHostInterfaces(host);
		for (int i = 0; v != null && i < v.size(); i++) {
			InterfaceRecord ir = (InterfaceRecord) v.elementAt(i);
			if (intfName.equals(ir.getDescription())) return ir.getSpeed();
		}
		return 0;
	}

	/**
	 * Reads each tunnel's name and bandwidth in kbps; entries missing either field, naming an
	 * unknown tunnel, or holding a non-numeric value are skipped with a status line.
	 */
	private void addBandwidth(Map tunnelMap, Element root) {
		List l = root.getChildren("tunnel");
		if (l == null || l.size() == 0) {
			status("No tunnel capacities");
			return;
		}
		ListIterator li = l.listIterator();
		while (li.hasNext()) {
			Element tr = (Element) li.next();
			String name = singletonText(tr, "name");
			if (name == null) continue;
			String bwCapacity =
				singletonText(tr, "bandwidth");
			if (bwCapacity == null) continue;
			TunnelStatistics ts = (TunnelStatistics) tunnelMap.get(name);
			if (ts == null) {
				status("BW but no map for "+name);
				continue;
			}
			try {
				ts.bandwidth = Double.parseDouble(bwCapacity);
			} catch (NumberFormatException e) {
				status("Bad bandwidth: "+bwCapacity);
				continue;
			}
			// 125 is 1000 bits per kbit divided by 8 bits per byte; for example, 10000 kbps
			// becomes 1250000 bytes/s.
			ts.bandwidth *= 125.0; // convert kbps to bytes persec
			status("BW "+ts.bandwidth+" and map for "+name);
		}
	}

	/**
	 * ACLs present in both samples are replaced by their byte difference. An ACL that is new since
	 * the last sample passes through with its full counters. ACLs whose subtraction fails are left
	 * out.
	 */
	private Map makeDiffAclMap(TargetMapData tmd, TargetMapData oldData) {
		Map diffMap = new TreeMap();
		Iterator it = tmd.aclMap.values().iterator();
		while (it.hasNext()) {
			AclStatistics cs = (AclStatistics) it.next();
			AclStatistics old = (AclStatistics) oldData.aclMap.get(cs.acl);
			if (old == null) {
				diffMap.put(cs.acl, cs);
				continue;
			}
			cs = cs.subtract(old);
			if (cs == null) {
				status("WARNING: bad diff.  skewed stats");
				continue;
			}
			diffMap.put(cs.acl, cs);
		}
		return diffMap;
	}

	/**
	 * The interface is recorded even when it has no class maps, and a later entry for the same
	 * interface name replaces the earlier one.
	 */
	private void doPolicyOutput(String interfaceName,
				    Element pm,
				    Map interfaceMap,
				    Map classBits)
	{
		InterfaceStatistics ips =
			new InterfaceStatistics(interfaceName);
		interfaceMap.put(interfaceName, ips);
		List cms = pm.getChildren("classMaps");
		if (cms == null) {
			status("no classMaps children");
			return;
		}
		ListIterator li = cms.listIterator();
		while (li.hasNext()) {
			Element cm = (Element) li.next();
			ips.makeStats(cm, classBits);
		}
	}

	/**
	 * Writes police counters into the matching AclStatistics in aclMap in place, so the map built
	 * by buildAclMap() carries this sample's counters afterwards.
	 */
	private void doPolicyInput(Element pm, Map aclMap) {
		List cms = pm.getChildren("classMaps");
		if (cms == null) {
			status("no classMaps children");
			return;
		}
		ListIterator li = cms.listIterator();
		while (li.hasNext()) {
			Element cm = (Element) li.next();
			String groupName =
				singletonText(cm, "groupName");
			String cmName =
				singletonText(cm, "name");
			if (cmName != null &&
			    cmName.startsWith("qosclass-")) {
				// Strips the 9-character "qosclass-" prefix so that, for example, "qosclass-acl7"
				// can match the group name "acl7".
				cmName = cmName.substring(9);
			}
			if (groupName == null ||
			    cmName == null ||
			    !groupName.equals(cmName)) {
				status("mismatched names: "+groupName+" "+cmName);
				continue;
			}
			AclStatistics cs = (AclStatistics) aclMap.get(groupName);
			if (cs == null) {
				status("No tunnel associated with "+groupName);
				continue;
			}
			Element classRoot = singleton(cm, "police");
			if (classRoot == null) {
				continue;
			}
			cs.makeStats(classRoot);
		}
	}

	/**
	 * Rules without usable match or set clauses are skipped; for a duplicate ACL the later rule
	 * replaces the earlier one after a status line.
	 */
	private Map buildAclMap(Element routeMapRoot) {
		Map aclMap = new TreeMap();
		List l = routeMapRoot.getChildren("routeMap");
		if (l == null) {
			status("routeMap root has no children");
			return null;
		}
		ListIterator li = l.listIterator();
		while (li.hasNext()) {
			AclStatistics cs =
				createAclStatistics((Element) li.next());
			if (cs == null) continue;
			if (aclMap.get(cs.acl) != null) {
				status("Duplicate ACL,tunnel for ("+cs.acl+","+cs.tunnel+")");
			}
			aclMap.put(cs.acl, cs);
		}
		return aclMap;
	}

	/**
	 * The ACL name comes from matchClauses/lists and the tunnel name from setClauses/interface;
	 * each clause must occur exactly once.
	 */
	private AclStatistics createAclStatistics(Element rule) {
		Element match = singleton(rule, "matchClauses");
		Element set = singleton(rule, "setClauses");
		if (match == null || set == null) {
			return null;
		}
		String acl = singletonText(match, "lists");
		String tunnelName = singletonText(set, "interface");
		if (acl == null || tunnelName == null) {
			return null;
		}
		return new AclStatistics(acl, tunnelName);
	}

	/**
	 * Return the text content of a single element in a parent XML element.
	 * If there is not exactly one such element, return null,
	 * indicating an error.
	 */
	private String singletonText(Element el, String s) {
		Element child = singleton(el, s);
		if (child == null) {
			return null;
		}
		return child.getTextTrim();
	}

	/**
	 * Return a single child of an XML element. Report any
	 * cardinality errors via status.
	 */
	protected Element singleton(Element el, String s) {
		List l = el.getChildren(s);
		if (l == null) {
			status("Element " + s + " missing");
			return null;
		}
		// Zero matches and several matches are both rejected, so callers treat null as "absent or
		// ambiguous".
		if (l.size() != 1) {
			status(el.getName() + " has "+l.size()+" "+s+"(s)");
			return null;
		}
		return (Element) l.get(0);
	}

	/**
	 * Holds one output-policy class on an interface; bits is 0 for class-default, and bytes is
	 * cumulative as read from the device.
	 */
	private class InterfaceClassStatistics {
		String name;
		int bits;
		long bytes;

		InterfaceClassStatistics(String name) {
			this.name = name;
		}
	}

	private class InterfaceStatistics {
		String name;
		Map/*[String,InterfaceClassStatistics]*/ classes;
		InterfaceStatistics(String name) {
			this.name = name;
			classes = new TreeMap();
		}
		/**
		 * Every class other than class-default needs a valid mplsExperimentalTopmost value, or it
		 * is dropped. The first class seen for a bits value owns it in classBits, and a
		 * conflicting class only produces warnings. A bad byte count is stored as 0.
		 */
		void makeStats(Element cm, Map classBits)
		{
			String className =
				singletonText(cm, "name");
			if (className == null) return;
			Integer bits = null;
			if (!className.equals("class-default")) {
				String bitString =
					singletonText(cm,
						      "mplsExperimentalTopmost");
				if (bitString == null) return;
				try {
					bits = new Integer(bitString);
				} catch (NumberFormatException e) {
					status("Bad class bits: "+bitString);
					return;
				}
				String mappedClassName = (String) classBits.get(bits);
				if (mappedClassName == null) {
					classBits.put(bits, className);
				} else if (!mappedClassName.equals(className)) {
					status("WARNING: misconfigured class bits for "+bitString);
					status("WARNING: both "+className+" and "+mappedClassName);
				}
			}
			String byteString =
				singletonText(cm,
					      "bytes");
			if (byteString == null) return;
			InterfaceClassStatistics ps =
				new InterfaceClassStatistics(className);
			if (bits == null) {
				ps.bits = 0;
			} else {
				ps.bits = bits.intValue();
			}
			try {
				ps.bytes = Long.parseLong(byteString);
			} catch (NumberFormatException e) {
				status("Bad byte count: "+byteString);
				ps.bytes = 0;
			}
			classes.put(className, ps);
		}
	}

	/**
	 * Conformed counters from one ACL's police section: transmit bits, conformed rate, and
	 * cumulative bytes.
	 */
	private class aclPoliceStatistics {
		public int bits;
		public double rate;
		public long bytes;
	}

	private class AclStatistics {
		String acl;
		String tunnel;
		aclPoliceStatistics conformed;
		AclStatistics(String acl, String tunnel) {
			this.acl = acl;
			this.tunnel = tunnel;
			conformed = new aclPoliceStatistics();
		}
		/**
		 * Requires the same tunnel and ACL. Bits and rate are copied from the newer sample and
		 * only bytes are differenced; for example, 9000 now minus 6000 before gives 3000.
		 */
		AclStatistics subtract(AclStatistics old) {
			if (!tunnel.equals(old.tunnel)) {
				status("could not subtract: "+old.tunnel+" "+tunnel);
				return null;
			}
			if (!acl.equals(old.acl)) {
				status("could not subtract: "+old.acl+" "+acl);
				return null;
			}
			if (conformed.bits != old.conformed.bits) {
				status("bits changed: "+old.conformed.bits+" "+conformed.bits);
			}
			AclStatistics diffs =
				new AclStatistics(acl, tunnel);
			diffs.conformed.bits = conformed.bits;
			diffs.conformed.rate = conformed.rate;
			diffs.conformed.bytes = conformed.bytes - old.conformed.bytes;
			return diffs;
		}

		/**
		 * Reads conformedBps from the police element, and transmit and bytes from its single
		 * conformed child; if any is missing nothing changes, and each unparsable value becomes 0.
		 */
		void makeStats(Element classRoot)
		{
			Element conformedRoot =
				singleton(classRoot, "conformed");
			if (conformedRoot == null) return;
			String rate =
				singletonText(classRoot,
					      "conformedBps");
			String bits =
				singletonText(conformedRoot, "transmit");
			String byteString =
				singletonText(conformedRoot, "bytes");
			if (rate == null || bits == null || byteString == null) return;
			try {
				conformed.bits = Integer.parseInt(bits);
			} catch (NumberFormatException e) {
				status("Bad class bits: "+bits);
				conformed.bits = 0;
			}
			try {
				conformed.rate = Double.parseDouble(rate);
			} catch (NumberFormatException e) {
				status("Bad rate: "+rate);
				conformed.rate = 0;
			}
			try {
				conformed.bytes = Long.parseLong(byteString);
			} catch (NumberFormatException e) {
				status("Bad byte count: "+byteString);
				conformed.bytes = 0;
			}
		}
	}

	/**
	 * One sample for a target: its timestamp in microseconds, ACL counters keyed by ACL name, and
	 * interface statistics keyed by interface name.
	 */
	private class TargetMapData {
		String target;
		long timeStamp;
		Map aclMap;
		Map interfaceMap;
	}

	/**
	 * Per-class totals for one tunnel, summed over all of its ACLs in doItem().
	 */
	private class TunnelClassStatistics {
		String className;
		long bytes;
		double rate;
		TunnelClassStatistics(String className) {
			this.className = className;
			bytes = 0;
			rate = 0;
		}
	}

	/**
	 * bandwidth is in bytes per second and stays 0 until addBandwidth() finds a capacity for this
	 * tunnel name.
	 */
	private class TunnelStatistics {
		String name;
		double bandwidth;
		Map perClassStats;
		TunnelStatistics(String name) {
			this.name = name;
			bandwidth = 0;
			perClassStats = new TreeMap();
		}
	}

	private class ClassMapData {
		String name;
		int bits;
		ClassMapData(String name, int bits) {
			this.name = name;
			this.bits = bits;
		}
	}
}
