package imp.snmp.cisco;

import imp.snmp.data.AbstractJTableModel;
import imp.snmp.data.RecordTable;

/**
 * Defines the JTable model for a CISCO-CLASS-BASED-QOS-MIB::cbQosServicePolicyTable.
 *
 */
public class QosServicePolicyTableModel extends AbstractJTableModel {
    
    /**
     * Must match the number of column constants below, 0 through 6, or JTable asks for columns
     * this model does not name.
     */
    private static final int   numberOfColumns = 7;
	
    private static final int policyIndexColumn		= 0;
    private static final int ifTypeColumn 			= 1;
    private static final int policyDirectionColumn 	= 2;
    private static final int ifIndexColumn          = 3;
    private static final int frDLCIColumn       	= 4;
    private static final int atmVPIColumn       	= 5;
    private static final int atmVCIColumn 			= 6;
    
    /** Creates a new instance of QosServicePolicyTableModel */
    public QosServicePolicyTableModel(RecordTable rt) {
        super(rt);
    }
    
    /** Returns the number of columns in the model. A <B>JTable</B> uses this method to determine how many
     * columns it should create and display by default.
     *
     * @return the number of columns in the model
     * @see #getRowCount
     *
     */
    public int getColumnCount() {
        return numberOfColumns;
    }
    
    /** Returns the value for the cell at <I>columnIndex</I> and <I>rowIndex</I>.
     *
     *	@param rowIndex			the row whose value is to be queried
     * 	@param columnIndex		the column whose value is to be queried
     * 	@return					the Object at the specified cell
     */
    public Object getValueAt( int rowIndex, int columnIndex ) {
    
          // Returns null instead of throwing while no table is attached or the row has no record.
          if ( table == null )					return null;
	          
          QosServicePolicyRecord r = (QosServicePolicyRecord) table.getRecord( rowIndex );
          if ( r == null )						return null;
    
          switch (columnIndex) {
    
              case policyIndexColumn:
                        // Numeric columns are boxed as Long or Integer to match each record
                        // field's type. Missing values show as -1.
                        return ( new Long( r.getPolicyIndex() ) );
              case ifTypeColumn:
                        // Interface type and direction are shown as text rather than the raw
                        // codes.
                        return ( r.getIfTypeString() );
              case policyDirectionColumn:
                        return ( r.getPolicyDirectionString() );
              case ifIndexColumn:
                        return ( new Integer( r.getIfIndex() )  );
              case frDLCIColumn:
                        return ( new Integer( r.getFrDLCI() )  );
              case atmVPIColumn:
                        return ( new Long( r.getAtmVPI() )  );
              case atmVCIColumn:
                        return ( new Long( r.getAtmVCI() )  );
              // Any column outside 0..6 yields an empty cell.
              default:
                        return null;
          }
    
    }
    
    /** Returns the name of the column at <I>column</I>.
     *
     * @param column				the column being queried
     * @return						a string containing the default name of <I>column</I>
     */
    public String getColumnName( int column ) {
    
          switch (column) {
    
              case policyIndexColumn:
                        return ( "policyIndex" );
              case ifTypeColumn:
                        return ( "ifType" );
              case policyDirectionColumn:
                        return ( "policyDirection" );
              case ifIndexColumn:
                        return ( "ifIndex" );
              case frDLCIColumn:
                        return ( "frDLCI" );
              case atmVPIColumn:
                        return ( "atmVPI" );
              case atmVCIColumn:
                        return ( "atmVCI" );
              default:
                  // Out-of-range columns get a placeholder name, e.g. "Column7".
                  return ( "Column" + column );
          }
    
    }
}
