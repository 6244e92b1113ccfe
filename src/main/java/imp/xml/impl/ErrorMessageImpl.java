/*
 * Holds the text of an ErrorMessage element and converts it between XML and this object.
 * Serialization writes the value as the body of an ErrorMessage element with no namespace. The
 * inner Unmarshaller steps SAX events through numbered states and stores the element's text in the
 * same _Value field that the getter and setter use. A static grammar, built on first use, backs
 * the validator and is shared by every instance.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import imp.xml.ErrorMessage;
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

public class ErrorMessageImpl implements ErrorMessage, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Element text; it stays null until the constructor, the setter or unmarshalling assigns it.
     */
    protected String _Value;
    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ErrorMessageImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element has no namespace declarations or attributes, so both are closed straight
        // away, before the text is written.
        context.startElement("", "ErrorMessage");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value, "Value");
        } catch (Exception e) {
            // A failure converting _Value to text goes to the shared handler instead of
            // propagating directly; if the handler returns, the end tag is still written.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes, so all of its output comes from
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return (imp.xml.ErrorMessage.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and kept in a static field for later calls, but each
        // call still wraps it in a fresh declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Consumes SAX events for one ErrorMessage element through states 0 to 3. State 0 waits for
     * the start tag, 1 expects text, 2 expects the end tag, and 3 hands every further event back
     * to the parent handler. Events that the current state does not handle fall through to the
     * superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Lets a caller begin at a later state, for example state 1 so that text is accepted
            // next.
            state = startState;
        }

        public Object owner() {
            return ErrorMessageImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
            case 0:
                // Only an ErrorMessage start tag with an empty namespace URI is accepted. Its
                // attributes are pushed so that the matching pop in leaveElement keeps the
                // context's attribute stack balanced.
                if ("ErrorMessage" == ___local && "" == ___uri) {
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
                }
                break;
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            default:
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            case 2:
                // An element that produced no text event is still in state 1, so its end tag is
                // not matched here and goes to the superclass.
                if ("ErrorMessage" == ___local && "" == ___uri) {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            default:
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            default:
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
            default:
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                // Text arriving in state 1, such as "disk full", becomes _Value and moves the
                // handler to state 2; text arriving in states 0 or 2 is dropped.
                case 1:
                    eatText1(value);
                    state = 2;
                    return;
                case 3:
                    revertToParentFromText(value);
                    return;
                default:
                    return;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    private static Grammar schemaFragment;

    static java.lang.Class jaxbVersionClass;

    static java.lang.Class errorMessageClass;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if ((errorMessageClass) == null) {
            errorMessageClass = (imp.xml.impl.ErrorMessageImpl.loadClass("imp.xml.ErrorMessage"));
        }
        return errorMessageClass;
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, so callers need not catch the checked
     * exception.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Together with the next method, names the element as ErrorMessage in the empty namespace,
     * matching what serializeBody writes.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "ErrorMessage";
    }

    public ErrorMessageImpl() {
    }

    public ErrorMessageImpl(String _Value) {
        this._Value = _Value;
    }

}
