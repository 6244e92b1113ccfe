// Stand-in for the policy manager's receiver of threshold exceptions, named by
// imp.pecan.sink.CiscoClassCli: writes each message that arrives to standard output, like the
// FileSink stand-in.
package com.telcordia.ar.pecan.pdm.pcm;

import imp.ipc.Channel;

public class AlarmSink extends FileSink {
    public AlarmSink(Channel c) {
        super(c);
    }
}
