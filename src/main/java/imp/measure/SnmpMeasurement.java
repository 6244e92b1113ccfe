package imp.measure;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;

import imp.SnmpUtils;
import imp.db.Database;
import imp.db.HostRecord;
import imp.db.SnmpMeasurementRecord;
import imp.db.SnmpOidRecord;
import imp.ipc.Message;
import imp.xml.DataItem;
import imp.xml.ImpData;

import java.util.Vector;

import javax.xml.bind.JAXBException;

/**
 * SNMP measurement types.
 */
public class SnmpMeasurement extends Measurement {
    private HostRecord targetHost;
    private SnmpOID[] oidList;
    private String[] oidNames;

    /**
     * Constructor
     */
    public SnmpMeasurement(SnmpMeasurementRecord rec, Database db, SnmpMeasurementTable t) {
        super(rec, t);

        // Get the target host and make sure it exists.
        String targetName = rec.getTarget();
        // Without a host record, oidList stays unset and makeMeasurement returns null on every
        // run.
        targetHost = db.getHostRecord(targetName);
        if (targetHost == null) {
            status("No host record for " + targetName);
            return;
        }

        // build an array of oids to poll
        Vector olist = rec.getOids();
        if (olist.size() == 0) {
            status("No Oids for " + rec.getTag());
            return;
        }
        MibOperations mibOper = SnmpUtils.getMibOperations();
        oidList = new SnmpOID[olist.size()];
        oidNames = new String[olist.size()];

        // oidNames[i] and oidList[i] stay parallel, and the names become the data item labels.
        for (int i = 0; i < oidList.length; i++) {
            SnmpOidRecord r = (SnmpOidRecord) olist.elementAt(i);
            oidNames[i] = r.getOid();
            oidList[i] = mibOper.getSnmpOID(oidNames[i]);
        }
    }

    /*
    *   Build and run the measurement for SNMP
    */
    public Object makeMeasurement(SnmpTarget snmpTarget) {
        status("Running " + dbRecord.getTag());

        // There really must be a host record.
        if (targetHost == null) {
            status("No host record");
            return null;
        }

        // Without any OIDs there is nothing to poll.
        if (oidList == null) {
            status("No Oids for " + dbRecord.getTag());
            return null;
        }

        // The SnmpTarget is shared by the whole table, so host settings are reapplied before every
        // get.
        snmpTarget.setTargetHost(targetHost.getName());
        snmpTarget.setCommunity(targetHost.getSnmpReadCommunity());
        snmpTarget.setRetries(targetHost.getSnmpRetries());
        snmpTarget.setTimeout(targetHost.getSnmpTimeout());

        SnmpVar[] result = snmpTarget.snmpGetList(oidList);
        if (result == null) {
            status("null result");
            return null;
        }

        // Build the XML data from the results
        ImpData m = null;
        try {
            // Create the info
            m = getObjectFactory().createImpData();
            m.setType("SNMP");
            fillInData(m);

            // Each result[i] is labelled with oidNames[i], so results are taken to be in request
            // order.
            for (int i = 0; i < result.length; i++) {
                DataItem item = getObjectFactory().createDataItem();
                item.setLabel(oidNames[i]);
                item.setValue(result[i].toString());
                m.getDataItem().add(item);
            }
        }
        catch (JAXBException e) {
            status("Exception: " + e);
            return null;
        }
        return m;
    }

    /**
     * Add new fields to base message.
     * @param m Basic message
     */
    protected void buildMessage(Message m) {
        super.buildMessage(m);
        // "src" carries the SNMP target name from the record.
        m.add("src", dbRecord.getTarget());
    }

}
