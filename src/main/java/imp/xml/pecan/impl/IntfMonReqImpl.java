/*
 * Maps the IntfMonReq element, which has no namespace, onto the content handled by
 * IntfMonReqTypeImpl. It adds element-level serialization, validation and a SAX-driven
 * unmarshaller on top of that type. Serialization wraps the inherited namespace URIs, attributes
 * and body in a start and end IntfMonReq tag. The inner Unmarshaller is a state machine. State 0
 * expects the start tag, state 1 hands the enablePassword or node attribute to the type's own
 * unmarshaller, state 2 waits for the matching end tag, and state 3 passes every later event back
 * to the parent handler. The validator grammar is built on first use and kept in a static field
 * that all instances share.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IntfMonReqImpl
    extends IntfMonReqTypeImpl
    implements IntfMonReq, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    /**
     * Null until createRawValidator first runs; after that, every instance reuses the same
     * grammar.
     */
    private static Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return IntfMonReq.class;
    }

    /**
     * The empty namespace and this local name are the same values that the serializer writes and
     * the unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "IntfMonReq";
    }

    /**
     * Each call makes a new handler tied to this instance, so the parsed values are stored in this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IntfMonReqImpl.Unmarshaller(context);
    }

    /**
     * The steps must run in this order because endNamespaceDecls and endAttributes close the
     * namespace and attribute sections before the next section starts. The inherited parts are
     * called through super because this class's own serializeURIs and serializeAttributes write
     * nothing.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "IntfMonReq");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty, so a caller that asks this element for attributes gets none; the type's attributes
     * are written inside serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return IntfMonReq.class;
    }

    /**
     * The grammar is deserialized once, but each call still returns a new declaration over that
     * shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The state field starts at 0 and only moves forward: 0, then 1, then 2 after a spawned type
     * handler returns, then 3.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a handler start at a given state instead of the state the public constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The object being filled is the enclosing IntfMonReqImpl instance, not a new one.
         */
        public Object owner() {
            return IntfMonReqImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  0 :
                    // The names are compared with ==, so they match only when the caller passes
                    // the same String instances as these literals.
                    if (("IntfMonReq" == ___local)&&("" == ___uri)) {
                        // The attributes are saved so that state 1 can look up enablePassword and
                        // node; popAttributes in leaveElement undoes this push.
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // When content starts while an attribute is still unconsumed, that attribute
                    // is consumed first and the event is sent again to the context's current
                    // handler. enablePassword is checked before node.
                    int idx = context.getAttribute("", "enablePassword");
                    if (idx>= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    idx = context.getAttribute("", "node");
                    if (idx>= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // Once the element is complete, any further event belongs to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int received;
            switch (this.state) {
                case  2 :
                    // received is 0 only for the closing IntfMonReq tag and -1 for anything else;
                    // -1 falls through to the base handler.
                    received = (((("IntfMonReq" == ___local)&&("" == ___uri))?0 : -1));
                    switch (received) {
                        case  0 :
                            context.popAttributes();
                            this.state = 3;
                            return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // This covers an element with no content. For example, with a node attribute
                // present, the leave event first consumes node and goes to the current handler.
                // The flow then comes back in state 2, where the closing tag matches and moves the
                // handler to state 3.
                case  1 :
                    int idx = context.getAttribute("", "enablePassword");
                    if (idx>= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "node");
                    if (idx>= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int received;
            switch (this.state) {
                case  1 :
                    // enablePassword maps to 0, node maps to 1, and any other attribute maps to
                    // -1.
                    received = (((("enablePassword" == ___local)&&("" == ___uri))?0 :((("node" == ___local)&&("" == ___uri))?1 : -1)));
                    switch (received) {
                        case  0 :
                            // Both attributes are handed to a new unmarshaller for the type, and 2
                            // is the state this handler resumes in after that handler finishes.
                            spawnHandlerFromEnterAttribute((((IntfMonReqTypeImpl) IntfMonReqImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                        case  1 :
                            spawnHandlerFromEnterAttribute((((IntfMonReqTypeImpl) IntfMonReqImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                            return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  1 :
                    // Same attribute check as in enterElement, so a pending attribute is always
                    // consumed before the event is forwarded.
                    int idx = context.getAttribute("", "enablePassword");
                    if (idx>= 0) {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    idx = context.getAttribute("", "node");
                    if (idx>= 0) {
                        context.consumeAttribute(idx);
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

        /**
         * Unlike the other event methods, no base-class call follows the switch, so text arriving
         * in states 0 and 2 does nothing here.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        int idx = context.getAttribute("", "enablePassword");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        idx = context.getAttribute("", "node");
                        if (idx>= 0) {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling the text, including one from the
                // forwarded handler, is passed on with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
