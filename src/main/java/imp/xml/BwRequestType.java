package imp.xml;

import java.util.List;

/**
 * Content of a bandwidth-style request. Every scalar here is a String, including startTime,
 * endTime and period. Nothing in this type parses them, checks their range or checks that
 * startTime comes before endTime, so callers must convert and check them and must allow for values
 * that are unset. The requestClient list has no setter. Entries change only through the raw List
 * that getRequestClient returns, and each item comes back as Object. The emitterClass and
 * collectorClass values are plain text. Nothing here checks that they name anything that exists.
 * The imp, tag, target, period, startTime and endTime properties repeat across the other request
 * types under the same names.
 */
public interface BwRequestType {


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
     * Gets the value of the requestClient property.
     */
    List getRequestClient();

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

}
