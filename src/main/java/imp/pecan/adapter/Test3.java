/*
 * Writes three sample stop requests. test3a.xml gets an IntfStopReq naming one interface,
 * test3b.xml gets an LspStopReq naming one LSP, and test3c.xml gets a StopReq holding both. Unlike
 * the monitoring and statistics samples, these carry no service classes.
 */
package imp.pecan.adapter;

import imp.xml.pecan.IntfStopReq;
import imp.xml.pecan.IntfStopReqIntf;
import imp.xml.pecan.LspStopReq;
import imp.xml.pecan.LspStopReqLsp;
import imp.xml.pecan.ObjectFactory;
import imp.xml.pecan.StopReq;

import java.io.FileOutputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

class Test3 {

    private static ObjectFactory of = new ObjectFactory();
    public static void main(String[] args) {
	try {
	    JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
	    /* Here's an IntfStopReq */
	    IntfStopReq r = of.createIntfStopReq();
	    r.setNode("203.0.113.30");
	    List ifs = r.getIntfStopReqIntf();
	    IntfStopReqIntf if1 = of.createIntfStopReqIntf();
	    if1.setInterfaceId("172.16.11.1");
	    ifs.add(if1);
	    // Formatted output adds line breaks and indentation to the written XML.
	    Marshaller m = jc.createMarshaller();
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    FileOutputStream out =
		new FileOutputStream("test3a.xml");
	    m.marshal(r, out);
	    out.close();
	    /* Here's an LspStopReq */
	    LspStopReq ls = of.createLspStopReq();
	    ls.setIngressNode("172.16.11.1");
	    ls.setEgressNode("172.16.14.1");
	    List lsps = ls.getLspStopReqLsp();
	    LspStopReqLsp lspLsp = of.createLspStopReqLsp();
	    lspLsp.setLspId("tunnel77");
	    lsps.add(lspLsp);
	    out = new FileOutputStream("test3b.xml");
	    m.marshal(ls, out);
	    out.close();
	    /* Here's a StopReq */
	    StopReq us = of.createStopReq();
	    // Reusing r and ls makes test3c.xml carry the same node, interface and LSP values as the
	    // two earlier files.
	    us.getIntfStopReq().add(r);
	    us.getLspStopReq().add(ls);
	    out = new FileOutputStream("test3c.xml");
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
