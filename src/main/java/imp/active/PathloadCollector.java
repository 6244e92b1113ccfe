/*
 * Drives repeated Pathload runs from the receiving side. It forwards the run specification, starts
 * each run with parameters from a PathloadUpdate, feeds that update the captured packets and, when
 * the update reports it is finished, charts and records the bandwidth bounds. initializeParameters
 * must run before startCollector, which builds the PathloadUpdate from the send latency in the
 * emitter's LATENCY message and the locally measured receive latency. It then starts one
 * processing thread. That thread and the callers of wait, process and timeout meet on the sync
 * monitor: the callbacks only notify, and the thread drains buffers and decides when a run is
 * complete.
 */
package imp.active;

import imp.gui.StatusPanel;
import imp.gui.StripChart;
import imp.gui.StripChartPanel;
import imp.gui.pathload.PathloadDataWindow;
import imp.ipc.Channel;
import imp.measure.ActiveMeasurement;
import imp.xml.ImpData;

import java.util.Map;

import javax.swing.JInternalFrame;
import javax.xml.bind.JAXBException;

/**
 *   ImPaC Measurement Platform Pathload Collector
 *
 */

public class PathloadCollector extends LinuxCollector {


    private StripChartPanel scp = null;
    private StripChart abwg = null;

    private PathloadUpdate upd; // Pathload update processing
    
    private boolean saveResults = true;         // set for window for results

    private PathloadDataWindow w = null;        // Pathload Data Window

    private long sendLatency = -1;
    private long receiveLatency = -1;

    /**
     * Passed to setReadyCount during setup and again before each run.
     */
    private static final int notifyThreshold = 20;

    private Thread processingThread = null;     // processing thread
    private Object sync = new Object();         // synchronization
    /**
     * Set by wait() when the peer's WAIT arrives and cleared when a new run is sent; read and
     * written only while holding sync.
     */
    private boolean waitSeen;

    /**
     *
     * @param objectOut     output channel
     *
     */

    public PathloadCollector(Channel objectOut) {
        super(objectOut);
    }


    /**
     *  initializeParameters
     */

    public void initializeParameters(Map parameters,StatusPanel spanel,ActiveMeasurement meas) {

        super.initializeParameters(parameters,spanel,meas);
        
        stamp = true;           // need to stitch

        if (Global.guiActive && Global.pm != null) {

            scp = new StripChartPanel(Global.pm,host);
            // Four series, matching the four values processData graphs after each run.
            abwg = scp.addChart("available bandwidth",4);


            if (saveResults) {
                w = new PathloadDataWindow(Global.pm);
                JInternalFrame dataFrame = new JInternalFrame("Data",true,true,true,true);
                Global.pm.register(dataFrame,"Data","local",null,null,null);
                dataFrame.setTitle("Data");
                dataFrame.setVisible(true);
                dataFrame.getContentPane().add(w);
            }
        }
        BurstSize = 100;

        setReadyCount(notifyThreshold);

        Pspec = (String) parameters.get("pspec");        // pathload run specification
        sendPspec();

        synchronized (sync) {
            waitSeen = false;
        }

        sendRun("0","0","0");           // send dummy run

        // Recvfrom latency

        receiveLatency = PathloadUtil.recvfromLatency();
        status("Receive Latency " + receiveLatency);
    }

    /**
     *
     * @param cmd command
     * @param arg command argument
     */

    protected void doCmd(String cmd, String arg) {

        // LATENCY carries the peer's send latency as a decimal long; an unparseable value is only
        // logged and leaves sendLatency at -1.
        if (cmd.equals("LATENCY")) {
            try {
                sendLatency = Long.parseLong(arg);
                status("Send Latency " + sendLatency);
            } catch (NumberFormatException e) {
                status("Bad send latency: " + arg);
            }
        } else
            super.doCmd(cmd,arg);
    }

    /**
     *  startCollector
     */

    public void startCollector() {

        // A non-null thread means processing is under way; the thread clears this field when it
        // finishes, which allows another start.
        if (processingThread != null) {
            status("Double start!");
            return;
        }

        // Both latencies are cast to int here; sendLatency is still -1 if no LATENCY command has
        // arrived yet.
        upd = new PathloadUpdate((int)sendLatency,(int)receiveLatency);
        
        status("Sleeping 5 seconds");

        try {
            Thread.currentThread().sleep(5000);
        } catch (InterruptedException ignore) {}

        status("Starting processing thread");
        
        Runnable r = new Runnable() {
                public void run() {
                    runProcessingThread();
                }
            };

        processingThread = new Thread(r);
        processingThread.start();
    }    

