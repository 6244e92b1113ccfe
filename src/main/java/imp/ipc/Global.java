/*
 * Process-wide GUI switches for the IPC classes: setPanelManager sets guiActive and the shared IPC
 * panel together, and a null manager turns both off.
 */
package imp.ipc;

import imp.gui.PanelManager;
import imp.gui.StatusPanel;

/**
 * Global variables for imp.ipc
 */
public class Global {
    public static boolean guiActive = false;
    public static PanelManager pm = null;
    public static StatusPanel sp = null;

    public static void setPanelManager(PanelManager p,String host) {
	pm = p;
	if (pm== null) {
	    guiActive = false;
	    sp = null;
	} else {
	    sp = new StatusPanel("IPC");
	    pm.register(sp,"IPC",host,null,null,null);
	    guiActive = true;
	}
    }
}
