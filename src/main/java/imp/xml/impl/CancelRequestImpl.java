/*
 * Binds an XML element named CancelRequest in the empty namespace to an object whose content comes
 * from CancelRequestTypeImpl, adding the element wrapper when writing and when reading.
 * serializeBody writes the start tag, then hands namespace declarations, attributes and content to
 * the superclass before closing the tag. The inner Unmarshaller is a state machine over SAX-style
 * events: state 0 waits for the start tag, 1 hands content to a superclass unmarshaller, 2 waits
 * for the end tag, and 3 returns control to the parent handler. createRawValidator builds its
 * grammar on first use and caches it in a static field shared by all instances.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import imp.xml.CancelRequest;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CancelRequestImpl extends imp.xml.impl.CancelRequestTypeImpl implements JAXBObject ,RIElement ,XMLSerializable ,ValidatableObject ,imp.xml.CancelRequest ,UnmarshallableObject {

    /**
     * Null until the first createRawValidator call fills it; being static, one copy serves every
     * instance.
     */
    private static Grammar schemaFragment = null;
    public final static Class version;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return CancelRequest.class;
    }

    /**
     * Together with the local name below this gives the element's qualified name, the empty
     * namespace plus CancelRequest, the same pair that serializeBody writes and the unmarshaller
     * matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "CancelRequest";
    }

    /**
     * Each call builds a fresh Unmarshaller bound to this instance, so the values it reads are
     * stored into this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CancelRequestImpl.Unmarshaller(context);
    }

    /**
     * The calls follow the serializer's phases: start tag, namespace declarations, end of
     * declarations, attributes, end of attributes, then child content. The super calls reach the
     * superclass methods directly, bypassing the empty overrides below.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "CancelRequest");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes the superclass's attributes inside the
     * CancelRequest start tag, so a caller of this method writes nothing outside that tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: serializeBody emits the namespace
     * declarations itself.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The grammar is deserialized only while the static field is null, so later calls reuse it,
     * but each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment  = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    static {
        version = JAXBVersion.class;
    }

    /**
     * An inner class, so each handler writes into the CancelRequestImpl that created it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the public constructor first and only then overrides state, so a caller can start
         * the machine partway, for example at 2 to wait only for the closing tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object this handler fills.
         */
        public Object owner() {
            return imp.xml.impl.CancelRequestImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop body runs once: each case either returns or breaks out of the switch, and
            // the break after the switch leaves the loop, so an event no case accepts falls
            // through to the superclass handler.
            while (true) {
                switch (state) {
                    case  0 :
                        // The comparison is by reference, so it matches only when the incoming
                        // names are the same String instances as these literals.
                        if ((("CancelRequest" == ___local)&&("" == ___uri))) {
                            // Pushed so that state 1 can look up a tag attribute among them; the
                            // matching popAttributes runs when the end tag arrives in state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // If a tag attribute is still pending it is consumed first, and the same
                        // event is then re-sent to the context's current handler.
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            // Whether the next element is RequestClient or any other, the content
                            // goes to a new CancelRequestTypeImpl unmarshaller; the 2 passed along
                            // is the state in which this handler next sees events, waiting for the
                            // closing tag.
                            if ((("RequestClient" == ___local)&&("" == ___uri))) {
                                spawnHandlerFromEnterElement(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname, __atts);
                                return ;
                            } else {
                                if ((("RequestClient" == ___local)&&("" == ___uri))) {
                                    spawnHandlerFromEnterElement(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                } else {
                                    spawnHandlerFromEnterElement(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname, __atts);
                                    return ;
                                }
                            }
                        }
                    // Once the element is closed, any further event is handed back to the parent
                    // handler.
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts); return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            // An end tag in state 1 still goes through a superclass unmarshaller,
                            // so an empty CancelRequest element gets a content handler too.
                            spawnHandlerFromLeaveElement(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                            return ;
                        }
                    case  2 :
                        // Only the matching CancelRequest end tag moves the machine to 3; any
                        // other end tag in state 2 reaches the superclass handler.
                        if ((("CancelRequest" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname); return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // In state 1 both branches spawn the same superclass unmarshaller, whatever the
            // attribute's name; in states 0 and 2 attribute events go to the superclass.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname); return ;
                case  1 :
                    if ((("tag" == ___local)&&("" == ___uri))) {
                        spawnHandlerFromEnterAttribute(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                        return ;
                    } else {
                        spawnHandlerFromEnterAttribute(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                default:
                    super.enterAttribute(___uri, ___local, ___qname); return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    // As in leaveElement, a pending tag attribute is consumed and the event
                    // re-sent before any content handler is spawned.
                    attIdx = context.getAttribute("", "tag");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    } else {
                        spawnHandlerFromLeaveAttribute(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname); return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname); return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            // States 0 and 2 have no case here, so text arriving there is dropped without any
            // call. A RuntimeException raised while handling text is passed with that text to
            // handleUnexpectedTextException instead of propagating.
            try {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        } else {
                            spawnHandlerFromText(((((CancelRequestTypeImpl) CancelRequestImpl.this).new Unmarshaller(context))), 2, value);
                            return ;
                        }
                    case  3 :
                        revertToParentFromText(value); return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
