/*
 * Binds one XML element, which carries nine string attributes and two repeated child lists
 * (SnmpOid, then RequestClient), to a Java object and writes it back out. The getters and setters,
 * the inner Unmarshaller's eatText methods and the three serialize methods all share the same
 * instance fields, so a value set by either path is what the other sees. Output is split across
 * serializeURIs, serializeAttributes and serializeBody, each walking the two lists in the same
 * order. Input is a state machine driven by element, attribute and text events from an
 * UnmarshallingContext. It reads the attributes in alphabetical order, hands each child element to
 * a spawned handler, and then returns control to the parent handler. Class objects and the
 * validation grammar are loaded on first use and cached in static fields.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.SnmpRequestType;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.Util;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SnmpRequestTypeImpl
    implements SnmpRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each String field backs the attribute whose name is the field name with a lower-case first
     * letter. A null value means the attribute is absent and serializeAttributes skips it, except
     * _Target, which is written unconditionally.
     */
    protected String _Timeout;
    protected String _EndTime;
    /**
     * Null until _getRequestClient first runs. Serialization treats null the same as an empty
     * list, so an untouched instance writes no RequestClient children.
     */
    protected ListImpl _RequestClient;
    protected String _StartTime;
    protected String _ReadCommunity;
    protected String _Tag;
    /**
     * May hold both SnmpOidImpl items from whole child elements and SnmpOidTypeImpl items from a
     * child's name attribute. For that reason the serialize methods test each item with instanceof
     * Element instead of relying on one item class.
     */
    protected ListImpl _SnmpOid;
    protected String _Target;
    protected String _Imp;
    protected String _Retries;
    protected String _Period;
    /**
     * Assigned once in the static initializer below. Initializing this class therefore also loads
     * the JAXBVersion class of this package.
     */
    public static final Class version;
    /**
     * Shared by every instance. It is built on the first createRawValidator call and reused
     * afterwards, so the grammar is deserialized at most once per successful first call.
     */
    private static Grammar schemaFragment;
    /**
     * These caches stay null until the matching class is first needed. Each use site fills one
     * through loadClass with the null-check-then-assign pattern.
     */
    static Class jaxbVersionClass;
    static Class snmpRequestTypeClass;
    static Class snmpOidImplClass;
    static Class requestClientImplClass;
    static Class requestClientTypeImplClass;
    static Class snmpOidTypeImplClass;

    /**
     * Yields the same Class as getPrimaryInterface and shares its cache field, so whichever runs
     * first pays for the Class.forName lookup.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (snmpRequestTypeClass == null) ? (snmpRequestTypeClass = loadClass("imp.xml.SnmpRequestType")) : snmpRequestTypeClass;
    }

    public String getTimeout()
    {
        return _Timeout;
    }

    public void setTimeout(String value)
    {
        _Timeout = value;
    }

    public String getEndTime()
    {
        return _EndTime;
    }

    public void setEndTime(String value)
    {
        _EndTime = value;
    }

    /**
     * Creates the backing list on first access, so callers never see null. Other code should go
     * through this method rather than read _RequestClient, which stays null until this runs.
     */
    protected ListImpl _getRequestClient()
    {
        if(_RequestClient == null)
            _RequestClient = new ListImpl(new ArrayList());
        return _RequestClient;
    }

    /**
     * Returns the live list, not a copy. Items added here are what serializeBody later writes, and
     * each one must be a JAXBObject because the serialize methods cast every item to that type.
     */
    public List getRequestClient()
    {
        return _getRequestClient();
    }

    public String getStartTime()
    {
        return _StartTime;
    }

    public void setStartTime(String value)
    {
        _StartTime = value;
    }

    public String getReadCommunity()
    {
        return _ReadCommunity;
    }

    public void setReadCommunity(String value)
    {
        _ReadCommunity = value;
    }

    public String getTag()
    {
        return _Tag;
    }

    public void setTag(String value)
    {
        _Tag = value;
    }

    protected ListImpl _getSnmpOid()
    {
        if(_SnmpOid == null)
            _SnmpOid = new ListImpl(new ArrayList());
        return _SnmpOid;
    }

    /**
     * Returns the live backing list. Appending to it changes what serializeBody writes, and every
     * item must be a JAXBObject for the casts in the serialize methods to succeed.
     */
    public List getSnmpOid()
    {
        return _getSnmpOid();
    }

    public String getTarget()
    {
        return _Target;
    }

    /**
     * This value is written by serializeAttributes without a null check. On input the unmarshaller
     * cannot move past its target state until this attribute has been read.
     */
    public void setTarget(String value)
    {
        _Target = value;
    }

    public String getImp()
    {
        return _Imp;
    }

    public void setImp(String value)
    {
        _Imp = value;
    }

    public String getRetries()
    {
        return _Retries;
    }

    public void setRetries(String value)
    {
        _Retries = value;
    }

    public String getPeriod()
    {
        return _Period;
    }

    public void setPeriod(String value)
    {
        _Period = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance. Values the handler parses are
     * stored straight into this object's fields, so one instance should not be filled by two
     * handlers at once.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes the child content: every SnmpOid item first, then every RequestClient item. This is
     * the same order the unmarshaller accepts, since states 27 and 28 take SnmpOid and state 33
     * takes only RequestClient. An item that is an Element writes its own start and end tags. Any
     * other item is wrapped here in a start and end tag named after the list.
     */
    public void serializeBody(XMLSerializer target)
        throws SAXException
    {
        // The lengths are read once before the loops, and a null list counts as length 0. With
        // _SnmpOid null, len is 0, the first while test is false at once, and no SnmpOid is
        // written.
        int index$_SnmpOid = 0;
        int len$_SnmpOid = _SnmpOid != null ? _SnmpOid.size() : 0;
        int index$_RequestClient = 0;
        int len$_RequestClient = _RequestClient != null ? _RequestClient.size() : 0;
        // The index moves forward only inside each branch, one step per item. For a list [element
        // item, plain item], the first goes through childAsBody alone and the second through the
        // wrapper branch, after which the index equals len and the loop ends.
        while(index$_SnmpOid != len$_SnmpOid) 
            if(_SnmpOid.get(index$_SnmpOid) instanceof Element)
                target.childAsBody((JAXBObject)_SnmpOid.get(index$_SnmpOid++), "SnmpOid");
            else
            {
                // For an item without its own tag, this opens the wrapper element. The calls then
                // follow the order namespace declarations, attributes, body, closing each phase
                // before starting the next.
                target.startElement("", "SnmpOid");
                // i$ is a throwaway copy, so the URI and attribute passes read the same item
                // without moving the loop index. Only the childAsBody call below advances
                // index$_SnmpOid.
                int i$ = index$_SnmpOid;
                target.childAsURIs((JAXBObject)_SnmpOid.get(i$++), "SnmpOid");
                // Namespace declarations must be closed before any attribute is written. Moving
                // childAsAttributes above this call would break that order.
                target.endNamespaceDecls();
                i$ = index$_SnmpOid;
                target.childAsAttributes((JAXBObject)_SnmpOid.get(i$++), "SnmpOid");
                target.endAttributes();
                target.childAsBody((JAXBObject)_SnmpOid.get(index$_SnmpOid++), "SnmpOid");
                target.endElement();
            }
        // This loop starts only after every SnmpOid item is written, so RequestClient children
        // always follow all SnmpOid children in the output, whatever order the caller filled the
        // lists in.
        while(index$_RequestClient != len$_RequestClient) 
            if(_RequestClient.get(index$_RequestClient) instanceof Element)
                target.childAsBody((JAXBObject)_RequestClient.get(index$_RequestClient++), "RequestClient");
            else
            {
                // Wraps a RequestClient item without its own tag. It uses the same URIs,
                // attributes, body sequence as the SnmpOid wrapper above.
                target.startElement("", "RequestClient");
                int i$ = index$_RequestClient;
                target.childAsURIs((JAXBObject)_RequestClient.get(i$++), "RequestClient");
                target.endNamespaceDecls();
                i$ = index$_RequestClient;
                target.childAsAttributes((JAXBObject)_RequestClient.get(i$++), "RequestClient");
                target.endAttributes();
                target.childAsBody((JAXBObject)_RequestClient.get(index$_RequestClient++), "RequestClient");
                target.endElement();
            }
    }

    /**
     * Writes this element's attributes in alphabetical order: endTime, imp, period, readCommunity,
     * retries, startTime, tag, target, timeout. The unmarshaller's states expect that same order.
     * It then gives attribute passes to list items that are Elements.
     */
    public void serializeAttributes(XMLSerializer target)
        throws SAXException
    {
        // Computed the same way as in serializeBody, so a null list contributes nothing to the
        // loops at the end.
        int index$_SnmpOid = 0;
        int len$_SnmpOid = _SnmpOid != null ? _SnmpOid.size() : 0;
        int index$_RequestClient = 0;
        int len$_RequestClient = _RequestClient != null ? _RequestClient.size() : 0;
        if(_EndTime != null)
        {
            target.startAttribute("", "endTime");
            try
            {
                target.text(_EndTime, "EndTime");
            }
            catch(Exception e)
            {
                // A conversion failure is passed to Util with this object and the serializer.
                // endAttribute still runs afterwards, so the start and end attribute calls stay
                // paired.
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if(_Imp != null)
        {
            target.startAttribute("", "imp");
            try
            {
                target.text(_Imp, "Imp");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if(_Period != null)
        {
            target.startAttribute("", "period");
            try
            {
                target.text(_Period, "Period");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if(_ReadCommunity != null)
        {
            target.startAttribute("", "readCommunity");
            try
            {
                target.text(_ReadCommunity, "ReadCommunity");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if(_Retries != null)
        {
            target.startAttribute("", "retries");
            try
            {
                target.text(_Retries, "Retries");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if(_StartTime != null)
        {
            target.startAttribute("", "startTime");
            try
            {
                target.text(_StartTime, "StartTime");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        if(_Tag != null)
        {
            target.startAttribute("", "tag");
            try
            {
                target.text(_Tag, "Tag");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // Unlike the other attributes, target is written without a null check, which matches the
        // unmarshaller treating target as the one attribute it cannot skip.
        target.startAttribute("", "target");
        try
        {
            target.text(_Target, "Target");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, target);
        }
        target.endAttribute();
        if(_Timeout != null)
        {
            target.startAttribute("", "timeout");
            try
            {
                target.text(_Timeout, "Timeout");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, target);
            }
            target.endAttribute();
        }
        // Only Element items get an attribute pass at this level. Non-Element items get theirs
        // inside the wrapper that serializeBody opens, so skipping them here keeps their
        // attributes off this element.
        while(index$_SnmpOid != len$_SnmpOid) 
            if(_SnmpOid.get(index$_SnmpOid) instanceof Element)
                target.childAsAttributes((JAXBObject)_SnmpOid.get(index$_SnmpOid++), "SnmpOid");
            else
                index$_SnmpOid++;
        // Same split for RequestClient items: Element items contribute attributes here, and the
        // others are only counted past.
        while(index$_RequestClient != len$_RequestClient) 
            if(_RequestClient.get(index$_RequestClient) instanceof Element)
                target.childAsAttributes((JAXBObject)_RequestClient.get(index$_RequestClient++), "RequestClient");
            else
                index$_RequestClient++;
    }

    /**
     * Collects namespace URIs from list items that are Elements, in the same
     * SnmpOid-then-RequestClient order. Non-Element items declare their URIs inside their wrapper
     * in serializeBody instead.
     */
    public void serializeURIs(XMLSerializer target)
        throws SAXException
    {
        int index$_SnmpOid = 0;
        int len$_SnmpOid = _SnmpOid != null ? _SnmpOid.size() : 0;
        int index$_RequestClient = 0;
        int len$_RequestClient = _RequestClient != null ? _RequestClient.size() : 0;
        while(index$_SnmpOid != len$_SnmpOid) 
            if(_SnmpOid.get(index$_SnmpOid) instanceof Element)
                target.childAsURIs((JAXBObject)_SnmpOid.get(index$_SnmpOid++), "SnmpOid");
            else
                index$_SnmpOid++;
        while(index$_RequestClient != len$_RequestClient) 
            if(_RequestClient.get(index$_RequestClient) instanceof Element)
                target.childAsURIs((JAXBObject)_RequestClient.get(index$_RequestClient++), "RequestClient");
            else
                index$_RequestClient++;
    }

    /**
     * Returns the generated interface this class implements, loading it by name on the first call
     * and caching it in snmpRequestTypeClass.
     */
    public Class getPrimaryInterface()
    {
        return (snmpRequestTypeClass == null) ? (snmpRequestTypeClass = loadClass("imp.xml.SnmpRequestType")) : snmpRequestTypeClass;
    }

    /**
     * The grammar is built once and cached in the static field. A new REDocumentDeclaration wraps
     * it on every call, so each validator gets its own declaration object over the shared grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * callers need no try block. Being an Error, it is not caught by the catch (Exception) blocks
     * elsewhere in this class.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Runs when the class is initialized. If JAXBVersion cannot be loaded, the
     * NoClassDefFoundError from loadClass propagates and this class fails to initialize.
     */
    static
    {
        version = ((jaxbVersionClass == null) ? (jaxbVersionClass = loadClass("imp.xml.impl.JAXBVersion")) : jaxbVersionClass);
    }

    // States 0-26 read the attributes in order, 27-33 the SnmpOid and RequestClient children.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * The outer instance is the object being filled. Every eatText method and every list add
         * in the handlers below writes into it.
         */
        public Object owner()
        {
            return SnmpRequestTypeImpl.this;
        }

        /**
         * Each pass of the loop looks at the current state. In the attribute states 0 to 24 it
         * checks whether that attribute is still pending in the context; if so, it stores the
         * attribute and moves on. `continue` re-runs the switch with the new state, so one element
         * event can drain every attribute. For example, with only target present, the state goes
         * 0, 3, 6, 9, 12, 15, 18, 21 (target stored), 24, 27, and then state 27 handles the child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx1;
            while(true)
            {
                switch(state)
                {
                case 0:
                    // getAttribute returns a negative index when the attribute is not pending.
                    // eatAttribute takes the value and marks the attribute as used, so a later
                    // state will not read it again.
                    idx1 = context.getAttribute("", "endTime");
                    if(idx1 >= 0)
                    {
                        eatText8(context.eatAttribute(idx1));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    // An optional attribute that is missing only moves the state forward. Nothing
                    // is stored, and the field keeps whatever value it already had.
                    continue;

                case 3:
                    idx1 = context.getAttribute("", "imp");
                    if(idx1 >= 0)
                    {
                        eatText1(context.eatAttribute(idx1));
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;

                case 6:
                    idx1 = context.getAttribute("", "period");
                    if(idx1 >= 0)
                    {
                        eatText5(context.eatAttribute(idx1));
                        state = 9;
                        continue;
                    }
                    state = 9;
                    continue;

                case 9:
                    idx1 = context.getAttribute("", "readCommunity");
                    if(idx1 >= 0)
                    {
                        eatText3(context.eatAttribute(idx1));
                        state = 12;
                        continue;
                    }
                    state = 12;
                    continue;

                case 12:
                    idx1 = context.getAttribute("", "retries");
                    if(idx1 >= 0)
                    {
                        eatText7(context.eatAttribute(idx1));
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;

                case 15:
                    idx1 = context.getAttribute("", "startTime");
                    if(idx1 >= 0)
                    {
                        eatText2(context.eatAttribute(idx1));
                        state = 18;
                        continue;
                    }
                    state = 18;
                    continue;

                case 18:
                    idx1 = context.getAttribute("", "tag");
                    if(idx1 >= 0)
                    {
                        eatText4(context.eatAttribute(idx1));
                        state = 21;
                        continue;
                    }
                    state = 21;
                    continue;

                case 21:
                    idx1 = context.getAttribute("", "target");
                    if(idx1 >= 0)
                    {
                        eatText9(context.eatAttribute(idx1));
                        state = 24;
                        continue;
                    }
                    // target is required. Without it the state stays at 21, and the event goes to
                    // the base class's enterElement after the switch.
                    break;

                case 24:
                    idx1 = context.getAttribute("", "timeout");
                    if(idx1 >= 0)
                    {
                        eatText6(context.eatAttribute(idx1));
                        state = 27;
                        continue;
                    }
                    state = 27;
                    continue;

                case 27:
                    // The first child must be SnmpOid. The spawned SnmpOidImpl handler takes over
                    // until its element ends and then returns this handler to state 28. The new
                    // object is added to the list right away, before its content is parsed.
                    if("SnmpOid" == ___local && "" == ___uri)
                    {
                        _getSnmpOid().add((SnmpOidImpl)spawnChildFromEnterElement((snmpOidImplClass == null) ? (snmpOidImplClass = SnmpRequestTypeImpl.loadClass("imp.xml.impl.SnmpOidImpl")) : snmpOidImplClass, 28, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("SnmpOid" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 29;
                        return;
                    }
                    break;

                // After at least one SnmpOid, either another SnmpOid or the first RequestClient
                // may follow. A RequestClient handler returns to state 33, after which no further
                // SnmpOid is accepted here.
                case 28:
                    if("SnmpOid" == ___local && "" == ___uri)
                    {
                        _getSnmpOid().add((SnmpOidImpl)spawnChildFromEnterElement((snmpOidImplClass == null) ? (snmpOidImplClass = SnmpRequestTypeImpl.loadClass("imp.xml.impl.SnmpOidImpl")) : snmpOidImplClass, 28, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("SnmpOid" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 29;
                        return;
                    }
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        _getRequestClient().add((RequestClientImpl)spawnChildFromEnterElement((requestClientImplClass == null) ? (requestClientImplClass = SnmpRequestTypeImpl.loadClass("imp.xml.impl.RequestClientImpl")) : requestClientImplClass, 33, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 31;
                        return;
                    }
                    break;

                // Reached after the wrapper's attributes were pushed onto the context. Once the
                // name attribute is found, it is consumed and the same event is forwarded to
                // whichever handler is now current.
                case 29:
                    idx1 = context.getAttribute("", "name");
                    if(idx1 >= 0)
                    {
                        context.consumeAttribute(idx1);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Same forwarding as state 29, keyed on the client attribute of a RequestClient
                // wrapper.
                case 31:
                    idx1 = context.getAttribute("", "client");
                    if(idx1 >= 0)
                    {
                        context.consumeAttribute(idx1);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Only further RequestClient children are taken here. Any other element means this
                // element's content is finished, so the event is handed back to the parent handler
                // to process.
                case 33:
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        _getRequestClient().add((RequestClientImpl)spawnChildFromEnterElement((requestClientImplClass == null) ? (requestClientImplClass = SnmpRequestTypeImpl.loadClass("imp.xml.impl.RequestClientImpl")) : requestClientImplClass, 33, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 31;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Runs the same attribute-draining states as enterElement, so an element with attributes
         * but no children still has its attributes stored when it closes. After draining, state 27
         * has no case here and falls through to the base class.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx0;
            while(true)
            {
                switch(state)
                {
                case 0:
                    idx0 = context.getAttribute("", "endTime");
                    if(idx0 >= 0)
                    {
                        eatText8(context.eatAttribute(idx0));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;

                case 3:
                    idx0 = context.getAttribute("", "imp");
                    if(idx0 >= 0)
                    {
                        eatText1(context.eatAttribute(idx0));
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;

                case 6:
                    idx0 = context.getAttribute("", "period");
                    if(idx0 >= 0)
                    {
                        eatText5(context.eatAttribute(idx0));
                        state = 9;
                        continue;
                    }
                    state = 9;
                    continue;

                case 9:
                    idx0 = context.getAttribute("", "readCommunity");
                    if(idx0 >= 0)
                    {
                        eatText3(context.eatAttribute(idx0));
                        state = 12;
                        continue;
                    }
                    state = 12;
                    continue;

                case 12:
                    idx0 = context.getAttribute("", "retries");
                    if(idx0 >= 0)
                    {
                        eatText7(context.eatAttribute(idx0));
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;

                case 15:
                    idx0 = context.getAttribute("", "startTime");
                    if(idx0 >= 0)
                    {
                        eatText2(context.eatAttribute(idx0));
                        state = 18;
                        continue;
                    }
                    state = 18;
                    continue;

                case 18:
                    idx0 = context.getAttribute("", "tag");
                    if(idx0 >= 0)
                    {
                        eatText4(context.eatAttribute(idx0));
                        state = 21;
                        continue;
                    }
                    state = 21;
                    continue;

                case 21:
                    idx0 = context.getAttribute("", "target");
                    if(idx0 >= 0)
                    {
                        eatText9(context.eatAttribute(idx0));
                        state = 24;
                        continue;
                    }
                    break;

                case 24:
                    idx0 = context.getAttribute("", "timeout");
                    if(idx0 >= 0)
                    {
                        eatText6(context.eatAttribute(idx0));
                        state = 27;
                        continue;
                    }
                    state = 27;
                    continue;

                case 29:
                    idx0 = context.getAttribute("", "name");
                    if(idx0 >= 0)
                    {
                        context.consumeAttribute(idx0);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // The type child spawned in state 29 returns here with state 30. Closing the
                // SnmpOid wrapper pops the attributes pushed when it opened, keeping pushes and
                // pops paired, and resumes at state 28.
                case 30:
                    if("SnmpOid" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 28;
                        return;
                    }
                    break;

                case 31:
                    idx0 = context.getAttribute("", "client");
                    if(idx0 >= 0)
                    {
                        context.consumeAttribute(idx0);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // Counterpart of state 30 for a RequestClient wrapper. It pops the pushed
                // attributes and moves to state 33.
                case 32:
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 33;
                        return;
                    }
                    break;

                // Control goes back to the parent only from state 33, which is reached after a
                // RequestClient child. In state 28 the end event goes to the base class instead.
                case 33:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Used when attributes arrive as separate events. An attribute state that matches the
         * incoming name moves to the odd state that waits for its text. A state that does not
         * match skips ahead and retries the same event. For example, tag arriving in state 0 walks
         * 0, 3, 6, 9, 12, 15, 18, then matches and sets state 19. handleText then stores it, and
         * leaveAttribute moves on to 21.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    if("endTime" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                case 3:
                    if("imp" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    state = 6;
                    continue;

                case 6:
                    if("period" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    state = 9;
                    continue;

                case 9:
                    if("readCommunity" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    }
                    state = 12;
                    continue;

                case 12:
                    if("retries" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    }
                    state = 15;
                    continue;

                case 15:
                    if("startTime" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    }
                    state = 18;
                    continue;

                case 18:
                    if("tag" == ___local && "" == ___uri)
                    {
                        state = 19;
                        return;
                    }
                    state = 21;
                    continue;

                case 21:
                    if("target" == ___local && "" == ___uri)
                    {
                        state = 22;
                        return;
                    }
                    // Any attribute other than target at state 21 is not skipped over, because
                    // target is required. The event goes to the base class.
                    break;

                case 24:
                    if("timeout" == ___local && "" == ___uri)
                    {
                        state = 25;
                        return;
                    }
                    state = 27;
                    continue;

                // A name attribute inside a pushed SnmpOid wrapper spawns an SnmpOidTypeImpl that
                // returns to state 30. This is how the SnmpOid list comes to hold a second class
                // of item next to SnmpOidImpl.
                case 29:
                    if("name" == ___local && "" == ___uri)
                    {
                        _getSnmpOid().add((SnmpOidTypeImpl)spawnChildFromEnterAttribute((snmpOidTypeImplClass == null) ? (snmpOidTypeImplClass = SnmpRequestTypeImpl.loadClass("imp.xml.impl.SnmpOidTypeImpl")) : snmpOidTypeImplClass, 30, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                // A client attribute inside a RequestClient wrapper spawns a RequestClientTypeImpl
                // that returns to state 32, and that object is added to the RequestClient list.
                case 31:
                    if("client" == ___local && "" == ___uri)
                    {
                        _getRequestClient().add((RequestClientTypeImpl)spawnChildFromEnterAttribute((requestClientTypeImplClass == null) ? (requestClientTypeImplClass = SnmpRequestTypeImpl.loadClass("imp.xml.impl.RequestClientTypeImpl")) : requestClientTypeImplClass, 32, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                // An attribute event after the children means this element is done, so the event
                // is handed back to the parent handler.
                case 33:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * The even states 2, 5, 8 through 26 close the attribute just read and advance to the next
         * attribute state. They return immediately, so no draining loop follows. The odd-plus-two
         * states drain pending attributes as in enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx2;
            while(true)
            {
                switch(state)
                {
                case 0:
                    idx2 = context.getAttribute("", "endTime");
                    if(idx2 >= 0)
                    {
                        eatText8(context.eatAttribute(idx2));
                        state = 3;
                        continue;
                    }
                    state = 3;
                    continue;

                // Reached only after handleText stored the endTime value in state 1. Leaving the
                // attribute resumes the scan at imp.
                case 2:
                    if("endTime" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    idx2 = context.getAttribute("", "imp");
                    if(idx2 >= 0)
                    {
                        eatText1(context.eatAttribute(idx2));
                        state = 6;
                        continue;
                    }
                    state = 6;
                    continue;

                case 5:
                    if("imp" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    idx2 = context.getAttribute("", "period");
                    if(idx2 >= 0)
                    {
                        eatText5(context.eatAttribute(idx2));
                        state = 9;
                        continue;
                    }
                    state = 9;
                    continue;

                case 8:
                    if("period" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    idx2 = context.getAttribute("", "readCommunity");
                    if(idx2 >= 0)
                    {
                        eatText3(context.eatAttribute(idx2));
                        state = 12;
                        continue;
                    }
                    state = 12;
                    continue;

                case 11:
                    if("readCommunity" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    }
                    break;

                case 12:
                    idx2 = context.getAttribute("", "retries");
                    if(idx2 >= 0)
                    {
                        eatText7(context.eatAttribute(idx2));
                        state = 15;
                        continue;
                    }
                    state = 15;
                    continue;

                case 14:
                    if("retries" == ___local && "" == ___uri)
                    {
                        state = 15;
                        return;
                    }
                    break;

                case 15:
                    idx2 = context.getAttribute("", "startTime");
                    if(idx2 >= 0)
                    {
                        eatText2(context.eatAttribute(idx2));
                        state = 18;
                        continue;
                    }
                    state = 18;
                    continue;

                case 17:
                    if("startTime" == ___local && "" == ___uri)
                    {
                        state = 18;
                        return;
                    }
                    break;

                case 18:
                    idx2 = context.getAttribute("", "tag");
                    if(idx2 >= 0)
                    {
                        eatText4(context.eatAttribute(idx2));
                        state = 21;
                        continue;
                    }
                    state = 21;
                    continue;

                case 20:
                    if("tag" == ___local && "" == ___uri)
                    {
                        state = 21;
                        return;
                    }
                    break;

                case 21:
                    idx2 = context.getAttribute("", "target");
                    if(idx2 >= 0)
                    {
                        eatText9(context.eatAttribute(idx2));
                        state = 24;
                        continue;
                    }
                    // target is still required here. Without it, the event falls through to the
                    // base class's leaveAttribute.
                    break;

                case 23:
                    if("target" == ___local && "" == ___uri)
                    {
                        state = 24;
                        return;
                    }
                    break;

                case 24:
                    idx2 = context.getAttribute("", "timeout");
                    if(idx2 >= 0)
                    {
                        eatText6(context.eatAttribute(idx2));
                        state = 27;
                        continue;
                    }
                    state = 27;
                    continue;

                case 26:
                    if("timeout" == ___local && "" == ___uri)
                    {
                        state = 27;
                        return;
                    }
                    break;

                case 29:
                    idx2 = context.getAttribute("", "name");
                    if(idx2 >= 0)
                    {
                        context.consumeAttribute(idx2);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 31:
                    idx2 = context.getAttribute("", "client");
                    if(idx2 >= 0)
                    {
                        context.consumeAttribute(idx2);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // Leaving an attribute while in state 33 belongs to the parent, so control is
                // handed back to it.
                case 33:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 1, 4, 7 through 25 each receive the text of the attribute opened in
         * enterAttribute, store it, and wait for leaveAttribute. The attribute states drain
         * pending attributes as elsewhere. Any RuntimeException thrown while handling the text is
         * passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                int idx3;
                while(true)
                {
                    switch(state)
                    {
                    case 0:
                        idx3 = context.getAttribute("", "endTime");
                        if(idx3 >= 0)
                        {
                            eatText8(context.eatAttribute(idx3));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;

                    case 1:
                        eatText8(value);
                        state = 2;
                        return;

                    case 3:
                        idx3 = context.getAttribute("", "imp");
                        if(idx3 >= 0)
                        {
                            eatText1(context.eatAttribute(idx3));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;

                    case 4:
                        eatText1(value);
                        state = 5;
                        return;

                    case 6:
                        idx3 = context.getAttribute("", "period");
                        if(idx3 >= 0)
                        {
                            eatText5(context.eatAttribute(idx3));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;

                    case 7:
                        eatText5(value);
                        state = 8;
                        return;

                    case 9:
                        idx3 = context.getAttribute("", "readCommunity");
                        if(idx3 >= 0)
                        {
                            eatText3(context.eatAttribute(idx3));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;

                    case 10:
                        eatText3(value);
                        state = 11;
                        return;

                    case 12:
                        idx3 = context.getAttribute("", "retries");
                        if(idx3 >= 0)
                        {
                            eatText7(context.eatAttribute(idx3));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;

                    case 13:
                        eatText7(value);
                        state = 14;
                        return;

                    case 15:
                        idx3 = context.getAttribute("", "startTime");
                        if(idx3 >= 0)
                        {
                            eatText2(context.eatAttribute(idx3));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;

                    case 16:
                        eatText2(value);
                        state = 17;
                        return;

                    case 18:
                        idx3 = context.getAttribute("", "tag");
                        if(idx3 >= 0)
                        {
                            eatText4(context.eatAttribute(idx3));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;

                    case 19:
                        eatText4(value);
                        state = 20;
                        return;

                    case 21:
                        idx3 = context.getAttribute("", "target");
                        if(idx3 >= 0)
                        {
                            eatText9(context.eatAttribute(idx3));
                            state = 24;
                            continue;
                        }
                        // Unlike the other handlers, a missing target here returns without passing
                        // the text to the base class, so the text is dropped.
                        return;

                    case 22:
                        eatText9(value);
                        state = 23;
                        return;

                    case 24:
                        idx3 = context.getAttribute("", "timeout");
                        if(idx3 >= 0)
                        {
                            eatText6(context.eatAttribute(idx3));
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;

                    case 25:
                        eatText6(value);
                        state = 26;
                        return;

                    // The text is forwarded to the current handler only when the name attribute
                    // was pending. Otherwise it is dropped.
                    case 29:
                        idx3 = context.getAttribute("", "name");
                        if(idx3 >= 0)
                        {
                            context.consumeAttribute(idx3);
                            context.getCurrentHandler().text(value);
                        }
                        return;

                    case 31:
                        idx3 = context.getAttribute("", "client");
                        if(idx3 >= 0)
                        {
                            context.consumeAttribute(idx3);
                            context.getCurrentHandler().text(value);
                        }
                        return;

                    case 33:
                        revertToParentFromText(value);
                        return;

                    // Text in any state without a case, such as between children in states 27 and
                    // 28, is ignored instead of being reported.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Creates a handler that resumes at a given state rather than at the base class's start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------------------------");
        }

        /**
         * Stores the imp attribute. It is called from state 3 for a pending attribute and from
         * state 4 for attribute text. It is a plain assignment because the field is a String, and
         * any exception is routed to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _Imp = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores startTime, from the pending-attribute path in state 15 or the attribute text in
         * state 16.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                _StartTime = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores readCommunity, from state 9 for a pending attribute or state 10 for attribute
         * text.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                _ReadCommunity = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores tag, from state 18 for a pending attribute or state 19 for attribute text.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try
            {
                _Tag = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores period, from state 6 for a pending attribute or state 7 for attribute text.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try
            {
                _Period = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores timeout, from state 24 for a pending attribute or state 25 for attribute text.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try
            {
                _Timeout = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores retries, from state 12 for a pending attribute or state 13 for attribute text.
         */
        private void eatText7(String value)
            throws SAXException
        {
            try
            {
                _Retries = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores endTime, from state 0 for a pending attribute or state 1 for attribute text.
         */
        private void eatText8(String value)
            throws SAXException
        {
            try
            {
                _EndTime = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores target, from state 21 for a pending attribute or state 22 for attribute text. It
         * is the only attribute the state machine will not skip.
         */
        private void eatText9(String value)
            throws SAXException
        {
            try
            {
                _Target = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }
    }

}
