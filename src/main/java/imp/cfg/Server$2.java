package imp.cfg;

import imp.ipc.Channelizer;
import imp.ipc.ServerChannelizerManager;

import java.net.Socket;

/*
 * Accepts connections on the imp store port.
 */
class Server$2 extends ServerChannelizerManager {
	
	private final Server this$0;

	Server$2(Server this$0, int port) {
    super(port);
    this.this$0 = this$0;
  }

  /**
   * Each accepted socket gets a plain Channelizer; the status line tags it as internal.
   */
  protected Channelizer makeChannelizer(Socket s) {
    this$0.status("makeChannelizer() [int] called");
    return new Channelizer(s);
  }
  
}
