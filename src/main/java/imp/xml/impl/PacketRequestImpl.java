/*
 * Binds the PacketRequest element, which has no namespace, to an object whose data and attribute
 * handling come from PacketRequestTypeImpl, and adds the element wrapper for both reading and
 * writing. Writing goes through serializeBody, which puts the inherited namespace, attribute and
 * body output between a PacketRequest start tag and end tag. Reading goes through
 * createUnmarshaller, whose inner Unmarshaller is a state machine driven by SAX-style events. In
 * it, state 0 waits for the start tag, state 1 hands each of eight known attributes to an
 * unmarshaller of the base type, state 2 waits for the end tag and state 3 returns control to the
 * parent handler. createRawValidator supplies a validator built on a grammar that is cached once
 * in a static field.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.PacketRequest;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Fixes the element name to PacketRequest with an empty namespace, so every instance serializes as
 * that element, while all field data and attribute logic are inherited from PacketRequestTypeImpl.
 */
public class PacketRequestImpl extends PacketRequestTypeImpl implements PacketRequest, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);
    /**
     * Shared by all instances; it stays null until the first createRawValidator call fills it, and
     * later calls reuse it.
     */
    private static Grammar schemaFragment;

    /**
     * Reports the PacketRequest interface, rather than this implementation class, as the public
     * type of the object.
     */
    public Class getPrimaryInterface() {
        return (PacketRequest.class);
    }

    /**
     * Together with ____jaxb_ri____getLocalName, this names the element as PacketRequest in the
     * empty namespace; both values must stay equal to the literals used in serializeBody and in
     * the Unmarshaller's tag checks, or written and read documents will disagree.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "PacketRequest";
    }

    /**
     * Each call returns a fresh handler bound to this instance, so values read from the document
     * are stored into this object, which the handler's owner() returns.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PacketRequestImpl.Unmarshaller(context);
    }

    /**
     * Writes the complete element in a fixed order: start tag, namespace declarations, attributes,
     * then body content, then end tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "PacketRequest");
        // super is called directly because this class overrides serializeURIs and
        // serializeAttributes to do nothing; the inherited versions must still run here, inside
        // the element and after startElement.
        super.serializeURIs(context);
        // The namespace phase must be closed before attributes are written, and the attribute
        // phase before body content; reordering these calls would break that sequence.
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that a parent serializing this object's attributes adds nothing to the
     * parent's own tag; this object's attributes are written inside its own PacketRequest element
     * by serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Empty for the same reason as serializeAttributes: namespace declarations for this object are
     * emitted inside its own element by serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (PacketRequest.class);
    }

    /**
     * Builds the grammar lazily and keeps it in the static field; each call returns a new
     * REDocumentDeclaration, but all of them wrap the same Grammar instance.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            // Runs only while the field is still null, so deserialization normally happens once
            // per class rather than once per validator.
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event handler for reading a PacketRequest element. Events a state does not match fall
     * through to the base class methods, except in handleText, and once the state reaches 3 every
     * event is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume at a given state instead of the initial one; for example, passing 1
         * starts as though the start tag had already been read.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing PacketRequestImpl, not the handler itself.
         */
        public Object owner() {
            return (PacketRequestImpl.this);
        }

        /**
         * Only the PacketRequest start tag in state 0 is consumed here. In state 1, a child
         * element first causes one pending attribute to be processed, and state 3 passes the event
         * to the parent.
         */
        public void enterElement(String uri, String local, String qname, Attributes atts)
            throws SAXException
        {
            int idx;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_5;
            int idx_7;
            int idx_9;
            int idx_11;
            switch (state) {
                case  0 :
                    // Names are compared with ==, which compares references, so a match needs the
                    // caller to pass the very same String instances as these literals, for example
                    // interned strings.
                    if (("PacketRequest" == local) && ("" == uri)) {
                        // The element's attributes are pushed onto the context so that state 1 can
                        // look them up and consume them one at a time; they stay there until
                        // popAttributes runs on the end tag.
                        context .pushAttributes(atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // forward the event to the handler of the first pending attribute
                    idx_1 = context .getAttribute("", "collectorClass");
                    // A non-negative index means the attribute is present. The names are checked
                    // in the fixed order collectorClass, emitterClass, endTime, imp, period,
                    // startTime, tag, target, and only the first present one is taken per event.
                    // For example, with both tag and period present, period is handled on this
                    // event.
                    if (idx_1 >= 0) {
                        // Consuming comes before forwarding because the forwarded call goes to
                        // whatever handler getCurrentHandler returns after the consume, not to
                        // this one.
                        context .consumeAttribute(idx_1);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    idx_3 = context .getAttribute("", "emitterClass");
                    if (idx_3 >= 0) {
                        context .consumeAttribute(idx_3);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    idx_5 = context .getAttribute("", "endTime");
                    if (idx_5 >= 0) {
                        context .consumeAttribute(idx_5);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    idx_7 = context .getAttribute("", "imp");
                    if (idx_7 >= 0) {
                        context .consumeAttribute(idx_7);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    idx_9 = context .getAttribute("", "period");
                    if (idx_9 >= 0) {
                        context .consumeAttribute(idx_9);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    idx_11 = context .getAttribute("", "startTime");
                    if (idx_11 >= 0) {
                        context .consumeAttribute(idx_11);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    idx = context .getAttribute("", "tag");
                    if (idx >= 0) {
                        context .consumeAttribute(idx);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    idx_2 = context .getAttribute("", "target");
                    if (idx_2 >= 0) {
                        context .consumeAttribute(idx_2);
                        context .getCurrentHandler().enterElement(uri, local, qname, atts);
                        return ;
                    }
                    // None of the eight listed attributes is present, so the event falls through
                    // to super.enterElement.
                    break;
                case  3 :
                    // The element is finished, so control and this start tag go back to the parent
                    // handler.
                    revertToParentFromEnterElement(uri, local, qname, atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(uri, local, qname, atts);
        }

        /**
         * Handles end tags. State 1 processes one pending attribute first, state 2 accepts the
         * closing PacketRequest tag, and state 3 passes the event to the parent.
         */
        public void leaveElement(String uri, String local, String qname)
            throws SAXException
        {
            int idx;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_5;
            int idx_7;
            int idx_9;
            int idx_11;
            switch (state) {
                case  1 :
                    // forward the event to the handler of the first pending attribute
                    idx_1 = context .getAttribute("", "collectorClass");
                    // Uses the same fixed attribute order as enterElement, so an end tag seen in
                    // state 1 triggers processing of the first attribute still present before
                    // anything else.
                    if (idx_1 >= 0) {
                        context .consumeAttribute(idx_1);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    idx_3 = context .getAttribute("", "emitterClass");
                    if (idx_3 >= 0) {
                        context .consumeAttribute(idx_3);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    idx_5 = context .getAttribute("", "endTime");
                    if (idx_5 >= 0) {
                        context .consumeAttribute(idx_5);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    idx_7 = context .getAttribute("", "imp");
                    if (idx_7 >= 0) {
                        context .consumeAttribute(idx_7);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    idx_9 = context .getAttribute("", "period");
                    if (idx_9 >= 0) {
                        context .consumeAttribute(idx_9);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    idx_11 = context .getAttribute("", "startTime");
                    if (idx_11 >= 0) {
                        context .consumeAttribute(idx_11);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    idx = context .getAttribute("", "tag");
                    if (idx >= 0) {
                        context .consumeAttribute(idx);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    idx_2 = context .getAttribute("", "target");
                    if (idx_2 >= 0) {
                        context .consumeAttribute(idx_2);
                        context .getCurrentHandler().leaveElement(uri, local, qname);
                        return ;
                    }
                    break;
                case  2 :
                    // State 2 is the only state that accepts the closing PacketRequest tag; it
                    // pops the attribute set pushed at the start tag, keeping the push and pop
                    // paired, and then moves to 3.
                    if (("PacketRequest" == local) && ("" == uri)) {
                        context .popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // After the element has closed, any further end tag belongs to an enclosing
                    // element and is returned to the parent handler.
                    revertToParentFromLeaveElement(uri, local, qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(uri, local, qname);
        }

        /**
         * Copies state into a local variable that shadows the field. The for loop body runs
         * exactly once, because every path inside it either returns or reaches the trailing break.
         */
        public void enterAttribute(String uri, String local, String qname)
            throws SAXException
        {
            int state = this.state;
            // State 3 means this element is done, so the attribute event is handed back to the
            // parent instead of being matched here.
            if (state != 3) {
                for (;;) {
                    switch (state) {
                        case  1 :
                            if (("collectorClass" == local) && ("" == uri)) {
                                // The cast makes the qualified new create PacketRequestTypeImpl's
                                // own Unmarshaller on the same object, not this subclass's
                                // Unmarshaller. 2 is passed as the state argument, and in this
                                // class state 2 is named only in these calls; it is the state that
                                // waits for the end tag.
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            if (("emitterClass" == local) && ("" == uri)) {
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            if (("endTime" == local) && ("" == uri)) {
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            if (("imp" == local) && ("" == uri)) {
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            if (("period" == local) && ("" == uri)) {
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            if (("startTime" == local) && ("" == uri)) {
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            if (("tag" == local) && ("" == uri)) {
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            if (("target" == local) && ("" == uri)) {
                                spawnHandlerFromEnterAttribute(((PacketRequestTypeImpl) PacketRequestImpl.this).new Unmarshaller(context), 2, uri, local, qname);
                                return ;
                            }
                            // An attribute outside the eight listed names, or any attribute seen
                            // in a state other than 1, reaches super.enterAttribute.
                            break;
                    }
                    break;
                }
            } else {
                revertToParentFromEnterAttribute(uri, local, qname);
                return ;
            }
            super.enterAttribute(uri, local, qname);
        }

        /**
         * Mirrors the state 1 lookup of leaveElement for attribute end events; states other than 1
         * and 3, and attributes that match none of the names, go to super.leaveAttribute.
         */
        public void leaveAttribute(String uri, String local, String qname)
            throws SAXException
        {
            int idx;
            int idx_1;
            int idx_2;
            int idx_3;
            int idx_5;
            int idx_7;
            int idx_9;
            int idx_11;
            int state = this.state;
            if (state != 3) {
                for (;;) {
                    switch (state) {
                        case  1 :
                            // forward the event to the handler of the first pending attribute
                            idx_1 = context .getAttribute("", "collectorClass");
                            // The same fixed order applies here, so the attribute processed is the
                            // first of the eight names still present, not necessarily the one
                            // whose end event arrived.
                            if (idx_1 >= 0) {
                                context .consumeAttribute(idx_1);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            idx_3 = context .getAttribute("", "emitterClass");
                            if (idx_3 >= 0) {
                                context .consumeAttribute(idx_3);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            idx_5 = context .getAttribute("", "endTime");
                            if (idx_5 >= 0) {
                                context .consumeAttribute(idx_5);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            idx_7 = context .getAttribute("", "imp");
                            if (idx_7 >= 0) {
                                context .consumeAttribute(idx_7);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            idx_9 = context .getAttribute("", "period");
                            if (idx_9 >= 0) {
                                context .consumeAttribute(idx_9);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            idx_11 = context .getAttribute("", "startTime");
                            if (idx_11 >= 0) {
                                context .consumeAttribute(idx_11);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            idx = context .getAttribute("", "tag");
                            if (idx >= 0) {
                                context .consumeAttribute(idx);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            idx_2 = context .getAttribute("", "target");
                            if (idx_2 >= 0) {
                                context .consumeAttribute(idx_2);
                                context .getCurrentHandler().leaveAttribute(uri, local, qname);
                                return ;
                            }
                            break;
                    }
                    break;
                }
            } else {
                // Once the element is finished, attribute end events belong to the parent handler.
                revertToParentFromLeaveAttribute(uri, local, qname);
                return ;
            }
            super.leaveAttribute(uri, local, qname);
        }

        /**
         * Unlike the other event methods, no super call follows the switch. Text in states 0 or 2,
         * or in state 1 with none of the listed attributes present, is dropped without error.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int idx;
                int idx_1;
                int idx_2;
                int idx_3;
                int idx_5;
                int idx_7;
                int idx_9;
                int idx_11;
                int state = this.state;
                if (state != 3) {
                    for (;;) {
                        switch (state) {
                            case  1 :
                                // forward the text to the handler of the first pending attribute
                                idx_1 = context .getAttribute("", "collectorClass");
                                // Text arriving in state 1 goes to the handler made current by
                                // consuming the first present attribute, in the same order as the
                                // element and attribute events.
                                if (idx_1 >= 0) {
                                    context .consumeAttribute(idx_1);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                idx_3 = context .getAttribute("", "emitterClass");
                                if (idx_3 >= 0) {
                                    context .consumeAttribute(idx_3);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                idx_5 = context .getAttribute("", "endTime");
                                if (idx_5 >= 0) {
                                    context .consumeAttribute(idx_5);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                idx_7 = context .getAttribute("", "imp");
                                if (idx_7 >= 0) {
                                    context .consumeAttribute(idx_7);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                idx_9 = context .getAttribute("", "period");
                                if (idx_9 >= 0) {
                                    context .consumeAttribute(idx_9);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                idx_11 = context .getAttribute("", "startTime");
                                if (idx_11 >= 0) {
                                    context .consumeAttribute(idx_11);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                idx = context .getAttribute("", "tag");
                                if (idx >= 0) {
                                    context .consumeAttribute(idx);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                idx_2 = context .getAttribute("", "target");
                                if (idx_2 >= 0) {
                                    context .consumeAttribute(idx_2);
                                    context .getCurrentHandler().text(value);
                                    return ;
                                }
                                break;
                        }
                        break;
                    }
                } else {
                    // Text after the end tag belongs to the enclosing element and is returned to
                    // the parent.
                    revertToParentFromText(value);
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from the lookup, the consume or the forwarded text call is
                // passed, together with the text value, to handleUnexpectedTextException instead
                // of propagating unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
