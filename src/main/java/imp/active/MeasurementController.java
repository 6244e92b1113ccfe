/*
 * Sets up one active measurement from the collector side. The constructor resolves the collector
 * and emitter hosts from the measurement's record and builds a channel to the remote IMP port on
 * the emitter host. It then creates a local Collector by class name over that channel, opens the
 * channel, initializes the collector with the pspec and starts the collector's reader. Finally a
 * reader thread forwards each message from the channel to the collector. startCollector must be
 * called after construction, and works only if the collector was created.
 */
package imp.active;

import imp.Ports;
import imp.db.ActiveMeasurementRecord;
import imp.db.Database;
import imp.db.HostRecord;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.ChannelCache;
import imp.ipc.Channelizer;
import imp.ipc.Message;
import imp.measure.ActiveMeasurement;

import java.net.UnknownHostException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Controller of an Active Measurement.
 * Once an instance is created, the measurement will be running.
 */

public class MeasurementController
{
    private ActiveMeasurement meas;

    private ActiveMeasurementRecord measRec;
    private Database db;
    private HostRecord collector;
    private HostRecord emitter;
    private Channel c;
    private Collector coll;
    /**
     * Shared by all controllers; each construction pre-increments it, so the first channel gets id
     * "1".
     */
    private static int index = 0;
    
    private StatusPanel sp = null;

    int state;
    Map mm;
    
    Thread tin;

    private void status(String s)
    {
        if(sp != null)
            sp.status(s);
        else
            System.err.println(s);
    }

    /**
     * MeasurementController constructor, activates the measurement
     *
     * @param meas active measurement to control and perform
     * @param db database containing known hosts
     */
    public MeasurementController(ActiveMeasurement meas, Database db) throws UnknownHostException
    {
	this.meas = meas;

	measRec = (ActiveMeasurementRecord)meas.getDbRecord();
	this.db = db;

	String impName = measRec.getImp();
	// resolveImp throws for a null name, an unknown host, or a host that is not an IMP, so
	// construction stops before any channel exists.
	collector = resolveImp(impName);

	String em = measRec.getTarget();
	emitter = resolveImp(em);

	// for internal access to act spec

	String pspec = meas.getPspec();

	// open up the status window

	if(Global.guiActive && Global.pm != null)
	    {
		sp = new StatusPanel("MC: " + collector.getName());
		Global.pm.register(sp, "MC", collector.getName(), null, null, null);
	    }

	// write some useful information

	status("Measurement from " + em + "(" + emitter.getName() +")" + 
	       " to " + impName + "(" + collector.getName() + ")");

	status("Using pspec:" + pspec);

	// We create a channel to talk to the imp which is running on this machine.

	// Construct appropriate channel map

	Map map = new TreeMap();
	map.put("name", "To:"+em);
	map.put("host", em);
	map.put("port", Integer.toString(Ports.REMOTE_IMP_PORT));

	String emitterClass = meas.getEmitterClass();
	String collectorClass = meas.getCollectorClass();

	status("emitter class is " + emitterClass);
	status("collector class is " + collectorClass);

	// construct channel through appropriate channelizer

	Channelizer ch = imp.Global.clientManager.getChannelizer(map);

	c = new Channel(map, emitterClass, Integer.toString(++index), ch);

	// The collector uses the same channel c as this controller's reader.
	coll = (Collector) ChannelCache.createServer(collectorClass, c);

	if(coll == null)
	    {
		status("Couldn't create local collector: " + collector);
		return;
	    }

	//

	status("opening channel to " + emitter.getName());

	// The result of open is stored but not checked before use.
	state = c.open();

	status("opened channel");

	mm = new TreeMap();
	mm.put("pspec", pspec);

	// Order matters: parameters (including pspec) come first, then buffers, then the collector's
	// reader.
	coll.initializeParameters(mm, sp, meas);
	coll.initializeBuffers();
	coll.startReader();

	tin = new Thread(new reader(), "MeasReader");
	tin.start();
    }

    private HostRecord resolveImp(String impName) throws UnknownHostException
    {
	if(impName == null)
	    throw new UnknownHostException("null IMP name");

	HostRecord rv = db.getHostRecord(impName);

	if(rv == null)
	    throw new UnknownHostException("No host record for " + impName);

	if(!(rv.isImp()))
	    throw new UnknownHostException(impName + " is not an IMP");

	return rv;
    }
    
    public void startCollector()
    {
    	coll.startCollector();
    }
    
    public StatusPanel getStatusPanel()
    {
    	return sp;
    }
    
    class reader implements Runnable
    {
	public void run()
	{
	    Message m = null;

	    while(true)
		{
		    // Blocks for each message and skips nulls. WAIT, DONE and SYNC are the cmd values
		    // Emitter.generate sends. Anything else, including "thankyou" replies, goes to doCmd.
		    m = c.recv();		

		    status("got " + m);

		    if(m == null)
			continue;

		    String cmd = m.get("cmd");
		    String arg = m.get("arg");

		    if(cmd.equals("WAIT"))
			coll.wait(arg);
		    else if(cmd.equals("DONE"))
			coll.done(arg);		
		    else if(cmd.equals("SYNC"))
			coll.sync(arg);		
		    else
			coll.doCmd(cmd, arg);
		}
	}
    }
}
