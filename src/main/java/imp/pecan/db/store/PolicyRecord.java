package imp.pecan.db.store;

import imp.xml.pecan.PolicyChangeClass;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One row of the policy table. No column is required, and a NULL percentage reads as 0 through
 * getFloat.
 */
class PolicyRecord extends imp.pecan.db.PolicyRecord {
    
    /**
     * Order is fixed: the result-set constructor reads columns by these indices.
     */
    private static String[] columnNames =
    { "srv_class", "min_percent", "max_percent"};

    public String getColumnName (int index) {
        // The bound numColumns is the length of columnNames.
        if (index < 0 || index >= numColumns) {
            return null;
        } else {
            return columnNames[index];
        }
    }


    public PolicyRecord() {
    }

    /**
     * Build a policy record from the XML policy change for one class.
     */
    public PolicyRecord(PolicyChangeClass pcc) {
        super(pcc);
    }
    /**
     * Build a policyRecord from a database result set.
     *
     * @param db the IMP database object
     * @param res a valid result set.
     */
    public PolicyRecord(Database db, ResultSet res)
        throws SQLException {

	// class Name
        setClassName(res.getString(columnNames[0]));

	// min_Util_Threshold
	setMinUtilThreshold(res.getFloat(columnNames[1]));

	// max_Util_Threshold
	setMaxUtilThreshold(res.getFloat(columnNames[2]));

	setDirty(false);
	// row comes from the database
	setRowSource(sourceDb);
    }
}
