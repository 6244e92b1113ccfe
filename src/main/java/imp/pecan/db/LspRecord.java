/*
 * Holds one request to monitor a single service class on one MPLS LSP, keyed by ingress target,
 * LSP name and class. It also holds the egress node, the client address and port that receive
 * results, the log interval and the ingress node's two passwords. Every setter stores its value
 * and sets the inherited dirty flag. Fields are exposed by column index, and isKeyColumn marks the
 * same triple LspTable nests its index by. The four-argument constructor fills every field from
 * the parsed XML request.
 */
package imp.pecan.db;

import imp.db.Record;
import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.LspMonReqLsp;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

/**
 * A request to monitor a single class of MPLS output queues.
 *
 */
public class LspRecord extends Record {
    private String targetName;
    /**
     * Stored and shown as a column but not part of the key, so two requests differing only in
     * egress node collide in LspTable.
     */
    private String egressName;
    private String lspName;
    private String className;
    private String clientName;
    private int clientPort;
    private long logInterval;
    /**
     * Both passwords come from the ingress side of the request, the same node that supplies
     * targetName.
     */
    private String password;
    private String enablePassword;

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
        dirty = true;
    }

    public String getEgressName() {
        return egressName;
    }

    public void setEgressName(String egressName) {
        this.egressName = egressName;
        dirty = true;
    }

    public String getLspName() {
        return lspName;
    }

    public void setLspName(String lspName) {
        this.lspName = lspName;
        dirty = true;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        dirty = true;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
        dirty = true;
    }
    public int getClientPort() {
        return clientPort;
    }

    public void setClientPort(int clientPort) {
        this.clientPort = clientPort;
        dirty = true;
    }

    public long getLogInterval() {
        return logInterval;
    }

    public void setLogInterval(long logInterval) {
        this.logInterval = logInterval;
        // As with every setter, a record built by the XML constructor starts out dirty.
        dirty = true;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        dirty = true;
    }

    public String getEnablePassword() {
        return enablePassword;
    }

    public void setEnablePassword(String enablePassword) {
        this.enablePassword = enablePassword;
        dirty = true;
    }


    /**
     * Array order must match the column constants below. Egress Name is last because it was added
     * at index 8. getColumnName bounds its lookup by numColumns, which has to stay equal to the
     * array length.
     */
    private static String[] columnNames = {
        "Client Name", "Client Port", "Log Interval", "Target Name",
        "Lsp Name", "Class", "Password", "Enable Password", "Egress Name"
    };

    protected static final int clientNameColumn = 0;
    protected static final int clientPortColumn = 1;
    protected static final int logIntervalColumn = 2;
    protected static final int targetNameColumn = 3;
    protected static final int lspNameColumn = 4;
    protected static final int classNameColumn = 5;
    protected static final int passwordColumn = 6;
    protected static final int enablePasswordColumn = 7;
    protected static final int egressNameColumn = 8;
    protected static final int numColumns = 9;

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * Example: index 8 gives "Egress Name", while 9 or -1 gives null.
     */
    public String getColumnName(int i) {
        if (i >= 0 && i < numColumns) {
            return columnNames[i];
        }
        return null;
    }

    /**
     * Port and interval are boxed into new objects on each call; unset strings come back null, and
     * an index outside 0 to 8 gives null.
     */
    public Object getColumnValue(int i) {
        switch(i) {
        case clientNameColumn:
            return clientName;
        case clientPortColumn:
            return new Integer(clientPort);
        case logIntervalColumn:
            return new Long(logInterval);
        case targetNameColumn:
            return targetName;
        case lspNameColumn:
            return lspName;
        case classNameColumn:
            return className;
        case passwordColumn:
            return password;
        case enablePasswordColumn:
            return enablePassword;
        case egressNameColumn:
            return egressName;
        }
        return null;
    }

    /**
     * Only indexes 3, 4 and 5 are keys; the egress column at 8 is not.
     */
    public boolean isKeyColumn(int i) {
        switch(i) {
        case targetNameColumn:
        case lspNameColumn:
        case classNameColumn:
            return true;
        default:
            break;
        }
        return false;
    }

    public LspRecord() {
    }

    /**
     * Port and interval are parsed from strings; a non-numeric or null value throws
     * NumberFormatException before the later setters run, so no record results. Example: "9000"
     * and "30" give 9000 and 30L.
     */
    public LspRecord(MonReq req, LspMonReq lspReq,
                     LspMonReqLsp lsp, MonReqClass mrc) {
        setClientName(req.getDestAddress());
        setClientPort(Integer.parseInt(req.getDestPort()));
        setLogInterval(Long.parseLong(req.getLogInterval()));
        setTargetName(lspReq.getIngressNode());
        setEgressName(lspReq.getEgressNode());
        setPassword(lspReq.getIngressPassword());
        setEnablePassword(lspReq.getIngressEnablePassword());
        setLspName(lsp.getLspId());
        setClassName(mrc.getSrvClass());
    }
}
