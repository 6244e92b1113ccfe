/*
 * Base for the message handlers. It keeps the caller's marshaller and unmarshaller for Pecan
 * request XML, and builds a second pair from imp.Global.xmlContext for messages to the config
 * server. That context must already be set when a handler is built, as PecanServer does at
 * startup. Status text goes to the GUI panel, or to stderr when no GUI is active.
 */
package imp.pecan;

import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public abstract class AbstractRequestServer implements RequestServer {

  protected Unmarshaller pecanUnmarsh; // unmarshalls req xml
  protected Unmarshaller impUnmarsh;   // unmarshalls util xml
  protected Marshaller   pecanMarsh;   // marshalls req xml
  protected Marshaller   impMarsh;     // marshals util xml
  protected Map          impMap;

  public AbstractRequestServer(Map impMap,
                               Marshaller pecanMarsh,
                               Unmarshaller pecanUnmarsh)
    throws JAXBException {

    this.impMap = impMap;
    this.pecanMarsh = pecanMarsh;
    this.pecanUnmarsh = pecanUnmarsh;

    impMarsh   = imp.Global.xmlContext.createMarshaller();
    impUnmarsh = imp.Global.xmlContext.createUnmarshaller();
  }

  protected void status(String s) {
    if(Global.sp != null && Global.guiActive)
      Global.sp.status(s);
    else
      System.err.println(s);
  }
}
