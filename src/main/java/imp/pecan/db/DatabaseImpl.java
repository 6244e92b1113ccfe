package imp.pecan.db;

/**
 * This class implements a database that handles the
 * MPLS/Pecan queue requests and policy changes
 *
 */
public class DatabaseImpl extends imp.db.DatabaseImpl implements Database  {

    private LspTable lspTable;
    private IntfReqTable intfReqTable;
    private PolicyTable policyTable;

    /**
     * The base database is initialized first, because each table's constructor is handed this
     * database.
     */
    public void initialize() {
	super.initialize();
        lspTable = new LspTable(this);
        intfReqTable = new IntfReqTable(this);
        policyTable = new PolicyTable(this);
    }

    /**
     * These getters return null until initialize has run.
     */
    public LspTable getLspTable() {
        return lspTable;
    }

    public IntfReqTable getIntfReqTable() {
        return intfReqTable;
    }

    public PolicyTable getPolicyTable() {
        return policyTable;
    }
}
