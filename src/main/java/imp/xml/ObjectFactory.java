/*
 * Builds the JAXB context for the imp.xml content interfaces and creates new instances of their
 * implementation classes. When the class initializes, a static block loads each interface by name
 * and fills two maps. One map records which imp.xml.impl class implements each interface. The
 * other records which XML element name binds to which element interface. Both maps and this
 * class's own Class go into one shared GrammarInfoImpl, which every constructor call passes to
 * DefaultJAXBContextImpl; that parent also serves newInstance and the property calls. The create
 * methods build implementation objects directly with new and do not look anything up in the maps.
 */
package imp.xml;

import imp.xml.impl.runtime.DefaultJAXBContextImpl;
import imp.xml.impl.runtime.GrammarInfo;
import imp.xml.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

//---------------------------------------------------------------------
//
//   ObjectFactory.java
//
//---------------------------------------------------------------------
public class ObjectFactory extends DefaultJAXBContextImpl 
{

    /**
     * Maps each content interface's Class to the fully qualified name of its implementation class,
     * held as a String and not as a Class. The static block adds 58 entries, one per cached Class
     * field, and never adds the same key twice. Even with a threshold of 79 × 0.75 ≈ 59 taken
     * literally, those entries cause no resize during initialization. Keys are Class objects,
     * which compare by identity.
     */
    private static HashMap defaultImplementations = new HashMap( 79, 0.75f );
    /**
     * Maps the QName of each element that may appear as a document root to its element interface
     * Class. Only 30 of the 58 interfaces are entered here, the ones whose names do not end in
     * Type; the 28 Type interfaces appear only in defaultImplementations.
     */
    private static HashMap rootTagMap = new HashMap();
    /**
     * Static initializers run in textual order, so this object is built before the static block
     * below runs, and the two maps are handed over while still empty and filled afterwards. The
     * third argument is this class's own Class, looked up by name and cached in
     * objectFactoryClass. Every ObjectFactory instance shares this one object.
     */
    public static final GrammarInfo grammarInfo = new GrammarInfoImpl(rootTagMap,defaultImplementations,((ObjectFactory.objectFactoryClass==null)?(ObjectFactory.objectFactoryClass=classForName("imp.xml.ObjectFactory")):ObjectFactory.objectFactoryClass));
    /**
     * Loads imp.xml.impl.JAXBVersion during class initialization and caches it in
     * jaxbVersionClass. If that class cannot be found, classForName throws NoClassDefFoundError
     * and ObjectFactory itself fails to initialize.
     */
    public static final Class version = ((ObjectFactory.jaxbVersionClass==null)?(ObjectFactory.jaxbVersionClass=classForName("imp.xml.impl.JAXBVersion")):ObjectFactory.jaxbVersionClass);
    /**
     * These Class caches are declared after the initializers above that already assign to them.
     * The forward references compile only because they are written as
     * ObjectFactory.objectFactoryClass and ObjectFactory.jaxbVersionClass. The stored values
     * survive only because these declarations have no initializer; adding = null would reset both
     * fields after grammarInfo and version had set them. Each field starts null, and the ternary
     * pattern loads its class only while it is still null.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class impDataClass;
    static Class netflowRequestTypeClass;
    static Class interfaceInfoTypeClass;
    static Class propertyClass;
    static Class packetDescriptorClass;
    static Class bwRequestClass;
    static Class defaultReplyTypeClass;
    static Class dljRequestTypeClass;
    static Class pspecClass;
    static Class requestClientClass;
    static Class interfaceInfoRequestClass;
    static Class snmpOidTypeClass;
    static Class dljRequestClass;
    static Class cliTemplateClass;
    static Class cliRequestClass;
    static Class errorClass;
    static Class cliRequestTypeClass;
    static Class bootRequestTypeClass;
    static Class defaultQueryClass;
    static Class errorTypeClass;
    static Class impDataTypeClass;
    static Class 
    cancelRequestClass;
    static Class 
    hostInfoRequestTypeClass;
    static Class 
    hostInfoAckClass;
    static Class 
    hostInfoClass;
    static Class 
    defaultQueryTypeClass;
    static Class 
    cloneRequestClass;
    static Class bootReplyTypeClass;
    static Class netflowRequestClass;
    static Class bwRequestTypeClass;
    static Class defaultReplyClass;
    static Class dataItemTypeClass;
    static Class packetRequestTypeClass;
    static Class requestClientTypeClass;
    static Class dataAttrClass;
    static Class snmpRequestClass;
    static Class dataAttrTypeClass;
    static Class bootRequestClass;
    static Class 
    cancelRequestTypeClass;
    static Class 
    cloneRequestTypeClass;
    static Class ackClientClass;
    static Class propertyTypeClass;
    static Class bootReplyClass;
    static Class snmpOidClass;
    static Class cliTemplateTypeClass;
    static Class errorMessageClass;
    static Class interfaceInfoClass;
    static Class requestAckClass;
    static Class packetDescriptorTypeClass;
    static Class interfaceInfoRequestTypeClass;
    static Class ackClientTypeClass;
    static Class requestAckTypeClass;
    static Class 
    hostInfoRequestClass;
    static Class 
    snmpRequestTypeClass;
    static Class dataItemClass;
    static Class packetRequestClass;
    static Class hostInfoAckTypeClass;
    static Class hostInfoTypeClass;

    static {
        // Every entry follows the same pattern: if the cache field is null, classForName loads the
        // interface and stores it in the field; otherwise the stored Class is reused. This line
        // loads only the interface, because the implementation is named as a String. An interface
        // missing at run time stops the whole block with NoClassDefFoundError, and none of the
        // later entries are added.
        defaultImplementations.put(((impDataClass==null)?(impDataClass=classForName("imp.xml.ImpData")):impDataClass),"imp.xml.impl.ImpDataImpl");
        defaultImplementations.put(((netflowRequestTypeClass==null)?(netflowRequestTypeClass=classForName("imp.xml.NetflowRequestType")):netflowRequestTypeClass),"imp.xml.impl.NetflowRequestTypeImpl");
        defaultImplementations.put(((interfaceInfoTypeClass==null)?(interfaceInfoTypeClass=classForName("imp.xml.InterfaceInfoType")):interfaceInfoTypeClass),"imp.xml.impl.InterfaceInfoTypeImpl");
        defaultImplementations.put(((propertyClass==null)?(propertyClass=classForName("imp.xml.Property")):propertyClass),"imp.xml.impl.PropertyImpl");
        defaultImplementations.put(((packetDescriptorClass==null)?(packetDescriptorClass=classForName("imp.xml.PacketDescriptor")):packetDescriptorClass),"imp.xml.impl.PacketDescriptorImpl");
        defaultImplementations.put(((bwRequestClass==null)?(bwRequestClass=classForName("imp.xml.BwRequest")):bwRequestClass),"imp.xml.impl.BwRequestImpl");
        defaultImplementations.put(((defaultReplyTypeClass==null)?(defaultReplyTypeClass=classForName("imp.xml.DefaultReplyType")):defaultReplyTypeClass),"imp.xml.impl.DefaultReplyTypeImpl");
        defaultImplementations.put(((dljRequestTypeClass==null)?(dljRequestTypeClass=classForName("imp.xml.DljRequestType")):dljRequestTypeClass),"imp.xml.impl.DljRequestTypeImpl");
        // Pspec is one of the two interfaces whose create method also has an overload taking a
        // String; this map entry names the same PspecImpl class either way.
        defaultImplementations.put(((pspecClass==null)?(pspecClass=classForName("imp.xml.Pspec")):pspecClass),"imp.xml.impl.PspecImpl");
        defaultImplementations.put(((requestClientClass==null)?(requestClientClass=classForName("imp.xml.RequestClient")):requestClientClass),"imp.xml.impl.RequestClientImpl");
        defaultImplementations.put(((interfaceInfoRequestClass==null)?(interfaceInfoRequestClass=classForName("imp.xml.InterfaceInfoRequest")):interfaceInfoRequestClass),"imp.xml.impl.InterfaceInfoRequestImpl");
        defaultImplementations.put(((snmpOidTypeClass==null)?(snmpOidTypeClass=classForName("imp.xml.SnmpOidType")):snmpOidTypeClass),"imp.xml.impl.SnmpOidTypeImpl");
        defaultImplementations.put(((dljRequestClass==null)?(dljRequestClass=classForName("imp.xml.DljRequest")):dljRequestClass),"imp.xml.impl.DljRequestImpl");
        defaultImplementations.put(((cliTemplateClass==null)?(cliTemplateClass=classForName("imp.xml.CliTemplate")):cliTemplateClass),"imp.xml.impl.CliTemplateImpl");
        defaultImplementations.put(((cliRequestClass==null)?(cliRequestClass=classForName("imp.xml.CliRequest")):cliRequestClass),"imp.xml.impl.CliRequestImpl");
        // The full name passed here makes this key imp.xml.Error, whatever the simple name Error
        // means elsewhere.
        defaultImplementations.put(((errorClass==null)?(errorClass=classForName("imp.xml.Error")):errorClass),"imp.xml.impl.ErrorImpl");
        defaultImplementations.put(((cliRequestTypeClass==null)?(cliRequestTypeClass=classForName("imp.xml.CliRequestType")):cliRequestTypeClass),"imp.xml.impl.CliRequestTypeImpl");
        defaultImplementations.put(((bootRequestTypeClass==null)?(bootRequestTypeClass=classForName("imp.xml.BootRequestType")):bootRequestTypeClass),"imp.xml.impl.BootRequestTypeImpl");
        defaultImplementations.put(((defaultQueryClass==null)?(defaultQueryClass=classForName("imp.xml.DefaultQuery")):defaultQueryClass),"imp.xml.impl.DefaultQueryImpl");
        defaultImplementations.put(((errorTypeClass==null)?(errorTypeClass=classForName("imp.xml.ErrorType")):errorTypeClass),"imp.xml.impl.ErrorTypeImpl");
        defaultImplementations.put(((impDataTypeClass==null)?(impDataTypeClass=classForName("imp.xml.ImpDataType")):impDataTypeClass),"imp.xml.impl.ImpDataTypeImpl");
        defaultImplementations.put(((cancelRequestClass==null)?(cancelRequestClass=classForName("imp.xml.CancelRequest")):cancelRequestClass),"imp.xml.impl.CancelRequestImpl");
        defaultImplementations.put(((hostInfoRequestTypeClass==null)?(hostInfoRequestTypeClass=classForName("imp.xml.HostInfoRequestType")):hostInfoRequestTypeClass),"imp.xml.impl.HostInfoRequestTypeImpl");
        // HostInfoAck gets a root tag further down, so it appears in both maps. HostInfoAckType,
        // near the end of this list, appears only in this one.
        defaultImplementations.put(((hostInfoAckClass==null)?(hostInfoAckClass=classForName("imp.xml.HostInfoAck")):hostInfoAckClass),"imp.xml.impl.HostInfoAckImpl");
        defaultImplementations.put(((hostInfoClass==null)?(hostInfoClass=classForName("imp.xml.HostInfo")):hostInfoClass),"imp.xml.impl.HostInfoImpl");
        defaultImplementations.put(((defaultQueryTypeClass==null)?(defaultQueryTypeClass=classForName("imp.xml.DefaultQueryType")):defaultQueryTypeClass),"imp.xml.impl.DefaultQueryTypeImpl");
        defaultImplementations.put(((cloneRequestClass==null)?(cloneRequestClass=classForName("imp.xml.CloneRequest")):cloneRequestClass),"imp.xml.impl.CloneRequestImpl");
        defaultImplementations.put(((bootReplyTypeClass==null)?(bootReplyTypeClass=classForName("imp.xml.BootReplyType")):bootReplyTypeClass),"imp.xml.impl.BootReplyTypeImpl");
        defaultImplementations.put(((netflowRequestClass==null)?(netflowRequestClass=classForName("imp.xml.NetflowRequest")):netflowRequestClass),"imp.xml.impl.NetflowRequestImpl");
        defaultImplementations.put(((bwRequestTypeClass==null)?(bwRequestTypeClass=classForName("imp.xml.BwRequestType")):bwRequestTypeClass),"imp.xml.impl.BwRequestTypeImpl");
        defaultImplementations.put(((defaultReplyClass==null)?(defaultReplyClass=classForName("imp.xml.DefaultReply")):defaultReplyClass),"imp.xml.impl.DefaultReplyImpl");
        defaultImplementations.put(((dataItemTypeClass==null)?(dataItemTypeClass=classForName("imp.xml.DataItemType")):dataItemTypeClass),"imp.xml.impl.DataItemTypeImpl");
        defaultImplementations.put(((packetRequestTypeClass==null)?(packetRequestTypeClass=classForName("imp.xml.PacketRequestType")):packetRequestTypeClass),"imp.xml.impl.PacketRequestTypeImpl");
        defaultImplementations.put(((requestClientTypeClass==null)?(requestClientTypeClass=classForName("imp.xml.RequestClientType")):requestClientTypeClass),"imp.xml.impl.RequestClientTypeImpl");
        defaultImplementations.put(((dataAttrClass==null)?(dataAttrClass=classForName("imp.xml.DataAttr")):dataAttrClass),"imp.xml.impl.DataAttrImpl");
        defaultImplementations.put(((snmpRequestClass==null)?(snmpRequestClass=classForName("imp.xml.SnmpRequest")):snmpRequestClass),"imp.xml.impl.SnmpRequestImpl");
        defaultImplementations.put(((dataAttrTypeClass==null)?(dataAttrTypeClass=classForName("imp.xml.DataAttrType")):dataAttrTypeClass),"imp.xml.impl.DataAttrTypeImpl");
        defaultImplementations.put(((bootRequestClass==null)?(bootRequestClass=classForName("imp.xml.BootRequest")):bootRequestClass),"imp.xml.impl.BootRequestImpl");
        defaultImplementations.put(((cancelRequestTypeClass==null)?(cancelRequestTypeClass=classForName("imp.xml.CancelRequestType")):cancelRequestTypeClass),"imp.xml.impl.CancelRequestTypeImpl");
        defaultImplementations.put(((cloneRequestTypeClass==null)?(cloneRequestTypeClass=classForName("imp.xml.CloneRequestType")):cloneRequestTypeClass),"imp.xml.impl.CloneRequestTypeImpl");
        defaultImplementations.put(((ackClientClass==null)?(ackClientClass=classForName("imp.xml.AckClient")):ackClientClass),"imp.xml.impl.AckClientImpl");
        defaultImplementations.put(((propertyTypeClass==null)?(propertyTypeClass=classForName("imp.xml.PropertyType")):propertyTypeClass),"imp.xml.impl.PropertyTypeImpl");
        defaultImplementations.put(((bootReplyClass==null)?(bootReplyClass=classForName("imp.xml.BootReply")):bootReplyClass),"imp.xml.impl.BootReplyImpl");
        defaultImplementations.put(((snmpOidClass==null)?(snmpOidClass=classForName("imp.xml.SnmpOid")):snmpOidClass),"imp.xml.impl.SnmpOidImpl");
        defaultImplementations.put(((cliTemplateTypeClass==null)?(cliTemplateTypeClass=classForName("imp.xml.CliTemplateType")):cliTemplateTypeClass),"imp.xml.impl.CliTemplateTypeImpl");
        defaultImplementations.put(((errorMessageClass==null)?(errorMessageClass=classForName("imp.xml.ErrorMessage")):errorMessageClass),"imp.xml.impl.ErrorMessageImpl");
        defaultImplementations.put(((interfaceInfoClass==null)?(interfaceInfoClass=classForName("imp.xml.InterfaceInfo")):interfaceInfoClass),"imp.xml.impl.InterfaceInfoImpl");
        defaultImplementations.put(((requestAckClass==null)?(requestAckClass=classForName("imp.xml.RequestAck")):requestAckClass),"imp.xml.impl.RequestAckImpl");
        defaultImplementations.put(((packetDescriptorTypeClass==null)?(packetDescriptorTypeClass=classForName("imp.xml.PacketDescriptorType")):packetDescriptorTypeClass),"imp.xml.impl.PacketDescriptorTypeImpl");
        defaultImplementations.put(((interfaceInfoRequestTypeClass==null)?(interfaceInfoRequestTypeClass=classForName("imp.xml.InterfaceInfoRequestType")):interfaceInfoRequestTypeClass),"imp.xml.impl.InterfaceInfoRequestTypeImpl");
        defaultImplementations.put(((ackClientTypeClass==null)?(ackClientTypeClass=classForName("imp.xml.AckClientType")):ackClientTypeClass),"imp.xml.impl.AckClientTypeImpl");
        defaultImplementations.put(((requestAckTypeClass==null)?(requestAckTypeClass=classForName("imp.xml.RequestAckType")):requestAckTypeClass),"imp.xml.impl.RequestAckTypeImpl");
        defaultImplementations.put(((hostInfoRequestClass==null)?(hostInfoRequestClass=classForName("imp.xml.HostInfoRequest")):hostInfoRequestClass),"imp.xml.impl.HostInfoRequestImpl");
        defaultImplementations.put(((snmpRequestTypeClass==null)?(snmpRequestTypeClass=classForName("imp.xml.SnmpRequestType")):snmpRequestTypeClass),"imp.xml.impl.SnmpRequestTypeImpl");
        defaultImplementations.put(((dataItemClass==null)?(dataItemClass=classForName("imp.xml.DataItem")):dataItemClass),"imp.xml.impl.DataItemImpl");
        defaultImplementations.put(((packetRequestClass==null)?(packetRequestClass=classForName("imp.xml.PacketRequest")):packetRequestClass),"imp.xml.impl.PacketRequestImpl");
        defaultImplementations.put(((hostInfoAckTypeClass==null)?(hostInfoAckTypeClass=classForName("imp.xml.HostInfoAckType")):hostInfoAckTypeClass),"imp.xml.impl.HostInfoAckTypeImpl");
        // Last of the 58 entries, added in the same order as the no-argument create methods.
        // Adding an interface means adding a cache field, an entry here and a create method, and,
        // for an element interface, a rootTagMap entry as well.
        defaultImplementations.put(((hostInfoTypeClass==null)?(hostInfoTypeClass=classForName("imp.xml.HostInfoType")):hostInfoTypeClass),"imp.xml.impl.HostInfoTypeImpl");
        // rootTagMap entries reuse the Class values cached above. For example, propertyClass was
        // already set by the Property entry of defaultImplementations, so this ternary finds it
        // non-null and calls classForName no second time. Each key pairs the element's local name
        // with an empty namespace URI. QName equality compares both parts, so a lookup matches
        // only if it uses the same empty URI.
        rootTagMap.put(new QName("","Property"),((propertyClass==null)?(propertyClass=classForName("imp.xml.Property")):propertyClass));
        rootTagMap.put(new QName("","RequestClient"),((requestClientClass==null)?(requestClientClass=classForName("imp.xml.RequestClient")):requestClientClass));
        rootTagMap.put(new QName("","NetflowRequest"),((netflowRequestClass==null)?(netflowRequestClass=classForName("imp.xml.NetflowRequest")):netflowRequestClass));
        rootTagMap.put(new QName("","ErrorMessage"),((errorMessageClass==null)?(errorMessageClass=classForName("imp.xml.ErrorMessage")):errorMessageClass));
        rootTagMap.put(new QName("","InterfaceInfoRequest"),((interfaceInfoRequestClass==null)?(interfaceInfoRequestClass=classForName("imp.xml.InterfaceInfoRequest")):interfaceInfoRequestClass));
        rootTagMap.put(new QName("","InterfaceInfo"),((interfaceInfoClass==null)?(interfaceInfoClass=classForName("imp.xml.InterfaceInfo")):interfaceInfoClass));
        rootTagMap.put(new QName("","PacketRequest"),((packetRequestClass==null)?(packetRequestClass=classForName("imp.xml.PacketRequest")):packetRequestClass));
        rootTagMap.put(new QName("","PacketDescriptor"),((packetDescriptorClass==null)?(packetDescriptorClass=classForName("imp.xml.PacketDescriptor")):packetDescriptorClass));
        rootTagMap.put(new QName("","CloneRequest"),((cloneRequestClass==null)?(cloneRequestClass=classForName("imp.xml.CloneRequest")):cloneRequestClass));
        rootTagMap.put(new QName("","DefaultReply"),((defaultReplyClass==null)?(defaultReplyClass=classForName("imp.xml.DefaultReply")):defaultReplyClass));
        rootTagMap.put(new QName("","DataItem"),((dataItemClass==null)?(dataItemClass=classForName("imp.xml.DataItem")):dataItemClass));
        rootTagMap.put(new QName("","BootReply"),((bootReplyClass==null)?(bootReplyClass=classForName("imp.xml.BootReply")):bootReplyClass));
        // The local part of each key equals the simple name of its interface; here "ImpData" maps
        // to imp.xml.ImpData, while ImpDataType gets no key.
        rootTagMap.put(new QName("","ImpData"),((impDataClass==null)?(impDataClass=classForName("imp.xml.ImpData")):impDataClass));
        rootTagMap.put(new QName("","CancelRequest"),((cancelRequestClass==null)?(cancelRequestClass=classForName("imp.xml.CancelRequest")):cancelRequestClass));
        rootTagMap.put(new QName("","SnmpOid"),((snmpOidClass==null)?(snmpOidClass=classForName("imp.xml.SnmpOid")):snmpOidClass));
        rootTagMap.put(new QName("","Pspec"),((pspecClass==null)?(pspecClass=classForName("imp.xml.Pspec")):pspecClass));
        rootTagMap.put(new QName("","RequestAck"),((requestAckClass==null)?(requestAckClass=classForName("imp.xml.RequestAck")):requestAckClass));
        rootTagMap.put(new QName("","CliTemplate"),((cliTemplateClass==null)?(cliTemplateClass=classForName("imp.xml.CliTemplate")):cliTemplateClass));
        rootTagMap.put(new QName("","CliRequest"),((cliRequestClass==null)?(cliRequestClass=classForName("imp.xml.CliRequest")):cliRequestClass));
        rootTagMap.put(new QName("","HostInfo"),((hostInfoClass==null)?(hostInfoClass=classForName("imp.xml.HostInfo")):hostInfoClass));
        rootTagMap.put(new QName("","SnmpRequest"),((snmpRequestClass==null)?(snmpRequestClass=classForName("imp.xml.SnmpRequest")):snmpRequestClass));
        rootTagMap.put(new QName("","AckClient"),((ackClientClass==null)?(ackClientClass=classForName("imp.xml.AckClient")):ackClientClass));
        rootTagMap.put(new QName("","HostInfoAck"),((hostInfoAckClass==null)?(hostInfoAckClass=classForName("imp.xml.HostInfoAck")):hostInfoAckClass));
        rootTagMap.put(new QName("","DefaultQuery"),((defaultQueryClass==null)?(defaultQueryClass=classForName("imp.xml.DefaultQuery")):defaultQueryClass));
        rootTagMap.put(new QName("","DataAttr"),((dataAttrClass==null)?(dataAttrClass=classForName("imp.xml.DataAttr")):dataAttrClass));
        rootTagMap.put(new QName("","BootRequest"),((bootRequestClass==null)?(bootRequestClass=classForName("imp.xml.BootRequest")):bootRequestClass));
        rootTagMap.put(new QName("","DljRequest"),((dljRequestClass==null)?(dljRequestClass=classForName("imp.xml.DljRequest")):dljRequestClass));
        rootTagMap.put(new QName("","HostInfoRequest"),((hostInfoRequestClass==null)?(hostInfoRequestClass=classForName("imp.xml.HostInfoRequest")):hostInfoRequestClass));
        // The local part "Error" maps to the Class cached in errorClass, which was loaded by the
        // full name imp.xml.Error.
        rootTagMap.put(new QName("","Error"),((errorClass==null)?(errorClass=classForName("imp.xml.Error")):errorClass));
        // Last of the 30 root entries. None of the 28 interfaces whose names end in Type has a
        // key, so this map holds fewer entries than defaultImplementations.
        rootTagMap.put(new QName("","BwRequest"),((bwRequestClass==null)?(bwRequestClass=classForName("imp.xml.BwRequest")):bwRequestClass));
    }

    /**
     * Passes the shared static grammarInfo to DefaultJAXBContextImpl. A constructor can only run
     * after class initialization, static block included, has completed, so by then both maps hold
     * all their entries. If initialization failed, the JVM marks the class erroneous and every
     * later attempt to use it throws NoClassDefFoundError.
     */
    public ObjectFactory() {
        super( grammarInfo );
    }

