package imp.xml;

/**
 * Content of an ackClient entry, which has a single foreignTag text property. Nothing here checks
 * its format, and nothing guarantees it is non-null.
 */
public interface AckClientType {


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
