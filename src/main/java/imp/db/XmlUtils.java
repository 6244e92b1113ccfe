/*
 * Static helpers that build JAXB error and ack objects and move XML over a Channel. Writing
 * marshals an object to a string and sends it under the key "xml" of a Message. Reading takes that
 * value back and unmarshals it. Each builder creates a fresh ObjectFactory on every call.
 */
package imp.db;

import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Message;
import imp.xml.AckClient;
import imp.xml.ErrorMessage;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.ListIterator;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

public class XmlUtils {
    public static ErrorMessage newErrorMessage(String message)
	throws JAXBException 
    {
	ErrorMessage em = (new ObjectFactory()).createErrorMessage();
	em.setValue(message);
	return em;
    }

    public static imp.xml.Error newError(String message,
	String tag, String foreignTag) throws JAXBException
    {
	imp.xml.Error err = (new ObjectFactory()).createError();
	err.setValue(message);
	// A null tag or foreign tag is left unset, so that element is absent from the error.
	if (tag != null) {
	    err.setTag(tag);
	}
	if (foreignTag != null) {
	    err.setForeignTag(foreignTag);
	}
	return err;
    }

    public static Object readXmlObject (Channel chan, Unmarshaller u) 
	throws JAXBException
    {
	Message msg = chan.recv();
	String strXml = msg.get("xml");
	// A message without an "xml" entry yields null rather than an exception, so callers must
	// handle null.
	if (strXml == null) {
	    return null;
	}
	StringReader reader = new StringReader(strXml);
	return u.unmarshal(new StreamSource(reader));
    }

    public static void debugXmlObject(Object o, String prefix, Marshaller m, StatusPanel sp)
	throws JAXBException
    {
	if (sp == null) {
	    System.err.println(prefix);
	} else {
	    sp.status(prefix);
	}
	// The object is marshalled into a string so the same text can go to either output.
	StringWriter writer = new StringWriter();
	m.marshal(o, writer);
	if (sp == null) {
	    System.err.println(writer.toString());
	} else {
	    sp.status(writer.toString());
	}
    }

    public static void writeXmlObject(Object o, Channel chan, Marshaller m)
	throws JAXBException
    {
	StringWriter writer = new StringWriter();
	m.marshal(o, writer);
	// The key "xml" must match the one readXmlObject reads.
	chan.send(new Message("xml", writer.toString()));
    }

    /**
     * Sends an ErrorMessage holding the text, for a request that could not be served. A failure to
     * send it is only reported, to the status panel if given, else to stderr.
     */
    public static void replyError(String message, Channel chan, Marshaller m, StatusPanel sp)
    {
	try {
	    writeXmlObject(newErrorMessage(message), chan, m);
	} catch (Exception e) {
	    if (sp == null) {
		System.err.println("Could not write error reply: " + e);
	    } else {
		sp.status("Could not write error reply: " + e);
	    }
	}
    }

    /**
     * Appends one AckClient per RequestClient, in order, and copies only the foreign tag; ackList
     * is not cleared first.
     */
    public static void buildRequestAckClientList(List reqList, List ackList)
	throws JAXBException 
    {
	ListIterator li = reqList.listIterator();
	while (li.hasNext()) {
	    RequestClient reqClient = (RequestClient) li.next();
	    AckClient ackClient = (new ObjectFactory()).createAckClient();
	    ackClient.setForeignTag(reqClient.getForeignTag());
	    ackList.add(ackClient);
	}
    }
}
