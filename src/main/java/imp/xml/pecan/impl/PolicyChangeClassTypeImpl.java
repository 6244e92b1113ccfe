/*
 * Holds three string values that travel as the XML attributes maxPercent, minPercent and srvClass,
 * and moves them between objects and XML. The getters and setters read and write the fields
 * directly. serializeAttributes writes the fields as unqualified attributes in the order
 * maxPercent, minPercent, srvClass. The inner Unmarshaller fills the same fields from parser
 * events, stepping through the attributes in that same order, so written output and parsing agree.
 * createRawValidator builds one schema grammar on first use and shares it across all instances for
 * validation.
 */
package imp.xml.pecan.impl;

import imp.xml.pecan.PolicyChangeClassType;

/**
 * Implements the runtime interfaces so the binding runtime can unmarshal, serialize and validate
 * an instance through this one class.
 */
public class PolicyChangeClassTypeImpl implements PolicyChangeClassType, com.sun.xml.bind.JAXBObject, imp.xml.pecan.impl.runtime.UnmarshallableObject, imp.xml.pecan.impl.runtime.XMLSerializable, imp.xml.pecan.impl.runtime.ValidatableObject
{

    /**
     * Attribute text is kept exactly as read, with no numeric parsing, so a value such as "50"
     * stays a string; each field is null until set or unmarshalled.
     */
    protected java.lang.String _SrvClass;
    protected java.lang.String _MinPercent;
    protected java.lang.String _MaxPercent;
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    /**
     * Static, so the grammar is shared by every instance; it stays null until the first
     * createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.pecan.PolicyChangeClassType.class;
    }

    public java.lang.String getSrvClass() {
        return _SrvClass;
    }

    public void setSrvClass(java.lang.String value) {
        _SrvClass = value;
    }

    public java.lang.String getMinPercent() {
        return _MinPercent;
    }

    public void setMinPercent(java.lang.String value) {
        _MinPercent = value;
    }

    public java.lang.String getMaxPercent() {
        return _MaxPercent;
    }

    public void setMaxPercent(java.lang.String value) {
        _MaxPercent = value;
    }

    /**
     * Each call makes a fresh handler bound to this instance, so unmarshalling writes into this
     * object's fields rather than creating a new one.
     */
    public imp.xml.pecan.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
        return new PolicyChangeClassTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes nothing, because all of this type's data is carried in attributes.
     */
    public void serializeBody(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * endAttribute sits outside each try, so when a conversion error is passed to
     * handlePrintConversionException the attribute that was started is still closed before the
     * next one begins.
     */
    public void serializeAttributes(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "maxPercent");
        try {
            context.text(((java.lang.String) _MaxPercent), "MaxPercent");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "minPercent");
        try {
            context.text(((java.lang.String) _MinPercent), "MinPercent");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "srvClass");
        try {
            context.text(((java.lang.String) _SrvClass), "SrvClass");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Writes nothing: all three attributes are in the empty namespace, so there are no namespace
     * URIs to declare.
     */
    public void serializeURIs(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return imp.xml.pecan.PolicyChangeClassType.class;
    }

    /**
     * The first call builds the grammar and later calls reuse it; each call still returns a new
     * declaration object wrapping that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State map: 0 is before maxPercent, 1 is inside maxPercent awaiting text, and 2 has the text
     * and awaits the attribute's end. States 3, 4 and 5 are the same steps for minPercent, and 6,
     * 7 and 8 for srvClass. State 9 means all three are read and events go back to the parent
     * handler.
     */
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets a handler resume partway through; for example, a start state of 3 skips maxPercent
         * and begins at minPercent. this(context) runs first, and the state is then overwritten.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields the eatText methods fill.
         */
        public java.lang.Object owner() {
            return imp.xml.pecan.impl.PolicyChangeClassTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // The loop lets one event consume several pending attributes. In state 0, with all
            // three present in the attribute list, it eats maxPercent (state 3), then minPercent
            // (state 6), then srvClass (state 9). State 9 then forwards the same element event to
            // the parent.
            outer : while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        break outer;
                    case  0 :
                        attIdx = context.getAttribute("", "maxPercent");
                        if (attIdx >= 0) {
                            eatText1(
                                context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        // The expected attribute is absent, so the switch is left and the event
                        // goes to the base class handling below.
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "minPercent");
                        if (attIdx >= 0) {
                            eatText3(
                                context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(
                                context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * eatText1 fills maxPercent, eatText2 fills srvClass and eatText3 fills minPercent, so the
         * method numbers do not follow attribute order. Any exception goes to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MaxPercent = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SrvClass = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _MinPercent = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Repeats the attribute lookups from enterElement, so attributes still pending when the
         * element closes are consumed before state 9 hands the close event to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        break outer;
                    case  0 :
                        attIdx = context.getAttribute("", "maxPercent");
                        if (attIdx >= 0) {
                            eatText1(
                                context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "minPercent");
                        if (attIdx >= 0) {
                            eatText3(
                                context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(
                                context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Handles attributes that arrive as separate events. A matching name only moves into the
         * in-attribute state (1, 4 or 7). The value itself comes later through handleText, and the
         * attribute ends in leaveAttribute.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    if (("srvClass" == ___local)
                        && ("" == ___uri))
                    {
                        state = 7;
                        return ;
                    }
                    break;
                case  0 :
                    if (("maxPercent" == ___local)
                        && ("" == ___uri))
                    {
                        state = 1;
                        return ;
                    }
                    break;
                // Everything is read, so the attribute belongs to an enclosing element and goes to
                // the parent.
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    if (("minPercent" == ___local)
                        && ("" == ___uri))
                    {
                        state = 4;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5 and 8 close the current attribute and move to the next start state, with
         * srvClass leading to 9. States 0, 3 and 6 pull pending attributes from the list, as the
         * element handlers do.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        break outer;
                    case  0 :
                        attIdx = context.getAttribute("", "maxPercent");
                        if (attIdx >= 0) {
                            eatText1(
                                context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  5 :
                        if (("minPercent" == ___local)
                            && ("" == ___uri))
                        {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "minPercent");
                        if (attIdx >= 0) {
                            eatText3(
                                context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(
                                context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  8 :
                        if (("srvClass" == ___local)
                            && ("" == ___uri))
                        {
                            state = 9;
                            return ;
                        }
                        break;
                    case  2 :
                        if (("maxPercent" == ___local)
                            && ("" == ___uri))
                        {
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * States 1, 4 and 7 store the text as the current attribute's value and move to 2, 5 and 8
         * to await leaveAttribute. States 0, 3 and 6 first try the attribute list, as the other
         * handlers do.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                outer : while (true) {
                    switch (state) {
                        case  9 :
                            revertToParentFromText(value);
                            break outer;
                        case  0 :
                            attIdx = context.getAttribute("", "maxPercent");
                            if (attIdx >= 0) {
                                eatText1(
                                    context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            break;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            break outer;
                        case  3 :
                            attIdx = context.getAttribute("", "minPercent");
                            if (attIdx >= 0) {
                                eatText3(
                                    context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            break;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            break outer;
                        case  6 :
                            attIdx = context.getAttribute("", "srvClass");
                            if (attIdx >= 0) {
                                eatText2(
                                    context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            break;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            break outer;
                    }
                    // Text arriving in states 2, 5 or 8, or in 0, 3 or 6 when the attribute is
                    // missing, is dropped here without being passed to the base class.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime exceptions from the handling above are reported together with the text
                // that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
