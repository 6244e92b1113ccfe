/*
 * Holds an interface identifier and an ordered list of MonReqClass children, and converts that
 * content between XML and objects. The nested Unmarshaller is a state machine driven by parse
 * events: it first takes the interfaceId attribute, then adds one child object per MonReqClass
 * element to the same list that getMonReqClass exposes. On output, serializeURIs,
 * serializeAttributes and serializeBody each walk that list with the same Element test, so an item
 * is written either as a self-contained element or inside a MonReqClass wrapper built here.
 * createRawValidator supplies a grammar for validating the content.
 */
package imp.xml.pecan.impl;

public class IntfMonReqIntfTypeImpl implements imp.xml.pecan.IntfMonReqIntfType, com.sun.xml.bind.JAXBObject, imp.xml.pecan.impl.runtime.UnmarshallableObject, imp.xml.pecan.impl.runtime.XMLSerializable, imp.xml.pecan.impl.runtime.ValidatableObject
{

    /**
     * Created on first use by _getMonReqClass; the serialize methods read it directly and treat
     * null as an empty list, so writing out never allocates it.
     */
    protected com.sun.xml.bind.util.ListImpl _MonReqClass;
    /**
     * Set by setInterfaceId or by the unmarshaller when it reads the interfaceId attribute;
     * serializeAttributes starts and ends that attribute even when this is null.
     */
    protected String _InterfaceId;
    public static final java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.pecan.IntfMonReqIntfType.class;
    }

    /**
     * Lazy creation means a fresh object exposes an empty, modifiable list rather than null; the
     * unmarshaller also adds its children through this method.
     */
    protected com.sun.xml.bind.util.ListImpl _getMonReqClass() {
        if (_MonReqClass == null) {
            _MonReqClass = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _MonReqClass;
    }

    /**
     * Returns the field itself, not a copy, so additions and removals made by callers are exactly
     * what serializeBody later writes.
     */
    public java.util.List getMonReqClass() {
        return this._getMonReqClass();
    }

    public String getInterfaceId() {
        return _InterfaceId;
    }

    public void setInterfaceId(String value) {
        _InterfaceId = value;
    }

    /**
     * Each call builds a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public imp.xml.pecan.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
        return new IntfMonReqIntfTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // idx advances only on the last get of each branch, so every list item is visited exactly
        // once.
        int idx = 0;
        int len = (this._MonReqClass == null) ? 0 : this._MonReqClass.size();
        while (idx!= len) {
            // Items that are javax.xml.bind.Element carry their own tag, so only their body is
            // written; every other item gets a MonReqClass wrapper in the else branch.
            if (_MonReqClass.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _MonReqClass.get(idx++)), "MonReqClass");
            } else {
                // The wrapper is written in a fixed order: start tag, namespace URIs, end of
                // namespace declarations, attributes, end of attributes, content, end tag. For
                // example, a plain item at index 2 yields one MonReqClass element whose attributes
                // and children all come from item 2.
                context.startElement("", "MonReqClass");
                // idx_1 and idx_2 are throwaway copies, so the URI and attribute passes read the
                // same item without moving idx; only the body call advances it.
                int idx_1 = idx;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MonReqClass.get(idx_1++)), "MonReqClass");
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MonReqClass.get(idx_2++)), "MonReqClass");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _MonReqClass.get(idx++)), "MonReqClass");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = (this._MonReqClass == null) ? 0 : this._MonReqClass.size();
        // The interfaceId attribute is written before any child attributes; a failure converting
        // the value goes to the print-conversion handler instead of being thrown from here.
        context.startAttribute("", "interfaceId");
        try {
            context.text(((String) this._InterfaceId), "InterfaceId");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only self-tagged Element items contribute attributes at this level; other items write
        // theirs inside the wrapper in serializeBody, so they are stepped over here.
        while (idx!= len) {
            if (_MonReqClass.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _MonReqClass.get(idx++)), "MonReqClass");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = (this._MonReqClass == null) ? 0 : this._MonReqClass.size();
        // Same split as serializeAttributes: wrapped items declare their URIs inside the wrapper,
        // so only Element items are passed on here.
        while (idx!= len) {
            if (_MonReqClass.get(idx) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _MonReqClass.get(idx++)), "MonReqClass");
            } else {
                idx += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.pecan.IntfMonReqIntfType.class);
    }

    /**
     * Shared by all instances; filled on the first createRawValidator call and reused afterwards.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Each call returns a new declaration object, but the grammar behind it is deserialized only
     * while schemaFragment is still null.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Looks up a class by name and turns a ClassNotFoundException into a NoClassDefFoundError with
     * the same message, so callers face an unchecked error.
     */
    static java.lang.Class class$(String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Progress is kept in the inherited state field: 0 awaits interfaceId, 1 and 2 are inside that
     * attribute, 3 is ready for the first MonReqClass, 4 follows each element child, 5 follows
     * pushing a MonReqClass element's attributes, and 6 follows the srvClass child while awaiting
     * that element's end tag. Events no case matches go to the superclass handler.
     */
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume partway through: the state set by the public constructor is
         * overwritten with startState.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the enclosing object as the target these events fill.
         */
        public java.lang.Object owner() {
            return (imp.xml.pecan.impl.IntfMonReqIntfTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int ___idx;
            java.lang.Object child;
            imp.xml.pecan.impl.runtime.UnmarshallingEventHandler h;
            m_breakPoint:
            {
                switch(state) {
                    // If interfaceId was not delivered as attribute events, it is taken straight
                    // from the current attribute list; the missing break then lets the same event
                    // be matched as a MonReqClass element in state 3.
                    case  0:
                        ___idx = context.getAttribute("", "interfaceId");
                        if (___idx >= 0) {
                            eatInterfaceIdText(context.eatAttribute(___idx));
                            state = 3;
                        } else {
                            break m_breakPoint;
                        }
                    case  3:
                        // The == test compares references, so a match needs the incoming names to
                        // be the same String instances as these literals, not just equal text. A
                        // match creates a MonReqClassImpl child that hands control back in state
                        // 4, and that child is appended to the list.
                        if (("MonReqClass" == ___local)&&("" == ___uri)) {
                            child = ((imp.xml.pecan.impl.MonReqClassImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.MonReqClassImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            _getMonReqClass().add(child);
                            return ;
                        } else {
                            if (("MonReqClass" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 5;
                                return ;
                            } else {
                                break m_breakPoint;
                            }
                        }
                    // Same as state 3, except that any other element ends this object's content
                    // and is handed back to the parent handler.
                    case  4:
                        if (("MonReqClass" == ___local)&&("" == ___uri)) {
                            child = ((imp.xml.pecan.impl.MonReqClassImpl) spawnChildFromEnterElement((imp.xml.pecan.impl.MonReqClassImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            _getMonReqClass().add(child);
                            return ;
                        } else {
                            if (("MonReqClass" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 5;
                                return ;
                            } else {
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                        }
                    case  5:
                        // Once the srvClass attribute is found it is consumed, and the event is
                        // forwarded to whichever handler the context now has as current.
                        ___idx = context.getAttribute("", "srvClass");
                        if (___idx >= 0) {
                            context.consumeAttribute(___idx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            break m_breakPoint;
                        }
                }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute text unchanged; any exception goes to the parse-conversion handler
         * instead of escaping this method.
         */
        private void eatInterfaceIdText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _InterfaceId = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___idx;
            imp.xml.pecan.impl.runtime.UnmarshallingEventHandler h;
            m_breakPoint:
            {
                switch(state) {
                    // A leave event in state 0 still picks up interfaceId from the attribute list,
                    // then the superclass handles the event with the updated state.
                    case  0:
                        ___idx = context.getAttribute("", "interfaceId");
                        if (___idx >= 0) {
                            eatInterfaceIdText(context.eatAttribute(___idx));
                            state = 3;
                        }
                        break m_breakPoint;
                    // Closing the MonReqClass element undoes the pushAttributes done on entry and
                    // returns to state 4, so more children or the parent's next event can follow.
                    case  6:
                        if (("MonReqClass" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        } else {
                            break m_breakPoint;
                        }
                    // In state 4 any end tag belongs to the parent, so control goes back to it.
                    case  4:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5:
                        ___idx = context.getAttribute("", "srvClass");
                        if (___idx >= 0) {
                            context.consumeAttribute(___idx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break m_breakPoint;
                        }
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            java.lang.Object child;
            m_breakPoint:
            {
                switch(state) {
                    // An interfaceId attribute event moves to state 1, so the text that follows is
                    // taken as its value.
                    case  0:
                        if (("interfaceId" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            break m_breakPoint;
                        }
                    case  4:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5:
                        // The srvClass attribute starts a MonReqClassTypeImpl child that returns
                        // in state 6, and that child goes into the same list as the element
                        // children.
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            child = ((imp.xml.pecan.impl.MonReqClassTypeImpl) spawnChildFromEnterAttribute((imp.xml.pecan.impl.MonReqClassTypeImpl.class), 6, ___uri, ___local, ___qname));
                            _getMonReqClass().add(child);
                            return ;
                        } else {
                            break m_breakPoint;
                        }
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___idx;
            imp.xml.pecan.impl.runtime.UnmarshallingEventHandler h;
            m_breakPoint:
            {
                switch(state) {
                    case  0:
                        ___idx = context.getAttribute("", "interfaceId");
                        if (___idx >= 0) {
                            eatInterfaceIdText(context.eatAttribute(___idx));
                            state = 3;
                        }
                        break m_breakPoint;
                    // Ends the attribute path 0, 1, 2, 3: once its text is stored the interfaceId
                    // attribute closes, and element content may begin.
                    case  2:
                        if (("interfaceId" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        } else {
                            break m_breakPoint;
                        }
                    case  4:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5:
                        ___idx = context.getAttribute("", "srvClass");
                        if (___idx >= 0) {
                            context.consumeAttribute(___idx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break m_breakPoint;
                        }
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            int ___idx;
            imp.xml.pecan.impl.runtime.UnmarshallingEventHandler h;
            // Any RuntimeException raised while handling text is passed, with the text, to
            // handleUnexpectedTextException.
            try {
                m_breakPoint:
                {
                    switch(state) {
                        // Text in state 0 only triggers the interfaceId lookup; the text itself is
                        // not stored.
                        case  0:
                            ___idx = context.getAttribute("", "interfaceId");
                            if (___idx >= 0) {
                                eatInterfaceIdText(context.eatAttribute(___idx));
                                state = 3;
                            }
                            return ;
                        case  1:
                            eatInterfaceIdText(value);
                            state = 2;
                            return ;
                        case  4:
                            revertToParentFromText(value);
                            return ;
                        // Without a srvClass attribute the text is dropped rather than reported.
                        case  5:
                            ___idx = context.getAttribute("", "srvClass");
                            if (___idx >= 0) {
                                context.consumeAttribute(___idx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            } else {
                                return ;
                            }
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
