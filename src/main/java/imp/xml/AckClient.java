/*
 * Pairs JAXB's Element marker with the foreignTag accessors of AckClientType, adding no members.
 */
package imp.xml;

import javax.xml.bind.Element;

public interface AckClient
    extends Element, AckClientType
{


}
