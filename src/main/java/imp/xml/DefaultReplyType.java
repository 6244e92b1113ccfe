package imp.xml;

import java.util.List;

/**
 * Default reply content: the same imp and foreignTag properties as DefaultQueryType, plus a raw
 * property list. The list has no setter, so items are added through the returned List and read
 * back as Object.
 */
public interface DefaultReplyType {


    /**
     * Gets the value of the property property.
     */
    List getProperty();

    /**
     * Gets the value of the imp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getImp();

    /**
     * Sets the value of the imp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setImp(String value);

    /**
     * Gets the value of the foreignTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getForeignTag();

    /**
     * Sets the value of the foreignTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setForeignTag(String value);

}
