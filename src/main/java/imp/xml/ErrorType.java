package imp.xml;

/**
 * Error content: a value text property plus tag and foreignTag. The tag and foreignTag properties
 * have the same names as those on the request and reply types, so an error can be matched to the
 * message that caused it. All three are unchecked Strings.
 */
public interface ErrorType {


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
