/*
 * Binds the CliTemplate element to an object by wrapping CliTemplateTypeImpl, which holds the name
 * value. Writing goes through serializeBody, which opens the element and then reaches the
 * superclass for namespace declarations, the name attribute and the body. Reading goes through the
 * inner Unmarshaller, a state machine driven by element, attribute and text events. It matches the
 * start tag, hands the name attribute to a CliTemplateTypeImpl.Unmarshaller working on this same
 * object, matches the end tag and then returns control to its parent handler.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.CliTemplate;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CliTemplateImpl extends CliTemplateTypeImpl implements CliTemplate, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);
    
    
    
    /**
     * Builds the grammar on the first call only and caches it in the static field, so all
     * instances share it; each call still returns a new REDocumentDeclaration around that grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    private static Grammar schemaFragment;
    
    /**
     * Together with the local name below, this gives the element name that serializeBody writes
     * and the Unmarshaller matches.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() { return imp.xml.CliTemplate.class; }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "CliTemplate";
    }
    
    public CliTemplateImpl() {
        super();
    }
    
    /**
     * Each call returns a fresh handler whose owner() is this object, so unmarshalled values land
     * in this instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new CliTemplateImpl.Unmarshaller(context);
    }
    
    /**
     * Calls run in the order start tag, namespace declarations, attributes, body, end tag, with
     * endNamespaceDecls and endAttributes closing each group. The superclass is called explicitly
     * because this class overrides serializeAttributes and serializeURIs with empty methods, so
     * going through this would write no name attribute.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException {
        context.startElement("", "CliTemplate");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }
    
    /**
     * Left empty because serializeBody already writes the name attribute inside the element
     * through super.serializeAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
    }
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException {
    }
    
    /**
     * Reports the element interface, whereas the superclass reports CliTemplateType.
     */
    public java.lang.Class getPrimaryInterface() {
        return imp.xml.CliTemplate.class;
    }
    
    /**
     * State 0 waits for the CliTemplate start tag, and state 1 is inside the tag with its
     * attributes pushed. State 2 follows the name attribute's child handler, and state 3 has seen
     * the end tag and passes every event back to the parent. Events that the current state does
     * not match go to the superclass method, except in handleText.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }
        
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }
        
        public java.lang.Object owner() {
            return CliTemplateImpl.this;
        }
        
        public void enterElement(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___idx;
            switch (this.state) {
                case  0 :
                    // Names are compared with ==, by reference rather than equals, so a match
                    // needs the same String instances from the context.
                    if ((("CliTemplate" == ___local)&&("" == ___uri))) {
                        // Pushing the attributes lets state 1 look up and consume name through
                        // context.getAttribute.
                        context.pushAttributes(__atts, false);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    // If name is still unconsumed when a child element starts, it is consumed here
                    // first. The event is then re-sent to whatever handler the context now reports
                    // as current instead of being handled by this one.
                    ___idx = context.getAttribute("", "name");
                    if ((___idx >= 0)) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int ___idx;
            switch (this.state) {
                case  1 :
                    ___idx = context.getAttribute("", "name");
                    if ((___idx >= 0)) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
                case  2 :
                    if ((("CliTemplate" == ___local)&&("" == ___uri))) {
                        // Pops the attributes pushed at the start tag, pairing each push with one
                        // pop.
                        context.popAttributes();
                        this.state = 3;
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
            throws SAXException
        {
            switch (this.state) {
                case  1 :
                    if ((("name" == ___local)&&("" == ___uri))) {
                        // Starts a CliTemplateTypeImpl.Unmarshaller on this same object, where the
                        // cast selects the superclass's inner class, so the value is stored in
                        // _Name. It passes 2 as the state this handler continues from.
                        spawnHandlerFromEnterAttribute((((imp.xml.impl.CliTemplateTypeImpl) CliTemplateImpl.this) .new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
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
            int ___idx;
            switch (this.state) {
                case  1 :
                    ___idx = context.getAttribute("", "name");
                    if ((___idx >= 0)) {
                        context.consumeAttribute(___idx);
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
         * Unlike the other event methods, text in states 0 and 2 returns without any further call.
         * A RuntimeException raised here goes to handleUnexpectedTextException along with the
         * text.
         */
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                int ___idx;
                switch (this.state) {
                    case  1 :
                        ___idx = context.getAttribute("", "name");
                        if ((___idx >= 0)) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
    }
    
}
