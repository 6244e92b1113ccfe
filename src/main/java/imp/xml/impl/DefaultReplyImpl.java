/*
 * Binds the DefaultReply element to the content model inherited from DefaultReplyTypeImpl.
 * Serialization wraps the inherited URIs, attributes and body in a DefaultReply start and end tag.
 * The nested Unmarshaller is a small state machine that reads that element from SAX-style events
 * and hands its foreignTag attribute to the supertype's own unmarshaller. Validation builds a
 * document declaration from a grammar that is deserialized once and then cached in a static field
 * shared by all instances.
 */
package imp.xml.impl;

public class DefaultReplyImpl
    extends imp.xml.impl.DefaultReplyTypeImpl
    implements imp.xml.DefaultReply, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, imp.xml.impl.runtime.UnmarshallableObject, imp.xml.impl.runtime.XMLSerializable, imp.xml.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);

    /**
     * These two methods identify this element to the runtime by namespace URI and local name.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "DefaultReply";
    }

    public imp.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
        return new DefaultReplyImpl.Unmarshaller(context);
    }

    /**
     * Order matters to the serializer: namespace declarations must be closed before attributes are
     * written, and attributes closed before body content. The supertype's methods supply each
     * part, so this class's own empty overrides below are bypassed.
     */
    public void serializeBody(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "DefaultReply");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already emits the inherited attributes inside the
     * DefaultReply tag, so a caller using these methods on this object gets nothing extra.
     */
    public void serializeAttributes(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.DefaultReply.class);
    }

    /**
     * The grammar is deserialized only on the first call and the static copy is reused afterwards,
     * while each call still returns a fresh declaration wrapping it.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }



    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.DefaultReply.class);
    }


    /**
     * States: 0 waits for the DefaultReply start tag, 1 is inside it before the foreignTag content
     * is handled, 2 waits for the matching end tag, and 3 means the element is finished and every
     * further event goes back to the parent handler.
     */
    public class Unmarshaller
        extends imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of 0.
         */
        protected Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(((imp.xml.impl.runtime.UnmarshallingContext) context));
            state = startState;
        }

        public Object owner() {
            return ((imp.xml.impl.DefaultReplyImpl) DefaultReplyImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            switch (state) {
                // Once this element is done, the start tag belongs to some other element, so it is
                // re-dispatched to the parent handler.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                // If a foreignTag attribute is still pending, it is consumed first and the event
                // is forwarded to whatever handler is current afterwards; otherwise the element is
                // unexpected and the superclass handles it.
                case  1 :
                    action0 = context.getAttribute("", "foreignTag");
                    if (action0 >= 0) {
                        context.consumeAttribute(action0);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  0 :
                    if (("DefaultReply" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed so that state 1 can look up foreignTag; they are
                        // popped again at the end tag.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the matching end tag closes the element, and popping here balances the
                    // push made in state 0.
                    if (("DefaultReply" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  1 :
                    action0 = context.getAttribute("", "foreignTag");
                    if (action0 >= 0) {
                        context.consumeAttribute(action0);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("foreignTag" == ___local)&&("" == ___uri)) {
                        // The supertype's unmarshaller reads the attribute content, and when it
                        // returns, parsing continues in state 2.
                        spawnHandlerFromEnterAttribute((((imp.xml.impl.DefaultReplyTypeImpl) imp.xml.impl.DefaultReplyImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    action0 = context.getAttribute("", "foreignTag");
                    if (action0 >= 0) {
                        context.consumeAttribute(action0);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            // Text in states 0 and 2 falls through the switch and is dropped without error.
            // Runtime errors raised while handling the value are routed to the unexpected-text
            // handling rather than propagating.
            try {
                int action0 = 0;
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        action0 = context.getAttribute("", "foreignTag");
                        if (action0 >= 0) {
                            context.consumeAttribute(action0);
                            context.getCurrentHandler().text(value);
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
