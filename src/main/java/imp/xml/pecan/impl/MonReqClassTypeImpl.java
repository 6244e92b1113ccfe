/*
 * Holds a required srvClass value and an optional tag value as strings. It writes them as
 * attributes through an XMLSerializer and rebuilds them from parse events through the inner
 * Unmarshaller state machine. The Unmarshaller writes straight into the fields of the instance
 * that created it through createUnmarshaller. Validation uses a grammar that is deserialized once
 * and cached in a static field shared by all instances.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.MonReqClassType;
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

public class MonReqClassTypeImpl
    implements MonReqClassType,
               JAXBObject,
               UnmarshallableObject,
               XMLSerializable,
               ValidatableObject
{

    /**
     * Backing value for the srvClass attribute; it is null until it is set or unmarshalled.
     */
    protected String _SrvClass;
    /**
     * Backing value for tag; a null here means the attribute is left out when serializing.
     */
    protected String _Tag;
    public final static Class version = imp.xml.pecan.impl.JAXBVersion.class;
    /**
     * Filled lazily by createRawValidator and shared by every instance; the null check has no
     * locking, so concurrent first calls may each deserialize it.
     */
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.pecan.MonReqClassType.class;
    }

    public String getSrvClass() {
        return _SrvClass;
    }

    public void setSrvClass(String value) {
        _SrvClass = value;
    }

    public String getTag() {
        return _Tag;
    }

    public void setTag(String value) {
        _Tag = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler in its initial state, bound to this instance so that
        // parsed values land in its fields.
        return new MonReqClassTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes nothing, because serializeAttributes writes all of this type's content.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // srvClass is written on every call, even when _SrvClass is null.
        context.startAttribute("", "srvClass");
        try {
            context.text(_SrvClass, "SrvClass");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // tag is written only when set, so an unset tag produces no startAttribute/endAttribute
        // pair at all.
        if (_Tag!= null) {
            context.startAttribute("", "tag");
            try {
                context.text(_Tag, "Tag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Both attributes use the empty URI, so no namespace URIs are declared.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return imp.xml.pecan.MonReqClassType.class;
    }

    public DocumentDeclaration createRawValidator() {
        // Only the first call deserializes; later calls reuse the cached grammar but still get a
        // new REDocumentDeclaration each time.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // States: 0 expects the required srvClass attribute, 1/2 inside it,
    // 3 expects the optional tag attribute, 4/5 inside it, 6 done.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume from a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object that this handler fills.
         */
        public Object owner() {
            return MonReqClassTypeImpl.this;
        }

        /**
         * A child element arriving while attributes are still unread makes the handler pull them
         * from the context's attribute list. For example, in state 0 with srvClass present,
         * eatText2 stores it and the state becomes 3, then tag is looked up and the state becomes
         * 6, and the element is handed back to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            FIRST:
            while (true) {
                switch (state) {
                    // State 5 means the handler is inside the tag value, where an element is not
                    // accepted here.
                    case  5 :
                        break FIRST;
                    case  3 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            // The value goes straight to eatText1 and the state jumps to 6 without
                            // passing through 4 and 5.
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else
                            state = 6;
                        // The switch runs again with the new state; when tag is absent this is how
                        // state 3 falls through to 6.
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                        } else
                            break FIRST;
                        continue;
                    case  6 :
                        // Both attributes are settled, so the element belongs to the parent; the
                        // event is passed back and this handler's work ends.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                    case  2 :
                    case  4 :
                        break FIRST;
                }
                // Any state value not listed also goes to the base handler.
                break FIRST;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores text as the tag value; conversion errors go to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Tag = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same as eatText1 but for srvClass.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _SrvClass = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * End of the element. The same attribute pull applies, so <x srvClass="a"/> goes from 0 to
         * 3 to 6 and then returns control to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            FIRST:
            while (true) {
                switch (state) {
                    case  3 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else
                            state = 6;
                        continue;
                    case  0 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                        } else
                            break FIRST;
                        continue;
                    case  6 :
                        // The end tag is handed back to the parent handler.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                    case  2 :
                    case  4 :
                    case  5 :
                        break FIRST;
                }
                break FIRST;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Used when attributes arrive as separate events. In state 0 only srvClass is accepted,
         * moving to state 1 to await its text; in state 3 only tag is accepted, moving to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            FIRST:
            while (true) {
                switch (state) {
                    case  3 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        // Any other attribute in state 3 means tag is absent, so the handler moves
                        // to 6 and loops, which reverts to the parent.
                        state = 6;
                        continue;
                    case  0 :
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        // An attribute other than srvClass in state 0 is left to the base handler.
                        break FIRST;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                    case  2 :
                    case  4 :
                    case  5 :
                        break FIRST;
                }
                break FIRST;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute opened in enterAttribute: srvClass moves the state from 2 to 3, and
         * tag moves it from 5 to 6.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            FIRST:
            while (true) {
                switch (state) {
                    case  3 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 6;
                        } else
                            state = 6;
                        continue;
                    case  5 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        // A mismatched closing name in state 5 goes to the base handler.
                        break FIRST;
                    case  2 :
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break FIRST;
                    case  0 :
                        // Reached when an attribute from the attribute list ends before srvClass
                        // has been read; the value is pulled in here instead.
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 3;
                        } else
                            break FIRST;
                        continue;
                    case  6 :
                        // The attribute event belongs to the parent once this element is finished.
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                    case  4 :
                        break FIRST;
                }
                break FIRST;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 is the srvClass value and text in state 4 is the tag value; each is
         * stored, and the state advances to await the attribute's end. In states 0 and 3 the
         * handler first pulls any listed attributes, then retries with the new state.
         */
        public void handleText(String value) throws SAXException {
            try {
                int attIdx;
                FIRST:
                while (true) {
                    switch (state) {
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 6;
                            } else
                                state = 6;
                            continue;
                        case  0 :
                            attIdx = context.getAttribute("", "srvClass");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 3;
                            } else
                                break FIRST;
                            continue;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  6 :
                            // Text after both attributes are settled is passed to the parent.
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                        case  5 :
                            // A second text chunk inside an attribute (states 2 or 5) is not
                            // accepted here.
                            break FIRST;
                    }
                    break FIRST;
                }
            } catch (RuntimeException re) {
                // A runtime error during dispatch is reported together with the text that caused
                // it.
                handleUnexpectedTextException(value, re);
            }
        }

    }

}
