package imp.xml;

/**
 * Content describing one interface. The interfaceIndex, speed, address, physAddress, host,
 * description and mgmtInterface properties are all Strings. The index and speed are therefore not
 * numbers here, and the addresses are not validated, so callers must convert and check them. The
 * address property has the same name as the one on InterfaceInfoRequestType.
 */
public interface InterfaceInfoType {


    /**
     * Gets the value of the interfaceIndex property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getInterfaceIndex();

    /**
     * Sets the value of the interfaceIndex property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setInterfaceIndex(String value);

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getHost();

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setHost(String value);

    /**
     * Gets the value of the speed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getSpeed();

    /**
     * Sets the value of the speed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setSpeed(String value);

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getDescription();

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setDescription(String value);

    /**
     * Gets the value of the mgmtInterface property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getMgmtInterface();

    /**
     * Sets the value of the mgmtInterface property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setMgmtInterface(String value);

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

    /**
     * Gets the value of the physAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getPhysAddress();

    /**
     * Sets the value of the physAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setPhysAddress(String value);

}
