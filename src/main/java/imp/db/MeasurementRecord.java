/*
 * Abstract base for scheduled measurements keyed by a tag, holding the shared schedule fields
 * (period, start and end time, target, imp, type) and the list of clients that receive results.
 * Subclasses build themselves from an XML request, call constructClients to register each client
 * in the database's ClientTable, and use cloneClients when writing themselves back to XML in
 * jxbClone. The tag must be set before clients are constructed, because each ClientRecord is
 * created with the record's current tag.
 */
package imp.db;

import imp.xml.RequestClient;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

public abstract class MeasurementRecord extends Record {

    /**
     * Key of the measurement; getMeasurementByTag in MeasurementTable finds records by it.
     */
    protected String tag = null;
    /**
     * Lazily created Vector of ClientRecord; null until a client is added or loaded.
     */
    private Vector clients = null;
    private long period = 0;               /* Measurement period */
    private long startTime = 0;            /* Measurement start time */
    private long endTime = 0;              /* Measurement end time */
    private String target = null;          /* Measurement target */
    private String imp = null;             /* Measurement imp */
    private String type = null;            /* Type, e.g. "snmp" */

    /* Measurement data columns */
    protected static final int tagColumn = 0;
    protected static final int periodColumn = 1;
    protected static final int targetColumn = 2;
    protected static final int impColumn = 3;
    protected static final int startTimeColumn = 4;
    protected static final int endTimeColumn = 5;

    protected static final int numColumns = 6;

    /**
     * Names for columns 0 to 5, in the order of the column constants above.
     */
    protected static final String[] columnNames = 
    {
        "Tag",
        "Period",
        "Target",
        "Imp",
        "Start Time",
        "End Time"
    };

    public String getTag ()
    { return tag; }

    public void setTag (String tag)
    { 
        this.tag = tag;
        dirty = true;
    }

    public Vector getClients ()
    { return clients; }

    public void setClients (ClientTable clientTable)
    {
        // Loads clients only once: an existing list, even an empty one, is kept, and a null table
        // leaves clients unset.
        if ((clients != null) || (clientTable == null))
            return;
        clients = clientTable.getRecordsForTag (tag);
    }
    public void addClient (ClientRecord clientRecord)
    {
        // Creating the list here lets callers add clients without first loading them from a
        // ClientTable; dirty is not touched.
        if (clients == null)
            clients = new Vector ();
        clients.add (clientRecord);
    }
    protected void cloneClients (List xClients) 
        throws JAXBException
    {
        if (clients == null)
            return;
        // Each ClientRecord becomes an XML RequestClient carrying only its client and foreign tag,
        // appended to the caller's list.
        for (int i = 0; i < clients.size(); i++)
        {
            ClientRecord c = (ClientRecord) clients.elementAt(i);
            RequestClient rc = getObjectFactory().createRequestClient(); 
            rc.setClient (c.getClient());
            rc.setForeignTag (c.getForeignTag());
            xClients.add(rc);
        }
    }
    protected void constructClients 
        (Database db, List clientList)
    {
        // add clients without dirtying records
        ListIterator li = clientList.listIterator();
        while (li.hasNext())
        {
            // The subclass factory decides the ClientRecord type; the tag passed is the one set on
            // this record at this moment.
            ClientRecord clientRecord = newClientRecord((RequestClient) li.next(), tag);
            addClient (clientRecord);
            // The client goes into the shared ClientTable as well as this record, so it can also
            // be found through the table.
            db.getClientTable().addRecord(clientRecord);
        }
    }
    /**
     * Subclasses create the ClientRecord for one requested client and measurement tag.
     */
    public abstract ClientRecord newClientRecord (RequestClient clientIn, String tag);

    /* return measurement object as XML object for use by clone */
    public abstract Object jxbClone()
        throws JAXBException;

    /* Period */
    public long getPeriod ()
    { return period; }

    public void setPeriod (long period) 
    {
        this.period = period;
        dirty = true;
    }

    /* Start Time */
    public long getStartTime ()
    { return startTime; }

    public void setStartTime (long startTime ) 
    {
        this.startTime = startTime;
        dirty = true;
    }

    /* End Time */
    public long getEndTime ()
    { return endTime; }

    public void setEndTime (long endTime) 
    {
        this.endTime = endTime;
        dirty = true;
    }

    /* Target */
    public String getTarget ()
    { return target; }

    public void setTarget (String target)
    {
        this.target = target;
        dirty = true;
    }

    /* Imp */
    public String getImp ()
    { return imp; }

    public void setImp (String imp)
    {
        this.imp = imp;
        dirty = true;
    }

    /* Measurement Type */
    public String getType ()
    { return type; }

    public void setType (String type)
    {
        this.type = type;
        dirty = true;
    }

    // table hooks
    public int getNumColumns ()
    {
        return numColumns;
    }

    public String getColumnName (int column)
    {
        // Out-of-range columns yield null; subclasses with more columns override this with their
        // own bounds.
        if ((column < 0) || (column >= numColumns))
            return null;
        return columnNames[column];
    }

    public Object getColumnValue (int column)
    {
        switch (column)
        {
            case tagColumn:
                return tag;
            case periodColumn:
                // Times and period are boxed as Long so they can be returned as Object.
                return new Long (period);
            case targetColumn:
                return target;
            case impColumn:
                return imp;
            case startTimeColumn:
                return new Long (startTime);
            case endTimeColumn:
                return new Long (endTime);
            default:
                return null;
        }
    }


    public boolean isKeyColumn (int column)
    {
        // Only the tag column identifies a measurement row.
        return (column == tagColumn);
    }

}
