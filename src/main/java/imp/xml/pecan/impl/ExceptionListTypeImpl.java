/*
 * Holds two ordered lists of exception entries, interface exceptions and LSP exceptions, and
 * converts them to and from XML. The lists are created lazily and shared by the getters, the three
 * serialize methods and the nested Unmarshaller. Serialization runs in three passes: URIs, then
 * attributes, then body, each walking all interface entries before all LSP entries. The
 * Unmarshaller is a state machine driven by SAX-style events. It accepts interface entries first
 * and LSP entries after them, and it appends each child object it spawns to the matching list. A
 * schema grammar is deserialized once and cached for building validators.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.ExceptionListType;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Data object for an exception list, with hooks for unmarshalling, serialization and validation.
 */
public class ExceptionListTypeImpl implements ExceptionListType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Interface exception entries in document order; null until first accessed through
     * _getInterfaceException.
     */
    protected ListImpl _InterfaceException;
    /**
     * LSP exception entries in document order; null until first accessed through _getLspException.
     */
    protected ListImpl _LspException;
    /**
     * Refers to JAXBVersion.class, which ties this class to that class.
     */
    public final static Class version = (JAXBVersion.class);
    /**
     * Grammar shared by all instances, filled on the first createRawValidator call and reused
     * after that.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface, but statically.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ExceptionListType.class;
    }

    /**
     * Creates the list on first use, so callers never see null. The serialize methods read the
     * field directly instead and treat null as an empty list, so serializing does not allocate.
     */
    protected ListImpl _getInterfaceException() {
        if (_InterfaceException == null) {
            _InterfaceException = new ListImpl(new ArrayList());
        }
        return _InterfaceException;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes what gets serialized.
     */
    public List getInterfaceException() {
        return this._getInterfaceException();
    }

    /**
     * Same lazy creation as _getInterfaceException, but for the LSP list.
     */
    protected ListImpl _getLspException() {
        if (_LspException == null) {
            _LspException = new ListImpl(new ArrayList());
        }
        return _LspException;
    }

    /**
     * Returns the live LSP list; edits made through it are serialized.
     */
    public List getLspException() {
        return this._getLspException();
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed entries are appended to
     * this object's lists.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ExceptionListTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes every interface entry and then every LSP entry, so the output order matches the order
     * the Unmarshaller accepts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        int idx2 = 0;
        int len2;

        // A list that was never accessed counts as length 0, so both loops are skipped without
        // creating the list.
        if (_InterfaceException == null) {
            len1 = 0;
        } else {
            len1 = _InterfaceException.size();
        }
        if (_LspException == null) {
            len2 = 0;
        } else {
            len2 = _LspException.size();
        }
        // The index is advanced inside the get call of each branch, so each pass consumes exactly
        // one entry. For example, with [element e, value v]: e is written at index 0, v at index
        // 1, and the loop stops when the index reaches 2.
        while (idx1!= len1) {
            // An entry that is an Element writes its own tag, so only its body is requested here.
            if (_InterfaceException.get(idx1) instanceof Element) {
                context.childAsBody(((JAXBObject) _InterfaceException.get(idx1 ++)), "InterfaceException");
            } else {
                // A non-Element entry has no tag of its own, so it is wrapped in an
                // InterfaceException element. The order must be: start tag, namespace URIs, end of
                // namespace declarations, attributes, end of attributes, body, end tag.
                context.startElement("", "InterfaceException");
                context.childAsURIs(((JAXBObject) _InterfaceException.get(idx1)), "InterfaceException");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _InterfaceException.get(idx1)), "InterfaceException");
                context.endAttributes();
                // The index advances only on this final read, so the earlier calls in this branch
                // all see the same entry.
                context.childAsBody(((JAXBObject) _InterfaceException.get(idx1++)), "InterfaceException");
                context.endElement();
            }
        }
        // Same scheme as the interface loop, using LspException as the wrapper tag for non-Element
        // entries.
        while (idx2!= len2) {
            if (_LspException.get(idx2) instanceof Element) {
                context.childAsBody(((JAXBObject) _LspException.get(idx2 ++)), "LspException");
            } else {
                context.startElement("", "LspException");
                context.childAsURIs(((JAXBObject) _LspException.get(idx2)), "LspException");
                context.endNamespaceDecls();
                context.childAsAttributes(((JAXBObject) _LspException.get(idx2)), "LspException");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LspException.get(idx2++)), "LspException");
                context.endElement();
            }
        }
    }

    /**
     * Only Element entries contribute attributes to the enclosing tag. Other entries write their
     * attributes inside their own wrapper during serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        int idx2 = 0;
        int len2;

        if (_InterfaceException == null) {
            len1 = 0;
        } else {
            len1 = _InterfaceException.size();
        }
        if (_LspException == null) {
            len2 = 0;
        } else {
            len2 = _LspException.size();
        }
        // Each entry is visited once. Element entries advance the index inside the get call, and
        // all other entries are skipped by the increment below.
        while (idx1!= len1) {
            if (_InterfaceException.get(idx1) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _InterfaceException.get(idx1 ++)), "InterfaceException");
                continue;
            }
            // Skips a non-Element entry, which keeps the loop advancing so it cannot stall on such
            // an entry.
            idx1 += 1;
        }
        while (idx2!= len2) {
            if (_LspException.get(idx2) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _LspException.get(idx2 ++)), "LspException");
                continue;
            }
            idx2 += 1;
        }
    }

    /**
     * Mirrors serializeAttributes, but collects namespace URIs from Element entries only.
     * Non-Element entries declare theirs inside their wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        int idx2 = 0;
        int len2;

        if (_InterfaceException == null) {
            len1 = 0;
        } else {
            len1 = _InterfaceException.size();
        }
        if (_LspException == null) {
            len2 = 0;
        } else {
            len2 = _LspException.size();
        }
        // Same visit-once walk as serializeAttributes: one step per entry, in list order.
        while (idx1!= len1) {
            if (_InterfaceException.get(idx1) instanceof Element) {
                context.childAsURIs(((JAXBObject) _InterfaceException.get(idx1 ++)), "InterfaceException");
                continue;
            }
            idx1 += 1;
        }
        while (idx2!= len2) {
            if (_LspException.get(idx2) instanceof Element) {
                context.childAsURIs(((JAXBObject) _LspException.get(idx2 ++)), "LspException");
                continue;
            }
            idx2 += 1;
        }
    }

    /**
     * Reports ExceptionListType as the interface this object implements.
     */
    public Class getPrimaryInterface() {
        return ExceptionListType.class;
    }

    /**
     * Builds a new validator on each call, but the grammar it wraps is deserialized only on the
     * first call.
     */
    public DocumentDeclaration createRawValidator() {
        // The check and assignment are not synchronized. Concurrent first calls may each
        // deserialize, and the last write wins.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Wraps the cached grammar in a regular-expression-based document declaration.
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that fills the exception lists from SAX events.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in the default state 0, where the handler expects the first interface or LSP
         * entry.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine in a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Objects spawned and added by this handler belong to the enclosing instance returned
         * here.
         */
        public Object owner() {
            return ExceptionListTypeImpl.this;
        }

        /**
         * States: 0 start, 3 reading interface entries, 4 reading LSP entries, 1 and 5 inside a
         * wrapper waiting for its attributes, 2 and 6 waiting for a wrapper's end tag. A spawned
         * child returns control in the state number passed to spawnChildFromEnterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        // Local name and URI are compared with ==, which assumes the parser
                        // supplies interned strings.
                        if ((("InterfaceException" == ___local)&&("" == ___uri))) {
                            _getInterfaceException().add(((InterfaceExceptionImpl) spawnChildFromEnterElement((InterfaceExceptionImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("InterfaceException" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        // Any other tag in state 0 moves on to state 3 and is checked again there,
                        // which makes interface entries optional.
                        state = 3;
                        continue;
                    case  3 :
                        if ((("InterfaceException" == ___local)&&("" == ___uri))) {
                            _getInterfaceException().add(((InterfaceExceptionImpl) spawnChildFromEnterElement((InterfaceExceptionImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("InterfaceException" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        // An LspException tag in state 3 ends the interface run. The child returns
                        // in state 4, so no interface tag is accepted after it.
                        if ((("LspException" == ___local)&&("" == ___uri))) {
                            _getLspException().add(((LspExceptionImpl) spawnChildFromEnterElement((LspExceptionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("LspException" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return;
                        }
                        // Any tag that matches neither entry name falls through to state 4, which
                        // either accepts an LspException or hands the tag back to the parent.
                        state = 4;
                        continue;
                    case  4 :
                        if ((("LspException" == ___local)&&("" == ___uri))) {
                            _getLspException().add(((LspExceptionImpl) spawnChildFromEnterElement((LspExceptionImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("LspException" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return;
                        }
                        // For an unrelated tag in state 4 this list is complete. The event goes
                        // back to the parent handler, which sees it as if this handler had never
                        // run.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  5 :
                        // Inside an LspException wrapper, a pending egressNode or ingressNode
                        // attribute is consumed first. The same event is then re-sent to the
                        // context's current handler, which may have changed as a result.
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                    case  1 :
                        // Inside an InterfaceException wrapper, the same consume-then-redispatch
                        // step applies to a pending interfaceId attribute.
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                }
                break;
            }
            // Events no state accepts reach the base handler's default handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Passes through states 0 to 3 to 4 in a single call. For example, the parent's closing
         * tag in state 0 ends an empty list by reverting to the parent from state 4.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // Ending the list before any entry is seen is allowed, because both entry runs
                    // may be empty.
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    // Once an end tag reaches state 4, it belongs to the parent, so control
                    // returns there.
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // In state 2 only the InterfaceException end tag is accepted. It pops the
                    // attributes pushed for the wrapper and resumes reading interface entries in
                    // state 3.
                    case  2 :
                        if ((("InterfaceException" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 3;
                            return;
                        }
                        break;
                    // The LspException counterpart of state 2. It pops the wrapper's attributes
                    // and resumes in state 4, so further LSP entries can follow.
                    case  6 :
                        if ((("LspException" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 4;
                            return;
                        }
                        break;
                    case  5 :
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes reach this handler when they are consumed. Walking through states 0 to 3 to 4
         * lets an attribute outside any wrapper revert to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  5 :
                        // Either node attribute starts an LspExceptionTypeImpl child, which
                        // returns in state 6 to await the wrapper's end tag.
                        if ((("egressNode" == ___local)&&("" == ___uri))) {
                            _getLspException().add(((LspExceptionTypeImpl) spawnChildFromEnterAttribute((LspExceptionTypeImpl.class), 6, ___uri, ___local, ___qname)));
                            return;
                        }
                        if ((("ingressNode" == ___local)&&("" == ___uri))) {
                            _getLspException().add(((LspExceptionTypeImpl) spawnChildFromEnterAttribute((LspExceptionTypeImpl.class), 6, ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                    case  1 :
                        // interfaceId starts an InterfaceExceptionTypeImpl child, which returns in
                        // state 2 to await the InterfaceException end tag.
                        if ((("interfaceId" == ___local)&&("" == ___uri))) {
                            _getInterfaceException().add(((InterfaceExceptionTypeImpl) spawnChildFromEnterAttribute((InterfaceExceptionTypeImpl.class), 2, ___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Same structure as leaveElement. Inside a wrapper, a still-pending attribute is consumed
         * and the event is redirected to the current handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  5 :
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles text the same way as the element events: states 0 and 3 fall through to 4 and
         * revert to the parent, and states 1 and 5 consume a pending attribute first.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            state = 3;
                            continue;
                        case  3 :
                            state = 4;
                            continue;
                        case  4 :
                            revertToParentFromText(value);
                            return;
                        case  5 :
                            attIdx = context.getAttribute("", "egressNode");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "ingressNode");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                        case  1 :
                            attIdx = context.getAttribute("", "interfaceId");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            break;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while handling text, such as a value conversion
                // failure in a child, goes to the base handler's unexpected-text handling instead
                // of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
