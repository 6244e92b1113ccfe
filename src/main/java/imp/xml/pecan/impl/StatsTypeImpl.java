/*
 * Holds two lists of child objects, IntfStats and LspStats, and converts them to and from XML.
 * Both lists are created on first access, and the nested Unmarshaller fills them through the same
 * lazy getters that callers use. Serialization writes every IntfStats entry and then every
 * LspStats entry. Each entry is written either as a self-describing javax.xml.bind.Element or
 * inside a wrapper element named after its list. The Unmarshaller is a state machine fed by parse
 * events: states 0 to 2 walk the IntfStats-then-LspStats sequence, and states 5/6 and 3/4 handle
 * wrapper elements whose content starts with an attribute.
 */
package imp.xml.pecan.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import imp.xml.pecan.StatsType;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays four runtime roles: unmarshalling through createUnmarshaller, writing through
 * serializeURIs, serializeAttributes and serializeBody, and validation through createRawValidator.
 */
public class StatsTypeImpl implements StatsType, JAXBObject, imp.xml.pecan.impl.runtime.UnmarshallableObject, imp.xml.pecan.impl.runtime.XMLSerializable, imp.xml.pecan.impl.runtime.ValidatableObject {

    /**
     * Stays null until _getIntfStats first runs, and every serializer counts a null list as size
     * 0, so an untouched instance writes nothing for it. Entries may be Element instances or other
     * JAXBObjects, and the serializers choose the output form per entry.
     */
    protected ListImpl _IntfStats;
    /**
     * Same rules as _IntfStats; the Unmarshaller adds both LspStatsImpl and LspStatsTypeImpl
     * objects here.
     */
    protected ListImpl _LspStats;

    /**
     * Returns the stored list object itself, so entries a caller adds through it are what
     * serializeBody later writes.
     */
    public List getIntfStats() {
        return _getIntfStats();
    }

    /**
     * Creates the list only once; later calls return the same instance, so additions made by
     * successive unmarshalling events accumulate in one list.
     */
    protected ListImpl _getIntfStats() {
        if (_IntfStats == null) {
            _IntfStats = new ListImpl(new ArrayList());
        }
        return _IntfStats;
    }

    /**
     * Returns the stored LspStats list object itself, in the same way as getIntfStats.
     */
    public List getLspStats() {
        return _getLspStats();
    }

