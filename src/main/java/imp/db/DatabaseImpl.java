package imp.db;

import imp.xml.DefaultQuery;
import imp.xml.DefaultReply;
import imp.xml.ObjectFactory;
import imp.xml.Property;

import javax.xml.bind.JAXBException;

/*
 * An object holding the actual data tables.
 */
public class DatabaseImpl implements Database {

    protected InterfaceTable interfaceTable;
    protected HostTable hostTable;
    protected ImpAssignTable impAssignTable;

    protected ClientTable clientTable;

    protected SnmpMeasurementTable snmpMeasurementTable;
    protected SnmpOidTable snmpOidTable;

    protected DljMeasurementTable dljMeasurementTable;
    protected BwMeasurementTable bwMeasurementTable;
    protected CliMeasurementTable cliMeasurementTable;
    protected CliTemplateTable cliTemplateTable;

    protected PacketMeasurementTable packetMeasurementTable;

    /*
     * Constructor.
     * Tables are created later by initialize().
     */

    public DatabaseImpl()
    {
	interfaceTable = null;
	hostTable = null;

	impAssignTable = null;
	clientTable = null;

	snmpMeasurementTable = null;
	snmpOidTable = null;

	dljMeasurementTable = null;
	bwMeasurementTable = null;

	cliMeasurementTable = null;
	cliTemplateTable = null;

	packetMeasurementTable = null;
    }

    /*
     * Initializer.
     * This is not done in the constructor so that descendent classes
     * can override the constructors,
     * and then indicate via this method that it's time to create objects.
     */

    public void initialize()
    {
	// Each table is handed this database; a table constructor that called a getter here would get
	// null for any table created later in this method.
	clientTable = new ClientTable(this);

	snmpMeasurementTable = new SnmpMeasurementTable(this);
	snmpOidTable = new SnmpOidTable(this);

	// maps requests to IMPs
	impAssignTable = new ImpAssignTable(this);

	// translation tables
	interfaceTable = new InterfaceTable(this);
	hostTable = new HostTable(this);

	dljMeasurementTable = new DljMeasurementTable(this);

	bwMeasurementTable = new BwMeasurementTable(this);

	cliMeasurementTable = new CliMeasurementTable(this);

	cliTemplateTable = new CliTemplateTable(this);

	packetMeasurementTable = new PacketMeasurementTable(this);
    }

    /*
     * Noun methods.
     */

    /**
     * Get host table.
     */

    public HostTable getHostTable()
    {
	return hostTable;
    }

    /**
     * Get host record by name or IP address.
     * Look first in host table, then in interface table, then in host table again.
     * This is to handle the common case of updating using IP address of a specific interface.
     * @param s host name or IP address of interface
     */

    public HostRecord getHostRecord(String s)
    {
	// Example: given an interface address, the first name lookup misses, the interface table
	// yields its host name, and a second lookup by that name finds the host.
	HostRecord hr;
	InterfaceRecord ir;

	// first check host table
	hr = hostTable.getHostByName(s);
	status("getHostRecord for " + s);
	if (hr == null) {
	    status(s + " not in host table");

	    // second, check interface table
	    ir = interfaceTable.getInterfaceByAddress(s);
	    status(s + (ir == null ? " not" : "") + " in interface table");

	    if (ir != null) {
		// found the interface, get the host name
		s = ir.getHostName();
		status("its name was " + s);

		// has a name: check the host table again
		if (s != null) {
		    // With no host name on the interface, hr stays null from the first miss.
		    hr = hostTable.getHostByName(s);
		}
		status(s + (hr == null ? " not" : "") + " in host table");
	    }

	}
	return hr;
    }

    /**
     * Get interface table.
     */

    public InterfaceTable getInterfaceTable()
    {
	return interfaceTable;
    }

    /**
     * Get IMP assignment table.
     */

    public ImpAssignTable getImpAssignTable()
    {
	return impAssignTable;
    }

    /**
     * Get the client table.
     */

    public ClientTable getClientTable()
    {
	return clientTable;
    }

    /**
     * Get measurement record for measurement with the given tag,
     * searching each measurement table in turn.
     */

    public MeasurementRecord getMeasurementRecordByTag(String tag)
    {
	// NEEDS global measurement table instead
	MeasurementRecord mr;

	// search SNMP measurements
	mr = snmpMeasurementTable.getMeasurementByTag(tag);
	// Search order decides ties: a tag stored in several tables resolves to SNMP, then DLJ, CLI,
	// bandwidth and finally packet.
	if (mr != null) {
	    return mr;
	}

	// search dlj measurements
	mr = dljMeasurementTable.getMeasurementByTag(tag);
	if (mr != null) {
	    return mr;
	}

	// search command line measurements
	mr = cliMeasurementTable.getMeasurementByTag(tag);
	if (mr != null) {
	    return mr;
	}

	// search bandwidth measurements
	mr = bwMeasurementTable.getMeasurementByTag(tag);
	if (mr != null) {
	    return mr;
	}

	// search packet measurements
	mr = packetMeasurementTable.getMeasurementByTag(tag);
	return mr;
    }

