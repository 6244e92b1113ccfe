/*
 * Maps an LSP monitoring request between Java and XML: four string attributes (egressNode,
 * ingressEnablePassword, ingressNode, ingressPassword) plus a repeatable list of LspMonReqLsp
 * entries. Setters and getters fill the fields. The three serialize methods write namespaces, then
 * attributes, then the body. The inner Unmarshaller is a numbered state machine driven by
 * SAX-style enter/leave/text events. It reads the attributes in a fixed order and then adds one
 * child object per LspMonReqLsp element to the same list that serialization walks. Class objects
 * for related types are looked up by name once and cached in static fields shared by all
 * instances.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.LspMonReqType;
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
 * Implements the bound interface plus the runtime hooks for unmarshalling, serialization and
 * validation, so one instance carries both the data and the code that moves it to and from XML.
 */
public class LspMonReqTypeImpl implements LspMonReqType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Each attribute field is null until set or unmarshalled. During serialization a null optional
     * attribute is left out entirely.
     */
    protected String _IngressEnablePassword;
    /**
     * Left null until first requested, so an object with no entries never allocates a list. The
     * serialize methods test for null instead of calling the lazy getter.
     */
    protected ListImpl _LspMonReqLsp;
    protected String _IngressNode;
    protected String _EgressNode;
    protected String _IngressPassword;
    /**
     * Resolves the bound interface by name on first use and stores it in lspMonReqTypeClass. Later
     * calls return that cached object, the same one getPrimaryInterface hands out.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (lspMonReqTypeClass == null)? (lspMonReqTypeClass = LspMonReqTypeImpl.class$("imp.xml.pecan.LspMonReqType")) : lspMonReqTypeClass;
    }
    
    public String getIngressEnablePassword()
    {
        return _IngressEnablePassword;
    }
    
    public void setIngressEnablePassword(String value)
    {
        _IngressEnablePassword = value;
    }
    
    /**
     * Lazily creates the backing list wrapped in ListImpl. Both the public getter and the
     * Unmarshaller add entries through this method, so they always share one list.
     */
    protected ListImpl _getLspMonReqLsp()
    {
        if(_LspMonReqLsp == null)
            _LspMonReqLsp = new ListImpl(new ArrayList());
        return _LspMonReqLsp;
    }
    
    /**
     * Returns the live list itself, not a copy. Entries added or removed through it change what
     * serializeBody and serializeAttributes will write.
     */
    public List getLspMonReqLsp()
    {
        return _getLspMonReqLsp();
    }
    
    public String getIngressNode()
    {
        return _IngressNode;
    }
    
    public void setIngressNode(String value)
    {
        _IngressNode = value;
    }
    
    public String getEgressNode()
    {
        return _EgressNode;
    }
    
    public void setEgressNode(String value)
    {
        _EgressNode = value;
    }
    
    public String getIngressPassword()
    {
        return _IngressPassword;
    }
    
    public void setIngressPassword(String value)
    {
        _IngressPassword = value;
    }
    
    /**
     * Each call builds a fresh Unmarshaller bound to this instance, so parsed values land directly
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }
    
    /**
     * Writes one output item per list entry. Entries that are an Element write themselves as a
     * full element through childAsBody. Any other entry is wrapped in a new LspMonReqLsp element,
     * and its namespace URIs, attributes and body are written in that order inside the wrapper.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A list that was never created counts as empty, so no loop runs and no list is allocated
        // just to serialize.
        int len = (_LspMonReqLsp == null)? 0 : _LspMonReqLsp.size();
        for(; idx != len; idx++) 
            if(_LspMonReqLsp.get(idx) instanceof Element)
            {
                context.childAsBody((JAXBObject)_LspMonReqLsp.get(idx), "LspMonReqLsp");
            } else
            {
                // The copy lets the post-increments inside the call arguments run without moving
                // idx. All three calls for the wrapper receive the same entry idx.
                int _idx = idx;
                // Starting the element, ending namespace declarations, ending attributes and
                // ending the element must come in this order. The serializer expects each phase of
                // the wrapper to be closed before the next one begins.
                context.startElement("", "LspMonReqLsp");
                context.childAsURIs((JAXBObject)_LspMonReqLsp.get(_idx++), "LspMonReqLsp");
                context.endNamespaceDecls();
                _idx = idx;
                context.childAsAttributes((JAXBObject)_LspMonReqLsp.get(_idx++), "LspMonReqLsp");
                context.endAttributes();
                context.childAsBody((JAXBObject)_LspMonReqLsp.get(idx), "LspMonReqLsp");
                context.endElement();
            }
    
    }
    
    /**
     * Writes the four attributes in a fixed order: egressNode, ingressEnablePassword, ingressNode,
     * ingressPassword. It then forwards to Element entries so they can contribute their own
     * attributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_LspMonReqLsp == null)? 0 : _LspMonReqLsp.size();
        // Optional attributes are written only when the field is non-null. Example: with only
        // ingressNode set, the output is the single attribute ingressNode.
        if(_EgressNode != null)
        {
            context.startAttribute("", "egressNode");
            try
            {
                context.text(_EgressNode, "EgressNode");
            }
            catch(Exception e)
            {
                // Any exception while converting the value to text is handed to
                // Util.handlePrintConversionException together with this object and the
                // serializer, instead of escaping from the try block.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_IngressEnablePassword != null)
        {
            context.startAttribute("", "ingressEnablePassword");
            try
            {
                context.text(_IngressEnablePassword, "IngressEnablePassword");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // ingressNode has no null check, unlike the other three attributes, so the attribute is
        // written on every call whatever the field holds.
        context.startAttribute("", "ingressNode");
        try
        {
            context.text(_IngressNode, "IngressNode");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if(_IngressPassword != null)
        {
            context.startAttribute("", "ingressPassword");
            try
            {
                context.text(_IngressPassword, "IngressPassword");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // idx is still 0 here because none of the attribute code advances it. The loop therefore
        // covers the whole list, and non-Element entries are skipped because serializeBody writes
        // their attributes inside the wrapper.
        for(; idx != len; idx++) 
            if(_LspMonReqLsp.get(idx) instanceof Element)
                context.childAsAttributes((JAXBObject)_LspMonReqLsp.get(idx), "LspMonReqLsp");
    
    }
    
    /**
     * Only Element entries are asked for namespace URIs at this level. Wrapped entries declare
     * theirs inside the element that serializeBody opens for them.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_LspMonReqLsp == null)? 0 : _LspMonReqLsp.size();
        for(; idx != len; idx++) 
            if(_LspMonReqLsp.get(idx) instanceof Element)
                context.childAsURIs((JAXBObject)_LspMonReqLsp.get(idx), "LspMonReqLsp");
    
    }
    
    /**
     * Shares the lspMonReqTypeClass cache with PRIMARY_INTERFACE_CLASS, so both return the same
     * Class object once it is resolved.
     */
    public Class getPrimaryInterface()
    {
        return (lspMonReqTypeClass == null)? (lspMonReqTypeClass = LspMonReqTypeImpl.class$("imp.xml.pecan.LspMonReqType")) : lspMonReqTypeClass;
    }
    
    /**
     * The grammar is deserialized once and kept in the static schemaFragment for every instance.
     * Each call still wraps it in a new REDocumentDeclaration, so validators are not shared
     * between calls.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * Loads a class by fully qualified name. A ClassNotFoundException is turned into a
     * NoClassDefFoundError with the same message, so every lazy class lookup in this file fails
     * with an Error rather than a checked exception.
     */
    static Class class$(String className)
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
     * Filled on the first createRawValidator call and reused after that.
     */
    private static Grammar schemaFragment;
    /**
     * Evaluated during class initialization, so JAXBVersion must be loadable before this class can
     * be used at all. A failure surfaces as NoClassDefFoundError from class$. The assignment to
     * jaxbVersionClass is kept because that field, declared below, has no initializer of its own.
     */
    public static final Class version = (LspMonReqTypeImpl.jaxbVersionClass == null)? (LspMonReqTypeImpl.jaxbVersionClass = LspMonReqTypeImpl.class$("imp.xml.pecan.impl.JAXBVersion")) : LspMonReqTypeImpl.jaxbVersionClass;
    static Class jaxbVersionClass;
    static Class lspMonReqTypeClass;
    /**
     * Each of these caches starts null and is filled the first time the Unmarshaller spawns a
     * child of that type.
     */
    static Class lspMonReqLspImplClass;
    static Class lspMonReqLspTypeImplClass;
    
    // Unmarshalling state machine: attributes first, then the LspMonReqLsp entries.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {
    
        /**
         * The superclass receives the context and a fixed string. state starts at whatever value
         * the superclass gives it.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------");
        }
        
        /**
         * Lets a caller resume this machine at a given state instead of the initial one.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }
        
        /**
         * Names the enclosing instance as the object this handler fills, so parsed values go
         * straight into its fields.
         */
        public Object owner()
        {
            return LspMonReqTypeImpl.this;
        }
        
        /**
         * States 0, 3, 6 and 9 drain the attributes already stored in the context, in order,
         * before any child element is handled. State 6 (ingressNode) is the only one with no skip
         * path. Example: with egressNode and ingressNode present, an incoming LspMonReqLsp goes 0
         * to 3 after eating egressNode, 3 to 6 because ingressEnablePassword is absent, 6 to 9
         * after eating ingressNode, 9 to 12, and then spawns a child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            do
            {
                int idx;
                switch(state)
                {
                case 0: // '\0'
                    idx = context.getAttribute("", "egressNode");
                    if(idx < 0)
                    {
                        state = 3;
                        continue;
                    }
                    eatEgressNode(context.eatAttribute(idx));
                    state = 3;
                    continue;
    
                case 3: // '\003'
                    idx = context.getAttribute("", "ingressEnablePassword");
                    if(idx < 0)
                    {
                        state = 6;
                        continue;
                    }
                    eatIngressEnablePassword(context.eatAttribute(idx));
                    state = 6;
                    continue;
    
                case 6: // '\006'
                    idx = context.getAttribute("", "ingressNode");
                    if(idx >= 0)
                    {
                        eatIngressNode(context.eatAttribute(idx));
                        state = 9;
                        continue;
                    }
                    // With ingressNode missing, no state change happens and the event goes to the
                    // superclass's enterElement.
                    break;
    
                case 9: // '\t'
                    idx = context.getAttribute("", "ingressPassword");
                    if(idx < 0)
                    {
                        state = 12;
                        continue;
                    }
                    eatIngressPassword(context.eatAttribute(idx));
                    state = 12;
                    continue;
    
                case 12: // '\f'
                    if("LspMonReqLsp" == ___local && "" == ___uri)
                    {
                        // A matching element becomes a new LspMonReqLspImpl child that takes over
                        // the events. This handler is registered to continue at state 13, and the
                        // child is appended to the shared list.
                        _getLspMonReqLsp().add((LspMonReqLspImpl)spawnChildFromEnterElement((lspMonReqLspImplClass == null)? (lspMonReqLspImplClass = LspMonReqTypeImpl.class$("imp.xml.pecan.impl.LspMonReqLspImpl")) : lspMonReqLspImplClass, 13, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("LspMonReqLsp" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 14;
                        return;
                    }
                    break;
    
                // State 13 is reached after at least one entry. A further LspMonReqLsp adds
                // another sibling, and any other element ends this object and hands the event back
                // to the parent handler.
                case 13: // '\r'
                    if("LspMonReqLsp" == ___local && "" == ___uri)
                    {
                        _getLspMonReqLsp().add((LspMonReqLspImpl)spawnChildFromEnterElement((lspMonReqLspImplClass == null)? (lspMonReqLspImplClass = LspMonReqTypeImpl.class$("imp.xml.pecan.impl.LspMonReqLspImpl")) : lspMonReqLspImplClass, 13, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("LspMonReqLsp" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 14;
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
    
                case 14: // '\016'
                    // In state 14 the lspId attribute is consumed and the same event is re-sent to
                    // whichever handler the context now treats as current.
                    idx = context.getAttribute("", "lspId");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while(true);
        }
        
        /**
         * Each eat method stores the raw string with no conversion. The try block routes any
         * exception to handleParseConversionException so every attribute is handled the same way.
         */
        private void eatIngressNode(String value)
            throws SAXException
        {
            try
            {
                _IngressNode = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }
        
        private void eatEgressNode(String value)
            throws SAXException
        {
            try
            {
                _EgressNode = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }
        
        private void eatIngressPassword(String value)
            throws SAXException
        {
            try
            {
                _IngressPassword = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }
        
        private void eatIngressEnablePassword(String value)
            throws SAXException
        {
            try
            {
                _IngressEnablePassword = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Repeats the attribute draining of enterElement, so an element that closes with only
         * attributes and no children still has its fields set. State 15 ends an entry built from
         * lspId, pops the attributes pushed earlier and returns to state 13.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                int idx;
                switch(state)
                {
                case 0: // '\0'
                    idx = context.getAttribute("", "egressNode");
                    if(idx < 0)
                    {
                        state = 3;
                        continue;
                    }
                    eatEgressNode(context.eatAttribute(idx));
                    state = 3;
                    continue;
    
                case 3: // '\003'
                    idx = context.getAttribute("", "ingressEnablePassword");
                    if(idx < 0)
                    {
                        state = 6;
                        continue;
                    }
                    eatIngressEnablePassword(context.eatAttribute(idx));
                    state = 6;
                    continue;
    
                case 6: // '\006'
                    idx = context.getAttribute("", "ingressNode");
                    if(idx >= 0)
                    {
                        eatIngressNode(context.eatAttribute(idx));
                        state = 9;
                        continue;
                    }
                    break;
    
                case 9: // '\t'
                    idx = context.getAttribute("", "ingressPassword");
                    if(idx < 0)
                    {
                        state = 12;
                        continue;
                    }
                    eatIngressPassword(context.eatAttribute(idx));
                    state = 12;
                    continue;
    
                case 15: // '\017'
                    if("LspMonReqLsp" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 13;
                        return;
                    }
                    break;
    
                case 13: // '\r'
                    // Closing the element while in state 13 finishes this object and passes the
                    // event to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
    
                case 14: // '\016'
                    idx = context.getAttribute("", "lspId");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while(true);
        }
        
        /**
         * States 0, 3 and 9 accept their optional attribute and move to a state that waits for its
         * text (1, 4, 10). Otherwise they skip ahead to the next attribute check. State 6 has no
         * skip: any name other than ingressNode falls through to the superclass.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch(state)
                {
                case 0: // '\0'
                    if("egressNode" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;
    
                case 3: // '\003'
                    if("ingressEnablePassword" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    state = 6;
                    continue;
    
                case 6: // '\006'
                    if("ingressNode" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    break;
    
                case 9: // '\t'
                    if("ingressPassword" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    }
                    state = 12;
                    continue;
    
                case 14: // '\016'
                    if("lspId" == ___local && "" == ___uri)
                    {
                        // In state 14 an lspId attribute starts a new LspMonReqLspTypeImpl child,
                        // which resumes this handler at 15 and is added to the list.
                        _getLspMonReqLsp().add((LspMonReqLspTypeImpl)spawnChildFromEnterAttribute((lspMonReqLspTypeImplClass == null)? (lspMonReqLspTypeImplClass = LspMonReqTypeImpl.class$("imp.xml.pecan.impl.LspMonReqLspTypeImpl")) : lspMonReqLspTypeImplClass, 15, ___uri, ___local, ___qname));
                        return;
                    }
                    break;
    
                case 13: // '\r'
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while(true);
        }
        
        /**
         * States 2, 5, 8 and 11 close the attribute whose text has already been stored and move on
         * to the next check (3, 6, 9, 12). States 0, 3, 6 and 9 drain attributes from the context
         * as in the element handlers.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                int idx;
                switch(state)
                {
                case 0: // '\0'
                    idx = context.getAttribute("", "egressNode");
                    if(idx < 0)
                    {
                        state = 3;
                        continue;
                    }
                    eatEgressNode(context.eatAttribute(idx));
                    state = 3;
                    continue;
    
                case 2: // '\002'
                    if("egressNode" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;
    
                case 3: // '\003'
                    idx = context.getAttribute("", "ingressEnablePassword");
                    if(idx < 0)
                    {
                        state = 6;
                        continue;
                    }
                    eatIngressEnablePassword(context.eatAttribute(idx));
                    state = 6;
                    continue;
    
                case 5: // '\005'
                    if("ingressEnablePassword" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;
    
                case 6: // '\006'
                    idx = context.getAttribute("", "ingressNode");
                    if(idx >= 0)
                    {
                        eatIngressNode(context.eatAttribute(idx));
                        state = 9;
                        continue;
                    }
                    break;
    
                case 8: // '\b'
                    if("ingressNode" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;
    
                case 9: // '\t'
                    idx = context.getAttribute("", "ingressPassword");
                    if(idx < 0)
                    {
                        state = 12;
                        continue;
                    }
                    eatIngressPassword(context.eatAttribute(idx));
                    state = 12;
                    continue;
    
                case 11: // '\013'
                    if("ingressPassword" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    }
                    break;
    
                case 14: // '\016'
                    idx = context.getAttribute("", "lspId");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;
    
                case 13: // '\r'
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while(true);
        }
        
        /**
         * States 1, 4, 7 and 10 take the text as the value of the attribute just entered and move
         * to the matching close state. Example: enterAttribute egressNode moves 0 to 1, text "R1"
         * stores "R1" in the egressNode field and moves to 2, and leaveAttribute then moves to 3.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                do
                {
                    int idx;
                    switch(state)
                    {
                    case 0: // '\0'
                        idx = context.getAttribute("", "egressNode");
                        if(idx >= 0)
                        {
                            eatEgressNode(context.eatAttribute(idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
    
                    case 1: // '\001'
                        eatEgressNode(value);
                        state = 2;
                        return;
    
                    case 3: // '\003'
                        idx = context.getAttribute("", "ingressEnablePassword");
                        if(idx >= 0)
                        {
                            eatIngressEnablePassword(context.eatAttribute(idx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
    
                    case 4: // '\004'
                        eatIngressEnablePassword(value);
                        state = 5;
                        return;
    
                    case 6: // '\006'
                        idx = context.getAttribute("", "ingressNode");
                        if(idx >= 0)
                        {
                            eatIngressNode(context.eatAttribute(idx));
                            state = 9;
                            continue;
                        }
                        // Without ingressNode in the context, state 6 returns without storing
                        // anything, so the text is dropped.
                        return;
    
                    case 7: // '\007'
                        eatIngressNode(value);
                        state = 8;
                        return;
    
                    case 9: // '\t'
                        idx = context.getAttribute("", "ingressPassword");
                        if(idx >= 0)
                        {
                            eatIngressPassword(context.eatAttribute(idx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
    
                    case 10: // '\n'
                        eatIngressPassword(value);
                        state = 11;
                        return;
    
                    case 13: // '\r'
                        // Text in state 13 ends this object and is handed to the parent handler.
                        revertToParentFromText(value);
                        return;
    
                    case 14: // '\016'
                        idx = context.getAttribute("", "lspId");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;
    
                    // Text arriving in any other state is ignored.
                    default:
                        return;
                    }
                } while(true);
            }
            catch(RuntimeException e)
            {
                // Runtime exceptions raised anywhere while handling text go to
                // handleUnexpectedTextException together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }
    
    }

}
