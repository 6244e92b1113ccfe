/*
 * Holds one request record: twelve attribute strings, a list of RequestClient children and an
 * optional Pspec text element. It converts that record to and from XML through the runtime
 * serializer and SAX-style unmarshalling events. serializeURIs, serializeAttributes and
 * serializeBody each walk the same fields. List items that are Element instances are handed over
 * whole, while other items are wrapped in a RequestClient element. The inner Unmarshaller is an
 * int-state machine: states 0–35 take the attributes in a fixed alphabetical order, 36–41 read
 * RequestClient children and Pspec, and 42 passes control back to the parent handler. It writes
 * parsed values straight into the enclosing object's fields, so one handler fills exactly one
 * DljRequestTypeImpl.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.DljRequestType;
import imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.impl.runtime.UnmarshallableObject;
import imp.xml.impl.runtime.UnmarshallingContext;
import imp.xml.impl.runtime.UnmarshallingEventHandler;
import imp.xml.impl.runtime.Util;
import imp.xml.impl.runtime.ValidatableObject;
import imp.xml.impl.runtime.XMLSerializable;
import imp.xml.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Java content class for DljRequest-type complex type.
 */
public class DljRequestTypeImpl
    implements DljRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getRequestClient first runs, and the serializers treat null as an empty
     * list. Items are either RequestClientImpl, added when a RequestClient element is read, or
     * RequestClientTypeImpl, added from a client attribute. The serializers tell them apart only
     * by instanceof Element. The String fields below hold attribute text exactly as read, and null
     * means absent. Only target is written even when null.
     */
    protected ListImpl _RequestClient;
    /** Field _EmitterClass */
    protected String _EmitterClass;
    /** Field _CollectorClass */
    protected String _CollectorClass;
    /** Field _Tag */
    protected String _Tag;
    /** Field _Tos */
    protected String _Tos;
    /** Field _Period */
    protected String _Period;
    /** Field _EndTime */
    protected String _EndTime;
    /** Field _StartTime */
    protected String _StartTime;
    /** Field _Size */
    protected String _Size;
    /** Field _NumPackets */
    protected String _NumPackets;
    /** Field _Gap */
    protected String _Gap;
    /** Field _Imp */
    protected String _Imp;
    /** Field _Target */
    protected String _Target;
    /** Field _Pspec */
    protected String _Pspec;
    public final static Class version = (imp.xml.impl.JAXBVersion.class);

    /**
     * Shared by every instance and null until the first createRawValidator call deserializes it.
     * Later calls reuse the same Grammar object.
     */
    private static Grammar schemaFragment;
    /**
     * Returns the public interface class rather than this implementation class, the same value
     * getPrimaryInterface returns.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() { return (DljRequestType.class); }

    /**
     * Gets the value of the requestClient property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the requestClient property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequestClient().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RequestClientType}
     * {@link RequestClientImpl}
     * 
     */
    protected ListImpl _getRequestClient() {
        // Creating the list lazily means an object built and never given clients keeps a null
        // field. serializeBody, serializeAttributes and serializeURIs then see length 0, exactly
        // as with an empty list.
        if (_RequestClient == null) {
            _RequestClient = new ListImpl(new ArrayList());
        }
        return _RequestClient;
    }

    public List getRequestClient() {
        // Hands out the live ListImpl itself, so items added here are the ones serializeBody later
        // walks. Calling this also forces the list into existence, so the field is no longer null
        // afterwards.
        return this._getRequestClient();
    }

    /**
     * Returns the value of field 'EmitterClass'.
     * 
     * @return the value of field 'EmitterClass'.
     */
    public java.lang.String getEmitterClass() {
        return this._EmitterClass;
    }

    /**
     * Sets the value of field 'EmitterClass'.
     * 
     * @param EmitterClass the value of field 'EmitterClass'.
     */
    public void setEmitterClass(java.lang.String EmitterClass) {
        // No format check is made; any string, including one that is not a class name, is stored
        // and later written verbatim. Passing null makes serializeAttributes leave emitterClass
        // out entirely.
        this._EmitterClass = EmitterClass;
    }

    /**
     * Returns the value of field 'CollectorClass'.
     * 
     * @return the value of field 'CollectorClass'.
     */
    public java.lang.String getCollectorClass() {
        return this._CollectorClass;
    }

    /**
     * Sets the value of field 'CollectorClass'.
     * 
     * @param CollectorClass the value of field 'CollectorClass'.
     */
    public void setCollectorClass(java.lang.String CollectorClass) {
        this._CollectorClass = CollectorClass;
    }

    /**
     * Returns the value of field 'Tag'.
     * 
     * @return the value of field 'Tag'.
     */
    public java.lang.String getTag() {
        return this._Tag;
    }

    /**
     * Sets the value of field 'Tag'.
     * 
     * @param Tag the value of field 'Tag'.
     */
    public void setTag(java.lang.String Tag) {
        this._Tag = Tag;
    }

    /**
     * Returns the value of field 'Tos'.
     * 
     * @return the value of field 'Tos'.
     */
    public java.lang.String getTos() {
        return this._Tos;
    }

    /**
     * Sets the value of field 'Tos'.
     * 
     * @param Tos the value of field 'Tos'.
     */
    public void setTos(java.lang.String Tos) {
        this._Tos = Tos;
    }

    /**
     * Returns the value of field 'Period'.
     * 
     * @return the value of field 'Period'.
     */
    public java.lang.String getPeriod() {
        return this._Period;
    }

    /**
     * Sets the value of field 'Period'.
     * 
     * @param Period the value of field 'Period'.
     */
    public void setPeriod(java.lang.String Period) {
        this._Period = Period;
    }

    /**
     * Returns the value of field 'EndTime'.
     * 
     * @return the value of field 'EndTime'.
     */
    public java.lang.String getEndTime() {
        return this._EndTime;
    }

    /**
     * Sets the value of field 'EndTime'.
     * 
     * @param EndTime the value of field 'EndTime'.
     */
    public void setEndTime(java.lang.String EndTime) {
        this._EndTime = EndTime;
    }

    /**
     * Returns the value of field 'StartTime'.
     * 
     * @return the value of field 'StartTime'.
     */
    public java.lang.String getStartTime() {
        return this._StartTime;
    }

    /**
     * Sets the value of field 'StartTime'.
     * 
     * @param StartTime the value of field 'StartTime'.
     */
    public void setStartTime(java.lang.String StartTime) {
        this._StartTime = StartTime;
    }

    /**
     * Returns the value of field 'Size'.
     * 
     * @return the value of field 'Size'.
     */
    public java.lang.String getSize() {
        return this._Size;
    }

    /**
     * Sets the value of field 'Size'.
     * 
     * @param Size the value of field 'Size'.
     */
    public void setSize(java.lang.String Size) {
        // Size is kept as text here and in the unmarshaller, with no numeric parsing anywhere in
        // this class. A value such as "abc" is therefore accepted and written back unchanged.
        this._Size = Size;
    }

    /**
     * Returns the value of field 'NumPackets'.
     * 
     * @return the value of field 'NumPackets'.
     */
    public java.lang.String getNumPackets() {
        return this._NumPackets;
    }

    /**
     * Sets the value of field 'NumPackets'.
     * 
     * @param NumPackets the value of field 'NumPackets'.
     */
    public void setNumPackets(java.lang.String NumPackets) {
        this._NumPackets = NumPackets;
    }

    /**
     * Returns the value of field 'Gap'.
     * 
     * @return the value of field 'Gap'.
     */
    public java.lang.String getGap() {
        return this._Gap;
    }

    /**
     * Sets the value of field 'Gap'.
     * 
     * @param Gap the value of field 'Gap'.
     */
    public void setGap(java.lang.String Gap) {
        this._Gap = Gap;
    }

    /**
     * Returns the value of field 'Imp'.
     * 
     * @return the value of field 'Imp'.
     */
    public java.lang.String getImp() {
        return this._Imp;
    }

    /**
     * Sets the value of field 'Imp'.
     * 
     * @param Imp the value of field 'Imp'.
     */
    public void setImp(java.lang.String Imp) {
        this._Imp = Imp;
    }

    /**
     * Returns the value of field 'Target'.
     * 
     * @return the value of field 'Target'.
     */
    public java.lang.String getTarget() {
        return this._Target;
    }

    /**
     * Sets the value of field 'Target'.
     * 
     * @param Target the value of field 'Target'.
     */
    public void setTarget(java.lang.String Target) {
        // Unlike the other attribute setters, null here does not suppress output.
        // serializeAttributes always emits a target attribute and passes this value to
        // context.text whatever it is.
        this._Target = Target;
    }

    /**
     * Returns the value of field 'Pspec'.
     * 
     * @return the value of field 'Pspec'.
     */
    public java.lang.String getPspec() {
        return this._Pspec;
    }

    /**
     * Sets the value of field 'Pspec'.
     * 
     * @param Pspec the value of field 'Pspec'.
     */
    public void setPspec(java.lang.String Pspec) {
        // Null means no Pspec element is written by serializeBody. Any non-null value, including
        // an empty string, produces a Pspec element with that text.
        this._Pspec = Pspec;
    }

    /**
     * The returned handler writes into this existing object, as owner() shows, rather than
     * creating a new DljRequestTypeImpl. Each call yields a separate handler with its own state.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DljRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content in schema order: all RequestClient items first, then Pspec if set.
     * Namespace declarations and this element's own attributes are not written here; serializeURIs
     * and serializeAttributes handle those.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_RequestClient = 0;
        int len_RequestClient;
        // The length is read once before the loop, so the loop assumes the list does not change
        // while it is being written.
        len_RequestClient = ((_RequestClient == null)? 0 :_RequestClient.size());
        while (idx_RequestClient!= len_RequestClient) {
            // Element items already carry their own RequestClient tag, so their whole element,
            // start tag included, is produced by childAsBody.
            if ((_RequestClient.get(idx_RequestClient) instanceof Element)) {
                context.childAsBody(((JAXBObject) _RequestClient.get(idx_RequestClient++)), "RequestClient");
            } else {
                // Type-only items have no tag of their own, so a RequestClient element is opened
                // around them. The calls follow the serializer's required order: namespace URIs,
                // endNamespaceDecls, attributes, endAttributes, then body and endElement.
                context.startElement("", "RequestClient");
                // idx28 and idx29 are throwaway copies, so the same item is fetched three times
                // while only the final childAsBody call advances idx_RequestClient. For example,
                // at index 2 the URIs and attributes of item 2 are written, and the body call then
                // moves the index to 3.
                int idx28 = idx_RequestClient;
                context.childAsURIs(((JAXBObject) _RequestClient.get(idx28 ++)), "RequestClient");
                context.endNamespaceDecls();
                int idx29 = idx_RequestClient;
                context.childAsAttributes(((JAXBObject) _RequestClient.get(idx29 ++)), "RequestClient");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _RequestClient.get(idx_RequestClient ++)), "RequestClient");
                context.endElement();
            }
        }
        // Pspec is written as a plain text element with no namespace declarations or attributes,
        // which is why endNamespaceDecls and endAttributes follow startElement immediately.
        if (_Pspec!= null) {
            context.startElement("", "Pspec");
            context.endNamespaceDecls();
            context.endAttributes();
            try {
                context.text(_Pspec, "Pspec");
            } catch (Exception e) {
                // A failure turning the string into text is handed to
                // Util.handlePrintConversionException with this object and the serializer, rather
                // than propagating from this method.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    /**
     * Emits the attributes in the same alphabetical order the Unmarshaller expects them:
     * collectorClass, emitterClass, endTime, gap, imp, numPackets, period, size, startTime, tag,
     * target, tos. Each optional field is copied to a local, null-checked and written only when
     * set.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_RequestClient = 0;
        int len_RequestClient;
        // Computed here for the RequestClient loop at the end of the method. The count is taken
        // before the attributes are written.
        len_RequestClient = ((_RequestClient == null)? 0 :_RequestClient.size());
        String s4;
        s4 = _CollectorClass;
        // A null field produces no attribute at all, so a value cleared through its setter
        // disappears from the output rather than appearing as an empty attribute.
        if (s4 != null) {
            context.startAttribute("", "collectorClass");
            try {
                context.text(s4, "CollectorClass");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s5;
        s5 = _EmitterClass;
        if (s5 != null) {
            context.startAttribute("", "emitterClass");
            try {
                context.text(s5, "EmitterClass");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s6;
        s6 = _EndTime;
        if (s6 != null) {
            context.startAttribute("", "endTime");
            try {
                context.text(s6, "EndTime");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s7;
        s7 = _Gap;
        if (s7 != null) {
            context.startAttribute("", "gap");
            try {
                context.text(s7, "Gap");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s8;
        s8 = _Imp;
        if (s8 != null) {
            context.startAttribute("", "imp");
            try {
                context.text(s8, "Imp");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s9;
        s9 = _NumPackets;
        if (s9 != null) {
            context.startAttribute("", "numPackets");
            try {
                context.text(s9, "NumPackets");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s10;
        s10 = _Period;
        if (s10 != null) {
            context.startAttribute("", "period");
            try {
                context.text(s10, "Period");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s11;
        s11 = _Size;
        if (s11 != null) {
            context.startAttribute("", "size");
            try {
                context.text(s11, "Size");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s12;
        s12 = _StartTime;
        if (s12 != null) {
            context.startAttribute("", "startTime");
            try {
                context.text(s12, "StartTime");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        String s13;
        s13 = _Tag;
        if (s13 != null) {
            context.startAttribute("", "tag");
            try {
                context.text(s13, "Tag");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Target is the one attribute written without a null check. This matches the Unmarshaller,
        // where target is the only attribute whose absence does not simply move on to the next
        // state.
        context.startAttribute("", "target");
        try {
            context.text(_Target, "Target");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        String s14;
        s14 = _Tos;
        if (s14 != null) {
            context.startAttribute("", "tos");
            try {
                context.text(s14, "Tos");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Only Element items get childAsAttributes here; type-only items are skipped. Their
        // attributes were already written inside their own RequestClient wrapper by serializeBody,
        // so repeating them would put them on this element.
        while (idx_RequestClient != len_RequestClient) {
            if ((_RequestClient.get(idx_RequestClient) instanceof Element)) {
                context.childAsAttributes(((JAXBObject)_RequestClient.get(idx_RequestClient++)), "RequestClient");
            } else {
                idx_RequestClient += 1;
            }
        }
    }

    /**
     * Walks the RequestClient list the same way serializeAttributes does. It hands namespace URIs
     * of Element items to the serializer and steps past type-only items, whose URIs serializeBody
     * emits inside their wrappers.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_RequestClient = 0;
        int len_RequestClient;
        len_RequestClient = ((_RequestClient == null)? 0 :_RequestClient.size());
        while (idx_RequestClient!= len_RequestClient) {
            if ((_RequestClient.get(idx_RequestClient) instanceof Element)) {
                context.childAsURIs(((JAXBObject)_RequestClient.get(idx_RequestClient++)), "RequestClient");
            } else {
                idx_RequestClient += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        // Reports the public interface class, not DljRequestTypeImpl, as the type this object
        // represents.
        return (DljRequestType.class);
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized only on the first call and kept in the static
        // schemaFragment. Each call still wraps it in a fresh REDocumentDeclaration, so callers do
        // not share validator state.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
                ""
                );
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader that fills the enclosing object. Each event method switches on the
     * inherited state field. A continue re-examines the same event in the new state, a return
     * consumes the event, and a break from the switch passes the event to the superclass method of
     * the same name.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // Only the context and this string are passed up; the starting state value comes from
            // the superclass.
            super(context, "-------------------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Lets the runtime resume a handler at a chosen state instead of the initial one; the
            // public constructor runs first, then state is overwritten.
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object being filled, so every eatText call below
            // writes into DljRequestTypeImpl.this.
            return DljRequestTypeImpl.this;
        }

        /**
         * Handles a start tag. In states 0–30 it first drains any remaining attributes of this
         * element from the context, so a child start tag with nothing else before it still picks
         * them up. For <DljRequest gap="5" target="t"><RequestClient>, state 0 skips absent
         * collectorClass, emitterClass and endTime, stores gap at 9, skips others, stores target
         * at 30, skips tos at 33, then spawns the client at 36.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                // Element and attribute names are compared with ==, so a match needs the caller to
                // pass the same interned String instances as these literals. An equal but separate
                // String object does not match.
                switch(state) {
                    // State 39 follows at least one RequestClient. Another RequestClient, a Pspec
                    // element, or anything else that ends the body via state 42 can appear here.
                    case  39:
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            // A RequestClient element becomes a RequestClientImpl child handler,
                            // and the object it fills is added to the list at once. The child is
                            // given 39, the same state reached after a wrapped RequestClient
                            // closes, so further clients can follow.
                            DljRequestTypeImpl.this._getRequestClient().add(((RequestClientImpl) spawnChildFromEnterElement((RequestClientImpl.class), 39, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 37;
                            return ;
                        }
                        if (("Pspec" == ___local)&&("" == ___uri)) {
                            // The Pspec start tag moves to state 40, where handleText stores its
                            // content; its attributes are pushed on the context and popped again
                            // in leaveElement state 41.
                            context.pushAttributes(__atts, true);
                            state = 40;
                            return ;
                        }
                        // Anything that is neither RequestClient nor Pspec means the body is
                        // finished, so the same event is retried in state 42.
                        state = 42;
                        continue;
                    case  12:
                        // Each optional-attribute state follows this pattern. If the context still
                        // holds the attribute, eatAttribute takes it and the value is stored;
                        // present or absent, the machine moves to the next attribute's state and
                        // re-runs the event.
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  42:
                        // Content of this element is complete, so the start tag is given back to
                        // the parent handler through the superclass.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  9:
                        attIdx = context.getAttribute("", "gap");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  36:
                        // State 36 accepts only a RequestClient element, so the body needs at
                        // least one before Pspec or the end tag. Any other start tag here leaves
                        // the switch and goes to super.enterElement.
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            DljRequestTypeImpl.this._getRequestClient().add(((RequestClientImpl) spawnChildFromEnterElement((RequestClientImpl.class), 39, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 37;
                            return ;
                        }
                        break;
                    case  37:
                        // State 37 is entered after a RequestClient start tag whose attributes
                        // were pushed. If that element carries a client attribute, consuming it
                        // lets enterAttribute in this state spawn the type-only child. The start
                        // tag is then forwarded to the context's current handler instead of being
                        // handled here.
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  33:
                        attIdx = context.getAttribute("", "tos");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  0:
                        attIdx = context.getAttribute("", "collectorClass");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  27:
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  15:
                        attIdx = context.getAttribute("", "numPackets");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  24:
                        attIdx = context.getAttribute("", "startTime");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "endTime");
                        if (attIdx >= 0) {
                            eatText12(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  3:
                        attIdx = context.getAttribute("", "emitterClass");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "period");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText11(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  30:
                        // Target is required. When it is absent the switch breaks and the event
                        // goes to super.enterElement instead of moving on to tos.
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 33;
                            continue;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Each eatText helper stores its value unchanged into one field; there is no trimming or
         * conversion. The same helper serves both routes by which an attribute arrives:
         * eatAttribute results in the drain states and raw text in handleText.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _CollectorClass = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores target; reached from the state 30 drain and from handleText state 31 after
         * enterAttribute matched target.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try {
                _Target = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(final String value)
            throws SAXException
        {
            try {
                _Tag = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(final String value)
            throws SAXException
        {
            try {
                _Imp = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(final String value)
            throws SAXException
        {
            try {
                _Period = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final String value)
            throws SAXException
        {
            try {
                _StartTime = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(final String value)
            throws SAXException
        {
            try {
                _Gap = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(final String value)
            throws SAXException
        {
            try {
                _Tos = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(final String value)
            throws SAXException
        {
            try {
                _EmitterClass = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(final String value)
            throws SAXException
        {
            try {
                _NumPackets = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(final String value)
            throws SAXException
        {
            try {
                _Size = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(final String value)
            throws SAXException
        {
            try {
                _EndTime = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. The attribute drain states repeat here because an element with no
         * content gets its end tag while still in state 0. In that case the whole attribute chain
         * must run before the end tag can be matched.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch(state) {
                    // After the last RequestClient or the Pspec content, the end tag belongs to
                    // the parent, so state 42 hands it back.
                    case  39:
                        state = 42;
                        continue;
                    case  38:
                        // Closes the wrapper RequestClient opened in enterElement state 37. After
                        // the type-only child returns here in state 38, the attributes pushed for
                        // that element are popped and reading resumes at 39.
                        if (("RequestClient" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 39;
                            return ;
                        }
                        break;
                    case  12:
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "gap");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "endTime");
                        if (attIdx >= 0) {
                            eatText12(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    // Mirrors enterElement state 37. The client attribute is consumed, and the end
                    // tag is forwarded to whichever handler the context then reports as current.
                    case  37:
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  42:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        attIdx = context.getAttribute("", "emitterClass");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  41:
                        // The Pspec end tag pops the attributes pushed when Pspec opened and moves
                        // to 42, since nothing may follow Pspec in this element.
                        if (("Pspec" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 42;
                            return ;
                        }
                        break;
                    case  0:
                        attIdx = context.getAttribute("", "collectorClass");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  33:
                        attIdx = context.getAttribute("", "tos");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  30:
                        // As in enterElement, a missing target stops the chain here and the end
                        // tag falls through to super.leaveElement.
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 33;
                            continue;
                        }
                        break;
                    case  27:
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                    case  24:
                        attIdx = context.getAttribute("", "startTime");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  21:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText11(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "period");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  15:
                        attIdx = context.getAttribute("", "numPackets");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles attributes delivered as separate events rather than read from the context. A
         * matching name moves to that attribute's text state, and a non-matching one skips
         * forward. For enterAttribute("gap") in state 0, the states run 0, 3, 6, 9, match and stop
         * at 10; handleText("5") stores it and leaveAttribute then moves from 11 to 12.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch(state) {
                    case  42:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  37:
                        if (("client" == ___local)&&("" == ___uri)) {
                            // The client attribute of a wrapped RequestClient starts a
                            // RequestClientTypeImpl child, which is added to the list immediately.
                            // The child is given 38, the state whose leaveElement case closes the
                            // wrapper.
                            DljRequestTypeImpl.this._getRequestClient().add(((RequestClientTypeImpl) spawnChildFromEnterAttribute((RequestClientTypeImpl.class), 38, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  6:
                        if (("endTime" == ___local)&&("" == ___uri)) {
                            // Each matched attribute lands in an odd-offset text state (here 7)
                            // that only handleText advances. A second attribute event arriving
                            // before the text reaches no case and goes to the superclass.
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue;
                    case  0:
                        if (("collectorClass" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue;
                    case  27:
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue;
                    case  39:
                        state = 42;
                        continue;
                    case  24:
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue;
                    case  21:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        state = 24;
                        continue;
                    case  3:
                        if (("emitterClass" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue;
                    case  15:
                        if (("numPackets" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue;
                    case  12:
                        if (("imp" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue;
                    case  9:
                        if (("gap" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  18:
                        if (("period" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue;
                    case  33:
                        if (("tos" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue;
                    case  30:
                        // Only target breaks instead of skipping when the name differs, so an
                        // attribute event other than target in state 30 goes to
                        // super.enterAttribute.
                        if (("target" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Completes an attribute begun in enterAttribute. Each after-text state checks that the
         * closing name is the one it opened and then moves to the next attribute's state. The
         * drain cases repeat so that attributes still in the context are picked up when this event
         * arrives earlier in the chain.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch(state) {
                    case  42:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5:
                        // Reached only after enterAttribute matched emitterClass (state 4) and
                        // handleText stored its value (state 5). A leaveAttribute for any other
                        // name here goes to the superclass.
                        if (("emitterClass" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  33:
                        attIdx = context.getAttribute("", "tos");
                        if (attIdx >= 0) {
                            eatText8(context.eatAttribute(attIdx));
                            state = 36;
                            continue;
                        }
                        state = 36;
                        continue;
                    case  30:
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 33;
                            continue;
                        }
                        break;
                    case  0:
                        attIdx = context.getAttribute("", "collectorClass");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 3;
                            continue;
                        }
                        state = 3;
                        continue;
                    case  37:
                        // Same forwarding as in enterElement state 37, applied to the end of an
                        // attribute event.
                        attIdx = context.getAttribute("", "client");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  39:
                        state = 42;
                        continue;
                    case  8:
                        if (("endTime" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  2:
                        if (("collectorClass" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  17:
                        if (("numPackets" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  32:
                        if (("target" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  35:
                        if (("tos" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        }
                        break;
                    case  11:
                        if (("gap" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  23:
                        if (("size" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  26:
                        if (("startTime" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  14:
                        if (("imp" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  20:
                        if (("period" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  29:
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "emitterClass");
                        if (attIdx >= 0) {
                            eatText9(context.eatAttribute(attIdx));
                            state = 6;
                            continue;
                        }
                        state = 6;
                        continue;
                    case  6:
                        attIdx = context.getAttribute("", "endTime");
                        if (attIdx >= 0) {
                            eatText12(context.eatAttribute(attIdx));
                            state = 9;
                            continue;
                        }
                        state = 9;
                        continue;
                    case  9:
                        attIdx = context.getAttribute("", "gap");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  12:
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 15;
                            continue;
                        }
                        state = 15;
                        continue;
                    case  15:
                        attIdx = context.getAttribute("", "numPackets");
                        if (attIdx >= 0) {
                            eatText10(context.eatAttribute(attIdx));
                            state = 18;
                            continue;
                        }
                        state = 18;
                        continue;
                    case  18:
                        attIdx = context.getAttribute("", "period");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 21;
                            continue;
                        }
                        state = 21;
                        continue;
                    case  21:
                        attIdx = context.getAttribute("", "size");
                        if (attIdx >= 0) {
                            eatText11(context.eatAttribute(attIdx));
                            state = 24;
                            continue;
                        }
                        state = 24;
                        continue;
                    case  24:
                        attIdx = context.getAttribute("", "startTime");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 27;
                            continue;
                        }
                        state = 27;
                        continue;
                    case  27:
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 30;
                            continue;
                        }
                        state = 30;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Handles character data. Text states 1, 4, 7 and so on up to 34 store an attribute value
         * delivered through enterAttribute; state 40 stores Pspec content. In drain states it
         * first takes remaining attributes from the context, exactly as the other event methods
         * do.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            // A RuntimeException anywhere in the switch, including in the eatText helpers, is
            // passed to handleUnexpectedTextException with the offending text rather than
            // escaping.
            try {
                while (true) {
                    switch(state) {
                        case  13:
                            // Stores the imp value, then waits in state 14 for the matching
                            // leaveAttribute; text handlers return here instead of continuing the
                            // chain.
                            eatText4(value);
                            state = 14;
                            return ;
                        case  7:
                            eatText12(value);
                            state = 8;
                            return ;
                        case  34:
                            eatText8(value);
                            state = 35;
                            return ;
                        case  0:
                            attIdx = context.getAttribute("", "collectorClass");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 3;
                                continue;
                            }
                            state = 3;
                            continue;
                        case  27:
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 30;
                                continue;
                            }
                            state = 30;
                            continue;
                        case  15:
                            attIdx = context.getAttribute("", "numPackets");
                            if (attIdx >= 0) {
                                eatText10(context.eatAttribute(attIdx));
                                state = 18;
                                continue;
                            }
                            state = 18;
                            continue;
                        case  42:
                            revertToParentFromText(value);
                            return ;
                        case  28:
                            eatText3(value);
                            state = 29;
                            return ;
                        case  9:
                            attIdx = context.getAttribute("", "gap");
                            if (attIdx >= 0) {
                                eatText7(context.eatAttribute(attIdx));
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  24:
                            attIdx = context.getAttribute("", "startTime");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                                state = 27;
                                continue;
                            }
                            state = 27;
                            continue;
                        case  18:
                            attIdx = context.getAttribute("", "period");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 21;
                                continue;
                            }
                            state = 21;
                            continue;
                        case  21:
                            attIdx = context.getAttribute("", "size");
                            if (attIdx >= 0) {
                                eatText11(context.eatAttribute(attIdx));
                                state = 24;
                                continue;
                            }
                            state = 24;
                            continue;
                        case  25:
                            eatText6(value);
                            state = 26;
                            return ;
                        case  10:
                            eatText7(value);
                            state = 11;
                            return ;
                        case  19:
                            eatText5(value);
                            state = 20;
                            return ;
                        // With target absent, text in state 30 is dropped by returning, unlike the
                        // element and attribute methods, which pass the event to the superclass.
                        case  30:
                            attIdx = context.getAttribute("", "target");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 33;
                                continue;
                            }
                            return ;
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  22:
                            eatText11(value);
                            state = 23;
                            return ;
                        case  40:
                            // Pspec content becomes the field value in a single call. The state
                            // then moves to 41, so only the Pspec end tag is accepted next.
                            eatText13(value);
                            state = 41;
                            return ;
                        case  4:
                            eatText9(value);
                            state = 5;
                            return ;
                        case  39:
                            // Text after the last RequestClient is retried in state 42, which
                            // gives it to the parent handler.
                            state = 42;
                            continue;
                        case  31:
                            eatText2(value);
                            state = 32;
                            return ;
                        case  16:
                            eatText10(value);
                            state = 17;
                            return ;
                        case  6:
                            attIdx = context.getAttribute("", "endTime");
                            if (attIdx >= 0) {
                                eatText12(context.eatAttribute(attIdx));
                                state = 9;
                                continue;
                            }
                            state = 9;
                            continue;
                        case  12:
                            attIdx = context.getAttribute("", "imp");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 15;
                                continue;
                            }
                            state = 15;
                            continue;
                        case  3:
                            attIdx = context.getAttribute("", "emitterClass");
                            if (attIdx >= 0) {
                                eatText9(context.eatAttribute(attIdx));
                                state = 6;
                                continue;
                            }
                            state = 6;
                            continue;
                        case  33:
                            attIdx = context.getAttribute("", "tos");
                            if (attIdx >= 0) {
                                eatText8(context.eatAttribute(attIdx));
                                state = 36;
                                continue;
                            }
                            state = 36;
                            continue;
                        case  37:
                            attIdx = context.getAttribute("", "client");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // With the client attribute consumed, the text goes to the
                                // context's current handler, mirroring the start-tag and end-tag
                                // handling of state 37.
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        default:
                            // Text in any state not listed, such as 36 before the first
                            // RequestClient, is ignored without changing state.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores Pspec content unchanged; only handleText state 40 calls this, so Pspec never
         * comes from an attribute.
         */
        private void eatText13(final String value)
            throws SAXException
        {
            try {
                _Pspec = ((String)(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
