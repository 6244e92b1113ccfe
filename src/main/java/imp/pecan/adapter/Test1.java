/*
 * Builds a sample MonReq in memory and marshals it three times as it changes. test1.xml gets one
 * interface request, test1b.xml gets that plus one LSP request, and test1a.xml gets only the LSP
 * request. test1.xml is the file TargetInfo.main reads. Every element comes from the one shared
 * ObjectFactory, and each file shows the request as it stood when written.
 */
package imp.pecan.adapter;

import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.LspMonReqLsp;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;
import imp.xml.pecan.ObjectFactory;

import java.io.FileOutputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

class Test1 {
    private static ObjectFactory of = new ObjectFactory();

    /**
     * The request is added to dest before it is filled. dest holds the object itself, so the
     * interface and classes set afterwards still appear when the parent is marshalled.
     */
    private static void addIntfMonReq(List dest) throws Exception {
	IntfMonReq r = of.createIntfMonReq();
	r.setNode("203.0.113.10");
	dest.add(r);
	List intfs = r.getIntfMonReqIntf();
	IntfMonReqIntf jun = of.createIntfMonReqIntf();
	jun.setInterfaceId("172.16.7.2");
	intfs.add(jun);
	addClasses(jun.getMonReqClass());
    }

    /**
     * Adds two classes, gold and then class-default; used by both the interface and the LSP
     * requests.
     */
    private static void addClasses(List dest) throws Exception {
	MonReqClass mr = of.createMonReqClass();
	mr.setSrvClass("gold");
	dest.add(mr);
	mr = of.createMonReqClass();
	mr.setSrvClass("class-default");
	dest.add(mr);
    }

    private static void addLspMonReq(List dest) throws Exception {
	LspMonReq r = of.createLspMonReq();
	r.setIngressNode("172.16.7.2");
	r.setEgressNode("172.16.7.1");
	dest.add(r);
	List lsps = r.getLspMonReqLsp();
	LspMonReqLsp jun = of.createLspMonReqLsp();
	jun.setLspId("tunnel55");
	lsps.add(jun);
	addClasses(jun.getMonReqClass());
    }
	
    public static void main(String[] args) {
	try {
	    JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
	    MonReq mr = of.createMonReq();
	    mr.setDestPort("5498");
	    mr.setLogInterval("60000");
	    mr.setDestAddress("203.0.113.20");
	    List intfs = mr.getIntfMonReq();
	    addIntfMonReq(intfs);
	    Marshaller m = jc.createMarshaller();
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    FileOutputStream mrout =
		new FileOutputStream("test1.xml");
	    m.marshal(mr, mrout);
	    mrout.close();
	    mrout = new FileOutputStream("test1b.xml");
	    // The LSP request goes into the list that getLspMonReq returns, so the request then
	    // holds both kinds. remove(0) below drops the interface request added first.
	    addLspMonReq(mr.getLspMonReq());
	    m.marshal(mr, mrout);
	    mrout.close();
	    intfs.remove(0);
	    mrout = new FileOutputStream("test1a.xml");
	    m.marshal(mr, mrout);
	    mrout.close();
	}
	catch (Exception e) {
	    System.err.println("Error" + e);
	    System.exit(1);
	}
	System.exit(0);
    }
}
