/*
 * Maps an interface exception record to and from XML as an element with no child content and five
 * string attributes: interfaceId, node, reason, an optional srvClass, and time.
 * serializeAttributes writes the attributes in a fixed order. The inner Unmarshaller reads them
 * back in that same order through a numbered state machine driven by enter, leave and text events.
 * Each parsed value goes through an eat method into the enclosing object, which owner returns.
 * createRawValidator builds validators over a schema grammar cached in a static field shared by
 * all instances.
 */
package imp.xml.pecan.impl;

import imp.xml.pecan.InterfaceExceptionType;

public class InterfaceExceptionTypeImpl implements InterfaceExceptionType, com.sun.xml.bind.JAXBObject,imp.xml.pecan.impl.runtime.UnmarshallableObject,imp.xml.pecan.impl.runtime.XMLSerializable,imp.xml.pecan.impl.runtime.ValidatableObject {

    /**
     * Attribute values are kept as raw strings with no parsing, and each stays null until its
     * setter or the unmarshaller assigns it.
     */
    protected java.lang.String _Time;
    /**
     * _SrvClass is the one field serializeAttributes may leave out: when it is null, no srvClass
     * attribute is written.
     */
    protected java.lang.String _SrvClass;
    protected java.lang.String _Node;
    protected java.lang.String _Reason;
    protected java.lang.String _InterfaceId;
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    /**
     * Every instance shares this grammar; it is null until the first createRawValidator call fills
     * it, and it is reused after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same interface class that getPrimaryInterface reports.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.pecan.InterfaceExceptionType.class;
    }

    public java.lang.String getTime() {
        return _Time;
    }

    public void setTime(java.lang.String value) {
        _Time = value;
    }

    public java.lang.String getSrvClass() {
        return _SrvClass;
    }

    public void setSrvClass(java.lang.String value) {
        _SrvClass = value;
    }

    public java.lang.String getNode() {
        return _Node;
    }

    public void setNode(java.lang.String value) {
        _Node = value;
    }

    public java.lang.String getReason() {
        return _Reason;
    }

    public void setReason(java.lang.String value) {
        _Reason = value;
    }

    public java.lang.String getInterfaceId() {
        return _InterfaceId;
    }

    public void setInterfaceId(java.lang.String value) {
        _InterfaceId = value;
    }

    /**
     * Each call returns a new Unmarshaller bound to this instance, so the values it parses land in
     * this object's fields.
     */
    public imp.xml.pecan.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
        return new InterfaceExceptionTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes nothing, because all data lives in attributes and the element has no body content.
     */
    public void serializeBody(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        {
        }
    }

