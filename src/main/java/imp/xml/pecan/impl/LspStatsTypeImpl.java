/*
 * Holds two string attributes, ingressNode and egressNode, plus a list of LspStatsPerLsp children,
 * and converts them between objects and XML in both directions. Writing runs three passes on an
 * XMLSerializer. serializeURIs and serializeAttributes visit only the list items that are Element
 * instances, while serializeBody writes every item and wraps each non-Element item in an
 * LspStatsPerLsp tag. Reading goes through the inner Unmarshaller, a numbered state machine driven
 * by SAX-style callbacks. It stores attribute text directly into the outer object's fields and
 * appends spawned child objects to the shared list, which stays null until first requested.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.LspStatsType;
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
 * Implements the LspStatsType accessors together with the runtime contracts for unmarshalling
 * (createUnmarshaller), serialization (the three serialize methods) and validation
 * (createRawValidator).
 */
public class LspStatsTypeImpl implements LspStatsType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Child items, which may include both LspStatsPerLspImpl and LspStatsPerLspTypeImpl objects
     * added by the unmarshaller. Null means no children yet, and every reader of the field treats
     * null as length zero.
     */
    protected ListImpl _LspStatsPerLsp;
    /**
     * Value of the ingressNode attribute, stored as the raw string with no conversion.
     */
    protected String _IngressNode;
    /**
     * Value of the egressNode attribute; null means the attribute is left out when serializing.
     */
    protected String _EgressNode;


    
//
//
// methods for the LspStatsPerLsp property
//
//


    protected ListImpl _getLspStatsPerLsp() {
        // Creates the backing list only on first access, so an object that never touches this
        // property keeps the field null and serializes nothing for it.
        if (_LspStatsPerLsp == null) {
            _LspStatsPerLsp = new ListImpl(new ArrayList());
        }
        return _LspStatsPerLsp;
    }

    /**
     * Returns the same instance stored in the field, so items added through the returned list are
     * the ones the serialize methods later walk.
     */
    public List getLspStatsPerLsp() {
        return _getLspStatsPerLsp();
    }



    
//
//
// methods for the IngressNode property
//
//


    public String getIngressNode() {
        return _IngressNode;
    }

    /**
     * Accepts any value, including null; no check against the schema happens here.
     */
    public void setIngressNode(String value) {
        _IngressNode= value;
    }



    
