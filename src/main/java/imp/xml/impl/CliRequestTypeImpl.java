/*
 * Maps a CliRequestType XML element to Java fields and back. Ten attributes are kept as raw
 * strings. Two child lists, CliTemplate and RequestClient, are created on first use and shared by
 * the accessors, the serializer methods and the inner Unmarshaller. Output goes through an
 * XMLSerializer in separate URI, attribute and body passes, and each pass walks CliTemplate
 * entries before RequestClient entries. Input is driven by the Unmarshaller, a numbered state
 * machine. It reads the attributes in a fixed order, then CliTemplate children, then RequestClient
 * children, and writes straight into the owning object. createRawValidator supplies an MSV grammar
 * for validation.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.CliRequestType;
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
 * Implements the bound interface and the runtime contracts that let the JAXB runtime create an
 * unmarshaller for this type, serialize it in passes and build a validator for it. Instances are
 * mutable and are filled in place by their own Unmarshaller.
 */
public class CliRequestTypeImpl implements CliRequestType,JAXBObject,UnmarshallableObject,XMLSerializable,ValidatableObject
{

    /**
     * Returns the same class object as getPrimaryInterface.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {return CliRequestType.class;}

    /**
     * Each string field holds the attribute text exactly as read or set, with no conversion. Null
     * means the attribute was absent or never set. For the optional attributes, null also keeps
     * the attribute out of the output.
     */
    protected String _EndTime;
    /**
     * Stays null until _getRequestClient first runs. The serializer methods read this field
     * directly and treat null as zero entries, so writing an object never allocates the list.
     */
    protected ListImpl _RequestClient;
    /**
     * Same lazy rule as _RequestClient. It holds the CliTemplate children in the order they were
     * added, which is also the order they are written.
     */
    protected ListImpl _CliTemplate;
    protected String _StartTime;
    protected String _Password;
    protected String _EnablePassword;
    protected String _Tag;
    protected String _AccessMethod;
    protected String _Target;
    protected String _Imp;
    protected String _Username;
    protected String _Period;
    public static final java.lang.Class version = (imp.xml.impl.JAXBVersion.class);


    // getter & setter
    
    public String getEndTime() {
        return _EndTime; }
    
    public void setEndTime( String value ) {
        _EndTime = value;
    }
    /**
     * Creates the backing list on the first call and returns the same ListImpl afterwards. Because
     * of this, user code and the unmarshaller both append to one shared list.
     */
    protected ListImpl _getRequestClient() {
        if(_RequestClient==null) {
            _RequestClient = new ListImpl(new ArrayList());
        }
        return _RequestClient; 
    }
    /**
     * Returns the field itself rather than a fresh list, so adding to the result is how
     * RequestClient entries are populated. The unmarshaller adds RequestClientImpl and
     * RequestClientTypeImpl objects here.
     */
    public List getRequestClient() {
        return _getRequestClient();
    }
    protected ListImpl _getCliTemplate() {
        if(_CliTemplate==null) {
            _CliTemplate = new ListImpl(new ArrayList());
        }
        return _CliTemplate; 
    }
    /**
     * Returns the shared list. The unmarshaller adds CliTemplateImpl and CliTemplateTypeImpl
     * objects to it, and serializeBody treats the two kinds differently depending on whether they
     * are Elements.
     */
    public List getCliTemplate() {
        return _getCliTemplate();
    }
    
    public String getStartTime() {
        return _StartTime; }
    
    public void setStartTime( String value ) {
        _StartTime = value;
    }
    
    public String getPassword() {
        return _Password; }
    
    public void setPassword( String value ) {
        _Password = value;
    }
    
    public String getEnablePassword() {
        return _EnablePassword; }
    
    public void setEnablePassword( String value ) {
        _EnablePassword = value;
    }
    
    public String getTag() {
        return _Tag; }
    
    public void setTag( String value ) {
        _Tag = value;
    }
    
    public String getAccessMethod() {
        return _AccessMethod; }
    
    public void setAccessMethod( String value ) {
        _AccessMethod = value;
    }
    
    public String getTarget() {
        return _Target; }
    
    public void setTarget( String value ) {
        _Target = value;
    }
    
    public String getImp() {
        return _Imp; }
    
    public void setImp( String value ) {
        _Imp = value;
    }
    
    public String getUsername() {
        return _Username; }
    
    public void setUsername( String value ) {
        _Username = value;
    }
    
    public String getPeriod() {
        return _Period; }
    
