/*
 * Holds one request to monitor a single service class on one interface of one target. It also
 * holds where results go (client name and port), the log interval and the target's two passwords.
 * Every setter stores its value and sets the inherited dirty flag. The column methods expose the
 * eight fields by index, and the target, interface and class columns are flagged as the key, the
 * same triple IntfReqTable nests its index by.
 */
package imp.pecan.db;

import imp.db.Record;
import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;

/**
 * A request to monitor a single class of output queues on a interface.
 *
 */
public class IntfReqRecord extends Record {
    private String targetName;
    private String interfaceName;
    private String className;
    private String clientName;
    /**
     * Kept as a primitive, so an unset port reads as 0 rather than null.
     */
    private int clientPort;
    private long logInterval;
    private String password;
    private String enablePassword;

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
        // The XML constructor goes through these setters, so a record built from a request is
        // already marked dirty; the no-argument constructor sets nothing.
        dirty = true;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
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
     * Array order must match the column constants below. getColumnName bounds its lookup by
     * numColumns, which has to stay equal to the array length.
     */
    private static String[] columnNames = {
        "Client Name", "Client Port", "Log Interval", "Target Name",
        "Intf Name", "Class", "Password", "Enable Password"
    };

    protected static final int clientNameColumn = 0;
    protected static final int clientPortColumn = 1;
    protected static final int logIntervalColumn = 2;
    protected static final int targetNameColumn = 3;
    protected static final int interfaceNameColumn = 4;
    protected static final int classNameColumn = 5;
    protected static final int passwordColumn = 6;
    protected static final int enablePasswordColumn = 7;
    protected static final int numColumns = 8;

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * Example: index 3 gives "Target Name", while 8 or -1 gives null.
     */
    public String getColumnName(int i) {
        if (i >= 0 && i < numColumns) {
            return columnNames[i];
        }
        return null;
    }

    /**
     * Port and interval are boxed into new Integer and Long objects on each call, and string
     * fields come back null if never set. Example: index 2 with an interval of 60 gives Long 60;
     * any index outside 0 to 7 falls through to null.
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
        case interfaceNameColumn:
            return interfaceName;
        case classNameColumn:
            return className;
        case passwordColumn:
            return password;
        case enablePasswordColumn:
            return enablePassword;
        }
        return null;
    }

    /**
     * Only indexes 3, 4 and 5 are key columns; the client, interval and password columns are not
     * part of the key.
     */
    public boolean isKeyColumn(int i) {
        switch(i) {
        case targetNameColumn:
        case interfaceNameColumn:
        case classNameColumn:
            return true;
        default:
            break;
        }
        return false;
    }

    public IntfReqRecord() {
    }

    /**
     * Port and log interval arrive as strings and are parsed first. A non-numeric or null value
     * throws NumberFormatException before the later setters run, so such a request produces no
     * record. Example: port "9000" and interval "60" give 9000 and 60L.
     */
    public IntfReqRecord(MonReq req, IntfMonReq intfReq,
                         IntfMonReqIntf intf, MonReqClass mrc) {
        setClientName(req.getDestAddress());
        setClientPort(Integer.parseInt(req.getDestPort()));
        setLogInterval(Long.parseLong(req.getLogInterval()));
        setTargetName(intfReq.getNode());
        setPassword(intfReq.getPassword());
        setEnablePassword(intfReq.getEnablePassword());
        setInterfaceName(intf.getInterfaceId());
        setClassName(mrc.getSrvClass());
    }
}
