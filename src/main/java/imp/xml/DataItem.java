/*
 * Marks DataItemType's label and value string pair as a JAXB Element.
 */
package imp.xml;

import javax.xml.bind.Element;

public interface DataItem
    extends Element, DataItemType
{


}
