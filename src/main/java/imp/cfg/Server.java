/*
 * Stores the backing store globally, opens two listening endpoints that each wrap an accepted
 * socket in a Channelizer, and installs the shared client manager that request servers later use
 * to reach remote IMPs.
 */
package imp.cfg;

import imp.Ports;
import imp.db.store.BackingStore;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.ServerChannelizerManager;

import java.net.Socket;

public class Server {

  /**
   * Goes to the GUI status panel only when the GUI is active and a panel exists; otherwise it goes
   * to standard error.
   */
  protected void status(String s) {
    if ( Global.guiActive && Global.sp != null ) {
      Global.sp.status(s);
    } else {
      System.err.println(s);
    }
  }

  public Server(BackingStore store) {

    Global.store = store;

    // Accepts connections on the external config control port.
    new ServerChannelizerManager(Ports.EXTERNAL_CONFIG_CONTROL_PORT) {
      protected Channelizer makeChannelizer(Socket s) {
        Server.this.status("makeChannelizer() [ext] called");
        return new Channelizer(s);
      }
    };

    // Accepts connections on the imp store port.
    new ServerChannelizerManager(Ports.IMP_STORE_PORT) {
      protected Channelizer makeChannelizer(Socket s) {
        Server.this.status("makeChannelizer() [int] called");
        return new Channelizer(s);
      }
    };

    imp.Global.clientManager = new ClientChannelizerManager();

  }

}
