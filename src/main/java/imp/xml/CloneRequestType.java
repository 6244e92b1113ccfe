package imp.xml;

import java.util.List;

/**
 * Clone request content: a tag plus a raw requestClient list. The list has no setter, so it is
 * filled only through the List the getter returns.
 */
public interface CloneRequestType {


    /**
     * Gets the value of the requestClient property.
     */
    List getRequestClient();

    /**
     * Gets the value of the tag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTag();

    /**
     * Sets the value of the tag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTag(String value);

}
