/*
 * Maps one XML element whose data is carried only in six unqualified attributes (egressNode,
 * ingressNode, lspId, reason, srvClass, time) to and from six String fields. Writing goes through
 * serializeAttributes, which emits the attributes in a fixed order. Reading goes through the inner
 * Unmarshaller, a numbered state machine that consumes the same attributes in the same order,
 * either from the element's attribute list or from separate attribute events. Each attribute's
 * value is stored in the outer instance's matching field. createRawValidator and
 * getPrimaryInterface lazily fill static fields that all instances share, so the first call does
 * the work and later calls reuse the result.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.LspExceptionType;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.Util;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LspExceptionTypeImpl implements LspExceptionType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Each field holds one attribute's text exactly as read or set, with no parsing or trimming;
     * all start as null until a setter or the unmarshaller fills them.
     */
    protected String _Time;
    protected String _SrvClass;
    protected String _LspId;
    protected String _IngressNode;
    protected String _EgressNode;
    protected String _Reason;
    
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (LspExceptionType.class);
    }

    /**
     * The accessors below only read or replace the field reference; they check nothing, so null or
     * empty strings are accepted and show up later at serialization.
     */
    public String getTime() {
        return _Time;
    }

    public void setTime(String value) {
        _Time = value;
    }

    public String getSrvClass() {
        return _SrvClass;
    }

    public void setSrvClass(String value) {
        _SrvClass = value;
    }

    public String getLspId() {
        return _LspId;
    }

    public void setLspId(String value) {
        _LspId = value;
    }

    public String getIngressNode() {
        return _IngressNode;
    }

    public void setIngressNode(String value) {
        _IngressNode = value;
    }

    public String getEgressNode() {
        return _EgressNode;
    }

    public void setEgressNode(String value) {
        _EgressNode = value;
    }

    public String getReason() {
        return _Reason;
    }

    public void setReason(String value) {
        _Reason = value;
    }

    /**
     * Each call returns a fresh handler that is an inner instance tied to this object, so the
     * attribute values it reads are written straight into this object's fields rather than into a
     * new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Intentionally empty: the element has no child elements or text, and all of its content comes
     * out of serializeAttributes.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes are written in the order egressNode, ingressNode, lspId, reason, srvClass, time,
     * the same order the Unmarshaller states expect them in. Each value goes out between a
     * startAttribute and an endAttribute call. A conversion failure is passed to
     * Util.handlePrintConversionException inside the try, so endAttribute is still reached and the
     * start/end calls stay paired even when one value fails.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
// egressNode is the only attribute that is left out when its field is null; this matches state 0
// of the Unmarshaller, which is the only state that moves on without finding its attribute.
if (_EgressNode != null) {
    context.startAttribute("", "egressNode");
    try {
        context.text(((String) _EgressNode), "EgressNode");
    } catch (Exception e) {
        Util.handlePrintConversionException(this, e, context);
    }
    context.endAttribute();
}
// From here on, every attribute is started and ended whether or not its field is null; what
// context.text does with a null value is decided by the serializer, not here.
context.startAttribute("", "ingressNode");
try {
    context.text(((String) _IngressNode), "IngressNode");
} catch (Exception e) {
    Util.handlePrintConversionException(this, e, context);
}
context.endAttribute();
context.startAttribute("", "lspId");
try {
    context.text(((String) _LspId), "LspId");
} catch (Exception e) {
    Util.handlePrintConversionException(this, e, context);
}
context.endAttribute();
context.startAttribute("", "reason");
try {
    context.text(((String) _Reason), "Reason");
} catch (Exception e) {
    Util.handlePrintConversionException(this, e, context);
}
context.endAttribute();
context.startAttribute("", "srvClass");
try {
    context.text(((String) _SrvClass), "SrvClass");
} catch (Exception e) {
    Util.handlePrintConversionException(this, e, context);
}
context.endAttribute();
context.startAttribute("", "time");
try {
    context.text(((String) _Time), "Time");
} catch (Exception e) {
    Util.handlePrintConversionException(this, e, context);
}
context.endAttribute();
    }

    /**
     * Empty because every attribute written above uses the empty namespace URI, so there is no
     * namespace for this object to declare.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * The interface class is looked up by name on the first call and kept in the static field, so
     * later calls on any instance skip the lookup.
     */
    public java.lang.Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            primaryInterfaceClass = LspExceptionTypeImpl.loadClass("imp.xml.pecan.LspExceptionType");
        }
        return primaryInterfaceClass;
    }

    static java.lang.Class primaryInterfaceClass;

    /**
     * The grammar is deserialized only once and cached in schemaFragment, but each call wraps it
     * in a new REDocumentDeclaration, so callers never share validator state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;

    /**
     * A missing class is turned from the checked ClassNotFoundException into a
     * NoClassDefFoundError that keeps the same message, so callers such as getPrimaryInterface
     * need no throws clause.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError((e.getMessage()));
        }
    }

    /**
     * States run from 0 to 18 in groups of three per attribute: egressNode 0 to 2, ingressNode 3
     * to 5, lspId 6 to 8, reason 9 to 11, srvClass 12 to 14, time 15 to 17. In each group the
     * first state waits for the attribute, the second waits for its text, and the third waits for
     * its end. State 18 means all six have been consumed, and every event received in that state
     * is handed back to the parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Calls the public constructor first and then overwrites state, so the handler can resume
         * in the middle of the attribute sequence instead of at its usual starting point.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose fields the eat methods fill.
         */
        public Object owner() {
            return imp.xml.pecan.impl.LspExceptionTypeImpl.this;
        }

        /**
         * The whole attribute set arrives with the element, so the loop pulls each expected
         * attribute out of the context by name and advances the state without waiting for
         * attribute events. Example: with every attribute except egressNode present, state 0 finds
         * no egressNode and goes to 3, and then ingressNode moves it to 6, lspId to 9, reason to
         * 12, srvClass to 15 and time to 18. The next pass reaches case 18 and returns control to
         * the parent.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            int  attIdx;
            outer:
            while (true) {
                switch (state) {
                    // State 18 is reached only after time has been consumed; the event is passed
                    // up instead of being handled here.
                    case 18:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // ingressNode is required: if it is not found, the break below leaves the loop
                    // and the event falls through to the base class with the state still at 3.
                    case 3:
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            eatIngressNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    // egressNode is optional, so both branches go on to state 3; this is the only
                    // waiting state with an else that advances.
                    case 0:
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            eatEgressNode(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case 6:
                        attIdx = context.getAttribute("", "lspId");
                        if (attIdx >= 0) {
                            eatLspId(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "reason");
                        if (attIdx >= 0) {
                            eatReason(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        break;
                    case 12:
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatSrvClass(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case 15:
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatTime(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        break;
                }
                // Reached when a required attribute is missing; the state is left unchanged and
                // the base-class handler decides what to do with the element.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute text unchanged in the outer field; any exception in the assignment
         * goes to handleParseConversionException and the method still returns normally, so the
         * caller advances the state either way. The five eat methods below follow the same pattern
         * for their own fields.
         */
        private void eatEgressNode(java.lang.String value)
            throws SAXException
        {
            try {
                _EgressNode = ((String) value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

        private void eatIngressNode(java.lang.String value)
            throws SAXException
        {
            try {
                _IngressNode = ((String) value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

        private void eatLspId(java.lang.String value)
            throws SAXException
        {
            try {
                _LspId = ((String) value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

        private void eatTime(java.lang.String value)
            throws SAXException
        {
            try {
                _Time = ((String) value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

        private void eatReason(java.lang.String value)
            throws SAXException
        {
            try {
                _Reason = ((String) value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

        private void eatSrvClass(java.lang.String value)
            throws SAXException
        {
            try {
                _SrvClass = ((String) value);
                return ;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
                return ;
            }
        }

        /**
         * Follows the same lookup-and-advance steps as enterElement, so an element closed while
         * attributes are still pending has them consumed from the context first, and only then is
         * the end event passed to the parent in state 18 or to the base class.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int  attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 18:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case 3:
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            eatIngressNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            eatEgressNode(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case 6:
                        attIdx = context.getAttribute("", "lspId");
                        if (attIdx >= 0) {
                            eatLspId(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "reason");
                        if (attIdx >= 0) {
                            eatReason(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        break;
                    case 12:
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatSrvClass(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case 15:
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatTime(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        break;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attribute events that arrive one at a time. A name that matches the attribute
         * expected in the current state moves to that attribute's text state, and the value itself
         * arrives later through handleText.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case 18:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case 3:
                        // Names are compared with ==, so a match depends on the caller passing the
                        // same String instances as these literals.
                        if (("ingressNode" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case 0:
                        // If the incoming attribute is not egressNode, state 0 skips to 3 and
                        // loops again, so the same event is tested against ingressNode without
                        // being consumed twice.
                        if (("egressNode" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case 6:
                        if (("lspId" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        break;
                    case 9:
                        if (("reason" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        break;
                    case 12:
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        break;
                    case 15:
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute that was opened through enterAttribute: each end state (2, 5, 8, 11,
         * 14, 17) accepts only the end of its own attribute and moves to the next waiting state.
         * The waiting states repeat the context lookup used in enterElement, so attributes still
         * sitting in the attribute list are consumed before the end event is passed on.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int  attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 18:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    // State 17 follows the text of time; leaving that attribute completes the
                    // sequence at 18.
                    case 17:
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case 5:
                        if (("ingressNode" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            eatIngressNode(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        break;
                    case 14:
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case 12:
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatSrvClass(context.eatAttribute(attIdx));
                            state = 15;
                            continue outer;
                        }
                        break;
                    case 11:
                        if (("reason" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "reason");
                        if (attIdx >= 0) {
                            eatReason(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        break;
                    case 8:
                        if (("lspId" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "lspId");
                        if (attIdx >= 0) {
                            eatLspId(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        break;
                    case 2:
                        if (("egressNode" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    // As in enterElement, a missing egressNode does not stop the sequence; it only
                    // skips ahead to ingressNode.
                    case 0:
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            eatEgressNode(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        } else {
                            state = 3;
                            continue outer;
                        }
                    case 15:
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatTime(context.eatAttribute(attIdx));
                            state = 18;
                            continue outer;
                        }
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In a text state (1, 4, 7, 10, 13, 16) the text is the value of the attribute just
         * opened, so it is stored and the state moves to that attribute's end state. In a waiting
         * state, any pending attribute is first consumed from the context. A RuntimeException from
         * any of these steps is passed to handleUnexpectedTextException along with the text.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            final java.lang.String s = value;
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        // Text that arrives after all six attributes belongs to the parent, so it
                        // is passed back untouched.
                        case 18:
                            revertToParentFromText(value);
                            return ;
                        // Example of one attribute arriving as separate events: enterAttribute of
                        // time in state 15 moves to 16. The text then arrives here, is stored in
                        // _Time and moves the state to 17, and leaveAttribute of time then moves
                        // it to 18.
                        case 16:
                            eatTime(s);
                            state = 17;
                            return ;
                        case 15:
                            attIdx = context.getAttribute("", "time");
                            if (attIdx >= 0) {
                                eatTime(context.eatAttribute(attIdx));
                                state = 18;
                                continue outer;
                            }
                            // Unlike the element handlers, a missing required attribute here ends
                            // the call quietly without going to the base class, and the state
                            // stays at 15.
                            return ;
                        case 13:
                            eatSrvClass(s);
                            state = 14;
                            return ;
                        case 12:
                            attIdx = context.getAttribute("", "srvClass");
                            if (attIdx >= 0) {
                                eatSrvClass(context.eatAttribute(attIdx));
                                state = 15;
                                continue outer;
                            }
                            return ;
                        case 10:
                            eatReason(s);
                            state = 11;
                            return ;
                        case 9:
                            attIdx = context.getAttribute("", "reason");
                            if (attIdx >= 0) {
                                eatReason(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            return ;
                        case 7:
                            eatLspId(s);
                            state = 8;
                            return ;
                        case 6:
                            attIdx = context.getAttribute("", "lspId");
                            if (attIdx >= 0) {
                                eatLspId(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            return ;
                        case 4:
                            eatIngressNode(s);
                            state = 5;
                            return ;
                        case 3:
                            attIdx = context.getAttribute("", "ingressNode");
                            if (attIdx >= 0) {
                                eatIngressNode(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            return ;
                        case 1:
                            eatEgressNode(s);
                            state = 2;
                            return ;
                        // The optional egressNode again moves to 3 whether or not it is found, and
                        // the loop goes on to look for ingressNode with the same text still
                        // unconsumed.
                        case 0:
                            attIdx = context.getAttribute("", "egressNode");
                            if (attIdx >= 0) {
                                eatEgressNode(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            } else {
                                state = 3;
                                continue outer;
                            }
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
