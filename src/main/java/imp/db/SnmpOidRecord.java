/*
 * A row that links one OID string to a measurement tag. The generic table code reads it through
 * two indexed columns, and the tag is the key column. The setters mark the inherited dirty flag,
 * and jxbClone builds an XML SnmpOid element from the stored OID.
 */
package imp.db;

import imp.xml.SnmpOid;

import javax.xml.bind.JAXBException;

public class SnmpOidRecord extends Record {
    private String tag = null;
    private String oid = null;

    private static String [] columnNames = { "Tag", "OID" };

    protected final static int tagColumn = 0;
    protected final static int oidColumn = 1;
    protected final static int numColumns = 2;

    public String getTag() {
	return tag;
    }
    public void setTag(String t) {
	tag = t;
	dirty = true;
    }
    public String getOid() {
        return oid;
    }
    public void setOid(String o) {
        oid = o;
	dirty = true;
    }

    public SnmpOidRecord() {
    }
    /**
     * The request element's name becomes the stored OID.
     */
    public SnmpOidRecord(SnmpOid snmp_oid, String measurementTag) {
	setTag(measurementTag);
	setOid(snmp_oid.getName());
    }
    public int getNumColumns() {
	return numColumns;
    }
    public String getColumnName(int i) {
	// An out-of-range index gives null rather than throwing, the same as getColumnValue's default
	// case.
	if (i < 0 || i >= numColumns) {
	    return null;
	} else {
	    return columnNames[ i ];
	}
    }

    public Object getColumnValue(int i) {
	switch (i) {
	case tagColumn:
	    return tag;
	case oidColumn:
	    return oid;
	default:
	    return null;
	}
    }
    /**
     * Only the tag column is reported as a key; the OID column is not.
     */
    public boolean isKeyColumn(int i) {
	if (i == tagColumn) {
	    return true;
	}
	return false;
    }

    public SnmpOid jxbClone() throws JAXBException {
	SnmpOid oid_elt = getObjectFactory().createSnmpOid();
	oid_elt.setName(getOid());
	return oid_elt;
    }
}
