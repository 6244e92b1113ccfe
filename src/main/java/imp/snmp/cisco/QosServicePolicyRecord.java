/*
 * Holds one row of the class-based QoS service-policy table fetched over SNMP: the policy index
 * plus six column values, all kept as plain numbers. The static getOidList names the columns to
 * request, and the constructor decodes a returned varbind array in that same order, so the list,
 * the constant nToFetch and the constructor must change together. Missing values, delivered as
 * SnmpNull, become -1. The string getters turn the enumerated ifType and direction codes into
 * their MIB labels for display, and toString dumps every field.
 */
package imp.snmp.cisco;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpRecord;

/**
 * Provides the CISCO-CLASS-BASED-QOS-MIB::cbQosServicePolicyTable row data.
 *
 */
public class QosServicePolicyRecord extends AbstractSnmpRecord {

    // CISCO-CLASS-BASED-QOS-MIB::cbQosPolicyIndex
    //
    private long policyIndex;
    // CISCO-CLASS-BASED-QOS-MIB::cbQosIfType
    //
    //   mainInterface (1),      -- main interface
    //   subInterface (2),       -- sub-interface
    //   frDLCI (3),             -- Frame Relay DLCI
    //   atmPVC (4)              -- ATM PVC
    //
    private int ifType;
    // CISCO-CLASS-BASED-QOS-MIB::cbQosPolicyDirection
    //
    //   input (1),              -- to the device
    //   output (2)              -- from the device
    //
    private int policyDirection;
    // CISCO-CLASS-BASED-QOS-MIB::cbQosIfIndex

    private int ifIndex;
    // CISCO-CLASS-BASED-QOS-MIB::cbQosFrDLCI - type 3 interface
    private int frDLCI;
    // CISCO-CLASS-BASED-QOS-MIB::cbQosAtmVPI / cbQosAtmVCI - type 4 interface
    private long atmVPI;
    /**
     * Like the other numeric fields, this holds -1 when the agent returned no value for the
     * column, because the constructor maps SnmpNull to -1.
     */
    private long atmVCI;
    // How many attributes are we fetching ??
    //
    private static final int nToFetch = 6;

    // Get/set methods ---------------------------------------------------------------------------
    //
    public long getPolicyIndex() {
        return policyIndex;
    }

    public void setPolicyIndex(long policyIndex) {
        this.policyIndex = policyIndex;
    }

    public int getIfType() {
        return ifType;
    }

    public void setIfType(int ifType) {
        this.ifType = ifType;
    }

    /**
     * Maps the cbQosIfType code to its MIB label; any other code, including the -1 stored for a
     * missing value, falls to the default, so -1 gives "Unknown <-1>".
     */
    public String getIfTypeString() {

        switch(ifType) {
            case 1:   return "mainInterface";
            case 2:   return "subInterface";
            case 3:   return "frDLCI";
            case 4:   return "atmPVC";
            default:  return "Unknown <" + ifType + ">";
        }
    }

    public int getPolicyDirection() {
        return policyDirection;
    }

    public void setPolicyDirection(int policyDirection) {
        this.policyDirection = policyDirection;
    }

    /**
     * Same scheme as getIfTypeString for the two direction codes, so a code of 3 would give
     * "Unknown <3>".
     */
    public String getPolicyDirectionString() {

        switch(policyDirection) {
            case 1:   return "input";
            case 2:   return "output";
            default:  return "Unknown <" + policyDirection + ">";
        }
    }

    public int getIfIndex() {
        return ifIndex;
    }

    public void setIfIndex(int ifIndex) {
        this.ifIndex = ifIndex;
    }

    public int getFrDLCI() {
        return frDLCI;
    }
    public void setFrDLCI(int frDLCI) {
        this.frDLCI = frDLCI;
    }

    public long getAtmVPI() {
        return atmVPI;
    }
    public void setAtmVPI(long atmVPI) {
        this.atmVPI = atmVPI;
    }

    public long getAtmVCI() {
        return atmVCI;
    }
    public void setAtmVCI(long atmVCI) {
        this.atmVCI = atmVCI;
    }

