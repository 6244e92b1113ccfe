package imp.active;

import imp.ipc.Channel;

/**
 *   ImPaC Measurement Platform Pathload Emitter
 *
 */

public class PathloadEmitter extends RtcEmitter {

//------------------------------------------------------------------------


    /**
     *  Pathload Emitter object constructor
     *
     *  @param objectOut - object channel to receive parameter block
     */

    public PathloadEmitter(Channel objectOut) {
        super(objectOut);
    }

    protected void asyncOpenHook() {

        // Reports this host's sendto latency; PathloadCollector.doCmd takes it as the send
        // latency.
        send("LATENCY",Long.toString(PathloadUtil.sendtoLatency()));
    }
}
