package imp.xml;

import java.util.List;

/**
 * Content of one data record. The type, time, seqNo, tag, target, imp and foreignTag properties
 * are all Strings. Because of that, seqNo and time are not parsed or compared here, and ordering
 * by them needs explicit conversion by the caller. There are two repeated children, dataAttr and
 * dataItem. Neither has a setter, so both are filled only through the raw Lists their getters
 * return, with each item cast from Object.
 */
public interface ImpDataType {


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
     * Gets the value of the time property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getTime();

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setTime(String value);

    /**
     * Gets the value of the dataAttr property.
     */
    List getDataAttr();

    /**
     * Gets the value of the dataItem property.
     */
    List getDataItem();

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
     * Gets the value of the seqNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    String getSeqNo();

    /**
     * Sets the value of the seqNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    void setSeqNo(String value);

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
