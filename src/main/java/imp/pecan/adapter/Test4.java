/*
 * Writes sample exception reports. test4a.xml gets an InterfaceException, test4b.xml gets an
 * LspException, and test4c.xml gets an ExceptionList holding both. Each report carries a time, a
 * service class and a reason as strings, along with the node or the ingress and egress nodes.
 */
package imp.pecan.adapter;

import imp.xml.pecan.ExceptionList;
import imp.xml.pecan.InterfaceException;
import imp.xml.pecan.LspException;
import imp.xml.pecan.ObjectFactory;

import java.io.FileOutputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

class Test4 {

    private static ObjectFactory of = new ObjectFactory();
    public static void main(String[] args) {
	try {
	    JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
	    /* Here's an InterfaceException */
	    InterfaceException r = of.createInterfaceException();
	    r.setNode("203.0.113.30");
	    r.setTime("2003-5-29 13:20:16");
	    r.setSrvClass("gold");
	    r.setInterfaceId("172.16.11.1");
	    r.setReason("Taking today off");
	    Marshaller m = jc.createMarshaller();
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	    FileOutputStream out =
		new FileOutputStream("test4a.xml");
	    m.marshal(r, out);
	    out.close();
	    /* Here's an LspException */
	    LspException ls = of.createLspException();
	    ls.setIngressNode("172.16.11.1");
	    ls.setEgressNode("172.16.14.1");
	    ls.setTime("2003-5-29 13:20:16");
	    ls.setSrvClass("gold");
	    ls.setLspId("Tunnel77");
	    ls.setReason("Too hot to work");
	    out = new FileOutputStream("test4b.xml");
	    m.marshal(ls, out);
	    out.close();
	    /* Here's an ExceptionList */
	    ExceptionList us = of.createExceptionList();
	    // The list gets the same objects marshalled above, so test4c.xml repeats both reports
	    // under one root.
	    us.getInterfaceException().add(r);
	    us.getLspException().add(ls);
	    out = new FileOutputStream("test4c.xml");
	    m.marshal(us, out);
	    out.close();
	}
	catch (Exception e) {
	    System.err.println("Error" + e);
	    System.exit(1);
	}
	// Status 0 is reached only when all three files were written and closed. Any exception before
	// that exits with status 1.
	System.exit(0);
    }
}
