/*
 * Command-line check of host discovery. It takes a host name and an optional imp, which defaults
 * to "localhost", and asks a BackingStore built for localhost to discover that host's info. The
 * result is printed as formatted XML on standard output. SQL and class-loading failures exit with
 * status 1.
 */
package imp.db.store;

import imp.SnmpUtils;
import imp.xml.HostInfoRequest;
import imp.xml.ObjectFactory;

import java.io.IOException;
import java.sql.SQLException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

class Test {

	/**
	 * Exits at once with status 1, so the constructor never reads args[0] from an empty array.
	 */
	private void Usage() {
		System.err.println("Usage: Test host [imp]");
		System.exit(1);

	}

	Test(String args[]) {

		if (args.length < 1)
			Usage();
		String name = args[0];
		System.err.println("name is " + name);
		String imp = "localhost";
		if (args.length > 1)
			imp = args[1];
		try {
			SnmpUtils.loadMibs();
			BackingStore store = new BackingStore("localhost", "localhost");
			ObjectFactory factory = new ObjectFactory();
			HostInfoRequest req = factory.createHostInfoRequest();
			req.setName(name);
			// The returned object is marshalled as it is, so its type must be one the imp.xml JAXB
			// context can write.
			Object h = store.discoverHostInfo(req, imp);
			JAXBContext jc = JAXBContext.newInstance("imp.xml");
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			m.marshal(h, System.out);
		} catch (SQLException ex) {
			System.err.println("Exception: " + ex);
			System.exit(1);
		} catch (ClassNotFoundException ex) {
			System.err.println("Exception: " + ex);
			System.exit(1);

		} catch (JAXBException ex) {
			System.err.println("Exception: " + ex);

		} catch (IOException ex) {
			System.err.println("Exception: " + ex);
		}
		// Reached after the other caught exceptions too, so the exit status is 0 for them.
		System.exit(0);
	}




	public static void main(String args[]) {
		new Test(args);
	}
}
