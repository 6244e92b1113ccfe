/*
 * Sets up a binding context whose content types are fixed when the class loads. The static code
 * resolves 50 interfaces in this package and maps each one to the fully qualified name of its
 * implementation class. It also maps 25 element names with an empty namespace to the interface
 * that has the same simple name. Both maps, with this class itself, go into one static
 * grammar-info object, and every instance passes that object to its superclass in the constructor.
 * The create methods do not use those maps: each builds its implementation class directly and
 * returns a fresh object on every call. Static Class fields act as a cache, so each interface is
 * looked up by name at most once per class load.
 */
package imp.xml.pecan;

/**
 * The runtime superclass supplies the context behaviour; this class adds only the static type
 * tables, the grammar-info object built from them and the typed factory methods.
 */
public class ObjectFactory
    extends imp.xml.pecan.impl.runtime.DefaultJAXBContextImpl
{

    /**
     * Keys are Class objects for content interfaces; values are implementation class names held as
     * strings, not Class objects. The static block puts 50 entries with distinct keys, so no put
     * replaces an earlier one. Because 50 / 0.75 ≈ 66.7 is below the initial capacity of 68,
     * filling the map never causes a rehash.
     */
    private static java.util.HashMap defaultImplementations = new java.util.HashMap(68, 0.75F);
    /**
     * Maps a QName to the content interface used for an element of that name. Every key built
     * below has an empty namespace URI, so only unqualified names match. It ends up with 25
     * entries, one for each interface whose simple name does not end in Type, and each local name
     * equals that interface's simple name.
     */
    private static java.util.HashMap rootTagMap = new java.util.HashMap();
    /**
     * Static fields initialise in textual order, so this runs after both maps exist but before the
     * static block fills them: the grammar-info object receives the same two map objects while
     * they are still empty. Moving this field below the static block, or replacing either map
     * object later, changes what it holds at construction. The third argument is written as
     * ObjectFactory.objectFactoryClass, a qualified name, which lets this line assign a field
     * whose declaration comes further down.
     */
    public final static imp.xml.pecan.impl.runtime.GrammarInfo grammarInfo = new imp.xml.pecan.impl.runtime.GrammarInfoImpl(rootTagMap, defaultImplementations, ((ObjectFactory.objectFactoryClass == null)?(ObjectFactory.objectFactoryClass = loadClass("imp.xml.pecan.ObjectFactory")):ObjectFactory.objectFactoryClass));
    /**
     * Resolving this class here makes it load during ObjectFactory's own initialisation, so if it
     * is absent, loading ObjectFactory fails with NoClassDefFoundError.
     */
    public final static Class version = ((ObjectFactory.jaxbVersionClass == null)?(ObjectFactory.jaxbVersionClass = loadClass("imp.xml.pecan.impl.JAXBVersion")):ObjectFactory.jaxbVersionClass);
    /**
     * These cache fields have no initialiser, so reaching their declarations does not reset the
     * values that the two initialisers above already stored in objectFactoryClass and
     * jaxbVersionClass. Writing = null on either declaration would wipe the stored value.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    /**
     * There is one package-private cache per content interface, 50 in all. Each starts null and is
     * filled the first time the static block needs that interface; after that, the ternary at each
     * use returns the stored Class instead of calling loadClass again.
     */
    static Class lspExceptionTypeClass;
    static Class intfStatsPerClassTypeClass;
    static Class intfMonReqIntfClass;
    static Class intfMonReqClass;
    static Class lspStopReqClass;
    static Class policyChangeThresholdsClass;
    static Class policyChangeNotificationTypeClass;
    static Class monReqTypeClass;
    static Class stopReqClass;
    static Class intfMonReqTypeClass;
    static Class lspStatsPerLspClass;
    static Class statsClass;
    static Class monReqClassTypeClass;
    static Class lspMonReqTypeClass;
    static Class lspMonReqClass;
    static Class lspMonReqLspClass;
    static Class exceptionListClass;
    static Class policyChangeClassTypeClass;
    static Class intfStatsClass;
    static Class policyChangeUtilizationTypeClass;
    static Class interfaceExceptionTypeClass;
    static Class interfaceExceptionClass;
    static Class policyChangeClassClass;
    static Class monReqClass;
    static Class intfStatsPerClassClass;
    static Class intfStatsPerIntfTypeClass;
    static Class intfStopReqTypeClass;
    static Class lspStopReqLspTypeClass;
    static Class lspStatsTypeClass;
    static Class statsTypeClass;
    static Class monReqClassClass;
    static Class lspStatsPerLspTypeClass;
    static Class lspStatsPerClassClass;
    static Class intfStopReqIntfClass;
    static Class lspStatsPerClassTypeClass;
    static Class policyChangeThresholdsTypeClass;
    static Class intfStatsTypeClass;
    static Class lspMonReqLspTypeClass;
    static Class policyChangeNotificationClass;
    static Class intfStopReqIntfTypeClass;
    static Class intfMonReqIntfTypeClass;
    static Class policyChangeUtilizationClass;
    static Class intfStopReqClass;
    static Class lspExceptionClass;
    static Class lspStatsClass;
    static Class lspStopReqTypeClass;
    static Class exceptionListTypeClass;
    static Class stopReqTypeClass;
    static Class lspStopReqLspClass;
    static Class intfStatsPerIntfClass;

    static {
        // Each put resolves the interface through its cache field and stores the implementation's
        // name as a string, so this block loads the interfaces only, not the implementation
        // classes. If an interface is missing, loadClass throws NoClassDefFoundError; being an
        // Error, it leaves the static initialiser unwrapped and makes ObjectFactory unusable.
        defaultImplementations.put(((lspExceptionTypeClass == null)?(lspExceptionTypeClass = loadClass("imp.xml.pecan.LspExceptionType")):lspExceptionTypeClass), "imp.xml.pecan.impl.LspExceptionTypeImpl");
        defaultImplementations.put(((intfStatsPerClassTypeClass == null)?(intfStatsPerClassTypeClass = loadClass("imp.xml.pecan.IntfStatsPerClassType")):intfStatsPerClassTypeClass), "imp.xml.pecan.impl.IntfStatsPerClassTypeImpl");
        defaultImplementations.put(((intfMonReqIntfClass == null)?(intfMonReqIntfClass = loadClass("imp.xml.pecan.IntfMonReqIntf")):intfMonReqIntfClass), "imp.xml.pecan.impl.IntfMonReqIntfImpl");
        defaultImplementations.put(((intfMonReqClass == null)?(intfMonReqClass = loadClass("imp.xml.pecan.IntfMonReq")):intfMonReqClass), "imp.xml.pecan.impl.IntfMonReqImpl");
        defaultImplementations.put(((lspStopReqClass == null)?(lspStopReqClass = loadClass("imp.xml.pecan.LspStopReq")):lspStopReqClass), "imp.xml.pecan.impl.LspStopReqImpl");
        defaultImplementations.put(((policyChangeThresholdsClass == null)?(policyChangeThresholdsClass = loadClass("imp.xml.pecan.PolicyChangeThresholds")):policyChangeThresholdsClass), "imp.xml.pecan.impl.PolicyChangeThresholdsImpl");
        defaultImplementations.put(((policyChangeNotificationTypeClass == null)?(policyChangeNotificationTypeClass = loadClass("imp.xml.pecan.PolicyChangeNotificationType")):policyChangeNotificationTypeClass), "imp.xml.pecan.impl.PolicyChangeNotificationTypeImpl");
        defaultImplementations.put(((monReqTypeClass == null)?(monReqTypeClass = loadClass("imp.xml.pecan.MonReqType")):monReqTypeClass), "imp.xml.pecan.impl.MonReqTypeImpl");
        defaultImplementations.put(((stopReqClass == null)?(stopReqClass = loadClass("imp.xml.pecan.StopReq")):stopReqClass), "imp.xml.pecan.impl.StopReqImpl");
        defaultImplementations.put(((intfMonReqTypeClass == null)?(intfMonReqTypeClass = loadClass("imp.xml.pecan.IntfMonReqType")):intfMonReqTypeClass), "imp.xml.pecan.impl.IntfMonReqTypeImpl");
        defaultImplementations.put(((lspStatsPerLspClass == null)?(lspStatsPerLspClass = loadClass("imp.xml.pecan.LspStatsPerLsp")):lspStatsPerLspClass), "imp.xml.pecan.impl.LspStatsPerLspImpl");
        defaultImplementations.put(((statsClass == null)?(statsClass = loadClass("imp.xml.pecan.Stats")):statsClass), "imp.xml.pecan.impl.StatsImpl");
        defaultImplementations.put(((monReqClassTypeClass == null)?(monReqClassTypeClass = loadClass("imp.xml.pecan.MonReqClassType")):monReqClassTypeClass), "imp.xml.pecan.impl.MonReqClassTypeImpl");
        defaultImplementations.put(((lspMonReqTypeClass == null)?(lspMonReqTypeClass = loadClass("imp.xml.pecan.LspMonReqType")):lspMonReqTypeClass), "imp.xml.pecan.impl.LspMonReqTypeImpl");
        defaultImplementations.put(((lspMonReqClass == null)?(lspMonReqClass = loadClass("imp.xml.pecan.LspMonReq")):lspMonReqClass), "imp.xml.pecan.impl.LspMonReqImpl");
        // This first use of lspMonReqLspClass loads the interface, and its later use in the
        // root-tag section reuses the cached value. The order of these puts therefore decides only
        // where each lookup happens, not the result.
        defaultImplementations.put(((lspMonReqLspClass == null)?(lspMonReqLspClass = loadClass("imp.xml.pecan.LspMonReqLsp")):lspMonReqLspClass), "imp.xml.pecan.impl.LspMonReqLspImpl");
        defaultImplementations.put(((exceptionListClass == null)?(exceptionListClass = loadClass("imp.xml.pecan.ExceptionList")):exceptionListClass), "imp.xml.pecan.impl.ExceptionListImpl");
        defaultImplementations.put(((policyChangeClassTypeClass == null)?(policyChangeClassTypeClass = loadClass("imp.xml.pecan.PolicyChangeClassType")):policyChangeClassTypeClass), "imp.xml.pecan.impl.PolicyChangeClassTypeImpl");
        defaultImplementations.put(((intfStatsClass == null)?(intfStatsClass = loadClass("imp.xml.pecan.IntfStats")):intfStatsClass), "imp.xml.pecan.impl.IntfStatsImpl");
        defaultImplementations.put(((policyChangeUtilizationTypeClass == null)?(policyChangeUtilizationTypeClass = loadClass("imp.xml.pecan.PolicyChangeUtilizationType")):policyChangeUtilizationTypeClass), "imp.xml.pecan.impl.PolicyChangeUtilizationTypeImpl");
        defaultImplementations.put(((interfaceExceptionTypeClass == null)?(interfaceExceptionTypeClass = loadClass("imp.xml.pecan.InterfaceExceptionType")):interfaceExceptionTypeClass), "imp.xml.pecan.impl.InterfaceExceptionTypeImpl");
        defaultImplementations.put(((interfaceExceptionClass == null)?(interfaceExceptionClass = loadClass("imp.xml.pecan.InterfaceException")):interfaceExceptionClass), "imp.xml.pecan.impl.InterfaceExceptionImpl");
        defaultImplementations.put(((policyChangeClassClass == null)?(policyChangeClassClass = loadClass("imp.xml.pecan.PolicyChangeClass")):policyChangeClassClass), "imp.xml.pecan.impl.PolicyChangeClassImpl");
        defaultImplementations.put(((monReqClass == null)?(monReqClass = loadClass("imp.xml.pecan.MonReq")):monReqClass), "imp.xml.pecan.impl.MonReqImpl");
        defaultImplementations.put(((intfStatsPerClassClass == null)?(intfStatsPerClassClass = loadClass("imp.xml.pecan.IntfStatsPerClass")):intfStatsPerClassClass), "imp.xml.pecan.impl.IntfStatsPerClassImpl");
        defaultImplementations.put(((intfStatsPerIntfTypeClass == null)?(intfStatsPerIntfTypeClass = loadClass("imp.xml.pecan.IntfStatsPerIntfType")):intfStatsPerIntfTypeClass), "imp.xml.pecan.impl.IntfStatsPerIntfTypeImpl");
        defaultImplementations.put(((intfStopReqTypeClass == null)?(intfStopReqTypeClass = loadClass("imp.xml.pecan.IntfStopReqType")):intfStopReqTypeClass), "imp.xml.pecan.impl.IntfStopReqTypeImpl");
        defaultImplementations.put(((lspStopReqLspTypeClass == null)?(lspStopReqLspTypeClass = loadClass("imp.xml.pecan.LspStopReqLspType")):lspStopReqLspTypeClass), "imp.xml.pecan.impl.LspStopReqLspTypeImpl");
        defaultImplementations.put(((lspStatsTypeClass == null)?(lspStatsTypeClass = loadClass("imp.xml.pecan.LspStatsType")):lspStatsTypeClass), "imp.xml.pecan.impl.LspStatsTypeImpl");
        defaultImplementations.put(((statsTypeClass == null)?(statsTypeClass = loadClass("imp.xml.pecan.StatsType")):statsTypeClass), "imp.xml.pecan.impl.StatsTypeImpl");
        defaultImplementations.put(((monReqClassClass == null)?(monReqClassClass = loadClass("imp.xml.pecan.MonReqClass")):monReqClassClass), "imp.xml.pecan.impl.MonReqClassImpl");
        defaultImplementations.put(((lspStatsPerLspTypeClass == null)?(lspStatsPerLspTypeClass = loadClass("imp.xml.pecan.LspStatsPerLspType")):lspStatsPerLspTypeClass), "imp.xml.pecan.impl.LspStatsPerLspTypeImpl");
        defaultImplementations.put(((lspStatsPerClassClass == null)?(lspStatsPerClassClass = loadClass("imp.xml.pecan.LspStatsPerClass")):lspStatsPerClassClass), "imp.xml.pecan.impl.LspStatsPerClassImpl");
        defaultImplementations.put(((intfStopReqIntfClass == null)?(intfStopReqIntfClass = loadClass("imp.xml.pecan.IntfStopReqIntf")):intfStopReqIntfClass), "imp.xml.pecan.impl.IntfStopReqIntfImpl");
        defaultImplementations.put(((lspStatsPerClassTypeClass == null)?(lspStatsPerClassTypeClass = loadClass("imp.xml.pecan.LspStatsPerClassType")):lspStatsPerClassTypeClass), "imp.xml.pecan.impl.LspStatsPerClassTypeImpl");
        defaultImplementations.put(((policyChangeThresholdsTypeClass == null)?(policyChangeThresholdsTypeClass = loadClass("imp.xml.pecan.PolicyChangeThresholdsType")):policyChangeThresholdsTypeClass), "imp.xml.pecan.impl.PolicyChangeThresholdsTypeImpl");
        defaultImplementations.put(((intfStatsTypeClass == null)?(intfStatsTypeClass = loadClass("imp.xml.pecan.IntfStatsType")):intfStatsTypeClass), "imp.xml.pecan.impl.IntfStatsTypeImpl");
        defaultImplementations.put(((lspMonReqLspTypeClass == null)?(lspMonReqLspTypeClass = loadClass("imp.xml.pecan.LspMonReqLspType")):lspMonReqLspTypeClass), "imp.xml.pecan.impl.LspMonReqLspTypeImpl");
        defaultImplementations.put(((policyChangeNotificationClass == null)?(policyChangeNotificationClass = loadClass("imp.xml.pecan.PolicyChangeNotification")):policyChangeNotificationClass), "imp.xml.pecan.impl.PolicyChangeNotificationImpl");
        defaultImplementations.put(((intfStopReqIntfTypeClass == null)?(intfStopReqIntfTypeClass = loadClass("imp.xml.pecan.IntfStopReqIntfType")):intfStopReqIntfTypeClass), "imp.xml.pecan.impl.IntfStopReqIntfTypeImpl");
        defaultImplementations.put(((intfMonReqIntfTypeClass == null)?(intfMonReqIntfTypeClass = loadClass("imp.xml.pecan.IntfMonReqIntfType")):intfMonReqIntfTypeClass), "imp.xml.pecan.impl.IntfMonReqIntfTypeImpl");
        defaultImplementations.put(((policyChangeUtilizationClass == null)?(policyChangeUtilizationClass = loadClass("imp.xml.pecan.PolicyChangeUtilization")):policyChangeUtilizationClass), "imp.xml.pecan.impl.PolicyChangeUtilizationImpl");
        defaultImplementations.put(((intfStopReqClass == null)?(intfStopReqClass = loadClass("imp.xml.pecan.IntfStopReq")):intfStopReqClass), "imp.xml.pecan.impl.IntfStopReqImpl");
        defaultImplementations.put(((lspExceptionClass == null)?(lspExceptionClass = loadClass("imp.xml.pecan.LspException")):lspExceptionClass), "imp.xml.pecan.impl.LspExceptionImpl");
        defaultImplementations.put(((lspStatsClass == null)?(lspStatsClass = loadClass("imp.xml.pecan.LspStats")):lspStatsClass), "imp.xml.pecan.impl.LspStatsImpl");
        defaultImplementations.put(((lspStopReqTypeClass == null)?(lspStopReqTypeClass = loadClass("imp.xml.pecan.LspStopReqType")):lspStopReqTypeClass), "imp.xml.pecan.impl.LspStopReqTypeImpl");
        defaultImplementations.put(((exceptionListTypeClass == null)?(exceptionListTypeClass = loadClass("imp.xml.pecan.ExceptionListType")):exceptionListTypeClass), "imp.xml.pecan.impl.ExceptionListTypeImpl");
        defaultImplementations.put(((stopReqTypeClass == null)?(stopReqTypeClass = loadClass("imp.xml.pecan.StopReqType")):stopReqTypeClass), "imp.xml.pecan.impl.StopReqTypeImpl");
        defaultImplementations.put(((lspStopReqLspClass == null)?(lspStopReqLspClass = loadClass("imp.xml.pecan.LspStopReqLsp")):lspStopReqLspClass), "imp.xml.pecan.impl.LspStopReqLspImpl");
        // This is the last of the 50 defaultImplementations entries. Adding an interface takes a
        // new cache field, a put here and a create method below, plus a rootTagMap entry if an
        // element name should map to it.
        defaultImplementations.put(((intfStatsPerIntfClass == null)?(intfStatsPerIntfClass = loadClass("imp.xml.pecan.IntfStatsPerIntf")):intfStatsPerIntfClass), "imp.xml.pecan.impl.IntfStatsPerIntfImpl");
        // Keys use the two-argument QName constructor with an empty namespace URI. QName equality
        // compares the namespace URI and the local part, so a lookup with a namespaced QName of
        // the same local part does not match. Every interface used as a value here is already in
        // defaultImplementations, so its cache field is set by now and no second loadClass call
        // happens.
        rootTagMap.put(new javax.xml.namespace.QName("", "LspMonReqLsp"), ((lspMonReqLspClass == null)?(lspMonReqLspClass = loadClass("imp.xml.pecan.LspMonReqLsp")):lspMonReqLspClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "LspStatsPerLsp"), ((lspStatsPerLspClass == null)?(lspStatsPerLspClass = loadClass("imp.xml.pecan.LspStatsPerLsp")):lspStatsPerLspClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "PolicyChangeThresholds"), ((policyChangeThresholdsClass == null)?(policyChangeThresholdsClass = loadClass("imp.xml.pecan.PolicyChangeThresholds")):policyChangeThresholdsClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "IntfStopReqIntf"), ((intfStopReqIntfClass == null)?(intfStopReqIntfClass = loadClass("imp.xml.pecan.IntfStopReqIntf")):intfStopReqIntfClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "LspStatsPerClass"), ((lspStatsPerClassClass == null)?(lspStatsPerClassClass = loadClass("imp.xml.pecan.LspStatsPerClass")):lspStatsPerClassClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "StopReq"), ((stopReqClass == null)?(stopReqClass = loadClass("imp.xml.pecan.StopReq")):stopReqClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "PolicyChangeNotification"), ((policyChangeNotificationClass == null)?(policyChangeNotificationClass = loadClass("imp.xml.pecan.PolicyChangeNotification")):policyChangeNotificationClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "LspException"), ((lspExceptionClass == null)?(lspExceptionClass = loadClass("imp.xml.pecan.LspException")):lspExceptionClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "LspStopReq"), ((lspStopReqClass == null)?(lspStopReqClass = loadClass("imp.xml.pecan.LspStopReq")):lspStopReqClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "LspStopReqLsp"), ((lspStopReqLspClass == null)?(lspStopReqLspClass = loadClass("imp.xml.pecan.LspStopReqLsp")):lspStopReqLspClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "IntfStopReq"), ((intfStopReqClass == null)?(intfStopReqClass = loadClass("imp.xml.pecan.IntfStopReq")):intfStopReqClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "IntfMonReqIntf"), ((intfMonReqIntfClass == null)?(intfMonReqIntfClass = loadClass("imp.xml.pecan.IntfMonReqIntf")):intfMonReqIntfClass));
        // ExceptionList gets an element name here while ExceptionListType does not. The same split
        // holds for every such pair: only the interfaces without the Type suffix are mapped.
        rootTagMap.put(new javax.xml.namespace.QName("", "ExceptionList"), ((exceptionListClass == null)?(exceptionListClass = loadClass("imp.xml.pecan.ExceptionList")):exceptionListClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "Stats"), ((statsClass == null)?(statsClass = loadClass("imp.xml.pecan.Stats")):statsClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "MonReq"), ((monReqClass == null)?(monReqClass = loadClass("imp.xml.pecan.MonReq")):monReqClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "IntfStatsPerIntf"), ((intfStatsPerIntfClass == null)?(intfStatsPerIntfClass = loadClass("imp.xml.pecan.IntfStatsPerIntf")):intfStatsPerIntfClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "PolicyChangeUtilization"), ((policyChangeUtilizationClass == null)?(policyChangeUtilizationClass = loadClass("imp.xml.pecan.PolicyChangeUtilization")):policyChangeUtilizationClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "IntfMonReq"), ((intfMonReqClass == null)?(intfMonReqClass = loadClass("imp.xml.pecan.IntfMonReq")):intfMonReqClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "LspMonReq"), ((lspMonReqClass == null)?(lspMonReqClass = loadClass("imp.xml.pecan.LspMonReq")):lspMonReqClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "IntfStatsPerClass"), ((intfStatsPerClassClass == null)?(intfStatsPerClassClass = loadClass("imp.xml.pecan.IntfStatsPerClass")):intfStatsPerClassClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "LspStats"), ((lspStatsClass == null)?(lspStatsClass = loadClass("imp.xml.pecan.LspStats")):lspStatsClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "InterfaceException"), ((interfaceExceptionClass == null)?(interfaceExceptionClass = loadClass("imp.xml.pecan.InterfaceException")):interfaceExceptionClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "MonReqClass"), ((monReqClassClass == null)?(monReqClassClass = loadClass("imp.xml.pecan.MonReqClass")):monReqClassClass));
        rootTagMap.put(new javax.xml.namespace.QName("", "PolicyChangeClass"), ((policyChangeClassClass == null)?(policyChangeClassClass = loadClass("imp.xml.pecan.PolicyChangeClass")):policyChangeClassClass));
        // The block ends with 25 root entries against 50 implementation entries. A put with a
        // QName that is already present would replace the earlier class, so each local name must
        // stay unique.
        rootTagMap.put(new javax.xml.namespace.QName("", "IntfStats"), ((intfStatsClass == null)?(intfStatsClass = loadClass("imp.xml.pecan.IntfStats")):intfStatsClass));
    }

    /**
     * All instances share the one static grammarInfo, and the static block has always finished
     * before any constructor runs, so every instance sees fully populated maps.
     */
    public ObjectFactory() {
        super(grammarInfo);
    }

    /**
     * Only forwards the Class argument to the superclass, with no checks of its own; the create
     * methods below are the alternative that names the implementation at compile time.
     */
    public Object newInstance(Class javaContentInterface)
        throws javax.xml.bind.JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    /**
     * Forwards the lookup to the superclass; any PropertyException comes from there, not from this
     * class.
     */
    public Object getProperty(String name)
        throws javax.xml.bind.PropertyException
    {
        return super.getProperty(name);
    }

    /**
     * Also a plain forward: whatever the superclass does with the value, this class keeps no
     * property state of its own.
     */
    public void setProperty(String name, Object value)
        throws javax.xml.bind.PropertyException
    {
        super.setProperty(name, value);
    }

    /**
     * Each create method builds its implementation with new and does not consult
     * defaultImplementations or call newInstance. When renaming either side, keep the class named
     * here in step with the string registered for the same interface in the static block. Every
     * call returns a fresh object.
     */
    public LspExceptionType createLspExceptionType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspExceptionTypeImpl();
    }

    /**
     * The throws clause is part of the signature even though the body only calls a constructor, so
     * callers must still catch or declare JAXBException.
     */
    public IntfStatsPerClassType createIntfStatsPerClassType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStatsPerClassTypeImpl();
    }

    public IntfMonReqIntf createIntfMonReqIntf()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfMonReqIntfImpl();
    }

    public IntfMonReq createIntfMonReq()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfMonReqImpl();
    }

    public LspStopReq createLspStopReq()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStopReqImpl();
    }

    public PolicyChangeThresholds createPolicyChangeThresholds()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeThresholdsImpl();
    }

    public PolicyChangeNotificationType createPolicyChangeNotificationType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeNotificationTypeImpl();
    }

    public MonReqType createMonReqType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.MonReqTypeImpl();
    }

    public StopReq createStopReq()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.StopReqImpl();
    }

    public IntfMonReqType createIntfMonReqType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfMonReqTypeImpl();
    }

    public LspStatsPerLsp createLspStatsPerLsp()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStatsPerLspImpl();
    }

    /**
     * Stats is one of the 25 interfaces with an element name, mapped to the local name Stats in
     * rootTagMap; createStatsType below builds the separate StatsTypeImpl.
     */
    public Stats createStats()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.StatsImpl();
    }

    public MonReqClassType createMonReqClassType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.MonReqClassTypeImpl();
    }

    public LspMonReqType createLspMonReqType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspMonReqTypeImpl();
    }

    /**
     * Returns only LspMonReqImpl; LspMonReqLsp and LspMonReqLspType are distinct interfaces here,
     * each with its own create method and implementation.
     */
    public LspMonReq createLspMonReq()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspMonReqImpl();
    }

    public LspMonReqLsp createLspMonReqLsp()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspMonReqLspImpl();
    }

    public ExceptionList createExceptionList()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.ExceptionListImpl();
    }

    public PolicyChangeClassType createPolicyChangeClassType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeClassTypeImpl();
    }

    public IntfStats createIntfStats()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStatsImpl();
    }

    public PolicyChangeUtilizationType createPolicyChangeUtilizationType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeUtilizationTypeImpl();
    }

    public InterfaceExceptionType createInterfaceExceptionType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.InterfaceExceptionTypeImpl();
    }

    public InterfaceException createInterfaceException()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.InterfaceExceptionImpl();
    }

    public PolicyChangeClass createPolicyChangeClass()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeClassImpl();
    }

    /**
     * As with every method here, the implementation lives in the impl subpackage while the
     * declared return type is the interface in this package, so callers depend only on the
     * interface.
     */
    public MonReq createMonReq()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.MonReqImpl();
    }

    public IntfStatsPerClass createIntfStatsPerClass()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStatsPerClassImpl();
    }

    public IntfStatsPerIntfType createIntfStatsPerIntfType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStatsPerIntfTypeImpl();
    }

    public IntfStopReqType createIntfStopReqType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStopReqTypeImpl();
    }

    public LspStopReqLspType createLspStopReqLspType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStopReqLspTypeImpl();
    }

    public LspStatsType createLspStatsType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStatsTypeImpl();
    }

    /**
     * StatsType has no rootTagMap entry, so its only registrations in this class are its
     * defaultImplementations entry and this method.
     */
    public StatsType createStatsType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.StatsTypeImpl();
    }

    public MonReqClass createMonReqClass()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.MonReqClassImpl();
    }

    public LspStatsPerLspType createLspStatsPerLspType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStatsPerLspTypeImpl();
    }

    public LspStatsPerClass createLspStatsPerClass()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStatsPerClassImpl();
    }

    public IntfStopReqIntf createIntfStopReqIntf()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStopReqIntfImpl();
    }

    public LspStatsPerClassType createLspStatsPerClassType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStatsPerClassTypeImpl();
    }

    public PolicyChangeThresholdsType createPolicyChangeThresholdsType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeThresholdsTypeImpl();
    }

    public IntfStatsType createIntfStatsType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStatsTypeImpl();
    }

    public LspMonReqLspType createLspMonReqLspType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspMonReqLspTypeImpl();
    }

    public PolicyChangeNotification createPolicyChangeNotification()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeNotificationImpl();
    }

    public IntfStopReqIntfType createIntfStopReqIntfType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStopReqIntfTypeImpl();
    }

    public IntfMonReqIntfType createIntfMonReqIntfType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfMonReqIntfTypeImpl();
    }

    public PolicyChangeUtilization createPolicyChangeUtilization()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.PolicyChangeUtilizationImpl();
    }

    /**
     * IntfStopReq and IntfStopReqType have separate implementations; this returns the one whose
     * interface carries the IntfStopReq element name.
     */
    public IntfStopReq createIntfStopReq()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStopReqImpl();
    }

    public LspException createLspException()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspExceptionImpl();
    }

    public LspStats createLspStats()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStatsImpl();
    }

    public LspStopReqType createLspStopReqType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStopReqTypeImpl();
    }

    public ExceptionListType createExceptionListType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.ExceptionListTypeImpl();
    }

    public StopReqType createStopReqType()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.StopReqTypeImpl();
    }

    public LspStopReqLsp createLspStopReqLsp()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.LspStopReqLspImpl();
    }

    /**
     * Like every create method, this touches no instance or superclass state, so it gives the same
     * kind of result on any instance.
     */
    public IntfStatsPerIntf createIntfStatsPerIntf()
        throws javax.xml.bind.JAXBException
    {
        return new imp.xml.pecan.impl.IntfStatsPerIntfImpl();
    }

    // Resolves a class by name; a missing class surfaces as NoClassDefFoundError.
    static Class loadClass(String className) {
        // The one-argument Class.forName uses ObjectFactory's defining class loader and
        // initialises the named class, so each interface's static initialisation runs inside
        // ObjectFactory's own.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turning the checked exception into an Error lets loadClass be called from field
            // initialisers and the static block, where a checked exception cannot be thrown. Only
            // the message is carried over, not the original exception as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
