package imp.cfg;

import imp.Ports;
import imp.db.store.BackingStore;
import imp.ipc.ClientChannelizerManager;

public class Server {

  protected void status(String s) {
    if ( Global.guiActive && Global.sp != null ) {
      Global.sp.status(s);
    } else {
      System.err.println(s);
    }
  }

  public Server(BackingStore store) {

    // Set before the listeners start, because each request server copies Global.store when it is
    // constructed.
    Global.store = store;

    new Server$1(this, Ports.EXTERNAL_CONFIG_CONTROL_PORT);

    new Server$2(this, Ports.IMP_STORE_PORT);

    imp.Global.clientManager = new ClientChannelizerManager();

  }

}
