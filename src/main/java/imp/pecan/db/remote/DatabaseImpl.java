/*
 * Extends the channel-backed remote database with three PECAN tables: LSP requests, interface
 * requests and policy. The tables are created only when initialize is called with a boot reply.
 */
package imp.pecan.db.remote;

import imp.ipc.Channel;
import imp.pecan.db.Database;
import imp.pecan.db.IntfReqTable;
import imp.pecan.db.LspTable;
import imp.pecan.db.PolicyTable;
import imp.xml.BootReply;

public class DatabaseImpl extends imp.db.remote.DatabaseImpl
    implements Database {

    /**
     * Create a new PECAN server-side database.
     */
    public DatabaseImpl(Channel channel) {
        super(channel);
    }


    /**
     * Delegates wholly to the base sync, so the three PECAN tables get no separate sync step here.
     */
    public void sync() {

        super.sync();

    }

    /**
     * Initialize this database from a server configuration.
     */
    public void initialize(BootReply cfg) {

        super.initialize(cfg);

        // Built after the base initialization so each table sees an initialized database. Until
        // this runs, the three getters return null.
        lspTable = new LspTable(this);
        intfReqTable = new IntfReqTable(this);
        policyTable = new PolicyTable(this);

    }


    public PolicyTable getPolicyTable() { return policyTable; }
    public LspTable getLspTable() { return lspTable; }
    public IntfReqTable getIntfReqTable() { return intfReqTable; }


    ////////////////////////////////////////////////////////////////////////
    //                                                                    //
    //   PRIVATE DATA                                                     //
    //                                                                    //
    ////////////////////////////////////////////////////////////////////////

    private LspTable lspTable;

    private PolicyTable policyTable;

    private IntfReqTable intfReqTable;

}
