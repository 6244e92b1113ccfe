/*
 * Holds the IntfStopReq and LspStopReq children of a stop request as two lists, writes them out as
 * XML, and rebuilds them from SAX events. The serialize methods walk the IntfStopReq list before
 * the LspStopReq list, the same order in which the Unmarshaller state machine accepts them. The
 * Unmarshaller is an inner class that shares the outer object's lists. It appends each child it
 * spawns through the lazy getters, so during parsing the lists fill in document order.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.StopReqType;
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
 * Each list can hold two kinds of entries. Parsing adds IntfStopReqImpl or LspStopReqImpl objects
 * for whole child elements, and IntfStopReqTypeImpl or LspStopReqTypeImpl objects from the
 * attribute path. Serialization tells entries apart only by whether they implement Element.
 */
public class StopReqTypeImpl implements StopReqType, JAXBObject , UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Created only on first access through _getLspStopReq. Null stands for an empty list, which
     * the serialize methods read as length 0 without allocating one.
     */
    protected ListImpl _LspStopReq;
    /**
     * Same lazy rule as _LspStopReq, through _getIntfStopReq.
     */
    protected ListImpl _IntfStopReq;
    public final static Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    /**
     * Shared by all instances; filled on the first createRawValidator call and reused by later
     * calls.
     */
    private static Grammar schemaFragment;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.pecan.StopReqType.class;
    }

    /**
     * Used by both the public accessor and the Unmarshaller, so neither ever sees null.
     */
    protected ListImpl _getLspStopReq() {
        if (_LspStopReq == null) {
            _LspStopReq = new ListImpl(new ArrayList());
        }
        return _LspStopReq;
    }

    /**
     * Returns the same list object this class keeps, so anything a caller adds is written by later
     * serialization.
     */
    public List getLspStopReq() {
        return ((List) _getLspStopReq());
    }

    protected ListImpl _getIntfStopReq() {
        if (_IntfStopReq == null) {
            _IntfStopReq = new ListImpl(new ArrayList());
        }
        return _IntfStopReq;
    }

    public List getIntfStopReq() {
        return ((List) _getIntfStopReq());
    }

    /**
     * Create an instance of a unmarshaller.
     * 
     * @param context The context object that the unmarshaller can keep around during the unmarshalling.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call builds a fresh Unmarshaller bound to this object, which its owner() returns,
        // so parsed children land in this instance's lists.
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Both lengths are read once up front, and a null field counts as 0, so serializing never
        // creates a list.
        int idx = 0;
        int len = 0;
        if (_LspStopReq == null) {
            len = 0;
        } else {
            len = _LspStopReq.size();
        }
        int idx_0 = 0;
        int len_0 = 0;
        if (_IntfStopReq == null) {
            len_0 = 0;
        } else {
            len_0 = _IntfStopReq.size();
        }
        // Example: for [a, b] where only a implements Element, a gets one childAsBody call. b gets
        // startElement, childAsURIs, endNamespaceDecls, childAsAttributes, endAttributes,
        // childAsBody and endElement, and idx_0 goes 0, 1, 2.
        while (idx_0!= len_0) {
            if (_IntfStopReq.get(idx_0) instanceof Element) {
                // An Element entry writes its own start and end tags, so only its body call is
                // made here.
                context.childAsBody(((JAXBObject) _IntfStopReq.get(idx_0 ++)), "IntfStopReq");
            } else {
                // Other entries carry only content, so the IntfStopReq wrapper tag is written
                // here. The entry then fills in its namespace declarations, attributes and body in
                // that order, each phase closed before the next begins.
                context.startElement("", "IntfStopReq");
                // idx_1 and idx_2 are throwaway copies, so the same entry serves the URI,
                // attribute and body passes while only the final get advances idx_0.
                int idx_1 = idx_0;
                context.childAsURIs(((JAXBObject) _IntfStopReq.get(idx_1 ++)), "IntfStopReq");
                context.endNamespaceDecls();
                int idx_2 = idx_0;
                context.childAsAttributes(((JAXBObject) _IntfStopReq.get(idx_2 ++)), "IntfStopReq");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _IntfStopReq.get(idx_0 ++)), "IntfStopReq");
                context.endElement();
            }
        }
        // LspStopReq entries follow the same two cases and are always written after every
        // IntfStopReq entry.
        while (idx!= len) {
            if (_LspStopReq.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _LspStopReq.get(idx ++)), "LspStopReq");
            } else {
                context.startElement("", "LspStopReq");
                int idx_3 = idx;
                context.childAsURIs(((JAXBObject) _LspStopReq.get(idx_3 ++)), "LspStopReq");
                context.endNamespaceDecls();
                int idx_4 = idx;
                context.childAsAttributes(((JAXBObject) _LspStopReq.get(idx_4 ++)), "LspStopReq");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LspStopReq.get(idx ++)), "LspStopReq");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_LspStopReq == null) {
            len = 0;
        } else {
            len = _LspStopReq.size();
        }
        int idx_0 = 0;
        int len_0 = 0;
        if (_IntfStopReq == null) {
            len_0 = 0;
        } else {
            len_0 = _IntfStopReq.size();
        }
        // Only Element entries contribute attributes at this level. A content-only entry's
        // attributes go on the wrapper tag that serializeBody opens for it, so here it is just
        // skipped.
        while (idx_0!= len_0) {
            if (_IntfStopReq.get(idx_0) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _IntfStopReq.get(idx_0 ++)), "IntfStopReq");
            } else {
                idx_0 += 1;
            }
        }
        // Same split for the LspStopReq list, again after the IntfStopReq list.
        while (idx!= len) {
            if (_LspStopReq.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _LspStopReq.get(idx ++)), "LspStopReq");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_LspStopReq == null) {
            len = 0;
        } else {
            len = _LspStopReq.size();
        }
        int idx_0 = 0;
        int len_0 = 0;
        if (_IntfStopReq == null) {
            len_0 = 0;
        } else {
            len_0 = _IntfStopReq.size();
        }
        // Only Element entries declare namespaces at this level; content-only entries declare
        // theirs inside the wrapper written by serializeBody.
        while (idx_0!= len_0) {
            if (_IntfStopReq.get(idx_0) instanceof Element) {
                context.childAsURIs(((JAXBObject) _IntfStopReq.get(idx_0 ++)), "IntfStopReq");
            } else {
                idx_0 += 1;
            }
        }
        while (idx!= len) {
            if (_LspStopReq.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _LspStopReq.get(idx ++)), "LspStopReq");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return imp.xml.pecan.StopReqType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once into the static field; later calls only wrap it in a
        // new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before any child, 3 among IntfStopReq children, 4 among LspStopReq children.
     * States 1 and 5 are inside a wrapper, waiting for its node or egressNode attribute. States 2
     * and 6 wait for that wrapper's end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start this handler at a given state rather than the default one.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object whose lists this handler fills.
         */
        public Object owner() {
            return StopReqTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // A state that cannot use the event sets the next state and continues, so the same
            // event is retried there. This is how an empty IntfStopReq list or an empty LspStopReq
            // list is skipped.
            while (true) {
                switch (state) {
                    default:
                        break;
                    // Inside an IntfStopReq wrapper, the node attribute is consumed first. The
                    // event is then re-dispatched to whatever handler is now current, since
                    // consuming it can hand control to a child.
                    case  1 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        if (("IntfStopReq" == ___local)&&("" == ___uri)) {
                            // A whole IntfStopReq element becomes a child built by IntfStopReqImpl
                            // and is added to the list at once. The state given for when the child
                            // finishes is 3, which accepts further IntfStopReq or LspStopReq
                            // elements.
                            StopReqTypeImpl.this._getIntfStopReq().add(((IntfStopReqImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.IntfStopReqImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IntfStopReq" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // No IntfStopReq here, so the same element is retried under state 3's
                        // rules.
                        state = 3;
                        continue;
                    case  3 :
                        if (("IntfStopReq" == ___local)&&("" == ___uri)) {
                            StopReqTypeImpl.this._getIntfStopReq().add(((IntfStopReqImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.IntfStopReqImpl.class), 3, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IntfStopReq" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        if (("LspStopReq" == ___local)&&("" == ___uri)) {
                            // Same as the IntfStopReq case, with 4 as the state after the child,
                            // so only more LspStopReq elements can follow.
                            StopReqTypeImpl.this._getLspStopReq().add(((LspStopReqImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.LspStopReqImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("LspStopReq" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Once an element other than IntfStopReq or LspStopReq arrives,
                        // IntfStopReq elements can no longer be accepted.
                        state = 4;
                        continue;
                    case  4 :
                        if (("LspStopReq" == ___local)&&("" == ___uri)) {
                            StopReqTypeImpl.this._getLspStopReq().add(((LspStopReqImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.LspStopReqImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("LspStopReq" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Anything other than LspStopReq in state 4 ends this type's content, so
                        // the event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        // Inside an LspStopReq wrapper, the egressNode attribute plays the role
                        // that node plays in state 1.
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                }
                break;
            }
            // Reached when no state accepts the element; the base class decides what to do with
            // it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  2 :
                        // End of an IntfStopReq wrapper: pop the attributes pushed at its start
                        // and return to state 3 for further children.
                        if (("IntfStopReq" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        // With no wrapper open, an end tag means this element's content is over.
                        // States 0 and 3 pass through to 4, which hands the event to the parent.
                        state = 4;
                        continue;
                    case  4 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6 :
                        // End of an LspStopReq wrapper: pop its attributes and return to state 4,
                        // where only LspStopReq children may follow.
                        if (("LspStopReq" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case  0 :
                        state = 3;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        break;
                    case  1 :
                        if (("node" == ___local)&&("" == ___uri)) {
                            // The node attribute of an IntfStopReq wrapper spawns an
                            // IntfStopReqTypeImpl child, added to the same list as whole-element
                            // children. The state given for when it finishes is 2, where the
                            // wrapper's end tag is awaited.
                            StopReqTypeImpl.this._getIntfStopReq().add(((IntfStopReqTypeImpl) spawnChildFromEnterAttribute((imp.xml.pecan.impl.IntfStopReqTypeImpl.class), 2, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        if (("egressNode" == ___local)&&("" == ___uri)) {
                            // Likewise, egressNode spawns an LspStopReqTypeImpl child in the
                            // LspStopReq list, finishing in state 6.
                            StopReqTypeImpl.this._getLspStopReq().add(((LspStopReqTypeImpl) spawnChildFromEnterAttribute((imp.xml.pecan.impl.LspStopReqTypeImpl.class), 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  3 :
                        state = 4;
                        continue;
                    case  0 :
                        state = 3;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    default:
                        break;
                    // Mirrors enterElement: after consuming node, the leaveAttribute event is
                    // passed on to the now-current handler.
                    case  1 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  4 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        state = 3;
                        continue;
                    case  3 :
                        state = 4;
                        continue;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            // A RuntimeException raised while handling the text is passed to
            // handleUnexpectedTextException together with the text, instead of escaping this
            // method.
            try {
                while (true) {
                    switch (state) {
                        default:
                            break;
                        // Inside a wrapper, the text is forwarded only after the required
                        // attribute is consumed. If the attribute is absent, the loop exits
                        // without passing the text on.
                        case  1 :
                            attIdx = context.getAttribute("", "node");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            break;
                        case  4 :
                            // Text after the LspStopReq children belongs to the parent, so it is
                            // handed back.
                            revertToParentFromText(value);
                            break;
                        case  5 :
                            attIdx = context.getAttribute("", "egressNode");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                            }
                            break;
                        case  3 :
                            state = 4;
                            continue;
                        case  0 :
                            state = 3;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
