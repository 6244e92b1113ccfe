/*
 * Holds one record made of seven string attributes and two ordered child lists, DataItem and
 * DataAttr, and converts it to and from XML. An XMLSerializer writes it by calling serializeURIs,
 * serializeAttributes and serializeBody on the same instance. Each of these walks the two lists
 * with its own indexes and handles DataItem entries before DataAttr entries. Reading runs through
 * the inner Unmarshaller, a state machine over SAX-style events. Its state field walks the seven
 * attributes in a fixed order, then the DataItem children, then the DataAttr children, and it
 * writes straight into the enclosing instance's fields and lists. The two lists are created
 * lazily, and the getters, the serializers and the unmarshaller all use the same list objects.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.ImpDataType;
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

// IMPLEMENTATION: ImpDataType
public class ImpDataTypeImpl
    implements ImpDataType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public final static Class version = (imp.xml.impl.JAXBVersion.class);
    /**
     * Each attribute value stays null until a setter or the unmarshaller assigns it. The
     * unmarshaller fills them in the order foreignTag, imp, seqNo, tag, target, time, type, and
     * serializeAttributes writes them in that same order.
     */
    protected String _Type;
    protected String _Time;
    /**
     * Both child lists stay null until first reached through _getDataAttr or _getDataItem. The
     * serializers treat null as an empty list and read the field directly, so serializing never
     * creates a list.
     */
    protected ListImpl _DataAttr;
    protected ListImpl _DataItem;
    protected String _Tag;
    protected String _SeqNo;
    protected String _Target;
    protected String _Imp;
    protected String _ForeignTag;
    
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ImpDataType.class;
    }
    
    public String getType() {
        return _Type;
    }
    
    public void setType(String value) {
        _Type = value;
    }
    
    public String getTime() {
        return _Time;
    }
    
    public void setTime(String value) {
        _Time = value;
    }
    
    /**
     * Builds the backing list on first use, so an instance with no DataAttr children never
     * allocates one. Every later call returns the same ListImpl object, so entries added through
     * the getter or the unmarshaller are the ones that get serialized.
     */
    protected ListImpl _getDataAttr() {
        if (_DataAttr == null) {
            _DataAttr = new ListImpl(new ArrayList());
        }
        return _DataAttr;
    }
    
    /**
     * Returns the object held in _DataAttr itself. There is no setter, so callers change the
     * DataAttr children by modifying this list.
     */
    public List getDataAttr() {
        return this._getDataAttr();
    }
    
    protected ListImpl _getDataItem() {
        if (_DataItem == null) {
            _DataItem = new ListImpl(new ArrayList());
        }
        return _DataItem;
    }
    
    /**
     * Same lazily created list as _getDataItem. Changes made through it are what serializeBody
     * writes as DataItem content.
     */
    public List getDataItem() {
        return this._getDataItem();
    }
    
    public String getTag() {
        return _Tag;
    }
    
    public void setTag(String value) {
        _Tag = value;
    }
    
    public String getSeqNo() {
        return _SeqNo;
    }
    
    public void setSeqNo(String value) {
        _SeqNo = value;
    }
    
    public String getTarget() {
        return _Target;
    }
    
    public void setTarget(String value) {
        _Target = value;
    }
    
    public String getImp() {
        return _Imp;
    }
    
    public void setImp(String value) {
        _Imp = value;
    }
    
    public String getForeignTag() {
        return _ForeignTag;
    }
    
    public void setForeignTag(String value) {
        _ForeignTag = value;
    }
    
    /**
     * Each call makes a fresh handler bound to this instance. Unmarshalling through it fills this
     * object's fields and lists instead of creating a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    /**
     * Writes the child content: every DataItem entry first, then every DataAttr entry, each in
     * list order. An entry that is an Element already carries its own element name, so only its
     * body is requested. Any other entry gets a DataItem or DataAttr wrapper element started here.
     * The wrapper then receives the entry's URIs, then endNamespaceDecls, then the entry's
     * attributes, then endAttributes, then its body and endElement, which is the order the
     * serializer needs.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The lengths are read from the fields, so a null list counts as zero and is left null.
        // The DataAttr index and length are computed here but used only after the DataItem loop
        // has finished.
        int len = ((_DataAttr == null)? 0 :_DataAttr.size());
        int idx1 = 0;
        int len1 = ((_DataItem == null)? 0 :_DataItem.size());
        // idx1 moves only inside the branches, exactly once per entry. For a list of two entries
        // it goes 0, 1, 2, and the loop stops when it equals len1.
        while (idx1!= len1) {
            // The lists are raw and hold Object, so each entry is cast to JAXBObject before being
            // handed to the serializer. An entry of any other type makes the cast throw
            // ClassCastException.
            if ((_DataItem.get(idx1) instanceof Element)) {
                context.childAsBody(((JAXBObject) _DataItem.get(idx1 ++)), "DataItem");
            } else {
                context.startElement("", "DataItem");
                // idx_1 and idx_2 are throwaway copies, so the URI and attribute calls read the
                // same entry that the body call reads next. Only the final childAsBody moves idx1
                // on. For example, at idx1 = 3 all three calls receive entry 3 and idx1 becomes 4.
                int idx_1 = idx1;
                context.childAsURIs(((JAXBObject) _DataItem.get(idx_1 ++)), "DataItem");
                context.endNamespaceDecls();
                int idx_2 = idx1;
                context.childAsAttributes(((JAXBObject) _DataItem.get(idx_2 ++)), "DataItem");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _DataItem.get(idx1 ++)), "DataItem");
                context.endElement();
            }
        }
        // Same pattern as the DataItem loop, using DataAttr as the wrapper name for entries that
        // are not Element.
        while (idx!= len) {
            if ((_DataAttr.get(idx) instanceof Element)) {
                context.childAsBody(((JAXBObject) _DataAttr.get(idx ++)), "DataAttr");
            } else {
                context.startElement("", "DataAttr");
                int idx_4 = idx;
                context.childAsURIs(((JAXBObject) _DataAttr.get(idx_4 ++)), "DataAttr");
                context.endNamespaceDecls();
                int idx_5 = idx;
                context.childAsAttributes(((JAXBObject) _DataAttr.get(idx_5 ++)), "DataAttr");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _DataAttr.get(idx ++)), "DataAttr");
                context.endElement();
            }
        }
    }
    
    /**
     * Emits this element's own attributes. All seven are written without a null check, in the
     * order foreignTag, imp, seqNo, tag, target, time, type. If converting one value fails, the
     * exception goes to Util.handlePrintConversionException and the remaining attributes are still
     * written.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_DataAttr == null)? 0 :_DataAttr.size());
        int idx1 = 0;
        int len1 = ((_DataItem == null)? 0 :_DataItem.size());
        context.startAttribute("", "foreignTag");
        try {
            context.text(((String) _ForeignTag), "ForeignTag");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        // endAttribute sits outside the try, so each startAttribute is matched by an endAttribute
        // even when text throws.
        context.endAttribute();
        context.startAttribute("", "imp");
        try {
            context.text(((String) _Imp), "Imp");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "seqNo");
        try {
            context.text(((String) _SeqNo), "SeqNo");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "tag");
        try {
            context.text(((String) _Tag), "Tag");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "target");
        try {
            context.text(((String) _Target), "Target");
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
        context.startAttribute("", "type");
        try {
            context.text(((String) _Type), "Type");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element entries contribute here, through childAsAttributes. Other entries are
        // skipped, because their attributes go on the wrapper element that serializeBody opens for
        // them. Skipping still advances the index: a list of Element, other, Element makes two
        // calls and ends with idx1 = 3.
        while (idx1!= len1) {
            if ((_DataItem.get(idx1) instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _DataItem.get(idx1 ++)), "DataItem");
            } else {
                idx1 += 1;
            }
        }
        while (idx!= len) {
            if ((_DataAttr.get(idx) instanceof Element)) {
                context.childAsAttributes(((JAXBObject) _DataAttr.get(idx ++)), "DataAttr");
            } else {
                idx += 1;
            }
        }
    }
    
    /**
     * Mirrors the attribute pass for namespace URIs. Element entries are forwarded through
     * childAsURIs in DataItem-then-DataAttr order. Other entries are left to serializeBody, which
     * declares their URIs inside their own wrapper.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = ((_DataAttr == null)? 0 :_DataAttr.size());
        int idx1 = 0;
        int len1 = ((_DataItem == null)? 0 :_DataItem.size());
        while (idx1!= len1) {
            if ((_DataItem.get(idx1) instanceof Element)) {
                context.childAsURIs(((JAXBObject) _DataItem.get(idx1 ++)), "DataItem");
            } else {
                idx1 += 1;
            }
        }
        while (idx!= len) {
            if ((_DataAttr.get(idx) instanceof Element)) {
                context.childAsURIs(((JAXBObject) _DataAttr.get(idx ++)), "DataAttr");
            } else {
                idx += 1;
            }
        }
    }
    
    /**
     * Reports ImpDataType as the public type this implementation stands for.
     */
    public Class getPrimaryInterface() {
        return ImpDataType.class;
    }
    
    /**
     * One grammar is shared by all instances. It is built on the first createRawValidator call and
     * reused after that.
     */
    private static Grammar schemaFragment;
    
    /**
     * The grammar is deserialized at most once while schemaFragment stays set. Each call then
     * wraps it in a new REDocumentDeclaration, so callers get separate declaration objects over
     * the same grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
                ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Event-driven reader for one element of this type, tracking its progress in the inherited
     * state field. States 0, 3, 6, 9, 12, 15 and 18 wait for foreignTag, imp, seqNo, tag, target,
     * time and type in turn. The two states after each of these follow an attribute that arrives
     * as separate enter, text and leave events. State 21 expects the first DataItem, state 24
     * follows a DataItem, and state 27 follows a DataAttr or the end of the DataItem run. States
     * 22/23 and 25/26 cover a DataItem or DataAttr element read through its label or name
     * attribute.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the shared unmarshalling context through the base class. The string
         * argument is passed to the base class unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------");
        }

        /**
         * Lets a caller start in the middle of the machine. The normal setup runs first through
         * this(context), and then state is overwritten. startState should be one of the states
         * handled below, or every event falls through to the base class.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills.
         */
        public Object owner() {
            return ImpDataTypeImpl.this;
        }

        /**
         * Before a child element can be handled, the current element's attributes must be taken.
         * Each attribute state looks its attribute up in the context, stores the text through an
         * eatText method and loops again, so one call can pass through all seven. A missing
         * attribute breaks out to super.enterElement instead of advancing. Example: with all seven
         * present and a DataItem child, the state goes 0, 3, 6, 9, 12, 15, 18, 21, and the child
         * is spawned in the same call.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "foreignTag");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "seqNo");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  15 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 21;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  21 :
                        // The names are compared with ==, which tests identity, so a match needs
                        // the context to pass the same String instances as these literals, for
                        // example interned names. A DataItem here spawns a DataItemImpl handler
                        // that returns this one to state 24 when done. Any other element in state
                        // 21 goes to the base class, so at least one DataItem must come before any
                        // DataAttr.
                        if (("DataItem" == ___local)&&("" == ___uri)) {
                            ImpDataTypeImpl.this._getDataItem().add(((DataItemImpl) spawnChildFromEnterElement((imp.xml.impl.DataItemImpl.class),24, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DataItem" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return ;
                        }
                        break outer;
                    case  27 :
                        // Each DataAttr spawns a DataAttrImpl child that returns to state 27, so
                        // any number of them can follow one another. An element that is not
                        // DataAttr ends this object, and revertToParentFromEnterElement hands the
                        // event back to the parent handler.
                        if (("DataAttr" == ___local)&&("" == ___uri)) {
                            ImpDataTypeImpl.this._getDataAttr().add(((DataAttrImpl) spawnChildFromEnterElement((imp.xml.impl.DataAttrImpl.class),27, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DataAttr" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  22 :
                        // State 22 is reached after a DataItem element's attributes were pushed
                        // onto the context. If label is among them, consumeAttribute processes it
                        // and the element event is re-sent to context.getCurrentHandler(), which
                        // can then be the child handler started in enterAttribute's state 22.
                        // Without label, the event goes to the base class.
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            break outer;
                        }
                    case  24 :
                        // After a DataItem, this state accepts another DataItem or the first
                        // DataAttr. Anything else moves to state 27 and reruns the loop, which
                        // then reverts to the parent.
                        if (("DataItem" == ___local)&&("" == ___uri)) {
                            ImpDataTypeImpl.this._getDataItem().add(((DataItemImpl) spawnChildFromEnterElement((imp.xml.impl.DataItemImpl.class),24, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DataItem" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 22;
                            return ;
                        }
                        if (("DataAttr" == ___local)&&("" == ___uri)) {
                            ImpDataTypeImpl.this._getDataAttr().add(((DataAttrImpl) spawnChildFromEnterElement((imp.xml.impl.DataAttrImpl.class),27, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("DataAttr" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 25;
                            return ;
                        }
                        state = 27;
                        continue outer;
                    case  25 :
                        // Same handling as state 22, but for a pushed DataAttr element and keyed
                        // on its name attribute.
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        } else {
                            break outer;
                        }
                    default:
                        break outer;
                }
            }
            // Reached only through break outer, which means the event does not fit the current
            // state; the base class decides how to report or handle it.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the tag attribute text as it is. The value is already a String, so no real
         * conversion happens, and any exception is passed to handleParseConversionException.
         * eatText2 through eatText7 do the same for seqNo, type, foreignTag, time, target and imp
         * respectively.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                ImpDataTypeImpl.this._Tag = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                ImpDataTypeImpl.this._SeqNo = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws SAXException
        {
            try {
                ImpDataTypeImpl.this._Type = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
            throws SAXException
        {
            try {
                ImpDataTypeImpl.this._ForeignTag = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try {
                ImpDataTypeImpl.this._Time = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try {
                ImpDataTypeImpl.this._Target = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try {
                ImpDataTypeImpl.this._Imp = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An element can end while attributes still wait in the context, for example one with no
         * children. So states 0 through 18 eat any pending attributes and continue, just as in
         * enterElement. State 23 or 26 marks the end of a DataItem or DataAttr element read
         * through its label or name attribute. There the attributes pushed in state 22 or 25 are
         * popped, and the handler returns to state 24 or 27.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  26 :
                        if (("DataAttr" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 27;
                            return ;
                        } else {
                            break outer;
                        }
                    case  22 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break outer;
                        }
                    case  0 :
                        attIdx = context.getAttribute("", "foreignTag");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  6 :
                        attIdx = context.getAttribute("", "seqNo");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  9 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  18 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 21;
                        } else {
                            break outer;
                        }
                        continue outer;
                    // Closing this element after its DataItem children passes through state 27,
                    // which hands the end event back to the parent handler. State 21 has no case
                    // here, so an end event before any DataItem reaches the base class.
                    case  24 :
                        state = 27;
                        continue outer;
                    case  27 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  23 :
                        if (("DataItem" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 24;
                            return ;
                        } else {
                            break outer;
                        }
                    case  25 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break outer;
                        }
                    case  15 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            break outer;
                        }
                        continue outer;
                    default:
                        break outer;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events rather than looked up in the context. In
         * an attribute state whose expected name matches, the state moves one step on (0 to 1, 3
         * to 4, and so on up to 18 to 19), and handleText then stores the value. A different name
         * breaks to the base class, so attributes arriving this way must come in the fixed order.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  6 :
                        if (("seqNo" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        } else {
                            break outer;
                        }
                    case  3 :
                        if (("imp" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        } else {
                            break outer;
                        }
                    case  22 :
                        // The label attribute of a pushed DataItem element starts a
                        // DataItemTypeImpl child that reads the rest of that element. The new
                        // entry is added to the DataItem list straight away, and this handler
                        // resumes in state 23.
                        if (("label" == ___local)&&("" == ___uri)) {
                            ImpDataTypeImpl.this._getDataItem().add(((DataItemTypeImpl) spawnChildFromEnterAttribute((imp.xml.impl.DataItemTypeImpl.class),23, ___uri, ___local, ___qname)));
                            return ;
                        } else {
                            break outer;
                        }
                    case  0 :
                        if (("foreignTag" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        } else {
                            break outer;
                        }
                    case  25 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            // Like state 22, but the name attribute starts a DataAttrTypeImpl
                            // child that goes into the DataAttr list, and this handler resumes in
                            // state 26.
                            ImpDataTypeImpl.this._getDataAttr().add(((DataAttrTypeImpl) spawnChildFromEnterAttribute((imp.xml.impl.DataAttrTypeImpl.class),26, ___uri, ___local, ___qname)));
                            return ;
                        } else {
                            break outer;
                        }
                    case  15 :
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        } else {
                            break outer;
                        }
                    case  9 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        } else {
                            break outer;
                        }
                    case  12 :
                        if (("target" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        } else {
                            break outer;
                        }
                    case  18 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        } else {
                            break outer;
                        }
                    // Once the DataItem run is over, an attribute event moves the machine to state
                    // 27, which hands the event back to the parent.
                    case  24 :
                        state = 27;
                        continue outer;
                    case  27 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break outer;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8, 11, 14, 17 and 20 close an attribute whose text was stored in handleText
         * and move to the next attribute's state (2 to 3, 5 to 6, up to 20 to 21). Each checks
         * that the closing name matches the one opened. The other attribute states again eat
         * values already waiting in the context. States 22 and 25 forward the event to the current
         * handler after consuming label or name.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  27 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  9 :
                        attIdx = context.getAttribute("", "tag");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 12;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  12 :
                        attIdx = context.getAttribute("", "target");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 15;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  25 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break outer;
                        }
                    case  18 :
                        attIdx = context.getAttribute("", "type");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 21;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  24 :
                        state = 27;
                        continue outer;
                    case  3 :
                        attIdx = context.getAttribute("", "imp");
                        if (attIdx >= 0) {
                            eatText7(context.eatAttribute(attIdx));
                            state = 6;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  22 :
                        attIdx = context.getAttribute("", "label");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        } else {
                            break outer;
                        }
                    case  17 :
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        } else {
                            break outer;
                        }
                    case  0 :
                        attIdx = context.getAttribute("", "foreignTag");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 3;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  2 :
                        if (("foreignTag" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        } else {
                            break outer;
                        }
                    case  14 :
                        if (("target" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        } else {
                            break outer;
                        }
                    case  20 :
                        if (("type" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        } else {
                            break outer;
                        }
                    case  15 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 18;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  8 :
                        if (("seqNo" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        } else {
                            break outer;
                        }
                    case  6 :
                        attIdx = context.getAttribute("", "seqNo");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 9;
                        } else {
                            break outer;
                        }
                        continue outer;
                    case  11 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        } else {
                            break outer;
                        }
                    case  5 :
                        if (("imp" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        } else {
                            break outer;
                        }
                    default:
                        break outer;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text is used in three ways. In states 1, 4, 7, 10, 13, 16 and 19 it is the value of the
         * attribute just opened and is stored into foreignTag, imp, seqNo, tag, target, time and
         * type respectively. In the waiting states, pending context attributes are eaten first and
         * the loop repeats with the same text. After the children, the text is handed to the
         * parent. Unlike the other event methods, text that matches no state returns quietly
         * instead of reaching the base class.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  9 :
                            attIdx = context.getAttribute("", "tag");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 12;
                            } else {
                                return ;
                            }
                            continue outer;
                        // Example: for the events enterAttribute imp, text, leaveAttribute imp,
                        // the state moves from 3 to 4, then this case stores the text in _Imp and
                        // moves to 5, and then leaveAttribute moves it to 6.
                        case  4 :
                            eatText7(value);
                            state = 5;
                            return ;
                        case  25 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // The text goes to whichever handler is current after
                                // consumeAttribute, which can be the child started for the name
                                // attribute.
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                return ;
                            }
                        case  1 :
                            eatText4(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "imp");
                            if (attIdx >= 0) {
                                eatText7(context.eatAttribute(attIdx));
                                state = 6;
                            } else {
                                return ;
                            }
                            continue outer;
                        case  6 :
                            attIdx = context.getAttribute("", "seqNo");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 9;
                            } else {
                                return ;
                            }
                            continue outer;
                        case  22 :
                            attIdx = context.getAttribute("", "label");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                // As in state 25, the text is forwarded to the current handler
                                // once label has been consumed.
                                context.getCurrentHandler().text(value);
                                return ;
                            } else {
                                return ;
                            }
                        case  16 :
                            eatText5(value);
                            state = 17;
                            return ;
                        case  7 :
                            eatText2(value);
                            state = 8;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "target");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                                state = 15;
                            } else {
                                return ;
                            }
                            continue outer;
                        case  18 :
                            attIdx = context.getAttribute("", "type");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 21;
                            } else {
                                return ;
                            }
                            continue outer;
                        case  27 :
                            // Text that arrives after the DataAttr run belongs to the parent
                            // element, so it is handed back along with control.
                            revertToParentFromText(value);
                            return;
                        case  24 :
                            state = 27;
                            continue outer;
                        case  0 :
                            attIdx = context.getAttribute("", "foreignTag");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 3;
                            } else {
                                return ;
                            }
                            continue outer;
                        case  15 :
                            attIdx = context.getAttribute("", "time");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 18;
                            } else {
                                return ;
                            }
                            continue outer;
                        case  13 :
                            eatText6(value);
                            state = 14;
                            return ;
                        case  10 :
                            eatText1(value);
                            state = 11;
                            return ;
                        case  19 :
                            eatText3(value);
                            state = 20;
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from any eatText call or forwarded handler is passed,
                // together with the offending text, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
