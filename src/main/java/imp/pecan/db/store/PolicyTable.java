/*
 * Loads policy records, each a service class with minimum and maximum percentages, from the PECAN
 * database and syncs them back through its JDBC manager.
 */
package imp.pecan.db.store;

import imp.db.store.JDBCManager;
import imp.xml.pecan.PolicyChangeClass;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class PolicyTable extends imp.pecan.db.PolicyTable {

    PolicyTable(Database db, JDBCManager mgr) {

        super(db);

        this.mgr = mgr;
        deletedRecords = new Vector();

        String query =
            db.getSelect(PolicyRecord.class);

        try {
            ResultSet results = mgr.executeQuery(query);
            PolicyRecord rec;
            while (results.next()) {
                // Built directly rather than through a factory; records from XML policy changes
                // come from newPolicyRecord instead.
                rec = new PolicyRecord(db, results);
                addRecord(rec);
            }
        } catch (SQLException se) {
            status("SQLException " + se);
            return;
        }
        // Set only when every row loaded; after an SQLException this line is skipped and validFlag
        // is never set.
        validFlag = true;
     }

    /**
     * Factory hook that lets the base table build store-specific records.
     */
    protected imp.pecan.db.PolicyRecord newPolicyRecord(PolicyChangeClass pcc) {
        return new PolicyRecord(pcc);
    }

    public void sync() throws SQLException {
        ((Database)db).syncTable(mgr, table, deletedRecords);
    }


    private JDBCManager mgr;
}
