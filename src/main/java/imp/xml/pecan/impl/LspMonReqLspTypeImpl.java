/*
 * Maps one XML element between objects and SAX-style events: an lspId attribute held as a String,
 * followed by a list of MonReqClass children. Serialization runs in three passes (namespace URIs,
 * then attributes, then body), each walking the same child list. Unmarshalling runs through the
 * inner Unmarshaller, a state machine driven by enter/leave element, attribute and text events. It
 * fills _LspId and appends child objects to the shared _MonReqClass list, then returns control to
 * the parent handler once the element ends.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.LspMonReqLspType;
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

public class LspMonReqLspTypeImpl implements LspMonReqLspType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _LspId;
    /**
     * Created lazily on first access, so null and an empty list both mean no children; the
     * serializers treat null as length 0. Unmarshalling may add either MonReqClassImpl or
     * MonReqClassTypeImpl objects to it.
     */
    protected ListImpl _MonReqClass;
    public final static Class version = JAXBVersion.class;
    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return loadClass("imp.xml.pecan.LspMonReqLspType");
    }

    public String getLspId() {
        return _LspId;
    }

    public void setLspId(String value) {
        _LspId = value;
    }

    /**
     * Every path that writes to the list goes through this lazy creation or repeats it, so a
     * caller never sees null.
     */
    protected ListImpl _getMonReqClass() {
        if (_MonReqClass == null) {
            _MonReqClass = new ListImpl(new ArrayList());
        }
        return _MonReqClass;
    }

    /**
     * Returns the backing list itself, so a caller's additions and removals change what is
     * serialized.
     */
    public List getMonReqClass() {
        return ((List) _getMonReqClass());
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LspMonReqLspTypeImpl.Unmarshaller(context);
    }

    /**
     * For each child, an Element item writes its own tag; any other item is wrapped in a
     * MonReqClass start/end tag that this method writes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // Example: list [A, B] where only A is an Element gives childAsBody(A), then a MonReqClass
        // element holding B's URIs, attributes and body, after which idx reaches 2 and the loop
        // stops.
        int len = ((_MonReqClass == null)? 0 : _MonReqClass.size());
        while (idx!= len) {
            if ((_MonReqClass.get(idx)instanceof Element)) {
                context.childAsBody(((JAXBObject) _MonReqClass.get(idx ++)), "MonReqClass");
            } else {
                context.startElement("", "MonReqClass");
                // idx_0 and idx_1 are copies, so the URI and attribute passes read the same item;
                // only the final body call advances idx.
                int idx_0 = idx;
                context.childAsURIs(((JAXBObject) _MonReqClass.get(idx_0 ++)), "MonReqClass");
                context.endNamespaceDecls();
                int idx_1 = idx;
                context.childAsAttributes(((JAXBObject) _MonReqClass.get(idx_1 ++)), "MonReqClass");
                context.endAttributes();
                // All four calls on the wrapper must run in this order: namespace declarations,
                // attributes, then body, then close.
                context.childAsBody(((JAXBObject) _MonReqClass.get(idx ++)), "MonReqClass");
                context.endElement();
            }
        }
    }

    /**
     * Writes lspId first, even when it is null. A print failure goes to
     * Util.handlePrintConversionException instead of propagating.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_MonReqClass == null)? 0 : _MonReqClass.size());
        context.startAttribute("", "lspId");
        try {
            context.text(((String) _LspId), "LspId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Non-Element children are skipped here because their attributes go inside the wrapper
        // that serializeBody opens.
        while (idx!= len) {
            if ((_MonReqClass.get(idx)instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _MonReqClass.get(idx ++)), "MonReqClass");
            } else {
                ++idx;
            }
        }
    }

    /**
     * Mirrors serializeAttributes: only Element children add namespace URIs at this level.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_MonReqClass == null)? 0 : _MonReqClass.size());
        while (idx!= len) {
            if ((_MonReqClass.get(idx)instanceof Element)) {
                context.childAsURIs(((JAXBObject) _MonReqClass.get(idx ++)), "MonReqClass");
            } else {
                ++idx;
            }
        }
    }

    public Class getPrimaryInterface() {
        return loadClass("imp.xml.pecan.LspMonReqLspType");
    }

    /**
     * The schema fragment is deserialized on the first call only; each call still wraps it in a
     * new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need no try block.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * State values: 0 start, 1 inside the lspId attribute, 2 after its text, 3 lspId done, 4
     * inside a MonReqClass whose attributes were pushed, 5 after a srvClass-based child, 6 after
     * at least one child. A break exits to the base-class handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Sets state after the base constructor runs, so a handler can resume mid-element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return LspMonReqLspTypeImpl.this;
        }

        /**
         * In state 0, lspId can be taken from the pending attribute set. continue then
         * re-dispatches the same event in state 3.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) { 
                switch (state) {
                    case  0 :
                        // eatAttribute removes lspId from the context, so a later look in state 0
                        // will not find it again.
                        attIdx = context.getAttribute("", "lspId");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        // The child MonReqClassImpl takes over the element; state 6 is where
                        // control resumes once that child finishes.
                        if ((("MonReqClass" == ___local)&&("" == ___uri))) {
                            if ( LspMonReqLspTypeImpl.this._MonReqClass == null ) {
                                LspMonReqLspTypeImpl.this._MonReqClass = new ListImpl(new ArrayList());
                            }
                            LspMonReqLspTypeImpl.this._MonReqClass.add(((MonReqClassImpl)spawnChildFromEnterElement((imp.xml.pecan.impl.MonReqClassImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("MonReqClass" == ___local)&&("" == ___uri))) {
                            // Keeps the element's attributes on the context so that state 4 can
                            // search them for srvClass.
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        // The srvClass attribute is marked consumed, and the same event goes to
                        // whichever handler is now current.
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("MonReqClass" == ___local)&&("" == ___uri))) {
                            if ( LspMonReqLspTypeImpl.this._MonReqClass == null ) {
                                LspMonReqLspTypeImpl.this._MonReqClass = new ListImpl(new ArrayList());
                            }
                            LspMonReqLspTypeImpl.this._MonReqClass.add(((MonReqClassImpl)spawnChildFromEnterElement((imp.xml.pecan.impl.MonReqClassImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("MonReqClass" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Anything other than another MonReqClass ends this element's content, so
                        // the event goes back to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute text as the LSP id. A conversion failure goes to
         * handleParseConversionException and does not propagate.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                LspMonReqLspTypeImpl.this._LspId = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * State 5 closes the wrapper that state 4 opened and pops the attributes it pushed; state
         * 6 hands the end tag to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) { 
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "lspId");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("MonReqClass" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Explicit attribute events: lspId moves from 0 to 1. srvClass in state 4 spawns a
         * MonReqClassTypeImpl that resumes in state 5.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if ((("lspId" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  4 :
                    if ((("srvClass" == ___local)&&("" == ___uri))) {
                        if ( LspMonReqLspTypeImpl.this._MonReqClass == null ) {
                            LspMonReqLspTypeImpl.this._MonReqClass = new ListImpl(new ArrayList());
                        }
                        LspMonReqLspTypeImpl.this._MonReqClass.add(((MonReqClassTypeImpl)spawnChildFromEnterAttribute((imp.xml.pecan.impl.MonReqClassTypeImpl.class), 5, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) { 
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "lspId");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        break;
                    // The end of the lspId attribute completes the 0→1→2→3 path that eatAttribute
                    // in state 0 otherwise skips.
                    case  2 :
                        if ((("lspId" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  4 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Any RuntimeException from the states below goes to handleUnexpectedTextException with
         * the offending text.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                while (true) { 
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "lspId");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            // In state 0 without a pending lspId, the text is dropped without
                            // calling the base handler.
                            return ;
                        case  1 :
                            eatText1(value);
                            state = 2;
                            return ;
                        case  4 :
                            attIdx = context.getAttribute("", "srvClass");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
