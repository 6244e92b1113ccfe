package imp.cfg;

import imp.ipc.Channelizer;
import imp.ipc.ServerChannelizerManager;

import java.net.Socket;

/*
 * Accepts connections on the external config control port.
 */
class Server$1 extends ServerChannelizerManager {
	
	private final Server this$0;

	Server$1(Server this$0, int port) {
    super(port);
    this.this$0 = this$0;
  }

  /**
   * Each accepted socket gets a plain Channelizer; the status line tags it as external.
   */
  protected Channelizer makeChannelizer(Socket s) {
    this$0.status("makeChannelizer() [ext] called");
    return new Channelizer(s);
  }
  
}
