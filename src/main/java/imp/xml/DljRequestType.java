package imp.xml;

import java.util.List;

/**
 * Content of a dlj request. It is the widest request type here, with timing, packet-shaping and
 * routing fields all typed as String: period, startTime, endTime, size, numPackets, gap, tos,
 * target and pspec. Nothing here parses any of them or checks ranges, so a count, a size or a gap
 * may be non-numeric, negative or absent until the caller validates it. The size, gap and tos
 * properties have the same names as those in PacketDescriptorType. Here they sit directly on the
 * request instead of in a descriptor list. The requestClient list has no setter, so it changes
 * only through the raw List its getter returns, with each item cast from Object. The emitterClass
 * and collectorClass values are plain text. Nothing here checks that they name anything that
 * exists.
 */
public interface DljRequestType {


    /**
     * Gets the value of the requestClient property.
     */
    List getRequestClient();

    /**
     * Gets the value of the emitterClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getEmitterClass();

    /**
     * Sets the value of the emitterClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setEmitterClass(String value);

    /**
     * Gets the value of the collectorClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getCollectorClass();

    /**
     * Sets the value of the collectorClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setCollectorClass(String value);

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
     * Gets the value of the tos property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTos();

    /**
     * Sets the value of the tos property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTos(String value);

    /**
     * Gets the value of the period property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getPeriod();

    /**
     * Sets the value of the period property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setPeriod(String value);

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getEndTime();

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setEndTime(String value);

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getStartTime();

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setStartTime(String value);

    /**
     * Gets the value of the size property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getSize();

    /**
     * Sets the value of the size property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setSize(String value);

    /**
     * Gets the value of the numPackets property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getNumPackets();

    /**
     * Sets the value of the numPackets property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setNumPackets(String value);

    /**
     * Gets the value of the gap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getGap();

    /**
     * Sets the value of the gap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setGap(String value);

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
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTarget();

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTarget(String value);

    /**
     * Gets the value of the pspec property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getPspec();

    /**
     * Sets the value of the pspec property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setPspec(String value);

}