    public void setPeriod( String value ) {
        _Period = value;
    }

    /**
     * Hands the runtime a new state machine whose owner is this instance, so every value it reads
     * lands in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller( UnmarshallingContext context ) {
        return new CliRequestTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes the child content: all CliTemplate entries first, then all RequestClient entries.
     * This matches the order the Unmarshaller accepts them in.
     */
    public void serializeBody( XMLSerializer context )
        throws SAXException
    {
        // Both counts are taken once, before any loop. A list that was never created counts as 0,
        // so its loop does not run.
        int requestClientIdx = 0;
        int requestClientCnt = (_RequestClient==null)?0:_RequestClient.size();
        int cliTemplateIdx = 0;
        int cliTemplateCnt = (_CliTemplate==null)?0:_CliTemplate.size();
        
        // All calls for one entry use the same index, and the index is only incremented inside the
        // last childAsBody call, so each entry is written completely before the next. An Element
        // entry writes only its body here. Any other entry is wrapped in a CliTemplate start and
        // end tag, with its URIs, attributes and body written in that order around the
        // endNamespaceDecls and endAttributes markers.
        while(cliTemplateIdx!=cliTemplateCnt) {
            if(_CliTemplate.get(cliTemplateIdx)instanceof Element) {
                context.childAsBody( (JAXBObject)_CliTemplate.get(cliTemplateIdx++), "CliTemplate" );
            } else {
                context.startElement("","CliTemplate");
                context.childAsURIs( (JAXBObject)_CliTemplate.get(cliTemplateIdx), "CliTemplate" );
                context.endNamespaceDecls();
                context.childAsAttributes( (JAXBObject)_CliTemplate.get(cliTemplateIdx), "CliTemplate" );
                context.endAttributes();
                context.childAsBody( (JAXBObject)_CliTemplate.get(cliTemplateIdx++), "CliTemplate" );
                context.endElement();
            }
        }
        
        // Same pattern as the CliTemplate loop, wrapping non-Element entries in a RequestClient
        // tag. For example, with one CliTemplateImpl and two RequestClientTypeImpl entries, the
        // output is one template body followed by two wrapped RequestClient elements.
        while(requestClientIdx!=requestClientCnt) {
            if(_RequestClient.get(requestClientIdx)instanceof Element) {
                context.childAsBody( (JAXBObject)_RequestClient.get(requestClientIdx++), "RequestClient" );
            } else {
                context.startElement("","RequestClient");
                context.childAsURIs( (JAXBObject)_RequestClient.get(requestClientIdx), "RequestClient" );
                context.endNamespaceDecls();
                context.childAsAttributes( (JAXBObject)_RequestClient.get(requestClientIdx), "RequestClient" );
                context.endAttributes();
                context.childAsBody( (JAXBObject)_RequestClient.get(requestClientIdx++), "RequestClient" );
                context.endElement();
            }
        }
    }
    

