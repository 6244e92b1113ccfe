/*
 * Maps an XML element's four optional attributes, count, gap, size and tos, to and from string
 * fields, using the JAXB runtime classes in the imp.xml.impl.runtime package. Serializing writes
 * each non-null field as an attribute and writes no body or namespace declarations. Unmarshalling
 * goes through the inner state machine, which writes straight into the enclosing object's fields,
 * so an object and its handler share those four fields. Validation builds a schema fragment on
 * first use and reuses it for every instance.
 */
package imp.xml.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import imp.xml.PacketDescriptorType;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.Util;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Keeps each attribute as the raw string it was read or set with; no value is converted to a
 * number, so any text is accepted and kept as it is.
 */
public class PacketDescriptorTypeImpl implements PacketDescriptorType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * A null field means the attribute was never read or set, and serializeAttributes then leaves
     * that attribute out.
     */
    protected String _Size;
    protected String _Gap;
    protected String _Tos;
    protected String _Count;
    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);
    /**
     * Shared by all instances: the first call to createRawValidator fills it, and later calls
     * reuse the same grammar.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return PacketDescriptorType.class;
    }

    public String getSize() {
        return _Size;
    }

    public void setSize(String value) {
        _Size = value;
    }

    public String getGap() {
        return _Gap;
    }

    public void setGap(String value) {
        _Gap = value;
    }

    public String getTos() {
        return _Tos;
    }

    public void setTos(String value) {
        _Tos = value;
    }

    public String getCount() {
        return _Count;
    }

    public void setCount(String value) {
        _Count = value;
    }

    /**
     * Each call returns a fresh handler tied to this instance, so values parsed through it land in
     * this object's fields and not in a copy.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new PacketDescriptorTypeImpl.Unmarshaller(context);
    }

    /**
     * Empty because the type carries only attributes, so nothing is written between the element's
     * start and end tags.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Writes the attributes in the fixed order count, gap, size, tos, whatever order they were set
     * in. For example, with only gap "5" and tos "2" set, two attributes are written, gap then
     * tos, and count and size are skipped because they are null.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        if (_Count != null) {
            context.startAttribute("", "count");
            try {
                // A failure while writing the text goes to the shared handler, and endAttribute
                // still runs afterwards, so every startAttribute stays paired with an
                // endAttribute.
                context.text(((String) _Count), "Count");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Gap != null) {
            context.startAttribute("", "gap");
            try {
                context.text(((String) _Gap), "Gap");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Size != null) {
            context.startAttribute("", "size");
            try {
                context.text(((String) _Size), "Size");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Tos != null) {
            context.startAttribute("", "tos");
            try {
                context.text(((String) _Tos), "Tos");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Nothing to declare, because every attribute written above uses the empty namespace.
     */
    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return PacketDescriptorType.class;
    }

    /**
     * The grammar is deserialized only while the cached field is null, but each call wraps it in a
     * new document declaration, so callers do not share verifier state.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                    "");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Reads the four attributes in turn; each step moves the state on whether or not the attribute is present.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }

        /**
         * Lets a caller resume partway through the attribute sequence; for example, a start state
         * of 9 makes the next event look only for tos before handing control back.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The enclosing instance is the object whose fields this handler fills.
         */
        public Object owner() {
            return PacketDescriptorTypeImpl.this;
        }

        /**
         * The first event this handler receives pulls every attribute it wants from the context
         * and then passes that same event on. For an element with gap="5" and tos="2": state 0
         * finds no count and moves to 3; gap is found, "5" is stored and the state moves to 6;
         * size is missing, so the state moves to 9; tos is found, "2" is stored and the state
         * moves to 12; the loop then reaches case 12 and hands the start tag to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                // States 0, 3, 6 and 9 each look for one attribute; 12 means all four have been
                // handled, so control goes back to the parent.
                switch (state) {
                    case 12:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 0:
                        // getAttribute gives a negative index when the attribute is absent;
                        // otherwise eatAttribute returns its value, which is stored before moving
                        // on.
                        attIdx = context.getAttribute("", "count");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        // A missing attribute is not an error: the state moves on just as it does
                        // after a successful read, so all four attributes are optional.
                        state = 3;
                        continue outer;
                    case 3:
                        attIdx = context.getAttribute("", "gap");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case 6:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case 9:
                        attIdx = context.getAttribute("", "tos");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                }
                // Any state not listed here, such as 1 while attribute text is awaited, leaves the
                // loop and falls through to the base class.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The numbered helpers each store into one field of the enclosing object: 1 sets tos, 2
         * sets gap, 3 sets count and 4 sets size.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Tos = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _Gap = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
                throws SAXException {
            try {
                _Count = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                _Size = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same attribute scan as enterElement, so an element with no children still has
         * its attributes read when its end tag is the first event this handler sees.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 12:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 0:
                        attIdx = context.getAttribute("", "count");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case 3:
                        attIdx = context.getAttribute("", "gap");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case 6:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case 9:
                        attIdx = context.getAttribute("", "tos");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered one by one as events, not pulled from the context. A
         * matching name moves to state 1, 4, 7 or 10 and waits for its text. A non-matching name
         * skips ahead, so a gap attribute arriving in state 6 runs through 9 to 12 and is handed
         * to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case 12:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case 0:
                        // Names are compared with ==, so a match needs the caller to pass the same
                        // String instances as these literals, such as interned strings.
                        if (("count" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue;
                    case 3:
                        if (("gap" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue;
                    case 6:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue;
                    case 9:
                        if (("tos" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        state = 12;
                        continue;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8 and 11 follow a value's text; the matching end of that attribute moves on
         * to the next attribute's scan state. States 0, 3, 6 and 9 scan the context exactly as
         * enterElement does.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case 12:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case 2:
                        if (("count" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        // A different attribute ending here leaves the switch and the loop, so the
                        // event goes to the base class and not to the parent.
                        break;
                    case 0:
                        attIdx = context.getAttribute("", "count");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue outer;
                        }
                        state = 3;
                        continue outer;
                    case 5:
                        if (("gap" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break;
                    case 3:
                        attIdx = context.getAttribute("", "gap");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 6;
                            continue outer;
                        }
                        state = 6;
                        continue outer;
                    case 8:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break;
                    case 6:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 9;
                            continue outer;
                        }
                        state = 9;
                        continue outer;
                    case 11:
                        if (("tos" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break;
                    case 9:
                        attIdx = context.getAttribute("", "tos");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 12;
                            continue outer;
                        }
                        state = 12;
                        continue outer;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text counts only in states 1, 4, 7 and 10, right after enterAttribute has matched a
         * name. The scan states first pull any remaining attributes from the context, and state 12
         * passes the text on to the parent.
         */
        public void handleText(String value)
                throws SAXException {
            int attIdx;
            try {
                outer:
                while (true) {
                    switch (state) {
                        case 12:
                            revertToParentFromText(value);
                            return;
                        case 0:
                            attIdx = context.getAttribute("", "count");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 3;
                                continue outer;
                            }
                            state = 3;
                            continue outer;
                        case 1:
                            // Stores the text of a count attribute that arrived as an event, then
                            // waits in state 2 for the matching leaveAttribute.
                            eatText3(value);
                            state = 2;
                            return;
                        case 3:
                            attIdx = context.getAttribute("", "gap");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 6;
                                continue outer;
                            }
                            state = 6;
                            continue outer;
                        case 4:
                            eatText2(value);
                            state = 5;
                            return;
                        case 6:
                            attIdx = context.getAttribute("", "size");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 9;
                                continue outer;
                            }
                            state = 9;
                            continue outer;
                        case 7:
                            eatText4(value);
                            state = 8;
                            return;
                        case 9:
                            attIdx = context.getAttribute("", "tos");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 12;
                                continue outer;
                            }
                            state = 12;
                            continue outer;
                        case 10:
                            eatText1(value);
                            state = 11;
                            return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
