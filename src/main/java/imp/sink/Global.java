/*
 * Holds the GUI state shared by the sinks. Their constructors check guiActive and pm, so
 * setPanelManager must run before sinks are created for them to get status panels.
 */
package imp.sink;

import imp.gui.PanelManager;
import imp.gui.StatusPanel;

/**
 * Global variables for use for both the library and for client code.
 */
public class Global {

  public static boolean guiActive = false;

  public static PanelManager pm = null;

  public static StatusPanel sp = null;

  public static void setPanelManager(PanelManager panelManager, String host) {
    pm = panelManager;

    if (pm == null) {
      guiActive = false;
      sp = null;
    } else {
      sp = new StatusPanel("Sink");
      pm.register(sp, "Sink", host, null, null, null);
      guiActive = true;
    }
  }

  /**
   * Falls back to standard error when no panel is set.
   */
  public static void status(String text) {
    if (guiActive && sp != null) {
      sp.status(text);
    } else {
      System.err.println(text);
    }
  }
}
