// Stand-in for the policy manager's statistics receiver, a class of another program that
// imp.pecan.sink.CiscoClassCli names in the channel it opens to a request's destination: it
// writes each message that arrives (time, id and the Stats XML) to standard output. Hosted by a
// process listening at the destination, e.g. imp.SinkServer on SinkPort.
package com.telcordia.ar.pecan.pdm.pcm;

import imp.ipc.Channel;
import imp.ipc.Message;

public class FileSink extends Thread implements imp.ipc.RemoteInvocation {
    private Channel c;

    public FileSink(Channel c) {
        this.c = c;
        start();
    }

    public void run() {
        for (;;) {
            Message m = c.recv();
            System.out.println(getClass().getName() + " time=" + m.get("time") + " id=" + m.get("id")
                               + "\n" + m.get("xml"));
        }
    }

    /** imp.ipc.RemoteInvocation callbacks: nothing to do here */
    public void open() {}
    public void close() {}
    public void disconnected() {}
    public void reconnected() {}
    public void shutdown() {}
    public String status() { return getClass().getName(); }
}
