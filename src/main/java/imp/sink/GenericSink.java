/*
 * Receives JAXB objects from a channel on its own thread and hands each to processMessage, which
 * subclasses override; the default dumps the object, formatted, to the status panel.
 */
package imp.sink;

import imp.db.XmlUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class GenericSink extends Thread implements imp.ipc.RemoteInvocation {

  private StatusPanel sp;

  protected Unmarshaller u;

  protected Marshaller m;

  private Channel c;

  /**
   * The thread is started only when a GUI and a panel manager are active; otherwise nothing is
   * ever read from the channel.
   */
  public GenericSink(Channel c) {
    this.c = c;

    // Make the StatusPanel and register it with the PanelManager.
    if (Global.guiActive && Global.pm != null) {
      sp = new StatusPanel("Imp Srvr");
      Global.pm.register(sp, "SINK", imp.Global.host, null, null, null);

      start();
      return;
    }

    System.err.println("No panel manager");
  }

  protected void status(String text) {
    if (sp == null) {
      System.err.println(text);
    } else {
      sp.status(text);
    }
  }

  public void run() {
    status("Running");

    // First of all, try to build the unmarshaller.
    try {
      // u and m exist only once run has started, so processMessage can rely on them; if either
      // cannot be created, the thread ends.
      u = imp.Global.xmlContext.createUnmarshaller();
      m = imp.Global.xmlContext.createMarshaller();

      m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    } catch (JAXBException e) {
      status("JAXBException starting sink instance: " + e);
      return;
    }

    // Now loop around processing messages.
    while (true) {
      try {
        status("Waiting for a message");
        Object data = XmlUtils.readXmlObject(this.c, u);
        if (data == null) {
          status("Null message");
          continue;
        }
        processMessage(data);
      } catch (JAXBException e) {
        // A failed read or processing step is reported and the loop keeps waiting.
        status("JAXBException: " + e);
      }
    }
  }

  protected void processMessage(Object data) throws JAXBException {
    // Simply write the object to the status panel.
    XmlUtils.debugXmlObject(data, "DATA:", m, sp);
  }

}