//
//
// methods for the EgressNode property
//
//


    public String getEgressNode() {
        return _EgressNode;
    }

    /**
     * Setting null here makes serializeAttributes omit the egressNode attribute.
     */
    public void setEgressNode(String value) {
        _EgressNode= value;
    }



    /**
     * Each call returns a new handler bound to this object, so everything it parses lands in this
     * instance's fields and list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

        int idx = 0;
        // A null list counts as empty, so serializing never creates it.
        int len = (_LspStatsPerLsp == null)?0:_LspStatsPerLsp.size();
        // Each pass through the loop advances idx by exactly one, so the loop ends at the size
        // captured before it started. Example: for [e, p], where e is an Element and p is not, e
        // is written through its own body and p is wrapped in an LspStatsPerLsp tag.
        while (idx != len) {
            // Element items carry their own tag, so only their body is written here.
            if (_LspStatsPerLsp.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _LspStatsPerLsp.get(idx++)),"LspStatsPerLsp");

            } else {
                // Non-Element items need an enclosing tag written by this object, in the
                // serializer's order: namespace URIs, end of namespace declarations, attributes,
                // end of attributes, body, end tag.
                context.startElement("","LspStatsPerLsp");

                // idx_1 and idx_2 are throwaway copies, so the URI and attribute passes read the
                // same item without moving idx.
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _LspStatsPerLsp.get(idx_1++)),"LspStatsPerLsp");

                context.endNamespaceDecls();

                int idx_2 = idx;
                context.childAsAttributes(((JAXBObject) _LspStatsPerLsp.get(idx_2++)),"LspStatsPerLsp");

                context.endAttributes();

                // This post-increment is the only advance in this branch, moving on to the next
                // item once the body has been written.
                context.childAsBody(((JAXBObject) _LspStatsPerLsp.get(idx++)),"LspStatsPerLsp");


                context.endElement();
            }

        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

        // The index and length are set up here but used only by the trailing loop over Element
        // children.
        int idx = 0;
        int len = (_LspStatsPerLsp == null)?0:_LspStatsPerLsp.size();



        // egressNode is optional and is written only when set.
        if (_EgressNode!= null) {
            context.startAttribute("","egressNode"/*NOI18N*/);
            try {
                // A conversion failure is routed to Util.handlePrintConversionException instead of
                // propagating directly, and endAttribute still runs afterwards.
                context.text(_EgressNode, "EgressNode");
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }

            context.endAttribute();
        }



        {
            // ingressNode is written without a null check, unlike egressNode.
            context.startAttribute("","ingressNode"/*NOI18N*/);
            try {
                context.text(_IngressNode, "IngressNode");
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }

            context.endAttribute();
        }




        // Element items contribute their attributes in this pass, and other items are skipped
        // because serializeBody emits their attributes inside the wrapper tag.
        while (idx != len) {
            if (_LspStatsPerLsp.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _LspStatsPerLsp.get(idx++)),"LspStatsPerLsp");
            } else {
                idx ++;
            }

        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

        int idx = 0;
        int len = (_LspStatsPerLsp == null)?0:_LspStatsPerLsp.size();
        // Uses the same filter as serializeAttributes: only Element items declare namespace URIs
        // here, while wrapped items do so inside serializeBody after startElement.
        while (idx != len) {
            if (_LspStatsPerLsp.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _LspStatsPerLsp.get(idx++)),"LspStatsPerLsp");
            } else {
                idx ++;
            }

        }
    }



    // State machine that fills this object from SAX events.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context,"----------");
        }

        /**
         * Lets a caller start the machine at a chosen state; the one-argument constructor runs
         * first, so the state set here overrides whatever it left.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

        /**
         * Gives the runtime the outer object this handler fills, which is the instance that
         * created it.
         */
        public Object owner() {
            return LspStatsTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {


            // Each case either consumes the event and returns, moves to a new state and loops with
            // continue to re-check the same event, or breaks to hand the event to the base class.
            // Names are compared with ==, so a match depends on the parser passing the same string
            // instances as these literals.
            while (true) {
                int ___idx;
                switch (this.state) {
                    // State 7 follows at least one child. Another LspStatsPerLsp element adds a
                    // further child, and anything else closes this object by handing the event
                    // back to the parent.
                    case  7:
                        if (("LspStatsPerLsp" == ___local)&&("" == ___uri)) {
                            // The child class is loaded by name on first use and cached in a
                            // static field, and the object returned by the spawn call is appended
                            // to the list.
                            _getLspStatsPerLsp().add(((LspStatsPerLspImpl) spawnChildFromEnterElement((lspStatsPerLspImplClass == null)?(lspStatsPerLspImplClass = loadClass("imp.xml.pecan.impl.LspStatsPerLspImpl")):lspStatsPerLspImplClass,7,___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("LspStatsPerLsp" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // States 0 and 3 read egressNode and ingressNode from the attributes the
                    // context holds for the current element, so the fields can be filled on an
                    // element event alone. Example: with egressNode=a and ingressNode=b present,
                    // state 0 stores a and moves to 3, state 3 stores b and moves to 6, then the
                    // loop re-checks the same event in state 6.
                    case  0:
                        ___idx = context.getAttribute("", "egressNode");
                        if (___idx >= 0) {
                            eatText2(context.eatAttribute(___idx));
                            state = 3;
                            continue;
                        }
                        // egressNode is optional, so a missing attribute still moves on to state
                        // 3.
                        state = 3;
                        continue;
                    case  6:
                        if (("LspStatsPerLsp" == ___local)&&("" == ___uri)) {
                            _getLspStatsPerLsp().add(((LspStatsPerLspImpl) spawnChildFromEnterElement((lspStatsPerLspImplClass == null)?(lspStatsPerLspImplClass = loadClass("imp.xml.pecan.impl.LspStatsPerLspImpl")):lspStatsPerLspImplClass,7,___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if (("LspStatsPerLsp" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 8;
                            return;
                        }
                        break;
                    // ingressNode is required: if it is absent, the event falls through to the
                    // base class handler.
                    case  3:
                        ___idx = context.getAttribute("", "ingressNode");
                        if (___idx >= 0) {
                            eatText1(context.eatAttribute(___idx));
                            state = 6;
                            continue;
                        }
                        break;
                    // In state 8, a present lspId attribute is consumed and the same event is
                    // forwarded to the context's current handler instead of being processed here.
                    case  8:
                        ___idx = context.getAttribute("", "lspId");
                        if (___idx >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {


            while (true) {
                int ___idx;
                switch (this.state) {
                    // Leaving an element in state 7 ends this object and returns control to the
                    // parent handler.
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    // In state 9, the closing LspStatsPerLsp tag pops the attributes pushed in
                    // state 8 and returns to state 7, where more children can follow.
                    case  9:
                        if (("LspStatsPerLsp" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  0:
                        ___idx = context.getAttribute("", "egressNode");
                        if (___idx >= 0) {
                            eatText2(context.eatAttribute(___idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  8:
                        ___idx = context.getAttribute("", "lspId");
                        if (___idx >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  3:
                        ___idx = context.getAttribute("", "ingressNode");
                        if (___idx >= 0) {
                            eatText1(context.eatAttribute(___idx));
                            state = 6;
                            continue;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attribute callbacks drive an alternative path. For egressNode, state 0 goes to 1, its
         * text goes to 2, and its end goes to 3; for ingressNode, state 3 goes to 4, then 5 on
         * text, then 6 on close.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {


            while (true) {
                switch (this.state) {
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  0:
                        if (("egressNode" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        // Any attribute other than egressNode in state 0 means egressNode is
                        // absent, so the state moves to 3 and the same attribute is retried there.
                        state = 3;
                        continue;
                    case  3:
                        if (("ingressNode" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  8:
                        if (("lspId" == ___local)&&("" == ___uri)) {
                            // lspId starts an LspStatsPerLspTypeImpl child, appended to the same
                            // list as element-spawned children; 9 is passed to the spawn call,
                            // matching the state where the wrapper's end tag is handled.
                            _getLspStatsPerLsp().add(((LspStatsPerLspTypeImpl) spawnChildFromEnterAttribute((lspStatsPerLspTypeImplClass == null)?(lspStatsPerLspTypeImplClass = loadClass("imp.xml.pecan.impl.LspStatsPerLspTypeImpl")):lspStatsPerLspTypeImplClass,9,___uri, ___local, ___qname)));
                            return;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {


            while (true) {
                int ___idx;
                switch (this.state) {
                    case  0:
                        ___idx = context.getAttribute("", "egressNode");
                        if (___idx >= 0) {
                            eatText2(context.eatAttribute(___idx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    // Closing ingressNode completes the attributes and enables child elements in
                    // state 6.
                    case  5:
                        if (("ingressNode" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case  8:
                        ___idx = context.getAttribute("", "lspId");
                        if (___idx >= 0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return;
                        }
                        break;
                    case  3:
                        ___idx = context.getAttribute("", "ingressNode");
                        if (___idx >= 0) {
                            eatText1(context.eatAttribute(___idx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  2:
                        if (("egressNode" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text is consumed in attribute states 1 and 4 and can also trigger the attribute
            // look-ups in states 0, 3 and 8; any RuntimeException raised along the way goes to
            // handleUnexpectedTextException.
            try {
                while (true) {
                    int ___idx;
                    switch (this.state) {
                        case  0:
                            if (true) {
                                ___idx = context.getAttribute("", "egressNode");
                                if (___idx >= 0) {
                                    eatText2(context.eatAttribute(___idx));
                                    state = 3;
                                    continue;
                                }
                                state = 3;
                                continue;
                            }
                        case  3:
                            if (true) {
                                ___idx = context.getAttribute("", "ingressNode");
                                if (___idx >= 0) {
                                    eatText1(context.eatAttribute(___idx));
                                    state = 6;
                                    continue;
                                }
                                // Without ingressNode the text is dropped and the state stays at
                                // 3.
                                return;
                            }
                        // Text arriving in a state without its own case, such as 6 or 9, is
                        // ignored.
                        default:
                            return;
                        case  8:
                            if (true) {
                                ___idx = context.getAttribute("", "lspId");
                                if (___idx >= 0) {
                                    context.consumeAttribute(___idx);
                                    context.getCurrentHandler().text(value);
                                    return;
                                }
                                return;
                            }
                        case  7:
                            revertToParentFromText(value);
                            return;
                        case  4:
                            // Text inside the ingressNode attribute is stored, then state 5 waits
                            // for that attribute to close.
                            eatText1(value);
                            state = 5;
                            return;
                        case  1:
                            // Text inside the egressNode attribute is stored, then state 2 waits
                            // for that attribute to close.
                            eatText2(value);
                            state = 2;
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged into the outer object's egressNode field; any exception is
         * reported through handleParseConversionException.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _EgressNode= value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the text unchanged into the outer object's ingressNode field, with the same
         * exception routing as eatText2.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _IngressNode= value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    public static final Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    /**
     * Shared by all instances and filled by the first createRawValidator call that finds it null.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return LspStatsType.class;
    }

    /**
     * Reports LspStatsType as the interface this object stands for, the same value
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return LspStatsType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only while the static field is null, and every call wraps
        // the cached grammar in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the unmarshaller
     * callbacks need no checked-exception handling for it.
     */
    static private Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Caches for loadClass results, filled on first use in the unmarshaller and shared by every
     * instance.
     */
    static Class lspStatsPerLspImplClass;
    static Class lspStatsPerLspTypeImplClass;
}
