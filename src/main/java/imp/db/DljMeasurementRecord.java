package imp.db;

import imp.xml.DljRequest;
import imp.xml.RequestClient;

import javax.xml.bind.JAXBException;

/*
 * A database record for DLJ measurements.
 */

public class DljMeasurementRecord extends ActiveMeasurementRecord {

    /*
     * DLJ-specific defaults, overridable by resources.
     */

    public final static int DEFAULT_GAP = 100000;
    public final static int DEFAULT_SIZE = 500;
    public final static int DEFAULT_TOS = 0;
    public final static int DEFAULT_NUM_PACKETS = 10;
    /**
     * 60 × 1000 × 1000 = 60,000,000.
     */
    public final static long DEFAULT_PERIOD = 60L * 1000L * 1000L;

    /**
     * Effective defaults after resource overrides; read by init() and by queryDefaults.
     */
    public static int defaultGap, defaultSize, defaultTos, defaultNumPackets;
    public static long defaultPeriod;

    static {
	String s;

	// The compiled default is set first so a missing or unparsable resource keeps it. A missing
	// resource is null, which parseInt rejects, so it is also logged as bad.
	defaultGap = DEFAULT_GAP;
	s = imp.Global.getResourceString("Dlj.Gap");
	try {
	    defaultGap = Integer.parseInt(s);
	} catch (NumberFormatException e) {
	    System.err.println("Bad resource: Dlj.Gap = " + s);
	}

	defaultSize = DEFAULT_SIZE;
	s = imp.Global.getResourceString("Dlj.Size");
	try {
	    defaultSize = Integer.parseInt(s);
	} catch (NumberFormatException e) {
	    System.err.println("Bad resource: Dlj.Size = " + s);
	}

	defaultTos = DEFAULT_TOS;
	s = imp.Global.getResourceString("Dlj.Tos");
	try {
	    defaultTos = Integer.parseInt(s);
	} catch (NumberFormatException e) {
	    System.err.println("Bad resource: Dlj.Tos = " + s);
	}

	defaultNumPackets = DEFAULT_NUM_PACKETS;
	s = imp.Global.getResourceString("Dlj.NumPackets");
	try {
	    defaultNumPackets = Integer.parseInt(s);
	} catch (NumberFormatException e) {
	    System.err.println("Bad resource: Dlj.NumPackets = " + s);
	}

	defaultPeriod = DEFAULT_PERIOD;
	s = imp.Global.getResourceString("Dlj.Period");
	try {
	    defaultPeriod = Long.parseLong(s);
	} catch (NumberFormatException e) {
	    System.err.println("Bad resource: Dlj.Period = " + s);
	}
    }

    private int gap;
    private int size;
    private int tos;
    private int numPackets;

    public int getGap()
    {
	return gap;
    }

    public void setGap(int gap)
    {
	this.gap = gap;
	// Every setter marks the record dirty, including those called by init().
	dirty = true;
    }

    public int getSize()
    {
	return size;
    }

    public void setSize(int size)
    {
	this.size = size;
	dirty = true;
    }

    public int getTos()
    {
	return tos;
    }

    public void setTos(int tos)
    {
	this.tos = tos;
	dirty = true;
    }

    public int getNumPackets()
    {
	return numPackets;
    }

    public void setNumPackets(int numPackets)
    {
	this.numPackets = numPackets;
	dirty = true;
    }

    /*
     * Column support methods.
     * This is used for viewing in a measurement table.
     */

    /**
     * Get number of columns for measurement table view.
     * Must return number consistent with actual method below!
     */

    public int getNumColumns()
    {
	return numColumns;
    }

    private static String[] columnNames;

    /**
     * Get measurement column names.
     */

    public String getColumnName(int column)
    {
	// Out-of-range columns give null instead of an exception.
	if ((column >= 0) && (column < numColumns)) {
	    return columnNames[column];
	}
	else return null;
    }

    /*
     * Set the column names to be used in the measurement table view.
     */

    static {
	// Order must match the column numbers: Gap at 9 through "N Pkts" at 12, thirteen names for
	// numColumns.
	columnNames = new String[] {
	    "Tag",
	    "Period",
	    "Target",
	    "Imp",
	    "Start Time",
	    "End Time",
	    "Emitter",
	    "Collector",
	    "Pspec",
	    "Gap",
	    "Size",
	    "Tos",
	    "N Pkts",
	};
    }

    /*
     * DLJ-specific column numbers.
     */

