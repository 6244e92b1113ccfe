package imp.measure;

import imp.db.MeasurementRecord;
import imp.ipc.Message;
import imp.xml.ImpData;
import imp.xml.ObjectFactory;

import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

/**
 * This class is the superclass of all measurements.  It knows how to
 * <OL><LI>start a measurement
 */
public class Measurement implements Comparable {
    /** This is the database Record for the measurement */
    protected MeasurementRecord dbRecord;

    /** This is our enclosing MeasurementTable */
    protected MeasurementTable table;

    /**
     * A member of the object factory used to create xml data objects
     */
    private ObjectFactory impObjectFactory;

    /** The next sequence number for the measurement */
    private long nextSequenceNumber;

    /** The time of the next measurement in microseconds */
    private long nextMeasurementTimeMicros;

    /** The time of the current measurement in microseconds */
    private long currentMeasurementTimeMicros = 0;

    /** The sequence number for the current measurement */
    private long currentSequenceNumber;


    /**
     * returns our ObjectFactory
     */
    protected ObjectFactory getObjectFactory() {
        // Created lazily; each Measurement keeps its own factory.
        if (impObjectFactory == null)
            impObjectFactory = new ObjectFactory();
        return impObjectFactory;
    }

    /**
     * returns the measurement record that generated this measurement
     */
    public MeasurementRecord getDbRecord(){
        return dbRecord;
    }

    /**
     * returns the type of the measurement.
     */
    public String getType() {
        return dbRecord.getType();
    }

    /**
     * returns which IMP is running the measurement.
     */
    public String getImp() {
        return dbRecord.getImp();
    }

    /**
     * returns Clients previously registered for this measurement.
     */
    public Vector getClients() {
        return dbRecord.getClients();
    }

    /**
     * returns the target of the measurement.
     */
    public String getTarget() {
        return dbRecord.getTarget();
    }

    /**
     * returns the name of the measurement.
     */
    public String getTag() {
        return dbRecord.getTag();
    }

    /**
     * returns the start time in microseconds
     */
    public long getStartTimeMicros() {
        long startTime = dbRecord.getStartTime();
        // The stored start time is taken to be in microseconds, which is why it is divided by 1000
        // before being used as a Date.
        return startTime;
    }

    /**
     * returns the end time in microseconds
     */
    public long getEndTimeMicros() {
        long endTime = dbRecord.getEndTime();
        return endTime;
    }

    /**
     * returns the period in microseconds
     */
    public long getPeriod() {
        long period = dbRecord.getPeriod();
        return period;
    }

    /**
     * get the next sequence number
     */
    public long getNextSequenceNumber() {
        return nextSequenceNumber;
    }

    /**
     * increment the next sequence number
     *
     * @return <CODE>true</CODE> if we're still within the termination
     * criteria for this measurement.
     */
    public boolean incrementSequenceNumber() {
        // Example: start 1,000,000, period 500,000, sequence 2 becomes 3, so the next time is
        // 2,500,000. An end time of 0 means no end; otherwise the end itself is excluded.
        nextSequenceNumber++;
        nextMeasurementTimeMicros =
                getStartTimeMicros() +
                        (nextSequenceNumber * getPeriod());
        long endTimeMicros = getEndTimeMicros();
        return endTimeMicros == 0 ||
                nextMeasurementTimeMicros < endTimeMicros;
    }

    /**
     * get the next measurement time, is set to the beginning, then
     * incremented after each measurement
     */
    public long getNextMeasurementTimeMicros() {
        return nextMeasurementTimeMicros;
    }

    /**
     * get the current measurement time, can be used to
     * timestamp the data label.
     *
     * @see setCurrentMeasurementTime
     */
    public long getCurrentMeasurementTimeMicros() {
        return currentMeasurementTimeMicros;
    }

    /**
     * set the current measurement time to equal the
     * next scheduled measurement time.  This lets us get the
     * timestamp for the measurement we are currently doing.
     */
    public void setCurrentMeasurementTime() {
        // Callers must do this before incrementSequenceNumber, or the label gets the following
        // slot's time.
        currentMeasurementTimeMicros = nextMeasurementTimeMicros;
    }

    /**
     * get the current sequence number
     */
    public long getCurrentSequenceNumber() {
        return currentSequenceNumber;
    }

    /**
     * set the current sequence number to equal the
     * next scheduled measurement number.  This lets us get the
     * sequence number for the measurement we are currently doing.
     */
    public void setCurrentSequenceNumber() {
        // Like setCurrentMeasurementTime, this must run before the sequence is incremented.
        currentSequenceNumber = nextSequenceNumber;
    }

    /**
     * Does some initialization stuff common to all measurements
     *
     * @param dbRecord		The measurement record from the database
     * @param table			The measurement table this is part of
     */
    public Measurement(MeasurementRecord dbRecord, MeasurementTable table) {
        this.dbRecord = dbRecord;
        this.table = table;

        //
        // If we are starting up after being off for a while we may have
        // to set the sequence number of this measurement to one that will
        // give us reasonable timestamps in our transmitted data labels.
        //
        long currentTimeMicros = 1000 * System.currentTimeMillis();

        // A future start begins at sequence 0, so the first run is at the start time itself.
        if (currentTimeMicros <= getStartTimeMicros()) {
            nextSequenceNumber = 0;
        } else {
            // Catch-up example: start 10,000,000, period 3,000,000, now 17,500,000 gives 1 + 2 =
            // 3, so next is 19,000,000. A now exactly on a slot, such as 16,000,000, also skips
            // that slot. A zero period throws ArithmeticException here.
            nextSequenceNumber =
                    1 + (currentTimeMicros - getStartTimeMicros()) /
                            getPeriod();
        }
        nextMeasurementTimeMicros =
                getStartTimeMicros() + (nextSequenceNumber * getPeriod());
        DateFormat f = DateFormat.getDateTimeInstance();
        status("New measurement " + getTag() +
                        " period " + getPeriod());
        status("Start time is " + f.format(new Date(
                getStartTimeMicros() / 1000)));
        status("nextMeasurementTime is " + f.format(new Date(
                nextMeasurementTimeMicros / 1000)));
    }

    public void sendMeasurement(ImpData data, long currentTimeMicros) {
        // The table decides how the data is sent.
        table.sendMeasurement(data, this, currentTimeMicros);
    }


    /**
     * The ordering depends on nextMeasurementTimeMicros. A Measurement must be removed from any
     * sorted set before incrementSequenceNumber and reinserted afterwards.
     */
    public int compareTo(Object other) {
        Measurement o = (Measurement) other;
        if (nextMeasurementTimeMicros != o.nextMeasurementTimeMicros)
            return nextMeasurementTimeMicros >
                    o.nextMeasurementTimeMicros ? 1 : -1;
        // Equal times fall back to the tag. Two measurements with the same tag and time compare as
        // equal, so a TreeSet keeps only one of them.
        return getTag().compareTo(o.getTag());
    }


    protected void fillInData(ImpData data) {
        // Reads the values captured by the set* methods; they are 0 if those methods were never
        // called.
        data.setTime("" + getCurrentMeasurementTimeMicros());
        data.setSeqNo("" + getCurrentSequenceNumber());
        data.setTarget(getTarget());
        data.setTag(getTag());
        data.setImp(getImp());
    }

    protected void buildMessage(Message msg) {
        // Subclasses call this first, then add their own src and dst fields.
        msg.add("type", getType());
    }

    protected void status(String msg) {
        Global.status(msg);
    }


}
