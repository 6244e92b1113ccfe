/*
 * Holds the three attribute values and the two child lists of a monitoring-request element, and
 * converts it to and from XML through a generated data-binding runtime. Unmarshalling runs through
 * the inner Unmarshaller, a numbered-state machine. Its callbacks fill the string fields through
 * the eat helpers and append child objects to lazily created lists. Marshalling is split into a
 * namespace phase, an attribute phase and a body phase, and serializeBody drives non-element
 * children through those same three phases in that order. Class objects for related types are
 * loaded by name once and cached in static fields shared by every instance.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.MonReqType;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.Util;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the public MonReqType interface, it implements the runtime interfaces through which an
 * unmarshalling context obtains a handler, a serializer writes the object, and a validator obtains
 * a grammar.
 */
public class MonReqTypeImpl
    implements MonReqType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getIntfMonReq first runs; the serializers read a null list as empty and do
     * not create it. The unmarshaller fills it with IntfMonReqImpl and IntfMonReqTypeImpl objects.
     */
    protected ListImpl _IntfMonReq;
    /**
     * Same lifecycle as _IntfMonReq; the unmarshaller fills it with LspMonReqImpl and
     * LspMonReqTypeImpl objects.
     */
    protected ListImpl _LspMonReq;
    /**
     * Loads the MonReqType interface by name on first call and caches it in monReqTypeClass, the
     * same cache that getPrimaryInterface uses.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        if(monReqTypeClass!=null)
            return monReqTypeClass;
        else
        {
            Class _monReqTypeClass = loadClass("imp.xml.pecan.MonReqType");
            monReqTypeClass = _monReqTypeClass;
            return _monReqTypeClass;
        }
    }
    /**
     * Grammar built on the first createRawValidator call and then reused by every instance,
     * because the field is static.
     */
    private static Grammar schemaFragment;
    /**
     * The attribute fields hold raw text with no conversion, and each stays null until it is set
     * or unmarshalled.
     */
    protected String _DestAddress;
    protected String _LogInterval;
    /**
     * Assigned once in the static initializer; if the class cannot be found, loadClass throws
     * NoClassDefFoundError and initialization of this class fails.
     */
    public static final Class version;
    protected String _DestPort;

    static
    {
        // Reuses jaxbVersionClass when it is already set, otherwise loads the class and stores it
        // there for later lookups.
        version = (MonReqTypeImpl.jaxbVersionClass != null ? MonReqTypeImpl.jaxbVersionClass : (MonReqTypeImpl.jaxbVersionClass = loadClass("imp.xml.pecan.impl.JAXBVersion")));
    }

    public String getDestPort()
    {
        return _DestPort;
    }

    /**
     * Stores the value unchecked; the unmarshaller writes the same field through eatDestPort, and
     * serializeAttributes emits it as the destPort attribute.
     */
    public void setDestPort(String value)
    {
        _DestPort = value;
    }

    public String getLogInterval()
    {
        return _LogInterval;
    }

    public void setLogInterval(String value)
    {
        _LogInterval = value;
    }

    public String getDestAddress()
    {
        return _DestAddress;
    }

    public void setDestAddress(String value)
    {
        _DestAddress = value;
    }

    /**
     * Creating the list on demand lets getIntfMonReq return a usable list and lets the
     * unmarshaller append to it. Later calls return the same ListImpl object.
     */
    protected ListImpl _getIntfMonReq()
    {
        if(_IntfMonReq == null)
            _IntfMonReq = new ListImpl(new ArrayList());
        return _IntfMonReq;
    }

    /**
     * Returns the stored list object itself, so additions made through it are what serializeBody
     * later iterates.
     */
    public List getIntfMonReq()
    {
        return _getIntfMonReq();
    }

    protected ListImpl _getLspMonReq()
    {
        if(_LspMonReq == null)
            _LspMonReq = new ListImpl(new ArrayList());
        return _LspMonReq;
    }

    public List getLspMonReq()
    {
        return _getLspMonReq();
    }

    /**
     * Each call builds a new handler tied to this instance; the values it parses are written into
     * this object's fields and lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes every IntfMonReq entry before any LspMonReq entry, each list in index order. Entries
     * that implement Element get only childAsBody, which leaves the child to write its own tag.
     * Other entries are wrapped in an unqualified IntfMonReq or LspMonReq tag, and their URI,
     * attribute and body phases run inside it. Example: with [a, b], where only a is an Element, a
     * writes itself and b appears inside a new IntfMonReq element.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // Lengths are read once before looping. A null list yields 0, so its loop is skipped
        // without allocating.
        int len = _IntfMonReq == null ? 0 : _IntfMonReq.size();
        int idx_1 = 0;
        int len_1 = _LspMonReq == null ? 0 : _LspMonReq.size();
        // Only the idx++ inside a childAsBody call advances the loop, and each branch runs exactly
        // one of those calls, so each pass moves one entry forward.
        while(idx != len)
            if(_IntfMonReq.get(idx) instanceof Element)
                context.childAsBody((JAXBObject)_IntfMonReq.get(idx++), "IntfMonReq");
            else
            {
                context.startElement("", "IntfMonReq");
                // idx2 and idx_2 are throwaway copies. Because of them, the URI and attribute
                // phases read the same entry without moving idx, and only the body call at the end
                // advances to the next entry.
                int idx2 = idx;
                context.childAsURIs((JAXBObject)_IntfMonReq.get(idx2++), "IntfMonReq");
                // endNamespaceDecls and endAttributes must separate the three phases in this
                // order; the serializer needs every namespace and attribute of the wrapper settled
                // before the child's body starts.
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes((JAXBObject)_IntfMonReq.get(idx_2++), "IntfMonReq");
                context.endAttributes();
                context.childAsBody((JAXBObject)_IntfMonReq.get(idx++), "IntfMonReq");
                context.endElement();
            }
        // Same wrapping scheme as the IntfMonReq loop, using idx_3 and idx_4 as non-advancing
        // copies of idx_1.
        while(idx_1 != len_1) 
            if(_LspMonReq.get(idx_1) instanceof Element)
                context.childAsBody((JAXBObject)_LspMonReq.get(idx_1++), "LspMonReq");
            else
            {
                context.startElement("", "LspMonReq");
                int idx_3 = idx_1;
                context.childAsURIs((JAXBObject)_LspMonReq.get(idx_3++), "LspMonReq");
                context.endNamespaceDecls();
                int idx_4 = idx_1;
                context.childAsAttributes((JAXBObject)_LspMonReq.get(idx_4++), "LspMonReq");
                context.endAttributes();
                context.childAsBody((JAXBObject)_LspMonReq.get(idx_1++), "LspMonReq");
                context.endElement();
            }
    }

    /**
     * Emits destAddress, destPort and logInterval as unqualified attributes, in that order, from
     * the raw string fields, and then lets Element list entries add theirs.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _IntfMonReq == null ? 0 : _IntfMonReq.size();
        int idx_1 = 0;
        int len_1 = _LspMonReq == null ? 0 : _LspMonReq.size();
        // Each attribute is bracketed by startAttribute and endAttribute. A conversion failure
        // inside text is routed to Util.handlePrintConversionException, and endAttribute still
        // runs unless that handler throws.
        context.startAttribute("", "destAddress");
        try
        {
            context.text(_DestAddress, "DestAddress");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "destPort");
        try
        {
            context.text(_DestPort, "DestPort");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "logInterval");
        try
        {
            context.text(_LogInterval, "LogInterval");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Element entries are passed to childAsAttributes at this level. Non-Element entries are
        // skipped here because serializeBody emits their attributes on their own wrapper element.
        while(idx != len) 
            if(_IntfMonReq.get(idx) instanceof Element)
                context.childAsAttributes((JAXBObject)_IntfMonReq.get(idx++), "IntfMonReq");
            else
                idx++;
        while(idx_1 != len_1) 
            if(_LspMonReq.get(idx_1) instanceof Element)
                context.childAsAttributes((JAXBObject)_LspMonReq.get(idx_1++), "LspMonReq");
            else
                idx_1++;
    }

    /**
     * Mirrors serializeAttributes for namespace declarations. Only Element entries are asked for
     * theirs here; the others are handled inside their wrappers in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _IntfMonReq == null ? 0 : _IntfMonReq.size();
        int idx_1 = 0;
        int len_1 = _LspMonReq == null ? 0 : _LspMonReq.size();
        while(idx != len) 
            if(_IntfMonReq.get(idx) instanceof Element)
                context.childAsURIs((JAXBObject)_IntfMonReq.get(idx++), "IntfMonReq");
            else
                idx++;
        while(idx_1 != len_1) 
            if(_LspMonReq.get(idx_1) instanceof Element)
                context.childAsURIs((JAXBObject)_LspMonReq.get(idx_1++), "LspMonReq");
            else
                idx_1++;
    }

    /**
     * Loads MonReqType by name on the first call and caches it in the static monReqTypeClass
     * field, so later calls and all instances reuse the same Class object.
     */
    public Class getPrimaryInterface()
    {
        if(monReqTypeClass != null)
            return monReqTypeClass;
        else
        {
            Class _monReqTypeClass = loadClass("imp.xml.pecan.MonReqType");
            monReqTypeClass = _monReqTypeClass;
            return _monReqTypeClass;
        }
    }

    /**
     * Deserializes the grammar only while schemaFragment is null. Every call after that reuses the
     * cached grammar but returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. Being an Error, it needs
     * no throws clause, so the static initializer and the handler callbacks can call this
     * directly.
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
     * Static Class caches, each filled on first use by the pattern cache != null ? cache : (cache
     * = loadClass(name)) and then shared by all instances.
     */
    static Class jaxbVersionClass;
    static Class monReqTypeClass;
    /**
     * These four caches are used only by the Unmarshaller when it spawns child handlers for the
     * two list types.
     */
    static Class lspMonReqImplClass;
    static Class intfMonReqImplClass;
    static Class lspMonReqTypeImplClass;
    static Class intfMonReqTypeImplClass;

    // States 0-8 read the destAddress, destPort and logInterval attributes,
    // 9-11 the IntfMonReq and LspMonReq children, 12-15 inline child types.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public Object owner()
        {
            return MonReqTypeImpl.this;
        }

        /**
         * The outer loop lets one event pass through several states. In states 0, 3 and 6 the
         * handler reads attributes already pushed on the context instead of waiting for attribute
         * events, and continue re-dispatches the event in the new state. A break falls through to
         * super.enterElement for events this state does not accept. Example: a child start tag
         * arriving while this element's three attributes are pending moves 0→3→6→9 in one call,
         * and state 9 then examines the tag.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int idx;
            while(true)
            {
                switch(state)
                {
                case 0:
                    // A non-negative index means the attribute is present; eatAttribute takes its
                    // text off the context, so a later lookup for it in the same state does not
                    // find it again.
                    idx = context.getAttribute("", "destAddress");
                    if(idx >= 0)
                    {
                        eatDestAddress(context.eatAttribute(idx));
                        state = 3;
                        continue;
                    }
                    break;

                case 3:
                    idx = context.getAttribute("", "destPort");
                    if(idx >= 0)
                    {
                        eatDestPort(context.eatAttribute(idx));
                        state = 6;
                        continue;
                    }
                    break;

                case 6:
                    idx = context.getAttribute("", "logInterval");
                    if(idx >= 0)
                    {
                        eatLogInterval(context.eatAttribute(idx));
                        state = 9;
                        continue;
                    }
                    break;

                // States 9 through 11 accept IntfMonReq children first and LspMonReq children
                // after them. The == tests compare string identity, so these matches rely on the
                // caller passing names that are the same instances as these literals.
                case 9:
                    if("IntfMonReq" == ___local && "" == ___uri)
                    {
                        // Hands the child element to a new IntfMonReqImpl handler, passing 10 as
                        // the state to resume in, and records the child object in the list right
                        // away.
                        Object o = spawnChildFromEnterElement((intfMonReqImplClass != null ? intfMonReqImplClass : (intfMonReqImplClass = loadClass("imp.xml.pecan.impl.IntfMonReqImpl"))), 10, ___uri, ___local, ___qname, __atts);
                        _getIntfMonReq().add((IntfMonReqImpl)o);
                        return;
                    }
                    if("IntfMonReq" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 14;
                        return;
                    }
                    // Any other event means no more leading IntfMonReq children, so the same event
                    // is retried in state 10.
                    state = 10;
                    continue;

                // State 10 still accepts IntfMonReq children and also accepts the first LspMonReq
                // child, which resumes in state 11.
                case 10:
                    if("IntfMonReq" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterElement((intfMonReqImplClass != null ? intfMonReqImplClass : (intfMonReqImplClass = loadClass("imp.xml.pecan.impl.IntfMonReqImpl"))), 10, ___uri, ___local, ___qname, __atts);
                        _getIntfMonReq().add((IntfMonReqImpl)o);
                        return;
                    }
                    if("IntfMonReq" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 14;
                        return;
                    }
                    // After an LspMonReq child, the resume state is 11, where only further
                    // LspMonReq children are accepted.
                    if("LspMonReq" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterElement((lspMonReqImplClass != null ? lspMonReqImplClass : (lspMonReqImplClass = loadClass("imp.xml.pecan.impl.LspMonReqImpl"))), 11, ___uri, ___local, ___qname, __atts);
                        _getLspMonReq().add((LspMonReqImpl)o);
                        return;
                    }
                    if("LspMonReq" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 12;
                        return;
                    }
                    state = 11;
                    continue;

                // Example: for the child sequence IntfMonReq, LspMonReq, IntfMonReq, the third tag
                // reaches this state, matches nothing, and is handed back to the parent.
                case 11:
                    if("LspMonReq" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterElement((lspMonReqImplClass != null ? lspMonReqImplClass : (lspMonReqImplClass = loadClass("imp.xml.pecan.impl.LspMonReqImpl"))), 11, ___uri, ___local, ___qname, __atts);
                        _getLspMonReq().add((LspMonReqImpl)o);
                        return;
                    }
                    if("LspMonReq" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 12;
                        return;
                    }
                    // Any other element ends this object's content; the parent handler receives
                    // the start tag.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                // States 12 and 13 read the content of an LspMonReq tag in place, and states 14
                // and 15 do the same for an IntfMonReq tag. These states are entered after
                // pushAttributes has saved the tag's attributes on the context.
                case 12:
                    idx = context.getAttribute("", "egressNode");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        // After consumeAttribute, the event is resent to
                        // context.getCurrentHandler(). That handler may now be a child spawned by
                        // enterAttribute's case 12 rather than this handler.
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    idx = context.getAttribute("", "ingressEnablePassword");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    idx = context.getAttribute("", "ingressNode");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Same pattern as case 12, for the enablePassword and node attributes of an inline
                // IntfMonReq.
                case 14:
                    idx = context.getAttribute("", "enablePassword");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    idx = context.getAttribute("", "node");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                default:
                    break;
                }
                // Events that no state accepted are passed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * An end tag in states 9 or 10 means there are no more children, so the state steps
         * forward to 11 and control returns to the parent. Example: an element with its three
         * attributes and no children moves 0→3→6→9→10→11 on its end tag and then reverts.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while(true)
            {
                switch(state)
                {
                case 0:
                    idx = context.getAttribute("", "destAddress");
                    if(idx >= 0)
                    {
                        eatDestAddress(context.eatAttribute(idx));
                        state = 3;
                        continue;
                    }
                    break;

                case 3:
                    idx = context.getAttribute("", "destPort");
                    if(idx >= 0)
                    {
                        eatDestPort(context.eatAttribute(idx));
                        state = 6;
                        continue;
                    }
                    break;

                case 6:
                    idx = context.getAttribute("", "logInterval");
                    if(idx >= 0)
                    {
                        eatLogInterval(context.eatAttribute(idx));
                        state = 9;
                        continue;
                    }
                    break;

                // States 9 and 10 only step forward here, because an end tag cannot start a child.
                case 9:
                    state = 10;
                    continue;

                case 10:
                    state = 11;
                    continue;

                // revertToParentFromLeaveElement passes this end tag to the parent handler.
                case 11:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                case 12:
                    idx = context.getAttribute("", "egressNode");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    idx = context.getAttribute("", "ingressEnablePassword");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    idx = context.getAttribute("", "ingressNode");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // End of an inline LspMonReq: popAttributes undoes the pushAttributes from
                // enterElement, and state 11 allows further LspMonReq children.
                case 13:
                    if("LspMonReq" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 11;
                        return;
                    }
                    break;

                case 14:
                    idx = context.getAttribute("", "enablePassword");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    idx = context.getAttribute("", "node");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // End of an inline IntfMonReq returns to state 10, where either child kind may
                // follow.
                case 15:
                    if("IntfMonReq" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 10;
                        return;
                    }
                    break;

                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * An attribute event for one of the element's own attributes moves to the matching
         * text-awaiting state. Example: for destAddress, enterAttribute moves 0→1, handleText
         * stores the value and moves 1→2, and leaveAttribute moves 2→3.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // Only the expected next attribute is accepted, so this element's own attributes
                // must arrive as destAddress, then destPort, then logInterval.
                case 0:
                    if("destAddress" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    break;

                case 3:
                    if("destPort" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 6:
                    if("logInterval" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    break;

                case 9:
                    state = 10;
                    continue;

                case 10:
                    state = 11;
                    continue;

                case 11:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                // The first LspMonReq attribute seen spawns a LspMonReqTypeImpl handler that
                // resumes this one in state 13, and the object is appended to _LspMonReq.
                case 12:
                    if("egressNode" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterAttribute((lspMonReqTypeImplClass != null ? lspMonReqTypeImplClass : (lspMonReqTypeImplClass = loadClass("imp.xml.pecan.impl.LspMonReqTypeImpl"))), 13, ___uri, ___local, ___qname);
                        _getLspMonReq().add((LspMonReqTypeImpl)o);
                        return;
                    }
                    if("ingressEnablePassword" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterAttribute((lspMonReqTypeImplClass != null ? lspMonReqTypeImplClass : (lspMonReqTypeImplClass = loadClass("imp.xml.pecan.impl.LspMonReqTypeImpl"))), 13, ___uri, ___local, ___qname);
                        _getLspMonReq().add((LspMonReqTypeImpl)o);
                        return;
                    }
                    if("ingressNode" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterAttribute((lspMonReqTypeImplClass != null ? lspMonReqTypeImplClass : (lspMonReqTypeImplClass = loadClass("imp.xml.pecan.impl.LspMonReqTypeImpl"))), 13, ___uri, ___local, ___qname);
                        _getLspMonReq().add((LspMonReqTypeImpl)o);
                        return;
                    }
                    break;

                // The IntfMonReq counterpart: it spawns IntfMonReqTypeImpl, resumes in state 15,
                // and appends to _IntfMonReq.
                case 14:
                    if("enablePassword" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterAttribute((intfMonReqTypeImplClass != null ? intfMonReqTypeImplClass : (intfMonReqTypeImplClass = loadClass("imp.xml.pecan.impl.IntfMonReqTypeImpl"))), 15, ___uri, ___local, ___qname);
                        _getIntfMonReq().add((IntfMonReqTypeImpl)o);
                        return;
                    }
                    if("node" == ___local && "" == ___uri)
                    {
                        Object o = spawnChildFromEnterAttribute((intfMonReqTypeImplClass != null ? intfMonReqTypeImplClass : (intfMonReqTypeImplClass = loadClass("imp.xml.pecan.impl.IntfMonReqTypeImpl"))), 15, ___uri, ___local, ___qname);
                        _getIntfMonReq().add((IntfMonReqTypeImpl)o);
                        return;
                    }
                    break;

                default:
                    break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 0, 3 and 6 consume pushed attributes exactly as enterElement does. States 2, 5
         * and 8 close the attribute whose text was just stored.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int idx;
            while(true)
            {
                switch(state)
                {
                case 0:
                    idx = context.getAttribute("", "destAddress");
                    if(idx >= 0)
                    {
                        eatDestAddress(context.eatAttribute(idx));
                        state = 3;
                        continue;
                    }
                    break;

                // Text has been stored; the end of destAddress advances to the destPort state.
                case 2:
                    if("destAddress" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    idx = context.getAttribute("", "destPort");
                    if(idx >= 0)
                    {
                        eatDestPort(context.eatAttribute(idx));
                        state = 6;
                        continue;
                    }
                    break;

                case 5:
                    if("destPort" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                    idx = context.getAttribute("", "logInterval");
                    if(idx >= 0)
                    {
                        eatLogInterval(context.eatAttribute(idx));
                        state = 9;
                        continue;
                    }
                    break;

                case 8:
                    if("logInterval" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    state = 10;
                    continue;

                case 10:
                    state = 11;
                    continue;

                case 11:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                case 12:
                    idx = context.getAttribute("", "egressNode");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    idx = context.getAttribute("", "ingressEnablePassword");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    idx = context.getAttribute("", "ingressNode");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 14:
                    idx = context.getAttribute("", "enablePassword");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    idx = context.getAttribute("", "node");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * States 1, 4 and 7 store the text as the pending attribute's value. In states 0, 3 and 6
         * the method first tries the pushed attributes, and otherwise returns without storing the
         * text. Unlike the other callbacks, the default case returns without calling the base
         * class.
         */
        public void handleText(String value)
            throws SAXException
        {
            int idx;
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    case 0:
                        idx = context.getAttribute("", "destAddress");
                        if(idx >= 0)
                        {
                            eatDestAddress(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        return;

                    case 1:
                        eatDestAddress(value);
                        state = 2;
                        return;

                    case 3:
                        idx = context.getAttribute("", "destPort");
                        if(idx >= 0)
                        {
                            eatDestPort(context.eatAttribute(idx));
                            state = 6;
                            continue;
                        }
                        return;

                    case 4:
                        eatDestPort(value);
                        state = 5;
                        return;

                    case 6:
                        idx = context.getAttribute("", "logInterval");
                        if(idx >= 0)
                        {
                            eatLogInterval(context.eatAttribute(idx));
                            state = 9;
                            continue;
                        }
                        return;

                    case 7:
                        eatLogInterval(value);
                        state = 8;
                        return;

                    case 9:
                        state = 10;
                        continue;

                    case 10:
                        state = 11;
                        continue;

                    // Text in state 11 belongs to the parent, so it is passed up.
                    case 11:
                        revertToParentFromText(value);
                        return;

                    case 12:
                        idx = context.getAttribute("", "egressNode");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        idx = context.getAttribute("", "ingressEnablePassword");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        idx = context.getAttribute("", "ingressNode");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;

                    case 14:
                        idx = context.getAttribute("", "enablePassword");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        idx = context.getAttribute("", "node");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;

                    // Text in any other state, including 13 and 15, is left without further
                    // handling.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                // A runtime failure in any state, including inside a child handler, is reported to
                // handleUnexpectedTextException together with the text being processed.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Passes the context and a fixed string to the base handler; the starting state comes from
         * the base class.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------");
        }

        /**
         * Sets state after the base constructor runs, so the handler starts partway through the
         * machine at startState.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        /**
         * The three eat helpers store raw text without conversion. Any exception raised during the
         * assignment goes to handleParseConversionException, which is the same route that
         * converting fields use.
         */
        private void eatLogInterval(String text)
            throws SAXException
        {
            try
            {
                _LogInterval = text;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatDestAddress(String text)
            throws SAXException
        {
            try
            {
                _DestAddress = text;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatDestPort(String text)
            throws SAXException
        {
            try
            {
                _DestPort = text;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

    }

}
