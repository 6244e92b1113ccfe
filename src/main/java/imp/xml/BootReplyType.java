package imp.xml;

import java.util.List;

/**
 * Boot reply content: seven repeated child collections plus an imp text property. The list
 * properties have no setters, so entries can only be added or removed through the List the getter
 * returns. The lists are raw, so every item comes back as Object and needs a cast by the caller.
 */
public interface BootReplyType {


    /**
     * Gets the value of the netflowRequest property.
     */
    List getNetflowRequest();

    /**
     * Gets the value of the packetRequest property.
     */
    List getPacketRequest();

    /**
     * Gets the value of the dljRequest property.
     */
    List getDljRequest();

    /**
     * Gets the value of the cliRequest property.
     */
    List getCliRequest();

    /**
     * Gets the value of the bwRequest property.
     */
    List getBwRequest();

    /**
     * Gets the value of the hostInfo property.
     */
    List getHostInfo();

    /**
     * Gets the value of the snmpRequest property.
     */
    List getSnmpRequest();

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
