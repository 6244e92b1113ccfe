package imp.measure;

import imp.gui.PanelManager;
import imp.gui.StatusPanel;

/*
 * Some stuff we keep globally.
 */

public class Global {

    public static boolean guiActive;
    public static PanelManager pm;
    public static StatusPanel sp;

    static {
        Global.guiActive = false;
        Global.pm = null;
        Global.sp = null;
    }


    /*
     * Registers a Measure status panel with the given panel manager.
     */
    public static void setPanelManager(PanelManager p, String name) {
        Global.pm = p;
        // A null manager switches output back to stderr and drops the panel.
        if (Global.pm == null) {
            Global.guiActive = false;
            Global.sp = null;
            return;
        }
        // guiActive is set last, so status() does not write to the panel until it has been
        // registered.
        Global.sp = new StatusPanel("Measure");
        Global.pm.register(Global.sp, "Measure", name, null, null, null);
        Global.guiActive = true;
    }

    /*
     * Print a status message to the Measure panel, or stderr.
     */
    public static void status(String msg) {
        // Both flags are checked, so messages go to stderr whenever no panel exists.
        if (guiActive && Global.sp != null) {
            Global.sp.status(msg);
        } else {
            System.err.println(msg);
        }
    }
}
