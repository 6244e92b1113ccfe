/*
 * Holds a utilization policy for one service class: a minimum and a maximum threshold stored as
 * floats. Setters mark the record dirty, the column methods expose the three fields by index, and
 * the class name alone is the key, matching PolicyTable's one-entry-per-class map.
 */
package imp.pecan.db;

import imp.db.Record;
import imp.xml.pecan.PolicyChangeClass;

/**
 * A request to change the MPLS policy for one class.
 *
 */
public class PolicyRecord extends Record {
    private String className;
    /**
     * Values are kept as parsed from percent strings, e.g. "75" becomes 75.0f; nothing here checks
     * their range or order.
     */
    private float minUtilThreshold;
    private float maxUtilThreshold;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        dirty = true;
    }

    public float getMinUtilThreshold() {
        return minUtilThreshold;
    }

    public void setMinUtilThreshold(float minUtilThreshold) {
        this.minUtilThreshold = minUtilThreshold;
        dirty = true;
    }

    public float getMaxUtilThreshold() {
        return maxUtilThreshold;
    }

    public void setMaxUtilThreshold(float maxUtilThreshold) {
        this.maxUtilThreshold = maxUtilThreshold;
        dirty = true;
    }

    private static String[] columnNames = {
        "Class", "Min", "Max" };

    protected static final int classNameColumn = 0;
    protected static final int minUtilThresholdColumn = 1;
    protected static final int maxUtilThresholdColumn = 2;
    protected static final int numColumns = 3;

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * Indexes outside 0 to 2 return null.
     */
    public String getColumnName(int i) {
        if (i >= 0 && i < numColumns) {
            return columnNames[i];
        }
        return null;
    }

    /**
     * Thresholds come back as new Float objects, index 1 being the minimum; other indexes outside
     * 0 to 2 give null.
     */
    public Object getColumnValue(int i) {
        switch(i) {
        case classNameColumn:
            return className;
        case minUtilThresholdColumn:
            return new Float(minUtilThreshold);
        case maxUtilThresholdColumn:
            return new Float(maxUtilThreshold);
        }
        return null;
    }

    public boolean isKeyColumn(int i) {
        switch(i) {
        case classNameColumn:
            return true;
        default:
            break;
        }
        return false;
    }

    public PolicyRecord() {
    }

    /**
     * Float.parseFloat throws NumberFormatException on text such as "high" and
     * NullPointerException on null, so a malformed policy change yields no record.
     */
    public PolicyRecord(PolicyChangeClass pcc) {
        setClassName(pcc.getSrvClass());
        setMinUtilThreshold(Float.parseFloat(pcc.getMinPercent()));
        setMaxUtilThreshold(Float.parseFloat(pcc.getMaxPercent()));
    }
}