    /**
     * Writes this element's own attributes in alphabetical order by name. It then gives Element
     * entries of both lists a chance to add attributes during this pass.
     */
    public void serializeAttributes( XMLSerializer context )
        throws SAXException
    {
        // The counts are computed the same way as in serializeBody: a null list counts as 0.
        int requestClientIdx = 0;
        int requestClientCnt = (_RequestClient==null)?0:_RequestClient.size();
        int cliTemplateIdx = 0;
        int cliTemplateCnt = (_CliTemplate==null)?0:_CliTemplate.size();

        // accessMethod is written without a null check, as is target further down. These are the
        // two attributes the Unmarshaller requires; the others are skipped when null.
        context.startAttribute("","accessMethod");
        try {
            context.text( _AccessMethod, "AccessMethod" );
        } catch (Exception e) {
            // A conversion failure is passed to Util together with this object instead of being
            // thrown from here. endAttribute still runs afterwards, so the attribute is always
            // closed.
            Util.handlePrintConversionException(this,e,context);
        }
        context.endAttribute();
        // Each optional attribute follows the same shape: it is written only when its field is
        // non-null, and each write is wrapped in its own start and end pair.
        if(_EnablePassword!=null) {
            context.startAttribute("","enablePassword");
            try {
                context.text( _EnablePassword, "EnablePassword" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }if(_EndTime!=null) {
            context.startAttribute("","endTime");
            try {
                context.text( _EndTime, "EndTime" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }if(_Imp!=null) {
            context.startAttribute("","imp");
            try {
                context.text( _Imp, "Imp" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }if(_Password!=null) {
            context.startAttribute("","password");
            try {
                context.text( _Password, "Password" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }if(_Period!=null) {
            context.startAttribute("","period");
            try {
                context.text( _Period, "Period" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }if(_StartTime!=null) {
            context.startAttribute("","startTime");
            try {
                context.text( _StartTime, "StartTime" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }if(_Tag!=null) {
            context.startAttribute("","tag");
            try {
                context.text( _Tag, "Tag" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        // target is written unconditionally, between the optional tag and username.
        context.startAttribute("","target");
        try {
            context.text( _Target, "Target" );
        } catch (Exception e) {
            Util.handlePrintConversionException(this,e,context);
        }
        context.endAttribute();
        if(_Username!=null) {
            context.startAttribute("","username");
            try {
                context.text( _Username, "Username" );
            } catch (Exception e) {
                Util.handlePrintConversionException(this,e,context);
            }
            context.endAttribute();
        }
        
        // Only Element entries get childAsAttributes in this pass. Non-Element entries are stepped
        // over because serializeBody calls childAsAttributes for them inside their own wrapper
        // tag. Each branch advances the index by exactly one.
        while(cliTemplateIdx!=cliTemplateCnt) {
            if(_CliTemplate.get(cliTemplateIdx)instanceof Element) {
                context.childAsAttributes( (JAXBObject)_CliTemplate.get(cliTemplateIdx++), "CliTemplate" );
            } else {
                cliTemplateIdx++;
            }
        }
        
        while(requestClientIdx!=requestClientCnt) {
            if(_RequestClient.get(requestClientIdx)instanceof Element) {
                context.childAsAttributes( (JAXBObject)_RequestClient.get(requestClientIdx++), "RequestClient" );
            } else {
                requestClientIdx++;
            }
        }
    }
    
    

    /**
     * Collects namespace URIs from Element entries of both lists, in the same order as the other
     * passes. Non-Element entries declare theirs inside their wrapper in serializeBody.
     */
    public void serializeURIs( XMLSerializer context )
        throws SAXException
    {
        int requestClientIdx = 0;
        int requestClientCnt = (_RequestClient==null)?0:_RequestClient.size();
        int cliTemplateIdx = 0;
        int cliTemplateCnt = (_CliTemplate==null)?0:_CliTemplate.size();
        
        while(cliTemplateIdx!=cliTemplateCnt) {
            if(_CliTemplate.get(cliTemplateIdx)instanceof Element) {
                context.childAsURIs( (JAXBObject)_CliTemplate.get(cliTemplateIdx++), "CliTemplate" );
            } else {
                cliTemplateIdx++;
            }
        }
        
        while(requestClientIdx!=requestClientCnt) {
            if(_RequestClient.get(requestClientIdx)instanceof Element) {
                context.childAsURIs( (JAXBObject)_RequestClient.get(requestClientIdx++), "RequestClient" );
            } else {
                requestClientIdx++;
            }
        }
    }
    
    /**
     * Reports the bound interface that this implementation stands for.
     */
    public java.lang.Class getPrimaryInterface() { return (CliRequestType.class); }


    /**
     * Builds the schema fragment on the first call and caches it in a static field shared by every
     * instance. Each call still returns a new REDocumentDeclaration that wraps the shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if(schemaFragment==null) schemaFragment = SchemaDeserializer.deserialize(
            ""
        );
        return new REDocumentDeclaration(schemaFragment);
    }
    private static Grammar schemaFragment = null;
    

    /**
     * Each attribute takes three states. N waits for the attribute, N+1 expects its text and N+2
     * expects its end. Order: accessMethod 0, enablePassword 3, endTime 6, imp 9, password 12,
     * period 15, startTime 18, tag 21, target 24, username 27. States 30 to 36 handle the
     * children.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller( UnmarshallingContext context ) {
            super(context,"-------------------------------------");
        }

        /**
         * Lets a caller resume at a chosen state. The state is set after the delegating
         * constructor runs, so it replaces whatever value that constructor left.
         */
        protected Unmarshaller( UnmarshallingContext context, int state ) {
            this(context);
            this.state = state;
        }

        /**
         * All eatText and list writes go to the enclosing instance, which is the object this
         * handler fills.
         */
        public Object owner() {
            return CliRequestTypeImpl.this;
        }

        

        // states 0-29 read the attributes in order, the later states handle the child elements
        public void enterElement( String ___uri, String ___local, String ___qname, Attributes __atts )
            throws SAXException
        {
            // Holds the index returned by context.getAttribute; a negative value means the context
            // has no such attribute.
            int ___idx;
            // Labelled so that an attribute case can change state and re-run the switch on the
            // same event. Example: if the context holds only accessMethod="a" and target="b",
            // state 0 stores "a" and moves to 3. States 3 to 21 find nothing and step through to
            // 24. State 24 stores "b" and moves to 27, and 27 steps to 30, where the same event is
            // tested as a child element.
            outer:
            while(true) {
                switch(state) {
                case  0 :
                    // accessMethod is required. If it is absent, break sends the event to
                    // super.enterElement instead of advancing past state 0.
                    if((___idx = context.getAttribute("","accessMethod"))>=0) {
                        // The attribute text is stored unconverted through eatText6. Because the
                        // next state is set before continuing, the loop can never re-read this
                        // attribute.
                        eatText6(context.eatAttribute(___idx));
                        state = 3; continue outer;
                    }
                    break;
                case  3 :
                    if((___idx = context.getAttribute("","enablePassword"))>=0) {
                        eatText7(context.eatAttribute(___idx));
                        state = 6; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 6; continue outer;
                case  6 :
                    if((___idx = context.getAttribute("","endTime"))>=0) {
                        eatText4(context.eatAttribute(___idx));
                        state = 9; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 9; continue outer;
                case  9 :
                    if((___idx = context.getAttribute("","imp"))>=0) {
                        eatText5(context.eatAttribute(___idx));
                        state = 12; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 12; continue outer;
                case  12 :
                    if((___idx = context.getAttribute("","password"))>=0) {
                        eatText8(context.eatAttribute(___idx));
                        state = 15; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 15; continue outer;
                case  15 :
                    if((___idx = context.getAttribute("","period"))>=0) {
                        eatText1(context.eatAttribute(___idx));
                        state = 18; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 18; continue outer;
                case  18 :
                    if((___idx = context.getAttribute("","startTime"))>=0) {
                        eatText2(context.eatAttribute(___idx));
                        state = 21; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 21; continue outer;
                case  21 :
                    if((___idx = context.getAttribute("","tag"))>=0) {
                        eatText3(context.eatAttribute(___idx));
                        state = 24; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 24; continue outer;
                // target is the other required attribute: if it is absent, the event goes to the
                // superclass rather than on to username.
                case  24 :
                    if((___idx = context.getAttribute("","target"))>=0) {
                        eatText10(context.eatAttribute(___idx));
                        state = 27; continue outer;
                    }
                    break;
                case  27 :
                    if((___idx = context.getAttribute("","username"))>=0) {
                        eatText9(context.eatAttribute(___idx));
                        state = 30; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 30; continue outer;
                // State 30 accepts only a CliTemplate start tag. The == checks compare string
                // identity, so a match depends on the incoming names being the same interned
                // instances as the literals. A CliTemplateImpl child handler takes over with 31 as
                // the state to continue in, and the object it returns is appended to the list.
                case  30 :
                    if(("CliTemplate" == ___local )&&(""== ___uri )) {
                        CliRequestTypeImpl.this._getCliTemplate().add(
                (CliTemplateImpl)spawnChildFromEnterElement((CliTemplateImpl.class),31,___uri,___local,___qname,__atts));
                        return; }
                    if(("CliTemplate" == ___local )&&(""== ___uri )) {
                        context.pushAttributes(__atts,false);
                        state = 35; return; }
                    break;
                // After a CliTemplate, another CliTemplate keeps the state at 31. A RequestClient
                // start moves on through a RequestClientImpl child with 34 as the continuation, so
                // every CliTemplate has to come before the first RequestClient.
                case  31 :
                    if(("CliTemplate" == ___local )&&(""== ___uri )) {
                        CliRequestTypeImpl.this._getCliTemplate().add(
                (CliTemplateImpl)spawnChildFromEnterElement((CliTemplateImpl.class),31,___uri,___local,___qname,__atts));
                        return; }
                    if(("CliTemplate" == ___local )&&(""== ___uri )) {
                        context.pushAttributes(__atts,false);
                        state = 35; return; }
                    if(("RequestClient" == ___local )&&(""== ___uri )) {
                        CliRequestTypeImpl.this._getRequestClient().add(
                (RequestClientImpl)spawnChildFromEnterElement((RequestClientImpl.class),34,___uri,___local,___qname,__atts));
                        return; }
                    if(("RequestClient" == ___local )&&(""== ___uri )) {
                        context.pushAttributes(__atts,false);
                        state = 32; return; }
                    break;
                // Reached after a RequestClient tag's attributes are pushed. If the context holds
                // a client attribute, it is consumed and the same start event is resent to
                // whatever handler the context reports as current.
                case  32 :
                    if((___idx = context.getAttribute("","client"))>=0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri,___local,___qname,__atts);
                        return;
                    }
                    break;
                // After a RequestClient, further RequestClient elements keep the state at 34. Any
                // other start tag is outside this object's content, so the event is handed back to
                // the parent handler.
                case  34 :
                    if(("RequestClient" == ___local )&&(""== ___uri )) {
                        CliRequestTypeImpl.this._getRequestClient().add(
                (RequestClientImpl)spawnChildFromEnterElement((RequestClientImpl.class),34,___uri,___local,___qname,__atts));
                        return; }
                    if(("RequestClient" == ___local )&&(""== ___uri )) {
                        context.pushAttributes(__atts,false);
                        state = 32; return; }
                    revertToParentFromEnterElement(___uri,___local,___qname,__atts);
                    return;
                // Reached after a CliTemplate tag's attributes are pushed. It works like state 32
                // but looks for the name attribute.
                case  35 :
                    if((___idx = context.getAttribute("","name"))>=0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().enterElement(___uri,___local,___qname,__atts);
                        return;
                    }
                    break;
                }
                // A state with no matching case reaches here, and the unmatched start event is
                // passed to the superclass.
                super.enterElement(___uri,___local,___qname,__atts);
                return;
            }
        }

        /**
         * The attribute states repeat those in enterElement, so the context's attributes are still
         * consumed when the next event is an end tag. There is no case for state 30, so an end tag
         * arriving there goes to super.leaveElement.
         */
        public void leaveElement( String ___uri, String ___local, String ___qname )
            throws SAXException
        {
            int ___idx;
            outer:
            while(true) {
                switch(state) {
                case  0 :
                    if((___idx = context.getAttribute("","accessMethod"))>=0) {
                        eatText6(context.eatAttribute(___idx));
                        state = 3; continue outer;
                    }
                    break;
                case  3 :
                    if((___idx = context.getAttribute("","enablePassword"))>=0) {
                        eatText7(context.eatAttribute(___idx));
                        state = 6; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 6; continue outer;
                case  6 :
                    if((___idx = context.getAttribute("","endTime"))>=0) {
                        eatText4(context.eatAttribute(___idx));
                        state = 9; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 9; continue outer;
                case  9 :
                    if((___idx = context.getAttribute("","imp"))>=0) {
                        eatText5(context.eatAttribute(___idx));
                        state = 12; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 12; continue outer;
                case  12 :
                    if((___idx = context.getAttribute("","password"))>=0) {
                        eatText8(context.eatAttribute(___idx));
                        state = 15; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 15; continue outer;
                case  15 :
                    if((___idx = context.getAttribute("","period"))>=0) {
                        eatText1(context.eatAttribute(___idx));
                        state = 18; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 18; continue outer;
                case  18 :
                    if((___idx = context.getAttribute("","startTime"))>=0) {
                        eatText2(context.eatAttribute(___idx));
                        state = 21; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 21; continue outer;
                case  21 :
                    if((___idx = context.getAttribute("","tag"))>=0) {
                        eatText3(context.eatAttribute(___idx));
                        state = 24; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 24; continue outer;
                case  24 :
                    if((___idx = context.getAttribute("","target"))>=0) {
                        eatText10(context.eatAttribute(___idx));
                        state = 27; continue outer;
                    }
                    break;
                case  27 :
                    if((___idx = context.getAttribute("","username"))>=0) {
                        eatText9(context.eatAttribute(___idx));
                        state = 30; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 30; continue outer;
                case  32 :
                    if((___idx = context.getAttribute("","client"))>=0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri,___local,___qname);
                        return;
                    }
                    break;
                // The RequestClient end tag, after its client child has finished. popAttributes
                // pairs with the pushAttributes done when the element was entered, and parsing
                // continues in 34.
                case  33 :
                    if(("RequestClient" == ___local )&&(""== ___uri )) {
                        context.popAttributes();
                        state = 34; return; }
                    break;
                case  34 :
                    // In state 34 every end tag belongs to an enclosing element, so control
                    // returns to the parent handler.
                    revertToParentFromLeaveElement(___uri,___local,___qname);
                    return;
                case  35 :
                    if((___idx = context.getAttribute("","name"))>=0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveElement(___uri,___local,___qname);
                        return;
                    }
                    break;
                // The CliTemplate end tag after the name child. It pops the attributes pushed when
                // the element was entered and returns to 31, where another CliTemplate or the
                // first RequestClient may follow.
                case  36 :
                    if(("CliTemplate" == ___local )&&(""== ___uri )) {
                        context.popAttributes();
                        state = 31; return; }
                    break;
                }
                super.leaveElement(___uri,___local,___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events instead of being found in the context.
         * A match moves N to N+1 so that handleText stores the value. An optional name that does
         * not match skips to the next expected attribute and retries, while the required
         * accessMethod and target fall to the superclass.
         */
        public void enterAttribute( String ___uri, String ___local, String ___qname )
            throws SAXException
        {
            // The switch sits inside the loop, so a plain continue re-enters the loop and runs the
            // switch again with the new state.
            while(true) {
                switch(state) {
                    case  0 :
                        if(("accessMethod" == ___local )&&(""== ___uri )) {
                            state = 1; return; }
                        break;
                    case  3 :
                        if(("enablePassword" == ___local )&&(""== ___uri )) {
                            state = 4; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 6; continue;
                        
                    case  6 :
                        if(("endTime" == ___local )&&(""== ___uri )) {
                            state = 7; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 9; continue;
                        
                    case  9 :
                        if(("imp" == ___local )&&(""== ___uri )) {
                            state = 10; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 12; continue;
                        
                    case  12 :
                        if(("password" == ___local )&&(""== ___uri )) {
                            state = 13; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 15; continue;
                        
                    case  15 :
                        if(("period" == ___local )&&(""== ___uri )) {
                            state = 16; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 18; continue;
                        
                    case  18 :
                        if(("startTime" == ___local )&&(""== ___uri )) {
                            state = 19; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 21; continue;
                        
                    case  21 :
                        if(("tag" == ___local )&&(""== ___uri )) {
                            state = 22; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 24; continue;
                        
                    case  24 :
                        if(("target" == ___local )&&(""== ___uri )) {
                            state = 25; return; }
                        break;
                    case  27 :
                        if(("username" == ___local )&&(""== ___uri )) {
                            state = 28; return; }
                        // missing attribute, proceed to the sibling state
                        ( state ) = 30; continue;
                        
                    // A client attribute on a pushed RequestClient element starts a
                    // RequestClientTypeImpl child, which is added to the list with 33 as its
                    // continuation.
                    case  32 :
                        if(("client" == ___local )&&(""== ___uri )) {
                            CliRequestTypeImpl.this._getRequestClient().add(
                    (RequestClientTypeImpl)spawnChildFromEnterAttribute((RequestClientTypeImpl.class),33,___uri,___local,___qname));
                            return; }
                        break;
                    // In state 34 any attribute belongs to the parent, so control is handed back.
                    case  34 :
                        revertToParentFromEnterAttribute(___uri,___local,___qname);
                        return;
                    // A name attribute on a pushed CliTemplate element starts a
                    // CliTemplateTypeImpl child, which is added to the list and continues at 36.
                    case  35 :
                        if(("name" == ___local )&&(""== ___uri )) {
                            CliRequestTypeImpl.this._getCliTemplate().add(
                    (CliTemplateTypeImpl)spawnChildFromEnterAttribute((CliTemplateTypeImpl.class),36,___uri,___local,___qname));
                            return; }
                        break;
                }
                super.enterAttribute(___uri,___local,___qname);
                return;
            }
        }

        /**
         * The N+2 states close an attribute and advance to the next attribute's N+3 state. The
         * context-draining cases repeat those in enterElement so that consumption also works on
         * this event.
         */
        public void leaveAttribute( String ___uri, String ___local, String ___qname )
            throws SAXException
        {
            int ___idx;
            outer:
            while(true) {
                switch(state) {
                case  0 :
                    if((___idx = context.getAttribute("","accessMethod"))>=0) {
                        eatText6(context.eatAttribute(___idx));
                        state = 3; continue outer;
                    }
                    break;
                // Completes the event path for accessMethod: enterAttribute takes 0 to 1,
                // handleText takes 1 to 2 and stores the value, and this end takes 2 to 3.
                case  2 :
                    if(("accessMethod" == ___local )&&(""== ___uri )) {
                        state = 3; return; }
                    break;
                case  3 :
                    if((___idx = context.getAttribute("","enablePassword"))>=0) {
                        eatText7(context.eatAttribute(___idx));
                        state = 6; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 6; continue outer;
                case  5 :
                    if(("enablePassword" == ___local )&&(""== ___uri )) {
                        state = 6; return; }
                    break;
                case  6 :
                    if((___idx = context.getAttribute("","endTime"))>=0) {
                        eatText4(context.eatAttribute(___idx));
                        state = 9; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 9; continue outer;
                case  8 :
                    if(("endTime" == ___local )&&(""== ___uri )) {
                        state = 9; return; }
                    break;
                case  9 :
                    if((___idx = context.getAttribute("","imp"))>=0) {
                        eatText5(context.eatAttribute(___idx));
                        state = 12; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 12; continue outer;
                case  11 :
                    if(("imp" == ___local )&&(""== ___uri )) {
                        state = 12; return; }
                    break;
                case  12 :
                    if((___idx = context.getAttribute("","password"))>=0) {
                        eatText8(context.eatAttribute(___idx));
                        state = 15; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 15; continue outer;
                case  14 :
                    if(("password" == ___local )&&(""== ___uri )) {
                        state = 15; return; }
                    break;
                case  15 :
                    if((___idx = context.getAttribute("","period"))>=0) {
                        eatText1(context.eatAttribute(___idx));
                        state = 18; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 18; continue outer;
                case  17 :
                    if(("period" == ___local )&&(""== ___uri )) {
                        state = 18; return; }
                    break;
                case  18 :
                    if((___idx = context.getAttribute("","startTime"))>=0) {
                        eatText2(context.eatAttribute(___idx));
                        state = 21; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 21; continue outer;
                case  20 :
                    if(("startTime" == ___local )&&(""== ___uri )) {
                        state = 21; return; }
                    break;
                case  21 :
                    if((___idx = context.getAttribute("","tag"))>=0) {
                        eatText3(context.eatAttribute(___idx));
                        state = 24; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 24; continue outer;
                case  23 :
                    if(("tag" == ___local )&&(""== ___uri )) {
                        state = 24; return; }
                    break;
                case  24 :
                    if((___idx = context.getAttribute("","target"))>=0) {
                        eatText10(context.eatAttribute(___idx));
                        state = 27; continue outer;
                    }
                    break;
                case  26 :
                    // Closing target moves to 27, the only attribute state left before children
                    // are expected.
                    if(("target" == ___local )&&(""== ___uri )) {
                        state = 27; return; }
                    break;
                case  27 :
                    if((___idx = context.getAttribute("","username"))>=0) {
                        eatText9(context.eatAttribute(___idx));
                        state = 30; continue outer;
                    }
                    // missing attribute, proceed to the sibling state
                    state = 30; continue outer;
                case  29 :
                    if(("username" == ___local )&&(""== ___uri )) {
                        state = 30; return; }
                    break;
                case  32 :
                    if((___idx = context.getAttribute("","client"))>=0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri,___local,___qname);
                        return;
                    }
                    break;
                case  34 :
                    revertToParentFromLeaveAttribute(___uri,___local,___qname);
                    return;
                case  35 :
                    if((___idx = context.getAttribute("","name"))>=0) {
                        context.consumeAttribute(___idx);
                        context.getCurrentHandler().leaveAttribute(___uri,___local,___qname);
                        return;
                    }
                    break;
                }
                super.leaveAttribute(___uri,___local,___qname);
                return;
            }
        }

        /**
         * The N+1 states store the event text through the matching eatText call and move to N+2 to
         * wait for leaveAttribute. Text in a state that has no case, such as 30, 31 or 33, is
         * dropped by the default branch.
         */
        public void handleText( String ___value )
            throws SAXException
        {
            // A RuntimeException raised while storing or forwarding text is passed, together with
            // the text, to handleUnexpectedTextException.
            try {
                int ___idx;
                outer:
                while(true) {
                    switch(state) {
                    case  0 :
                        if((___idx = context.getAttribute("","accessMethod"))>=0) {
                            eatText6(context.eatAttribute(___idx));
                            state = 3; continue outer;
                        }
                        // Unlike the other handlers, text that arrives while the required
                        // accessMethod is absent is simply ignored here rather than passed to the
                        // superclass. State 24 does the same for target.
                        return;
                    case  1 :
                        eatText6(___value);
                        state = 2; return;
                    case  3 :
                        if((___idx = context.getAttribute("","enablePassword"))>=0) {
                            eatText7(context.eatAttribute(___idx));
                            state = 6; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 6; continue outer;
                    case  4 :
                        eatText7(___value);
                        state = 5; return;
                    case  6 :
                        if((___idx = context.getAttribute("","endTime"))>=0) {
                            eatText4(context.eatAttribute(___idx));
                            state = 9; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 9; continue outer;
                    case  7 :
                        eatText4(___value);
                        state = 8; return;
                    case  9 :
                        if((___idx = context.getAttribute("","imp"))>=0) {
                            eatText5(context.eatAttribute(___idx));
                            state = 12; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 12; continue outer;
                    case  10 :
                        eatText5(___value);
                        state = 11; return;
                    case  12 :
                        if((___idx = context.getAttribute("","password"))>=0) {
                            eatText8(context.eatAttribute(___idx));
                            state = 15; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 15; continue outer;
                    case  13 :
                        eatText8(___value);
                        state = 14; return;
                    case  15 :
                        if((___idx = context.getAttribute("","period"))>=0) {
                            eatText1(context.eatAttribute(___idx));
                            state = 18; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 18; continue outer;
                    case  16 :
                        eatText1(___value);
                        state = 17; return;
                    case  18 :
                        if((___idx = context.getAttribute("","startTime"))>=0) {
                            eatText2(context.eatAttribute(___idx));
                            state = 21; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 21; continue outer;
                    case  19 :
                        eatText2(___value);
                        state = 20; return;
                    case  21 :
                        if((___idx = context.getAttribute("","tag"))>=0) {
                            eatText3(context.eatAttribute(___idx));
                            state = 24; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 24; continue outer;
                    case  22 :
                        eatText3(___value);
                        state = 23; return;
                    case  24 :
                        if((___idx = context.getAttribute("","target"))>=0) {
                            eatText10(context.eatAttribute(___idx));
                            state = 27; continue outer;
                        }
                        return;
                    case  25 :
                        eatText10(___value);
                        state = 26; return;
                    case  27 :
                        if((___idx = context.getAttribute("","username"))>=0) {
                            eatText9(context.eatAttribute(___idx));
                            state = 30; continue outer;
                        }
                        // missing attribute, proceed to the sibling state
                        state = 30; continue outer;
                    case  28 :
                        eatText9(___value);
                        state = 29; return;
                    case  32 :
                        if((___idx = context.getAttribute("","client"))>=0) {
                            context.consumeAttribute(___idx);
                            // After the client attribute is consumed, the text goes to the handler
                            // the context now reports as current.
                            context.getCurrentHandler().text(___value);
                            return;
                        }
                        return;
                    case  34 :
                        // As in the other handlers, state 34 hands any text back to the parent.
                        revertToParentFromText(___value);
                        return;
                    case  35 :
                        if((___idx = context.getAttribute("","name"))>=0) {
                            context.consumeAttribute(___idx);
                            context.getCurrentHandler().text(___value);
                            return;
                        }
                        return;
                    default:
                        return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(___value,e);
            }
        }
    

        /**
         * The eatText numbers do not follow the attribute order. The mapping is: 1 period, 2
         * startTime, 3 tag, 4 endTime, 5 imp, 6 accessMethod, 7 enablePassword, 8 password, 9
         * username, 10 target. Each one stores the raw string in its field, and any exception goes
         * to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Period = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText2(String value)
            throws SAXException
        {
            try {
                _StartTime = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText3(String value)
            throws SAXException
        {
            try {
                _Tag = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText4(String value)
            throws SAXException
        {
            try {
                _EndTime = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText5(String value)
            throws SAXException
        {
            try {
                _Imp = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Called first in every handler, because accessMethod is state 0 in the attribute order.
         */
        private void eatText6(String value)
            throws SAXException
        {
            try {
                _AccessMethod = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText7(String value)
            throws SAXException
        {
            try {
                _EnablePassword = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText8(String value)
            throws SAXException
        {
            try {
                _Password = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText9(String value)
            throws SAXException
        {
            try {
                _Username = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
        /**
         * Stores the required target attribute. Every handler reaches this call from state 24 or
         * 25.
         */
        private void eatText10(String value)
            throws SAXException
        {
            try {
                _Target = value;
                
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
