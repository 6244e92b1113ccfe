/*
 * Binds an XML element made of a text value and two optional unqualified attributes, foreignTag
 * and tag, to three String fields. For output, serializeAttributes writes each attribute only when
 * it is non-null, and serializeBody writes the text. For input, the inner Unmarshaller is a state
 * machine whose int state moves from 0 to 7 as SAX-style events arrive. Each of its event handlers
 * first takes any pending foreignTag and then tag attribute off the context, so the text can only
 * be stored after both attribute slots are settled. Once state reaches 7, every kind of event is
 * handed back to the parent handler.
 */
package imp.xml.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import imp.xml.ErrorType;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.Util;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.SAXException;

public class ErrorTypeImpl implements ErrorType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds the element's character content; eatText3 sets it and serializeBody writes it.
     */
    protected String _Value;
    /**
     * Unqualified "tag" attribute; null means absent, and serializeAttributes then emits nothing
     * for it.
     */
    protected String _Tag;
    /**
     * Unqualified "foreignTag" attribute; null means absent, and serializeAttributes then skips
     * it.
     */
    protected String _ForeignTag;
    public final static Class version = (imp.xml.impl.JAXBVersion.class);

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public String getTag() {
        return _Tag;
    }

    public void setTag(String value) {
        _Tag = value;
    }

    public String getForeignTag() {
        return _ForeignTag;
    }

    public void setForeignTag(String value) {
        _ForeignTag = value;
    }

    /**
     * Each call builds a fresh Unmarshaller bound to this instance, so unmarshalled values land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ErrorTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes _Value as text; conversion failures go to Util.handlePrintConversionException instead
     * of propagating directly.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        try {
            context.text(((String) _Value), "Value");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
    }

    /**
     * foreignTag is written before tag, each wrapped in its own start/end attribute pair; a null
     * field produces no attribute.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_ForeignTag!= null) {
            context.startAttribute("", "foreignTag");
            try {
                context.text(((String) _ForeignTag), "ForeignTag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Tag!= null) {
            context.startAttribute("", "tag");
            try {
                context.text(((String) _Tag), "Tag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * The element declares no namespace URIs of its own, so nothing needs registering here.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return imp.xml.ErrorType.class;
    }

    /**
     * The schema grammar is deserialized once on first use and cached in the static
     * schemaFragment; every call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine: foreignTag attribute, then tag attribute, then the text value.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler resume partway through the machine by overriding the state the main
         * constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing ErrorTypeImpl as the object this handler fills.
         */
        public Object owner() {
            return ErrorTypeImpl.this;
        }

        /**
         * A child element ends attribute handling: states 0 and 3 consume foreignTag and tag from
         * the context if present, then any remaining state defers to the superclass, and state 7
         * returns control to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                // The loop re-runs the switch after each state change, so one event can cascade 0
                // → 3 → 6 before falling through to the superclass call.
                switch (state) {
                    case  0 :
                        attIdx = context .getAttribute("" , "foreignTag");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  7 :
                        break outer;
                    case  3 :
                        attIdx = context .getAttribute("" , "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                }
                // Reached from any state with no case here, including 6, where the machine expects
                // text rather than an element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Same attribute-draining cascade as enterElement, applied when an element closes, so an
         * empty element still picks up its attributes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context .getAttribute("" , "foreignTag");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  7 :
                        break outer;
                    case  3 :
                        attIdx = context .getAttribute("" , "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events that name the expected attribute move into a waiting-for-value state (1
         * or 4) and return; any other attribute skips that slot and rechecks at the next one.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("foreignTag" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // No foreignTag here; fall through to state 3 so the same attribute can be
                        // tested as "tag".
                        state = 3;
                        continue outer;
                    case  7 :
                        break outer;
                    case  3 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2 and 5 close the foreignTag and tag attributes and advance to 3 and 6. A
         * mismatched name in those states breaks out of the switch to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context .getAttribute("" , "foreignTag");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    // State 2 means the foreignTag value has been read and only its closing event
                    // is awaited.
                    case  2 :
                        if (("foreignTag" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  7 :
                        break outer;
                    case  3 :
                        attIdx = context .getAttribute("" , "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // State 5 is the same for tag; closing it leaves the machine ready for the
                    // text value in state 6.
                    case  5 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Worked example: with tag="x", no foreignTag and text "msg" arriving in state 0, the
         * foreignTag lookup fails (state 3), then tag is eaten into _Tag (state 6), and then "msg"
         * is stored in _Value by eatText3, ending in state 7.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context .getAttribute("" , "foreignTag");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  7 :
                            break outer;
                        // State 1 is inside the foreignTag attribute, so this text is its value.
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context .getAttribute("" , "tag");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        // State 4 is inside the tag attribute, so this text becomes _Tag.
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        // Only in state 6 does text become the element's value; moving to 7 makes
                        // any later text revert to the parent.
                        case  6 :
                            eatText3(value);
                            state = 7;
                            return ;
                    }
                    // Unlike the other handlers, text in a state with no case is dropped silently
                    // rather than passed to the superclass.
                    return ;
                }
                revertToParentFromText(value);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the element's text into _Value; parse conversion errors go to
         * handleParseConversionException.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Value = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the tag attribute value, whether it is read from the context or delivered as
         * attribute text.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Tag = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the foreignTag attribute value, fed by both the eager context lookup and state 1
         * text.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _ForeignTag = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Shared by all instances and filled lazily by createRawValidator, then reused on every later
     * call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, through a static accessor.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.ErrorType.class;
    }
}
