package imp.xml;

/**
 * One SNMP OID entry, which has a single name text property. Its dotted or symbolic form is not
 * checked here.
 */
public interface SnmpOidType {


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
