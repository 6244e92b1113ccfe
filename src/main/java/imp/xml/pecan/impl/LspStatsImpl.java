/*
 * Binds the LspStats XML element to the content held by LspStatsTypeImpl: it names the element,
 * writes it out, builds a validator and reads it back from parser events. serializeBody wraps the
 * superclass's namespace, attribute and body output in this element's start and end tags. Reading
 * is driven by the inner Unmarshaller, a state machine over states 0 to 3. It matches the opening
 * tag, passes the egressNode and ingressNode attributes to a LspStatsTypeImpl.Unmarshaller,
 * matches the closing tag and then hands control back to its parent. Class objects and the schema
 * grammar are loaded on first use and cached in static fields shared by every instance.
 */
package imp.xml.pecan.impl;

public class LspStatsImpl
     extends imp.xml.pecan.impl.LspStatsTypeImpl
    implements imp.xml.pecan.LspStats, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, imp.xml.pecan.impl.runtime.UnmarshallableObject, imp.xml.pecan.impl.runtime.XMLSerializable, imp.xml.pecan.impl.runtime.ValidatableObject
{

    /**
     * Filled when the class is initialised; a failed lookup surfaces as NoClassDefFoundError from
     * loadClass.
     */
    public static final java.lang.Class version = (LspStatsImpl.jaxbVersionClass == null) ? (LspStatsImpl.jaxbVersionClass = loadClass("imp.xml.pecan.impl.JAXBVersion")) : LspStatsImpl.jaxbVersionClass;
    /**
     * Same lazy lookup as getPrimaryInterface, and it fills the same cached lspStatsClass field.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return lspStatsClass == null ? (lspStatsClass = loadClass("imp.xml.pecan.LspStats")) : lspStatsClass;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "LspStats";
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the values it reads land in
     * this object.
     */
    public imp.xml.pecan.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
        return new imp.xml.pecan.impl.LspStatsImpl.Unmarshaller(context);
    }

    /**
     * The calls must follow this order: namespace declarations, then attributes, then content,
     * each closed by its end marker before the next group starts.
     */
    public void serializeBody(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "LspStats");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty, so a caller that asks this object for attributes gets nothing; the element's own
     * attributes are written inside its start tag by serializeBody through the superclass.
     */
    public void serializeAttributes(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        ;
    }

    /**
     * Empty for the same reason as serializeAttributes; namespace declarations come from
     * super.serializeURIs inside serializeBody.
     */
    public void serializeURIs(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (lspStatsClass == null ? (lspStatsClass = loadClass("imp.xml.pecan.LspStats")) : lspStatsClass);
    }

    /**
     * The grammar is deserialized once and cached in the static schemaFragment; later calls only
     * wrap it in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class lspStatsClass;

    /**
     * Turns the checked ClassNotFoundException into an Error, so the static initialiser and
     * getters need no throws clause.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch( java.lang.ClassNotFoundException e ) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    // state machine that reads the LspStats element and hands its attributes to nested handlers
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Delegates to the public constructor first and then overrides the starting state, so a
         * parent can resume the machine part-way through.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing LspStatsImpl, the object this handler fills.
         */
        public java.lang.Object owner() {
            return imp.xml.pecan.impl.LspStatsImpl.this;
        }

        /**
         * State 0 waits for the opening LspStats tag and state 1 forwards events while its
         * attributes are pending. State 3 means the element is finished, so the event goes back to
         * the parent. Anything unmatched falls through to the superclass.
         */
        public void enterElement(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int $or;
            switch (state) {
            case 0:
                if (("LspStats" == ___local)&&("" == ___uri)) {
                    // Saves the tag's attributes in the context so that later states can find and
                    // consume egressNode and ingressNode.
                    context.pushAttributes(__atts, ((boolean) false));
                    state = 1;
                    return ;
                }
                break;
            case 1:
                $or = 0;
                // getAttribute yields a non-negative index only when the attribute is still
                // pending; consuming it and replaying the event on the current handler lets that
                // attribute be processed before the element's content.
                if (($or |= (context.getAttribute("", "egressNode"))) >= 0) {
                    context.consumeAttribute($or);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                $or = 0;
                if (($or |= (context.getAttribute("", "ingressNode"))) >= 0) {
                    context.consumeAttribute($or);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
                break;
            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * State 2 is reached only after an attribute handler was spawned. Leaving the LspStats tag
         * there pops the saved attributes and moves to state 3, so the next event returns to the
         * parent.
         */
        public void leaveElement(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int $or;
            switch (state) {
            case 1:
                $or = 0;
                if (($or |= (context.getAttribute("", "egressNode"))) >= 0) {
                    context.consumeAttribute($or);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                $or = 0;
                if (($or |= (context.getAttribute("", "ingressNode"))) >= 0) {
                    context.consumeAttribute($or);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case 2:
                if (("LspStats" == ___local)&&("" == ___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
                break;
            case 3:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * In state 1, either of the two attribute names spawns a LspStatsTypeImpl.Unmarshaller
         * that resumes this machine in state 2 when it is done.
         */
        public void enterAttribute(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int $or;
            switch (state) {
            case 1:
                $or = 0;
                // Each test gives 0 on a match and -1 otherwise, and AND-ing them gives 0 if any
                // name matches. Shifting left then right by 31 keeps 0 as 0 and -1 as -1. For
                // local "egressNode" with an empty URI the first term is 0, the result is 0 and
                // the branch runs; for "foo" all terms are -1 and it is skipped.
                if (($or |= (((((("egressNode" == ___local)&&("" == ___uri))?0 : -1)&((("ingressNode" == ___local)&&("" == ___uri))?0 : -1)&((("ingressNode" == ___local)&&("" == ___uri))?0 : -1))<<31)>>31)) >= 0) {
                    spawnHandlerFromEnterAttribute(((imp.xml.pecan.impl.runtime.UnmarshallingEventHandler)((LspStatsTypeImpl) LspStatsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
                $or = 0;
                if (($or |= (((((("ingressNode" == ___local)&&("" == ___uri))?0 : -1)&((("egressNode" == ___local)&&("" == ___uri))?0 : -1)&((("ingressNode" == ___local)&&("" == ___uri))?0 : -1))<<31)>>31)) >= 0) {
                    spawnHandlerFromEnterAttribute(((imp.xml.pecan.impl.runtime.UnmarshallingEventHandler)((LspStatsTypeImpl) LspStatsImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                    return ;
                }
                break;
            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors leaveElement's state 1: pending attributes are consumed and the event is
         * replayed on the handler that now owns it.
         */
        public void leaveAttribute(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int $or;
            switch (state) {
            case 1:
                $or = 0;
                if (($or |= (context.getAttribute("", "egressNode"))) >= 0) {
                    context.consumeAttribute($or);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                $or = 0;
                if (($or |= (context.getAttribute("", "ingressNode"))) >= 0) {
                    context.consumeAttribute($or);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
                break;
            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 first flushes a pending attribute to its handler, and text in state 3
         * goes back to the parent.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int $or;
                switch (state) {
                case 1:
                    $or = 0;
                    if (($or |= (context.getAttribute("", "egressNode"))) >= 0) {
                        context.consumeAttribute($or);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    $or = 0;
                    if (($or |= (context.getAttribute("", "ingressNode"))) >= 0) {
                        context.consumeAttribute($or);
                        context.getCurrentHandler().text(value);
                        return ;
                    }
                    break;
                case 3:
                    revertToParentFromText(value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while converting or routing the text are passed to this handler
                // rather than leaving the method unchecked.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
