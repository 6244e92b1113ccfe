package imp.xml;

import java.util.List;

/**
 * Content of a CLI request. All scalars are Strings, including startTime, endTime, period and
 * accessMethod. No parsing, range check or ordering check happens at this level, so callers must
 * convert and check those values. The username, password and enablePassword properties are
 * ordinary String properties like the rest. There are two repeated children, requestClient and
 * cliTemplate. Neither has a setter, so both change only through the raw Lists their getters
 * return, and each item must be cast from Object. The imp, tag, target, period, startTime and
 * endTime properties repeat across the other request types under the same names.
 */
public interface CliRequestType {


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
     * Gets the value of the cliTemplate property.
     */
    List getCliTemplate();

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
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getPassword();

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setPassword(String value);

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
     * Gets the value of the accessMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getAccessMethod();

    /**
     * Sets the value of the accessMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setAccessMethod(String value);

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
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getUsername();

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setUsername(String value);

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
