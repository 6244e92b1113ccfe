/*
 * Holds the foreignTag attribute value and converts it between a String field and an XML
 * attribute. serializeAttributes writes the field as the foreignTag attribute, while the body and
 * namespace methods write nothing, so a containing element such as AckClientImpl supplies the
 * tags. The inner Unmarshaller fills the field by one of two paths: explicit attribute events
 * (enter, text, leave) or, when another event comes first, by taking the value from the context's
 * pending attributes. Once the value is stored, the handler reaches state 3 and returns later
 * events to its parent.
 */
package imp.xml.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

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

public class AckClientTypeImpl implements imp.xml.AckClientType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);
    /**
     * Set by setForeignTag or the Unmarshaller and read by serializeAttributes; AckClientImpl
     * inherits it as its own storage.
     */
    protected String _ForeignTag;
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.AckClientType.class);
    }

    public String getForeignTag() {
        return _ForeignTag;
    }

    public void setForeignTag(String value) {
        _ForeignTag = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new imp.xml.impl.AckClientTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // endAttribute is outside the try, so the attribute is still closed after a failed
        // conversion if Util.handlePrintConversionException returns.
        context.startAttribute("", "foreignTag");
        try {
            context.text(_ForeignTag, "ForeignTag");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return imp.xml.AckClientType.class;
    }

    /**
     * Same lazy caching as in AckClientImpl, but with this class's own static field, so the two
     * classes cache separate grammars.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waiting for foreignTag, 1 after its enterAttribute, 2 after its text was stored, 3
     * finished. Example: enterAttribute(foreignTag) moves 0 to 1, text "abc" stores "abc" and
     * moves to 2, leaveAttribute(foreignTag) moves to 3, and the next event goes to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (imp.xml.impl.AckClientTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int _beginIdx;
            // re-dispatch the event once the attribute has been consumed
            OUTER:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  0 :
                        // This is the path taken when no attribute events arrived. eatAttribute
                        // removes the value from the context, it is stored, and the loop repeats
                        // in state 3 so the same event reaches the parent; the loop runs at most
                        // twice.
                        _beginIdx = context.getAttribute("", "foreignTag");
                        if (_beginIdx >= 0) {
                            eatText1(context.eatAttribute(_beginIdx));
                            state = 3;
                            continue OUTER;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Stores the String as-is in the enclosing object's _ForeignTag, with no type conversion.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ForeignTag = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int _beginIdx;
            // re-dispatch the event once the attribute has been consumed
            OUTER:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        _beginIdx = context.getAttribute("", "foreignTag");
                        if (_beginIdx >= 0) {
                            eatText1(context.eatAttribute(_beginIdx));
                            state = 3;
                            continue OUTER;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // This only enters state 1; the value itself arrives later through handleText.
                    if (("foreignTag" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int _beginIdx;
            // re-dispatch the event once the attribute has been consumed
            OUTER:
            while (true) {
                switch (state) {
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        _beginIdx = context.getAttribute("", "foreignTag");
                        if (_beginIdx >= 0) {
                            eatText1(context.eatAttribute(_beginIdx));
                            state = 3;
                            continue OUTER;
                        }
                        break;
                    // This finishes the handler on the attribute path, but unlike the state 0 path
                    // it does not pass this event on; the next event goes to the parent.
                    case  2 :
                        if (("foreignTag" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int _beginIdx;
            try {
                // re-dispatch the event once the attribute has been consumed
                OUTER:
                while (true) {
                    switch (state) {
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                        // Unlike the other events, text in state 0 with no pending attribute is
                        // ignored rather than sent to the superclass.
                        case  0 :
                            _beginIdx = context.getAttribute("", "foreignTag");
                            if (_beginIdx >= 0) {
                                eatText1(context.eatAttribute(_beginIdx));
                                state = 3;
                                continue OUTER;
                            }
                            return ;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                    }
                    // Text in state 2 is ignored.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
