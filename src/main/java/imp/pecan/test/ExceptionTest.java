/*
 * Command-line exerciser that fills one LspException record, marshals it to XML with JAXB and
 * sends it as a Message over an IPC Channel labelled "ExceptionChannel". main follows the same
 * order as the statistics exerciser: set up the channel, marshal, send, wait 30 seconds, exit.
 * Wrong argument counts or JAXB errors exit with status 1.
 */
package imp.pecan.test;

import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.pecan.LspException;
import imp.xml.pecan.ObjectFactory;

import java.io.StringWriter;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * This class is an exerciser for the imp.pecan data package.
 */
class ExceptionTest {
    /**
     * Returns a flat record with no nested lists. The reason is the fixed text "util 83 over
     * threshold of 75", and the other fields are fixed labels.
     */
    private static LspException buildException() throws JAXBException {
        ObjectFactory factory = new ObjectFactory();
        LspException lspException = factory.createLspException();
        lspException.setReason("util 83 over threshold of 75");
        lspException.setTime("Time");
        lspException.setIngressNode("Ingress Node");
        lspException.setEgressNode("Egress Node");
        lspException.setLspId("LSP Id");
        lspException.setSrvClass("Service Class");
        return lspException;
    }

	public static void main(String[] args) {
        Channel channel = null;
        StringWriter strWriter = null;
        
        // Requires exactly host, port and a node value, and otherwise exits with status 1.
        if (args.length != 3) {
            System.err.println("Usage: java ExceptionTest host port class");
            System.exit(1);
        }
        
        /* create a channel to send data */
        String toHost = args[0];
        String toPort = args[1];
        String node = args[2];
        // The same map of name, host and port serves both the Channelizer lookup and the Channel.
        Map channelMap = new TreeMap();
        channelMap.put("name", "To:" + toHost);
        channelMap.put("host", toHost);
        channelMap.put("port", toPort);
        ClientChannelizerManager ccm = new ClientChannelizerManager();
        Channelizer ch = ccm.getChannelizer(channelMap);
        channel = new Channel(channelMap, node, "ExceptionChannel", ch);
        
        /* create an objectfactory and create an exception to marshal */
        try {
            JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
            Marshaller m = jc.createMarshaller();
            LspException lspException = 
                buildException();
            strWriter = new StringWriter();
            // The LspException itself is the object passed to the marshaller, with no wrapper
            // element around it.
            m.marshal(lspException, strWriter);
        } catch (JAXBException e) {
            System.err.println("JAXBException: " + e.toString());
            System.exit(1);
        }
        
        /* send the data out over the channel */
        String xmlString = strWriter.toString();
        Message m1 = new Message("xml", xmlString);
        m1.add("time", "timeStamp");
        m1.add("id", "ID");
        channel.send(m1);
    
        System.err.println("Sleeping 30 seconds.");
        // Waits 30000 ms after sending before exiting with 0. An interrupt only shortens the wait.
        try { Thread.currentThread().sleep(30000); }
        catch (InterruptedException e) {}
        
        System.exit(0);
    }
}
