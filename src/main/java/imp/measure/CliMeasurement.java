/*
 * Runs a command-line measurement described by a database record. The constructor looks up the
 * target host, accepts only telnet access, and loads one CLIDriver per template named in the
 * record, prefixing each name with the configured template directory. makeMeasurement opens one
 * CLIConnection with the record's passwords, runs every driver over it to get one XML string per
 * template, and packs these into an ImpData of type "CLI" with one DataItem per template, labelled
 * by template name. When the constructor fails, targetHost or templateNames is left null, and
 * makeMeasurement checks both so it returns null without connecting.
 */
package imp.measure;

import imp.db.CliMeasurementRecord;
import imp.db.CliTemplateRecord;
import imp.db.Database;
import imp.db.HostRecord;
import imp.ipc.Message;
import imp.xml.DataItem;
import imp.xml.ImpData;

import java.util.Vector;

import javax.xml.bind.JAXBException;

import pme.CLIConnection;
import pme.CLIDriver;

/**
 * This class knows how to
 * <UL><LI> make command line interface measurements.
 * </UL>
 */
public class CliMeasurement extends Measurement {

    /** This is the record with the target host's information */
    private HostRecord targetHost = null;

    /** These are the names of the pme templates for getting the data we want */
    private String[] templateNames = null;

    /** drivers for the pme templates */
    private CLIDriver[] drivers = null;

    /** storage for results */
    private String[] results;

    /** Which port do we try to telnet to this device on */
    private int accessPort;

    /**
     * Constructs a CliMeasurement that returns the devices cli results
     */
    public CliMeasurement(CliMeasurementRecord dbRecord,
                          Database db,
                          CliMeasurementTable mt) {
        super(dbRecord, mt);
        String targetName = dbRecord.getTarget();
        targetHost = db.getHostRecord(targetName);
        // A missing host record returns early, leaving templateNames null too, so makeMeasurement
        // stops at its host check.
        if (targetHost == null) {
            status("No host record for " + targetName);
            return;
        }
        String accessMethod = dbRecord.getAccessMethod();
        // Only "telnet", in any letter case, is accepted; null or any other method returns with
        // templateNames still null, which makeMeasurement reports as an earlier error.
        if (accessMethod == null ||
                !accessMethod.equalsIgnoreCase("telnet")) {
            status("Bad access method");
            return;
        } else {
            accessPort = imp.Ports.TELNET_PORT;
        }

        String templatePrefix = imp.Global.getResourceString(imp.Resources.CLI_DIR);

        /** Get the template names from the record */
        Vector t = dbRecord.getTemplates();
        if (t.size() == 0) {
            status("No templates for " + dbRecord.getTag());
            return;
        }

        // The three arrays share the index of the record's template list, so results[i] holds the
        // output of drivers[i] for templateNames[i].
        templateNames = new String[t.size()];
        drivers = new CLIDriver[t.size()];
        results = new String[t.size()];
        CliTemplateRecord tr;
        String templateFN;
        try {
            for (int i = 0; i < t.size(); i++) {
                tr = (CliTemplateRecord) t.elementAt(i);
                templateFN = tr.getName();
                templateNames[i] = templateFN;
                // With a prefix "cli", a template "show.tpl" is loaded from "cli/show.tpl"; a null
                // prefix uses the bare name, while the label keeps the bare name either way.
                if (templatePrefix != null) {
                    templateFN = templatePrefix + "/" + templateFN;
                }
                status("Looking for a template named " + templateFN);
                drivers[i] = new CLIDriver(templateFN);
            }
        } catch (Exception e) {
            status("Exception starting measurement" + e);
            e.printStackTrace();
            // Nulling both arrays when any driver fails to load disables the whole measurement
            // instead of running only some templates.
            templateNames = null;
            drivers = null;
        }

    }


    /**
     * Does the actual cli measurement
     *
     * @return the collected ImpData, or <CODE>null</CODE> on failure
     */
    public Object makeMeasurement() {
        CLIConnection conn = null;
        status("Running " + dbRecord.getTag());
        if (targetHost == null) {
            status("No host record");
            return null;
        }

        if (templateNames == null) {
            status("No templates (earlier error?)");
            return null;
        }

        try {
            String p = ((CliMeasurementRecord) dbRecord).getEnablePassword();
            if (p == null)
                status("null enable password");

            if (p != null && p.length() == 0)
                status("empty enable password");

            conn =
                    CLIConnection.createConnection(targetHost.getName(),
                            accessPort,
                            ((CliMeasurementRecord)
                                    dbRecord).getPassword(),
                            ((CliMeasurementRecord)
                                    dbRecord).getEnablePassword());
            // Every driver runs in record order on the same open connection, which is closed only
            // after the last one.
            for (int i = 0; i < templateNames.length; i++) {
                status("matching on " + templateNames[i]);
                results[i] = drivers[i].matchAllToXml(conn);
            }
            conn.disconnect();


            ImpData data = getObjectFactory().createImpData();
            data.setType("CLI");
            // The time and sequence number written here are whatever current values were last set
            // on this measurement.
            fillInData(data);

            for (int i = 0; i < templateNames.length; i++) {
                DataItem item = getObjectFactory().createDataItem();
                item.setLabel(templateNames[i]);
                item.setValue(results[i]);
                data.getDataItem().add(item);
            }
            return data;
        } catch (JAXBException e) {
            status("JAXBException: " + e);
            // If the connection was opened it is closed, and any error from closing is ignored, so
            // the method falls through to return null.
            if (conn != null)
                try {
                    conn.disconnect();
                } catch (Exception de) {
                }
        } catch (Exception e) {
            status("Exception: " + e);
            if (conn != null)
                try {
                    conn.disconnect();
                } catch (Exception de) {
                }
        }
        return null;
    }

    protected void buildMessage(Message msg) {
        super.buildMessage(msg);
        msg.add("src", dbRecord.getTarget());
    }
}
