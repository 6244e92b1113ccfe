/*
 * Maps a clone request to and from XML through the JAXB runtime: a tag attribute plus a repeated
 * RequestClient child list. The three serialize methods walk the same lazily created list in
 * order. Items that are Element objects are handed over as they are, and other items are wrapped
 * here in a RequestClient element. The inner Unmarshaller is a state machine driven by SAX-style
 * callbacks. It first reads tag, then spawns one child handler per RequestClient element and
 * appends each result to the list. Class objects used for children, the primary interface and the
 * version are loaded by name once and cached in static fields.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.CloneRequestType;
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

public class CloneRequestTypeImpl implements CloneRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Holds both kinds of child objects in document order. It stays null until _getRequestClient
     * first runs, so the serializers treat null as an empty list.
     */
    protected ListImpl _RequestClient;
    protected String _Tag;

    /**
     * Same lazy lookup of the CloneRequestType interface as getPrimaryInterface, sharing the
     * cloneRequestTypeClass cache.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.impl.CloneRequestTypeImpl.cloneRequestTypeClass==null?(imp.xml.impl.CloneRequestTypeImpl.cloneRequestTypeClass = loadClass( "imp.xml.CloneRequestType" )):imp.xml.impl.CloneRequestTypeImpl.cloneRequestTypeClass;
    }

    /**
     * Creates the list on first access, so every later caller sees the same instance and additions
     * through getRequestClient land in the field.
     */
    protected ListImpl _getRequestClient() {
        if (_RequestClient == null) {
            _RequestClient = new ListImpl(new ArrayList());
        }
        return _RequestClient;
    }

    /**
     * Returns the live list held in the field, so callers add or remove RequestClient children
     * through it.
     */
    public List getRequestClient() {
        return this._getRequestClient();
    }

    public String getTag() {
        return _Tag;
    }

    public void setTag(String value) {
        _Tag = value;
    }

    /**
     * Each call gives a fresh handler bound to this instance, so parsed values are written into
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new imp.xml.impl.CloneRequestTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // idx0 advances exactly once per item, so the loop ends when it reaches len0. The size is
        // read once, so changes to the list during the loop are not picked up.
        int idx0 = 0;
        int len0 = _RequestClient == null?0 :_RequestClient.size();
        while (idx0!= len0) {
            // Element items are handed over whole, and only their body is requested here.
            if (_RequestClient.get(idx0) instanceof Element) {
                context.childAsBody(((JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
            } else {
                // Other items carry only the content of a RequestClient, so the wrapper element is
                // opened here and its namespaces, attributes and body are all written from the
                // same item.
                context.startElement("", "RequestClient");
                // idx_0 and idx_1 are throwaway copies, so the URI and attribute passes read the
                // current item without moving idx0; only the body call advances it. With idx0 at
                // 2, all three calls see item 2 and idx0 ends at 3.
                int idx_0 = idx0;
                context.childAsURIs(((JAXBObject) _RequestClient.get(idx_0++)), "RequestClient");
                context.endNamespaceDecls();
                int idx_1 = idx0;
                context.childAsAttributes(((JAXBObject) _RequestClient.get(idx_1++)), "RequestClient");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _RequestClient == null?0 :_RequestClient.size();
        // The tag attribute is written on every call, whatever _Tag holds. A conversion failure
        // goes to Util.handlePrintConversionException instead of escaping.
        context.startAttribute("", "tag");
        try {
            context.text(((String) _Tag), "Tag");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element items add attributes at this level; the others are skipped because
        // serializeBody writes their attributes inside their own wrapper. For a list of one
        // Element followed by one other item, the first gets childAsAttributes and idx0 then steps
        // past the second.
        while (idx0!= len0) {
            if (_RequestClient.get(idx0) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
            } else {
                idx0 += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        // Mirrors serializeAttributes: namespace URIs are collected here only from Element items,
        // while wrapped items declare theirs inside their wrapper in serializeBody.
        int idx0 = 0;
        int len0 = _RequestClient == null?0 :_RequestClient.size();
        while (idx0!= len0) {
            if (_RequestClient.get(idx0) instanceof Element) {
                context.childAsURIs(((JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
            } else {
                idx0 += 1;
            }
        }
    }

    /**
     * Loads CloneRequestType by name on the first call and caches it in cloneRequestTypeClass.
     */
    public Class getPrimaryInterface() {
        return imp.xml.impl.CloneRequestTypeImpl.cloneRequestTypeClass==null?(imp.xml.impl.CloneRequestTypeImpl.cloneRequestTypeClass = loadClass( "imp.xml.CloneRequestType" )):imp.xml.impl.CloneRequestTypeImpl.cloneRequestTypeClass;
    }

    /**
     * The schema grammar is deserialized once and kept in schemaFragment, and each call builds a
     * new REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Set when the class is initialized, so a missing JAXBVersion class fails class setup with
     * NoClassDefFoundError raised by loadClass.
     */
    public final static Class version = (imp.xml.impl.CloneRequestTypeImpl.jaxbVersionClass==null?(imp.xml.impl.CloneRequestTypeImpl.jaxbVersionClass = loadClass( "imp.xml.impl.JAXBVersion" )):imp.xml.impl.CloneRequestTypeImpl.jaxbVersionClass);

    /**
     * States as used below: 0 looks for the tag attribute, 1 expects its text, 2 expects its end,
     * and 3 needs the first RequestClient. State 4 follows a RequestClient and allows another or
     * hands back to the parent. State 5 is inside a RequestClient whose attributes were pushed and
     * looks for client, and 6 waits for that element's end.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the handler in a chosen state instead of the one the single-argument
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object that parsed values are written into.
         */
        public Object owner() {
            return imp.xml.impl.CloneRequestTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // Pending attributes on the context are drained first. In state 0 a tag attribute is
            // eaten and stored, the state becomes 3, and the event is dispatched again. In state 5
            // the client attribute is consumed, and this event is re-sent to whichever handler the
            // context reports as current afterwards.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  5 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                break;
            }
            // In states 3 and 4 each RequestClient element becomes a RequestClientImpl child that
            // is appended to the list, with 4 passed along as the state to resume in.
            switch (state) {
                case  3 :
                    if (("RequestClient" == ___local)&&("" == ___uri)) {
                        _getRequestClient().add(((RequestClientImpl) spawnChildFromEnterElement((imp.xml.impl.CloneRequestTypeImpl.requestClientImplClass==null?(imp.xml.impl.CloneRequestTypeImpl.requestClientImplClass = loadClass( "imp.xml.impl.RequestClientImpl" )):imp.xml.impl.CloneRequestTypeImpl.requestClientImplClass), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("RequestClient" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 5;
                        return ;
                    }
                    break;
                case  4 :
                    if (("RequestClient" == ___local)&&("" == ___uri)) {
                        _getRequestClient().add(((RequestClientImpl) spawnChildFromEnterElement((imp.xml.impl.CloneRequestTypeImpl.requestClientImplClass==null?(imp.xml.impl.CloneRequestTypeImpl.requestClientImplClass = loadClass( "imp.xml.impl.RequestClientImpl" )):imp.xml.impl.CloneRequestTypeImpl.requestClientImplClass), 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("RequestClient" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 5;
                        return ;
                    }
                    // In state 4 any other element ends the RequestClient sequence, so the parent
                    // handler receives the same event. State 3 has no such exit and leaves other
                    // elements to the base class.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the tag value on the enclosing object, and any exception is reported through
         * handleParseConversionException instead of being thrown.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                imp.xml.impl.CloneRequestTypeImpl.this._Tag = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Same attribute draining as enterElement, so a tag or client attribute not yet read
            // is processed before the end tag is.
            int attIdx;
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  5 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            switch (state) {
                // In state 4 the end tag belongs to the parent, which takes over.
                case  4 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                // Closes a RequestClient whose client attribute produced a child: the attributes
                // pushed on entry are popped, and the state returns to 4 for the next sibling.
                case  6 :
                    if (("RequestClient" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Explicit attribute events: tag in state 0 moves to 1, so the next text is its value.
            // client in state 5 spawns a RequestClientTypeImpl child, appended to the list, with 6
            // as the state to continue in.
            switch (state) {
                case  0 :
                    if (("tag" == ___local)&&("" == ___uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  5 :
                    if (("client" == ___local)&&("" == ___uri)) {
                        _getRequestClient().add(((RequestClientTypeImpl) spawnChildFromEnterAttribute((imp.xml.impl.CloneRequestTypeImpl.requestClientTypeImplClass==null?(imp.xml.impl.CloneRequestTypeImpl.requestClientTypeImplClass = loadClass( "imp.xml.impl.RequestClientTypeImpl" )):imp.xml.impl.CloneRequestTypeImpl.requestClientTypeImplClass), 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // Same draining loop as the other callbacks, run before the attribute end is matched.
            outer : while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  5 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                break;
            }
            switch (state) {
                // State 2 means the tag text was read, and its end moves on to 3, where
                // RequestClient elements are expected.
                case  2 :
                    if (("tag" == ___local)&&("" == ___uri)) {
                        state = 3;
                        return ;
                    }
                    break;
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException anywhere in text handling is passed to
            // handleUnexpectedTextException together with the text that caused it.
            try {
                int attIdx;
                outer : while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 3;
                                continue outer;
                            }
                            break outer;
                        case  5 :
                            attIdx = context.getAttribute("", "client");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break outer;
                    }
                    break;
                }
                // State 1 takes the text as the tag value and then waits for the attribute end,
                // while state 4 hands the text to the parent. Text in any other state is dropped
                // here without calling the base class.
                switch (state) {
                    case  1 :
                        eatText1(value);
                        state = 2;
                        return ;
                    case  4 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }
    /**
     * Lazily filled Class cache, like the three below. Each starts null and is set on first use
     * through loadClass.
     */
    static Class jaxbVersionClass;

    static Class cloneRequestTypeClass;

    static Class requestClientImplClass;

    static Class requestClientTypeImplClass;
    /**
     * Grammar shared by all instances, filled by createRawValidator on its first call.
     */
    private static Grammar schemaFragment;

    /**
     * Turns a checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * the lazy lookups need no throws clause and can sit in field initializers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