    //---------------------------------------------------------------------
    //
    //   javax.xml.bind.JAXBContext methods
    //
    //---------------------------------------------------------------------
    /**
     * <p>Create a new instance of the given Java content class.
     *
     * @exception JAXBException if an error occurs 
     * @param clazz Java content class  
     * @return Newly created instance of java content
     */
    public java.lang.Object newInstance( java.lang.Class clazz ) throws JAXBException {
        // Adds no behaviour of its own. DefaultJAXBContextImpl decides which classes it accepts
        // and how it builds them, using the grammar passed in by the constructor.
        return super.newInstance( clazz );
    }

    /**
     * <p>Get the value of the named property.
     *
     * @return value of the property
     * @exception PropertyException when there is an error processing the given
     *            property or value
     */
    public java.lang.Object getProperty( java.lang.String name ) throws PropertyException {
        // Pure delegation to DefaultJAXBContextImpl; this class recognizes no property names
        // itself.
        return super.getProperty( name );
    }

    /**
     * <p>Set the value of the named property.
     *
     * @param name - name of the property to set.
     * @param value - the value of the property to be set.
     *
     * @exception PropertyException when there is an error processing the given
     *            property or value
     */
    public void setProperty( java.lang.String name, java.lang.Object value ) throws PropertyException {
        // Pure delegation as well. Any check on the name or value, and any PropertyException,
        // comes from the parent class.
        super.setProperty( name, value );
    }

