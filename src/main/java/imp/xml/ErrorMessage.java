package imp.xml;

import javax.xml.bind.Element;

/**
 * Unlike most elements here, this one has no separate content interface. It extends Element
 * directly and carries its own single value text property.
 */
public interface ErrorMessage
    extends Element
{


    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getValue();

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setValue(String value);

}