    /**
     * Called only while sync is held, from runProcessingThread and from processData inside its
     * synchronized block. A wait() call arriving after sendRun is therefore held off until
     * waitSeen has been cleared, and it then counts for the new run.
     */
    private void go() {
        
        PathloadParameters q = upd.getCurrentParameters();

        upd.resetResults();

        setReadyCount(notifyThreshold);

        sendRun(q.toArgs());

        synchronized (sync) {
            waitSeen = false;
        }
    }

    /**
     * wait
     * @param pattern
     */
    public void wait(String pattern) {

        status("wait occurred");

        synchronized (sync) {
            waitSeen = true;
            sync.notify();        // wake up collection thread
        }
    }

    protected void timeout(int packetsCollected) {
        process(packetsCollected);
    }

    /**
     * Only wakes the processing thread; draining and analysis run on that thread, not on the
     * caller's. timeout delegates here.
     */
    protected void process(int packetsCollected) {

        synchronized (sync) {
            sync.notify();
        }
    }

    private void savePackets() {
        
        int x;
        // Hands each ready buffer to the update and frees it, until getBuf returns a negative
        // index.
        while ((x = getBuf()) >= 0) {
            upd.addPacket(Pkts[x],PktBufs[x]);
            freeBuf();
        }
    }

    private boolean processData() {

        PathloadResults res = null;


        // The results are cloned before doUpdate runs, so the data window gets them as they stood
        // before the update; a failed clone just skips the window.
        if (saveResults && w != null) {
            try {
                res = (PathloadResults) upd.getCurrentResults().clone();
            } catch (CloneNotSupportedException ignore) {}
        }
        int result = upd.doUpdate();

//----------  Window display stuff should run here -------------------

        PathloadUpdateBw.BwState bwstate = upd.getBwState();

        if (bwstate != null && abwg != null) {

            // Bands are ordered grey max, upper rate, lower rate, grey min; a zero tr_max or
            // tr_min is replaced by maxRate or minRate.
            double yv[] = new double[4];
            yv[0] = bwstate.grey_max;
            yv[3] = bwstate.grey_min;
            yv[1] = (bwstate.tr_max == 0.0) ? bwstate.maxRate : bwstate.tr_max;
            yv[2] = (bwstate.tr_min == 0.0) ? bwstate.minRate : bwstate.tr_min;
            abwg.graph(yv);
        }

        if (res != null) {

            w.addResults(res,bwstate);
        }

//---------------------------------------------------------------------------
        if (result == PathloadUpdate.AGAIN) { // more runs needed
            // AGAIN starts the next run at once, still under the caller's lock; any other result
            // ends processing and records the final bounds.
            status("more go()");
            go();
        } else {
            status("All done");
            saveResults(bwstate);
            return true;
        }
        return false;
    }

    private void saveResults(PathloadUpdateBw.BwState state) {
        try {
            // Records one BW measurement with four named values from the final state, stamped with
            // the measurement's current sequence number and time; a JAXB failure is only logged.
            ImpData imp = getObjectFactory().createImpData();
            imp.setTarget(meas.getTarget());
            imp.setTag(meas.getTag());
            imp.setImp(meas.getImp());
            imp.setType("BW");
            imp.setSeqNo(Long.toString(meas.getCurrentSequenceNumber()));
            imp.setTime(Long.toString(meas.getCurrentMeasurementTimeMicros()));

            addValue(imp,state.grey_max,"Grey Max");
            addValue(imp,state.grey_min,"Grey Min");
            addValue(imp,state.tr_max,"Max Rate");
            addValue(imp,state.tr_min,"Min Rate");

            meas.sendMeasurement(imp,meas.getCurrentMeasurementTimeMicros());

        } catch (JAXBException e) {
            status("Exception: " + e);
        }
    }

    public void runProcessingThread() {

        status("Processing thread running");

        synchronized (sync) {
            status("waitSeen " + waitSeen);
            status("first go()");
            go();                       // fire off first call
       }

        while (true) {

            // Drains on every wakeup, including wakeups from process before any WAIT has been
            // seen.
            savePackets();

            synchronized (sync) {

                // After a WAIT, if the final packet has not arrived, the thread allows up to one
                // more second, drains again and then analyses the run; a true result from
                // processData ends the thread.
                if (waitSeen) {
                    if (!upd.haveFinalPacket()) {
                        try {
                            sync.wait(1000);
                        } catch (InterruptedException ignore) {}
                        savePackets();
                    }
                    if (processData()) break;
                }
            
                try {
                    // Sleeps until the next wait, process or timeout call; those callers must take
                    // sync first, so their notify cannot slip in before this thread starts
                    // waiting.
                    sync.wait();
                } catch (InterruptedException ignore) {}
            }
        }

        processingThread = null;
    }
}
