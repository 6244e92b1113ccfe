/*
 * Writes three sample statistics documents. test2a.xml gets an IntfStats for one interface and one
 * class, test2b.xml gets an LspStats for one LSP and one class, and test2c.xml gets a Stats
 * wrapping both. One marshaller serves all three writes, and any failure prints the exception and
 * exits with status 1.
 */
package imp.pecan.adapter;

import imp.xml.pecan.IntfStats;
import imp.xml.pecan.IntfStatsPerClass;
import imp.xml.pecan.IntfStatsPerIntf;
import imp.xml.pecan.LspStats;
import imp.xml.pecan.LspStatsPerClass;
import imp.xml.pecan.LspStatsPerLsp;
import imp.xml.pecan.ObjectFactory;
import imp.xml.pecan.Stats;

import java.io.FileOutputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

class Test2 {

    private static ObjectFactory of = new ObjectFactory();
    public static void main(String[] args) {
	try {
	    JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
	    /* Here's an IntfStats */
	    IntfStats stats = of.createIntfStats();
	    stats.setNode("203.0.113.30");
	    List ifs = stats.getIntfStatsPerIntf();
	    IntfStatsPerIntf if1 = of.createIntfStatsPerIntf();
	    if1.setInterfaceId("172.16.11.1");
	    ifs.add(if1);
	    List classes = if1.getIntfStatsPerClass();
	    IntfStatsPerClass ifc = of.createIntfStatsPerClass();
	    // Time, utilisation and loss are all set as strings, so no format is checked here.
	    ifc.setTime("2003-5-29 13:20:16");
	    ifc.setSrvClass("gold");
	    ifc.setUtil("55");
	    ifc.setLoss("0");
	    classes.add(ifc);
	    Marshaller m = jc.createMarshaller();
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    // FileOutputStream creates or overwrites the file in the working directory. Each stream is
	    // closed before the next is opened.
	    FileOutputStream out =
		new FileOutputStream("test2a.xml");
	    m.marshal(stats, out);
	    out.close();
	    /* Here's an LspStats */
	    LspStats ls = of.createLspStats();
	    ls.setIngressNode("172.16.11.1");
	    ls.setEgressNode("172.16.14.1");
	    List lsps = ls.getLspStatsPerLsp();
	    LspStatsPerLsp lspLsp = of.createLspStatsPerLsp();
	    lspLsp.setLspId("tunnel77");
	    lsps.add(lspLsp);
	    List lspClasses = lspLsp.getLspStatsPerClass();
	    LspStatsPerClass lspStatsClass = of.createLspStatsPerClass();
	    lspStatsClass.setTime("2003-5-29 13:20:16");
	    lspStatsClass.setSrvClass("gold");
	    lspStatsClass.setUtil("30");
	    lspStatsClass.setLoss("0");
	    lspClasses.add(lspStatsClass);
	    out = new FileOutputStream("test2b.xml");
	    m.marshal(ls, out);
	    out.close();
	    /* Here's a Stats */
	    Stats us = of.createStats();
	    // The two objects already written are put into the Stats lists, so test2c.xml repeats the
	    // content of test2a.xml and test2b.xml under one root.
	    us.getIntfStats().add(stats);
	    us.getLspStats().add(ls);
	    out = new FileOutputStream("test2c.xml");
	    m.marshal(us, out);
	    out.close();
	}
	catch (Exception e) {
	    System.err.println("Error" + e);
	    System.exit(1);
	}
	System.exit(0);
    }
}
