package imp.cfg;

import imp.db.store.BackingStore;
import imp.gui.PanelManager;
import imp.gui.StatusPanel;

/** Global variables used by the config server */
public class Global {

  /** True if the GUI is active */
  static public boolean guiActive = false;

  /** The panel manager  */
  static public PanelManager pm = null;

  /** The config server status panel  */
  static public StatusPanel sp = null;

  /** The store for configs and measurements */
  static public BackingStore store = null;

  /** Set the panel manager */
  static public void setPanelManager(PanelManager pm, String hostName) {
    Global.pm = pm;
    // A null manager turns the GUI off and drops the status panel, so status output falls back to
    // stderr.
    if (Global.pm == null) {
      guiActive = false;
      sp = null;
      return;
    }
    sp = new StatusPanel("CFG Server");
    Global.pm.register(sp, "CFG Server", hostName, null, null, null);
    // Set only after the panel is registered, so status() never sees guiActive true with no panel.
    guiActive = true;
  }

}
