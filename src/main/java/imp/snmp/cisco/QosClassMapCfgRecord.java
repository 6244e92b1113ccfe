/*
 * Turns one row of an SNMP walk into a class-map configuration record. The constructor reads the
 * last three varbinds as name, description and info, in the order given by getOidList, and reads
 * the first varbind as the config index. A missing value (SnmpNull) becomes a null string or -1.
 * The getters, setters and toString work only on these cached fields.
 */
package imp.snmp.cisco;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpNull;
import com.adventnet.snmp.snmp2.SnmpString;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import imp.snmp.data.AbstractSnmpRecord;

public class QosClassMapCfgRecord extends AbstractSnmpRecord {

  /**
   * Expects at least four varbinds, so that entry 0 is separate from the three column values. With
   * four varbinds, baseIndex is 1, so name, desc and info come from entries 1, 2 and 3. A non-null
   * value of another SNMP type fails its cast with a ClassCastException.
   */
  public QosClassMapCfgRecord(SnmpVarBind[] varBinds, MibOperations mibOps) {
    int baseIndex = varBinds.length - nToFetch;
    SnmpVar var;

    var = varBinds[baseIndex].getVariable();
    SnmpString str = var instanceof SnmpNull ? null : (SnmpString) var;
    name = str == null ? null : str.toString();

    var = varBinds[baseIndex + 1].getVariable();
    str = var instanceof SnmpNull ? null : (SnmpString) var;
    desc = str == null ? null : str.toString();

    var = varBinds[baseIndex + 2].getVariable();
    SnmpInt n = var instanceof SnmpNull ? null : (SnmpInt) var;
    info = n == null ? -1 : toInt(n);

    var = varBinds[0].getVariable();
    SnmpGauge g = var instanceof SnmpNull ? null : (SnmpGauge) var;
    configIndex = g == null ? -1 : toLong(g);
  }

  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  private String name;

  public String getDesc() { return desc; }
  public void setDesc(String desc) { this.desc = desc; }
  private String desc;

  public int getInfo() { return info; }
  public void setInfo(int info) { this.info = info; }

  /**
   * Maps the codes 1, 2 and 3 to labels. Any other code, including the -1 left for a missing
   * value, gives text such as "Unknown <-1>".
   */
  public String getInfoString() {
    switch(info) {
      case 1: return "none";
      case 2: return "matchAll";
      case 3: return "matchAny";
      default:
        return "Unknown <" + info + ">";
    }
  }

  /** cbQosCMInfo */
  private int info;

  public long getConfigIndex() { return configIndex; }
  public void setConfigIndex(long configIndex) {
    this.configIndex = configIndex;
  }
  private long configIndex;

  public static String[] getOidList() {
    String[] oidList = {
      "cbQosCMName",
      "cbQosCMDesc",
      "cbQosCMInfo",
    };
    return oidList;
  }

  /**
   * Must equal the length of getOidList, because the constructor counts back this many entries
   * from the end of the row.
   */
  private static final int nToFetch = 3;

  public String toString() {
    return new StringBuffer("QosClassMapCfgRecord\n")
        .append("\tname ")
        .append(name)
        .append("\n\tdesc ")
        .append(desc)
        .append("\n\tinfo ")
        .append(info)
        .append("\n\tconfigIndex ")
        .append(configIndex)
        .toString();
  }
}
