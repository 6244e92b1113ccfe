package imp.xml;

import java.util.List;

/**
 * Acknowledgement content: a tag plus a raw ackClient list. The list has no setter, so it is
 * filled only through the List the getter returns.
 */
public interface RequestAckType {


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
     * Gets the value of the ackClient property.
     */
    List getAckClient();

}
