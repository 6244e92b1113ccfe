/*
 * Command-line exerciser that builds a small statistics document from the imp.xml.pecan JAXB
 * classes and marshals it to XML. It sends the XML as one Message over an IPC Channel to the host
 * and port given on the command line. main runs in a fixed order: set up the channel, marshal,
 * send, wait 30 seconds, then exit. Bad arguments or a JAXB failure exit with status 1.
 */
package imp.pecan.test;

import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.pecan.LspStats;
import imp.xml.pecan.LspStatsPerClass;
import imp.xml.pecan.LspStatsPerLsp;
import imp.xml.pecan.ObjectFactory;
import imp.xml.pecan.Stats;

import java.io.StringWriter;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * This class is an exerciser for the imp.pecan data package.
 */
class DataTest {
    /**
     * Produces a four-level chain, Stats to LspStats to LspStatsPerLsp to LspStatsPerClass, with
     * exactly one object at each level and fixed text in every field.
     */
    private static Stats buildStats() throws JAXBException {
        ObjectFactory factory = new ObjectFactory();
        Stats stats = factory.createStats();
        LspStats lspStats = factory.createLspStats();
        lspStats.setIngressNode("Ingress Node");
        lspStats.setEgressNode("Egress Node");

        LspStatsPerLsp lspStatsPerLsp = factory.createLspStatsPerLsp();
        lspStatsPerLsp.setLspId("LSP Id");

        LspStatsPerClass lspStatsPerClass = factory.createLspStatsPerClass();
        lspStatsPerClass.setSrvClass("Service Class");
        lspStatsPerClass.setTime("Time");
        lspStatsPerClass.setRate("Rate");
        lspStatsPerClass.setUtil("Utilization");
        lspStatsPerClass.setDelay("Delay");
        lspStatsPerClass.setLoss("Loss");

        // Children are linked through the live lists the getters return. lspStats can be added
        // before its own child is attached because the list holds the object reference.
        stats.getLspStats().add(lspStats);
        lspStats.getLspStatsPerLsp().add(lspStatsPerLsp);
        lspStatsPerLsp.getLspStatsPerClass().add(lspStatsPerClass);

        return stats;
    }

        public static void main(String[] args) {
        String toHost = null, toPort = null;
        Map channelMap = null;
        ClientChannelizerManager ccm = null;
        Channelizer ch = null;
        Channel channel = null;
        String node = null;
        JAXBContext jaxbContext = null;
        Marshaller m = null;
        StringWriter strWriter = null;
        
        // Exactly three arguments are required: host, port, and a value passed to Channel as its
        // node. Any other count exits with status 1.
        if (args.length != 3) {
            System.err.println("Usage: java DataTest host port class");
            System.exit(1);
        }
        
        /* create a channel to send data */
        toHost = args[0];
        toPort = args[1];
        node = args[2];
        // The same map configures both the Channelizer lookup and the Channel. The "name" entry is
        // "To:" plus the host, for example "To:router1".
        channelMap = new TreeMap();
        channelMap.put("name", "To:" + toHost);
        channelMap.put("host", toHost);
        channelMap.put("port", toPort);
        ccm = new ClientChannelizerManager();
        ch = ccm.getChannelizer(channelMap);
        channel = new Channel(channelMap, node, "DataChannel", ch);
        
        /* create an objectfactory and create an stats to marshal */
        try {
            // The context is built from the package name, so the JAXB-generated classes must be
            // present in imp.xml.pecan.
            jaxbContext = JAXBContext.newInstance("imp.xml.pecan");
            m = jaxbContext.createMarshaller();
            Stats stats = buildStats();
            strWriter = new StringWriter();
            m.marshal(stats, strWriter);
        } catch (JAXBException e) {
            System.err.println("JAXBException: " + e.toString());
            System.exit(1);
        }
        
        /* send the data out over the channel */
        String xmlString = strWriter.toString();
        // The message carries type "xml" with the XML body, plus fixed "time" and "id" fields.
        Message m1 = new Message("xml", xmlString);
        m1.add("time", "timeStamp");
        m1.add("id", "ID");
        channel.send(m1);
    
        System.err.println("Sleeping 30 seconds.");
        // Keeps the process alive for 30000 ms after the send. An interrupt ends the wait early,
        // and the exit status is still 0.
        try { Thread.currentThread().sleep(30000); }
        catch (InterruptedException e) {}
        
        System.exit(0);
    }
}
