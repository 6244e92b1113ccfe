package imp.xml;

/**
 * Default query content with two text properties, imp and foreignTag. These have the same names as
 * the properties carried by DefaultReplyType. Nothing here checks their format or presence.
 */
public interface DefaultQueryType {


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
