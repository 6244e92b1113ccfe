/*
 * Binds an XML element that carries a "node" attribute and a sequence of IntfStatsPerIntf children
 * to a Java object, and writes that object back out as XML. Parsed data lives in _Node and a
 * lazily created list, which both the getters and the serialize methods read. The inner
 * Unmarshaller is a state machine driven by enter/leave/text events: it fills _Node, spawns child
 * handlers for each IntfStatsPerIntf entry and hands control back to its parent when the sequence
 * ends. For each non-Element child, serializeBody drives namespace, attribute and body output in
 * that order, each phase closed before the next starts. Every instance shares one validation
 * grammar, which is cached in a static field.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.IntfStatsType;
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

public class IntfStatsTypeImpl implements IntfStatsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Child entries, each either an Element that writes its own tag or a content-only object that
     * needs a wrapper tag; the field stays null until _getIntfStatsPerIntf first runs.
     */
    protected ListImpl _IntfStatsPerIntf;
    protected String _Node;
    /**
     * Resolved once at class initialisation through class$ and cached in jaxbVersionClass; if the
     * class cannot be loaded, loading this class fails with NoClassDefFoundError.
     */
    public final static Class version = (IntfStatsTypeImpl.jaxbVersionClass == null)?(IntfStatsTypeImpl.jaxbVersionClass = IntfStatsTypeImpl.class$("imp.xml.pecan.impl.JAXBVersion")):IntfStatsTypeImpl.jaxbVersionClass;
    /**
     * Built on the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class intfStatsTypeClass;

    /**
     * Resolves the primary interface by name and caches it in intfStatsTypeClass, the same cache
     * that getPrimaryInterface uses.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (intfStatsTypeClass == null)?(intfStatsTypeClass = IntfStatsTypeImpl.class$("imp.xml.pecan.IntfStatsType")):intfStatsTypeClass;
    }

    /**
     * Creates the list only when first asked for, so an object without children never holds one;
     * later calls return the same stored object.
     */
    protected ListImpl _getIntfStatsPerIntf() {
        if (_IntfStatsPerIntf == null) {
            _IntfStatsPerIntf = new ListImpl(new ArrayList());
        }
        return _IntfStatsPerIntf;
    }

    /**
     * Hands out the stored list itself, so entries added through it are what serializeBody later
     * writes.
     */
    public List getIntfStatsPerIntf() {
        return this._getIntfStatsPerIntf();
    }

    public String getNode() {
        return _Node;
    }

    public void setNode(String value) {
        _Node = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IntfStatsTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A list that was never created counts as length zero, so nothing is written and no list
        // is allocated.
        int len = (_IntfStatsPerIntf == null)?0 :_IntfStatsPerIntf.size();
        while (idx!= len) {
            // An Element entry already knows its own tag, so only its body call is made here and
            // idx moves past it.
            if (_IntfStatsPerIntf.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _IntfStatsPerIntf.get(idx++)), "IntfStatsPerIntf");
                continue;
            } else {
                // A content-only entry gets its wrapper tag from this method, with namespaces,
                // attributes and body taken from the entry in that order. The copies i and i0 let
                // the first two calls read the same entry without moving idx; only the final
                // childAsBody advances it. For example, with [A as Element, B plain], A is written
                // at idx 0 and B is wrapped at idx 1, leaving idx 2, which equals len.
                context.startElement("", "IntfStatsPerIntf");
                int i = idx;
                context.childAsURIs(((JAXBObject) _IntfStatsPerIntf.get(i++)), "IntfStatsPerIntf");
                context.endNamespaceDecls();
                int i0 = idx;
                context.childAsAttributes(((JAXBObject) _IntfStatsPerIntf.get(i0++)), "IntfStatsPerIntf");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _IntfStatsPerIntf.get(idx++)), "IntfStatsPerIntf");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_IntfStatsPerIntf == null)?0 :_IntfStatsPerIntf.size();
        // The node attribute is written on every call, whatever _Node holds; a conversion failure
        // is routed to Util.handlePrintConversionException.
        context.startAttribute("", "node");
        try {
            context.text(_Node, "Node");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element entries add attributes here, because a plain entry's attributes go on the
        // wrapper tag opened in serializeBody; plain entries are stepped over.
        while (idx!= len) {
            if (_IntfStatsPerIntf.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _IntfStatsPerIntf.get(idx++)), "IntfStatsPerIntf");
                continue;
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_IntfStatsPerIntf == null)?0 :_IntfStatsPerIntf.size();
        // Namespace URIs follow the same split, with plain entries declaring theirs inside
        // serializeBody.
        while (idx!= len) {
            if (_IntfStatsPerIntf.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _IntfStatsPerIntf.get(idx++)), "IntfStatsPerIntf");
                continue;
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (intfStatsTypeClass == null)?(intfStatsTypeClass = IntfStatsTypeImpl.class$("imp.xml.pecan.IntfStatsType")):intfStatsTypeClass;
    }

    /**
     * The grammar is deserialized once and cached, but each call wraps it in a new
     * REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a ClassNotFoundException into NoClassDefFoundError, so callers need no checked
     * handling.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * States as the code uses them: 0 awaits node, 1 awaits node text, 2 awaits the end of the
     * node attribute, 3 awaits the first child, 4 follows at least one child, 5 is inside a
     * wrapper whose content starts at interfaceId, and 6 awaits that wrapper's end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the spawning context the enclosing object this handler fills.
         */
        public Object owner() {
            return IntfStatsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // When a case changes state and uses continue, the same event is dispatched again; a
            // break falls through to super, which deals with events no state accepts.
            do {
                switch (state) {
                    case  0 :
                        {
                            // The node attribute may already be in the context's pushed attributes
                            // rather than arriving as an event. In that case it is eaten directly,
                            // the state jumps to 3, and the event is replayed.
                            int att = context.getAttribute("", "node");
                            if (att >= 0) {
                                eatText1(context.eatAttribute(att));
                                state = 3;
                                continue;
                            }
                        }
                        break;
                    case  3 :
                        if (("IntfStatsPerIntf" == ___local)&&("" == ___uri)) {
                            // The spawned IntfStatsPerIntfImpl handler takes over and resumes this
                            // one in state 4, so the loop can accept more children.
                            _getIntfStatsPerIntf().add(((imp.xml.pecan.impl.IntfStatsPerIntfImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.IntfStatsPerIntfImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IntfStatsPerIntf" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("IntfStatsPerIntf" == ___local)&&("" == ___uri)) {
                            _getIntfStatsPerIntf().add(((imp.xml.pecan.impl.IntfStatsPerIntfImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.IntfStatsPerIntfImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IntfStatsPerIntf" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Any other element after at least one child ends this type's content, so
                        // the event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        {
                            // While inside a wrapper, a pending interfaceId is consumed first, and
                            // the event is then re-sent to context.getCurrentHandler(). That
                            // handler may now be the child spawned in enterAttribute state 5
                            // rather than this handler.
                            int att0 = context.getAttribute("", "interfaceId");
                            if (att0 >= 0) {
                                context.consumeAttribute(att0);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * _Node is a String, so the value is stored as it is; failures go to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Node = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        {
                            int att = context.getAttribute("", "node");
                            if (att >= 0) {
                                eatText1(context.eatAttribute(att));
                                state = 3;
                                continue;
                            }
                        }
                        break;
                    case  4 :
                        // The end of this element while in state 4 finishes the object and returns
                        // control to the parent.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        {
                            int att0 = context.getAttribute("", "interfaceId");
                            if (att0 >= 0) {
                                context.consumeAttribute(att0);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                    case  6 :
                        // The wrapper's end tag pops the attributes pushed in state 5 and goes
                        // back to state 4, so another child can follow.
                        if (("IntfStatsPerIntf" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        // When node arrives as an attribute event, the path runs 0 to 1 here, 1 to
                        // 2 on its text, and 2 to 3 on its end.
                        if (("node" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("interfaceId" == ___local)&&("" == ___uri)) {
                            // interfaceId marks the start of a plain entry's content, so an
                            // IntfStatsPerIntfTypeImpl handler is spawned and added to the list;
                            // that handler resumes this one in state 6.
                            _getIntfStatsPerIntf().add(((imp.xml.pecan.impl.IntfStatsPerIntfTypeImpl) spawnChildFromEnterAttribute((imp.xml.pecan.impl.IntfStatsPerIntfTypeImpl.class), 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  0 :
                        {
                            int att = context.getAttribute("", "node");
                            if (att >= 0) {
                                eatText1(context.eatAttribute(att));
                                state = 3;
                                continue;
                            }
                        }
                        break;
                    case  2 :
                        // Closing the node attribute completes that path, so children may start.
                        if (("node" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        {
                            int att0 = context.getAttribute("", "interfaceId");
                            if (att0 >= 0) {
                                context.consumeAttribute(att0);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                        }
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        public void handleText(String value)
            throws SAXException
        {
            // A RuntimeException from any branch is reported through handleUnexpectedTextException
            // with the offending text.
            try {
                do {
                    switch (state) {
                        case  0 :
                            {
                                int att = context.getAttribute("", "node");
                                if (att >= 0) {
                                    eatText1(context.eatAttribute(att));
                                    state = 3;
                                    continue;
                                }
                            }
                            break;
                        case  1 :
                            // Text in state 1 is the node attribute's value.
                            eatText1(value);
                            state = 2;
                            return ;
                        case  4 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            {
                                int att0 = context.getAttribute("", "interfaceId");
                                if (att0 >= 0) {
                                    context.consumeAttribute(att0);
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                            }
                            break;
                    }
                    // Text in any other state, such as whitespace in states 3 or 6, is dropped
                    // here without calling super.
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
