/*
 * Command-line check of boot lookup for the one imp named on the command line. It builds a
 * BootRequest of type "imp", prints it as formatted XML, passes it to getBootInfo on a
 * BackingStore for localhost, and prints the reply, or "Null result" when none comes back. SQL and
 * class-loading failures exit with status 1.
 */
package imp.db.store;

import imp.xml.BootRequest;
import imp.xml.ObjectFactory;

import java.io.IOException;
import java.sql.SQLException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

class TestBoot {
	private int seq = 0;

	private void Usage() {
		System.err.println("Usage: TestBoot imp");
		System.exit(1);

	}

	TestBoot(String args[]) {
		// Exactly one argument is accepted; any other count reaches Usage, which exits with status
		// 1.
		if (args.length != 1)
			Usage();
		String imp = args[0];
		System.err.println("imp is " + imp);

		try {
			BackingStore store = new BackingStore("localhost", "localhost");
			ObjectFactory of = new ObjectFactory();
			BootRequest req = of.createBootRequest();
			req.setImp(imp);
			req.setType("imp");
			JAXBContext jc = JAXBContext.newInstance("imp.xml");
			Marshaller m = jc.createMarshaller();
			m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
			// The request is printed before the lookup, so it still appears when getBootInfo
			// throws.
			System.out.println("Sending:");
			m.marshal(req, System.out);
			Object resp = store.getBootInfo(req);
			if (resp == null)
				System.out.println("Null result");
			else
				m.marshal(resp, System.out);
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
		// The exit status is 0 even after a caught JAXB or I/O exception.
		System.exit(0);
	}




	public static void main(String args[]) {
		new TestBoot(args);
	}
}