    //---------------------------------------------------------------------
    //
    //   ObjectFactory methods
    //
    //---------------------------------------------------------------------
    public ImpData createImpData() throws JAXBException  {
        // Builds the implementation with new and consults neither defaultImplementations nor
        // newInstance. The class named here and the String registered for ImpData in the static
        // block must therefore be kept the same by hand. Each call returns a new object; nothing
        // is cached between calls.
        return new imp.xml.impl.ImpDataImpl();
    }
    /**
     * Like every interface whose name ends in Type, NetflowRequestType has an entry in
     * defaultImplementations but none in rootTagMap.
     */
    public NetflowRequestType createNetflowRequestType() throws JAXBException  {
        return new imp.xml.impl.NetflowRequestTypeImpl();
    }
    public InterfaceInfoType createInterfaceInfoType() throws JAXBException  {
        return new imp.xml.impl.InterfaceInfoTypeImpl();
    }
    public Property createProperty() throws JAXBException  {
        return new imp.xml.impl.PropertyImpl();
    }
    public PacketDescriptor createPacketDescriptor() throws JAXBException  {
        return new imp.xml.impl.PacketDescriptorImpl();
    }
    public BwRequest createBwRequest() throws JAXBException  {
        return new imp.xml.impl.BwRequestImpl();
    }
    public DefaultReplyType createDefaultReplyType() throws JAXBException  {
        return new imp.xml.impl.DefaultReplyTypeImpl();
    }
    public DljRequestType createDljRequestType() throws JAXBException  {
        return new imp.xml.impl.DljRequestTypeImpl();
    }
    /**
     * No-argument form; the overload below passes a value to the PspecImpl constructor instead.
     */
    public Pspec createPspec() throws JAXBException  {
        return new imp.xml.impl.PspecImpl();
    }

