/*
 * Binds the service-policy record type to the shared SNMP table machinery: getOidList supplies the
 * columns to request, newRecord turns each returned varbind row into a QosServicePolicyRecord, and
 * newJTableModel wraps the table for a Swing JTable. The rest are per-column accessors over the
 * rows held in the inherited table list. Single-row getters and setters check the index against
 * table.size() before casting getRecord(i), and the no-argument getters copy one column from every
 * row into a new array. Setters change only the in-memory record; nothing here sends a value back
 * to the device.
 */
package imp.snmp.cisco;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpBaseTable;
import imp.snmp.data.DisplayRecordTable;
import imp.snmp.data.JTableModel;
import imp.snmp.data.Record;

/** Provides the CISCO-CLASS-BASED-QOS-MIB::cbQosServicePolicyTable.
 *
 */
public class QosServicePolicyTable extends AbstractSnmpBaseTable implements DisplayRecordTable {      

	/**
	 * Each constructor only forwards to the matching AbstractSnmpBaseTable constructor; no state
	 * is added here.
	 */
	public QosServicePolicyTable() {
			super();
		}
		
		public QosServicePolicyTable(String description, SnmpTarget snmpTarget) {
			super(description, snmpTarget);
		}
		
		public QosServicePolicyTable(String testName, String hostName, String readCommunityName) {
			super(testName, hostName, readCommunityName);
	}

    /**
     * Delegates to the record, so the requested columns cannot drift apart from the order the
     * record constructor decodes.
     */
    public String[] getOidList() {
        return QosServicePolicyRecord.getOidList();
    }
	
    /**
     * The casts in every accessor below rely on rows having been created through this factory; a
     * row of any other record type would throw ClassCastException.
     */
    public Record   newRecord(SnmpVarBind[] varBinds, MibOperations mibOps) {
        return new QosServicePolicyRecord(varBinds, mibOps);
    }

