/*
 * Maps the StopReq element, with an empty namespace, onto the content model inherited from
 * StopReqTypeImpl, both for writing it out and for reading it back. serializeBody writes the start
 * tag and then passes namespace, attribute and body output to the superclass. The inner
 * Unmarshaller is a state machine driven by parse events. It claims the StopReq start tag, hands
 * every inner event to the type's own handler, and consumes the matching end tag. After that it
 * returns any further event to its parent handler. createRawValidator builds a validator over a
 * grammar that is parsed once and kept in a static field.
 */
package imp.xml.pecan.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class StopReqImpl extends StopReqTypeImpl implements imp.xml.pecan.StopReq, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Together with the next method, gives the empty namespace and local name StopReq, the same
     * pair that serializeBody writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "StopReq";
    }

    /**
     * Each call returns a new handler with its own state, bound to this object as the target it
     * fills.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "StopReq");
        // The super calls are explicit because this class overrides serializeURIs and
        // serializeAttributes with empty bodies. Namespaces are closed before attributes, and
        // attributes before the body.
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty so that an enclosing element gets no attributes from this object; its attributes
     * are written inside its own start tag by serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface()
    {
        return (imp.xml.pecan.StopReq.class);
    }

    /**
     * The grammar is parsed only on the first call and cached in schemaFragment; each call wraps
     * it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
        {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }

        return new REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;
    public static final java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps its message,
     * so callers need no catch clause.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch(java.lang.ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }

    }

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (imp.xml.pecan.StopReq.class);
    }


    // States: 0 = before <StopReq>, 1 = inside <StopReq>, 2 = content handled, 3 = after </StopReq>.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * state is set after this(context), so the given start state overrides whatever the base
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return StopReqImpl.this;
        }

        /**
         * The switch only picks an action code, and the if-chain below carries it out. State 0
         * accepts only StopReq in the empty namespace; any other element leaves -1 and reaches
         * super.enterElement. State 2 has no case and goes the same way. For example,
         * <StopReq><IntfStopReq/></StopReq> runs action 4 (state 1), then action 17 (the child
         * handler resumes this one in state 2), then leave action 9 (state 3).
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
            case 0:
                if (("StopReq" == ___local)&&("" == ___uri)) {
                    action0 = 4; break;
                }
                break;
            case 1:
                if (("IntfStopReq" == ___local)&&("" == ___uri)) {
                    action0 = 17; break;
                }
                if (("IntfStopReq" == ___local)&&("" == ___uri)) {
                    action0 = 16; break;
                }
                if (("LspStopReq" == ___local)&&("" == ___uri)) {
                    action0 = 19; break;
                }
                if (("LspStopReq" == ___local)&&("" == ___uri)) {
                    action0 = 18; break;
                }
                action0 = 15;
                break;
            case 3:
                action0 = 5; break;
            }
            if (action0 == 16) {
                // The cast makes Unmarshaller resolve to StopReqTypeImpl's inner class rather than
                // this class's own; the 2 is the state this handler returns to.
                spawnHandlerFromEnterElement(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return;
            }
            if (action0 == 18) {
                spawnHandlerFromEnterElement(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return;
            }
            if (action0 == 4) {
                // Attributes pushed here stay visible to the spawned handlers until the
                // popAttributes call in leaveElement, so the two must stay paired.
                context.pushAttributes(__atts, false);
                state = 1;
                return;
            }
            if (action0 == 5) {
                // In state 3 this element is finished, so the event goes back to the parent
                // handler to process.
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            if (action0 == 15) {
                spawnHandlerFromEnterElement(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return;
            }
            if (action0 == 17) {
                spawnHandlerFromEnterElement(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return;
            }
            if (action0 == 19) {
                spawnHandlerFromEnterElement(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * In state 1 an end tag means StopReq had no inner content, as in <StopReq/>. The type's
         * handler still gets the event, and the same tag is then matched again here in state 2.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
            case 1:
                action0 = 8; break;
            case 2:
                if (("StopReq" == ___local)&&("" == ___uri)) {
                    action0 = 9; break;
                }
                break;
            case 3:
                action0 = 10; break;
            }
            if (action0 == 9) {
                context.popAttributes();
                state = 3;
                return;
            }
            if (action0 == 10) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            if (action0 == 8) {
                spawnHandlerFromLeaveElement(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attributes of StopReq reach state 1 and are read by the type's handler; in state 3 they
         * belong to the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
            case 1:
                action0 = 6; break;
            case 3:
                action0 = 3; break;
            }
            if (action0 == 6) {
                spawnHandlerFromEnterAttribute(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;
            }
            if (action0 == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Mirrors enterAttribute, so each attribute's end goes to the same handler that saw its
         * start.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = -1;
            switch (state) {
            case 1:
                action0 = 13; break;
            case 3:
                action0 = 7; break;
            }
            if (action0 == 13) {
                spawnHandlerFromLeaveAttribute(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;
            }
            if (action0 == 7) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * A RuntimeException thrown while handling text, such as a failed value conversion, goes
         * to handleUnexpectedTextException along with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int action0 = -1;
                switch (state) {
                case 1:
                    action0 = 0; break;
                case 3:
                    action0 = 2; break;
                }
                if (action0 == 0) {
                    spawnHandlerFromText(((StopReqTypeImpl) StopReqImpl.this).new Unmarshaller(context), 2, value);
                    return;
                }
                if (action0 == 2) {
                    revertToParentFromText(value);
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