    /**
     * Hands nameData straight to the PspecImpl constructor, which decides what is done with it,
     * null included. Both Pspec forms return a PspecImpl, the class registered for Pspec in
     * defaultImplementations.
     */
    public Pspec createPspec( String nameData ) throws JAXBException  {
        return new imp.xml.impl.PspecImpl( nameData );
    }

    public RequestClient createRequestClient() throws JAXBException  {
        return new imp.xml.impl.RequestClientImpl();
    }
    public InterfaceInfoRequest createInterfaceInfoRequest() throws JAXBException  {
        return new imp.xml.impl.InterfaceInfoRequestImpl();
    }
    public SnmpOidType createSnmpOidType() throws JAXBException  {
        return new imp.xml.impl.SnmpOidTypeImpl();
    }
    public DljRequest createDljRequest() throws JAXBException  {
        return new imp.xml.impl.DljRequestImpl();
    }
    public CliTemplate createCliTemplate() throws JAXBException  {
        return new imp.xml.impl.CliTemplateImpl();
    }
    public CliRequest createCliRequest() throws JAXBException  {
        return new imp.xml.impl.CliRequestImpl();
    }
    /**
     * The return type Error is imp.xml.Error, because a type in the same package takes precedence
     * over the implicit java.lang import. Code in this package that means java.lang.Error must
     * therefore write the full name.
     */
    public Error createError() throws JAXBException  {
        return new imp.xml.impl.ErrorImpl();
    }
    public CliRequestType createCliRequestType() throws JAXBException  {
        return new imp.xml.impl.CliRequestTypeImpl();
    }
    public BootRequestType createBootRequestType() throws JAXBException  {
        return new imp.xml.impl.BootRequestTypeImpl();
    }
    public DefaultQuery createDefaultQuery() throws JAXBException  {
        return new imp.xml.impl.DefaultQueryImpl();
    }
    public ErrorType createErrorType() throws JAXBException  {
        return new imp.xml.impl.ErrorTypeImpl();
    }
    public ImpDataType createImpDataType() throws JAXBException  {
        return new imp.xml.impl.ImpDataTypeImpl();
    }
    public CancelRequest createCancelRequest() throws JAXBException  {
        return new imp.xml.impl.CancelRequestImpl();
    }
    public HostInfoRequestType createHostInfoRequestType() throws JAXBException  {
        return new imp.xml.impl.HostInfoRequestTypeImpl();
    }
    /**
     * One of the 30 element interfaces with a root tag; its matching Type interface has a create
     * method further down and no root tag.
     */
    public HostInfoAck createHostInfoAck() throws JAXBException  {
        return new imp.xml.impl.HostInfoAckImpl();
    }
    public HostInfo createHostInfo() throws JAXBException  {
        return new imp.xml.impl.HostInfoImpl();
    }
    public DefaultQueryType createDefaultQueryType() throws JAXBException  {
        return new imp.xml.impl.DefaultQueryTypeImpl();
    }
    public CloneRequest createCloneRequest() throws JAXBException  {
        return new imp.xml.impl.CloneRequestImpl();
    }
    public BootReplyType createBootReplyType() throws JAXBException  {
        return new imp.xml.impl.BootReplyTypeImpl();
    }
    public NetflowRequest createNetflowRequest() throws JAXBException  {
        return new imp.xml.impl.NetflowRequestImpl();
    }
    public BwRequestType createBwRequestType() throws JAXBException  {
        return new imp.xml.impl.BwRequestTypeImpl();
    }
    public DefaultReply createDefaultReply() throws JAXBException  {
        return new imp.xml.impl.DefaultReplyImpl();
    }
    public DataItemType createDataItemType() throws JAXBException  {
        return new imp.xml.impl.DataItemTypeImpl();
    }
    public PacketRequestType createPacketRequestType() throws JAXBException  {
        return new imp.xml.impl.PacketRequestTypeImpl();
    }
    public RequestClientType createRequestClientType() throws JAXBException  {
        return new imp.xml.impl.RequestClientTypeImpl();
    }
    public DataAttr createDataAttr() throws JAXBException  {
        return new imp.xml.impl.DataAttrImpl();
    }
    public SnmpRequest createSnmpRequest() throws JAXBException  {
        return new imp.xml.impl.SnmpRequestImpl();
    }
    public DataAttrType createDataAttrType() throws JAXBException  {
        return new imp.xml.impl.DataAttrTypeImpl();
    }
    public BootRequest createBootRequest() throws JAXBException  {
        return new imp.xml.impl.BootRequestImpl();
    }
    public CancelRequestType createCancelRequestType() throws JAXBException  {
        return new imp.xml.impl.CancelRequestTypeImpl();
    }
    public CloneRequestType createCloneRequestType() throws JAXBException  {
        return new imp.xml.impl.CloneRequestTypeImpl();
    }
    public AckClient createAckClient() throws JAXBException  {
        return new imp.xml.impl.AckClientImpl();
    }
    public PropertyType createPropertyType() throws JAXBException  {
        return new imp.xml.impl.PropertyTypeImpl();
    }
    public BootReply createBootReply() throws JAXBException  {
        return new imp.xml.impl.BootReplyImpl();
    }
    public SnmpOid createSnmpOid() throws JAXBException  {
        return new imp.xml.impl.SnmpOidImpl();
    }
    public CliTemplateType createCliTemplateType() throws JAXBException  {
        return new imp.xml.impl.CliTemplateTypeImpl();
    }
    /**
     * No-argument form; the overload below passes a message to the ErrorMessageImpl constructor.
     */
    public ErrorMessage createErrorMessage() throws JAXBException  {
        return new imp.xml.impl.ErrorMessageImpl();
    }

