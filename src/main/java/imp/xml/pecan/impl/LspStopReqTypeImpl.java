/*
 * Holds a stop request made of egressNode and ingressNode string attributes plus a list of
 * LspStopReqLsp children, and converts it to and from XML through the pecan runtime. Reading is
 * done by the inner Unmarshaller, a state machine that an UnmarshallingContext feeds with element,
 * attribute and text events; it writes the two string fields directly and appends the results of
 * spawned child handlers to the shared list. Writing is split across serializeURIs,
 * serializeAttributes and serializeBody, matching the order serializeBody itself uses for each
 * wrapped child: namespace URIs, then attributes, then content. createRawValidator supplies a
 * grammar for validation.
 */
package imp.xml.pecan.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import imp.xml.pecan.LspStopReqType;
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
 * Implements the runtime interfaces so one object can be unmarshalled into, serialized and
 * validated.
 */
public class LspStopReqTypeImpl implements LspStopReqType,JAXBObject,UnmarshallableObject,XMLSerializable,ValidatableObject
{

    /**
     * Yields the same interface class that getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() { return imp.xml.pecan.LspStopReqType.class; }
    
    /**
     * Non-static so every handler writes into the enclosing instance. The inherited state field
     * moves 0 to 1 on egressNode, 1 to 2 on its text, 2 to 3 on its end, 3 to 4 to 5 to 6 likewise
     * for ingressNode, then 6 and 7 accept LspStopReqLsp children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }
        
        /**
         * Lets a handler resume at a chosen state instead of the start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        public Object owner() {
            // Reports the enclosing object as the value this handler builds.
            return LspStopReqTypeImpl.this;
        }
        
        public void enterElement(String $__uri, String $__local, String $__qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The labelled loop lets a branch change state and re-run the same event with continue
            // R, so one event can pass through several states.
            R:
            do {
                switch (state) {
                    case  5 :
                        break;
                    case  3 :
                        // If the context still holds an unread ingressNode attribute, its value is
                        // taken here and the event is retried in state 6.
                        attIdx = context.getAttribute("", "ingressNode");
                        if (0 <= attIdx) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue R;
                        }
                        break;
                    case  6 :
                        // Names are compared with ==, so a match needs the same String instance as
                        // the interned literal.
                        if (("LspStopReqLsp" == $__local)&&("" == $__uri)) {
                            // Creates an LspStopReqLspImpl handler for this element, to return to
                            // state 7 when it finishes, and appends its result to the list.
                            _getLspStopReqLsp().add(((LspStopReqLspImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.LspStopReqLspImpl.class), 7, $__uri, $__local, $__qname, __atts)));
                            return ;
                        }
                        if (("LspStopReqLsp" == $__local)&&("" == $__uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return ;
                        }
                        break;
                    case  7 :
                        if (("LspStopReqLsp" == $__local)&&("" == $__uri)) {
                            _getLspStopReqLsp().add(((LspStopReqLspImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.LspStopReqLspImpl.class), 7, $__uri, $__local, $__qname, __atts)));
                            return ;
                        }
                        if (("LspStopReqLsp" == $__local)&&("" == $__uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return ;
                        }
                        // Any other element in state 7 ends this object's content, so the event
                        // goes back to the parent handler.
                        revertToParentFromEnterElement($__uri, $__local, $__qname, __atts);
                        return ;
                    case  8 :
                        // In state 8 an unread lspId attribute is marked consumed and the same
                        // event is forwarded to whichever handler the context now reports as
                        // current.
                        attIdx = context.getAttribute("", "lspId");
                        if (0 <= attIdx) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).enterElement($__uri, $__local, $__qname, __atts);
                            return ;
                        }
                        break;
                    case  9 :
                        break;
                    case  2 :
                        break;
                    case  4 :
                        break;
                    case  0 :
                        // Example: entering a child in state 0 with egressNode and ingressNode
                        // still held by the context eats egressNode (state 3), loops, eats
                        // ingressNode (state 6), loops again and spawns the child.
                        attIdx = context.getAttribute("", "egressNode");
                        if (0 <= attIdx) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue R;
                        }
                        break;
                    case  1 :
                        break;
                }
                break;
            } while(true);
            // Events that no state accepts fall through to the base handler.
            super.enterElement($__uri, $__local, $__qname, __atts);
        }

        /**
         * Stores the ingressNode text; a String needs no conversion, but any exception is routed
         * to handleParseConversionException instead of escaping.
         */
        private void eatText1(String $value)
            throws SAXException
        {
            try {
                
                        _IngressNode = $value;
                    
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1, for egressNode.
         */
        private void eatText2(String $value)
            throws SAXException
        {
            try {
                
                        _EgressNode = $value;
                    
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            int attIdx;
            R:
            do {
                switch (state) {
                    case  5 :
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ingressNode");
                        if (0 <= attIdx) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue R;
                        }
                        break;
                    case  6 :
                        break;
                    case  7 :
                        // Leaving in state 7 is the end tag of this object, so control reverts to
                        // the parent.
                        revertToParentFromLeaveElement($__uri, $__local, $__qname);
                        return ;
                    case  8 :
                        attIdx = context.getAttribute("", "lspId");
                        if (0 <= attIdx) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveElement($__uri, $__local, $__qname);
                            return ;
                        }
                        break;
                    case  9 :
                        // Closing an LspStopReqLsp reached through state 8 pops the attributes
                        // pushed there and returns to state 7 so more children can follow.
                        if (("LspStopReqLsp" == $__local)&&("" == $__uri)) {
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  2 :
                        break;
                    case  4 :
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "egressNode");
                        if (0 <= attIdx) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue R;
                        }
                        break;
                    case  1 :
                        break;
                }
                break;
            } while(true);
            super.leaveElement($__uri, $__local, $__qname);
        }

