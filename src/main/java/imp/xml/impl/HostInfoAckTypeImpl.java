/*
 * Maps an XML type made of a single name attribute to a Java object that keeps the value in _Name.
 * Serialization writes only that attribute through serializeAttributes and leaves element tags to
 * the caller or to a subclass, as the HostInfoAck element class in this package does. Parsing goes
 * through the inner Unmarshaller. It reads the name either from attribute events or by taking it
 * from the context's pending attributes, stores it with eatText1, and then returns control to its
 * parent handler. Class lookups and the validator grammar are cached in static fields.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.HostInfoAckType;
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

public class HostInfoAckTypeImpl implements HostInfoAckType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    /**
     * This initializer refers to a cache field declared further down; that field has no
     * initializer of its own, so the Class stored here is kept.
     */
    public static final Class version = HostInfoAckTypeImpl.class$imp$xml$impl$JAXBVersion == null ? (HostInfoAckTypeImpl.class$imp$xml$impl$JAXBVersion = class$("imp.xml.impl.JAXBVersion")) : HostInfoAckTypeImpl.class$imp$xml$impl$JAXBVersion;

    /**
     * Same lazy lookup as getPrimaryInterface, caching the HostInfoAckType interface in a static
     * field.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if (class$imp$xml$HostInfoAckType != null)
        {
            return class$imp$xml$HostInfoAckType;
        } else
        {
            return class$imp$xml$HostInfoAckType = class$("imp.xml.HostInfoAckType");
        }
    }

    
    public String getName()
    {
        return _Name;
    }

    
    /**
     * The value is stored with no check, so a null is kept as given and later handed to the
     * serializer as it is.
     */
    public void setName(String name)
    {
    	_Name = name;
    	
    }

    // Unmarshaler
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * States of this handler: 0 is the start, 1 means the name attribute was entered and its
         * text is expected, 2 means the text was stored and the attribute's end is expected, and 3
         * means done, so every event is handed back to the parent handler.
         */
        public Object owner()
        {
            return HostInfoAckTypeImpl.this;
        }

        public void enterElement(String uri, String localName, String qname, Attributes atts)
            throws SAXException
        {
            switch (state)
            {
            case 0: // '\0'
                // If the name is still pending in the context, its value is taken directly, stored
                // and the state set to 3; control then falls into case 3, which hands this same
                // event to the parent.
                int idx = context.getAttribute("", "name");
                if (idx >= 0)
                {
                    eatText1(context.eatAttribute(idx));
                    state = 3;
                    // fall through
                } else
                {
                    super.enterElement(uri, localName, qname, atts);
                    return;
                }

            case 3: // '\003'
                revertToParentFromEnterElement(uri, localName, qname, atts);
                return;
            }
            super.enterElement(uri, localName, qname, atts);
        }

        /**
         * The attribute text is stored in the owning object's _Name with no conversion; any
         * exception is reported through the superclass conversion handler instead of being thrown.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                HostInfoAckTypeImpl.this._Name = value;
            }
            catch (Exception e)
            {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String uri, String localName, String qname)
            throws SAXException
        {
            switch (state)
            {
            case 0: // '\0'
                // Same shortcut as in enterElement, applied to an end tag.
                int idx = context.getAttribute("", "name");
                if (idx >= 0)
                {
                    eatText1(context.eatAttribute(idx));
                    state = 3;
                    // fall through
                } else
                {
                    super.leaveElement(uri, localName, qname);
                    return;
                }

            case 3: // '\003'
                revertToParentFromLeaveElement(uri, localName, qname);
                return;
            }
            super.leaveElement(uri, localName, qname);
        }

        public void enterAttribute(String uri, String localName, String qname)
            throws SAXException
        {
            switch (state)
            {
            case 0: // '\0'
                // Entering the name attribute only changes state; the value arrives in the
                // following text event.
                if ("name" == localName && "" == uri)
                {
                    state = 1;
                    return;
                } else
                {
                    super.enterAttribute(uri, localName, qname);
                    return;
                }

            case 3: // '\003'
                revertToParentFromEnterAttribute(uri, localName, qname);
                return;
            }
            super.enterAttribute(uri, localName, qname);
        }

        public void leaveAttribute(String uri, String localName, String qname)
            throws SAXException
        {
            switch (state)
            {
            case 0: // '\0'
                // Same shortcut; since no later case is reached by falling through, the parent
                // handler is called directly.
                int idx = context.getAttribute("", "name");
                if (idx >= 0)
                {
                    eatText1(context.eatAttribute(idx));
                    state = 3;
                    revertToParentFromLeaveAttribute(uri, localName, qname);
                    return;
                } else
                {
                    super.leaveAttribute(uri, localName, qname);
                    return;
                }

            case 2: // '\002'
                // The end of the name attribute after its text completes the type.
                if ("name" == localName && "" == uri)
                {
                    state = 3;
                    return;
                } else
                {
                    super.leaveAttribute(uri, localName, qname);
                    return;
                }

            case 3: // '\003'
                revertToParentFromLeaveAttribute(uri, localName, qname);
                return;
            }
            super.leaveAttribute(uri, localName, qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                switch (state)
                {
                // Text in state 0 without a pending name attribute is ignored.
                case 0: // '\0'
                    int idx = context.getAttribute("", "name");
                    if (idx >= 0)
                    {
                        eatText1(context.eatAttribute(idx));
                        state = 3;
                        revertToParentFromText(value);
                        return;
                    } else
                    {
                        return;
                    }

                case 1: // '\001'
                    // Example: the events enterAttribute(name), text "alpha" and
                    // leaveAttribute(name) move the state 0, 1, 2, 3 and leave _Name as "alpha".
                    eatText1(value);
                    state = 2;
                    return;

                case 3: // '\003'
                    revertToParentFromText(value);
                    return;
                }
            }
            catch (RuntimeException e)
            {
                // A runtime failure while handling text goes to the superclass handler along with
                // the text.
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }
    }

    /**
     * Each call returns a new handler bound to this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Empty because the type has no content besides its attribute.
     */
    public void serializeBody(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Writes name as an attribute with no namespace. A conversion failure while writing the value
     * goes to Util.handlePrintConversionException, after which endAttribute runs to close the
     * attribute.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        target.startAttribute("", "name");
        try
        {
            target.text(_Name, "Name");
        }
        catch (Exception e)
        {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    public Class getPrimaryInterface()
    {
        if (class$imp$xml$HostInfoAckType != null)
        {
            return class$imp$xml$HostInfoAckType;
        } else
        {
            return class$imp$xml$HostInfoAckType = class$("imp.xml.HostInfoAckType");
        }
    }

    /**
     * A new validator declaration is built per call from a grammar that is deserialized once and
     * shared through schemaFragment.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by name; a missing class becomes the unchecked NoClassDefFoundError, so
     * initializers and lookup methods can call this without declaring an exception.
     */
    static Class class$(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Protected so the HostInfoAckImpl subclass inherits it and the inner unmarshaller can write
     * it directly; null until set.
     */
    protected String _Name;
    private static Grammar schemaFragment;
    /**
     * Class caches, null until the first lookup stores the loaded class.
     */
    static Class class$imp$xml$impl$JAXBVersion;
    static Class class$imp$xml$HostInfoAckType;

}
