/*
 * Maps an XML element named Error onto the content handled by ErrorTypeImpl, for both writing and
 * reading. Serialization puts the superclass's namespace declarations, attributes and body inside
 * one Error start tag and end tag. Unmarshalling runs a small state machine: state 0 waits for the
 * Error start tag, state 1 waits for content and hands it to a spawned ErrorTypeImpl unmarshaller,
 * state 2 waits for the matching end tag, and state 3 returns control to the parent handler.
 * Validation builds a grammar on first use and caches it in a static field that all instances
 * share.
 */
package imp.xml.impl;

/**
 * Implements <code>imp.xml.Error</code> by extending <code>ErrorTypeImpl</code>.
 * 
 */
public class ErrorImpl
    extends imp.xml.impl.ErrorTypeImpl
    implements imp.xml.Error, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, imp.xml.impl.runtime.UnmarshallableObject, imp.xml.impl.runtime.XMLSerializable, imp.xml.impl.runtime.ValidatableObject
{

    public static final Class version = (imp.xml.impl.JAXBVersion.class);

    /**
     * This method and ____jaxb_ri____getLocalName report the same element name that serializeBody
     * writes and the unmarshaller matches, so all three must change together.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return  "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return  "Error";
    }

    /**
     * Each call returns a new handler bound to this instance, so the unmarshalled content is
     * stored into this object.
     */
    public imp.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
        return new imp.xml.impl.ErrorImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs this order: namespace declarations before endNamespaceDecls, attributes
     * before endAttributes, and child content only after both.
     */
    public void serializeBody(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "Error");
        // These calls name the superclass explicitly because this class's own serializeURIs and
        // serializeAttributes are empty.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a caller writing this object's attributes onto an enclosing element emits
     * nothing; serializeBody writes the ErrorType attributes only inside the Error tag.
     */
    public void serializeAttributes(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports the Error interface as the type this implementation stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.Error.class);
    }

    /**
     * The first call deserializes the grammar and stores it in schemaFragment; later calls on any
     * instance reuse it and only wrap it in a new document declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.Error.class);
    }

    /**
     * Event handler that unmarshals one Error element. Its int state, inherited from the
     * superclass, records progress through the states described above. Each callback first picks
     * an action from the current state and the event, then carries that action out.
     */
    public class Unmarshaller
        extends imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start partway through the machine, for example at state 1 when the Error
         * start tag has already been consumed.
         */
        protected Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the ErrorImpl instance being filled.
         */
        public java.lang.Object owner() {
            return imp.xml.impl.ErrorImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            // The do-while body runs only once; the loop exists so that a labelled break can leave
            // the switch as soon as an action is chosen. If action0 is still -1 afterwards, the
            // event goes to the superclass method at the end.
            ActionLoop:
            do {
                switch (state) {
                    // In state 1, an attribute still pending on the context means the ErrorType
                    // content has not been read yet. Consuming it makes the context process that
                    // attribute, and the current event is then sent on to whichever handler is
                    // current.
                    case  1 :
                        int idx0 = context.getAttribute("", "foreignTag");
                        if (idx0 >= 0) {
                            action0 = 1;
                            context.consumeAttribute(idx0);
                            break ActionLoop;
                        }
                        int idx1 = context.getAttribute("", "tag");
                        if (idx1 >= 0) {
                            action0 = 1;
                            context.consumeAttribute(idx1);
                            break ActionLoop;
                        }
                        break;
                    case  3 :
                        action0 = 2;
                        break ActionLoop;
                    case  0 :
                        // Names are compared with ==, so a match needs the context to pass the
                        // same String instances as these literals, as interned names are.
                        if (("Error" == ___local)&&("" == ___uri)) {
                            action0 = 0;
                            break ActionLoop;
                        }
                        break;
                }
                break;
            } while (true);
            switch (action0) {
                case  2 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // Pushing the attributes makes them available to the getAttribute and
                    // consumeAttribute calls made in state 1.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return ;
                case  1 :
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that no state accepts, such as another start tag in state 2, go to the
            // superclass, which decides how to report them.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            ActionLoop:
            do {
                switch (state) {
                    case  1 :
                        int idx0 = context.getAttribute("", "foreignTag");
                        if (idx0 >= 0) {
                            action0 = 1;
                            context.consumeAttribute(idx0);
                            break ActionLoop;
                        }
                        int idx1 = context.getAttribute("", "tag");
                        if (idx1 >= 0) {
                            action0 = 1;
                            context.consumeAttribute(idx1);
                            break ActionLoop;
                        }
                        break;
                    // Once the element is complete, any further event belongs to the enclosing
                    // content, so it is handed back to the parent handler.
                    case  3 :
                        action0 = 2;
                        break ActionLoop;
                    // State 2 is reached after the spawned ErrorType handler returns; only the
                    // matching Error end tag moves the machine on.
                    case  2 :
                        if (("Error" == ___local)&&("" == ___uri)) {
                            action0 = 0;
                            break ActionLoop;
                        }
                        break;
                }
                break;
            } while (true);
            switch (action0) {
                case  0 :
                    // Popping here balances the push made on the start tag, so the attribute stack
                    // is restored for the parent before state 3.
                    context.popAttributes();
                    state = 3;
                    return ;
                case  2 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            ActionLoop:
            do {
                switch (state) {
                    case  1 :
                        // Either foreignTag or tag starts the ErrorType content. Both branches
                        // spawn the same superclass unmarshaller, and when it finishes, this
                        // handler resumes in state 2.
                        if (("foreignTag" == ___local)&&("" == ___uri)) {
                            action0 = 0;
                            break ActionLoop;
                        }
                        if (("tag" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break ActionLoop;
                        }
                        break;
                    case  3 :
                        action0 = 2;
                        break ActionLoop;
                }
                break;
            } while (true);
            switch (action0) {
                case  2 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // The argument 2 is the state this handler takes when the spawned child
                    // returns control.
                    spawnHandlerFromEnterAttribute(((imp.xml.impl.ErrorTypeImpl) imp.xml.impl.ErrorImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
                case  1 :
                    spawnHandlerFromEnterAttribute(((imp.xml.impl.ErrorTypeImpl) imp.xml.impl.ErrorImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles state 1 the same way leaveElement does: a remaining attribute is consumed before
         * the event is sent on.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            ActionLoop:
            do {
                // Unlike enterElement and leaveElement, this switch has no case for state 2, so a
                // leaving attribute in that state falls through to the superclass.
                switch (state) {
                    case  1 :
                        int idx0 = context.getAttribute("", "foreignTag");
                        if (idx0 >= 0) {
                            action0 = 0;
                            context.consumeAttribute(idx0);
                            break ActionLoop;
                        }
                        int idx1 = context.getAttribute("", "tag");
                        if (idx1 >= 0) {
                            action0 = 0;
                            context.consumeAttribute(idx1);
                            break ActionLoop;
                        }
                        break;
                    case  3 :
                        action0 = 1;
                        break ActionLoop;
                }
                break;
            } while (true);
            switch (action0) {
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text follows the same state logic as the other callbacks, with one extra path for
         * content that has no attributes.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action0 = -1;
                ActionLoop:
                do {
                    switch (state) {
                        case  1 :
                            int idx0 = context.getAttribute("", "foreignTag");
                            if (idx0 >= 0) {
                                action0 = 0;
                                context.consumeAttribute(idx0);
                                break ActionLoop;
                            }
                            int idx1 = context.getAttribute("", "tag");
                            if (idx1 >= 0) {
                                action0 = 0;
                                context.consumeAttribute(idx1);
                                break ActionLoop;
                            }
                            // In state 1, text with neither attribute present still starts the
                            // ErrorType handler. An Error element whose only content is text is
                            // therefore read by the superclass unmarshaller, which then returns to
                            // state 2.
                            action0 = 2;
                            break ActionLoop;
                        case  3 :
                            action0 = 1;
                            break ActionLoop;
                    }
                    break;
                } while (true);
                switch (action0) {
                    case  1 :
                        revertToParentFromText(value);
                        return ;
                    case  0 :
                        context.getCurrentHandler().text(value);
                        return ;
                    case  2 :
                        spawnHandlerFromText(((imp.xml.impl.ErrorTypeImpl) imp.xml.impl.ErrorImpl.this).new Unmarshaller(context), 2, value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime exception raised while the text is processed does not propagate from
                // this method; it goes to handleUnexpectedTextException together with the text
                // that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