        /**
         * Needs no retry loop because it reads no attributes from the context. egressNode is
         * accepted only in state 0 and ingressNode only in state 3, so this machine reads
         * egressNode first.
         */
        public void enterAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            switch (state) {
                case  5 :
                    break;
                case  3 :
                    if (("ingressNode" == $__local)&&("" == $__uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    break;
                case  7 :
                    revertToParentFromEnterAttribute($__uri, $__local, $__qname);
                    return ;
                case  8 :
                    if (("lspId" == $__local)&&("" == $__uri)) {
                        // An lspId in state 8 spawns an LspStopReqLspTypeImpl handler, resuming at
                        // state 9, and appends to the same list, so the list can hold objects of
                        // two classes; the serializers branch on whether an item is an Element.
                        _getLspStopReqLsp().add(((LspStopReqLspTypeImpl) spawnChildFromEnterAttribute((imp.xml.pecan.impl.LspStopReqLspTypeImpl.class), 9, $__uri, $__local, $__qname)));
                        return ;
                    }
                    break;
                case  9 :
                    break;
                case  2 :
                    break;
                case  4 :
                    break;
                case  0 :
                    if (("egressNode" == $__local)&&("" == $__uri)) {
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    break;
            }
            super.enterAttribute($__uri, $__local, $__qname);
        }

        public void leaveAttribute(String $__uri, String $__local, String $__qname)
            throws SAXException
        {
            int attIdx;
            R:
            do {
                switch (state) {
                    case  5 :
                        // Ending ingressNode after its text (state 5) finishes both attributes.
                        if (("ingressNode" == $__local)&&("" == $__uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "ingressNode");
                        if (0 <= attIdx) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                            continue R;
                        }
                        break;
                    case  6 :
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute($__uri, $__local, $__qname);
                        return ;
                    case  8 :
                        attIdx = context.getAttribute("", "lspId");
                        if (0 <= attIdx) {
                            context.consumeAttribute(attIdx);
                            (context.getCurrentHandler()).leaveAttribute($__uri, $__local, $__qname);
                            return ;
                        }
                        break;
                    case  9 :
                        break;
                    case  2 :
                        // Ending egressNode after its text (state 2) moves on to expect
                        // ingressNode.
                        if (("egressNode" == $__local)&&("" == $__uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "egressNode");
                        if (0 <= attIdx) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                            continue R;
                        }
                        break;
                    case  1 :
                        break;
                }
                break;
            } while(true);
            super.leaveAttribute($__uri, $__local, $__qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                R:
                do {
                    switch (state) {
                        case  5 :
                            break;
                        case  3 :
                            attIdx = context.getAttribute("", "ingressNode");
                            if (0 <= attIdx) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                                continue R;
                            }
                            break;
                        case  6 :
                            break;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  8 :
                            attIdx = context.getAttribute("", "lspId");
                            if (0 <= attIdx) {
                                context.consumeAttribute(attIdx);
                                (context.getCurrentHandler()).text(value);
                                return ;
                            }
                            break;
                        case  9 :
                            break;
                        case  2 :
                            break;
                        case  4 :
                            // Text in state 4 is the ingressNode value.
                            eatText1(value);
                            state = 5;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "egressNode");
                            if (0 <= attIdx) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 3;
                                continue R;
                            }
                            break;
                        case  1 :
                            // Text in state 1 is the egressNode value.
                            eatText2(value);
                            state = 2;
                            return ;
                    }
                    break;
                } while(true);
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported together with the offending
                // value.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * Stays null until first accessed; the serializers test for null so serializing never creates
     * it.
     */
    protected ListImpl _LspStopReqLsp;

    /**
     * Creates the list lazily, so an object with no children allocates nothing until asked.
     */
    protected ListImpl _getLspStopReqLsp() {
        if (_LspStopReqLsp == null) {
            _LspStopReqLsp = new ListImpl(new ArrayList());
        }
        return _LspStopReqLsp;
    }

    /**
     * Returns the stored list itself, so a caller's additions or removals change what is
     * serialized.
     */
    public List getLspStopReqLsp() {
        return _getLspStopReqLsp();
    }

    /**
     * Null until unmarshalled or set.
     */
    protected String _IngressNode;

    public String getIngressNode() {
        return _IngressNode;
    }

    public void setIngressNode(String value) {
        _IngressNode = value;
    }

    protected String _EgressNode;

    public String getEgressNode() {
        return _EgressNode;
    }

    public void setEgressNode(String value) {
        _EgressNode = value;
    }

    /**
     * Each call makes a new handler bound to this instance, so unmarshalled values land in this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // A list never created counts as empty, so nothing is written.
        int len = ((_LspStopReqLsp == null)? 0 :_LspStopReqLsp.size());
        while (idx!= len) {
            // An Element item writes its own tag through childAsBody. Any other item gets an
            // LspStopReqLsp wrapper built here. Example: with [Element e, item t], e is written
            // directly and t is wrapped.
            if (_LspStopReqLsp.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _LspStopReqLsp.get(idx++)), "LspStopReqLsp");
            } else {
                // The copied indexes all point at the same item; only the final childAsBody
                // advances idx, so URIs, attributes and body all come from one child.
                int ____idx_1 = idx;
                context.startElement("", "LspStopReqLsp");
                int ____idx_2 = ____idx_1;
                context.childAsURIs(((JAXBObject) _LspStopReqLsp.get(____idx_2++)), "LspStopReqLsp");
                context.endNamespaceDecls();
                int ____idx_3 = ____idx_1;
                context.childAsAttributes(((JAXBObject) _LspStopReqLsp.get(____idx_3++)), "LspStopReqLsp");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _LspStopReqLsp.get(idx++)), "LspStopReqLsp");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_LspStopReqLsp == null)? 0 :_LspStopReqLsp.size());
        // Both attributes are always written, egressNode first; a conversion failure is passed to
        // Util.handlePrintConversionException and the attribute is still closed.
        context.startAttribute("", "egressNode");
        try {
            context.text(_EgressNode, "EgressNode");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "ingressNode");
        try {
            context.text(_IngressNode, "IngressNode");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element items contribute attributes at this level. Other items are skipped because
        // serializeBody writes their attributes inside their own wrapper.
        while (idx!= len) {
            if (_LspStopReqLsp.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _LspStopReqLsp.get(idx++)), "LspStopReqLsp");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_LspStopReqLsp == null)? 0 :_LspStopReqLsp.size());
        // Same Element-only rule as serializeAttributes, for namespace URIs.
        while (idx!= len) {
            if (_LspStopReqLsp.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _LspStopReqLsp.get(idx++)), "LspStopReqLsp");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return imp.xml.pecan.LspStopReqType.class;
    }

    /**
     * The grammar is deserialized only on the first call and cached in the static field; every
     * call wraps the cached grammar in a new document declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances once built.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Refers to the JAXBVersion class in this package.
     */
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);

}
