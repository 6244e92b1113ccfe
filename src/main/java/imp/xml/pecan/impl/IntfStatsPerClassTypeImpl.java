/*
 * Holds six string values (time, loss, util, srvClass, queueUtil and rate) that travel as XML
 * attributes of one element, kept in protected fields behind getters and setters.
 * serializeAttributes writes them out in a fixed order and skips the four optional ones while they
 * are null. The inner Unmarshaller reads them back in that same order by walking a state machine,
 * and it stores each value straight into the enclosing object's fields. serializeBody and
 * serializeURIs write nothing, so only attributes are emitted. createRawValidator builds a
 * validator from a grammar that is cached in one static field shared by every instance.
 */
package imp.xml.pecan.impl;

/**
 * Implements the mapped interface plus the runtime contracts this package uses: unmarshalling
 * through createUnmarshaller, output through the three serialize methods, and validation through
 * createRawValidator.
 */
public class IntfStatsPerClassTypeImpl implements imp.xml.pecan.IntfStatsPerClassType, com.sun.xml.bind.JAXBObject, imp.xml.pecan.impl.runtime.UnmarshallableObject, imp.xml.pecan.impl.runtime.XMLSerializable, imp.xml.pecan.impl.runtime.ValidatableObject
{

    /**
     * All six fields start as null. _Time and _SrvClass are the two that serializeAttributes
     * writes without a null check and that the Unmarshaller never steps past when they are
     * missing; the other four are simply left out of the output while null.
     */
    protected java.lang.String _Time;
    protected java.lang.String _Loss;
    protected java.lang.String _Util;
    protected java.lang.String _SrvClass;
    protected java.lang.String _QueueUtil;
    protected java.lang.String _Rate;
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);

    /**
     * Returns the same interface class as getPrimaryInterface, but through a static method, so no
     * instance is needed.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (imp.xml.pecan.IntfStatsPerClassType.class);
    }

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getTime() {
        return _Time;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setTime(java.lang.String value) {
        // A null time is still written as a time attribute on output, because serializeAttributes
        // starts that attribute unconditionally.
        _Time = value;
    }

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getLoss() {
        return _Loss;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setLoss(java.lang.String value) {
        // Setting null here makes serializeAttributes omit the loss attribute entirely.
        _Loss = value;
    }

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getUtil() {
        return _Util;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setUtil(java.lang.String value) {
        _Util = value;
    }

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getSrvClass() {
        return _SrvClass;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setSrvClass(java.lang.String value) {
        // As with time, null does not suppress the srvClass attribute on output.
        _SrvClass = value;
    }

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getQueueUtil() {
        return _QueueUtil;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setQueueUtil(java.lang.String value) {
        _QueueUtil = value;
    }

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link java.lang.String}
     */
    public java.lang.String getRate() {
        return _Rate;
    }

    /**
     * 
     * 
     * @param value
     *     allowed object is
     *     {@link java.lang.String}
     */
    public void setRate(java.lang.String value) {
        _Rate = value;
    }

    /**
     * 
     * 
     * @param context
     *     allowed object is
     *     {@link imp.xml.pecan.impl.runtime.UnmarshallingContext}
     */
    public imp.xml.pecan.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
        // Each call returns a new Unmarshaller bound to this instance, so the unmarshalled values
        // land in this object's fields and not in a fresh object.
        return new imp.xml.pecan.impl.IntfStatsPerClassTypeImpl.Unmarshaller(context);
    }

    /**
     * 
     * 
     * @param context
     *     allowed object is
     *     {@link imp.xml.pecan.impl.runtime.XMLSerializer}
     */
    public void serializeBody(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * 
     * 
     * @param context
     *     allowed object is
     *     {@link imp.xml.pecan.impl.runtime.XMLSerializer}
     */
    public void serializeAttributes(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The attribute order here (loss, queueUtil, rate, srvClass, time, util) matches the order
        // the Unmarshaller walks. Keep the two in step if an attribute is added or moved.
        if (_Loss!= null) {
            context.startAttribute("", "loss");
            try {
                // A conversion failure is handed to Util.handlePrintConversionException instead of
                // escaping. endAttribute still runs afterwards, so every startAttribute keeps its
                // matching end.
                context.text(_Loss, "Loss");
            } catch (java.lang.Exception e) {
                imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_QueueUtil!= null) {
            context.startAttribute("", "queueUtil");
            try {
                context.text(_QueueUtil, "QueueUtil");
            } catch (java.lang.Exception e) {
                imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Rate!= null) {
            context.startAttribute("", "rate");
            try {
                context.text(_Rate, "Rate");
            } catch (java.lang.Exception e) {
                imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // srvClass and time have no null guard. They are always opened as attributes, which
        // mirrors the Unmarshaller treating them as required.
        context.startAttribute("", "srvClass");
        try {
            context.text(_SrvClass, "SrvClass");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "time");
        try {
            context.text(_Time, "Time");
        } catch (java.lang.Exception e) {
            imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // util comes last, both here and in the state machine, where it occupies states 15 to 17.
        if (_Util!= null) {
            context.startAttribute("", "util");
            try {
                context.text(_Util, "Util");
            } catch (java.lang.Exception e) {
                imp.xml.pecan.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * 
     * 
     * @param context
     *     allowed object is
     *     {@link imp.xml.pecan.impl.runtime.XMLSerializer}
     */
    public void serializeURIs(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * 
     * 
     * @return
     *     returns a reference to Class object that represents the mapped interface of this JAXB object.
     */
    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.pecan.IntfStatsPerClassType.class);
    }

    /**
     * 
     * 
     * @return
     *     a new document declaration built from this type's schema fragment.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in the static schemaFragment, so later
        // calls on any instance reuse it. Each call still wraps the grammar in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances of this class; it stays null until createRawValidator first runs.
     */
    static private com.sun.msv.grammar.Grammar schemaFragment;

    // State machine reading the attributes loss, queueUtil, rate, srvClass, time and util in that order.
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Each attribute owns three consecutive states: waiting for it, inside it and expecting
         * its text, and after its text and expecting its end. So loss uses 0 to 2, queueUtil 3 to
         * 5, rate 6 to 8, srvClass 9 to 11, time 12 to 14 and util 15 to 17, while 18 means every
         * attribute has been handled.
         */
        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * startState is applied only after this(context) has run the base constructor, so a caller
         * can resume the machine at any state.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * This is the enclosing object that the eatText methods fill in.
         */
        public java.lang.Object owner() {
            return imp.xml.pecan.impl.IntfStatsPerClassTypeImpl.this;
        }

        /**
         * Runs when a child element starts. Attributes arrive with the element here rather than as
         * separate events, so each waiting state looks its attribute up in the context, consumes
         * it with eatAttribute and moves on to the next group.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                // Example with only srvClass and time present: 0 finds no loss and goes to 3, then
                // 6, then 9. At 9 srvClass is eaten and the state becomes 12, time is eaten and it
                // becomes 15, util is absent so it becomes 18, and case 18 hands the event to the
                // parent.
                switch (state) {
                    // State 18 means this object is complete, so the element event belongs to the
                    // parent handler.
                    case  18 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // loss is optional, so both branches advance to 3, with or without a value
                    // read.
                    case  0 :
                        attIdx = context.getAttribute("", "loss");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "queueUtil");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "rate");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue outer;
                    // srvClass is required. If it is absent, the loop breaks with state still 9
                    // and the event falls through to super.enterElement.
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        break;
                    // time is required in the same way. A missing time leaves state at 12 and
                    // falls through to super.
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    // util is optional, so the machine reaches 18 either way, and the next pass of
                    // the loop returns control to the parent.
                    case  15 :
                        attIdx = context.getAttribute("", "util");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue outer;
                }
                break;
            }
            // Reached only for a missing srvClass or time, or for a mid-attribute state (1, 2, 4,
            // 5 and so on) that has no case in this switch.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Each eatText method stores one value in the enclosing object: 1 is util, 2 rate, 3 loss,
         * 4 time, 5 queueUtil and 6 srvClass. The numbering does not follow attribute order, so
         * check this mapping before editing a call site. Any exception goes to
         * handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Util = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Rate = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Loss = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Time = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _QueueUtil = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _SrvClass = ((java.lang.String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same pull-from-context walk as enterElement, so an element that closes with no
         * children still has its attributes read before state 18 hands the end event to
         * revertToParentFromLeaveElement.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    // State 18 passes the end-element event to the parent handler.
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  0 :
                        attIdx = context.getAttribute("", "loss");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "queueUtil");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "rate");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "util");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue outer;
                }
                // Leaving the loop here means a required attribute was missing or the state was
                // mid-attribute; super.leaveElement then receives the event.
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Runs when attributes are delivered one by one as events. A matching name and empty
         * namespace move to the inside state and return, so the value comes next through
         * handleText.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // Optional attributes that do not match skip ahead and retry. For example, in
                    // state 0 an incoming rate passes 0, 3 and 6, matches at 6 and sets 7.
                    case  15 :
                        if (("util" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        // An unmatched name in state 15 moves to 18, and the retry then gives the
                        // event to the parent.
                        state = 18;
                        continue;
                    // Required attributes at 12 and 9 do not skip. A mismatch breaks out and
                    // reaches super.enterAttribute with the state unchanged.
                    case  12 :
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case  9 :
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case  6 :
                        if (("rate" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  3 :
                        if (("queueUtil" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  0 :
                        if (("loss" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                }
                break;
            } while (true);
            // Reached only after a mismatch in state 9 or 12, or from a state that has no case in
            // this switch.
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * The after-text states 2, 5, 8, 11, 14 and 17 close the attribute whose value was just
         * read and advance to the next group's waiting state. The waiting states 0, 3, 6, 9, 12
         * and 15 instead drain attributes from the context, as in enterElement.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // 17 closes util and reaches 18. A different name breaks out to
                    // super.leaveAttribute.
                    case  17 :
                        if (("util" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "util");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            state = 18;
                        }
                        continue outer;
                    // 14 closes time and moves to 15, where util may follow.
                    case  14 :
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    // 11 closes srvClass and moves to 12, the waiting state for time.
                    case  11 :
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        break;
                    case  8 :
                        if (("rate" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "rate");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            state = 9;
                        }
                        continue outer;
                    case  5 :
                        if (("queueUtil" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "queueUtil");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            state = 6;
                        }
                        continue outer;
                    // 2 closes loss and moves to 3, the waiting state for queueUtil.
                    case  2 :
                        if (("loss" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context.getAttribute("", "loss");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            state = 3;
                        }
                        continue outer;
                }
                break;
            }
            // Reached when an end-attribute name does not match the open attribute, or when a
            // required attribute is missing from the context.
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 1, 4, 7, 10, 13 and 16 take the text as the value of the attribute just opened,
         * step to its after-text state and return. The waiting states drain the context as the
         * element handlers do. Text arriving in any other state is dropped without a call to
         * super.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                        // 16 is inside util; the value is stored and 17 then waits for
                        // leaveAttribute.
                        case  16 :
                            eatText1(value);
                            state = 17;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "util");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 18;
                            } else {
                                state = 18;
                            }
                            continue outer;
                        // 13 is inside time; the value is stored and 14 waits for its end.
                        case  13 :
                            eatText4(value);
                            state = 14;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "time");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 15;
                                continue outer;
                            }
                            // Unlike enterElement, a missing time here just returns and leaves
                            // state at 12, so a later event can still supply it.
                            return ;
                        // 10 is inside srvClass; the value is stored and 11 waits for its end.
                        case  10 :
                            eatText6(value);
                            state = 11;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "srvClass");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            // A missing srvClass also returns quietly, leaving state at 9.
                            return ;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "rate");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 9;
                            } else {
                                state = 9;
                            }
                            continue outer;
                        // 4 is inside queueUtil; the value is stored and 5 waits for its end.
                        case  4 :
                            eatText5(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "queueUtil");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                state = 6;
                            }
                            continue outer;
                        // 1 is inside loss; the value is stored and 2 waits for its end.
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context.getAttribute("", "loss");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                state = 3;
                            }
                            continue outer;
                    }
                    break;
                }
            } catch (java.lang.RuntimeException e) {
                // Any RuntimeException from the steps above, including a failure in a context
                // lookup, is reported together with the text being handled, rather than being
                // thrown.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
