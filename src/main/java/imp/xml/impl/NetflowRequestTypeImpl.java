/*
 * Carries a request made of six string attributes (endTime, imp, period, startTime, tag, target)
 * and a list of RequestClient children, and converts it between XML and Java objects. Callers read
 * and change the fields through the getters and setters. serializeURIs, serializeAttributes and
 * serializeBody write the object through an XMLSerializer: first namespace URIs, then the
 * attributes in a fixed order, then each list item. The inner Unmarshaller rebuilds the same
 * fields from parse events. It first takes the six attributes in a fixed chain of states, then
 * collects RequestClient children until an event that does not fit hands control back to the
 * parent handler. createRawValidator builds a schema grammar on first use and shares it between
 * instances.
 */
package imp.xml.impl;

/**
 * Every field starts null. The getters return whatever was last set or parsed, with no defaults
 * filled in.
 */
public class NetflowRequestTypeImpl implements imp.xml.NetflowRequestType, com.sun.xml.bind.JAXBObject, imp.xml.impl.runtime.UnmarshallableObject,imp.xml.impl.runtime.XMLSerializable, imp.xml.impl.runtime.ValidatableObject
{

    /**
     * The attribute values are kept as raw strings. Neither the setters nor the unmarshaller parse
     * or check their format, so any string stored here is written out as it is through
     * context.text.
     */
    protected java.lang.String _EndTime;
    /**
     * The list can hold RequestClientImpl objects or RequestClientTypeImpl objects, depending on
     * which path the unmarshaller took. It stays null until _getRequestClient first runs. The
     * serialize methods test this field directly, so writing an object never creates the list.
     */
    protected com.sun.xml.bind.util.ListImpl _RequestClient;
    protected java.lang.String _StartTime;
    protected java.lang.String _Tag;
    protected java.lang.String _Target;
    protected java.lang.String _Imp;
    protected java.lang.String _Period;
    public static final java.lang.Class version = imp.xml.impl.JAXBVersion.class;
    /**
     * Grammar cached by createRawValidator. Because the field is static, a single copy serves
     * every instance, and it is built only while the field is still null.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {  return imp.xml.NetflowRequestType.class; }

    public java.lang.String getEndTime() {
        return _EndTime;
    }

    /**
     * Passing null removes endTime from the output, because serializeAttributes skips a null
     * endTime.
     */
    public void setEndTime(java.lang.String value) {
        _EndTime = value;
    }