    /**
     * Behaves like the no-argument form except that message goes to the ErrorMessageImpl
     * constructor, which decides how it is stored or validated. Both forms return a new
     * ErrorMessageImpl.
     */
    public ErrorMessage createErrorMessage( String message ) throws JAXBException  {
        return new imp.xml.impl.ErrorMessageImpl( message );
    }

    public InterfaceInfo createInterfaceInfo() throws JAXBException  {
        return new imp.xml.impl.InterfaceInfoImpl();
    }
    public RequestAck createRequestAck() throws JAXBException  {
        return new imp.xml.impl.RequestAckImpl();
    }
    public PacketDescriptorType createPacketDescriptorType() throws JAXBException  {
        return new imp.xml.impl.PacketDescriptorTypeImpl();
    }
    public InterfaceInfoRequestType createInterfaceInfoRequestType() throws JAXBException  {
        return new imp.xml.impl.InterfaceInfoRequestTypeImpl();
    }
    public AckClientType createAckClientType() throws JAXBException  {
        return new imp.xml.impl.AckClientTypeImpl();
    }
    public RequestAckType createRequestAckType() throws JAXBException  {
        return new imp.xml.impl.RequestAckTypeImpl();
    }
    public HostInfoRequest createHostInfoRequest() throws JAXBException  {
        return new imp.xml.impl.HostInfoRequestImpl();
    }
    public SnmpRequestType createSnmpRequestType() throws JAXBException  {
        return new imp.xml.impl.SnmpRequestTypeImpl();
    }
    /**
     * DataItem has a root tag; DataItemType, created earlier, does not.
     */
    public DataItem createDataItem() throws JAXBException  {
        return new imp.xml.impl.DataItemImpl();
    }
    public PacketRequest createPacketRequest() throws JAXBException  {
        return new imp.xml.impl.PacketRequestImpl();
    }
    public HostInfoAckType createHostInfoAckType() throws JAXBException  {
        return new imp.xml.impl.HostInfoAckTypeImpl();
    }
    public HostInfoType createHostInfoType() throws JAXBException  {
        // Last of the 60 create methods: 58 no-argument ones, one for each interface in
        // defaultImplementations and in the same order, plus the two overloads that take a String.
        return new imp.xml.impl.HostInfoTypeImpl();
    }

    /**
     * Turns the checked ClassNotFoundException from Class.forName into NoClassDefFoundError, an
     * unchecked Error. That lets field initializers and the static block call it, since they may
     * not throw checked exceptions.
     */
    static Class classForName( String className )  {
        try {
            // The one-argument Class.forName uses the class loader of ObjectFactory and also
            // initializes the class it loads.
            return Class.forName( className );
        } catch ( ClassNotFoundException cnfe ) {
            // Only the message of the ClassNotFoundException is carried over. NoClassDefFoundError
            // is itself an Error, so a failure during class initialization propagates as this
            // error and is not wrapped in ExceptionInInitializerError.
            throw new NoClassDefFoundError( cnfe.getMessage() );
        }
    }
}
