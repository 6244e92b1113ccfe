/*
 * Holds a cancel request, which is an optional string tag plus a list of request-client children,
 * and converts it to and from XML through the runtime serializer and a state-machine unmarshaller.
 * Writing runs in three passes over the same list: serializeURIs, then serializeAttributes, then
 * serializeBody. List entries that implement javax.xml.bind.Element write their own wrapper, and
 * other entries are wrapped in a "RequestClient" element here. The inner Unmarshaller writes into
 * the enclosing instance's fields and advances an integer state: 0 reads the optional "tag"
 * attribute, 3 and 4 accept repeated RequestClient elements, and 5 and 6 handle a "client"
 * attribute inside one. createRawValidator parses a grammar once and caches it for all instances.
 */
package imp.xml.impl;

public class CancelRequestTypeImpl implements imp.xml.CancelRequestType, com.sun.xml.bind.JAXBObject, imp.xml.impl.runtime.UnmarshallableObject, imp.xml.impl.runtime.XMLSerializable, imp.xml.impl.runtime.ValidatableObject
{

    /**
     * Stays null until first requested through _getRequestClient; the serialize methods treat null
     * as an empty list and do not create it.
     */
    protected com.sun.xml.bind.util.ListImpl _RequestClient;
    /**
     * A null value means the "tag" attribute is left out when serializing.
     */
    protected java.lang.String _Tag;
    public final static java.lang.Class version = (imp.xml.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
     return imp.xml.CancelRequestType.class;
    }

    /**
     * Lazy creation means the public getter and the unmarshaller always add to one shared list;
     * later calls return the same instance.
     */
    protected com.sun.xml.bind.util.ListImpl _getRequestClient() {
     if (_RequestClient == null) {
             _RequestClient = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
     }
     return _RequestClient;
    }

    /**
     * Returns the live list, so items a caller adds or removes change what serializeBody writes
     * next.
     */
    public java.util.List getRequestClient() {
     return _getRequestClient();
    }

    public java.lang.String getTag() {
     return _Tag;
    }

    public void setTag(java.lang.String value) {
     _Tag = value;
    }

