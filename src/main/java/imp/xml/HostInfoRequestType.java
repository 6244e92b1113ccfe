package imp.xml;

/**
 * Host info request content, which has a single name text property. It has the same name as the
 * name property on HostInfoType and HostInfoAckType.
 */
public interface HostInfoRequestType {


    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getName();

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setName(String value);

}
