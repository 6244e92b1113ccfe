/*
 * Takes one unmarshalled request and returns the reply to send back.
 */
package imp.cfg.external;

import javax.xml.bind.JAXBException;

public interface RequestServer {
  public Object serviceRequest(Object o) throws JAXBException;

}