    public imp.xml.impl.runtime.UnmarshallingEventHandler createUnmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
     return new CancelRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes each list entry in order. For a list [e, p], where only e is an Element, e writes
     * itself via childAsBody, and p is wrapped as start "RequestClient", then namespaces,
     * attributes, body and end.
     */
    public void serializeBody(imp.xml.impl.runtime.XMLSerializer context)
    throws org.xml.sax.SAXException {
     int idx = 0;
     // The length is read once; a null list gives 0, so the loop exits at once.
     int len = (_RequestClient == null)? 0 :_RequestClient.size();
     while (true) {
             if (idx == len) {
                     break;
             }
             if (_RequestClient.get(idx) instanceof javax.xml.bind.Element) {
                     context.childAsBody(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx++)), "RequestClient");
             } else {
                     context.startElement("", "RequestClient");
                     // idx_1 and idx_2 are throwaway copies, so the URI and attribute calls read
                     // the same entry without moving idx; only the final childAsBody advances idx,
                     // once per entry.
                     int idx_1 = idx;
                     context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx_1++)), "RequestClient");
                     context.endNamespaceDecls();
                     int idx_2 = idx;
                     context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx_2++)), "RequestClient");
                     context.endAttributes();
                     context.childAsBody(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx++)), "RequestClient");
                     context.endElement();
             }
     }
    }

    /**
     * The tag attribute is written before any list entry's attributes. Non-Element entries are
     * skipped here because serializeBody writes their attributes inside their own wrapper.
     */
    public void serializeAttributes(imp.xml.impl.runtime.XMLSerializer context)
    throws org.xml.sax.SAXException {
     int idx = 0;
     int len = (_RequestClient == null)? 0 :_RequestClient.size();
     if (_Tag!= null) {
             context.startAttribute("", "tag");
             // A conversion failure goes to Util.handlePrintConversionException, and endAttribute
             // still runs afterwards to close the attribute.
             try {
                     context.text(((java.lang.String) _Tag), "Tag");
             } catch (java.lang.Exception e) {
                     imp.xml.impl.runtime.Util.handlePrintConversionException(this, e, context);
             }
             context.endAttribute();
     }
     while (true) {
             if (idx == len) {
                     break;
             }
             if (_RequestClient.get(idx) instanceof javax.xml.bind.Element) {
                     context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx++)), "RequestClient");
             } else {
                     idx += 1;
             }
     }
    }

    /**
     * Mirrors serializeAttributes for namespace declarations: only Element entries contribute at
     * this level, and the rest are stepped over by idx += 1.
     */
    public void serializeURIs(imp.xml.impl.runtime.XMLSerializer context)
    throws org.xml.sax.SAXException {
     int idx = 0;
     int len = (_RequestClient == null)? 0 :_RequestClient.size();
     while (true) {
             if (idx == len) {
                     break;
             }
             if (_RequestClient.get(idx) instanceof javax.xml.bind.Element) {
                     context.childAsURIs(((com.sun.xml.bind.JAXBObject) _RequestClient.get(idx++)), "RequestClient");
             } else {
                     idx += 1;
             }
     }
    }

    public java.lang.Class getPrimaryInterface() {
     return imp.xml.CancelRequestType.class;
    }

    /**
     * The grammar is parsed on the first call and kept in the static schemaFragment, so later
     * calls across all instances only wrap the cached grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
     if (schemaFragment == null) {
             schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
              "" );
     }
     return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Parses SAX-style events into the enclosing instance; the state field it switches on comes
     * from AbstractUnmarshallingEventHandlerImpl.
     */
    public class Unmarshaller
    extends imp.xml.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context) {
             super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a chosen state instead of the default one.
         */
        protected Unmarshaller(imp.xml.impl.runtime.UnmarshallingContext context, int startState) {
             this(context);
             this.state = startState;
        }

        /**
         * Returns the enclosing instance, which is where eatText1 and the child additions store
         * their results.
         */
        public java.lang.Object owner() {
             return imp.xml.impl.CancelRequestTypeImpl.this;
        }

        /**
         * Each loop iteration re-dispatches the same event after a state change. An element
         * arriving in state 0 first consumes any pending tag attribute, moves to 3, then is tested
         * as a RequestClient.
         */
        public void enterElement(java.lang.String uri, java.lang.String localName, java.lang.String qname, org.xml.sax.Attributes __atts)
        throws org.xml.sax.SAXException {
             int _attIdx;
             while (true) {
                     switch (state) {
                     case  0 :
                             // The attribute is looked up on the context's pending attribute set;
                             // a negative index means it is absent, and the state advances either
                             // way.
                             _attIdx = context.getAttribute("", "tag");
                             if (_attIdx >= 0) {
                                     eatText1(context.eatAttribute(_attIdx));
                                     state = 3;
                                     continue;
                             }
                             state = 3;
                             continue;
                     case  3 :
                             if (("RequestClient" == localName)&&("" == uri)) {
                                     // A spawned RequestClientImpl handler parses the child and
                                     // hands back at state 4. The object is added to the list as
                                     // soon as it is created, before its content has been read.
                                     _getRequestClient().add(((imp.xml.impl.RequestClientImpl) spawnChildFromEnterElement((imp.xml.impl.RequestClientImpl.class), 4, uri, localName, qname, __atts)));
                                     return ;
                             }
                             if (("RequestClient" == localName)&&("" == uri)) {
                                     context.pushAttributes(__atts, false);
                                     state = 5;
                                     return ;
                             }
                             // If the first element is not a RequestClient, the state moves to 4,
                             // so a request with zero children is accepted before control returns
                             // to the parent.
                             state = 4;
                             continue;
                     case  4 :
                             if (("RequestClient" == localName)&&("" == uri)) {
                                     _getRequestClient().add(((imp.xml.impl.RequestClientImpl) spawnChildFromEnterElement((imp.xml.impl.RequestClientImpl.class), 4, uri, localName, qname, __atts)));
                                     return ;
                             }
                             if (("RequestClient" == localName)&&("" == uri)) {
                                     context.pushAttributes(__atts, false);
                                     state = 5;
                                     return ;
                             }
                             // Any element that is not a RequestClient ends this type's content,
                             // and the parent handler receives the event.
                             revertToParentFromEnterElement(uri, localName, qname, __atts);
                             return ;
                     case  5 :
                             // State 5 expects a pending "client" attribute. It consumes the
                             // attribute, then forwards the event to whichever handler the context
                             // now reports as current.
                             _attIdx = context.getAttribute("", "client");
                             if (_attIdx >= 0) {
                                     context.consumeAttribute(_attIdx);
                                     context.getCurrentHandler().enterElement(uri, localName, qname, __atts);
                                     return ;
                             }
                     // With no client attribute the case falls through to the base-class handling.
                     default :
                             super.enterElement(uri, localName, qname, __atts);
                             return ;
                     }
             }
        }

        /**
         * Stores the text in the outer _Tag field; any conversion exception goes to
         * handleParseConversionException instead of propagating.
         */
        private void eatText1(java.lang.String value)
        throws org.xml.sax.SAXException {
             try {
                     _Tag = ((java.lang.String) value);
             } catch (java.lang.Exception e) {
                     handleParseConversionException(e);
             }
        }

        /**
         * States 0 and 3 fall through to 4, so closing the enclosing element without any
         * RequestClient children still reverts to the parent.
         */
        public void leaveElement(java.lang.String __uri, java.lang.String __local, java.lang.String __qname)
        throws org.xml.sax.SAXException {
             int _attIdx;
             while (true) {
                     switch (state) {
                     case  0 :
                             _attIdx = context.getAttribute("", "tag");
                             if (_attIdx >= 0) {
                                     eatText1(context.eatAttribute(_attIdx));
                                     state = 3;
                                     continue;
                             }
                             state = 3;
                             continue;
                     case  3 :
                             state = 4;
                             continue;
                     case  4 :
                             revertToParentFromLeaveElement(__uri, __local, __qname);
                             return ;
                     case  5 :
                             _attIdx = context.getAttribute("", "client");
                             if (_attIdx >= 0) {
                                     context.consumeAttribute(_attIdx);
                                     context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                                     return ;
                             }
                             break;
                     // State 6 follows the client-attribute child. Closing RequestClient here pops
                     // the attributes pushed when state 5 was entered, and returns to 4 so another
                     // child may follow.
                     case  6 :
                             if (("RequestClient" == __local)&&("" == __uri)) {
                                     context.popAttributes();
                                     state = 4;
                                     return ;
                             }
                             break;
                     }
                     super.leaveElement(__uri, __local, __qname);
                     return ;
             }
        }

        /**
         * In state 0 a "tag" attribute moves the state to 1, so the next text event is taken as
         * its value.
         */
        public void enterAttribute(java.lang.String uri, java.lang.String local, java.lang.String qname)
        throws org.xml.sax.SAXException {
             while (true) {
                     switch (state) {
                     case  0 :
                             if (("tag" == local)&&("" == uri)) {
                                     state = 1;
                                     return ;
                             }
                             state = 3;
                             continue;
                     case  3 :
                             state = 4;
                             continue;
                     case  4 :
                             revertToParentFromEnterAttribute(uri, local, qname);
                             return ;
                     case  5 :
                             if (("client" == local)&&("" == uri)) {
                                     // The client attribute is parsed by a spawned
                                     // RequestClientTypeImpl handler, which resumes this handler
                                     // at state 6; the result joins the same list as element
                                     // children.
                                     _getRequestClient().add(((imp.xml.impl.RequestClientTypeImpl) spawnChildFromEnterAttribute((imp.xml.impl.RequestClientTypeImpl.class), 6, uri, local, qname)));
                                     return ;
                             }
                     default :
                             super.enterAttribute(uri, local, qname);
                             return ;
                     }
             }
        }

        /**
         * State 2 is reached only after the tag value has been read; leaving the "tag" attribute
         * then moves the state to 3.
         */
        public void leaveAttribute(java.lang.String uri, java.lang.String local, java.lang.String qname)
        throws org.xml.sax.SAXException {
             int _attIdx;
             while (true) {
                     switch (state) {
                     case  0 :
                             _attIdx = context.getAttribute("", "tag");
                             if (_attIdx >= 0) {
                                     eatText1(context.eatAttribute(_attIdx));
                                     state = 3;
                                     continue;
                             }
                             state = 3;
                             continue;
                     case  2 :
                             if (("tag" == local)&&("" == uri)) {
                                     state = 3;
                                     return ;
                             }
                             break;
                     case  3 :
                             state = 4;
                             continue;
                     case  4 :
                             revertToParentFromLeaveAttribute(uri, local, qname);
                             return ;
                     case  5 :
                             _attIdx = context.getAttribute("", "client");
                             if (_attIdx >= 0) {
                                     context.consumeAttribute(_attIdx);
                                     context.getCurrentHandler().leaveAttribute(uri, local, qname);
                                     return ;
                             }
                             break;
                     }
                     super.leaveAttribute(uri, local, qname);
                     return ;
             }
        }

        /**
         * For example, enterAttribute("tag") moves 0 to 1, handleText("x") sets _Tag to "x" and
         * moves 1 to 2, and leaveAttribute("tag") moves 2 to 3.
         */
        public void handleText(java.lang.String value)
        throws org.xml.sax.SAXException {
             int _attIdx;
             try {
                     while (true) {
                             switch (state) {
                             case  0 :
                                     _attIdx = context.getAttribute("", "tag");
                                     if (_attIdx >= 0) {
                                             eatText1(context.eatAttribute(_attIdx));
                                             state = 3;
                                             continue;
                                     }
                                     state = 3;
                                     continue;
                             case  1 :
                                     eatText1(value);
                                     state = 2;
                                     return ;
                             case  3 :
                                     state = 4;
                                     continue;
                             case  4 :
                                     revertToParentFromText(value);
                                     return ;
                             case  5 :
                                     _attIdx = context.getAttribute("", "client");
                                     if (_attIdx >= 0) {
                                             context.consumeAttribute(_attIdx);
                                             context.getCurrentHandler().text(value);
                                             return ;
                                     }
                                     break;
                             }
                             // Text arriving in state 2 or 6, or in state 5 without a client
                             // attribute, is ignored here and does not go to the parent.
                             break;
                     }
                     return ;
             } catch (java.lang.RuntimeException e) {
                     handleUnexpectedTextException(value, e);
             }
        }

    }

}
