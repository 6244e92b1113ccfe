/*
 * Maps an XML element named ImpData onto an object whose content model comes from ImpDataTypeImpl.
 * Serialization writes the element's start tag, lets the superclass emit namespace declarations,
 * attributes and body, then closes the element. Unmarshalling runs through the inner Unmarshaller
 * state machine: state 0 waits for the ImpData start tag, state 1 hands the foreignTag attribute
 * to a child handler for the superclass content, state 2 waits for the matching end tag, and state
 * 3 returns control to the parent handler. Validation uses a grammar that is built on first use
 * and cached in a static field shared by every instance.
 */
package imp.xml.impl;

public class ImpDataImpl
    extends imp.xml.impl.ImpDataTypeImpl
    implements
        com.sun.xml.bind.RIElement,
        com.sun.xml.bind.JAXBObject,
        imp.xml.impl.runtime.UnmarshallableObject,
        imp.xml.impl.runtime.XMLSerializable,
        imp.xml.impl.runtime.ValidatableObject,
        imp.xml.ImpData
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ImpData";
    }

    /**
     * Resolved during class initialization through loadClass, so a missing class surfaces as an
     * Error when this class is first used.
     */
    public final static Class version = loadClass("imp.xml.impl.JAXBVersion");
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {return loadClass("imp.xml.ImpData");}

    public imp.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
        return new ImpDataImpl.Unmarshaller(context);
    }

    public void serializeBody(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The order of calls matters: namespace declarations must be closed with endNamespaceDecls
        // before attributes are written, and attributes must be closed with endAttributes before
        // body content.
        context.startElement("", "ImpData");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Kept empty because serializeBody already calls the superclass versions inside the ImpData
     * element; writing anything here would duplicate it on a containing element.
     */
    public void serializeAttributes(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {return loadClass("imp.xml.ImpData");}

    /**
     * The grammar is deserialized only when the cached field is null, so later calls reuse it and
     * only wrap it in a new document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 "" );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, which lets the static
     * field initializer and getPrimaryInterface call it without declaring a checked exception.
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch( java.lang.ClassNotFoundException e ) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public class Unmarshaller
        extends imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegates first so the base constructor runs, then overrides the state it set; this lets
         * a handler be resumed partway through the state machine.
         */
        protected Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing ImpDataImpl, so every value this handler and its spawned child
            // unmarshal is stored on that one object.
            return imp.xml.impl.ImpDataImpl.this;
        }

        public void enterElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action = -1;
            while (true) {
                switch (state) {
                case 0://STATE_00000000
                    // Only the ImpData start tag moves state 0 forward. Its attributes are pushed
                    // so that state 1 can look up foreignTag among them.
                    if (("ImpData" == __local)&&("" == __uri)) {
                        context.pushAttributes(__atts, false);
                        state = (1 /*STATE_00000001*/);
                        return;
                    }
                    break;
                case 1://STATE_00000001
                    // Any index of 0 or higher means the attribute is present. It is consumed and
                    // the same event is sent again to whichever handler is current after
                    // consumption, instead of being handled here.
                    action = context.getAttribute(
                        "",
                        "foreignTag");
                    if (action >= 0) {
                        context.consumeAttribute(action);
                        context.getCurrentHandler().enterElement(__uri,__local,__qname,__atts);
                        return;
                    }
                    break;
                case (3 /*STATE_00100000*/)://STATE_Unexpected
                    // fall through to the parent
                    revertToParentFromEnterElement(__uri,__local,__qname,__atts);
                    return;
                }
                // Any state and event pair that no case above handles, including state 0 with a
                // different element, goes to the base handler.
                super.enterElement(__uri,__local,__qname,__atts);
                return;
            }
        }

        public void leaveElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
            throws org.xml.sax.SAXException
        {
            int action = -1;
            while (true) {
                switch (state) {
                case 1://STATE_00000001
                    action = context.getAttribute(
                        "",
                        "foreignTag");
                    if (action >= 0) {
                        context.consumeAttribute(action);
                        context.getCurrentHandler().leaveElement(__uri,__local,__qname);
                        return;
                    }
                    break;
                case 2://STATE_00000010
                    // The end tag closes the element only in state 2, that is, after the child
                    // handler for foreignTag has returned. Popping the attributes balances the
                    // push made in state 0.
                    if (("ImpData" == __local)&&("" == __uri)) {
                        context.popAttributes();
                        state = (3 /*STATE_00100000*/);
                        return;
                    }
                    break;
                case (3 /*STATE_00100000*/)://STATE_Unexpected
                    // fall through to the parent
                    revertToParentFromLeaveElement(__uri,__local,__qname);
                    return;
                }
                super.leaveElement(__uri,__local,__qname);
                return;
            }
        }

        public void enterAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                case 1://STATE_00000001
                    if (("foreignTag" == __local)&&("" == __uri)) {
                        // The cast selects the superclass's own Unmarshaller, which this class's
                        // inner Unmarshaller hides, and builds it on the same outer object. When
                        // that child handler finishes, this handler resumes at state 2.
                        spawnHandlerFromEnterAttribute(((imp.xml.impl.ImpDataTypeImpl) imp.xml.impl.ImpDataImpl.this).new Unmarshaller(context), 2 /*STATE_00000010*/, __uri, __local, __qname);
                        return;
                    }
                    break;
                case (3 /*STATE_00100000*/)://STATE_Unexpected
                    // fall through to the parent
                    revertToParentFromEnterAttribute(__uri,__local,__qname);
                    return;
                }
                super.enterAttribute(__uri,__local,__qname);
                return;
            }
        }

        public void leaveAttribute(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
            throws org.xml.sax.SAXException
        {
            int action = -1;
            while (true) {
                switch (state) {
                case 1://STATE_00000001
                    // Follows the same pattern as enterElement: a leaveAttribute event in state 1
                    // first consumes a pending foreignTag and then re-dispatches.
                    action = context.getAttribute(
                        "",
                        "foreignTag");
                    if (action >= 0) {
                        context.consumeAttribute(action);
                        context.getCurrentHandler().leaveAttribute(__uri,__local,__qname);
                        return;
                    }
                    break;
                case (3 /*STATE_00100000*/)://STATE_Unexpected
                    // fall through to the parent
                    revertToParentFromLeaveAttribute(__uri,__local,__qname);
                    return;
                }
                super.leaveAttribute(__uri,__local,__qname);
                return;
            }
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action = -1;
                while (true) {
                    switch (state) {
                    case 1://STATE_00000001
                        action = context.getAttribute(
                            "",
                            "foreignTag");
                        // If foreignTag is present it is consumed first, and the text then goes to
                        // the current handler.
                        if (action >= 0) {
                            context.consumeAttribute(action);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        // Text arriving in state 1 without a pending foreignTag attribute is
                        // dropped rather than reported.
                        return;
                    case (3 /*STATE_00100000*/)://STATE_Unexpected
                        // fall through to the parent
                        revertToParentFromText(value);
                        return;
                    }
                    // In states 0 and 2, text is ignored without going to the base handler, unlike
                    // element and attribute events.
                    return;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while handling text, for example by a child handler
                // during conversion, is passed on together with the text instead of propagating
                // unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