    /**
     * Creates the backing list on first use, so the unmarshaller and callers of getRequestClient
     * can always add to a non-null list. Later calls return the same ListImpl, so anything added
     * through getRequestClient is what serialization later sees.
     */
    protected com.sun.xml.bind.util.ListImpl _getRequestClient() {
        if (_RequestClient == null) {
            _RequestClient = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _RequestClient;
    }

    /**
     * Returns the live list, not a copy. Its element type is not checked on add. The serialize
     * methods cast each item to JAXBObject, so an item of any other type makes serialization throw
     * ClassCastException.
     */
    public java.util.List getRequestClient() {
        return this._getRequestClient();
    }

    public java.lang.String getStartTime() {
        return _StartTime;
    }

    public void setStartTime(java.lang.String value) {
        _StartTime = value;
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

    public java.lang.String getPeriod() {
        return _Period;
    }

    public void setPeriod(java.lang.String value) {
        _Period = value;
    }

    /**
     * Each call returns a new handler tied to this instance. owner() reports that instance, and
     * the eatText methods write its fields directly, so parsing fills this object in place rather
     * than building a new one.
     */
    public imp.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
        return new NetflowRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the element content, which is each RequestClient item in list order. An item that is
     * a javax.xml.bind.Element is written whole by childAsBody. Any other item is wrapped here in
     * a RequestClient element, and its namespaces, attributes and content are taken from the item
     * in that order.
     */
    public void serializeBody(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The index moves only through the idx0++ inside the get calls, so each branch must
        // advance it exactly once. For a list of two plain items, idx0 goes 0 → 1 → 2, and the
        // loop stops when it equals len0.
        int idx0 = 0;
        // The size is read once before the loop. A null list gives zero, so nothing is written and
        // _getRequestClient is not called.
        final int len0 = (this._RequestClient == null)?0 :_RequestClient.size();
        while (idx0!= len0) {
            if (_RequestClient.get(idx0)instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx0 ++)), "RequestClient");
            } else {
                context.startElement("", "RequestClient");
                // idx_1 and idx_2 are copies of idx0. They let the same item be passed to
                // childAsURIs and childAsAttributes without moving the loop. Only the childAsBody
                // call below advances idx0.
                int idx_1 = idx0;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx_1 ++)), "RequestClient");
                // Closes the wrapper's namespace phase before its attributes are written, and
                // endAttributes then closes the attribute phase before the content. This matches
                // the URIs, attributes, body order of this class's own three methods.
                context.endNamespaceDecls();
                int idx_2 = idx0;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx_2 ++)), "RequestClient");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx0 ++)), "RequestClient");
                context.endElement();
            }
        }
    }

    /**
     * Writes the attributes in a fixed order: endTime, imp, period, startTime, tag, target. Each
     * of the first five is skipped when null. Each value goes out through context.text, and any
     * exception from that call is passed with this object to Util.handlePrintConversionException
     * instead of propagating straight from here.
     */
    public void serializeAttributes(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx1 = 0;
        final int len1 = (this._RequestClient == null)?0 :_RequestClient.size();
        if (_EndTime!= null) {
            context.startAttribute("", "endTime");
            try {
                context.text(((java.lang.String) _EndTime), "EndTime");
            } catch (java.lang.Exception e) {
                // If the handler returns instead of throwing, endAttribute below still runs, so
                // the attribute that was opened is closed before the next one starts.
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Imp!= null) {
            context.startAttribute("", "imp");
            try {
                context.text(((java.lang.String) _Imp), "Imp");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Period!= null) {
            context.startAttribute("", "period");
            try {
                context.text(((java.lang.String) _Period), "Period");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_StartTime!= null) {
            context.startAttribute("", "startTime");
            try {
                context.text(((java.lang.String) _StartTime), "StartTime");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Tag!= null) {
            context.startAttribute("", "tag");
            try {
                context.text(((java.lang.String) _Tag), "Tag");
            } catch (java.lang.Exception e) {
                imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // target has no null check, so it is written for every object. The unmarshaller likewise
        // does not get past state 15 without a target attribute.
        context.startAttribute("", "target");
        try {
            context.text(((java.lang.String) _Target), "Target");
        } catch (java.lang.Exception e) {
            imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Items that are javax.xml.bind.Element are offered this attribute pass. Other items are
        // skipped, because their attributes go inside the RequestClient wrapper that serializeBody
        // opens for them.
        while (idx1 != len1) {
            if (_RequestClient.get(idx1)instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx1 ++)), "RequestClient");
            } else {
                // The index is advanced by hand here because no get call moves it in this branch.
                // Without this line, a non-Element item would keep the loop from ending.
                idx1 += 1;
            }
        }
    }

    /**
     * Lets each Element item in the list declare its namespace URIs. This object adds none of its
     * own, since it writes its attributes and the RequestClient wrapper in the empty namespace.
     */
    public void serializeURIs(imp.xml.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx2 = 0;
        final int len2 = (this._RequestClient == null)?0 :_RequestClient.size();
        while (idx2 != len2) {
            if (_RequestClient.get(idx2)instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx2 ++)), "RequestClient");
            } else {
                // As in serializeAttributes, non-Element items must still move the index so the
                // loop reaches len2.
                idx2 += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.NetflowRequestType.class);
    }

    /**
     * The grammar is deserialized only while schemaFragment is null. After that, every call
     * returns a new REDocumentDeclaration over the same shared grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // State machine that fills this object from the SAX events of a NetflowRequest element.
    public class Unmarshaller
        extends imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Lets a caller start the handler at a chosen state. The plain constructor runs first,
         * then state is overwritten, so whatever state the superclass set is replaced by
         * startState.
         */
        protected Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Reports the enclosing instance whose fields this handler fills.
         */
        public java.lang.Object owner() {
            return NetflowRequestTypeImpl.this;
        }

        /**
         * States 0, 3, 6, 9, 12 and 15 form a chain that takes endTime, imp, period, startTime,
         * tag and target. The values come from the attribute set held by the context, not from
         * __atts. Each state takes its attribute if present and moves on, and continue outer lets
         * one event walk the whole chain. Only target, at state 15, is required. State 18 waits
         * for the first RequestClient child, 21 for more, and 19 is inside a RequestClient
         * element, waiting for its client attribute.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // Example: only endTime and target are present, and the first RequestClient start tag
            // arrives in state 0. The loop runs 0 (takes endTime) → 3 → 6 → 9 → 12 (nothing taken)
            // → 15 (takes target) → 18. Case 18 then handles that same RequestClient start tag
            // within this call.
            outer: while (true) {
                switch (state) {
                    case  3:
                        {
                            // eatAttribute returns the value, and eatText2 stores it in _Imp. The
                            // state moves to 6 whether or not imp was found, so a missing imp
                            // leaves _Imp unchanged.
                            attIdx = context.getAttribute("", "imp");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText2(___value);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        }
                    case  9:
                        {
                            // startTime is stored by eatText1. Like the other optional steps, this
                            // one advances even when the attribute is absent.
                            attIdx = context.getAttribute("", "startTime");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText1(___value);
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        }
                    case  18:
                        {
                            // A RequestClient element in the empty namespace is given to a new
                            // RequestClientImpl child handler, which receives this same event. 21
                            // is the state this handler takes once the child is done. The new
                            // object is added to the list immediately, before its content is read.
                            if (("RequestClient" == ___local)&&("" == ___uri)) {
                                _getRequestClient().add(((imp.xml.impl.RequestClientImpl) spawnChildFromEnterElement(imp.xml.impl.RequestClientImpl.class, 21, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            if (("RequestClient" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 19;
                                return ;
                            }
                            // Any other element in state 18 goes to the superclass, so the first
                            // child must be a RequestClient.
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  6:
                        {
                            attIdx = context.getAttribute("", "period");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText4(___value);
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        }
                    case  15:
                        {
                            // target is the only attribute without a fallback. Without it, the
                            // event goes to the superclass instead of reaching state 18.
                            attIdx = context.getAttribute("", "target");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText5(___value);
                                state = 18;
                                continue outer;
                            }
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  0:
                        {
                            // State 0 is where a new element's attributes begin: endTime is stored
                            // by eatText3, then the chain continues with imp.
                            attIdx = context.getAttribute("", "endTime");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText3(___value);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        }
                    case  12:
                        {
                            // tag is stored by eatText6. From here, state 15 decides whether the
                            // required target is present.
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText6(___value);
                                state = 15;
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        }
                    case  21:
                        {
                            // After at least one RequestClient, another one starts a new child in
                            // the same way. Any other element ends this object's content and goes
                            // back to the parent through revertToParentFromEnterElement, which
                            // passes this same event to the parent.
                            if (("RequestClient" == ___local)&&("" == ___uri)) {
                                _getRequestClient().add(((imp.xml.impl.RequestClientImpl) spawnChildFromEnterElement(imp.xml.impl.RequestClientImpl.class, 21, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            if (("RequestClient" == ___local)&&("" == ___uri)) {
                                context.pushAttributes(__atts, false);
                                state = 19;
                                return ;
                            }
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    case  19:
                        {
                            // State 19 is reached after the RequestClient element's attributes
                            // were pushed onto the context. If client is present, consumeAttribute
                            // hands it on, which can lead to enterAttribute creating a
                            // RequestClientTypeImpl child. The event is then forwarded to
                            // whichever handler the context now reports as current, instead of
                            // being handled here.
                            attIdx = context.getAttribute("", "client");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final imp.xml.impl.runtime.UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            super.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            }
        }

        /**
         * Runs the same attribute chain as enterElement, so an element with no children still has
         * its attributes taken before its end tag is processed. State 18 has no case here: an end
         * tag before any RequestClient child falls to the superclass, and so does a missing target
         * at state 15.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  6:
                        {
                            attIdx = context.getAttribute("", "period");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText4(___value);
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        }
                    case  12:
                        {
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText6(___value);
                                state = 15;
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        }
                    case  9:
                        {
                            attIdx = context.getAttribute("", "startTime");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText1(___value);
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        }
                    case  15:
                        {
                            attIdx = context.getAttribute("", "target");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText5(___value);
                                state = 18;
                                continue outer;
                            }
                            super.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    case  3:
                        {
                            attIdx = context.getAttribute("", "imp");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText2(___value);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        }
                    case  20:
                        {
                            // This is the end of the RequestClient wrapper. popAttributes removes
                            // the set pushed in state 18 or 21. State 21 then accepts another
                            // RequestClient or the end of this object.
                            if (("RequestClient" == ___local)&&("" == ___uri)) {
                                context.popAttributes();
                                state = 21;
                                return ;
                            }
                            super.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    case  0:
                        {
                            attIdx = context.getAttribute("", "endTime");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText3(___value);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        }
                    case  19:
                        {
                            attIdx = context.getAttribute("", "client");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final imp.xml.impl.runtime.UnmarshallingEventHandler h = context.getCurrentHandler();
                                // The end tag is forwarded in the same way as the start tag in
                                // enterElement, after the client attribute has been handed on.
                                h.leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            super.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    case  21:
                        {
                            // In state 21 the end tag belongs to the enclosing element, so it is
                            // passed back to the parent handler, which finishes this object.
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of through the pushed set.
         * Each chain state checks whether the attribute is the one it expects. On a match it moves
         * to the reading state (1, 4, 7, 10, 13 or 16) and waits for the text; otherwise it skips
         * to the next chain state and tries again. In this path attributes must arrive in chain
         * order.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            outer: while (true) {
                switch (state) {
                    // Example: imp arrives, then endTime. State 0 skips to 3 and matches imp.
                    // After imp's text and end, endTime arrives in state 6, skips through 9 and 12
                    // to 15, and is passed to the superclass.
                    case  6:
                        {
                            if (("period" == ___local)&&("" == ___uri)) {
                                state = 7;
                                return ;
                            }
                            state = 9;
                            continue outer;
                        }
                    case  12:
                        {
                            if (("tag" == ___local)&&("" == ___uri)) {
                                state = 13;
                                return ;
                            }
                            state = 15;
                            continue outer;
                        }
                    case  3:
                        {
                            if (("imp" == ___local)&&("" == ___uri)) {
                                state = 4;
                                return ;
                            }
                            state = 6;
                            continue outer;
                        }
                    case  9:
                        {
                            if (("startTime" == ___local)&&("" == ___uri)) {
                                state = 10;
                                return ;
                            }
                            state = 12;
                            continue outer;
                        }
                    case  15:
                        {
                            // As in the element events, a missing target here goes to the
                            // superclass instead of moving on to state 18.
                            if (("target" == ___local)&&("" == ___uri)) {
                                state = 16;
                                return ;
                            }
                            super.enterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  0:
                        {
                            if (("endTime" == ___local)&&("" == ___uri)) {
                                state = 1;
                                return ;
                            }
                            state = 3;
                            continue outer;
                        }
                    case  21:
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  19:
                        {
                            // The client attribute of a RequestClient wrapper creates a
                            // RequestClientTypeImpl handler for it and adds that object to the
                            // list. 20 is the state taken when that child gives back control, and
                            // in state 20 only the wrapper's end tag is accepted.
                            if (("client" == ___local)&&("" == ___uri)) {
                                _getRequestClient().add(((imp.xml.impl.RequestClientTypeImpl) spawnChildFromEnterAttribute(imp.xml.impl.RequestClientTypeImpl.class, 20, ___uri, ___local, ___qname)));
                                return ;
                            }
                            super.enterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 2, 5, 8, 11, 14 and 17 follow the text of an attribute read through
         * enterAttribute. The matching end of that attribute moves to the next chain state, and
         * the end of target moves to 18. An end for any other attribute name goes to the
         * superclass. The remaining states repeat the attribute chain used by the element events.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer: while (true) {
                switch (state) {
                    case  (2):
                        {
                            // For example, after endTime was opened in state 0 (→ 1) and its text
                            // stored (→ 2), its end moves to 3, where imp is expected next.
                            if (("endTime" == ___local)&&("" == ___uri)) {
                                state = 3;
                                return ;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  (5):
                        {
                            if (("imp" == ___local)&&("" == ___uri)) {
                                state = 6;
                                return ;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  (8):
                        {
                            if (("period" == ___local)&&("" == ___uri)) {
                                state = 9;
                                return ;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  (11):
                        {
                            if (("startTime" == ___local)&&("" == ___uri)) {
                                state = 12;
                                return ;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  (14):
                        {
                            if (("tag" == ___local)&&("" == ___uri)) {
                                state = 15;
                                return ;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  (17):
                        {
                            if (("target" == ___local)&&("" == ___uri)) {
                                state = 18;
                                return ;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  6:
                        {
                            attIdx = context.getAttribute("", "period");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText4(___value);
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        }
                    case  12:
                        {
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText6(___value);
                                state = 15;
                                continue outer;
                            }
                            state = 15;
                            continue outer;
                        }
                    case  9:
                        {
                            attIdx = context.getAttribute("", "startTime");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText1(___value);
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        }
                    case  15:
                        {
                            attIdx = context.getAttribute("", "target");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText5(___value);
                                state = 18;
                                continue outer;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  3:
                        {
                            attIdx = context.getAttribute("", "imp");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText2(___value);
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        }
                    case  0:
                        {
                            attIdx = context.getAttribute("", "endTime");
                            if (attIdx >= 0) {
                                final java.lang.String ___value = context.eatAttribute(attIdx);
                                eatText3(___value);
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        }
                    case  19:
                        {
                            // The attribute end is forwarded to the current handler once client
                            // has been handed on, as in the element events.
                            attIdx = context.getAttribute("", "client");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                final imp.xml.impl.runtime.UnmarshallingEventHandler h = context.getCurrentHandler();
                                h.leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            super.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  21:
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * States 1, 4, 7, 10, 13 and 16 take the text of the attribute opened in enterAttribute,
         * then move to the state that waits for its end. In the chain states, text can arrive
         * before any child element, so pending attributes are taken first. Text in state 15
         * without target, in state 19 without client, or in any state not listed here is ignored
         * by returning instead of being passed to the superclass.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                outer: while (true) {
                    switch (state) {
                        case  (4):
                            {
                                // Text for imp, opened in state 4. Its end is expected in state 5.
                                eatText2(value);
                                state = 5;
                                return ;
                            }
                        case  (7):
                            {
                                eatText4(value);
                                state = 8;
                                return ;
                            }
                        case  10:
                            {
                                eatText1(value);
                                state = 11;
                                return ;
                            }
                        case  13:
                            {
                                eatText6(value);
                                state = 14;
                                return ;
                            }
                        case  16:
                            {
                                eatText5(value);
                                state = 17;
                                return ;
                            }
                        case  1:
                            {
                                // Text for endTime. State 2 waits for the end of that attribute.
                                eatText3(value);
                                state = 2;
                                return ;
                            }
                        case  6:
                            {
                                attIdx = context.getAttribute("", "period");
                                if (attIdx >= 0) {
                                    final java.lang.String ___value = context.eatAttribute(attIdx);
                                    eatText4(___value);
                                    state = 9;
                                    continue outer;
                                }
                                state = 9;
                                continue outer;
                            }
                        case  12:
                            {
                                attIdx = context.getAttribute("", "tag");
                                if (attIdx >= 0) {
                                    final java.lang.String ___value = context.eatAttribute(attIdx);
                                    eatText6(___value);
                                    state = 15;
                                    continue outer;
                                }
                                state = 15;
                                continue outer;
                            }
                        case  9:
                            {
                                attIdx = context.getAttribute("", "startTime");
                                if (attIdx >= 0) {
                                    final java.lang.String ___value = context.eatAttribute(attIdx);
                                    eatText1(___value);
                                    state = 12;
                                    continue outer;
                                }
                                state = 12;
                                continue outer;
                            }
                        case  15:
                            {
                                attIdx = context.getAttribute("", "target");
                                if (attIdx >= 0) {
                                    final java.lang.String ___value = context.eatAttribute(attIdx);
                                    eatText5(___value);
                                    state = 18;
                                    continue outer;
                                }
                                return ;
                            }
                        case  3:
                            {
                                attIdx = context.getAttribute("", "imp");
                                if (attIdx >= 0) {
                                    final java.lang.String ___value = context.eatAttribute(attIdx);
                                    eatText2(___value);
                                    state = 6;
                                    continue outer;
                                }
                                state = 6;
                                continue outer;
                            }
                        case  21:
                            {
                                // Text after the children belongs to the enclosing element, so it
                                // is handed back to the parent.
                                revertToParentFromText(value);
                                return ;
                            }
                        case  0:
                            {
                                attIdx = context.getAttribute("", "endTime");
                                if (attIdx >= 0) {
                                    final java.lang.String ___value = context.eatAttribute(attIdx);
                                    eatText3(___value);
                                    state = 3;
                                    continue outer;
                                }
                                state = 3;
                                continue outer;
                            }
                        case  19:
                            {
                                attIdx = context.getAttribute("", "client");
                                if (attIdx >= 0) {
                                    context.consumeAttribute(attIdx);
                                    final imp.xml.impl.runtime.UnmarshallingEventHandler h = context.getCurrentHandler();
                                    // Text reaching state 19 goes to the handler made current by
                                    // consuming client.
                                    h.text(value);
                                    return ;
                                }
                                return ;
                            }
                        default:
                            return ;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any branch, including one from a child handler reached
                // through h.text, is passed to handleUnexpectedTextException along with the text
                // that caused it. SAXException is not caught here and propagates to the caller.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The eatText methods store the raw text with no conversion. Any exception inside them
         * goes to handleParseConversionException. They map as follows: 1 startTime, 2 imp, 3
         * endTime, 4 period, 5 target, 6 tag. Each call overwrites the field, so the last value
         * read wins.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _StartTime = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores imp. It is called from state 3 and from the attribute-text state 4.
         */
        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Imp = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores endTime. It is called from state 0 and from the attribute-text state 1.
         */
        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _EndTime = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores period. It is called from state 6 and from the attribute-text state 7.
         */
        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Period = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores target, the attribute that the chain requires at state 15 before children can be
         * read.
         */
        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Target = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores tag. It is called from state 12 and from the attribute-text state 13.
         */
        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Tag = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
