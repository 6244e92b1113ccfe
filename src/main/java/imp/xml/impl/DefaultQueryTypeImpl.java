/*
 * Binds an XML element that carries two unqualified string attributes, foreignTag and imp, and has
 * no child content. Setters and getters hold the values, and serialization writes them back out as
 * attributes. Unmarshalling works through the inner Unmarshaller, a state machine driven by parse
 * callbacks from an UnmarshallingContext. It stores each attribute into the enclosing instance,
 * and once both are read it hands control back to the parent handler. Validation builds a grammar
 * once, keeps it in a static field and reuses it.
 */
package imp.xml.impl;

import com.sun.xml.bind.JAXBObject;

public class DefaultQueryTypeImpl implements imp.xml.DefaultQueryType, JAXBObject, imp.xml.impl.runtime.UnmarshallableObject, imp.xml.impl.runtime.XMLSerializable, imp.xml.impl.runtime.ValidatableObject
{

    /**
     * Text of the "imp" attribute, set by setImp or by the unmarshaller and read by
     * serializeAttributes; null until one of those sets it.
     */
    protected java.lang.String _Imp;
    /**
     * Text of the "foreignTag" attribute, handled the same way as _Imp.
     */
    protected java.lang.String _ForeignTag;
    public static final java.lang.Class version = (imp.xml.impl.JAXBVersion.class);

    public java.lang.String getImp() {
        return _Imp;
    }

    public void setImp(java.lang.String value) {
        _Imp = value;
    }

    public java.lang.String getForeignTag() {
        return _ForeignTag;
    }

    public void setForeignTag(java.lang.String value) {
        _ForeignTag = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so parsed values land directly in
     * this object's fields.
     */
    public imp.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
        return new imp.xml.impl.DefaultQueryTypeImpl.Unmarshaller(context);
    }

    /**
     * The element has no child content, so nothing is written here; both values go out in
     * serializeAttributes.
     */
    public void serializeBody(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeAttributes(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Attributes are written in a fixed order, foreignTag then imp, each with an empty
        // namespace URI. A conversion failure goes to Util.handlePrintConversionException, and
        // endAttribute still runs afterwards so every started attribute is closed.
        context.startAttribute("", "foreignTag");
        try {
            context.text(_ForeignTag, "ForeignTag");
        } catch (java.lang.Exception e) {
            imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "imp");
        try {
            context.text(_Imp, "Imp");
        } catch (java.lang.Exception e) {
            imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Both attributes use the empty namespace, so no namespace declarations are emitted.
     */
    public void serializeURIs(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.DefaultQueryType.class);
    }

    /**
     * Shared by all instances; it is filled on the first createRawValidator call and reused after
     * that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * State meanings: 0 waits for foreignTag, 1 is inside foreignTag awaiting its text, 2 has its
     * text and awaits the attribute end, 3 waits for imp, 4 is inside imp, 5 has imp's text, and 6
     * is finished and hands events to the parent.
     */
    public class Unmarshaller
        extends imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Runs the normal constructor first, then overwrites state so the machine can resume at
         * startState.
         */
        protected Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return imp.xml.impl.DefaultQueryTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // Attributes still pending in the context are consumed eagerly, and continue re-runs
            // the switch in the new state. With both attributes present: state 0 eats foreignTag
            // and moves to 3, state 3 eats imp and moves to 6, and state 6 returns the same event
            // to the parent. If an attribute is missing, the event falls through to the base class
            // handler.
            while (true) {
                switch (state) {
                    case  0 :
                        int idx_0 = context.getAttribute("", "foreignTag");
                        if (idx_0 >= 0) {
                            eatForeignTagText(context.eatAttribute(idx_0));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        int idx_1 = context.getAttribute("", "imp");
                        if (idx_1 >= 0) {
                            eatImpText(context.eatAttribute(idx_1));
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        // The object is complete, so the parent handler receives this element
                        // start and processes it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatImpText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // A plain assignment, wrapped so that any exception still reaches
            // handleParseConversionException like other conversions.
            try {
                _Imp = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatForeignTagText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ForeignTag = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Consumes pending attributes in the same order as enterElement, so an element that
            // closes right after its start tag still gets both values before control reverts to
            // the parent.
            while (true) {
                switch (state) {
                    case  0 :
                        int idx_2 = context.getAttribute("", "foreignTag");
                        if (idx_2 >= 0) {
                            eatForeignTagText(context.eatAttribute(idx_2));
                            state = 3;
                            continue;
                        }
                        break;
                    case  3 :
                        int idx_3 = context.getAttribute("", "imp");
                        if (idx_3 >= 0) {
                            eatImpText(context.eatAttribute(idx_3));
                            state = 6;
                            continue;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // No loop here, because entering an attribute only moves 0 to 1 or 3 to 4. Names and
            // URIs are compared with ==, so a match needs the very same String instances, not just
            // equal text.
            switch (state) {
                case  0 :
                    if (("foreignTag") == ___local ) {
                        if (("") == ___uri ) {
                            state = 1;
                            return ;
                        }
                    }
                    break;
                case  3 :
                    if (("imp") == ___local ) {
                        if (("") == ___uri ) {
                            state = 4;
                            return ;
                        }
                    }
                    break;
                case  6 :
                    // In state 6 the attribute belongs to the parent, so the event is passed back
                    // to it.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // States 2 and 5 close an attribute whose text has arrived: 2 moves to 3 to wait for
            // imp, and 5 moves to 6. States 0 and 3 still try to consume pending attributes first.
            while (true) {
                switch (state) {
                    case  0 :
                        int idx_4 = context.getAttribute("", "foreignTag");
                        if (idx_4 >= 0) {
                            eatForeignTagText(context.eatAttribute(idx_4));
                            state = 3;
                            continue;
                        }
                        break;
                    case  2 :
                        if (("foreignTag") == ___local ) {
                            if (("") == ___uri ) {
                                state = 3;
                                return ;
                            }
                        }
                        break;
                    case  3 :
                        int idx_5 = context.getAttribute("", "imp");
                        if (idx_5 >= 0) {
                            eatImpText(context.eatAttribute(idx_5));
                            state = 6;
                            continue;
                        }
                        break;
                    case  5 :
                        if (("imp") == ___local ) {
                            if (("") == ___uri ) {
                                state = 6;
                                return ;
                            }
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // In states 1 and 4 the text is the attribute value, and the machine advances to 2 or
            // 5 to wait for leaveAttribute. In states 0 and 3 pending attributes are consumed
            // first, as in the other callbacks.
            try {
                while (true) {
                    switch (state) {
                        case  0 :
                            int idx_6 = context.getAttribute("", "foreignTag");
                            if (idx_6 >= 0) {
                                eatForeignTagText(context.eatAttribute(idx_6));
                                state = 3;
                                continue;
                            }
                            // Text that arrives in state 0 with no pending foreignTag attribute is
                            // ignored and raises no error.
                            return ;
                        case  1 :
                            eatForeignTagText(value);
                            state = 2;
                            return ;
                        case  3 :
                            int idx_7 = context.getAttribute("", "imp");
                            if (idx_7 >= 0) {
                                eatImpText(context.eatAttribute(idx_7));
                                state = 6;
                                continue;
                            }
                            // Likewise, text in state 3 without a pending imp attribute is
                            // dropped.
                            return ;
                        case  4 :
                            eatImpText(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // States 2 and 5 accept no text, so it is silently discarded.
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime errors from storing or reverting are reported together with the text
                // that triggered them.
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

    }

}
