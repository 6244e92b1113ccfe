/*
 * Holds one network interface of a host (address, physical address, description, speed, index and
 * whether it is the management address) and exposes it both as a row of a generic table and as a
 * JAXB InterfaceInfo. Setters mark the record dirty, while the InterfaceInfo constructor assigns
 * fields directly so a record rebuilt from XML starts clean. jxbClone and that constructor are the
 * two directions of the XML mapping: numbers travel as decimal strings and the management flag as
 * "Y" or "N".
 */
package imp.db;

import imp.xml.InterfaceInfo;

import javax.xml.bind.JAXBException;

public class InterfaceRecord extends Record {

    /* private instance variables */
    private String hostName = null;             /* the host */
    private String address = null;              /* Address */
    private long speed = 0;                     /* Speed */

    private String descr;                       /* Description */
    private boolean contact;                    /* Is this the contact address? */
    private int interfaceIndex = 0;             /* interface index */
    private String physAddress = null;          /* physical address */

    /**
     * Indexed by the column constants below, so the order here must match them; index 6 is the
     * management flag.
     */
    private static String[] columnNames = 
    {
        "Host Name",
        "Address",
        "Phys Address",
        "Name",
        "Speed",
        "Index",
        "Mgmt Address"
    };

    /* Interface data columns */
    protected static final int hostnameColumn = 0;
    protected static final int addressColumn = 1;
    protected static final int physAddressColumn = 2;
    protected static final int descriptionColumn = 3;
    protected static final int speedColumn = 4;
    protected static final int indexColumn = 5;
    protected static final int contactColumn = 6;

    /**
     * Bounds the column index in getColumnName; columnNames has exactly this many entries.
     */
    protected static final int numColumns = 7;

    public String getHostName ()
    { return hostName; }

    public void setHostName (String hostName)
    {
        this.hostName = hostName;
        // Marks the record as changed; the same flag is set by every setter in this class.
        dirty = true;
    }

    public String getAddress ()
    { return address; }

    public void setAddress (String address) 
    {
        this.address = address;
        dirty = true;
    }
    /* Speed */
    public long getSpeed ()
    { return speed; }

    public void setSpeed (long speed)
    {
        this.speed = speed;
        dirty = true;
    }
    /* Description */
    public String getDescription ()
    { return descr; }

    public void setDescription (String descr)
    {
        this.descr = descr;
        dirty = true;
    }
    /* Is this the router's official address ? */
    public boolean isContactAddress ()
    { return contact; }

    public void setContactAddress (boolean contact)
    {
        this.contact = contact;
        dirty = true;
    }
    public int getInterfaceIndex ()
    { return interfaceIndex; }

    public void setInterfaceIndex (int interfaceIndex)
    {
        this.interfaceIndex = interfaceIndex;
        dirty = true;
    }
    public String getPhysAddress ()
    { return physAddress; }

    public void setPhysAddress (String physAddress)
    {
        this.physAddress = physAddress;
        dirty = true;
    }
    // table hooks
    public int getNumColumns ()
    {
        return numColumns;
    }

    public String getColumnName (int column)
    {
        // Out-of-range columns yield null instead of an array index exception.
        if ((column < 0) || (column >= numColumns))
            return null;
        return columnNames[column];
    }

    public Object getColumnValue (int column)
    {
        switch (column)
        {
            case hostnameColumn:
                return hostName;
            case addressColumn:
                return address;
            case physAddressColumn:
                return physAddress;
            case descriptionColumn:
                return descr;
            case speedColumn:
                // Primitive fields are boxed so every column can be returned as an Object.
                return new Long (speed);
            case indexColumn:
                return new Integer (interfaceIndex);
            case contactColumn:
                // The boolean is shown as "Y" or "N", the same form jxbClone writes.
                return (contact ? "Y" : "N");
            default:
                return null;
        }
    }

    public boolean isKeyColumn (int column)
    {
        // The interface address is the only key column; every other column reports false.
        return (column == addressColumn);
    }

    public InterfaceRecord ()
    {
    }

	/* return interface information as an XML object */
	public InterfaceInfo jxbClone() throws JAXBException
   	{
    	// The factory is created lazily per record by Record.getObjectFactory.
    	InterfaceInfo interfaceOut = getObjectFactory().createInterfaceInfo();
    	interfaceOut.setHost (getHostName());
    	// Numbers are turned into decimal strings, e.g. index 3 becomes "3" and speed 100000000
    	// becomes "100000000".
    	interfaceOut.setInterfaceIndex ("" + getInterfaceIndex());
    	interfaceOut.setSpeed ("" + getSpeed());
    	interfaceOut.setDescription (getDescription());
    	interfaceOut.setMgmtInterface (isContactAddress() ? "Y" : "N");
    	interfaceOut.setAddress (getAddress());
    	interfaceOut.setPhysAddress (getPhysAddress());
    	return interfaceOut;
	}

    public InterfaceRecord (InterfaceInfo interfaceInfo) 
    {
        hostName = interfaceInfo.getHost();
        address = interfaceInfo.getAddress();
        // Speed and index must be decimal strings; a null or non-numeric value makes parseLong or
        // parseInt throw NumberFormatException.
        speed = Long.parseLong (interfaceInfo.getSpeed());
        descr = interfaceInfo.getDescription();
        // DatabaseImpl.getYN turns the XML management flag, which jxbClone writes as "Y" or "N",
        // back into a boolean.
        contact = DatabaseImpl.getYN (interfaceInfo.getMgmtInterface());
        physAddress = interfaceInfo.getPhysAddress();
        interfaceIndex = Integer.parseInt (interfaceInfo.getInterfaceIndex());
    }

}
