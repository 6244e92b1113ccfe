package imp.measure;

import imp.Util;
import imp.db.ClientRecord;
import imp.db.MeasurementRecord;
import imp.db.XmlUtils;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.Message;
import imp.xml.ImpData;

import java.io.StringWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Class to handle generic measurements.  A measurement can be anything that
 * can generate an ImpData object.  Keeps a sorted table of measurements
 * which a thread processes when they are due.  Its subclasses handle
 * particular measurement types.
 */
public abstract class MeasurementTable {
    /**
     * Background thread that runs processingLoop; add() interrupts it when a new measurement
     * becomes the earliest due.
     */
    private Thread waiter;

    /** sorted table of measurements to take */
    private TreeSet table;

    /** Marshaller for building XML measurements */
    private Marshaller marsh =
        imp.Global.xmlContext.createMarshaller();

    /** Hashtable of the destination URLs */
    private Hashtable urlHashtable; 
    
    /** Hashtable of all measurements */
    private Hashtable measurementHashtable;
    
    /** How close do two events have to be to count as simultaneous */
    public static final int fuzz = 5 * 1000; // 5 msec (microseconds)

    /**
     * Create the measurement table. Spawns a thread to process the
     * measurements.
     */
    public MeasurementTable() throws JAXBException {
        // processingLoop relies on first() being the next measurement due. TreeSet.add refuses an
        // element that compares equal to one already present.
        table = new TreeSet();

        // Data structure for keeping track of clients
        urlHashtable = new Hashtable(2000);
        measurementHashtable = new Hashtable(1000);

        // The thread starts before any subclass constructor body runs. That is harmless only
        // because the table stays empty until add() is called, so the loop just sleeps.
        waiter = new Thread() {
            public void run() {
                processingLoop();
            }
        };
        waiter.start();
    }

    /**
     * Add another client to this measurement.  If the measurement is not active,
     * this is ignored.
     * @param clientRec Database record for the client.
     */
    public void addClient(MeasurementRecord mRec, ClientRecord clientRec) {
        status("Cloning client " +
                clientRec.getClient() + " tag " +
                clientRec.getTag() + " foreign tag " +
                clientRec.getForeignTag());
        // Only measurements registered through add() can be found here, and they are looked up by
        // tag.
        Measurement m = (Measurement)measurementHashtable.get(mRec.getTag());
        if (m == null) {
            status("No such measurement");
            return;
        }
        addClient(m, clientRec);
    }

    /**
     * Make sure a channel exists for the client of this measurement.
     * @param m The measurement to add the client to.
     * @param clientRec Database record for the client.
     */
    protected void addClient(Measurement m, ClientRecord clientRec) {
        String clientURL = clientRec.getClient();
        // Channels are keyed by client URL, so every measurement sending to the same URL shares
        // one channel.
        Channel chan = (Channel)urlHashtable.get(clientURL);
        if (chan == null) {
            chan = buildChannel(clientRec);
            if (null == chan)
                return;
        }
    }

    /**
     * Add a measurement to the list.
     * @param measurementRec Database measurement record.
     */
    public void add(MeasurementRecord measurementRec) {
        add(new Measurement(measurementRec, this));
    }

    /**
     * Add a measurement to the list.
     * @param m Measurement to add to list.
     */
    protected void add(Measurement m) {
        status("Adding measurement " + m.getTag());

        Vector v = m.getClients();
        for (int i = 0; i < v.size(); i++)
            addClient(m, (ClientRecord)v.elementAt(i));

        // A later measurement with the same tag replaces this entry, but both stay in the
        // schedule.
        measurementHashtable.put(m.getTag(), m);
        synchronized(table) {
            // Held under the table lock so the processing thread never sees the set mid-update.
            if (!table.add(m))
                status("Trouble adding measurement " + m.getTag());
            else {
                // if this measurement is now the first (or only) on the list,
                // notify the waiting thread
                // to reschedule for this time.
                if ((Measurement)table.first() == m)
                    waiter.interrupt();
            }
        }
    }

