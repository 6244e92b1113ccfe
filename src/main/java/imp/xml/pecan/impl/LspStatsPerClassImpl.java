/*
 * Maps the LspStatsPerClass element, with no namespace, onto an object whose body and attributes
 * are handled by LspStatsPerClassTypeImpl. To write it, serializeBody wraps the superclass's
 * namespaces, attributes and body in this element's start and end tags. To read it,
 * createUnmarshaller returns an inner state machine. That machine matches the start tag and hands
 * each of the delay, loss, rate and srvClass attributes to the superclass's own Unmarshaller. It
 * then matches the end tag and returns control to the parent handler. createRawValidator builds a
 * schema grammar on first use and keeps it in a static field shared by all instances.
 */
package imp.xml.pecan.impl;

import com.sun.xml.bind.JAXBObject;

public class LspStatsPerClassImpl extends imp.xml.pecan.impl.LspStatsPerClassTypeImpl
    implements imp.xml.pecan.LspStatsPerClass, com.sun.xml.bind.RIElement, JAXBObject, imp.xml.pecan.impl.runtime.UnmarshallableObject, imp.xml.pecan.impl.runtime.XMLSerializable, imp.xml.pecan.impl.runtime.ValidatableObject
{

    /**
     * Public constant exposing the JAXBVersion class, so any reference to this class also brings
     * that class in.
     */
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    /**
     * Null until the first createRawValidator call fills it; being static, one grammar then serves
     * every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    /**
     * Static form of getPrimaryInterface, returning the same interface without needing an
     * instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.pecan.LspStatsPerClass.class);
    }
    
    /**
     * With the local name below, this names the element as LspStatsPerClass with an empty
     * namespace URI, the same pair serializeBody writes and the Unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "LspStatsPerClass";
    }
    
    /**
     * Each call builds a new handler bound to this object, so the values parsed from the document
     * are stored on this instance and not on a shared one.
     */
    public imp.xml.pecan.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
        return new LspStatsPerClassImpl.Unmarshaller(context);
    }
    
    public void serializeBody(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The calls must keep this order: namespace declarations end before attributes, and
        // attributes end before child content. The super calls reach the superclass versions
        // directly, so the empty overrides below are not used here.
        context.startElement("", "LspStatsPerClass");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }
    
    /**
     * Empty because this element's attributes are already written inside its own start tag by
     * serializeBody. A caller asking this object for attributes to put on an enclosing element
     * gets none.
     */
    public void serializeAttributes(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    /**
     * Empty for the same reason as serializeAttributes: namespace declarations are written inside
     * this element by serializeBody.
     */
    public void serializeURIs(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.pecan.LspStatsPerClass.class);
    }
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only once and then reused. Each call still returns a new
        // validator wrapping that shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                 "" );
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * Uses the inherited state field. In state 0 it waits for the start tag, and in state 1 it is
     * inside the tag with attributes pending. In state 2 it waits for the end tag after an
     * attribute handler has finished, and in state 3 it passes every event back to the parent.
     * Events that no state accepts fall through to the superclass.
     */
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }
        
        /**
         * Lets a caller start partway through the element: the public constructor runs first, then
         * state is overwritten with the given value.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int __state) {
            this(context);
            state = __state;
        }
        
        public java.lang.Object owner() {
            return LspStatsPerClassImpl.this;
        }
        
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int __cookie__;
            // In state 1 each handler first checks, in the fixed order delay, loss, rate,
            // srvClass, for an attribute that is still unconsumed. If it finds one, it consumes
            // that attribute and replays the same event to whichever handler the context now
            // reports as current. The event is acted on only after every pending attribute is
            // gone.
            switch (state) {
                case  1 :
                    __cookie__ = context.getAttribute("", "delay");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "loss");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "rate");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "srvClass");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  0 :
                    // The == test compares references, so a match needs the parser to supply the
                    // same String instances as these literals, as with interned names.
                    if (("LspStatsPerClass" == ___local)&&("" == ___uri)) {
                        // Pushing the attributes is what lets the getAttribute lookups in state 1
                        // find them; they stay pushed until the matching end tag pops them.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is finished, any further event belongs to the enclosing
                    // content, so control and the event go back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __cookie__;
            switch (state) {
                case  1 :
                    __cookie__ = context.getAttribute("", "delay");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "loss");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "rate");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "srvClass");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    // Reached only after the attribute handler has returned this handler to state
                    // 2. The pop here balances the push done on the start tag.
                    if (("LspStatsPerClass" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        // Moving to state 3 means the next event of any kind, after this end tag,
                        // is handed to the parent.
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1 :
                    if (("" == ___uri)&&("delay" == ___local)) {
                        // Each of the four attribute names starts the same superclass Unmarshaller
                        // on this object, passing 2 as the next state. For example, delay seen
                        // first starts it, and any later attribute is found again by the state 1
                        // lookups. The four branches differ only in the name they test.
                        spawnHandlerFromEnterAttribute((((LspStatsPerClassTypeImpl) LspStatsPerClassImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("" == ___uri)&&("loss" == ___local)) {
                        spawnHandlerFromEnterAttribute((((LspStatsPerClassTypeImpl) LspStatsPerClassImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("" == ___uri)&&("rate" == ___local)) {
                        spawnHandlerFromEnterAttribute((((LspStatsPerClassTypeImpl) LspStatsPerClassImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    if (("" == ___uri)&&("srvClass" == ___local)) {
                        spawnHandlerFromEnterAttribute((((LspStatsPerClassTypeImpl) LspStatsPerClassImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    // An attribute outside these four, or one arriving in state 0 or 2, reaches
                    // the superclass handler below.
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int __cookie__;
            switch (state) {
                case  1 :
                    __cookie__ = context.getAttribute("", "delay");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "loss");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "rate");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    __cookie__ = context.getAttribute("", "srvClass");
                    if (__cookie__ >= 0) {
                        context.consumeAttribute(__cookie__);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Unlike the other handlers there is no fall-through to the superclass, so text
                // arriving in state 0 or 2 is ignored without any error.
                switch (state) {
                    case  1 :
                        int __cookie__;
                        __cookie__ = context.getAttribute("", "delay");
                        if (__cookie__ >= 0) {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        __cookie__ = context.getAttribute("", "loss");
                        if (__cookie__ >= 0) {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        __cookie__ = context.getAttribute("", "rate");
                        if (__cookie__ >= 0) {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        __cookie__ = context.getAttribute("", "srvClass");
                        if (__cookie__ >= 0) {
                            context.consumeAttribute(__cookie__);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while the text is handled, whether here or in a
                // handler it was passed on to, is reported through handleUnexpectedTextException
                // along with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }
        
    }
    
}
