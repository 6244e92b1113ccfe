package imp.pecan.db.remote;

import imp.db.remote.Database;
import imp.ipc.Channel;

import javax.xml.bind.JAXBException;

/**
 * Pecan server.
 */
public class Server extends imp.db.remote.Server {

    /**
     * Build a PECAN server.
     *
     * @param inFileName  configuration file name
     *
     */
    public Server(String inFileName) throws JAXBException {
	super(inFileName);
    }

    /**
     * Identifies this server to the base server as the PECAN variant.
     */
    protected String getBootType() { return "pecan"; }

    /**
     * Factory hook, so each channel gets a PECAN database with the extra tables instead of the
     * base one.
     */
    protected Database
    newDatabaseImpl(Channel channel) {
	return new DatabaseImpl(channel);
    }
}