    public boolean deleteMeasurementByTag(String tag)
    {
	MeasurementTable[] tables = { snmpMeasurementTable, dljMeasurementTable,
	    cliMeasurementTable, bwMeasurementTable, packetMeasurementTable };
	for (int i = 0; i < tables.length; i++) {
	    MeasurementRecord mr = tables[i].getMeasurementByTag(tag);
	    if (mr == null) continue;
	    tables[i].deleteRecord(mr);
	    deleteRecords(clientTable, mr.getClients());
	    if (mr instanceof SnmpMeasurementRecord)
		deleteRecords(snmpOidTable, ((SnmpMeasurementRecord) mr).getOids());
	    if (mr instanceof CliMeasurementRecord)
		deleteRecords(cliTemplateTable, ((CliMeasurementRecord) mr).getTemplates());
	    return true;
	}
	return false;
    }

    // Backwards, since the list can be the table's own list for the tag.
    private static void deleteRecords(TableManager t, java.util.Vector v)
    {
	for (int i = (v == null ? 0 : v.size()) - 1; i >= 0; i--)
	    t.deleteRecord((Record) v.elementAt(i));
    }

    /**
     * Get packet measurement table.
     */

    public PacketMeasurementTable getPacketMeasurementTable()
    {
	return packetMeasurementTable;
    }

    /**
     * Get DLJ measurement table.
     * @return reference to DljMeasurementTable object
     */

    public DljMeasurementTable getDljMeasurementTable()
    {
	return dljMeasurementTable;
    }

    /**
     * Get bandwidth measurement table.
     * @return reference to BwMeasurementTable object
     */

    public BwMeasurementTable getBwMeasurementTable()
    {
	return bwMeasurementTable;
    }

    /**
     * Get SNMP measurement table.
     * @return reference to SnmpMeasurementTable object
     */

    public SnmpMeasurementTable getSnmpMeasurementTable()
    {
	return snmpMeasurementTable;
    }

    /**
     * Get SNMP OID table.
     * @return reference to SnmpOidTable object
     */

    public SnmpOidTable getSnmpOidTable()
    {
	return snmpOidTable;
    }

    /**
     * Get CLI measurement table.
     * @return reference to CliMeasurementTable object
     */

    public CliMeasurementTable getCliMeasurementTable()
    {
	return cliMeasurementTable;
    }

    /**
     * Get CLI template table.
     * @return reference to CliTemplateTable object
     */

    public CliTemplateTable getCliTemplateTable()
    {
	return cliTemplateTable;
    }

    /**
     * Get a default host record of the appropriate kind.
     * @return reference to empty host record object
     */

    public HostRecord newHostRecord()
    {
	return new HostRecord();
    }

    /**
     * Get a default IMP assignment record of the appropriate kind.
     * @return reference to empty IMP assignment record object
     */

    public ImpAssignRecord newImpAssignRecord()
    {
	return new ImpAssignRecord();
    }

    /*
     * Status report to system status panel or debugging output.
     */

    protected void status(String s)
    {
	// Messages go to stderr while the GUI is off or no status panel is set.
	if (Global.guiActive && (Global.sp != null)) {
	    Global.sp.status(s);
	} else {
	    System.err.println(s);
	}
    }

    /**
     * Accepts "true"/"false" in any case, or one letter T/Y or F/N; any other input yields false.
     * A null argument throws NullPointerException.
     */
    public static boolean getYN(String s)
    {
	if (s.compareToIgnoreCase("true") == 0) {
	    return true;
	}
	if (s.compareToIgnoreCase("false") == 0) {
	    return false;
	}
	char a[] = s.toCharArray();
	if (a.length != 1) {
	    return false;
	}
	switch (a[0]) {
	    case 'T':
	    case 't':
	    case 'Y':
	    case 'y':
		return true;
	    case 'F':
	    case 'f':
	    case 'N':
	    case 'n':
		return false;
	    default:
		// NEEDS notice
		return false;
	}
    }

    /**
     * Built on the first queryDefaults call and reused for every later reply.
     */
    private ObjectFactory factory = null;

    /**
     * Build a reply holding the default parameters of issued measurements.
     * @return the DefaultReply object
     */

    public Object queryDefaults(DefaultQuery query) throws JAXBException
    {
	// currently all defaults are the DLJ record defaults only!

	if (factory == null) {
	    factory = new ObjectFactory();
	}

	// The reply echoes the query's imp and foreign tag.
	DefaultReply reply = factory.createDefaultReply();

	reply.setImp(query.getImp());
	reply.setForeignTag(query.getForeignTag());

	// These are the effective DLJ defaults, including any resource overrides applied when
	// DljMeasurementRecord was loaded; property names match the resource keys.
	addProperty(reply, "Dlj.Gap", imp.db.DljMeasurementRecord.defaultGap);
	addProperty(reply, "Dlj.Size", imp.db.DljMeasurementRecord.defaultSize);
	addProperty(reply, "Dlj.Tos", imp.db.DljMeasurementRecord.defaultTos);
	addProperty(reply, "Dlj.NumPackets", imp.db.DljMeasurementRecord.defaultNumPackets);
	addProperty(reply, "Dlj.Period", imp.db.DljMeasurementRecord.defaultPeriod);

	return reply;
    }

    private void addProperty(DefaultReply reply, String k, int v) throws JAXBException
    {
	Property op = factory.createProperty();
	op.setName(k);
	op.setValue(Integer.toString(v));
	reply.getProperty().add(op);
    }

    /**
     * Chosen for the long period value; the int overload serves the other four.
     */
    private void addProperty(DefaultReply reply, String k, long v) throws JAXBException
    {
	Property op = factory.createProperty();
	op.setName(k);
	op.setValue(Long.toString(v));
	reply.getProperty().add(op);
    }
}
