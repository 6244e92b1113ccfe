// Stand-in for the AdventNet SNMP library's target bean (com.adventnet.snmp.beans.SnmpTarget); the SNMP
// transport is SNMP4J's. Version numbers are SNMP4J's (0 = v1, 1 = v2c); the agent port is 161.
package com.adventnet.snmp.beans;

import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.IOException;
import java.net.InetAddress;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpTarget
{
    /** One MIB tree for every target in the JVM. */
    private static final MibOperations mibOperations = new MibOperations();
    private static Snmp session;

    private int version = 0;
    private int retries = 0;
    private int timeout = 5;
    private String host;
    private String community = "public";
    private String[] objectIDList;

    public void setSnmpVersion(int version) { this.version = version; }
    public void setRetries(int retries) { this.retries = retries; }
    public int getRetries() { return retries; }
    /** Seconds. */
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public int getTimeout() { return timeout; }
    public void setTargetHost(String host) { this.host = host; }
    public String getTargetHost() { return host; }
    public void setCommunity(String community) { this.community = community; }
    public String getCommunity() { return community; }
    public MibOperations getMibOperations() { return mibOperations; }

    /** Loads MIB files given by path, separated by spaces; throws after trying all when some failed. */
    public void loadMibs(String paths) throws IOException
    {
        String failed = "";
        for (String p : paths.trim().split(" +")) {
            try {
                mibOperations.loadMibFile(p);
            } catch (IOException e) {
                failed += " " + e;
            }
        }
        if (failed.length() > 0)
            throw new IOException("MIB files not loaded:" + failed);
    }

    public static boolean isInSubTree(SnmpOID root, SnmpOID oid)
    {
        if (root == null || oid == null)
            return false;
        return new OID(oid.toIntArray()).startsWith(new OID(root.toIntArray()));
    }

    /** The JVM's SNMP4J session, started on first use. */
    public static synchronized Snmp session() throws IOException
    {
        if (session == null) {
            session = new Snmp(new DefaultUdpTransportMapping());
            session.listen();
        }
        return session;
    }

    /** This target's settings as an SNMP4J target. */
    public CommunityTarget<UdpAddress> snmp4jTarget() throws IOException
    {
        if (host == null)
            throw new IOException("no target host");
        CommunityTarget<UdpAddress> t = new CommunityTarget<UdpAddress>(
            new UdpAddress(InetAddress.getByName(host), 161),
            new OctetString(community == null ? "" : community));
        t.setVersion(version);
        t.setRetries(retries);
        t.setTimeout(timeout * 1000L);
        return t;
    }

    /** GET of the OIDs; the response's bindings, or null on no answer or an error status. */
    private VariableBinding[] get(OID[] oids)
    {
        try {
            PDU pdu = new PDU();
            for (OID o : oids)
                pdu.add(new VariableBinding(o));
            ResponseEvent<UdpAddress> ev = session().get(pdu, snmp4jTarget());
            PDU resp = ev.getResponse();
            if (resp == null || resp.getErrorStatus() != PDU.noError || resp.size() != oids.length)
                return null;
            return resp.getVariableBindings().toArray(new VariableBinding[0]);
        } catch (IOException e) {
            return null;
        }
    }

    /** Null on no answer, an error, or no such object/instance. */
    public SnmpVar snmpGet(SnmpOID oid)
    {
        SnmpVar[] r = snmpGetList(new SnmpOID[] {oid});
        return r == null ? null : r[0];
    }

    /** Values in request order; null on no answer, an error, or any value missing on the agent. */
    public SnmpVar[] snmpGetList(SnmpOID[] oids)
    {
        VariableBinding[] vbs = get(oids);
        if (vbs == null)
            return null;
        SnmpVar[] r = new SnmpVar[vbs.length];
        for (int i = 0; i < vbs.length; i++) {
            if (vbs[i].getVariable().isException())
                return null;
            r[i] = SnmpVar.fromVariable(vbs[i].getVariable());
        }
        return r;
    }

    /** GET of these OIDs; null when one is null (an unresolved name), on no answer or error. */
    private VariableBinding[] get(SnmpOID[] oids)
    {
        OID[] o = new OID[oids.length];
        for (int i = 0; i < oids.length; i++) {
            if (oids[i] == null)
                return null;
            o[i] = new OID(oids[i].toIntArray());
        }
        return get(o);
    }

    /** Names (resolved through the MIBs) or dotted numbers for snmpGetVariableBindings. */
    public void setObjectIDList(String[] list) { objectIDList = list; }

    /** GET of the object ID list; a value the agent lacks is SnmpNull; null on no answer or error. */
    public SnmpVarBind[] snmpGetVariableBindings()
    {
        SnmpOID[] oids = new SnmpOID[objectIDList.length];
        for (int i = 0; i < oids.length; i++)
            oids[i] = mibOperations.getSnmpOID(objectIDList[i]);
        VariableBinding[] vbs = get(oids);
        if (vbs == null)
            return null;
        SnmpVarBind[] r = new SnmpVarBind[vbs.length];
        for (int i = 0; i < vbs.length; i++)
            r[i] = new SnmpVarBind(oids[i], SnmpVar.fromVariable(vbs[i].getVariable()));
        return r;
    }
}
