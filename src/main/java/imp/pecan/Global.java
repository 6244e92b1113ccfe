package imp.pecan;

import imp.gui.PanelManager;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.pecan.db.store.Database;

import java.util.Hashtable;
import java.util.Map;

import javax.xml.bind.JAXBContext;

public class Global {



  public static JAXBContext xmlContext=null;

  // All the stuff around an active status(), error() interface
  public static boolean guiActive=false;
  public static PanelManager pm=null;
  public static StatusPanel sp=null;
  public static Database db;

  // Channels back out to siblings
  public static Channel extServerChan;

  // Tag of each node's CLI measurement, from the config server's RequestAck
  public static Map cliTags=new Hashtable();

  /**
   * A null manager turns the GUI off and drops the panel, so status() falls back to stderr;
   * otherwise a "Pecan" panel is registered under the domain.
   */
  public static void setPanelManager(PanelManager pm, String domain) {
    Global.pm=pm;
    if(Global.pm==null) {
      guiActive=false;
      sp=null;
    } else {
      sp=new StatusPanel("Pecan");
      Global.pm.register(sp,"Pecan",domain,null,null,null);
      guiActive=true;
    }
  }
}
