/*
 * SNMP measurement that adds read community, timeout, retries and a list of OID records to the
 * common measurement fields. The request constructor applies only the fields the request supplies,
 * so the defaults below remain otherwise; it registers clients and OIDs in their database tables
 * and clears the dirty flag at the end. Columns 6 to 8 extend the base columns, and getColumnValue
 * hands the lower indices to the superclass. jxbClone writes every field back into an SnmpRequest,
 * including each OID through its own jxbClone.
 */
package imp.db;

import imp.xml.RequestClient;
import imp.xml.SnmpOid;
import imp.xml.SnmpRequest;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

public class SnmpMeasurementRecord extends MeasurementRecord {

    /* SNMP specific measurement characteristics */
    private String readCommunity      = "public";
    /**
     * Kept unless the request supplies its own value.
     */
    private int timeout               = 2;
    private int retries               = 2;

    /**
     * Vector of SnmpOidRecord; null until set from a table, added to, or built by the request
     * constructor.
     */
    private Vector oids = null;

    /**
     * Own column names, since this class reports nine columns; the first six mirror the base
     * class.
     */
    private static String[] columnNames = 
    {
        "Tag",
        "Period",
        "Target",
        "Imp",
        "Start Time",
        "End Time",
        "SNMP Read Community",
        "SNMP Timeout",
        "SNMP Retries"
    };
    protected static final int readCommunityColumn = 6;
    protected static final int timeoutColumn = 7;
    protected static final int retriesColumn = 8;
    /**
     * Shadows the base count of six; getNumColumns and getColumnName here use this value.
     */
    protected static final int numColumns = 9;

    /* SNMP Read Community */
    public String getReadCommunity ()
    { return readCommunity; }

    public void setReadCommunity (String readCommunity)
    {
        this.readCommunity = readCommunity;
        dirty = true;
    }

    /* SNMP Timeout */
    public int getTimeout ()
    { return timeout; }

    public void setTimeout (int timeout)
    {
        this.timeout = timeout;
        dirty = true;
    }

    /* SNMP Retries */
    public int getRetries ()
    { return retries; }

    public void setRetries (int retries)
    {
        this.retries = retries;
        dirty = true;
    }

    /* OID Vector */
    public Vector getOids ()
    { return oids; }

    public void setOids (SnmpOidTable oidTable)
    {
        // Any earlier list is dropped first, so a missing tag or table leaves oids null rather
        // than stale.
        oids = null;
        if (tag == null || oidTable == null)
            return;
        oids = oidTable.getOids (tag);
    }
    public void addOid (SnmpOidRecord oidRecord)
    {
        // Created on demand; unlike the setters, adding an OID does not mark the record dirty.
        if (oids == null)
            oids = new Vector ();
        oids.add (oidRecord);
    }

    public int getNumColumns ()
    {
        return numColumns;
    }

    public String getColumnName (int column)
    {
        if ((column < 0) || (column >= numColumns))
            return null;
        return columnNames[column];
    }

    public Object getColumnValue (int column)
    {
        switch (column)
        {
            case readCommunityColumn:
                return readCommunity;
            case timeoutColumn:
                return new Integer(timeout);
            case retriesColumn:
                return new Integer (retries);
            default:
                // Columns 0 to 5 are served by MeasurementRecord, which returns null for anything
                // else.
                return super.getColumnValue (column);
        }
    }

    public SnmpMeasurementRecord ()
    {
    }

    public SnmpMeasurementRecord (Database db, 
        SnmpRequest snmpRequest)
    {

        setType ("snmp");
        if (snmpRequest.getTag() != null)
            setTag (snmpRequest.getTag());
        setTarget    (snmpRequest.getTarget());
        // Period is required; timeout and retries, when present, must also be decimal strings or
        // parsing throws.
        setPeriod    (Long.parseLong (snmpRequest.getPeriod()));
        if (snmpRequest.getStartTime() != null)
            setStartTime (Long.parseLong (snmpRequest.getStartTime()));
        if (snmpRequest.getEndTime() != null)
            setEndTime (Long.parseLong (snmpRequest.getEndTime()));
        if (snmpRequest.getReadCommunity() != null)
        	setReadCommunity (snmpRequest.getReadCommunity());
        if (snmpRequest.getImp() != null)
            setImp (snmpRequest.getImp());
        if (snmpRequest.getTimeout() != null)
            setTimeout (Integer.parseInt (snmpRequest.getTimeout()));
        if (snmpRequest.getRetries() != null)
            setRetries (Integer.parseInt (snmpRequest.getRetries()));
        // Runs after setTag so clients and OIDs are created with this measurement's tag.
        constructClients (db, snmpRequest.getRequestClient());

        /* Install one or more OIDs in the measurement */
        oids = new Vector ();
        ListIterator li = 
            snmpRequest.getSnmpOid().listIterator();
        while (li.hasNext())
        {
            SnmpOidRecord oid = 
                newSnmpOidRecord ((SnmpOid) li.next(), tag);
            // Each OID is registered in the database's SnmpOidTable and kept in this record.
            db.getSnmpOidTable().addRecord(oid);
            oids.add(oid);
        }
        // the setters dirty the record, clear the flag
        setDirty(false);
    }

	/* return measurement object as XML object for use by clone */
	public Object jxbClone() throws JAXBException
   	{
    	SnmpRequest sr = getObjectFactory().createSnmpRequest();
    	sr.setTag (getTag());
    	sr.setImp (getImp());
    	sr.setPeriod ("" + getPeriod());
    	sr.setStartTime ("" + getStartTime());
    	sr.setEndTime ("" + getEndTime());
    	sr.setReadCommunity(getReadCommunity());
    	sr.setTimeout ("" + getTimeout());
    	sr.setRetries ("" + getRetries());
    	sr.setTarget (getTarget());
    	cloneClients (sr.getRequestClient());
    	// A record with no OID list produces a request with no OIDs.
    	if (oids != null)
    	{
        	List oidList = sr.getSnmpOid();
			for (int i = 0; i < oids.size(); i++)
			{
				SnmpOidRecord so = (SnmpOidRecord) oids.elementAt(i);
				oidList.add(so.jxbClone());
			}
		}
		return sr;
	}

    public ClientRecord newClientRecord (RequestClient clientIn, String tag) {
        return new ClientRecord (clientIn, tag);
    }
    public SnmpOidRecord newSnmpOidRecord (SnmpOid oidIn, String tag) {
        return new SnmpOidRecord (oidIn, tag);
    }

}
