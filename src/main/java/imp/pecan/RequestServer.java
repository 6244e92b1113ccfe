/*
 * ServerInstance calls serviceRequest once for each message it receives.
 */
package imp.pecan;

import javax.xml.bind.JAXBException;

interface RequestServer       {
  public void serviceRequest(Object o) throws JAXBException;
}