    // Get our list of OIDs -----------------------------------------------------------------------
    //
    /**
     * Returns the list of attributes (OIDs) for this Record.
     * All OIDs must be either SnmpGauges (unsigned) or SnmpInts (signed).
     */
    public static String[]  getOidList() {

        int i = 0;

        // The array is sized by nToFetch, so adding an OID here without raising nToFetch overflows
        // the array; the constructor also uses nToFetch to find where these columns start.
        String[] oidList = new String[nToFetch];

        oidList[i++] = "cbQosIfType";
        oidList[i++] = "cbQosPolicyDirection";
        oidList[i++] = "cbQosIfIndex";
        oidList[i++] = "cbQosFrDLCI";
        oidList[i++] = "cbQosAtmVPI";
        oidList[i++] = "cbQosAtmVCI";

        return oidList;
    }


    /**
     * Expects varBinds[0] to hold the policy index as an SnmpGauge and the last nToFetch entries
     * to hold the columns in getOidList order. A value of any other SNMP type fails its cast with
     * ClassCastException. mibOps is not read here.
     */
    public QosServicePolicyRecord(SnmpVarBind[] varBinds, MibOperations mibOps) {

        int i = 0;
        int numVarBinds = varBinds.length;

        SnmpVar    v = null;
        SnmpInt    snmpInt = null;
        SnmpGauge  snmpGauge = null;

        v = varBinds[i++].getVariable();
        snmpGauge= (v instanceof SnmpNull) ? null : (SnmpGauge) v;
        policyIndex = (snmpGauge == null) ? -1l : toLong(snmpGauge);

        // Counts back from the end, so any entries between the first one and the column block are
        // skipped; with 8 varbinds, i = 8 - 6 = 2 and the reads cover indexes 2 to 7.
        i = numVarBinds - nToFetch;
        v = varBinds[i++].getVariable();
        // Null-valued columns (SnmpNull) become -1 rather than failing the cast. Signed columns
        // are read as SnmpInt, while the ATM VPI/VCI and the policy index are read as SnmpGauge
        // and so are stored as long.
        snmpInt= (v instanceof SnmpNull) ? null : (SnmpInt) v;
        ifType = (snmpInt == null) ? -1 : toInt(snmpInt);

        v = varBinds[i++].getVariable();
        snmpInt= (v instanceof SnmpNull) ? null : (SnmpInt) v;
        policyDirection = (snmpInt == null) ? -1 : toInt(snmpInt);

        v = varBinds[i++].getVariable();
        snmpInt= (v instanceof SnmpNull) ? null : (SnmpInt) v;
        ifIndex = (snmpInt == null) ? -1 : toInt(snmpInt);

        v = varBinds[i++].getVariable();
        snmpInt= (v instanceof SnmpNull) ? null : (SnmpInt) v;
        frDLCI = (snmpInt == null) ? -1 : toInt(snmpInt);

        v = varBinds[i++].getVariable();
        snmpGauge= (v instanceof SnmpNull) ? null : (SnmpGauge) v;
        atmVPI = (snmpGauge == null) ? -1l : toLong(snmpGauge);

        v = varBinds[i++].getVariable();
        snmpGauge= (v instanceof SnmpNull) ? null : (SnmpGauge) v;
        atmVCI = (snmpGauge == null) ? -1l : toLong(snmpGauge);

    }

    /**
     * Prints the raw numeric codes rather than the label strings, one tab-indented field per line.
     */
    public String toString() {

        return new StringBuffer()
                .append("QosServicePolicyRecord")
                .append("\n")
                .append("\tpolicyIndex ")
                .append(policyIndex)
                .append("\n")
                .append("\tifType ")
                .append(ifType)
                .append("\n")
                .append("\tpolicyDirection ")
                .append(policyDirection)
                .append("\n")
                .append("\tifIndex ")
                .append(ifIndex)
                .append("\n")
                .append("\tfrDLCI ")
                .append(frDLCI)
                .append("\n")
                .append("\tatmVPI ")
                .append(atmVPI)
                .append("\n")
                .append("\tatmVCI ")
                .append(atmVCI)
                .toString();
    }
}
