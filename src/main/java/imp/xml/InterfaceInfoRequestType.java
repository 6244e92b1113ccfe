package imp.xml;

/**
 * Interface info request content, which has a single address text property with no format check.
 */
public interface InterfaceInfoRequestType {


    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getAddress();

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setAddress(String value);

}
