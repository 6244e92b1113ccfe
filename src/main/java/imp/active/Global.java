/*
 * Static settings shared by the active classes. setPanelManager(null) switches the GUI off. A
 * non-null manager registers an "Active" status panel and sets guiActive, which Emitter checks
 * before it creates its own panel.
 */
package imp.active;

import imp.db.Database;
import imp.gui.PanelManager;
import imp.gui.StatusPanel;

public class Global
{
	public static boolean guiActive = false;
	public static PanelManager pm = null;
	public static StatusPanel sp = null;
	public static Database db = null;

	// Assumes single host object

	public static void setPanelManager(PanelManager p, String window)
	{
		pm = p;

		if(pm == null)
		{
			guiActive = false;
			sp = null;
			return;
		}

		sp = new StatusPanel("Active");
		pm.register(sp, "Active", window, null, null, null);
		guiActive = true;
	}
}
