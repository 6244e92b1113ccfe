/*
 * Maps the CloneRequest element, which has no namespace, onto the content model of
 * CloneRequestTypeImpl. Serialization wraps the superclass's attributes and body in a CloneRequest
 * start and end tag. Unmarshalling runs the inner Unmarshaller: it recognizes the element, hands
 * its "tag" attribute to the superclass's own unmarshaller, and then returns control to its parent
 * handler. The Class objects for the bound interface and the version class, and the validation
 * grammar, are loaded lazily into static fields and reused afterwards.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CloneRequestImpl extends imp.xml.impl.CloneRequestTypeImpl implements imp.xml.CloneRequest, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "CloneRequest";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CloneRequestImpl.Unmarshaller(context);
    }

    /**
     * Calls follow the serializer's required order: namespace declarations, endNamespaceDecls,
     * attributes, endAttributes, then content. The super calls place the type's URIs, attributes
     * and body inside this element's own tag.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "CloneRequest");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because this element's attributes are already written inside serializeBody, so a
     * caller serializing this object as nested content adds nothing to an enclosing start tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Loads the bound interface on the first call, stores it in cloneRequestClass, and returns the
     * stored Class on later calls.
     */
    public Class getPrimaryInterface() {
        return (cloneRequestClass == null?(cloneRequestClass = loadClass("imp.xml.CloneRequest")):cloneRequestClass);
    }

    /**
     * The grammar is deserialized only on the first call and kept in schemaFragment, but each call
     * wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Uses the same lazy load into cloneRequestClass as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        if (cloneRequestClass == null) {
            cloneRequestClass = loadClass("imp.xml.CloneRequest");
        }
        return cloneRequestClass;
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so this
     * can be called from static field initializers such as version.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Set when the class is initialized, so a missing JAXBVersion class makes initialization of
     * this class fail with NoClassDefFoundError.
     */
    public final static Class version = (CloneRequestImpl.jaxbVersionClass == null?(CloneRequestImpl.jaxbVersionClass = loadClass("imp.xml.impl.JAXBVersion")):CloneRequestImpl.jaxbVersionClass);
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class cloneRequestClass;

    /**
     * State machine: 0 expects the CloneRequest start tag, 1 is inside it
     * waiting for the "tag" attribute, 2 has read the attribute, 3 is done.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return imp.xml.impl.CloneRequestImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    int attIdx;
                    // While the tag attribute pushed in state 0 is still unconsumed, it is
                    // consumed first. The same event is then re-sent to whichever handler is
                    // current afterwards, so the attribute is processed before this element event.
                    attIdx = (context).getAttribute("", "tag");
                    if (attIdx >= 0) {
                        (context).consumeAttribute(attIdx);
                        (context).getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    // After the element has closed, any further event belongs to the enclosing
                    // content, so it is passed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0 :
                    // The names are compared with ==, which compares references, so they match
                    // only when the caller passes interned strings.
                    if (("CloneRequest" == ___local)&&("" == ___uri)) {
                        (context).pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
            }
            // An event that no state accepts goes to the base class handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    int attIdx;
                    // The same attribute-first rule as in enterElement applies to end tags.
                    attIdx = (context).getAttribute("", "tag");
                    if (attIdx >= 0) {
                        (context).consumeAttribute(attIdx);
                        (context).getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  2 :
                    // Only the closing CloneRequest tag ends the element, and its pop pairs with
                    // the push made in enterElement.
                    if (("CloneRequest" == ___local)&&("" == ___uri)) {
                        (context).popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("tag" == ___local)&&("" == ___uri)) {
                        // The cast reaches the superclass's Unmarshaller, which reads the
                        // attribute value; this handler continues in state 2 once that handler
                        // returns.
                        spawnHandlerFromEnterAttribute((((CloneRequestTypeImpl) CloneRequestImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
            switch (state) {
                case  1 :
                    int  attIdx;
                    // The same attribute-first rule applies when an attribute ends.
                    attIdx = (context).getAttribute("", "tag");
                    if (attIdx >= 0) {
                        (context).consumeAttribute(attIdx);
                        (context).getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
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
            // Text in states 0 and 2, or in state 1 with no tag attribute left, falls out of the
            // switch and is dropped without reaching the base class.
            try {
                switch (state) {
                    case  1 :
                        int attIdx;
                        attIdx = (context).getAttribute("", "tag");
                        if (attIdx >= 0) {
                            (context).consumeAttribute(attIdx);
                            (context).getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while processing the text goes to
                // handleUnexpectedTextException together with the offending value, instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
