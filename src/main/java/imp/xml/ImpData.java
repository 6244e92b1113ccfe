package imp.xml;

import javax.xml.bind.Element;

/**
 * Marks ImpDataType, holding dataAttr and dataItem lists plus strings, as Element.
 */
public interface ImpData
    extends Element, ImpDataType
{


}
