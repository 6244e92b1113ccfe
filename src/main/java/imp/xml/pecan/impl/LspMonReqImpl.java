/*
 * Binds the LspMonReq element, which has no namespace, to the LspMonReqTypeImpl content it
 * extends, for the JAXB runtime. serializeBody writes the element's tags around the superclass's
 * namespaces, attributes and body. The inner Unmarshaller takes SAX-style events through four
 * states. In state 0 it waits for the start tag. In state 1 it holds the pushed attributes and
 * hands egressNode, ingressEnablePassword or ingressNode to a superclass unmarshaller, which
 * returns in state 2. State 2 waits for the end tag, and state 3 hands control back to the parent
 * handler. createRawValidator shares one lazily built grammar across all instances.
 */
package imp.xml.pecan.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

@SuppressWarnings({"all"})
public class LspMonReqImpl
    extends imp.xml.pecan.impl.LspMonReqTypeImpl
    implements LspMonReq, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    // Built on the first createRawValidator call and then reused, since the field is static and
    // shared by every instance.
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return LspMonReq.class;
    }

    // Together with the local name, this names the element LspMonReq in no namespace, the same
    // pair that serializeBody writes and the Unmarshaller matches.
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "LspMonReq";
    }

    // Each call returns a new handler bound to this object, so parsed values land in this
    // instance, the one owner() returns.
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new imp.xml.pecan.impl.LspMonReqImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The order follows the serializer protocol: namespace declarations are closed before
        // attributes, and attributes before child content, with the superclass supplying each
        // part.
        context.startElement("", "LspMonReq");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    // Empty because serializeBody writes the whole element, superclass attributes included, inside
    // its own start tag, so nothing is added to an enclosing element's attribute list.
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    // Empty for the same reason: the namespace URIs come from super.serializeURIs within
    // serializeBody.
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return imp.xml.pecan.impl.LspMonReqImpl.PRIMARY_INTERFACE_CLASS();
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The deserialized grammar is cached, so later calls only wrap it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Event handler for one LspMonReq element; the methods below test and advance the inherited
    // state field.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume partway, e.g. with startState 2 the handler only waits for the
         * LspMonReq end tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing LspMonReqImpl, the object that this handler and the spawned
         * superclass handler fill in.
         */
        public java.lang.Object owner() {
            return imp.xml.pecan.impl.LspMonReqImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // action stays -1 unless a pending attribute is found, and attIdx then holds its index
            // in the context.
            int action = - 1;
            int attIdx = - 1;
            // In state 1 the three known attributes still pending in the context are checked in a
            // fixed order; the first found, say egressNode, sets attIdx and action 0.
            if ((state == 1)) {
                attIdx = context.getAttribute("", "egressNode");
                if (attIdx >= 0) {
                    action = 0;
                } else {
                    attIdx = context.getAttribute("", "ingressEnablePassword");
                    if (attIdx >= 0) {
                        action = 0;
                    } else {
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            action = 0;
                        }
                    }
                }
            }
            switch (action) {
                case  0:
                    // Once the attribute is consumed, the event is replayed to whichever handler
                    // the context now reports as current, so the event is not lost.
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                    return;
                default:
                    if (state == 0) {
                        // Names are compared with ==, which matches only the same String instances
                        // as these literals, such as interned ones.
                        if ((("LspMonReq" == ___local)&&("" == ___uri))) {
                            // Attributes are pushed so that state 1 can find them with
                            // getAttribute; leaveElement pops them in state 2.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                    }
                    // State 3 means this element is finished, so the event belongs to the parent
                    // handler and is passed back.
                    if (state == 3) {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            // Any event not handled above falls to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // This is the same pending-attribute check as in enterElement, so an end tag that
            // arrives while attributes are still pending drains them first.
            int action = - 1;
            int attIdx = - 1;
            if ((state == 1)) {
                attIdx = context.getAttribute("", "egressNode");
                if (attIdx >= 0) {
                    action = 0;
                } else {
                    attIdx = context.getAttribute("", "ingressEnablePassword");
                    if (attIdx >= 0) {
                        action = 0;
                    } else {
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            action = 0;
                        }
                    }
                }
            }
            switch (action) {
                case  0:
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                    return;
                default:
                    // Reached after the spawned handler returns in state 2; the matching end tag
                    // pops the attributes pushed in enterElement, which keeps the context's
                    // attribute stack balanced.
                    if (state == 2) {
                        if ((("LspMonReq" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                    }
                    if (state == 3) {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            if ((state == 1)) {
                if (("egressNode" == ___local)&&("" == ___uri)) {
                    // Each of the three attributes starts the same superclass unmarshaller to read
                    // the LspMonReqType content into this object; the 2 is the state this handler
                    // resumes in when that handler finishes.
                    spawnHandlerFromEnterAttribute(((((LspMonReqTypeImpl) LspMonReqImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                    return ;
                }
                if (("ingressEnablePassword" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(((((LspMonReqTypeImpl) LspMonReqImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                    return ;
                }
                if (("ingressNode" == ___local)&&("" == ___uri)) {
                    spawnHandlerFromEnterAttribute(((((LspMonReqTypeImpl) LspMonReqImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                    return ;
                }
            }
            // An attribute that starts after the element has ended belongs to the parent, so
            // control reverts.
            if (state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // The pending-attribute check is repeated here so that an attribute end in state 1
            // first drains any remaining known attributes.
            int action = - 1;
            int attIdx = - 1;
            if ((state == 1)) {
                attIdx = context.getAttribute("", "egressNode");
                if (attIdx >= 0) {
                    action = 0;
                } else {
                    attIdx = context.getAttribute("", "ingressEnablePassword");
                    if (attIdx >= 0) {
                        action = 0;
                    } else {
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            action = 0;
                        }
                    }
                }
            }
            switch (action) {
                case  0:
                    context.consumeAttribute(attIdx);
                    context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                    return;
                default:
                    // Outside states 1 and 3, an attribute end is not handled here and goes to the
                    // base class.
                    if (state == 3) {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action = - 1;
                int attIdx = - 1;
                // Text in state 1 also first drains a pending known attribute, replaying the text
                // to the handler that is current afterwards.
                if ((state == 1)) {
                    attIdx = context.getAttribute("", "egressNode");
                    if (attIdx >= 0) {
                        action = 0;
                    } else {
                        attIdx = context.getAttribute("", "ingressEnablePassword");
                        if (attIdx >= 0) {
                            action = 0;
                        } else {
                            attIdx = context.getAttribute("", "ingressNode");
                            if (attIdx >= 0) {
                                action = 0;
                            }
                        }
                    }
                }
                switch (action) {
                    case  0:
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().text(value);
                        return;
                    default:
                        // Text after the element has ended is handed back to the parent handler.
                        if (state == 3) {
                            revertToParentFromText(value);
                            return ;
                        }
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException raised while handling text is passed, with the offending
                // value, to handleUnexpectedTextException instead of propagating unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
