/*
 * Binds the HostInfoAck XML element, which has no namespace and carries a name attribute, to a
 * Java object by wrapping the attribute-only type it extends. Writing goes through serializeBody,
 * which places the element tag around the parent type's attribute output. Reading goes through the
 * inner Unmarshaller, a state machine fed parse events from a shared UnmarshallingContext. It
 * matches the start tag, hands the name attribute to the parent type's own unmarshaller, matches
 * the end tag and then passes later events back to its parent handler. Class lookups and the
 * validator grammar are cached in static fields on first use.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.HostInfoAck;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class HostInfoAckImpl extends imp.xml.impl.HostInfoAckTypeImpl implements HostInfoAck, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Set once by the static block below to the JAXBVersion class, so initializing this class also
     * loads that one.
     */
    public static final Class version;

    /**
     * Same lazy lookup as getPrimaryInterface: the first call loads the HostInfoAck interface by
     * name and stores it in the static cache field, and later calls return the stored Class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if (class$imp$xml$HostInfoAck != null)
        {
            return class$imp$xml$HostInfoAck;
        } else
        {
            return class$imp$xml$HostInfoAck = class$("imp.xml.HostInfoAck");
        }
    }

    /**
     * With the local name below, this gives the element's qualified name: no namespace and local
     * name HostInfoAck, the same pair the unmarshaller matches on.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "HostInfoAck";
    }

    public HostInfoAckImpl()
    {
    }

    /**
     * Each call returns a fresh handler whose owner is this instance, so the name it parses is
     * stored on this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * The start tag, namespace declarations, attributes and body must reach the serializer in this
     * order, and endNamespaceDecls and endAttributes close each phase before the next begins. The
     * super calls reach the parent type's versions, which write the name attribute; the empty
     * overrides below would write nothing.
     */
    public void serializeBody(XMLSerializer target)
        throws SAXException
    {
        target.startElement("", "HostInfoAck");
        super.serializeURIs(target);
        target.endNamespaceDecls();
        super.serializeAttributes(target);
        target.endAttributes();
        super.serializeBody(target);
        target.endElement();
    }

    /**
     * Left empty because the name attribute is written inside serializeBody, within the tag that
     * method opens, so nothing is added to a tag a caller has open.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
    }

    /**
     * Returns the HostInfoAck interface rather than this class, looked up by name on first call
     * and cached in a static field.
     */
    public Class getPrimaryInterface()
    {
        if (class$imp$xml$HostInfoAck != null)
        {
            return class$imp$xml$HostInfoAck;
        } else
        {
            return class$imp$xml$HostInfoAck = class$("imp.xml.HostInfoAck");
        }
    }

    /**
     * A new validator declaration is built on each call, but the grammar is deserialized only once
     * and then shared through schemaFragment by all instances.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError, which is
     * unchecked, so the static initializer and lookup methods can call it without declaring an
     * exception.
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
     * The cache field is declared below without an initializer, so the value stored here is not
     * overwritten by any later static declaration.
     */
    static 
    {
        version = HostInfoAckImpl.class$imp$xml$impl$JAXBVersion == null ? (HostInfoAckImpl.class$imp$xml$impl$JAXBVersion = class$("imp.xml.impl.JAXBVersion")) : HostInfoAckImpl.class$imp$xml$impl$JAXBVersion;
    }

    private static Grammar schemaFragment;
    /**
     * Class caches, null until the first lookup; they hide the same-named fields of the parent
     * type, so each class keeps its own copies.
     */
    static Class class$imp$xml$impl$JAXBVersion;
    static Class class$imp$xml$HostInfoAck;

    /**
     * State machine over parse events for one HostInfoAck element. State 0 waits for the start
     * tag, 1 is inside the tag with its attributes pushed, 2 follows the return from the child
     * handler that read the name attribute, and 3 means the element is finished. Events that match
     * no case go to the superclass methods.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Object owner()
        {
            return HostInfoAckImpl.this;
        }

        public void enterElement(String uri, String localName, String qname, Attributes atts)
            throws SAXException
        {
            switch (state)
            {
            case 0: // '\0'
                // Only the HostInfoAck start tag with no namespace is accepted here; its
                // attributes are pushed so later events can find the name attribute through the
                // context.
                if ("HostInfoAck" == localName && "" == uri)
                {
                    context.pushAttributes(atts, false);
                    state = 1;
                    return;
                }
                break;

            case 1: // '\001'
                // While the name attribute is still pending, any other event first consumes it and
                // then replays the same event to the handler the context reports as current, so
                // the attribute is dealt with before the event itself.
                int idx = context.getAttribute("", "name");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().enterElement(uri, localName, qname, atts);
                    return;
                }
                break;

            // The element is complete, so the event belongs to an enclosing handler.
            case 3: // '\003'
                revertToParentFromEnterElement(uri, localName, qname, atts);
                return;
            }
            super.enterElement(uri, localName, qname, atts);
        }

        public void leaveElement(String uri, String localName, String qname)
            throws SAXException
        {
            switch (state)
            {
            case 1: // '\001'
                int idx = context.getAttribute("", "name");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveElement(uri, localName, qname);
                    return;
                }
                break;

            case 2: // '\002'
                // Popping here balances the push made at the start tag, keeping the context's
                // attribute stack level.
                if ("HostInfoAck" == localName && "" == uri)
                {
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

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
            case 1: // '\001'
                if ("name" == localName && "" == uri)
                {
                    // The child is the parent type's unmarshaller; created inside this subclass,
                    // its enclosing instance is this object, so it writes _Name here. The 2 is the
                    // state this handler resumes in when the child returns.
                    spawnHandlerFromEnterAttribute(new HostInfoAckTypeImpl.Unmarshaller(context), 2, uri, localName, qname);
                    return;
                }
                break;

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
            case 1: // '\001'
                int idx = context.getAttribute("", "name");
                if (idx >= 0)
                {
                    context.consumeAttribute(idx);
                    context.getCurrentHandler().leaveAttribute(uri, localName, qname);
                    return;
                }
                break;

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
                case 1: // '\001'
                	int idx = context.getAttribute("", "name");
                    if (idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().text(value);
                        return;
                    }
                    break;

                case 3: // '\003'
                    revertToParentFromText(value);
                    return;
                }
            }
            catch (RuntimeException e)
            {
                // A runtime failure while handling text is passed to the superclass handler
                // together with the text rather than thrown on.
                handleUnexpectedTextException(value, e);
            }
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a given state instead of the one the plain
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }
    }

}
