package imp.xml;

/**
 * Boot request content with two text properties, type and imp. Both are plain Strings with no
 * check on their allowed values, so callers must check them.
 */
public interface BootRequestType {


    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getType();

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setType(String value);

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

}