    /**
     * Emits interfaceId, node, reason, srvClass and time in the same order the Unmarshaller
     * expects them. The four required attributes are written whatever their value, and only
     * srvClass is skipped when null. For example, an object whose SrvClass was never set yields
     * four attributes.
     */
    public void serializeAttributes(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startAttribute("", "interfaceId");
        try {
            context.text((((java.lang.String) _InterfaceId)), "InterfaceId");
        } catch (java.lang.Exception e) {
            // A conversion failure goes to handlePrintConversionException with this object and the
            // serializer; endAttribute still runs afterwards, so every startAttribute is closed.
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "node");
        try {
            context.text((((java.lang.String) _Node)), "Node");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "reason");
        try {
            context.text((((java.lang.String) _Reason)), "Reason");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // When srvClass is unset, this guard keeps it out of the output entirely, with neither
        // startAttribute nor endAttribute for it.
        if (_SrvClass!= null) {
            context.startAttribute("", "srvClass");
            try {
                context.text((((java.lang.String) _SrvClass)), "SrvClass");
            } catch (java.lang.Exception e) {
                imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "time");
        try {
            context.text((((java.lang.String) _Time)), "Time");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Declares no namespace URIs; every attribute written above uses the empty namespace.
     */
    public void serializeURIs(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Reports the interface type that this implementation stands for.
     */
    public java.lang.Class getPrimaryInterface() {
        return imp.xml.pecan.InterfaceExceptionType.class;
    }

    /**
     * The schema grammar is deserialized once, and each call wraps the cached grammar in a new
     * REDocumentDeclaration. Callers therefore get separate validators over one shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Fills the enclosing object's fields from parse events. States 0, 3, 6, 9 and 12 wait for
     * interfaceId, node, reason, srvClass and time in turn. One above a waiting state (1, 4, 7,
     * 10, 13) means that attribute was entered and its text is due. Two above (2, 5, 8, 11, 14)
     * means its text is stored and the attribute's end is due. State 15 means all five are done.
     */
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the base handler, leaving the state as the base
         * class sets it.
         */
        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Lets a handler resume partway through the sequence; for example, startState 12 skips
         * straight to reading time.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object whose fields the eat methods assign.
         */
        public java.lang.Object owner() {
            return InterfaceExceptionTypeImpl.this;
        }

        /**
         * Before an element start is handled, any attributes still pending in the context are
         * pulled in order. For example, in state 0 with interfaceId, node, reason and time
         * present, the loop eats them through states 3, 6, 9 and 12. It then reaches 15, where
         * revertToParentFromEnterElement takes the event.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        // getAttribute gives a negative index when the attribute is absent. In
                        // that case the switch breaks out and the event goes to
                        // super.enterElement.
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            // eatAttribute returns the attribute's value from the context. The
                            // state jumps by three, skipping the enter and text states, which
                            // apply only when an attribute arrives as separate events.
                            eatInterfaceId(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            eatNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "reason");
                        if (attIdx >= 0) {
                            eatReason(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  9 :
                        // A missing srvClass is not an error: the state moves to 12 without
                        // consuming anything, and the loop runs again looking for time.
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatSrvClass(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        } else {
                            state = 12;
                            // A bare continue restarts the while loop just as continue outer does,
                            // since a switch is not a loop.
                            continue;
                        }
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatTime(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached when a required attribute is missing in state 0, 3, 6 or 12, or when the
                // state is one the switch does not list, such as 1 or 2.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Stores the value as it is, with no parsing, and any exception goes to
         * handleParseConversionException. The other eat methods follow the same pattern for their
         * own field.
         */
        private void eatInterfaceId(java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _InterfaceId = ((java.lang.String) $value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatSrvClass(java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _SrvClass = ((java.lang.String) $value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatReason(java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Reason = ((java.lang.String) $value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatNode(java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Node = ((java.lang.String) $value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatTime(java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                _Time = ((java.lang.String) $value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute-draining loop as enterElement; once state 15 is reached, it ends
         * in revertToParentFromLeaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            eatInterfaceId(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            eatNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "reason");
                        if (attIdx >= 0) {
                            eatReason(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatSrvClass(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatTime(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Called when an attribute starts. In a waiting state, a match on local name and empty
         * namespace moves to that attribute's text state; for example, node in state 3 goes to 4.
         * Mismatches in the other states go to super.enterAttribute.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared with ==, so a match needs the very same String instances
                    // as these literals.
                    if ((("interfaceId" == ___local)&&("" == ___uri))) {
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("node" == ___local)&&("" == ___uri))) {
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if ((("reason" == ___local)&&("" == ___uri))) {
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if ((("srvClass" == ___local)&&("" == ___uri))) {
                        state = 10;
                        return ;
                    }
                    // srvClass is optional: move on to the time attribute
                    state = 12;
                case  12 :
                    if ((("time" == ___local)&&("" == ___uri))) {
                        state = 13;
                        return ;
                    }
                    break;
                case  15 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8, 11 and 14 accept the end of the attribute whose text was just stored,
         * then step to the next waiting state; for example, node moves from 5 to 6. Waiting states
         * drain pending attributes the way enterElement does.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "interfaceId");
                        if (attIdx >= 0) {
                            eatInterfaceId(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        break;
                    case  2 :
                        // Accepts only the end of interfaceId; any other attribute end in state 2
                        // goes to super.leaveAttribute.
                        if ((("interfaceId" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            eatNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case  5 :
                        if ((("node" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "reason");
                        if (attIdx >= 0) {
                            eatReason(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case  8 :
                        if ((("reason" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatSrvClass(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        } else {
                            state = 12;
                            continue;
                        }
                    case  11 :
                        if ((("srvClass" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatTime(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  14 :
                        if ((("time" == ___local)&&("" == ___uri))) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        // With all five attributes read, the attribute end belongs to the parent
                        // and is passed on.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 1, 4, 7, 10 or 13 is the value of the attribute just entered. It is
         * stored, and the state steps to the after-text state; for example, reason moves from 7 to
         * 8.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer: while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "interfaceId");
                            if (attIdx >= 0) {
                                eatInterfaceId(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            // Unlike the other event methods, this one just returns when a
                            // required attribute is missing, without calling the base handler.
                            return ;
                        case  1 :
                            eatInterfaceId(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "node");
                            if (attIdx >= 0) {
                                eatNode(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            return ;
                        case  4 :
                            eatNode(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "reason");
                            if (attIdx >= 0) {
                                eatReason(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            return ;
                        case  7 :
                            eatReason(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "srvClass");
                            if (attIdx >= 0) {
                                eatSrvClass(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            } else {
                                state = 12;
                                continue;
                            }
                        case  10 :
                            eatSrvClass(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "time");
                            if (attIdx >= 0) {
                                eatTime(context.eatAttribute(attIdx));
                                state = 15;
                                continue outer;
                            }
                            return ;
                        case  13 :
                            eatTime(value);
                            state = 14;
                            return ;
                        case  15 :
                            // With every attribute read, the text belongs to the parent and is
                            // passed back through revertToParentFromText.
                            revertToParentFromText(value);
                            return ;
                    }
                    // States the switch does not list, such as 2 or 14, end up here, and the text
                    // goes unused.
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Any runtime exception thrown inside the loop is reported through
                // handleUnexpectedTextException together with the text being handled.
                handleUnexpectedTextException(value, e);
            }
        }

    }
}
