/*
 * Holds the data of one request element and converts it to and from XML through the runtime's
 * serializer and unmarshalling context. The data is eight string attributes, an optional Pspec
 * text child and a list of RequestClient children. Writing is split into three passes driven by
 * the serializer: serializeURIs, serializeAttributes and serializeBody. They follow the
 * startElement, URIs, endNamespaceDecls, attributes, endAttributes, body, endElement order that
 * serializeBody itself uses for wrapped children. Reading is done by the inner Unmarshaller, a
 * state machine whose int state walks the attributes in a fixed order, then the RequestClient
 * children, then Pspec, and finally hands control back to the parent handler. Both directions
 * share the outer instance's fields, which the Unmarshaller writes directly because it is an inner
 * class.
 */
package imp.xml.impl;

/**
 * Each attribute is kept as the raw string it was read or set as, with no parsing or checking. A
 * null field means the attribute is absent, and every attribute except target is then left out on
 * output.
 */
public class BwRequestTypeImpl implements imp.xml.BwRequestType, com.sun.xml.bind.JAXBObject, imp.xml.impl.runtime.UnmarshallableObject, imp.xml.impl.runtime.XMLSerializable, imp.xml.impl.runtime.ValidatableObject
{

    protected java.lang.String _EndTime;
    /**
     * Created lazily by _getRequestClient and null until first access. The serialize methods test
     * this field for null rather than calling the getter, so writing an object with no clients
     * never allocates the list. The Unmarshaller adds both RequestClientImpl and
     * RequestClientTypeImpl objects to it, so readers must not assume one element class.
     */
    protected com.sun.xml.bind.util.ListImpl _RequestClient;
    protected java.lang.String _StartTime;
    protected java.lang.String _EmitterClass;
    protected java.lang.String _CollectorClass;
    protected java.lang.String _Tag;
    /**
     * The only attribute that serializeAttributes writes with no null check. It is also the only
     * one whose absence the Unmarshaller does not step past.
     */
    protected java.lang.String _Target;
    protected java.lang.String _Imp;
    /**
     * Filled from the text content of the Pspec child element, not from an attribute, and written
     * back as that element by serializeBody.
     */
    protected java.lang.String _Pspec;
    protected java.lang.String _Period;
    /**
     * Static, so one grammar is shared by every instance. It is built on the first
     * createRawValidator call and reused on every later call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.BwRequestType.class);
    }

    public java.lang.String getEndTime() {
        return _EndTime;
    }

    public void setEndTime(java.lang.String value) {
        _EndTime = value;
    }

    /**
     * Returns the same list object on every call once it exists, so entries added through
     * getRequestClient are the ones serializeBody later walks.
     */
    protected com.sun.xml.bind.util.ListImpl _getRequestClient() {
        if (_RequestClient == null) {
            _RequestClient = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return ((com.sun.xml.bind.util.ListImpl) _RequestClient);
    }

    /**
     * Hands out the stored list itself, so callers add, remove or reorder entries directly in this
     * object's state. Order in the list is the order children are written.
     */
    public java.util.List getRequestClient() {
        return _getRequestClient();
    }

    public java.lang.String getStartTime() {
        return _StartTime;
    }

    public void setStartTime(java.lang.String value) {
        _StartTime = value;
    }

    public java.lang.String getEmitterClass() {
        return _EmitterClass;
    }

    public void setEmitterClass(java.lang.String value) {
        _EmitterClass = value;
    }

    public java.lang.String getCollectorClass() {
        return _CollectorClass;
    }

    public void setCollectorClass(java.lang.String value) {
        _CollectorClass = value;
    }

    public java.lang.String getTag() {
        return _Tag;
    }

    public void setTag(java.lang.String value) {
        _Tag = value;
    }

    public java.lang.String getTarget() {
        return _Target;
    }

    public void setTarget(java.lang.String value) {
        _Target = value;
    }

    public java.lang.String getImp() {
        return _Imp;
    }

    public void setImp(java.lang.String value) {
        _Imp = value;
    }

    public java.lang.String getPspec() {
        return _Pspec;
    }

    public void setPspec(java.lang.String value) {
        _Pspec = value;
    }

    public java.lang.String getPeriod() {
        return _Period;
    }

    public void setPeriod(java.lang.String value) {
        _Period = value;
    }

    /**
     * Each call returns a new handler bound to this instance. Everything that handler parses is
     * written straight into this object's fields, so one instance should be filled by one handler
     * at a time.
     */
    public imp.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
        return new imp.xml.impl.BwRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes only child elements: every RequestClient entry in list order, then Pspec when it is
     * non-null. Attributes and namespace URIs of this element are written in the other two passes.
     */
    public void serializeBody(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // idx0 advances only on the last read of each entry, so every loop pass handles exactly
        // one list item. With an empty or never-created list, len0 is 0 and the loop does not run.
        int idx0 = 0;
        int len0 = ((_RequestClient == null)?0 :_RequestClient.size());
        while (idx0 != len0) {
            // An entry that is a javax.xml.bind.Element writes its own tag through childAsBody.
            // Any other entry is content only, so a RequestClient wrapper element is opened and
            // closed around it here.
            if (_RequestClient.get(idx0) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
            } else {
                context.startElement("", "RequestClient");
                // idx_0 and idx_1 are throwaway copies, so the same entry can be read for its URIs
                // and then its attributes without moving idx0. Example: with the list [e0 as
                // Element, c1 not], pass one calls childAsBody(e0) and idx0 becomes 1. Pass two
                // wraps c1, reading index 1 three times, and idx0 becomes 2, ending the loop.
                int idx_0 = idx0;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx_0++)), "RequestClient");
                // The order matters: namespace declarations must be closed after the child's URIs
                // and before its attributes, and attributes must be closed before its body. This
                // follows the same start, URIs, attributes, body, end sequence the serializer uses
                // for every element.
                context.endNamespaceDecls();
                int idx_1 = idx0;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx_1++)), "RequestClient");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
                context.endElement();
            }
        }
        // Pspec is optional: a null value writes no element at all, while an empty string still
        // writes an empty Pspec element.
        if (_Pspec != null) {
            context.startElement("", "Pspec");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(((java.lang.String) _Pspec), "Pspec");
            } catch (java.lang.Exception e) {
                // A failure while printing the value is handed to the runtime utility along with
                // this object and the context, instead of escaping from this method directly.
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Writes the seven optional attributes, skipping any that are null, in the order
     * collectorClass, emitterClass, endTime, imp, period, startTime, tag. It then writes target
     * and finally lets Element list entries add their attributes. This is the same sequence the
     * Unmarshaller's states walk.
     */
    public void serializeAttributes(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The index and list length are taken before any attribute is written. Only the loop at
        // the end of the method uses them.
        int idx0 = 0;
        int len0 = ((_RequestClient == null)?0 :_RequestClient.size());
        if (_CollectorClass != null) {
            context.startAttribute("", "collectorClass");
            try {
                context.text(((java.lang.String) _CollectorClass), "CollectorClass");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_EmitterClass != null) {
            context.startAttribute("", "emitterClass");
            try {
                context.text(((java.lang.String) _EmitterClass), "EmitterClass");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_EndTime != null) {
            context.startAttribute("", "endTime");
            try {
                context.text(((java.lang.String) _EndTime), "EndTime");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Imp != null) {
            context.startAttribute("", "imp");
            try {
                context.text(((java.lang.String) _Imp), "Imp");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Period != null) {
            context.startAttribute("", "period");
            try {
                context.text(((java.lang.String) _Period), "Period");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_StartTime != null) {
            context.startAttribute("", "startTime");
            try {
                context.text(((java.lang.String) _StartTime), "StartTime");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Tag != null) {
            context.startAttribute("", "tag");
            try {
                context.text(((java.lang.String) _Tag), "Tag");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike the attributes above, this one is written with no null check, so a target
        // attribute always appears in the output.
        context.startAttribute("", "target");
        try {
            context.text(((java.lang.String) _Target), "Target");
        } catch (java.lang.Exception e) {
            imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element entries add attributes at this level. Other entries are skipped with idx0
        // += 1 because serializeBody writes their attributes inside their own wrapper element.
        while (idx0 != len0) {
            if (_RequestClient.get(idx0) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
            } else {
                idx0 += 1;
            }
        }
    }

    /**
     * Collects namespace URIs only from Element entries of the list. The attributes and Pspec are
     * all written with the empty namespace URI, and non-Element entries report their URIs inside
     * their wrapper in serializeBody.
     */
    public void serializeURIs(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx0 = 0;
        int len0 = ((_RequestClient == null)?0 :_RequestClient.size());
        while (idx0 != len0) {
            if (_RequestClient.get(idx0) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx0++)), "RequestClient");
            } else {
                idx0 += 1;
            }
        }
    }

    /**
     * Reports the public interface this object implements, so the runtime can relate an instance
     * back to its bound type.
     */
    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.BwRequestType.class);
    }

    /**
     * Builds the grammar once and stores it in the shared static field. Each call then returns a
     * new declaration object wrapping that shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Consumes parse events for one element's content and fills the outer object. States 0 to 23
     * step through the eight attributes in groups of three: a check state, an in-value state and
     * an after-value state. These are collectorClass 0 to 2, emitterClass 3 to 5, endTime 6 to 8,
     * imp 9 to 11, period 12 to 14, startTime 15 to 17, tag 18 to 20 and target 21 to 23. Then 24
     * and 25 accept RequestClient children, 26 and 27 handle a client attribute inside a
     * RequestClient, 28 and 29 read Pspec text, and 30 means this content is finished.
     */
    public class Unmarshaller
        extends imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the shared context, which supplies the pending attributes and the
         * current handler that events are forwarded to.
         */
        public Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Lets a handler start at a given state instead of the initial one, for example 24 when
         * attributes are already handled. The state is set after the delegating constructor runs,
         * so it overrides whatever that constructor left.
         */
        protected Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer instance, whose fields every eatText method writes.
         */
        public java.lang.Object owner() {
            return (imp.xml.impl.BwRequestTypeImpl.this);
        }

        /**
         * Handles the start of a child element. In the attribute check states, the loop first
         * drains any attributes the context still holds, storing each present one by name and
         * advancing with continue outer until it reaches a state that can judge the element.
         * Example: if the first event is a RequestClient start and only target="t1" is pending,
         * state goes 0, 3, 6, 9, 12, 15, 18, 21. At 21 target is stored, state becomes 24, and the
         * RequestClient child is spawned.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // continue outer re-runs the switch with the new state without consuming the event. A
            // break falls through to the base class, which receives any event that no state
            // accepts.
            outer : while (true) {
                switch (state) {
                    case  24 :
                        // Names are compared with == against string literals, so a match needs the
                        // context to pass the same interned string instances. The spawned
                        // RequestClientImpl handles the element, and 25 is the state this handler
                        // resumes in once that child is done.
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            _getRequestClient().add(((imp.xml.impl.RequestClientImpl) spawnChildFromEnterElement((imp.xml.impl.RequestClientImpl.class), 25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        break;
                    case  9 :
                        // imp is optional: present or not, the state moves on to 12. The other
                        // optional attributes follow the same pattern.
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "period");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  25 :
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            _getRequestClient().add(((imp.xml.impl.RequestClientImpl) spawnChildFromEnterElement((imp.xml.impl.RequestClientImpl.class), 25, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // Pushes the element's attributes without spawning a child and moves to
                        // 26, where a client attribute decides how the entry is built.
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 26;
                            return ;
                        }
                        // Pspec's attributes are pushed with true as the flag, unlike the false
                        // used for RequestClient. Its text then arrives in handleText at state 28.
                        if (("Pspec" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 28;
                            return ;
                        }
                        // Any other element ends this object's children. State 30 hands the same
                        // event on to the parent handler.
                        state = 30;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "emitterClass");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case  30 :
                        // The event that ended this content is passed on unchanged, so the parent
                        // sees the element this handler could not use.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  6 :
                        attIdx = context.getAttribute("", "endTime");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  26 :
                        // Inside a pushed RequestClient, a pending client attribute is marked
                        // consumed and the element start is forwarded to the context's current
                        // handler instead of being judged here.
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "collectorClass");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  21 :
                        attIdx = context.getAttribute("", "target");
                        // Unlike the optional attributes, a missing target does not move the state
                        // on. Control breaks out to the base class's enterElement instead.
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 24;
                            continue outer;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "startTime");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                }
                break;
            }
            // Reached only through break: no state accepted the event, so the base class decides
            // what to do with an unexpected element.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the endTime value. The cast is an identity conversion on a String, and any
         * exception raised inside the block is routed to handleParseConversionException instead of
         * propagating directly. The other eatText methods follow the same pattern.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _EndTime = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Period = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _EmitterClass = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * The only place target is filled during unmarshalling. It is reached from check state 21
         * when the attribute is pending, or from text in value state 22.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Target = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _StartTime = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Tag = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Imp = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _CollectorClass = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles the end of an element. Pending attributes are drained first, exactly as in
         * enterElement, because the content may end before any child element is seen.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // Closing a RequestClient that was entered through state 26 pops the
                    // attributes pushed for it. State returns to 25 so a further RequestClient or
                    // Pspec may follow.
                    case  27 :
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 25;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "collectorClass");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "emitterClass");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // The end of Pspec pops its attributes. State 30 then waits for this object's
                    // own end, which is passed to the parent.
                    case  29 :
                        if (("Pspec" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 30;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  30 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  12 :
                        attIdx = context.getAttribute("", "period");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "endTime");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    // With no further children, the end tag belongs to the enclosing element, so
                    // it is sent to the parent through state 30.
                    case  25 :
                        state = 30;
                        continue outer;
                    case  26 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // The end event is forwarded to the context's current handler after
                            // the client attribute is marked consumed, mirroring the start
                            // handling in enterElement.
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 24;
                            continue outer;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "startTime");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles the start of an attribute. Each check state either matches its own name, moving
         * to that attribute's value state (for example collectorClass moves 0 to 1), or skips to
         * the next check state. The chain only moves forward, so attributes are matched in the
         * fixed order collectorClass, emitterClass, endTime, imp, period, startTime, tag, target.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // An attribute arriving after the children have started belongs to the parent,
                    // so it is passed on through state 30.
                    case  25 :
                        state = 30;
                        continue outer;
                    case  9 :
                        if (("imp" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  26 :
                        if (("client" == ___local)&&("" == ___uri)) {
                            // A client attribute on a pushed RequestClient spawns a
                            // RequestClientTypeImpl, which goes into the same list as
                            // RequestClientImpl entries. State 27 is where this handler resumes
                            // after that child.
                            _getRequestClient().add(((imp.xml.impl.RequestClientTypeImpl) spawnChildFromEnterAttribute((imp.xml.impl.RequestClientTypeImpl.class), 27, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  0 :
                        if (("collectorClass" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue outer;
                    case  30 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  6 :
                        if (("endTime" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue outer;
                    case  3 :
                        if (("emitterClass" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  15 :
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  18 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue outer;
                    case  12 :
                        if (("period" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue outer;
                    // Only target's name is accepted here. Any other attribute breaks out to the
                    // base class rather than skipping ahead, because no later attribute state
                    // exists.
                    case  21 :
                        if (("target" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles the end of an attribute. States 2, 5, 8, 11, 14, 17, 20 and 23 are the
         * after-value states; when the closing name matches their attribute, they advance to the
         * next check state, for example endTime moves 8 to 9. A mismatched name breaks out to the
         * base class.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer : while (true) {
                switch (state) {
                    // Check states here consume any attributes still pending in the context, in
                    // the same forward order as the element handlers.
                    case  15 :
                        attIdx = context.getAttribute("", "startTime");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        state = 18;
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "endTime");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "period");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        state = 15;
                        continue outer;
                    case  5 :
                        if (("emitterClass" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  20 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  8 :
                        if (("endTime" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  2 :
                        if (("collectorClass" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  30 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  11 :
                        if (("imp" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "emitterClass");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    // Closing target moves to 24, where only RequestClient children or, after the
                    // first child, Pspec are accepted.
                    case  23 :
                        if (("target" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  25 :
                        state = 30;
                        continue outer;
                    case  26 :
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // The attribute end is forwarded to the context's current handler once
                            // the client attribute is marked consumed, as in the other event
                            // handlers for state 26.
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "collectorClass");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case  21 :
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 24;
                            continue outer;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 21;
                            continue outer;
                        }
                        state = 21;
                        continue outer;
                    case  17 :
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  14 :
                        if (("period" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Handles text content. The value states 1, 4, 7, 10, 13, 16, 19 and 22 store the text as
         * their attribute and move to the after-value state, and state 28 stores Pspec text.
         * Example: after enterAttribute for tag puts the state at 19, the text "a" calls eatText6,
         * which sets _Tag to "a", and the state becomes 20.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
                outer : while (true) {
                    switch (state) {
                        case  10 :
                            eatText7(value);
                            state = 11;
                            return ;
                        case  1 :
                            eatText8(value);
                            state = 2;
                            return ;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return ;
                        case  25 :
                            state = 30;
                            continue outer;
                        case  26 :
                            attIdx = context.getAttribute("", "client");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The text is forwarded to the context's current handler, after
                                // the pending client attribute is marked consumed.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  28 :
                            eatText9(value);
                            state = 29;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "collectorClass");
                            if (attIdx >= 0) {
                                eatText8(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case  19 :
                            eatText6(value);
                            state = 20;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "startTime");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 18;
                                continue outer;
                            }
                            state = 18;
                            continue outer;
                        case  16 :
                            eatText5(value);
                            state = 17;
                            return ;
                        // When target is pending it is stored and the chain continues at 24.
                        // Otherwise the text is dropped by a plain return rather than passed to
                        // the base class.
                        case  21 :
                            attIdx = context.getAttribute("", "target");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 24;
                                continue outer;
                            }
                            return ;
                        case  22 :
                            eatText4(value);
                            state = 23;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "endTime");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case  13 :
                            eatText2(value);
                            state = 14;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                                state = 21;
                                continue outer;
                            }
                            state = 21;
                            continue outer;
                        case  4 :
                            eatText3(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "emitterClass");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case  9 :
                            attIdx = context.getAttribute("", "imp");
                            if (attIdx >= 0) {
                                eatText7(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case  12 :
                            attIdx = context.getAttribute("", "period");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 15;
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        case  30 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores Pspec's text content. It is called only from state 28, which enterElement sets
         * after pushing the Pspec element's attributes, and it moves the state on to 29.
         */
        private void eatText9(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Pspec = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