    /**
     * Builds a channel to a measurement target.  The channel must be stored in the url Hashtable.
     * @param r Client record.
     * @return Newly built channel.
     */
    protected Channel buildChannel(ClientRecord r) {
        String host, port;
        Channelizer channelizer = null;
        Channel chan = null;

        String clientURL = r.getClient();
        // parse the URL into its component parts
        String[] v = Util.separate(clientURL, ':');
        // The client must have exactly three colon-separated fields. For example,
        // "somehost:5000:x" gives host "somehost", port "5000" and "x" for the channel.
        if (v.length != 3) {
            status("Bad client: " + clientURL);
            return null;
        }
        host = v[0];
        port = v[1];

        TreeMap m = new TreeMap();
        m.put("name", "Sink:" + host);
        m.put("host", host);
        m.put("port", port);

        channelizer = imp.Global.clientManager.getChannelizer(m);
        chan = new Channel(m, v[2], r.getForeignTag(), channelizer);
        if (chan == null) {
            status("could not create channel " + clientURL);
        }
        else {
            // Stored so later clients with the same URL reuse this channel and sendMeasurement can
            // find it.
            urlHashtable.put(clientURL, chan);
            status("Adding client " +
                    clientURL + " foreign tag " +
                    r.getForeignTag());
        }

        return chan;
    }

    /**
     * Stops a measurement: it leaves the schedule and is not taken again.
     */
    public void delete(MeasurementRecord rec) {
        status("Deleting measurement " + rec.getTag());
        Measurement m = (Measurement)measurementHashtable.remove(rec.getTag());
        if (m != null)
            synchronized(table) {
                table.remove(m);
            }
    }

    /** Queue monitor. */
    public void processingLoop() {
        // Used only by this thread, so the non-thread-safe DateFormat is not shared.
        DateFormat f = DateFormat.getDateTimeInstance();

        while (true) {
            long now;
            Measurement next = null;
            // first() is read and the interrupt flag cleared under the same lock. An add() that
            // makes a new first element either shows up here or interrupts afterwards.
            synchronized (table) {
                if (!table.isEmpty())
                    next = (Measurement)table.first();
                // if the interrupt flag is set when sleep() is called, it throws
                // that exception immediately.  So clear the cached flag.
                Thread.interrupted();
            }
            long sleepTime;
            // All schedule times are microseconds: milliseconds times 1000.
            now = System.currentTimeMillis() * 1000;
            if (next == null) {
                // With nothing scheduled the thread sleeps up to an hour, and add() interrupts it
                // earlier.
                sleepTime = 60L * 60 * 1000 * 1000;  // One hour
                status("sleepTime is " + sleepTime);
            } else {
                // Negative or zero when the measurement is already overdue, in which case the
                // sleep is skipped.
                sleepTime = next.getNextMeasurementTimeMicros() - now;
                status("sleepTime is " + next.getNextMeasurementTimeMicros() + " - " + now);
            }
            // if the interrupt was set while we were running above
            // just loop around.  Otherwise, it gets cleared as we
            // sleep.
            if (Thread.interrupted())
                continue;
            status(getClass().getName() + " Sleeping " + sleepTime +
                " usec at " + f.format(new Date(now / 1000)) +
                " (" + now + " usec)");
            status("Sleeping until " + f.format(new Date((now+sleepTime)/1000)) +
                " (" + (now + sleepTime) + " usec)");
            if (sleepTime > 0) {
                try {
                    // Converted back to milliseconds, so 2,500,000 usec sleeps 2500 ms.
                    Thread.sleep(sleepTime / 1000);
                } catch (InterruptedException e) {
                    // Interrupted because a new earliest measurement arrived, so recompute the
                    // sleep time.
                    continue;
                }
            }
            // wake up and find the active measurements
            now = System.currentTimeMillis() * 1000;
            status("awake at " + f.format(new Date(now/1000)));
            // Everything due within fuzz of now runs in this batch. A measurement due 3000 usec
            // from now runs now.
            long measureTime = now + fuzz;
            Measurement m;
            Vector v = new Vector();
            status("finding measurements");
            synchronized (table) {
                while (true) {
                    m = null;
                    if (!table.isEmpty())
                        m = (Measurement)table.first();
                    // The set is ordered, so the first measurement not yet due ends the scan.
                    if (m == null || m.getNextMeasurementTimeMicros() > measureTime)
                        break;
                    v.add(m);
                    // Each measurement leaves the set before its fields are updated and is added
                    // back by reScheduleMeasurement. This keeps the set's ordering consistent.
                    if (!table.remove(m)) {
                        status("Could not remove measurement " +
                            m.getTag());
                    }
                }

                for (int i = 0; i < v.size(); i++) {
                    m = (Measurement)v.elementAt(i);

                    // save measurement time so worker thread doesn't change
                    // the Measurement before we re-schedule
                    m.setCurrentMeasurementTime();
                    m.setCurrentSequenceNumber();
                    // Rescheduling happens before the batch runs, so later due times are already
                    // queued.
                    reScheduleMeasurement(m, table);
                }
            }
            // Run the active measurements.
            now = System.currentTimeMillis() * 1000;
            status("running measurements at " + f.format(new Date(now/1000)));
            // Each batch runs on its own thread so slow measurements do not delay the schedule,
            // and batches may overlap. The time passed is measureTime, not the actual current
            // time.
            new Thread(new Measurer(v, measureTime)).start();
        }
    }

