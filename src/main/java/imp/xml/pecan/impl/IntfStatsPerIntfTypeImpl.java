/*
 * Holds one interface's identifier and a list of per-class statistics entries, and converts them
 * to and from XML. Serialization writes the interfaceId attribute, then writes each list entry as
 * an IntfStatsPerClass child, calling the serializer for URIs, then attributes, then body.
 * Unmarshalling runs the inner Unmarshaller, a state machine driven by SAX-style events. It reads
 * interfaceId first, then spawns a child handler for each IntfStatsPerClass element and adds each
 * child object to the same list the getter returns. Class objects and the validation grammar are
 * cached lazily in static fields that all instances share.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.IntfStatsPerIntfType;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.Util;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the public interface together with the runtime contracts for unmarshalling,
 * serialization and validation, so the runtime can drive one object through each of these paths.
 */
public class IntfStatsPerIntfTypeImpl implements IntfStatsPerIntfType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Created on first use by _getIntfStatsPerClass. The serialize methods read it directly and
     * treat null as an empty list, so writing never allocates it.
     */
    protected ListImpl _IntfStatsPerClass;
    /**
     * Stored exactly as given. Unmarshalling fills it from the interfaceId attribute via eatText1.
     */
    protected java.lang.String _InterfaceId;
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);

    /**
     * Resolves the interface class on first call and caches it in the shared static field.
     * getPrimaryInterface repeats the same lookup against the same cache.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return intfStatsPerIntfTypeClass == null ?(intfStatsPerIntfTypeClass = classForName("imp.xml.pecan.IntfStatsPerIntfType")):intfStatsPerIntfTypeClass;
    }

    /**
     * Creates the backing list on first use, wrapped in ListImpl, so callers always get a non-null
     * list.
     */
    protected ListImpl _getIntfStatsPerClass() {
        if (_IntfStatsPerClass == null) {
            _IntfStatsPerClass = new ListImpl(new java.util.ArrayList());
        }
        return _IntfStatsPerClass;
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries changes what serializeBody
     * writes, and the unmarshaller appends to this same list.
     */
    public java.util.List getIntfStatsPerClass() {
        return this._getIntfStatsPerClass();
    }

    public java.lang.String getInterfaceId() {
        return _InterfaceId;
    }

    public void setInterfaceId(java.lang.String value) {
        _InterfaceId = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values go straight into
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IntfStatsPerIntfTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes every list entry as a child element. An entry that is a javax.xml.bind.Element
     * carries its own tag and is written in one childAsBody call. Any other entry is wrapped here
     * in an IntfStatsPerClass element, emitting its namespace URIs, attributes and body in that
     * order. For example, with [element e, plain p], e is written and idx becomes 1. Then p is
     * wrapped and idx becomes 2, which equals len and ends the loop.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        // The size is taken once before the loop, and a null list writes nothing.
        len = ((_IntfStatsPerClass) == null)?0 :_IntfStatsPerClass.size();
        while (idx!= len) {
            if ((_IntfStatsPerClass).get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject)(_IntfStatsPerClass).get(idx++)),((java.lang.String) "IntfStatsPerClass"));
            } else {
                context.startElement("", "IntfStatsPerClass");
                {
                    // A copy of idx is used, so only the final childAsBody call advances to the
                    // next entry. The URI pass and the attribute pass must both see the same entry
                    // as the body pass.
                    int idx_2 = idx;
                    context.childAsURIs(((JAXBObject)(_IntfStatsPerClass).get(idx_2++)),((java.lang.String) "IntfStatsPerClass"));
                }
                // The serializer expects namespace declarations to be closed before attributes
                // start, and attributes to be closed before the body.
                context.endNamespaceDecls();
                //attributes
                {
                    int idx_3 = idx;
                    context.childAsAttributes(((JAXBObject)(_IntfStatsPerClass).get(idx_3++)),((java.lang.String) "IntfStatsPerClass"));
                }
                context.endAttributes();
                context.childAsBody(((JAXBObject)(_IntfStatsPerClass).get(idx++)),((java.lang.String) "IntfStatsPerClass"));
                context.endElement();
            }
        }
    }

    /**
     * Writes interfaceId as an attribute of this element, then lets each Element entry add its
     * attributes. Non-Element entries are skipped here because serializeBody writes their
     * attributes inside their own wrapper element.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_IntfStatsPerClass) == null)?0 :_IntfStatsPerClass.size();
        context.startAttribute("", "interfaceId");
        try {
            // Conversion failures are reported through Util.handlePrintConversionException, with
            // this object given as the source.
            context.text(((java.lang.String) _InterfaceId), "InterfaceId");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            if ((_IntfStatsPerClass).get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((JAXBObject)(_IntfStatsPerClass).get(idx++)),((java.lang.String) "IntfStatsPerClass"));
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Collects namespace URIs from Element entries only. Non-Element entries declare theirs inside
     * the wrapper element that serializeBody opens for them.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        len = ((_IntfStatsPerClass) == null)?0 :_IntfStatsPerClass.size();
        while (idx!= len) {
            if ((_IntfStatsPerClass).get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((JAXBObject)(_IntfStatsPerClass).get(idx++)),((java.lang.String) "IntfStatsPerClass"));
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing its static cache.
     */
    public java.lang.Class getPrimaryInterface() {
        return intfStatsPerIntfTypeClass == null ?(intfStatsPerIntfTypeClass = classForName("imp.xml.pecan.IntfStatsPerIntfType")):intfStatsPerIntfTypeClass;
    }

    /**
     * The grammar is deserialized on the first call and kept in the static schemaFragment. Every
     * call returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                "" +
                    "");
        }
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment;
    /**
     * Static caches filled on first use by the inline lookups in this class and its Unmarshaller.
     * A null value means the class has not been resolved yet.
     */
    static java.lang.Class intfStatsPerIntfTypeClass;
    static java.lang.Class intfStatsPerClassImplClass;
    static java.lang.Class intfStatsPerClassTypeImplClass;

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an unchecked Error, so the
     * inline lazy lookups need no try blocks. The message is kept, but the original exception is
     * not attached as the cause.
     */
    static java.lang.Class classForName(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

    /**
     * State machine for reading this element. State 0 waits for interfaceId. States 1 and 2 track
     * interfaceId when it arrives as an attribute event followed by text. State 3 expects the
     * first IntfStatsPerClass child, and state 4 accepts further children or hands control back to
     * the parent. States 5 and 6 cover an IntfStatsPerClass element whose content is read by an
     * IntfStatsPerClassTypeImpl spawned from its attributes.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts from a given state instead of the one the one-argument constructor leaves, so a
         * handler can resume partway through an element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }


        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public Object owner() {
            return (IntfStatsPerIntfTypeImpl.this);
        }

        /**
         * Handles the start of a child element. The do-while lets a case change state and
         * continue, which re-runs the switch with the new state. Any path that breaks out of the
         * switch passes the event to the superclass.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // In state 0 the interfaceId value may already be among the context's
                        // pending attributes. If so, it is consumed and stored, and the same event
                        // is re-dispatched in state 3.
                        int idx_3 = context.getAttribute("", "interfaceId");
                        if ((idx_3 >= 0)) {
                            eatText1(context.eatAttribute(idx_3));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        // Names are compared by reference, so a match relies on the context
                        // passing the same String instances as these literals. The spawned
                        // IntfStatsPerClassImpl handler takes over the element and hands control
                        // back in state 4 when done. The child object is added to the list
                        // immediately.
                        if (((___local == "IntfStatsPerClass")&&(___uri == ""))) {
                            _getIntfStatsPerClass().add(((IntfStatsPerClassImpl)spawnChildFromEnterElement((((intfStatsPerClassImplClass == null)?(intfStatsPerClassImplClass = classForName("imp.xml.pecan.impl.IntfStatsPerClassImpl")):intfStatsPerClassImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (((___local == "IntfStatsPerClass")&&(___uri == ""))) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        break;
                    case  4 :
                        if (((___local == "IntfStatsPerClass")&&(___uri == ""))) {
                            _getIntfStatsPerClass().add(((IntfStatsPerClassImpl)spawnChildFromEnterElement((((intfStatsPerClassImplClass == null)?(intfStatsPerClassImplClass = classForName("imp.xml.pecan.impl.IntfStatsPerClassImpl")):intfStatsPerClassImplClass)), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (((___local == "IntfStatsPerClass")&&(___uri == ""))) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Any other element after at least one child ends this element's content,
                        // so the event goes to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        // If one of the four attributes that an IntfStatsPerClassTypeImpl reads is
                        // still pending, it is consumed through the context. The original event is
                        // then re-sent to whichever handler is current after that.
                        int idx_0_5 = context.getAttribute("", "loss");
                        if ((idx_0_5 >= 0)) {
                            context.consumeAttribute(idx_0_5);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "queueUtil");
                        if ((idx_1 >= 0)) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        int idx_2 = context.getAttribute("", "rate");
                        if ((idx_2 >= 0)) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        int idx_4 = context.getAttribute("", "srvClass");
                        if ((idx_4 >= 0)) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Stores the interfaceId value. Conversion errors are routed to
         * handleParseConversionException instead of being thrown from here.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _InterfaceId = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Mirrors enterElement for end tags, with the same state-0 interfaceId check and the same
         * state-5 forwarding.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        int idx_3 = context.getAttribute("", "interfaceId");
                        if ((idx_3 >= 0)) {
                            eatText1(context.eatAttribute(idx_3));
                            state = 3;
                            continue;
                        }
                        break;
                    case  4 :
                        // An end tag in state 4 closes this element, so control returns to the
                        // parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        // Closes an IntfStatsPerClass element handled through states 5 and 6. The
                        // attributes pushed on entry are popped, keeping the context's attribute
                        // stack balanced, and further children are then accepted in state 4.
                        if (((___local == "IntfStatsPerClass")&&(___uri == ""))) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  5 :
                        int idx_0_5 = context.getAttribute("", "loss");
                        if ((idx_0_5 >= 0)) {
                            context.consumeAttribute(idx_0_5);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "queueUtil");
                        if ((idx_1 >= 0)) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_2 = context.getAttribute("", "rate");
                        if ((idx_2 >= 0)) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_4 = context.getAttribute("", "srvClass");
                        if ((idx_4 >= 0)) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Attribute starts are handled without a loop. Each case either returns or falls through
         * to the superclass.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  0 :
                    // When interfaceId arrives as an attribute event, the handler moves to state
                    // 1, where its text value is expected.
                    if (((___local == "interfaceId")&&(___uri == ""))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  5 :
                    if (((___local == "loss")&&(___uri == ""))) {
                        // Each of these four attributes spawns an IntfStatsPerClassTypeImpl that
                        // receives the attribute. The new object is added to the list, and this
                        // handler resumes in state 6 when the child finishes.
                        _getIntfStatsPerClass().add(((IntfStatsPerClassTypeImpl)spawnChildFromEnterAttribute((((intfStatsPerClassTypeImplClass == null)?(intfStatsPerClassTypeImplClass = classForName("imp.xml.pecan.impl.IntfStatsPerClassTypeImpl")):intfStatsPerClassTypeImplClass)), 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    if (((___local == "queueUtil")&&(___uri == ""))) {
                        _getIntfStatsPerClass().add(((IntfStatsPerClassTypeImpl)spawnChildFromEnterAttribute((((intfStatsPerClassTypeImplClass == null)?(intfStatsPerClassTypeImplClass = classForName("imp.xml.pecan.impl.IntfStatsPerClassTypeImpl")):intfStatsPerClassTypeImplClass)), 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    if (((___local == "rate")&&(___uri == ""))) {
                        _getIntfStatsPerClass().add(((IntfStatsPerClassTypeImpl)spawnChildFromEnterAttribute((((intfStatsPerClassTypeImplClass == null)?(intfStatsPerClassTypeImplClass = classForName("imp.xml.pecan.impl.IntfStatsPerClassTypeImpl")):intfStatsPerClassTypeImplClass)), 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    if (((___local == "srvClass")&&(___uri == ""))) {
                        _getIntfStatsPerClass().add(((IntfStatsPerClassTypeImpl)spawnChildFromEnterAttribute((((intfStatsPerClassTypeImplClass == null)?(intfStatsPerClassTypeImplClass = classForName("imp.xml.pecan.impl.IntfStatsPerClassTypeImpl")):intfStatsPerClassTypeImplClass)), 6, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Leaving the interfaceId attribute moves state 2 on to state 3. States 0, 4 and 5 are
         * handled the same way as in enterElement.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        int idx_3 = context.getAttribute("", "interfaceId");
                        if ((idx_3 >= 0)) {
                            eatText1(context.eatAttribute(idx_3));
                            state = 3;
                            continue;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  2 :
                        if (((___local == "interfaceId")&&(___uri == ""))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        int idx_0_5 = context.getAttribute("", "loss");
                        if ((idx_0_5 >= 0)) {
                            context.consumeAttribute(idx_0_5);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_1 = context.getAttribute("", "queueUtil");
                        if ((idx_1 >= 0)) {
                            context.consumeAttribute(idx_1);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_2 = context.getAttribute("", "rate");
                        if ((idx_2 >= 0)) {
                            context.consumeAttribute(idx_2);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        int idx_4 = context.getAttribute("", "srvClass");
                        if ((idx_4 >= 0)) {
                            context.consumeAttribute(idx_4);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * In state 1 the text is the interfaceId value, after which the end of the attribute is
         * expected in state 2. Text in a state that no case accepts is dropped without error,
         * because the loop returns instead of calling the superclass. A RuntimeException from any
         * branch is reported through handleUnexpectedTextException.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  0 :
                            int idx_3 = context.getAttribute("", "interfaceId");
                            if ((idx_3 >= 0)) {
                                eatText1(context.eatAttribute(idx_3));
                                state = 3;
                                continue;
                            }
                            break;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            int idx_0_5 = context.getAttribute("", "loss");
                            if ((idx_0_5 >= 0)) {
                                context.consumeAttribute(idx_0_5);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            int idx_1 = context.getAttribute("", "queueUtil");
                            if ((idx_1 >= 0)) {
                                context.consumeAttribute(idx_1);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            int idx_2 = context.getAttribute("", "rate");
                            if ((idx_2 >= 0)) {
                                context.consumeAttribute(idx_2);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            int idx_4 = context.getAttribute("", "srvClass");
                            if ((idx_4 >= 0)) {
                                context.consumeAttribute(idx_4);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                    }
                    return ;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }


    }

}
