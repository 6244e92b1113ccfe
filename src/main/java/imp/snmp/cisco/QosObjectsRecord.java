/*
 * Turns one row of an SNMP walk over the QoS objects table into a record of five numbers. The
 * constructor takes the policy index from varbind 0 and the objects index from varbind 1. It reads
 * the last three varbinds as config index, object type and parent objects index, in the order
 * given by getOidList. A missing value (SnmpNull) becomes -1. The getters, setters, type label and
 * toString then work on the cached fields only.
 */
package imp.snmp.cisco;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpRecord;

public class QosObjectsRecord extends AbstractSnmpRecord {

  /**
   * Expects at least five varbinds, so that the two leading positions are distinct from the three
   * column values. With five varbinds, baseIndex is 2: entry 0 is the policy index, 1 the objects
   * index, 2 the config index, 3 the type and 4 the parent objects index. A non-null value of
   * another SNMP type throws a ClassCastException.
   */
  public QosObjectsRecord(SnmpVarBind[] varBinds, MibOperations mibOps) {
    int baseIndex = varBinds.length - nToFetch;
    SnmpVar var;

    var = varBinds[1].getVariable();
    SnmpGauge g = var instanceof SnmpNull ? null : (SnmpGauge) var;
    objectsIndex = g == null ? -1 : this.toLong(g);

    var = varBinds[baseIndex].getVariable();
    g = var instanceof SnmpNull ? null : (SnmpGauge) var;
    configIndex = g == null ? -1 : toLong(g);

    var = varBinds[baseIndex + 1].getVariable();
    SnmpInt n = var instanceof SnmpNull ? null : (SnmpInt) var;
    objectsType = n == null ? -1 : toInt(n);

    var = varBinds[baseIndex + 2].getVariable();
    g = var instanceof SnmpNull ? null : (SnmpGauge) var;
    parentObjectsIndex = g == null ? -1 : toLong(g);

    var = varBinds[0].getVariable();
    g = var instanceof SnmpNull ? null : (SnmpGauge) var;
    policyIndex = g == null ? -1 : toLong(g);
  }

  public long getObjectsIndex() { return objectsIndex; }
  public void setObjectsIndex(long objectsIndex) {
    this.objectsIndex = objectsIndex;
  }
  /** cbQosObjectsIndex from cbQosObjectsTable */
  private long objectsIndex;

  public long getConfigIndex() { return configIndex; }
  public void setConfigIndex(long configIndex) {
    this.configIndex = configIndex;
  }
  /** cbQosConfigIndex */
  private long configIndex;

  public int getObjectsType() { return objectsType; }
  public void setObjectsType(int objectsType) {
    this.objectsType = objectsType;
  }
  /**
   * Maps the codes 1 to 8 to labels, so 2 gives "classmap". A -1 from a missing value, or any
   * other code, gives "Unknown <n>".
   */
  public String getObjectsTypeString() {
    switch(objectsType) {
      case 1: return "policymap";
      case 2: return "classmap";
      case 3: return "matchStatement";
      case 4: return "queueing";
      case 5: return "randomDetect";
      case 6: return "trafficShaping";
      case 7: return "police";
      case 8: return "set";
      default: return "Unknown <" + objectsType + ">";
    }
  }

  /** cbQosObjectsType */
  private int objectsType;

  public long getParentObjectsIndex() { return parentObjectsIndex; }
  public void setParentObjectsIndex(long parentObjectsIndex) {
    this.parentObjectsIndex = parentObjectsIndex;
  }
  /** cbQosParentObjectsIndex */
  private long parentObjectsIndex;

  /** cbQosPolicyIndex */
  private long policyIndex;
  public long getPolicyIndex() { return policyIndex; }
  public void setPolicyIndex(long idx) { policyIndex = idx; }

  public static String[] getOidList() {
    String[] oidList = {
      "cbQosConfigIndex",
      "cbQosObjectsType",
      "cbQosParentObjectsIndex",
    };
    return oidList;
  }

  /**
   * Must equal the length of getOidList, because the constructor counts back this many entries
   * from the end of the row.
   */
  private static final int nToFetch = 3;

  /**
   * Prints each field on its own tab-indented line. The type appears as its numeric code, not its
   * label.
   */
  public String toString() {
    return new StringBuffer("QosObjectsRecord\n")
        .append("\tobjectsIndex ")
        .append(objectsIndex)
        .append("\n\tconfigIndex ")
        .append(configIndex)
        .append("\n\tobjectsType ")
        .append(objectsType)
        .append("\n\tparentObjectsIndex ")
        .append(parentObjectsIndex)
        .append("\n\tpolicyIndex ")
            .append(policyIndex)
        .toString();
  }
}
