/*
 * Binds an element that carries two unqualified string attributes, client and foreignTag, to Java
 * fields, and converts between the two in both directions. Serialization writes both fields back
 * as attributes in a fixed order and writes no body. Unmarshalling runs through the inner
 * Unmarshaller, a state machine that reads client first, then foreignTag, and then hands control
 * back to the parent handler. The Unmarshaller writes straight into the enclosing instance's
 * fields, so each handler is bound to the object that created it.
 */
package imp.xml.impl;

import com.sun.xml.bind.JAXBObject;

import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.Util;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

/**
 * Holds the two attribute values and supplies serialization, unmarshalling and validation through
 * the runtime interfaces it implements.
 */
public class RequestClientTypeImpl implements imp.xml.RequestClientType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Neither field is checked for null here; whatever is stored is what serializeAttributes
     * passes to the serializer.
     */
    protected java.lang.String _Client;
    protected java.lang.String _ForeignTag;
    static java.lang.Class jaxbVersionClass;
    /**
     * Initializing the class loads imp.xml.impl.JAXBVersion, so if that class is absent, loading
     * this class fails with NoClassDefFoundError.
     */
    public final static java.lang.Class version = (jaxbVersionClass == null)?(jaxbVersionClass = loadClass("imp.xml.impl.JAXBVersion")):jaxbVersionClass;
    /**
     * Cached at class level after the first createRawValidator call, so the deserialization runs
     * once and is shared by all instances.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class requestClientTypeClass;

    /**
     * Loads the interface on first use and caches it in the same static field that
     * getPrimaryInterface reads and fills.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if ((requestClientTypeClass == null)) {
            requestClientTypeClass = loadClass("imp.xml.RequestClientType");
        }
        return requestClientTypeClass;
    }

    public java.lang.String getClient() {
        return _Client;
    }

    public void setClient(java.lang.String value) {
        _Client = value;
    }

    public java.lang.String getForeignTag() {
        return _ForeignTag;
    }

    public void setForeignTag(java.lang.String value) {
        _ForeignTag = value;
    }

    /**
     * Each call returns a new handler bound to this instance, and it writes parsed values into
     * this instance's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RequestClientTypeImpl.Unmarshaller(context);
    }

    /**
     * The type has no element content, so nothing is written between the start and end tags.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Writes client before foreignTag, both with an empty namespace URI, and always writes both
     * attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "client");
        try {
            context.text(_Client, "Client");
        } catch (java.lang.Exception e) {
            // A conversion failure goes to the runtime handler instead of propagating directly,
            // and endAttribute still runs afterward so the attribute is closed.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "foreignTag");
        try {
            context.text(_ForeignTag, "ForeignTag");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes nothing because both attributes are unqualified and need no namespace declarations.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (requestClientTypeClass == null)?(requestClientTypeClass = loadClass("imp.xml.RequestClientType")):requestClientTypeClass;
    }

    /**
     * Every call wraps the cached grammar in a new REDocumentDeclaration, so callers never share
     * verifier state.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used in
     * static field initializers.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Moves through seven states: 0 expects client, 1 and 2 are inside the client attribute, 3
     * expects foreignTag, 4 and 5 are inside foreignTag, and 6 is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Sets state after the delegating constructor runs, so startState overrides whatever the
         * base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Points to the enclosing instance, which is the object that receives the parsed values.
         */
        public java.lang.Object owner() {
            return RequestClientTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // In states 0 and 3, attributes still pending in the context are consumed directly.
            // For example, if both are present, state goes 0→3→6 within one call, and then control
            // reverts to the parent.
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            eatClientText(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        // A required attribute is missing, so the event falls through to the
                        // base-class handling below.
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "foreignTag");
                        if (attIdx >= 0) {
                            eatForeignTagText(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break outer;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Reached when the state has no case or an attribute is missing.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatForeignTagText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // This is a plain assignment with no conversion, and any exception it raises is routed
            // to the parse-conversion handler.
            try {
                _ForeignTag = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatClientText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Client = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement: pending attributes are drained from the context before state 6
         * passes the end tag to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            eatClientText(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "foreignTag");
                        if (attIdx >= 0) {
                            eatForeignTagText(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break outer;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events rather than pulled from the context,
         * which is the path through states 1 and 4.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // Compares names with == rather than equals, so a match needs the same String
                    // instances as these literals.
                    if ((("client" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("foreignTag" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closing an attribute in state 2 or 5 moves on to the next expected attribute or to the
         * finished state.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // If the name does not match, break leaves the switch and the loop and falls
                    // to the base handler.
                    case  2 :
                        if ((("client" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("foreignTag" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    // The same context-draining logic as in the element events, for the case where
                    // no attribute event was open.
                    case  0 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            eatClientText(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break outer;
                    case  3 :
                        attIdx = context.getAttribute("", "foreignTag");
                        if (attIdx >= 0) {
                            eatForeignTagText(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break outer;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 or 4 is the value of the attribute that is currently open. In state 0 or
         * 3 it triggers attribute draining instead.
         */
        public void handleText(java.lang.String value) throws org.xml.sax.SAXException {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  1 :
                            eatClientText(value);
                            state = 2;
                            return ;
                        case  4 :
                            eatForeignTagText(value);
                            state = 5;
                            return ;
                        case  0 :
                            int attIdx = context.getAttribute("", "client");
                            if (attIdx >= 0) {
                                eatClientText(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            // Unlike the element and attribute events, a missing client attribute
                            // here returns without calling the base handler.
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "foreignTag");
                            if (attIdx >= 0) {
                                eatForeignTagText(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
