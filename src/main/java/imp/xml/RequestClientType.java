package imp.xml;

/**
 * One requesting client, with a client property and a foreignTag property, both Strings. The
 * foreignTag has the same name as the foreignTag on AckClientType. Nothing here checks either
 * value for format or presence.
 */
public interface RequestClientType {


    /**
     * Gets the value of the client property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getClient();

    /**
     * Sets the value of the client property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setClient(String value);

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
