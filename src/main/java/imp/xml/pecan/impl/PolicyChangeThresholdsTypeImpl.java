/*
 * Binds an XML element that wraps a single PolicyChangeUtilization child to a Java object, in both
 * directions. The outer class holds that child and writes it back out through an XMLSerializer,
 * while the inner Unmarshaller turns SAX events into the field through a small numbered state
 * machine. Parsing starts in state 0, hands the child element to a spawned child handler, and ends
 * in state 1, where every further event goes back to the parent handler. createRawValidator lazily
 * builds a grammar that all instances share.
 */
package imp.xml.pecan.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import imp.xml.pecan.PolicyChangeThresholdsType;
import imp.xml.pecan.PolicyChangeUtilizationType;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PolicyChangeThresholdsTypeImpl implements PolicyChangeThresholdsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * The only content of this type; both serialization and unmarshalling read or replace this one
     * field.
     */
    protected PolicyChangeUtilizationType _PolicyChangeUtilization;
    public final static Class version = (JAXBVersion.class);

    /**
     * Cached across all instances by createRawValidator, so deserialization runs at most once
     * while the field stays non-null.
     */
    static private com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same interface class as getPrimaryInterface, but statically.
     */
    static private Class PRIMARY_INTERFACE_CLASS()
    {
        return PolicyChangeThresholdsType.class;
    }

    public PolicyChangeUtilizationType getPolicyChangeUtilization()
    {
        return _PolicyChangeUtilization;
    }

    public void setPolicyChangeUtilization(PolicyChangeUtilizationType value)
    {
        _PolicyChangeUtilization = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // An Element value writes its own start and end tags. Any other value needs this method to
        // wrap it in a PolicyChangeUtilization element with an empty namespace.
        if(_PolicyChangeUtilization instanceof javax.xml.bind.Element)
            context.childAsBody((com.sun.xml.bind.JAXBObject)_PolicyChangeUtilization, "PolicyChangeUtilization");
        else
        {
            // The order is fixed: namespace URIs, then attributes, then body. Each end marker
            // closes the section before the next one begins.
            context.startElement("", "PolicyChangeUtilization");
            context.childAsURIs((com.sun.xml.bind.JAXBObject)_PolicyChangeUtilization, "PolicyChangeUtilization");
            context.endNamespaceDecls();
            context.childAsAttributes((com.sun.xml.bind.JAXBObject)_PolicyChangeUtilization, "PolicyChangeUtilization");
            context.endAttributes();
            context.childAsBody((com.sun.xml.bind.JAXBObject)_PolicyChangeUtilization, "PolicyChangeUtilization");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Only an Element child adds attributes or URIs at this level. In the other case they are
        // written inside the wrapper element by serializeBody.
        if(_PolicyChangeUtilization instanceof javax.xml.bind.Element)
            context.childAsAttributes((com.sun.xml.bind.JAXBObject)_PolicyChangeUtilization, "PolicyChangeUtilization");
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if(_PolicyChangeUtilization instanceof javax.xml.bind.Element)
            context.childAsURIs((com.sun.xml.bind.JAXBObject)_PolicyChangeUtilization, "PolicyChangeUtilization");
    }

    public Class getPrimaryInterface()
    {
        return PolicyChangeThresholdsType.class;
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is cached on first use, and each call still returns a fresh declaration
        // built over that shared grammar.
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "" ));
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        /**
         * Lets a handler begin in a given state instead of the one the public constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return PolicyChangeThresholdsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The first switch maps the current state and element name to an action number, and
            // the second carries that action out. An event that matches nothing falls through to
            // the superclass.
            int action0 = -1;
            switch(state)
            {
            default:
                break;

            // In state 0 a PolicyChangeUtilization element with an empty namespace is handed to a
            // new PolicyChangeUtilizationImpl handler. Once that child finishes, this handler
            // continues in state 1.
            case 0:
                if(((1 == 1) && (1 == 1)) && ("PolicyChangeUtilization" == ___local) && ("" == ___uri))
                    action0 = 0;
                else if(("PolicyChangeUtilization" == ___local) && ("" == ___uri))
                    action0 = 4;
                break;

            // State 2 is entered after the element's attributes were pushed. A PolicyChangeClass
            // element here spawns a PolicyChangeUtilizationTypeImpl handler that resumes in state
            // 3.
            case 2:
                if(((1 == 1) && (1 == 1)) && ("PolicyChangeClass" == ___local) && ("" == ___uri))
                    action0 = 10;
                break;

            // State 1 means the content is complete, so any further element belongs to the parent
            // handler.
            case 1:
                action0 = 8;
                break;
            }
            switch(action0)
            {
            default:
                break;

            case 0:
                _PolicyChangeUtilization = ((PolicyChangeUtilizationImpl) (spawnChildFromEnterElement(PolicyChangeUtilizationImpl.class, 1, ___uri, ___local, ___qname, __atts)));
                return;

            case 4:
                context.pushAttributes(__atts, false);
                state = 2;
                return;

            case 8:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;

            case 10:
                _PolicyChangeUtilization = ((PolicyChangeUtilizationTypeImpl) (spawnChildFromEnterElement(PolicyChangeUtilizationTypeImpl.class, 3, ___uri, ___local, ___qname, __atts)));
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch(state)
            {
            default:
                break;

            case 1:
                action0 = 2;
                break;

            // Closing the wrapper pops the attributes pushed in state 2 and moves to the finished
            // state 1, which keeps push and pop paired.
            case 3:
                if(((1 == 1) && (1 == 1)) && ("PolicyChangeUtilization" == ___local) && ("" == ___uri))
                    action0 = 7;
                break;
            }
            switch(action0)
            {
            default:
                break;

            case 2:
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;

            case 7:
                context.popAttributes();
                state = 1;
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // As with elements, an attribute seen after the content is complete is returned to the
            // parent handler.
            switch(state)
            {
            default:
                break;

            case 1:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            default:
                break;

            case 1:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only state 1 passes text on, here to the parent. In every other state text is ignored
         * without error.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                switch(state)
                {
                case 1:
                    revertToParentFromText(value);
                    break;

                default:
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // A RuntimeException raised while passing text on is reported through the context
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }


    }


}
