/*
 * Binds an element's seven string attributes to fields of an InterfaceInfoType object, writes
 * those fields back out as attributes, and reads them in through a state machine. Serialization
 * emits only attributes, with no body and no namespace declarations, in a fixed order: address,
 * description, host, interfaceIndex, mgmtInterface, physAddress, speed. The inner Unmarshaller
 * steps through states 0 to 21 in that same order, spending three states on each attribute, and
 * stores each value straight into the enclosing object's field. Once it reaches state 21 it hands
 * the current event back to the parent handler. Validation wraps a schema grammar that is cached
 * in a static field on first use.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.InterfaceInfoType;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.Util;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Every property is a plain String with no conversion. The getters and setters read and write the
 * fields directly, and the inner Unmarshaller writes the same fields while parsing.
 */
public class InterfaceInfoTypeImpl implements InterfaceInfoType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional. It is written only when non-null, and it stays null when the interfaceIndex
     * attribute is absent on input.
     */
    protected String _InterfaceIndex;
    /**
     * Required by the state machine: if host is missing, unmarshalling falls to the base handler.
     * serializeAttributes writes a host attribute even when this field is null.
     */
    protected String _Host;
    /**
     * Optional. It is the last attribute in both the serialization order and the unmarshalling
     * order, and it is skipped when null.
     */
    protected String _Speed;
    /**
     * Optional. It is written only when non-null, and it is left null when the description
     * attribute is absent.
     */
    protected String _Description;
    /**
     * Required by the state machine in the same way as host, and always started as an attribute on
     * output.
     */
    protected String _MgmtInterface;
    /**
     * Required. It is the first attribute the unmarshaller looks for, in state 0, and it is always
     * started as an attribute on output.
     */
    protected String _Address;
    /**
     * Optional. It is written only when non-null, and the unmarshaller moves past it when it is
     * absent.
     */
    protected String _PhysAddress;
    /**
     * Refers to the JAXBVersion class, which ties this binding to that class's version constant.
     */
    public final static Class version = (imp.xml.impl.JAXBVersion.class);
    /**
     * Shared by every instance. It is null until createRawValidator first runs, and it is then
     * reused on every later call.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface, but as a static method, so no instance is
     * needed.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.InterfaceInfoType.class);
    }

    /**
     * Obtains the value of the interfaceIndex property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterfaceIndex() {
        return _InterfaceIndex;
    }

    /**
     * Sets the value of the interfaceIndex property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterfaceIndex(String value) {
        // No check is done here. Setting null removes the interfaceIndex attribute from serialized
        // output.
        _InterfaceIndex = value;
    }

    /**
     * Obtains the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHost() {
        return _Host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHost(String value) {
        // serializeAttributes starts a host attribute regardless of this value, including null.
        _Host = value;
    }

    /**
     * Obtains the value of the speed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpeed() {
        return _Speed;
    }

    /**
     * Sets the value of the speed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpeed(String value) {
        // Setting null leaves speed out of serialized output entirely.
        _Speed = value;
    }

    /**
     * Obtains the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return _Description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        // Setting null leaves description out of serialized output entirely.
        _Description = value;
    }

    /**
     * Obtains the value of the mgmtInterface property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMgmtInterface() {
        return _MgmtInterface;
    }

    /**
     * Sets the value of the mgmtInterface property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMgmtInterface(String value) {
        // serializeAttributes starts an mgmtInterface attribute regardless of this value,
        // including null.
        _MgmtInterface = value;
    }

    /**
     * Obtains the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress() {
        return _Address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress(String value) {
        // serializeAttributes starts an address attribute regardless of this value, including
        // null.
        _Address = value;
    }

    /**
     * Obtains the value of the physAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhysAddress() {
        return _PhysAddress;
    }

    /**
     * Sets the value of the physAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhysAddress(String value) {
        // Setting null leaves physAddress out of serialized output entirely.
        _PhysAddress = value;
    }

        /**
         * Each handler is an inner instance bound to this object, so every value it parses lands
         * in this object's fields.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new InterfaceInfoTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because every property is an attribute, so there is no element content to write.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes the attributes in a fixed order. Address, host and mgmtInterface are always started;
     * description, interfaceIndex, physAddress and speed are skipped when null. Each value passes
     * through context.text with its property name. A failure there goes to
     * Util.handlePrintConversionException for this object, and endAttribute still runs afterwards.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "address");
        try {
            context.text(((String) _Address), "Address");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional attribute: a null description produces no attribute at all, not an empty one.
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(((String) _Description), "Description");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "host");
        try {
            context.text(((String) _Host), "Host");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Same optional pattern as description. A null interfaceIndex produces no attribute.
        if (_InterfaceIndex!= null) {
            context.startAttribute("", "interfaceIndex");
            try {
                context.text(((String) _InterfaceIndex), "InterfaceIndex");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "mgmtInterface");
        try {
            context.text(((String) _MgmtInterface), "MgmtInterface");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_PhysAddress!= null) {
            context.startAttribute("", "physAddress");
            try {
                context.text(((String) _PhysAddress), "PhysAddress");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Speed!= null) {
            context.startAttribute("", "speed");
            try {
                context.text(((String) _Speed), "Speed");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Nothing to declare, because every attribute is written with the empty namespace URI.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (imp.xml.InterfaceInfoType.class);
    }

    /**
     * The first call deserializes the grammar and stores it in the static field. Later calls on
     * any instance reuse it and only wrap it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States come in groups per attribute. State N waits for the attribute, N+1 waits for its
     * text, N+2 waits for its end, and N+3 is the next attribute's waiting state. The waiting
     * states are 0 address, 3 description, 6 host, 9 interfaceIndex, 12 mgmtInterface, 15
     * physAddress and 18 speed, and state 21 means all are done. Description, interfaceIndex,
     * physAddress and speed may be skipped; the other three may not.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


                public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Runs the public constructor first and then replaces state, so parsing can begin partway
         * through the attribute sequence.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing object is the one whose fields the eatText methods fill.
            return InterfaceInfoTypeImpl.this;
        }

        /**
         * A start tag here means the attributes must be taken from the context rather than from
         * attribute events. On each pass the loop consumes the expected attribute from the context
         * and advances, skips an optional one, or, in state 21, hands the event to the parent. A
         * missing required attribute, or a state with no case, falls to the base class's
         * enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes $attrs)
            throws org.xml.sax.SAXException
        {
            int $ai;
            // Example with only address and host present: 0 eats address and moves to 3, 3 finds
            // no description and moves to 6, 6 eats host and moves to 9, 9 skips to 12, and 12
            // finds no mgmtInterface, so it breaks to super.enterElement.
            do {
                switch (state) {
                    case  0 :
                        // A negative index means the context holds no such attribute. eatAttribute
                        // supplies the value, which eatText4 then stores in the address field.
                        $ai = context.getAttribute("", "address");
                        if ($ai >= 0) {
                            eatText4(context.eatAttribute($ai));
                            state = 3;
                            continue;
                        }
                        break;
                    case  18 :
                        $ai = context.getAttribute("", "speed");
                        if ($ai >= 0) {
                            eatText1(context.eatAttribute($ai));
                            state = 21;
                            continue;
                        } else {
                            // speed is optional, so its absence simply completes the sequence and
                            // the loop reverts to the parent on the next pass.
                            state = 21;
                        }
                        continue;
                    case  12 :
                        $ai = context.getAttribute("", "mgmtInterface");
                        if ($ai >= 0) {
                            eatText2(context.eatAttribute($ai));
                            state = 15;
                            continue;
                        }
                        break;
                    case  9 :
                        $ai = context.getAttribute("", "interfaceIndex");
                        if ($ai >= 0) {
                            eatText7(context.eatAttribute($ai));
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  6 :
                        $ai = context.getAttribute("", "host");
                        if ($ai >= 0) {
                            eatText3(context.eatAttribute($ai));
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        $ai = context.getAttribute("", "description");
                        if ($ai >= 0) {
                            eatText5(context.eatAttribute($ai));
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  21 :
                        // Returns right after reverting, because the parent now owns this event
                        // and the loop must not run again.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, $attrs);
                        return;
                    case  15 :
                        $ai = context.getAttribute("", "physAddress");
                        if ($ai >= 0) {
                            eatText6(context.eatAttribute($ai));
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                        }
                        continue;
                }
                // Reached only through break, that is, when a required attribute is absent or the
                // state is one of the value states that this event does not expect.
                super.enterElement(___uri, ___local, ___qname, $attrs);
                break;
            } while (true);
        }

        /**
         * Stores speed. The eatText methods 1 to 7 map to speed, mgmtInterface, host, address,
         * description, physAddress and interfaceIndex, and each routes any exception to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Speed = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores mgmtInterface. It is reached from state 12 through the context or from state 13
         * through handleText.
         */
        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MgmtInterface = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores host. It is reached from state 6 through the context or from state 7 through
         * handleText.
         */
        private void eatText3(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Host = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores address. It is reached from state 0 through the context or from state 1 through
         * handleText.
         */
        private void eatText4(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Address = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores description. It is reached from state 3 or from state 4.
         */
        private void eatText5(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Description = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores physAddress. It is reached from state 15 or from state 16.
         */
        private void eatText6(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _PhysAddress = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores interfaceIndex. It is reached from state 9 or from state 10.
         */
        private void eatText7(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _InterfaceIndex = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Performs the same attribute-draining steps as enterElement, but when an end tag arrives.
         * An element that has only attributes and no children therefore still gets its fields
         * filled before state 21 passes the end tag to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int $ai;
            do {
                switch (state) {
                    case  0 :
                        $ai = context.getAttribute("", "address");
                        if ($ai >= 0) {
                            eatText4(context.eatAttribute($ai));
                            state = 3;
                            continue;
                        }
                        break;
                    case  18 :
                        $ai = context.getAttribute("", "speed");
                        if ($ai >= 0) {
                            eatText1(context.eatAttribute($ai));
                            state = 21;
                            continue;
                        } else {
                            state = 21;
                        }
                        continue;
                    case  12 :
                        $ai = context.getAttribute("", "mgmtInterface");
                        if ($ai >= 0) {
                            eatText2(context.eatAttribute($ai));
                            state = 15;
                            continue;
                        }
                        break;
                    case  9 :
                        $ai = context.getAttribute("", "interfaceIndex");
                        if ($ai >= 0) {
                            eatText7(context.eatAttribute($ai));
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                        }
                        continue;
                    case  6 :
                        $ai = context.getAttribute("", "host");
                        if ($ai >= 0) {
                            eatText3(context.eatAttribute($ai));
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        $ai = context.getAttribute("", "description");
                        if ($ai >= 0) {
                            eatText5(context.eatAttribute($ai));
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  21 :
                        // Returns at once, because the parent handler takes over this end tag.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  15 :
                        $ai = context.getAttribute("", "physAddress");
                        if ($ai >= 0) {
                            eatText6(context.eatAttribute($ai));
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                        }
                        continue;
                }
                // Reached when a required attribute is missing from the context or the state has
                // no case for an end tag.
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Handles attribute events one at a time. In each waiting state a matching name moves to
         * that attribute's text state and returns. A non-matching name skips an optional attribute
         * and retries with the next state, while for address, host or mgmtInterface it falls to
         * super.enterAttribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  12 :
                        // Names are compared with ==, which matches only the same String instance,
                        // so a match depends on the caller passing the same interned strings as
                        // these literals.
                        if (("mgmtInterface" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break;
                    case  18 :
                        if (("speed" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return;
                        }
                        // No speed here, so the sequence finishes and the loop runs again, letting
                        // state 21 pass this attribute to the parent.
                        state = 21;
                        continue;
                    case  15 :
                        if (("physAddress" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        state = 18;
                        continue;
                    case  9 :
                        if (("interfaceIndex" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        if (("host" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        break;
                    case  21 :
                        // Any attribute that arrives after the last one belongs to the parent, so
                        // the event is handed back unchanged.
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  3 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        if (("address" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * When the matching attribute closes, each end state (2, 5, 8, 11, 14, 17, 20) moves to
         * the next attribute's waiting state. In the waiting states the method drains attributes
         * from the context as enterElement does, so the remaining fields are filled before a
         * parent's attribute end passes through state 21.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int $ai;
            do {
                switch (state) {
                    case  12 :
                        $ai = context.getAttribute("", "mgmtInterface");
                        if ($ai >= 0) {
                            eatText2(context.eatAttribute($ai));
                            state = 15;
                            continue;
                        }
                        break;
                    case  18 :
                        $ai = context.getAttribute("", "speed");
                        if ($ai >= 0) {
                            eatText1(context.eatAttribute($ai));
                            state = 21;
                            continue;
                        } else {
                            state = 21;
                        }
                        continue;
                    case  15 :
                        $ai = context.getAttribute("", "physAddress");
                        if ($ai >= 0) {
                            eatText6(context.eatAttribute($ai));
                            state = 18;
                            continue;
                        } else {
                            state = 18;
                        }
                        continue;
                    case  9 :
                        $ai = context.getAttribute("", "interfaceIndex");
                        if ($ai >= 0) {
                            eatText7(context.eatAttribute($ai));
                            state = 12;
                            continue;
                        } else {
                            state = 12;
                        }
                        continue;
                    // speed is the last attribute, so closing it completes the sequence without
                    // reverting yet. Reverting waits for the next event.
                    case  20 :
                        if (("speed" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return;
                        }
                        break;
                    case  0 :
                        $ai = context.getAttribute("", "address");
                        if ($ai >= 0) {
                            eatText4(context.eatAttribute($ai));
                            state = 3;
                            continue;
                        }
                        break;
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        $ai = context.getAttribute("", "host");
                        if ($ai >= 0) {
                            eatText3(context.eatAttribute($ai));
                            state = 9;
                            continue;
                        }
                        break;
                    case  17 :
                        if (("physAddress" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                        break;
                    case  2 :
                        if (("address" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  3 :
                        $ai = context.getAttribute("", "description");
                        if ($ai >= 0) {
                            eatText5(context.eatAttribute($ai));
                            state = 6;
                            continue;
                        } else {
                            state = 6;
                        }
                        continue;
                    case  5 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  14 :
                        if (("mgmtInterface" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break;
                    case  11 :
                        if (("interfaceIndex" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case  8 :
                        if (("host" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                }
                // Reached when an end-attribute event does not match the state's expected name, or
                // when a required attribute is absent from the context.
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * In the value states (1, 4, 7, 10, 13, 16, 19) the text is the attribute's value: it is
         * stored and the state moves to the matching end state. Waiting states first drain the
         * context, as in enterElement. Text in a state with no case is dropped, since the switch
         * ends in break and the base class is not called.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int $ai;
                do {
                    switch (state) {
                        case  12 :
                            $ai = context.getAttribute("", "mgmtInterface");
                            if ($ai >= 0) {
                                eatText2(context.eatAttribute($ai));
                                state = 15;
                                continue;
                            }
                            break;
                        case  6 :
                            $ai = context.getAttribute("", "host");
                            if ($ai >= 0) {
                                eatText3(context.eatAttribute($ai));
                                state = 9;
                                continue;
                            }
                            break;
                        case  3 :
                            $ai = context.getAttribute("", "description");
                            if ($ai >= 0) {
                                eatText5(context.eatAttribute($ai));
                                state = 6;
                                continue;
                            } else {
                                state = 6;
                            }
                            continue;
                        case  0 :
                            $ai = context.getAttribute("", "address");
                            if ($ai >= 0) {
                                eatText4(context.eatAttribute($ai));
                                state = 3;
                                continue;
                            }
                            break;
                        case  18 :
                            $ai = context.getAttribute("", "speed");
                            if ($ai >= 0) {
                                eatText1(context.eatAttribute($ai));
                                state = 21;
                                continue;
                            } else {
                                state = 21;
                            }
                            continue;
                        case  7 :
                            // The host value arrived as text inside the attribute event. State 8
                            // then waits for that attribute to close.
                            eatText3(value);
                            state = 8;
                            return;
                        case  16 :
                            eatText6(value);
                            state = 17;
                            return;
                        case  9 :
                            $ai = context.getAttribute("", "interfaceIndex");
                            if ($ai >= 0) {
                                eatText7(context.eatAttribute($ai));
                                state = 12;
                                continue;
                            } else {
                                state = 12;
                            }
                            continue;
                        case  21 :
                            // After all seven attributes, text belongs to the parent, so it is
                            // passed along unchanged.
                            revertToParentFromText(value);
                            return;
                        case  15 :
                            $ai = context.getAttribute("", "physAddress");
                            if ($ai >= 0) {
                                eatText6(context.eatAttribute($ai));
                                state = 18;
                                continue;
                            } else {
                                state = 18;
                            }
                            continue;
                        case  1 :
                            // The address value arrived as text. State 2 then waits for the
                            // address attribute to end.
                            eatText4(value);
                            state = 2;
                            return;
                        case  10 :
                            eatText7(value);
                            state = 11;
                            return;
                        case  13 :
                            eatText2(value);
                            state = 14;
                            return;
                        case  4 :
                            eatText5(value);
                            state = 5;
                            return;
                        case  19 :
                            // The speed value is stored. State 20 waits for the end of speed, and
                            // that end leads to 21.
                            eatText1(value);
                            state = 20;
                            return;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                // Any RuntimeException raised while routing or storing the text is reported
                // together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