    /**
     * Lazy creation works as in _getIntfStats.
     */
    protected ListImpl _getLspStats() {
        if (_LspStats == null) {
            _LspStats = new ListImpl(new ArrayList());
        }
        return _LspStats;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so whatever it parses lands in
     * this object's lists.
     */
    public imp.xml.pecan.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * For a non-Element entry, the wrapper is written in a fixed order: start tag, the child's
     * namespace URIs, end of namespace declarations, the child's attributes, end of attributes,
     * the child's body, end tag.
     */
    public void serializeBody(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        // Sizes are read once, before the loops; a null list gives 0, so its loop never runs and
        // the null field is never dereferenced.
        final int length = ((this._IntfStats) == null) ? 0 :this._IntfStats.size();
        int idx1 = 0;
        final int length1 = ((this._LspStats) == null) ? 0 :this._LspStats.size();
        // Worked example: list [E, p], where E is an Element and p is not. At idx 0, only E's body
        // is written. At idx 1, an IntfStats wrapper holds p's URIs, attributes and body. At idx 2
        // the loop stops.
        while (idx!= length) {
            if ((this._IntfStats.get(idx))instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) this._IntfStats.get(idx++)), "IntfStats");
                continue;
            }
            context.startElement("", "IntfStats");
            // idx_0 and idx_1 are throwaway copies, so all three child calls read the same entry
            // and idx advances exactly once, at the body call.
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) this._IntfStats.get(idx_0++)), "IntfStats");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) this._IntfStats.get(idx_1++)), "IntfStats");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._IntfStats.get(idx++)), "IntfStats");
            context.endElement();
        }
        // LspStats entries always follow all IntfStats entries, so output is grouped by list
        // whatever order the input had.
        while (idx1 != length1) {
            if ((this._LspStats.get(idx1))instanceof javax.xml.bind.Element) {
                context.childAsBody(((JAXBObject) this._LspStats.get(idx1++)), "LspStats");
                continue;
            }
            context.startElement("", "LspStats");
            int idx_3 = idx1;
            context.childAsURIs(((JAXBObject) this._LspStats.get(idx_3++)), "LspStats");
            context.endNamespaceDecls();
            int idx_4 = idx1;
            context.childAsAttributes(((JAXBObject) this._LspStats.get(idx_4++)), "LspStats");
            context.endAttributes();
            context.childAsBody(((JAXBObject) this._LspStats.get(idx1++)), "LspStats");
            context.endElement();
        }
    }

    /**
     * Only Element entries give attributes at this level; the attributes of wrapped entries are
     * written inside their own wrapper by serializeBody.
     */
    public void serializeAttributes(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        final int length = ((this._IntfStats) == null) ? 0 :this._IntfStats.size();
        int idx1 = 0;
        final int length1 = ((this._LspStats) == null) ? 0 :this._LspStats.size();
        // The guarding if plus do-while acts as a plain while loop; both branches advance idx by
        // one, so the loop ends at length.
        if (idx!= length) {
            do {
                if ((this._IntfStats.get(idx))instanceof javax.xml.bind.Element) {
                    context.childAsAttributes(((JAXBObject) this._IntfStats.get(idx++)), "IntfStats");
                } else {
                    ++idx;
                }
            } while (idx!= length);
        }
        if (idx1 != length1) {
            do {
                if ((this._LspStats.get(idx1))instanceof javax.xml.bind.Element) {
                    context.childAsAttributes(((JAXBObject) this._LspStats.get(idx1++)), "LspStats");
                } else {
                    ++idx1;
                }
            } while (idx1 != length1);
        }
    }

    /**
     * Follows the same pattern as serializeAttributes: only Element entries give namespace URIs
     * here, and wrapped entries give theirs inside serializeBody.
     */
    public void serializeURIs(imp.xml.pecan.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        final int length = ((this._IntfStats) == null) ? 0 :this._IntfStats.size();
        int idx1 = 0;
        final int length1 = ((this._LspStats) == null) ? 0 :this._LspStats.size();
        if (idx!= length) {
            do {
                if ((this._IntfStats.get(idx))instanceof javax.xml.bind.Element) {
                    context.childAsURIs(((JAXBObject) this._IntfStats.get(idx++)), "IntfStats");
                } else {
                    ++idx;
                }
            } while (idx!= length);
        }
        if (idx1 != length1) {
            do {
                if ((this._LspStats.get(idx1))instanceof javax.xml.bind.Element) {
                    context.childAsURIs(((JAXBObject) this._LspStats.get(idx1++)), "LspStats");
                } else {
                    ++idx1;
                }
            } while (idx1 != length1);
        }
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return imp.xml.pecan.StatsType.class;
    }

    /**
     * returns the interface that this implementation implements.
     * 
     */
    public Class getPrimaryInterface() {
        return imp.xml.pecan.StatsType.class;
    }

    /**
     * Deserializes the grammar on the first call and keeps it in the static schemaFragment; every
     * call then wraps that shared grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
                (""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public static final Class version = (imp.xml.pecan.impl.JAXBVersion.class);
    /**
     * Shared by all instances of this class; it stays null until createRawValidator first runs.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * State 0 is the start, state 1 accepts IntfStats entries, and state 2 accepts LspStats
     * entries. States 5 and 3 are inside an IntfStats or LspStats wrapper waiting for its
     * attribute. States 6 and 4 are reached only through the numbers passed to
     * spawnChildFromEnterAttribute, and they wait for the wrapper's end tag.
     */
    public class Unmarshaller
        extends imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the handler in a given state rather than the default one.
         */
        protected Unmarshaller(imp.xml.pecan.impl.runtime.UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * The enclosing object is the one whose lists receive every child this handler creates.
         */
        public Object owner() {
            return StatsTypeImpl.this;
        }

        /**
         * Worked example: in state 0, a LspStats element matches nothing in case 0, so the state
         * becomes 1 and the loop repeats. Case 1 then matches it and appends an LspStatsImpl. An
         * unknown element goes 0 to 1 to 2 and is handed back to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            // a state change re-dispatches the same event in the new state
            while (true) {
                switch (state) {
                    case  0:
                        if (("IntfStats" == ___local)&&("" == ___uri)) {
                            // The child built from the element is appended to the IntfStats list;
                            // the 1 passed along is the state that accepts further IntfStats
                            // entries.
                            StatsTypeImpl.this._getIntfStats().add(((imp.xml.pecan.impl.IntfStatsImpl) spawnChildFromEnterElement(((imp.xml.pecan.impl.IntfStatsImpl.class)), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IntfStats" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Nothing matched, so IntfStats entries are finished; the loop moves to
                        // state 1 and re-checks the same element.
                        state = 1;
                        continue;
                    case  1:
                        if (("IntfStats" == ___local)&&("" == ___uri)) {
                            StatsTypeImpl.this._getIntfStats().add(((imp.xml.pecan.impl.IntfStatsImpl) spawnChildFromEnterElement(((imp.xml.pecan.impl.IntfStatsImpl.class)), 1, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("IntfStats" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // LspStats is accepted in state 1 as well, so an input with no IntfStats
                        // entries still parses; the 2 passed along closes off further IntfStats.
                        if (("LspStats" == ___local)&&("" == ___uri)) {
                            StatsTypeImpl.this._getLspStats().add(((imp.xml.pecan.impl.LspStatsImpl) spawnChildFromEnterElement(((imp.xml.pecan.impl.LspStatsImpl.class)), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("LspStats" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 3;
                            return ;
                        }
                        // After state 1, only LspStats entries or the end of this content can
                        // follow.
                        state = 2;
                        continue;
                    case  2:
                        if (("LspStats" == ___local)&&("" == ___uri)) {
                            StatsTypeImpl.this._getLspStats().add(((imp.xml.pecan.impl.LspStatsImpl) spawnChildFromEnterElement(((imp.xml.pecan.impl.LspStatsImpl.class)), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("LspStats" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 3;
                            return ;
                        }
                        // An element that is not LspStats ends this object's content, and the
                        // parent handler receives the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    // Saved attributes that still hold node have that attribute consumed, and the
                    // same event is re-sent to the handler the context then reports as current.
                    // Without node, the event falls through to the base class.
                    case  5:
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            // Returning here keeps the base class from handling the event a second
                            // time.
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    // egressNode is checked before ingressNode; enterAttribute treats the two the
                    // same way.
                    case  3:
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                // Reached for unmatched events in states 3 to 6 and in any unknown state.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * An end tag in state 0 or 1 moves forward the same way enterElement does, and in state 2
         * it ends this object's content.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        state = 1;
                        continue;
                    case  1:
                        state = 2;
                        continue;
                    case  2:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    // The closing IntfStats tag pops the attributes pushed on entry and returns to
                    // state 1, so more IntfStats entries may follow.
                    case  6:
                        if (("IntfStats" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 1;
                            return ;
                        }
                        break;
                    // The closing LspStats tag returns to state 2, so only more LspStats entries
                    // may follow.
                    case  4:
                        if (("LspStats" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 2;
                            return ;
                        }
                        break;
                    case  5:
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attribute events create the children for wrapped entries, so each list can hold
         * element-created and attribute-created objects of different classes.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  0:
                        state = 1;
                        continue;
                    case  1:
                        state = 2;
                        continue;
                    case  2:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    // The node attribute inside an IntfStats wrapper appends an IntfStatsTypeImpl;
                    // passing 6 puts the handler in the state that waits for the wrapper's end
                    // tag.
                    case  5:
                        if (("node" == ___local)&&("" == ___uri)) {
                            StatsTypeImpl.this._getIntfStats().add(((imp.xml.pecan.impl.IntfStatsTypeImpl) spawnChildFromEnterAttribute(((imp.xml.pecan.impl.IntfStatsTypeImpl.class)), 6, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  3:
                        // Either LspStats attribute creates the same LspStatsTypeImpl and passes
                        // 4.
                        if (("egressNode" == ___local)&&("" == ___uri)) {
                            StatsTypeImpl.this._getLspStats().add(((imp.xml.pecan.impl.LspStatsTypeImpl) spawnChildFromEnterAttribute(((imp.xml.pecan.impl.LspStatsTypeImpl.class)), 4, ___uri, ___local, ___qname)));
                            return ;
                        }
                        // Handled the same way as egressNode.
                        if (("ingressNode" == ___local)&&("" == ___uri)) {
                            StatsTypeImpl.this._getLspStats().add(((imp.xml.pecan.impl.LspStatsTypeImpl) spawnChildFromEnterAttribute(((imp.xml.pecan.impl.LspStatsTypeImpl.class)), 4, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Follows the same pattern as leaveElement, except that states 6 and 4 have no case here,
         * so those events go to the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        state = 1;
                        continue;
                    case  1:
                        state = 2;
                        continue;
                    case  2:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5:
                        attIdx = context.getAttribute("", "node");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  3:
                        attIdx = context.getAttribute("", "egressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "ingressNode");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Unlike the other event methods, text that matches nothing in states 3 to 6, or in an
         * unknown state, ends at the final return and never reaches the base class.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            // Any RuntimeException raised while routing the text is passed, together with the
            // text, to handleUnexpectedTextException.
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  0:
                            state = 1;
                            continue;
                        case  1:
                            state = 2;
                            continue;
                        case  2:
                            revertToParentFromText(value);
                            return ;
                        case  5:
                            attIdx = context.getAttribute("", "node");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        case  3:
                            attIdx = context.getAttribute("", "egressNode");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "ingressNode");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            break;
                        default:
                            break;
                    }
                    // Unmatched text is dropped here, with no call to the base class.
                    return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
