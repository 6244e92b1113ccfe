/*
 * Holds three string attributes (enablePassword, node, password) and a list of IntfMonReqIntf
 * child items, and converts them to and from XML. Output is written in three passes on an
 * XMLSerializer: serializeURIs, serializeAttributes and serializeBody each walk the same child
 * list and split its items into Element and non-Element kinds. The inner Unmarshaller is a state
 * machine fed by element, attribute and text events. It consumes the attributes in a fixed order
 * (enablePassword, node, password) and then appends children to the list that the getter returns.
 * Validation uses a grammar that is built on first use and kept in a static field.
 */
package imp.xml.pecan.impl;

import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;

public class IntfMonReqTypeImpl
    implements com.sun.xml.bind.JAXBObject,
        imp.xml.pecan.impl.runtime.UnmarshallableObject,
        imp.xml.pecan.impl.runtime.XMLSerializable,
        imp.xml.pecan.impl.runtime.ValidatableObject,
        imp.xml.pecan.IntfMonReqType
{

    /**
     * Filled from the password attribute by the unmarshaller; when null, serializeAttributes
     * leaves the attribute out entirely.
     */
    protected String _Password;
    /**
     * Filled from the enablePassword attribute; when null, serializeAttributes leaves the
     * attribute out, as with the password.
     */
    protected String _EnablePassword;
    /**
     * Unlike the other two strings, this is written by serializeAttributes with no null check, and
     * the unmarshaller in state 3 does not move on without a node attribute.
     */
    protected String _Node;
    /**
     * Created lazily by _getIntfMonReqIntf. The serializing methods treat null as an empty list,
     * so they never allocate it. Items are either Element instances or other objects, and both
     * kinds are cast to JAXBObject when written.
     */
    protected com.sun.xml.bind.util.ListImpl _IntfMonReqIntf;
    public final static Class version = (imp.xml.pecan.impl.JAXBVersion.class);

    /**
     * Returned by getPrimaryInterface, tying this implementation to the IntfMonReqType interface
     * it implements.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.pecan.IntfMonReqType.class;
    }

    public java.lang.String getPassword() {
        return _Password;
    }

    public void setPassword(java.lang.String value) {
        _Password = value;
    }

    public java.lang.String getEnablePassword() {
        return _EnablePassword;
    }

    public void setEnablePassword(java.lang.String value) {
        _EnablePassword = value;
    }

    public java.lang.String getNode() {
        return _Node;
    }

    public void setNode(java.lang.String value) {
        _Node = value;
    }

    /**
     * Creates the list on first use and returns the same instance afterwards. Both the public
     * getter and the unmarshaller add to this one object, so caller edits are exactly what the
     * serializers later read.
     */
    protected com.sun.xml.bind.util.ListImpl _getIntfMonReqIntf() {
        if (_IntfMonReqIntf == null) {
            _IntfMonReqIntf = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _IntfMonReqIntf;
    }

    /**
     * Never returns null, and every call returns the same list, so a caller can add items directly
     * to the returned list.
     */
    public java.util.List getIntfMonReqIntf() {
        return _getIntfMonReqIntf();
    }

    /**
     * Each call makes a fresh state machine bound to this instance, so parsed values land in this
     * object's fields and list.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IntfMonReqTypeImpl.Unmarshaller(context);
    }

    /**
     * Element items write their own tag through childAsBody. Other items are wrapped here in an
     * IntfMonReqIntf tag, and this method drives their phases in the order the serializer needs:
     * URIs, endNamespaceDecls, attributes, endAttributes, body, endElement. For example, with
     * [Element e, item t], e is written and the index becomes 1. Then t gets a start tag, URIs,
     * attributes, body and end tag, the index becomes 2, which equals len, and the loop stops.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_3;
        int len_3;
        idx_3 = 0;
        // The length is read once, before the loop; it is not re-read while writing.
        len_3 = ((_IntfMonReqIntf == null)? 0 :_IntfMonReqIntf.size());
        while (idx_3 != len_3) {
            if ((_IntfMonReqIntf.get(idx_3) instanceof Element)) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _IntfMonReqIntf.get(idx_3++)), "IntfMonReqIntf");
            } else {
                context.startElement("", "IntfMonReqIntf");
                // idx_0 and idx_1 are throwaway copies, so the URI and attribute calls read the
                // same item while only the final childAsBody advances idx_3 by one.
                int idx_0 = idx_3;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _IntfMonReqIntf.get(idx_0++)), "IntfMonReqIntf");
                context.endNamespaceDecls();
                int idx_1 = idx_3;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _IntfMonReqIntf.get(idx_1++)), "IntfMonReqIntf");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _IntfMonReqIntf.get(idx_3++)), "IntfMonReqIntf");
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes in the order enablePassword, node, password, then lets each Element
     * item add its part through childAsAttributes. Non-Element items are skipped here because
     * serializeBody writes their attributes inside their own wrapper tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_4;
        int len_4;
        idx_4 = 0;
        len_4 = ((_IntfMonReqIntf == null)? 0 :_IntfMonReqIntf.size());
        if (_EnablePassword!= null) {
            context.startAttribute("", "enablePassword");
            try {
                context.text(((java.lang.String) _EnablePassword), "EnablePassword");
            } catch (java.lang.Exception e) {
                // A conversion failure goes to Util.handlePrintConversionException together with
                // this object; whether writing continues is decided there, and endAttribute still
                // follows if it returns.
                imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written whether or not _Node is set, unlike the optional enablePassword and password.
        context.startAttribute("", "node");
        try {
            context.text(((java.lang.String) _Node), "Node");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Password!= null) {
            context.startAttribute("", "password");
            try {
                context.text(((java.lang.String) _Password), "Password");
            } catch (java.lang.Exception e) {
                imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx_4 != len_4) {
            if ((_IntfMonReqIntf.get(idx_4) instanceof Element)) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _IntfMonReqIntf.get(idx_4++)), "IntfMonReqIntf");
            } else {
                idx_4 += 1;
            }
        }
    }

    /**
     * Only Element items contribute namespace URIs at this level; serializeBody declares the URIs
     * for the other items inside their wrapper tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_5;
        int len_5;
        idx_5 = 0;
        len_5 = ((_IntfMonReqIntf == null)? 0 :_IntfMonReqIntf.size());
        while (idx_5 != len_5) {
            if ((_IntfMonReqIntf.get(idx_5) instanceof Element)) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _IntfMonReqIntf.get(idx_5++)), "IntfMonReqIntf");
            } else {
                idx_5 += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return IntfMonReqTypeImpl.PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The grammar is deserialized on the first call and cached in the static schemaFragment for
     * all instances. Each call still returns a new REDocumentDeclaration over that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;


    /**
     * The state numbers encode the position. 0, 3 and 6 await enablePassword, node and password.
     * 1, 4 and 7 await that attribute's text, and 2, 5 and 8 await its end. 9 awaits the first
     * child, and 10 follows a child. Each event method loops with continue, so one event can step
     * past several optional attributes.
     */
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Starts the machine in startState instead of the default state.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not a new one.
         */
        public Object owner() {
            return IntfMonReqTypeImpl.this;
        }

        /**
         * Before matching the element, drains attributes still held by the context: getAttribute
         * finds one by name, eatAttribute removes it and returns its value. This walks 0, 3, 6, 9.
         * For example, with node="r1" and one child, state 0 finds no enablePassword and goes to
         * 3. There eatNode("r1") runs and the state goes to 6. No password is found, so the state
         * goes to 9, and the child then matches.
         */
        public void enterElement(String namespace, String localName, String qName, Attributes atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "enablePassword");
                        if (attIdx >= 0) {
                            eatEnablePassword(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            eatNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        // With no node attribute, the machine stays in state 3 and the event goes
                        // to the superclass handler.
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            eatPassword(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9 :
                        if (("IntfMonReqIntf" == localName)&&("" == namespace)) {
                            // spawnChildFromEnterElement starts an IntfMonReqIntfImpl handler for
                            // the child, passing 10 as the state to resume in once the child ends.
                            // The new object is appended before its content is parsed.
                            IntfMonReqTypeImpl.this._getIntfMonReqIntf().add(((IntfMonReqIntfImpl) spawnChildFromEnterElement(imp.xml.pecan.impl.IntfMonReqIntfImpl.class, 10, namespace, localName, qName, atts)));
                            return ;
                        }
                        if (("IntfMonReqIntf" == localName)&&("" == namespace)) {
                            context.pushAttributes(atts, false);
                            state = 11;
                            return ;
                        }
                        break;
                    case  10 :
                        if (("IntfMonReqIntf" == localName)&&("" == namespace)) {
                            IntfMonReqTypeImpl.this._getIntfMonReqIntf().add(((IntfMonReqIntfImpl) spawnChildFromEnterElement(imp.xml.pecan.impl.IntfMonReqIntfImpl.class, 10, namespace, localName, qName, atts)));
                            return ;
                        }
                        if (("IntfMonReqIntf" == localName)&&("" == namespace)) {
                            context.pushAttributes(atts, false);
                            state = 11;
                            return ;
                        }
                        // In state 10, any other element ends this object's content, and the event
                        // is passed back to the parent handler.
                        revertToParentFromEnterElement(namespace, localName, qName, atts);
                        return ;
                    case  11 :
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(namespace, localName, qName, atts);
                            return ;
                        }
                        break;
                }
                // Reached through break, or through a state with no case. The superclass decides
                // how an unexpected element is handled.
                super.enterElement(namespace, localName, qName, atts);
                return ;
            }
        }

        
// String のParseメソッド


        private void eatNode(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The cast does nothing for a String. The try/catch routes any exception to
                // handleParseConversionException instead of letting it escape.
                IntfMonReqTypeImpl.this._Node = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        
// String のParseメソッド


        private void eatEnablePassword(String value)
            throws org.xml.sax.SAXException
        {
            try {
                IntfMonReqTypeImpl.this._EnablePassword = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        
// String のParseメソッド


        private void eatPassword(String value)
            throws org.xml.sax.SAXException
        {
            try {
                IntfMonReqTypeImpl.this._Password = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Drains pending attributes the same way as enterElement, so an element with attributes
         * and no children still gets its fields set when its end tag arrives. State 9, the state
         * with no children, has no case here and goes to the superclass.
         */
        public void leaveElement(String namespace, String localName, String qName)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "enablePassword");
                        if (attIdx >= 0) {
                            eatEnablePassword(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            eatNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            eatPassword(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  10 :
                        // After at least one child, this end tag belongs to the parent, so control
                        // returns there.
                        revertToParentFromLeaveElement(namespace, localName, qName);
                        return ;
                    case  11 :
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(namespace, localName, qName);
                            return ;
                        }
                        break;
                    case  12 :
                        if (("IntfMonReqIntf" == localName)&&("" == namespace)) {
                            context.popAttributes();
                            state = 10;
                            return ;
                        }
                        break;
                }
                super.leaveElement(namespace, localName, qName);
                return ;
            }
        }

        /**
         * Handles attributes that arrive as events rather than through the context. A matching
         * name moves to value state 1, 4 or 7. On a mismatch, the optional enablePassword and
         * password states skip ahead with continue, while the required node state breaks to the
         * superclass.
         */
        public void enterAttribute(String namespace, String localName, String qName)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        if (("enablePassword" == localName)&&("" == namespace)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  3 :
                        if (("node" == localName)&&("" == namespace)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("password" == localName)&&("" == namespace)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  10 :
                        revertToParentFromEnterAttribute(namespace, localName, qName);
                        return ;
                    case  11 :
                        if (("interfaceId" == localName)&&("" == namespace)) {
                            IntfMonReqTypeImpl.this._getIntfMonReqIntf().add(((IntfMonReqIntfTypeImpl) spawnChildFromEnterAttribute(imp.xml.pecan.impl.IntfMonReqIntfTypeImpl.class, 12, namespace, localName, qName)));
                            return ;
                        }
                        break;
                }
                super.enterAttribute(namespace, localName, qName);
                return ;
            }
        }

        /**
         * States 2, 5 and 8 close the named attribute and move to the next attribute's state. A
         * mismatched name breaks to the superclass. States 0, 3 and 6 drain context attributes as
         * in enterElement.
         */
        public void leaveAttribute(String namespace, String localName, String qName)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "enablePassword");
                        if (attIdx >= 0) {
                            eatEnablePassword(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  2 :
                        if (("enablePassword" == localName)&&("" == namespace)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            eatNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        if (("node" == localName)&&("" == namespace)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "password");
                        if (attIdx >= 0) {
                            eatPassword(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  8 :
                        if (("password" == localName)&&("" == namespace)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  10 :
                        revertToParentFromLeaveAttribute(namespace, localName, qName);
                        return ;
                    case  11 :
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(namespace, localName, qName);
                            return ;
                        }
                        break;
                }
                super.leaveAttribute(namespace, localName, qName);
                return ;
            }
        }

        /**
         * States 1, 4 and 7 take the text as the attribute value and move to 2, 5 and 8 to await
         * leaveAttribute. In state 3 without node, and in any state with no case, the text is
         * dropped by returning rather than by calling the superclass. A RuntimeException is passed
         * to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                while (true) {
                    int attIdx;
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "enablePassword");
                            if (attIdx >= 0) {
                                eatEnablePassword(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  1 :
                            eatEnablePassword(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "node");
                            if (attIdx >= 0) {
                                eatNode(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            return ;
                        case  4 :
                            eatNode(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "password");
                            if (attIdx >= 0) {
                                eatPassword(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  7 :
                            eatPassword(value);
                            state = 8;
                            return ;
                        case  10 :
                            // Text after the children belongs to the parent, so it is handed back.
                            revertToParentFromText(value);
                            return ;
                        case  11 :
                            attIdx = context.getAttribute("", "interfaceId");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                    }
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
