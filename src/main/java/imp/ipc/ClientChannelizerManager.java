/*
 * Keeps one client Channelizer per host name, so repeated requests for the same host share a
 * single connection (or connection attempt). Sessions are held for the manager's lifetime, and
 * nothing removes them.
 */
package imp.ipc;

import imp.gui.StatusPanel;

import java.util.Map;
import java.util.TreeMap;

/**
 * Maintain connections to a set of hosts.
 * Users can connect to hosts by asking for Channelizers
 * associated with those hosts.
 */

public class ClientChannelizerManager {
    private String name = "CCM";
    private StatusPanel sp = null;
    private Map sessions = new TreeMap();
    
    public ClientChannelizerManager() {
	if (Global.guiActive) {
	    sp = new StatusPanel("ClientChannelizerManager");
	    Global.pm.register(sp,"client","none",null,null,null);
	}
    }

    /**
     * The session key is the map's "name" entry; an existing entry is returned even if it is still
     * connecting. The method is synchronized so two callers cannot create two channelizers for one
     * name.
     */
    public synchronized Channelizer getChannelizer(Map hm) {
	String hname = (String) hm.get("name");
	status("connection request for "+hname);

	Channelizer existing = (Channelizer) sessions.get(hname);
	if (existing != null) {
	    status("already connected (connecting?) to "+hname);
	    return existing;
	}
	Channelizer s = new Channelizer(hm);
	sessions.put(hname,s);
	status("new channelizer for "+hname);
	return s;
    }


    public void status(String msg) {
	if (sp != null) { 
	    sp.status(msg);
	} else {
	    System.out.println(name+msg);
	}
    }
}