    /**
     * Re-schedule measurements here
     * @param m Measurement to be rescheduled.
     * @param table Measurement storage table.
     */
    protected void reScheduleMeasurement(Measurement m, TreeSet table) {
        // If there are no repeats left, don't re-schedule it.
        if (!m.incrementSequenceNumber())
            return;
        // Called with the table lock held. If add fails, the measurement is no longer scheduled.
        if (!table.add(m))
            status("Trouble replacing measurement " + m.getTag());
    }
    
    /**
     * Nested class to perform measurements asynchronously.
     */
    protected class Measurer implements Runnable {
        private Vector measurements;
        private long nowMicros;

        Measurer(Vector measurements, long nowMicros) {
            this.measurements = measurements;
            this.nowMicros = nowMicros;
        }

        public void run() {
            for (int i = 0; i < measurements.size(); i++) {
                Measurement m = (Measurement)measurements.elementAt(i);
                // A null result means the measurement failed and nothing is sent.
                Object o = makeMeasurement(m, nowMicros);
                if (o != null)
                    if (o instanceof ImpData)
                        sendMeasurement((ImpData)o, m, nowMicros);
                    else
                        status("Error: measurement of class " + o.getClass().toString());

            }
        }
    }
    
    // Implemented by actual measurement types
    /**
     * Make a measurement based on measurement and time.
     * @param m Measurement object to base the request on.
     * @param nowMicros Current time in microseconds.
     */
    protected abstract Object makeMeasurement(Measurement m, long nowMicros);

    /**
     * Send a measurement to all the clients for that measurement.
     * @param data Measurement data to be sent.
     * @param m Measurement
     */
    public void sendMeasurement(ImpData data, Measurement m, long nowMicros) {
        // send result to all clients
        Vector v = m.getClients();
        // The same data object is re-tagged and marshalled separately for each client.
        for (int i = 0; i < v.size(); i++) {
            ClientRecord c = (ClientRecord)v.elementAt(i);
            Channel chan = (Channel)urlHashtable.get(c.getClient());
            data.setForeignTag(c.getForeignTag());

            // compose and send the measurement for each client.
            try {
                // One Marshaller is shared by all Measurer threads, and JAXB marshallers are not
                // thread-safe.
                synchronized (marsh) {
                    XmlUtils.debugXmlObject(data, "To: " + c.getClient(), marsh, Global.sp);
                    if (chan == null)
                        status("No channel for " + c.getClient());
                    else {
                    	StringWriter xml = new StringWriter();
                    	marsh.marshal(data, xml);
                        // Newlines become spaces so the XML stays on a single line inside the
                        // message.
                        String xmlStr = xml.toString().replace('\n',' ');
                        Message msg = new Message("xml", xmlStr);
                        // The batch's scheduled time in microseconds, the same for every client.
                        msg.add("time", Long.toString(nowMicros));
                        msg.add("id", c.getForeignTag());
                        m.buildMessage(msg);
                        chan.send(msg);
                    }
                }
            }
            catch (JAXBException e) {
                // A marshalling failure for one client does not stop delivery to the others.
                status("Exception: " + e);
            }
        }
    }

    /**
     * Short-hand to print status message
     * @param msg Message to send to status window and system log.
     */
    protected void status(String msg) {
        Global.status(msg);
    }
}
