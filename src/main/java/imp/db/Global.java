package imp.db;

import imp.gui.PanelManager;
import imp.gui.StatusPanel;

/*
 * Global values for an individual instance of the database.
 */

public class Global {

    public static boolean guiActive = false;
    public static PanelManager pm = null;
    public static StatusPanel sp = null;

    /*
     * Access function to connect database instance with a GUI manager.
     * A null manager turns the GUI status panel off.
     */

    public static void setPanelManager(PanelManager pm0, String title)
    {
	// Stored before the null check so a null call also clears the manager.
	pm = pm0;
	if (pm == null) {
	    guiActive = false;
	    sp = null;
	    return;
	}

	// Every non-null call builds and registers a fresh status panel.
	sp = new StatusPanel("DB");
	pm.register(sp, "DB", title, null, null, null);

	// route status messages to the panel instead of stderr
	guiActive = true;
    }
}
