/*
 * Holds the name value of a CliTemplate type and moves it between the object and XML.
 * serializeAttributes writes _Name as a name attribute, while serializeBody and serializeURIs
 * write nothing. The inner Unmarshaller fills _Name by one of two routes: it either pulls an
 * already pushed name attribute from the context with eatAttribute, or it receives the attribute's
 * enter, text and leave events in turn. Either route ends in state 3, where each event is handed
 * back to the parent handler.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.CliTemplateType;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.Util;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CliTemplateTypeImpl implements CliTemplateType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);
    
    
    
    /**
     * Builds the grammar lazily and caches it in a static field shared by all instances of this
     * class; each call wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if(schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    
    private static Grammar schemaFragment;
    
    public java.lang.String getName() {
        return _Name;
    }
    
    public void setName(java.lang.String value) {
        _Name = value;
    }
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() { return imp.xml.CliTemplateType.class; }
    /**
     * Set by setName or by the Unmarshaller's eatText1, and read by getName and
     * serializeAttributes.
     */
    protected java.lang.String _Name;
    
    public CliTemplateTypeImpl() {
        super();
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    public void serializeBody(XMLSerializer context)
        throws SAXException {
    }
    
    /**
     * endAttribute follows the try block, so if handlePrintConversionException returns normally
     * after a failed conversion, the attribute is still closed and start and end stay paired.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }
    
    public void serializeURIs(XMLSerializer context)
        throws SAXException {
    }
    
    public java.lang.Class getPrimaryInterface() {
        return imp.xml.CliTemplateType.class;
    }
    
    /**
     * State 0 is the start, and state 1 is inside the name attribute waiting for its text. State 2
     * comes after that text and waits for the attribute's end, and state 3 is done and sends every
     * event back to the parent. In state 0, an element, text or leave event first tries to take
     * name from the attributes pushed on the context.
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
            return CliTemplateTypeImpl.this;
        }
        
        public void enterElement(
            java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___idx;
            // The loop lets a state change act within the same call: after name is eaten, continue
            // re-runs the switch in state 3, which passes this start tag to the parent. If no name
            // attribute is found, break exits the loop and the event goes to the superclass.
            while (true) {
                switch (this.state) {
                    case  0 :
                        ___idx = context.getAttribute("", "name");
                        if ((___idx >= 0)) {
                            // eatAttribute yields the attribute value, so the object is completed
                            // without separate attribute events.
                            eatText1(context.eatAttribute(___idx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        /**
         * Stores the text as it is, with no conversion or trimming.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int ___idx;
            // Follows the same sequence as enterElement: a closing tag in state 0 first takes name
            // from the context and is then handed to the parent.
            while (true) {
                switch (this.state) {
                    case  0 :
                        ___idx = context.getAttribute("", "name");
                        if ((___idx >= 0)) {
                            eatText1(context.eatAttribute(___idx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  0 :
                    // Only the name attribute in the empty namespace moves to state 1; any other
                    // attribute goes to the superclass.
                    if ((("name" == ___local)&&("" == ___uri))) {
                        state = 1;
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
            while (true) {
                switch (this.state) {
                    case  0 :
                        ___idx = context.getAttribute("", "name");
                        if ((___idx >= 0)) {
                            eatText1(context.eatAttribute(___idx));
                            state = 3;
                            continue;
                        }
                        break;
                    // State 2 is set only by handleText after it stores the value, so leaving the
                    // name attribute here completes the object.
                    case  2 :
                        if ((("name" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        public void handleText(final java.lang.String value)
            throws SAXException
        {
            try {
                int ___idx;
                while (true) {
                    switch (this.state) {
                        // Text inside the name attribute is the value itself. Moving to state 2
                        // makes any later text event fall out of the switch without overwriting
                        // _Name.
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  0 :
                            ___idx = context.getAttribute("", "name");
                            if ((___idx >= 0)) {
                                eatText1(context.eatAttribute(___idx));
                                state = 3;
                                continue;
                            }
                            break;
                        case  3 :
                            revertToParentFromText(value);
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
