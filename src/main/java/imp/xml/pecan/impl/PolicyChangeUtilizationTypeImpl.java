/*
 * Holds a list of PolicyChangeClass children and converts it to and from XML. Writing goes through
 * an XMLSerializer in three passes: namespace URIs, then attributes, then body. Reading is done by
 * the inner Unmarshaller, a state machine driven by parse events. It appends each parsed child to
 * the same lazily created list that getPolicyChangeClass exposes. Class objects for the child
 * types are loaded by name on first use and cached in static fields shared by all instances.
 */
package imp.xml.pecan.impl;

import imp.xml.pecan.PolicyChangeUtilizationType;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PolicyChangeUtilizationTypeImpl implements PolicyChangeUtilizationType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Backing list, null until _getPolicyChangeClass first runs. The serialize methods read it as
     * empty when null, so writing never creates it.
     */
    protected com.sun.xml.bind.util.ListImpl _PolicyChangeClass;

    /** The version of the JAXB Runtime */
    public final static java.lang.Class version = (imp.xml.pecan.impl.JAXBVersion.class);

    /**
     * Returns the live list, creating it on the first call, so callers add and remove items on it
     * directly.
     */
    public List getPolicyChangeClass()
    {
        return _getPolicyChangeClass();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        // Each call returns a fresh handler bound to this instance, so parsed children are
        // appended to this object's existing list rather than replacing it.
        return new PolicyChangeUtilizationTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        // A null list counts as zero items, so the loop is skipped and nothing is written.
        final int len1 = (_PolicyChangeClass == null)? 0 :_PolicyChangeClass.size();
        while (idx1!= len1) {
            // An item that is a javax.xml.bind.Element is handed straight to childAsBody, and no
            // wrapper element is opened for it here.
            if (_PolicyChangeClass.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _PolicyChangeClass.get(idx1++)), "PolicyChangeClass");
            } else {
                // Any other item gets a PolicyChangeClass wrapper in the empty namespace opened
                // here. Its URIs, attributes and body are written in that order, with
                // endNamespaceDecls and endAttributes between them.
                context.startElement("", "PolicyChangeClass");
                // idx_0 and idx_1 are throwaway copies, so the same item is read three times and
                // only the final childAsBody call advances idx1. With two plain items, idx1 goes
                // 0, 1, 2, and each item is wrapped once.
                int idx_0 = idx1;
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _PolicyChangeClass.get(idx_0++)), "PolicyChangeClass");
                context.endNamespaceDecls();
                int idx_1 = idx1;
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _PolicyChangeClass.get(idx_1++)), "PolicyChangeClass");
                context.endAttributes();
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _PolicyChangeClass.get(idx1++)), "PolicyChangeClass");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        final int len1 = (_PolicyChangeClass == null)? 0 :_PolicyChangeClass.size();
        while (idx1!= len1) {
            // Only Element items pass attributes up here. A plain item's attributes are written
            // inside its own wrapper in serializeBody.
            if (_PolicyChangeClass.get(idx1) instanceof javax.xml.bind.Element) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _PolicyChangeClass.get(idx1++)), "PolicyChangeClass");
                // continue to next idx1
            } else {
                // A skipped item must still advance the index, or the loop would never reach len1
                // and end.
                idx1 += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx2 = 0;
        final int len2 = (_PolicyChangeClass == null)? 0 :_PolicyChangeClass.size();
        while (idx2 != len2) {
            // As in serializeAttributes, only Element items contribute namespace URIs at this
            // level. Plain items declare theirs inside their wrapper in serializeBody.
            if (_PolicyChangeClass.get(idx2) instanceof javax.xml.bind.Element) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _PolicyChangeClass.get(idx2++)), "PolicyChangeClass");
                // continue to next idx2
            } else {
                idx2 += 1;
            }
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (imp.xml.pecan.PolicyChangeUtilizationType.class);
    }

    /** このクラスの基となるスキーマフラグメント */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /** このクラスの基となるスキーマフラグメントからバリデータを生成します。    */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and kept in a static field. Later calls reuse it,
        // but each call wraps it in a new declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * @return
     *     this method returns a non-null valid List object.
     */
    protected com.sun.xml.bind.util.ListImpl _getPolicyChangeClass() {
        // Lazy creation keeps the field null for objects whose list is never touched.
        if (_PolicyChangeClass == null) {
            _PolicyChangeClass = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
        }
        return _PolicyChangeClass;
    }

    /**
     * Caches filled by loadClass on first use and shared across all instances and handlers.
     */
    static java.lang.Class policyChangeUtilizationTypeClass = null;
    static java.lang.Class policyChangeClassImplClass = null;
    static java.lang.Class policyChangeClassTypeImplClass = null;

    /**
     * Loads the primary interface by name on first call. getPrimaryInterface uses a class literal
     * instead and does not go through this cache.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (policyChangeUtilizationTypeClass == null) {
            policyChangeUtilizationTypeClass = (loadClass("imp.xml.pecan.PolicyChangeUtilizationType"));
        }
        return policyChangeUtilizationTypeClass;
    }

    /**
     * PolicyChangeUtilizationType をアンマーシャルする状態機械です。
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            // The state is set after this(context), so it overrides whatever the base constructor
            // set.
            this(context);
            state = startState;
        }

        /** この {@link UnmarshallingEventHandler}がパースしているJavaOBJを返します。    */
        public java.lang.Object owner() {
            return PolicyChangeUtilizationTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // States seen here: 0 before any child, 3 after a complete child, 1 inside a wrapper
            // whose attributes were pushed, and 2 after the maxPercent child has been read.
            switch (state) {
                case  0 :
                    if (("PolicyChangeClass" == ___local)&&("" == ___uri)) {
                        // Hands the element to a new PolicyChangeClassImpl handler and appends the
                        // object it builds. The 3 is the state this handler resumes in when that
                        // child finishes.
                        _getPolicyChangeClass().add(((PolicyChangeClassImpl) spawnChildFromEnterElement((policyChangeClassImplClass == null)?(policyChangeClassImplClass = (loadClass("imp.xml.pecan.impl.PolicyChangeClassImpl"))):policyChangeClassImplClass,3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("PolicyChangeClass" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("PolicyChangeClass" == ___local)&&("" == ___uri)) {
                        _getPolicyChangeClass().add(((PolicyChangeClassImpl) spawnChildFromEnterElement((policyChangeClassImplClass == null)?(policyChangeClassImplClass = (loadClass("imp.xml.pecan.impl.PolicyChangeClassImpl"))):policyChangeClassImplClass,3, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("PolicyChangeClass" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    // In state 3 any other element ends this object, so the event is passed back
                    // to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  1 :
                    // While a pushed maxPercent attribute is still pending, it is consumed first.
                    // The same event is then replayed on context.getCurrentHandler(), which may by
                    // then be a child handler rather than this one.
                    int idx_0 = context.getAttribute("", "maxPercent");
                    if (idx_0 >= 0) {
                        context.consumeAttribute(idx_0);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
            }
            // Events that match no case fall through to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // The wrapper's closing tag pops the attributes pushed on entry and returns to
                    // state 3, so further children may follow.
                    if (("PolicyChangeClass" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    // In state 3 a closing tag belongs to the enclosing element and goes to the
                    // parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    int idx_1 = context.getAttribute("", "maxPercent");
                    if (idx_1 >= 0) {
                        context.consumeAttribute(idx_1);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  1 :
                    if (("maxPercent" == ___local)&&("" == ___uri)) {
                        // The maxPercent attribute spawns a PolicyChangeClassTypeImpl, resuming in
                        // state 2. It is appended to the same list as element children, so the
                        // list can hold both types.
                        _getPolicyChangeClass().add(((PolicyChangeClassTypeImpl) spawnChildFromEnterAttribute((policyChangeClassTypeImplClass == null)?(policyChangeClassTypeImplClass = (loadClass("imp.xml.pecan.impl.PolicyChangeClassTypeImpl"))):policyChangeClassTypeImplClass,2, ___uri, ___local, ___qname)));
                        return ;
                    }
                    break;
                case  3 :
                    // After a complete child, attribute events belong to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    // Same pending-attribute replay as in enterElement, applied to the attribute's
                    // end event.
                    int idx_2 = context.getAttribute("", "maxPercent");
                    if (idx_2 >= 0) {
                        context.consumeAttribute(idx_2);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            // A RuntimeException raised while handling text is passed to
            // handleUnexpectedTextException together with the text, instead of escaping as is.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        int idx_3 = context.getAttribute("", "maxPercent");
                        if (idx_3 >= 0) {
                            context.consumeAttribute(idx_3);
                            context.getCurrentHandler().text(value);
                            return ;
                        }
                        // Unlike the other handlers, there is no base-class call after the switch,
                        // so text in any unmatched state returns with no further handling.
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

    /**
     * クラスパスから指定されたFQCNに対応するクラスを読みこみます。
     */
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            // Class.forName resolves the name through this class's loader. A
            // ClassNotFoundException is rethrown as NoClassDefFoundError, an Error, so callers
            // need not declare it and catch blocks for Exception do not intercept it.
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

}
