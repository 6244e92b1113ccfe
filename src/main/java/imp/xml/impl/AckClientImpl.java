/*
 * Maps the AckClient XML element to and from an object whose only data, the foreignTag attribute
 * value, is kept by the parent type AckClientTypeImpl. serializeBody writes the element by
 * wrapping the parent's attribute output in the AckClient start and end tags. The inner
 * Unmarshaller reads it as a state machine driven by SAX-style events. It accepts the start tag,
 * hands the foreignTag attribute to the parent type's unmarshaller, accepts the end tag, and then
 * passes every later event back to its parent handler.
 */
package imp.xml.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AckClientImpl extends AckClientTypeImpl implements imp.xml.AckClient, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.AckClient.class);
    }

    /**
     * Together with the next method, reports the element name to RIElement; it is the same name
     * that serializeBody writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "AckClient";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new imp.xml.impl.AckClientImpl.Unmarshaller(context);
    }

    /**
     * Each end call closes the phase before it, so this order must stay: namespace declarations,
     * endNamespaceDecls, attributes, endAttributes, body, endElement. The super calls put the
     * foreignTag attribute on the AckClient start tag; the parent's URI and body methods write
     * nothing.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "AckClient");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so the attribute is written only on this element's own start tag inside
     * serializeBody, and nothing is added to a tag a caller has open.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return imp.xml.AckClient.class;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static field for all
     * instances; each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses the inherited state field: 0 before the start tag, 1 after it while foreignTag is
     * pending, 2 after the attribute was handed off, and 3 after the end tag, when every event
     * goes back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Assigning state after this(context) makes startState replace whatever initial state the
         * superclass sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (imp.xml.impl.AckClientImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int _beginIdx;
            switch (state) {
                case  1 :
                    // If the pushed foreignTag attribute is still pending, it is consumed first
                    // and the event is re-sent to context.getCurrentHandler(), which need not be
                    // this handler any more; otherwise the event falls to the superclass.
                    _beginIdx = context.getAttribute("", "foreignTag");
                    if (_beginIdx >= 0) {
                        context.consumeAttribute(_beginIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  0 :
                    // Names are compared with ==, by reference, against the literals; pushing the
                    // start tag's attributes lets the state 1 foreignTag check find them.
                    if (("AckClient" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int _beginIdx;
            switch (state) {
                case  1 :
                    _beginIdx = context.getAttribute("", "foreignTag");
                    if (_beginIdx >= 0) {
                        context.consumeAttribute(_beginIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    // The end tag is accepted only in state 2, after foreignTag was handed off;
                    // popAttributes balances the push made at the start tag.
                    if (("AckClient" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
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

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("foreignTag" == ___local)&&("" == ___uri)) {
                        // The cast makes the qualified new pick AckClientTypeImpl's inner
                        // Unmarshaller, which this class's Unmarshaller hides, bound to this same
                        // object, so the value lands in the inherited _ForeignTag; 2 is passed as
                        // the state to continue in.
                        spawnHandlerFromEnterAttribute(((((imp.xml.impl.AckClientTypeImpl) imp.xml.impl.AckClientImpl.this).new Unmarshaller(context))), 2, ___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int _beginIdx;
            switch (state) {
                case  1 :
                    _beginIdx = context.getAttribute("", "foreignTag");
                    if (_beginIdx >= 0) {
                        context.consumeAttribute(_beginIdx);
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

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 0 and 2 matches no case and is dropped, and a RuntimeException is
            // reported through handleUnexpectedTextException instead of propagating.
            try {
                int _beginIdx;
                switch (state) {
                    case  1 :
                        _beginIdx = context.getAttribute("", "foreignTag");
                        if (_beginIdx >= 0) {
                            context.consumeAttribute(_beginIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