    /**
     * The model reads each cell from this table's records and shows ifType and direction as label
     * strings rather than codes.
     */
    public JTableModel  newJTableModel() {
        return new QosServicePolicyTableModel(this);
    }

    
        /**
         * Validates i itself so the exception message names the column and the current row count;
         * for example, i = 5 with 3 rows gives "Index 5 for PolicyIndex < 0 or >= 3".
         */
        public long getPolicyIndex(int i) throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for PolicyIndex < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord) getRecord(i)).getPolicyIndex();
        }
        
        /**
         * Returns a fresh array in row order, which is zero-length on an empty table; later edits
         * to the rows do not change an array already returned.
         */
        public long[] getPolicyIndex() {
            
            long[] val = new long[table.size()];
            for (int i = 0; i < table.size(); i++) {
                val[i] = ((QosServicePolicyRecord) getRecord(i)).getPolicyIndex();
            }
            return val;
        }
        
    /**
     * Same bounds check as the getter; the new value lives only in the cached record.
     */
    public void setPolicyIndex(int i, long l) 
        throws IndexOutOfBoundsException {
        
        if (i < 0 || i >= table.size()) {
            throw new IndexOutOfBoundsException(
                "Index " + i + " for PolicyIndex < 0 or >= " + table.size());
            }
            ((QosServicePolicyRecord) getRecord(i)).setPolicyIndex(l);
    }
    
        public int getIfType(int i) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for IfType < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord) getRecord(i)).getIfType();
        }
        
        /**
         * Yields the raw numeric codes, where -1 marks a row whose agent returned no value.
         */
        public int[] getIfType() {
            
            int[] val = new int[table.size()];
            for (int i = 0; i < table.size(); i++) {
                val[i] = ((QosServicePolicyRecord) getRecord(i)).getIfType();
            }
            return val;
        }
        
    /**
     * Label form of the same column, produced by the record's mapping, so a missing value reads
     * "Unknown <-1>".
     */
    public String getIfTypeString(int i) 
        throws IndexOutOfBoundsException {
        
        if (i < 0 || i >= table.size()) {
            throw new IndexOutOfBoundsException(
                "Index " + i + " for IfType < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord)getRecord(i)).getIfTypeString();
    }
    
    public String[] getIfTypeString() {
        
        String[] val = new String[table.size()];
        for (int i = 0; i < table.size(); i++) {
            val[i] = ((QosServicePolicyRecord)
                                   getRecord(i)).getIfTypeString();
        }
        return val;
    }
    
    /**
     * Stores the code as given with no range check, so an undefined code later shows as "Unknown
     * <n>" in the label getters.
     */
    public void setIfType(int i, int l) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for IfType < 0 or >= " + table.size());
            }
            ((QosServicePolicyRecord) getRecord(i)).setIfType(l);
    }
    
        public int getPolicyDirection(int i) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for PolicyDirection < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord) getRecord(i)).getPolicyDirection();
        }
        
        public int[] getPolicyDirection() {
            
            int[] val = new int[table.size()];
            for (int i = 0; i < table.size(); i++) {
                val[i] = ((QosServicePolicyRecord)
                                       getRecord(i)).getPolicyDirection();
            }
            return val;
        }
        
    /**
     * Same mapping for direction: 1 gives input, 2 gives output, and anything else gives "Unknown
     * <n>".
     */
    public String getPolicyDirectionString(int i) 
        throws IndexOutOfBoundsException {
        
        if (i < 0 || i >= table.size()) {
            throw new IndexOutOfBoundsException(
                "Index " + i + " for PolicyDirection < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord)getRecord(i)).getPolicyDirectionString();
    }
    
    public String[] getPolicyDirectionString() {
        
        String[] val = new String[table.size()];
        for (int i = 0; i < table.size(); i++) {
            val[i] = ((QosServicePolicyRecord)
                                   getRecord(i)).getPolicyDirectionString();
        }
        return val;
    }
    
    public void setPolicyDirection(int i, int l) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for PolicyDirection < 0 or >= " + table.size());
            }
            ((QosServicePolicyRecord) getRecord(i)).setPolicyDirection(l);
    }
    
        public int getIfIndex(int i) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for IfIndex < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord) getRecord(i)).getIfIndex();
        }
        
        public int[] getIfIndex() {
            
            int[] val = new int[table.size()];
            for (int i = 0; i < table.size(); i++) {
                val[i] = ((QosServicePolicyRecord) getRecord(i)).getIfIndex();
            }
            return val;
        }
        
    public void setIfIndex(int i, int l) 
        throws IndexOutOfBoundsException {
        
        if (i < 0 || i >= table.size()) {
            throw new IndexOutOfBoundsException(
                "Index " + i + " for IfIndex < 0 or >= " + table.size());
            }
            ((QosServicePolicyRecord) getRecord(i)).setIfIndex(l);
    }
    
        /**
         * Per the record's field notes, this column applies to ifType 3 (frDLCI) rows; other rows
         * still return whatever value, or -1, was decoded.
         */
        public int getFrDLCI(int i) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for FrDLCI < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord) getRecord(i)).getFrDLCI();
        }
        
        public int[] getFrDLCI() {
            
            int[] val = new int[table.size()];
            for (int i = 0; i < table.size(); i++) {
                val[i] = ((QosServicePolicyRecord)
                                       getRecord(i)).getFrDLCI();
            }
            return val;
        }
        
    public void setFrDLCI(int i, int l) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for FrDLCI < 0 or >= " + table.size());
            }
            ((QosServicePolicyRecord) getRecord(i)).setFrDLCI(l);
    }
    
        /**
         * VPI and VCI are held as long because the record decodes them from SnmpGauge, which is
         * unsigned.
         */
        public long getAtmVPI(int i) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for AtmVPI < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord) getRecord(i)).getAtmVPI();
        }
        
        public long[] getAtmVPI() {
            
            long[] val = new long[table.size()];
            for (int i = 0; i < table.size(); i++) {
                val[i] = ((QosServicePolicyRecord)
                                       getRecord(i)).getAtmVPI();
            }
            return val;
        }
        
    public void setAtmVPI(int i, long l) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for AtmVPI < 0 or >= " + table.size());
            }
            ((QosServicePolicyRecord) getRecord(i)).setAtmVPI(l);
    }
    
        /**
         * Together with getAtmVPI, this identifies the ATM PVC for ifType 4 rows.
         */
        public long getAtmVCI(int i) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for AtmVCI < 0 or >= " + table.size());
            }
            return ((QosServicePolicyRecord) getRecord(i)).getAtmVCI();
        }
        
        /**
         * Same copy-out pattern as getAtmVPI(), and the indexes line up, so row i pairs VPI[i]
         * with VCI[i].
         */
        public long[] getAtmVCI() {
            
            long[] val = new long[table.size()];
            for (int i = 0; i < table.size(); i++) {
                val[i] = ((QosServicePolicyRecord)
                                       getRecord(i)).getAtmVCI();
            }
            return val;
        }
        
    public void setAtmVCI(int i, long l) 
        throws IndexOutOfBoundsException {
            
            if (i < 0 || i >= table.size()) {
                throw new IndexOutOfBoundsException(
                    "Index " + i + " for AtmVCI < 0 or >= " + table.size());
            }
            ((QosServicePolicyRecord) getRecord(i)).setAtmVCI(l);
    }
    
      
    /**
     * Returns a constant false to the base table. The record constructor assumes the first varbind
     * holds the policy index and the last six hold the columns, so any change in how rows are
     * fetched must keep that layout.
     */
    public boolean getFetchIndices() { 
        return false;
    }
}