    protected final static int gapColumn = 9;
    protected final static int sizeColumn = 10;
    protected final static int tosColumn = 11;
    protected final static int numPacketsColumn = 12;
    protected final static int numColumns = 13;

    /**
     * Get measurement column values for client record viewing.
     * @param column the column number to select, between 0 and numColumns-1,
     *	inclusive
     * @return the corresponding value, as an Object
     */

    public Object getColumnValue(int column)
    {
	// Columns 6–8 and the DLJ fields are answered here; 0–5 and anything else go to the
	// superclass.
	switch (column) {
	    case emitterClassColumn: // emitter
		return emitterClass;
	    case collectorClassColumn: // collector
		return collectorClass;
	    case pspecColumn: // pspec
		return pspec;
	    case gapColumn:
		return new Integer(gap);
	    case sizeColumn:
		return new Integer(size);
	    case tosColumn:
		return new Integer(tos);
	    case numPacketsColumn:
		return new Integer(numPackets);
	    default:
		return super.getColumnValue(column);
	}
    }

    /**
     * Initialize default fields.
     */

    private void init()
    {
	setTos(defaultTos);
	setNumPackets(defaultNumPackets);
	setSize(defaultSize);
	setGap(defaultGap);

	// Uses the inherited period setter, so the period default lives here beside the DLJ ones.
	setPeriod(defaultPeriod);
    }

    /**
     * Constructor.
     */

    public DljMeasurementRecord()
    {
	init();
    }

    /**
     * Parse DLJ request into fields of the record.
     */

    public DljMeasurementRecord(Database db, DljRequest req)
    {
	init();

	// measurement-specific fields
	setType("dlj");

	// tag is tag of first requestor
	if (req.getTag() != null) {
	    setTag(req.getTag());
	}

	// NEEDS verify that the target has correct syntax
	setTarget(req.getTarget());

	// Period is required: a null or non-numeric value throws NumberFormatException out of the
	// constructor, as do malformed optional numeric fields.
	setPeriod(Long.parseLong(req.getPeriod()));

	if (req.getStartTime() != null) {
	    setStartTime(Long.parseLong(req.getStartTime()));
	}

	if (req.getEndTime() != null) {
	    setEndTime(Long.parseLong(req.getEndTime()));
	}

	// NEEDS use default if no imp
	// NEEDS check syntax
	if (req.getImp() != null) {
	    setImp(req.getImp());
	}

	String pspec = req.getPspec();
	if (pspec != null) {
	    setPspec(pspec);
	}

	if (req.getGap() != null) {
	    setGap(Integer.parseInt(req.getGap()));
	}

	if (req.getSize() != null) {
	    setSize(Integer.parseInt(req.getSize()));
	}

	if (req.getTos() != null) {
	    setTos(Integer.parseInt(req.getTos()));
	}

	if (req.getNumPackets() != null) {
	    setNumPackets(Integer.parseInt(req.getNumPackets()));
	}

	if (req.getEmitterClass() != null) {
	    setEmitterClass(req.getEmitterClass());
	}

	if (req.getCollectorClass() != null) {
	    setCollectorClass(req.getCollectorClass());
	}

	// NEEDS verify fields (or pspec) for consistency

	// fill in the list of clients requesting this measurement
        constructClients(db, req.getRequestClient());

	// record is clean
	setDirty(false);
    }

    /**
     * @return a new DljRequest object containing the fields of this object
     */

    public Object jxbClone()
	throws JAXBException
    {
	DljRequest req = this.getObjectFactory().createDljRequest();

	req.setTag(getTag());
	req.setImp(getImp());
	req.setPeriod(Long.toString(getPeriod()));
	// Start and end times are always written, using their current values even if the request never
	// set them.
	req.setStartTime(Long.toString(getStartTime()));
	req.setEndTime(Long.toString(getEndTime()));
	req.setTarget(getTarget());
	req.setGap(Integer.toString(getGap()));
	req.setTos(Integer.toString(getTos()));
	req.setSize(Integer.toString(getSize()));
	req.setNumPackets(Integer.toString(getNumPackets()));
	req.setEmitterClass(getEmitterClass());
	req.setCollectorClass(getCollectorClass());
	// Pspec is left out of the request when it is null or empty.
	if (getPspec() != null && getPspec().length() > 0) {
	    req.setPspec(getPspec());
	}

	cloneClients(req.getRequestClient());

	return req;
    }

    /**
     * The given tag is passed straight to the ClientRecord constructor.
     */
    public ClientRecord newClientRecord(RequestClient rc, String tag)
    {
	return new imp.db.ClientRecord(rc,tag);
    }
}
