package imp.pecan.db;

/**
 * This interface defines a database that handles the
 * MPLS/Pecan queue requests and policy changes
 *
 */
public interface Database extends imp.db.Database {
    /**
     * Gives access to the three Pecan tables: LSP requests, interface requests and per-class
     * policies.
     */
    public LspTable getLspTable();
    public IntfReqTable getIntfReqTable();
    public PolicyTable getPolicyTable();
}
