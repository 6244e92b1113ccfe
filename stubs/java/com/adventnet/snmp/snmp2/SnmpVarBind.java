// Stand-in for the AdventNet SNMP library's variable binding (com.adventnet.snmp.snmp2.SnmpVarBind).
package com.adventnet.snmp.snmp2;

public class SnmpVarBind
{
    private final SnmpOID oid;
    private final SnmpVar variable;

    public SnmpVarBind(SnmpOID oid, SnmpVar variable)
    {
        this.oid = oid;
        this.variable = variable;
    }
    public SnmpVar getVariable() { return variable; }
    public String toString() { return oid + ": " + variable; }
}
