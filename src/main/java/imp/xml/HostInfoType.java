package imp.xml;

import java.util.List;

/**
 * Content describing one host. Every scalar is a String, including snmpTimeout, snmpRetries,
 * mib2Capable, linux and rtc. The flags and numbers are therefore not parsed or range-checked
 * here, so callers must decide how to read text such as a timeout or a yes/no flag, and how to
 * treat one that is unset. The snmpReadCommunity, telnetUsername, telnetPassword and
 * enablePassword properties are ordinary String properties like the rest. The gatewayAddress and
 * gatewayDevice values are plain text with no address validation. The interfaceInfo list has no
 * setter, so interfaces are added only through the raw List that getInterfaceInfo returns, and
 * each item is read back as Object and must be cast. The name property has the same name as the
 * one on HostInfoRequestType and HostInfoAckType.
 */
public interface HostInfoType {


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
     * Gets the value of the telnetPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTelnetPassword();

    /**
     * Sets the value of the telnetPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTelnetPassword(String value);

    /**
     * Gets the value of the enablePassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getEnablePassword();

    /**
     * Sets the value of the enablePassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setEnablePassword(String value);

    /**
     * Gets the value of the snmpTimeout property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getSnmpTimeout();

    /**
     * Sets the value of the snmpTimeout property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setSnmpTimeout(String value);

    /**
     * Gets the value of the snmpRetries property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getSnmpRetries();

    /**
     * Sets the value of the snmpRetries property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setSnmpRetries(String value);

    /**
     * Gets the value of the mib2Capable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getMib2Capable();

    /**
     * Sets the value of the mib2Capable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setMib2Capable(String value);

    /**
     * Gets the value of the gatewayAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getGatewayAddress();

    /**
     * Sets the value of the gatewayAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setGatewayAddress(String value);

    /**
     * Gets the value of the linux property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getLinux();

    /**
     * Sets the value of the linux property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setLinux(String value);

    /**
     * Gets the value of the interfaceInfo property.
     */
    List getInterfaceInfo();

    /**
     * Gets the value of the rtc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getRtc();

    /**
     * Sets the value of the rtc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setRtc(String value);

    /**
     * Gets the value of the snmpReadCommunity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getSnmpReadCommunity();

    /**
     * Sets the value of the snmpReadCommunity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setSnmpReadCommunity(String value);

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
     * Gets the value of the telnetUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTelnetUsername();

    /**
     * Sets the value of the telnetUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTelnetUsername(String value);

    /**
     * Gets the value of the gatewayDevice property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getGatewayDevice();

    /**
     * Sets the value of the gatewayDevice property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setGatewayDevice(String value);

}
