/*
 * Holds six string statistics for one service class and converts them to and from XML attributes
 * with no child content. Getters and setters read and write the fields directly.
 * serializeAttributes writes the fields out as unqualified attributes. The inner Unmarshaller
 * fills the same fields from parse events, moving a numbered state through the attributes in a
 * fixed order before handing control back to its parent handler. Class objects and the schema
 * grammar are looked up on first use and kept in static fields shared by all instances.
 */
package imp.xml.pecan.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.pecan.LspStatsPerClassType;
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

/**
 * Each value lives in one protected String field that stays null until a setter or the
 * unmarshaller assigns it; the serializer uses null to mean the attribute is absent.
 */
public class LspStatsPerClassTypeImpl implements LspStatsPerClassType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

    /**
     * Resolved once, when the class is initialised, through the same lazy cache pattern as the
     * primary interface; loadClass turns a missing class into an error here, so initialisation
     * fails if the version class is absent.
     */
    public final static Class version = (imp.xml.pecan.impl.LspStatsPerClassTypeImpl.jaxbVersionClass == null)?(imp.xml.pecan.impl.LspStatsPerClassTypeImpl.jaxbVersionClass = imp.xml.pecan.impl.LspStatsPerClassTypeImpl.loadClass("imp.xml.pecan.impl.JAXBVersion")):imp.xml.pecan.impl.LspStatsPerClassTypeImpl.jaxbVersionClass;
    /**
     * Each of these six fields backs one attribute of the same name in lower-camel form, for
     * example _SrvClass maps to srvClass; no conversion is applied, so whatever text was read is
     * stored as is.
     */
    protected String _Time;
    protected String _Loss;
    protected String _Delay;
    protected String _Util;
    protected String _SrvClass;
    protected String _Rate;
    /**
     * Filled on the first createRawValidator call and reused afterwards by every instance.
     */
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    /**
     * Lazily filled by both PRIMARY_INTERFACE_CLASS and getPrimaryInterface, which share this
     * single cache.
     */
    static Class primaryInterfaceClass;

    /**
     * Returns the interface class this implementation stands for, loading it by name on first call
     * and returning the cached object afterwards.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((imp.xml.pecan.impl.LspStatsPerClassTypeImpl.primaryInterfaceClass == null)?(imp.xml.pecan.impl.LspStatsPerClassTypeImpl.primaryInterfaceClass = imp.xml.pecan.impl.LspStatsPerClassTypeImpl.loadClass("imp.xml.pecan.LspStatsPerClassType")):imp.xml.pecan.impl.LspStatsPerClassTypeImpl.primaryInterfaceClass);
    }

    public String getTime() {
        return this._Time;
    }

    public void setTime(String value) {
        this._Time = value;
    }

    public String getLoss() {
        return this._Loss;
    }

    public void setLoss(String value) {
        this._Loss = value;
    }

    public String getDelay() {
        return this._Delay;
    }

    public void setDelay(String value) {
        this._Delay = value;
    }

    public String getUtil() {
        return this._Util;
    }

    public void setUtil(String value) {
        this._Util = value;
    }

    public String getSrvClass() {
        return this._SrvClass;
    }

    public void setSrvClass(String value) {
        this._SrvClass = value;
    }

    public String getRate() {
        return this._Rate;
    }

    public void setRate(String value) {
        this._Rate = value;
    }

    /**
     * Each call builds a fresh handler that starts in state 0 and writes into this instance, so
     * one unmarshaller should not be reused across elements.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new imp.xml.pecan.impl.LspStatsPerClassTypeImpl.Unmarshaller(context);
    }

    /**
     * Left empty because every value is carried as an attribute; the element has no child elements
     * or text to write.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes are written in alphabetical order. delay, loss, rate and util are skipped when
     * null, but srvClass and time are emitted even when their fields are null. Any exception from
     * converting a value to text is passed to Util.handlePrintConversionException instead of
     * stopping the whole element. The second argument to text names the field for that reporting.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // Optional attribute: a null field means nothing is written, not an empty attribute.
        if (this._Delay!= null) {
            context.startAttribute("", "delay");
            try {
                context.text(this._Delay, "Delay");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._Loss!= null) {
            context.startAttribute("", "loss");
            try {
                context.text(this._Loss, "Loss");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (this._Rate!= null) {
            context.startAttribute("", "rate");
            try {
                context.text(this._Rate, "Rate");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // No null check here: srvClass is written even when unset, unlike the optional attributes
        // above.
        context.startAttribute("", "srvClass");
        try {
            context.text(this._SrvClass, "SrvClass");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // time is unconditional too, matching the unmarshaller, which does not skip past this
        // attribute when it is absent.
        context.startAttribute("", "time");
        try {
            context.text(this._Time, "Time");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Optional like delay; written last to keep alphabetical order.
        if (this._Util!= null) {
            context.startAttribute("", "util");
            try {
                context.text(this._Util, "Util");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty because all attributes use the empty namespace, so there are no namespace URIs to
     * declare.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, exposed publicly so the runtime can map this
     * implementation back to its interface.
     */
    public Class getPrimaryInterface() {
        return ((imp.xml.pecan.impl.LspStatsPerClassTypeImpl.primaryInterfaceClass == null)?(imp.xml.pecan.impl.LspStatsPerClassTypeImpl.primaryInterfaceClass = imp.xml.pecan.impl.LspStatsPerClassTypeImpl.loadClass("imp.xml.pecan.LspStatsPerClassType")):imp.xml.pecan.impl.LspStatsPerClassTypeImpl.primaryInterfaceClass);
    }

    /**
     * Builds a validator over this type's schema fragment. The grammar is deserialized only once
     * and then cached; a new REDocumentDeclaration wraps it on each call, so validators are not
     * shared between callers.
     */
    public DocumentDeclaration createRawValidator() {
        // Only the first call pays for deserialization; later calls find the cached grammar.
        if (imp.xml.pecan.impl.LspStatsPerClassTypeImpl.schemaFragment == null) {
            imp.xml.pecan.impl.LspStatsPerClassTypeImpl.schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(imp.xml.pecan.impl.LspStatsPerClassTypeImpl.schemaFragment);
    }

    /**
     * Resolves a class by name using Class.forName, so the lookup uses the class loader of this
     * class.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converted to an Error so callers, including the static initialiser of version, need
            // not declare or catch a checked exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine reading the delay, loss, rate, srvClass, time and util attributes in that order.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0, before the delay attribute, which is where every new handler begins.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------");
        }

        /**
         * Lets a handler resume part way through the attribute sequence; the state is set after
         * the base constructor so it overrides the default start.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Gives the runtime the enclosing instance, the object whose fields the eatText methods
         * fill.
         */
        public Object owner() {
            return LspStatsPerClassTypeImpl.this;
        }

        /**
         * States come in groups of three per attribute: delay 0 to 2, loss 3 to 5, rate 6 to 8,
         * srvClass 9 to 11, time 12 to 14, util 15 to 17, and 18 when all are done. Here only the
         * base state of each group is handled, pulling the value from the attributes attached to
         * the element. Example with only srvClass and time present: 0 to 3 to 6 to 9 (none of the
         * first three found), srvClass read and state 12, time read and state 15, util absent and
         * state 18, then control returns to the parent.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            LOOP:
            do {
                // The loop runs until it reaches a state where it must stop, either handing
                // control to the parent at 18 or dropping to the superclass handler.
                switch (state) {
                    default:
                        break LOOP;
                    // Every attribute has been handled, so the event belongs to the enclosing
                    // handler and is passed on to it.
                    case  18 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    // srvClass is required: if it is missing, the loop breaks to the superclass
                    // handler instead of moving on to time.
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue LOOP;
                        }
                        // Reached with srvClass missing; state stays at 9.
                        break LOOP;
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 15;
                            continue LOOP;
                        }
                        break LOOP;
                    // rate is optional, so state 9 follows whether or not the attribute exists;
                    // the value is only stored when getAttribute finds an index of zero or more.
                    case  6 :
                        attIdx = context.getAttribute("", "rate");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue LOOP;
                        }
                        // Skipping an absent optional attribute leaves its field as it was, which
                        // is null for a fresh object.
                        state = 9;
                        continue LOOP;
                    case  3 :
                        attIdx = context.getAttribute("", "loss");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue LOOP;
                        }
                        state = 6;
                        continue LOOP;
                    case  0 :
                        attIdx = context.getAttribute("", "delay");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    case  15 :
                        attIdx = context.getAttribute("", "util");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 18;
                            continue LOOP;
                        }
                        state = 18;
                        continue LOOP;
                }
            } while (true);
            // Reached only when a required attribute is missing or the state is not a base state;
            // the superclass decides what that event means.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores rate. The numbering of the eatText methods does not follow reading order: 1 rate,
         * 2 srvClass, 3 delay, 4 loss, 5 time, 6 util. The cast cannot fail for a String, but
         * conversion errors are still routed to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                LspStatsPerClassTypeImpl.this._Rate = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores srvClass, from either an element attribute or attribute text in state 10.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try {
                LspStatsPerClassTypeImpl.this._SrvClass = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores delay; called from base state 0 or from text in state 1.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try {
                LspStatsPerClassTypeImpl.this._Delay = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores loss; called from base state 3 or from text in state 4.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try {
                LspStatsPerClassTypeImpl.this._Loss = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores time; called from base state 12 or from text in state 13.
         */
        private void eatText5(String value)
            throws SAXException
        {
            try {
                LspStatsPerClassTypeImpl.this._Time = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores util, the last attribute; called from base state 15 or from text in state 16, and
         * its state moves toward 18.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                LspStatsPerClassTypeImpl.this._Util = ((String)value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Has the same transitions as enterElement: reaching the end of the element first drains
         * any remaining attributes in order, so an element with no content still fills its fields
         * before control returns to the parent at state 18.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            LOOP:
            do {
                switch (state) {
                    default:
                        break LOOP;
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue LOOP;
                        }
                        break LOOP;
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 15;
                            continue LOOP;
                        }
                        break LOOP;
                    case  6 :
                        attIdx = context.getAttribute("", "rate");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue LOOP;
                        }
                        state = 9;
                        continue LOOP;
                    case  3 :
                        attIdx = context.getAttribute("", "loss");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue LOOP;
                        }
                        state = 6;
                        continue LOOP;
                    case  0 :
                        attIdx = context.getAttribute("", "delay");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    case  15 :
                        attIdx = context.getAttribute("", "util");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 18;
                            continue LOOP;
                        }
                        state = 18;
                        continue LOOP;
                }
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attributes delivered as separate events instead of on the element. The names are
         * compared with ==, so the caller must pass interned strings. A matching name moves to the
         * "inside attribute" state (base plus one) and returns to wait for its text. A
         * non-matching name skips past optional attributes. Example: loss arriving at state 0
         * fails the delay test, moves to 3, matches, and the state becomes 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            LOOP:
            do {
                switch (state) {
                    default:
                        break LOOP;
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  12 :
                        // time is required: any other attribute here breaks to the superclass
                        // rather than skipping ahead.
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return;
                        }
                        break LOOP;
                    case  9 :
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return;
                        }
                        break LOOP;
                    // A different attribute here means rate was absent, so the state moves on to 9
                    // and tests srvClass against the same event.
                    case  6 :
                        if (("rate" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return;
                        }
                        state = 9;
                        continue LOOP;
                    case  3 :
                        if (("loss" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        state = 6;
                        continue LOOP;
                    case  0 :
                        if (("delay" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return;
                        }
                        state = 3;
                        continue LOOP;
                    case  15 :
                        if (("util" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return;
                        }
                        state = 18;
                        continue LOOP;
                }
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * States 2, 5, 8, 11, 14 and 17 mean a value has been read; the matching leave event
         * closes that attribute and moves to the next group's base state. At base states, leaving
         * an attribute also drains any pending attributes in the same order as enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            LOOP:
            do {
                switch (state) {
                    default:
                        break LOOP;
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // The end of the time attribute leads to state 15, where util may still
                    // follow.
                    case  14 :
                        if (("time" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return;
                        }
                        break LOOP;
                    case  11 :
                        if (("srvClass" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return;
                        }
                        break LOOP;
                    case  8 :
                        if (("rate" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return;
                        }
                        break LOOP;
                    case  5 :
                        if (("loss" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return;
                        }
                        break LOOP;
                    case  17 :
                        if (("util" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return;
                        }
                        break LOOP;
                    // Base states reached here come from an earlier skip; pending element
                    // attributes are still pulled in before anything else.
                    case  0 :
                        attIdx = context.getAttribute("", "delay");
                        if (attIdx >= 0) {
                            eatText3(context.eatAttribute(attIdx));
                            state = 3;
                            continue LOOP;
                        }
                        state = 3;
                        continue LOOP;
                    case  2 :
                        if (("delay" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return;
                        }
                        break LOOP;
                    case  3 :
                        attIdx = context.getAttribute("", "loss");
                        if (attIdx >= 0) {
                            eatText4(context.eatAttribute(attIdx));
                            state = 6;
                            continue LOOP;
                        }
                        state = 6;
                        continue LOOP;
                    case  12 :
                        attIdx = context.getAttribute("", "time");
                        if (attIdx >= 0) {
                            eatText5(context.eatAttribute(attIdx));
                            state = 15;
                            continue LOOP;
                        }
                        break LOOP;
                    case  9 :
                        attIdx = context.getAttribute("", "srvClass");
                        if (attIdx >= 0) {
                            eatText2(context.eatAttribute(attIdx));
                            state = 12;
                            continue LOOP;
                        }
                        break LOOP;
                    case  6 :
                        attIdx = context.getAttribute("", "rate");
                        if (attIdx >= 0) {
                            eatText1(context.eatAttribute(attIdx));
                            state = 9;
                            continue LOOP;
                        }
                        state = 9;
                        continue LOOP;
                    case  15 :
                        attIdx = context.getAttribute("", "util");
                        if (attIdx >= 0) {
                            eatText6(context.eatAttribute(attIdx));
                            state = 18;
                            continue LOOP;
                        }
                        state = 18;
                        continue LOOP;
                }
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in an inside state (1, 4, 7, 10, 13, 16) is the attribute value: it is stored and
         * the state moves to base plus two to await leaveAttribute. At base states, pending
         * element attributes are drained first. Any RuntimeException is passed to
         * handleUnexpectedTextException with the text that caused it.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                LOOP:
                do {
                    switch (state) {
                        default:
                            break LOOP;
                        case  18 :
                            revertToParentFromText(value);
                            return;
                        case  0 :
                            attIdx = context.getAttribute("", "delay");
                            if (attIdx >= 0) {
                                eatText3(context.eatAttribute(attIdx));
                                state = 3;
                                continue LOOP;
                            }
                            state = 3;
                            continue LOOP;
                        case  3 :
                            attIdx = context.getAttribute("", "loss");
                            if (attIdx >= 0) {
                                eatText4(context.eatAttribute(attIdx));
                                state = 6;
                                continue LOOP;
                            }
                            state = 6;
                            continue LOOP;
                        case  12 :
                            attIdx = context.getAttribute("", "time");
                            if (attIdx >= 0) {
                                eatText5(context.eatAttribute(attIdx));
                                state = 15;
                                continue LOOP;
                            }
                            // With time missing, the text is neither stored nor passed on, and the
                            // state stays at 12.
                            return;
                        case  9 :
                            attIdx = context.getAttribute("", "srvClass");
                            if (attIdx >= 0) {
                                eatText2(context.eatAttribute(attIdx));
                                state = 12;
                                continue LOOP;
                            }
                            // Likewise for a missing srvClass: the method returns and the state
                            // stays at 9.
                            return;
                        case  6 :
                            attIdx = context.getAttribute("", "rate");
                            if (attIdx >= 0) {
                                eatText1(context.eatAttribute(attIdx));
                                state = 9;
                                continue LOOP;
                            }
                            state = 9;
                            continue LOOP;
                        // Text inside the delay attribute: for example, the value 5 is stored in
                        // _Delay, then state 2 waits for the delay leave event.
                        case  1 :
                            eatText3(value);
                            state = 2;
                            return;
                        case  15 :
                            attIdx = context.getAttribute("", "util");
                            if (attIdx >= 0) {
                                eatText6(context.eatAttribute(attIdx));
                                state = 18;
                                continue LOOP;
                            }
                            state = 18;
                            continue LOOP;
                        case  13 :
                            eatText5(value);
                            state = 14;
                            return;
                        case  16 :
                            eatText6(value);
                            state = 17;
                            return;
                        case  4 :
                            eatText4(value);
                            state = 5;
                            return;
                        case  10 :
                            eatText2(value);
                            state = 11;
                            return;
                        case  7 :
                            eatText1(value);
                            state = 8;
                            return;
                    }
                } while (true);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught here; SAXException from the eatText methods
                // propagates to the caller unchanged.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
