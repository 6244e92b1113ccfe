package imp.db.store;

import imp.db.Global;
import imp.db.XmlUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Message;

import java.io.StringReader;
import java.io.StringWriter;
import java.sql.SQLException;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

/** This class represents one instance of the data store server,
serving XML requests from one client against the backing store. */

public class InternalServerInstance extends Thread implements imp.ipc.RemoteInvocation {

    private		Channel client; // To client
    private		StatusPanel sp = null;
    private		Unmarshaller u;
    private		Marshaller m;
    private		BackingStore store;

    /** Create an instance and start it, to serve one client. */
    public InternalServerInstance(Channel channel) {
	// A status panel is registered only when the GUI is active; otherwise status text goes to
	// stderr.
	if (imp.db.Global.guiActive && Global.pm != null) {
	    sp = new StatusPanel("IntSrv");
	    Global.pm.register(sp, "IntSrv", channel.getHostName(),
			       null, null, null);
	}
	status("InternalServerInstance starting");
	client = channel;
	store = imp.cfg.Global.store;
	// The thread starts inside the constructor, so every field run() uses must be assigned before
	// this call.
	start();
    }

    /** Run the instance, waiting for requests from client */
    public void run() {
	String			requestString;
	Object			request;
	Object			response;
	StreamSource		stringSource;
	StringWriter		stringWriter;

	// If the marshaller or unmarshaller cannot be created, the thread ends without serving any
	// request.
	try {
	    u = imp.Global.xmlContext.createUnmarshaller();
	    m = imp.Global.xmlContext.createMarshaller();
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	} catch (JAXBException e) {
	    status("JAXBException starting server instance: " + e);
	    return;
	}

	// The loop never exits; a JAXB or SQL error on one request is logged and answered with an
	// error message.
	while (true) {
	    try {

		status("InternalServerInstance waiting for a message");
		Message msg = client.recv();
		requestString = msg.get("xml");
		// A message without an "xml" entry is dropped without a reply.
		if (requestString == null) {
		    status("Null message!");
		    continue;
		}
		stringSource = new StreamSource(new StringReader(requestString));
		request = u.unmarshal(stringSource);

		status("REQUEST:");
		// The request is marshalled again only to log it.
		stringWriter = new StringWriter();
		m.marshal(request, stringWriter);
		status(stringWriter.toString());

		response = store.serviceRemoteDBRequest(request);

		// Sync runs after every request, including read-only ones, before the reply is sent.
		store.sync(); // Changed the database?

		stringWriter = new StringWriter();
		m.marshal(response, stringWriter);

		status("REPLY:");
		status(stringWriter.toString());

		msg = new Message("xml", stringWriter.toString());
		client.send(msg);

	    } catch (JAXBException e) {
		status("JAXBException: " + e);
		XmlUtils.replyError("Could not service request: " + e, client, m, sp);
	    } catch (SQLException sqle) {
		status("SQLException: " + sqle);
		XmlUtils.replyError("Could not service request: " + sqle, client, m, sp);
	    }
	}
    }

    protected void status(String s) {
	if (sp != null)
	    sp.status(s);
	else
	    System.err.println(s);
    }

}
