/*
 * Remote database contract: the base database plus JAXB marshaller and unmarshaller factories and
 * an initialize step that builds tables from the server's boot reply.
 */
package imp.db.remote;

import imp.xml.BootReply;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public interface Database extends imp.db.Database {
  Unmarshaller getUnmarshaller() throws JAXBException;
  Marshaller getMarshaller() throws JAXBException;
  void initialize(BootReply bootReply);
}
