/*
 * Holds one host record as fourteen string attributes plus a list of InterfaceInfo children, and
 * converts it to and from XML through the runtime classes in imp.xml.impl.runtime. Output is split
 * across serializeURIs, serializeAttributes and serializeBody, each walking the same interface
 * list but handling a different phase of the SAX output (namespace declarations, attributes, child
 * content). Input goes through the inner Unmarshaller, a numbered state machine that checks the
 * host attributes in a fixed order and then accepts any number of InterfaceInfo elements. Both
 * directions share the protected fields and the lazily created interface list, so values parsed by
 * the Unmarshaller are exactly what the accessors and serializers later see.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.util.ListImpl;

import imp.xml.HostInfoType;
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
 * Implements the public HostInfoType interface together with the runtime contracts for
 * unmarshalling, serializing and validating. Validation uses a schema grammar cached per class
 * rather than per instance.
 */
public class HostInfoTypeImpl implements HostInfoType, com.sun.xml.bind.JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Every string field holds an attribute value exactly as read or set, with no conversion
     * either way; null means the attribute is absent. Four of them (_Type, _Imp, _Mib2Capable,
     * _Name) are written by serializeAttributes even when null, and the Unmarshaller will not move
     * past their states without them.
     */
    protected String _Type;
    protected String _TelnetPassword;
    protected String _EnablePassword;
    protected String _SnmpTimeout;
    protected String _SnmpRetries;
    protected String _Mib2Capable;
    protected String _GatewayAddress;
    protected String _Linux;
    /**
     * Children in document order, holding InterfaceInfoImpl objects spawned from elements and
     * InterfaceInfoTypeImpl objects spawned from an address attribute. The field stays null until
     * _getInterfaceInfo first runs, and each serializer reads a null list as empty. Entries that
     * implement Element are written whole; any other entry gets an InterfaceInfo wrapper element
     * written around it in serializeBody.
     */
    protected ListImpl _InterfaceInfo;
    protected String _Rtc;
    protected String _SnmpReadCommunity;
    protected String _Name;
    protected String _Imp;
    protected String _TelnetUsername;
    protected String _GatewayDevice;
    /**
     * Set by the static initializer to the imp.xml.impl.JAXBVersion class, so loading this class
     * also loads that one and fails with NoClassDefFoundError if it cannot be found.
     */
    public final static java.lang.Class version;

    /**
     * Returns the HostInfoType class, looking it up by name only on the first call and caching it
     * in a static field. Concurrent first calls may each do the lookup, but Class.forName returns
     * the same Class object for the same loader, so the cached value does not change.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        if(class$imp$xml$HostInfoType == null)
        {
            class$imp$xml$HostInfoType = class$("imp.xml.HostInfoType");
            return class$imp$xml$HostInfoType;
        } else
        {
            return class$imp$xml$HostInfoType;
        }
    }

    /**
     * The accessors read and write the fields directly, with no checks; setting an optional field
     * to null removes that attribute from the next serialization.
     */
    public java.lang.String getType()
    {
        return _Type;
    }

    public void setType(java.lang.String value)
    {
        _Type = value;
    }

    public java.lang.String getTelnetPassword()
    {
        return _TelnetPassword;
    }

    public void setTelnetPassword(java.lang.String value)
    {
        _TelnetPassword = value;
    }

    public java.lang.String getEnablePassword()
    {
        return _EnablePassword;
    }

    public void setEnablePassword(java.lang.String value)
    {
        _EnablePassword = value;
    }

    public java.lang.String getSnmpTimeout()
    {
        return _SnmpTimeout;
    }

    public void setSnmpTimeout(java.lang.String value)
    {
        _SnmpTimeout = value;
    }

    public java.lang.String getSnmpRetries()
    {
        return _SnmpRetries;
    }

    public void setSnmpRetries(java.lang.String value)
    {
        _SnmpRetries = value;
    }

    public java.lang.String getMib2Capable()
    {
        return _Mib2Capable;
    }

    public void setMib2Capable(java.lang.String value)
    {
        _Mib2Capable = value;
    }

    public java.lang.String getGatewayAddress()
    {
        return _GatewayAddress;
    }

    public void setGatewayAddress(java.lang.String value)
    {
        _GatewayAddress = value;
    }

    public java.lang.String getLinux()
    {
        return _Linux;
    }

    public void setLinux(java.lang.String value)
    {
        _Linux = value;
    }

    /**
     * Creates the backing list on first use. Both getInterfaceInfo and the Unmarshaller's add
     * calls go through this method, so a list always exists before anything is appended to it.
     */
    protected ListImpl _getInterfaceInfo()
    {
        if(_InterfaceInfo == null)
            _InterfaceInfo = new ListImpl(new ArrayList());
        return _InterfaceInfo;
    }

    /**
     * Returns the field's own list object, not a copy. Items a caller adds or removes through it
     * are the items the serializers write.
     */
    public List getInterfaceInfo()
    {
        return _getInterfaceInfo();
    }

    public java.lang.String getRtc()
    {
        return _Rtc;
    }

    public void setRtc(java.lang.String value)
    {
        _Rtc = value;
    }

    public java.lang.String getSnmpReadCommunity()
    {
        return _SnmpReadCommunity;
    }

    public void setSnmpReadCommunity(java.lang.String value)
    {
        _SnmpReadCommunity = value;
    }

    public java.lang.String getName()
    {
        return _Name;
    }

    public void setName(java.lang.String value)
    {
        _Name = value;
    }

    public java.lang.String getImp()
    {
        return _Imp;
    }

    public void setImp(java.lang.String value)
    {
        _Imp = value;
    }

    public java.lang.String getTelnetUsername()
    {
        return _TelnetUsername;
    }

    public void setTelnetUsername(java.lang.String value)
    {
        _TelnetUsername = value;
    }

    public java.lang.String getGatewayDevice()
    {
        return _GatewayDevice;
    }

    public void setGatewayDevice(java.lang.String value)
    {
        _GatewayDevice = value;
    }

    /**
     * Returns a fresh handler whose parsed values land in this object's fields, because every eat
     * method and list add in Unmarshaller writes to the enclosing instance.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes each interface entry as child content. Element entries go straight to childAsBody.
     * Other entries are wrapped in an InterfaceInfo element with the full start, namespaces,
     * attributes, body and end sequence. Example: for a list [A (an Element), B (not)], idx 0
     * writes A and becomes 1, idx 1 writes B inside a wrapper and becomes 2, which equals len, so
     * the loop stops.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // The size is read once before the loop, and a null list gives 0, so the loop breaks at
        // once without dereferencing the field.
        int len = _InterfaceInfo == null ? 0 : _InterfaceInfo.size();
        do
        {
            if(idx == len)
                break;
            // The same instanceof test appears in all three serializers, so an entry is treated as
            // an element or as wrapped content consistently in every phase.
            if(_InterfaceInfo.get(idx) instanceof Element)
                context.childAsBody((com.sun.xml.bind.JAXBObject)_InterfaceInfo.get(idx++), "InterfaceInfo");
            else
            {
                // The wrapper uses local name InterfaceInfo with an empty namespace URI, the same
                // name and URI the Unmarshaller matches on input.
                context.startElement("", "InterfaceInfo");
                // The index is copied for the URI and attribute passes so that only the final
                // childAsBody advances idx. This lets all three passes target the same entry and
                // makes each entry processed exactly once.
                int idx_3 = idx;
                context.childAsURIs((com.sun.xml.bind.JAXBObject)_InterfaceInfo.get(idx_3++), "InterfaceInfo");
                // Namespace declarations must be closed after the child's URIs are reported and
                // before its attributes begin, and endAttributes must come before its body.
                // Reordering these calls would break the serializer's expected event sequence.
                context.endNamespaceDecls();
                int idx_2 = idx;
                context.childAsAttributes((com.sun.xml.bind.JAXBObject)_InterfaceInfo.get(idx_2++), "InterfaceInfo");
                context.endAttributes();
                context.childAsBody((com.sun.xml.bind.JAXBObject)_InterfaceInfo.get(idx++), "InterfaceInfo");
                context.endElement();
            }
        } while(true);
    }

    /**
     * Writes the host attributes in the same fixed order that the Unmarshaller's states look for
     * them. Optional ones are skipped when null and required ones are always written. It then lets
     * Element entries of the interface list contribute attributes. Non-Element entries are skipped
     * here because their attributes are written inside their own wrapper in serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // Captured before the attribute writes because it is only needed by the list walk at the
        // end; a null list yields 0 and skips that walk.
        int len = _InterfaceInfo == null ? 0 : _InterfaceInfo.size();
        // Optional attribute pattern: a null field produces no attribute at all rather than an
        // empty one.
        if(_EnablePassword != null)
        {
            context.startAttribute("", "enablePassword");
            // A conversion failure is handed to Util.handlePrintConversionException instead of
            // propagating directly; if that call returns, endAttribute still runs, so every
            // startAttribute stays paired with an end.
            try
            {
                context.text(_EnablePassword, "EnablePassword");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_GatewayAddress != null)
        {
            context.startAttribute("", "gatewayAddress");
            try
            {
                context.text(_GatewayAddress, "GatewayAddress");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_GatewayDevice != null)
        {
            context.startAttribute("", "gatewayDevice");
            try
            {
                context.text(_GatewayDevice, "GatewayDevice");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Required attribute with no null check, unlike the optional ones around it: imp is always
        // started and passed to context.text whatever the field holds.
        context.startAttribute("", "imp");
        try
        {
            context.text(_Imp, "Imp");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if(_Linux != null)
        {
            context.startAttribute("", "linux");
            try
            {
                context.text(_Linux, "Linux");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Required like imp, so mib2Capable is written on every call.
        context.startAttribute("", "mib2Capable");
        try
        {
            context.text(_Mib2Capable, "Mib2Capable");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // name is also always written.
        context.startAttribute("", "name");
        try
        {
            context.text(_Name, "Name");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if(_Rtc != null)
        {
            context.startAttribute("", "rtc");
            try
            {
                context.text(_Rtc, "Rtc");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_SnmpReadCommunity != null)
        {
            context.startAttribute("", "snmpReadCommunity");
            try
            {
                context.text(_SnmpReadCommunity, "SnmpReadCommunity");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_SnmpRetries != null)
        {
            context.startAttribute("", "snmpRetries");
            try
            {
                context.text(_SnmpRetries, "SnmpRetries");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_SnmpTimeout != null)
        {
            context.startAttribute("", "snmpTimeout");
            try
            {
                context.text(_SnmpTimeout, "SnmpTimeout");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_TelnetPassword != null)
        {
            context.startAttribute("", "telnetPassword");
            try
            {
                context.text(_TelnetPassword, "TelnetPassword");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_TelnetUsername != null)
        {
            context.startAttribute("", "telnetUsername");
            try
            {
                context.text(_TelnetUsername, "TelnetUsername");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // type is the last host attribute written and is required; the interface entries'
        // attributes follow it.
        context.startAttribute("", "type");
        try
        {
            context.text(_Type, "Type");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Same bounds and instanceof handling as in serializeBody, but non-Element entries only
        // advance the index here.
        do
        {
            if(idx == len)
                break;
            if(_InterfaceInfo.get(idx) instanceof Element)
                context.childAsAttributes((com.sun.xml.bind.JAXBObject)_InterfaceInfo.get(idx++), "InterfaceInfo");
            else
                idx++;
        } while(true);
    }

    /**
     * Reports namespace URIs only for Element entries. Wrapped entries have theirs reported inside
     * serializeBody, right after their wrapper element starts.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _InterfaceInfo == null ? 0 : _InterfaceInfo.size();
        do
        {
            if(idx == len)
                break;
            if(_InterfaceInfo.get(idx) instanceof Element)
                context.childAsURIs((com.sun.xml.bind.JAXBObject)_InterfaceInfo.get(idx++), "InterfaceInfo");
            else
                idx++;
        } while(true);
    }

    /**
     * Same lazy lookup and cache as PRIMARY_INTERFACE_CLASS, sharing the
     * class$imp$xml$HostInfoType field, so whichever runs first fills it for both.
     */
    public Class getPrimaryInterface()
    {
        return class$imp$xml$HostInfoType != null ? class$imp$xml$HostInfoType : (class$imp$xml$HostInfoType = class$("imp.xml.HostInfoType"));
    }

    /**
     * Deserializes the schema grammar once into the static schemaFragment and wraps it in a new
     * REDocumentDeclaration on every call, so validators are separate objects over one shared
     * grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError. That lets callers use it inside expressions and the static initializer
     * without a throws clause.
     */
    static java.lang.Class class$(java.lang.String x0)
    {
        try
        {
            return java.lang.Class.forName(x0);
        }
        catch(java.lang.ClassNotFoundException x1)
        {
            throw new NoClassDefFoundError(x1.getMessage());
        }
    }

    /**
     * Shared by all instances; null until the first createRawValidator call.
     */
    private static Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    /**
     * Cached Class objects for the by-name lookups; each stays null until the first code path that
     * needs it runs class$.
     */
    static java.lang.Class class$imp$xml$HostInfoType;
    static java.lang.Class class$imp$xml$impl$InterfaceInfoImpl;
    static java.lang.Class class$imp$xml$impl$InterfaceInfoTypeImpl;

    /**
     * Runs when the class loads, resolving JAXBVersion eagerly instead of on demand like the other
     * cached classes.
     */
    static
    {
        version = jaxbVersionClass != null ? jaxbVersionClass : (jaxbVersionClass = class$("imp.xml.impl.JAXBVersion"));
    }

    // State machine: the host attributes in fixed order, then any number of InterfaceInfo children.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Reports the enclosing HostInfoTypeImpl as the object this handler is filling.
         */
        public java.lang.Object owner()
        {
            return HostInfoTypeImpl.this;
        }

        /**
         * Handles a child element start. Before the child is matched, the host's own attributes
         * are drained from the context's attribute stack. Each check state takes its attribute if
         * present and moves on, so one call can pass through many states. Example: with imp,
         * mib2Capable, name and type present, state 0 runs through 3, 6, 9 (imp eaten), 12, 15,
         * 18, 21 and on through 39 to 42, and then the InterfaceInfo element is matched.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                {
                    // A negative index means the attribute is absent; eatAttribute returns its
                    // string value for storing.
                    int idx = context.getAttribute("", "enablePassword");
                    if(idx >= 0)
                    {
                        eatEnablePassword(context.eatAttribute(idx));
                        // Optional attribute, so both branches go to the next check state; only
                        // whether a value was stored differs.
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                }
                    continue;

                case 3:
                {
                    int idx = context.getAttribute("", "gatewayAddress");
                    if(idx >= 0)
                    {
                        eatGatewayAddress(context.eatAttribute(idx));
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                }
                    continue;

                case 6:
                {
                    int idx = context.getAttribute("", "gatewayDevice");
                    if(idx >= 0)
                    {
                        eatGatewayDevice(context.eatAttribute(idx));
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                }
                    continue;

                // imp is required: if it is missing, the switch breaks to the base-class
                // enterElement with state left at 9 instead of skipping ahead.
                case 9:
                {
                    int idx = context.getAttribute("", "imp");
                    if(idx >= 0)
                    {
                        eatImp(context.eatAttribute(idx));
                        state = 12;
                        continue;
                    }
                }
                    break;

                case 12:
                {
                    int idx = context.getAttribute("", "linux");
                    if(idx >= 0)
                    {
                        eatLinux(context.eatAttribute(idx));
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                }
                    continue;

                case 15:
                {
                    // Required mib2Capable, with the same break-to-base behaviour as imp when
                    // absent.
                    int idx = context.getAttribute("", "mib2Capable");
                    if(idx >= 0)
                    {
                        eatMib2Capable(context.eatAttribute(idx));
                        state = 18;
                        continue;
                    }
                }
                    break;

                case 18:
                {
                    // Required name; the same break-to-base rule applies.
                    int idx = context.getAttribute("", "name");
                    if(idx >= 0)
                    {
                        eatName(context.eatAttribute(idx));
                        state = 21;
                        continue;
                    }
                }
                    break;

                case 21:
                {
                    int idx = context.getAttribute("", "rtc");
                    if(idx >= 0)
                    {
                        eatRtc(context.eatAttribute(idx));
                        state = 24;
                    } else
                    {
                        state = 24;
                    }
                }
                    continue;

                case 24:
                {
                    int idx = context.getAttribute("", "snmpReadCommunity");
                    if(idx >= 0)
                    {
                        eatSnmpReadCommunity(context.eatAttribute(idx));
                        state = 27;
                    } else
                    {
                        state = 27;
                    }
                }
                    continue;

                case 27:
                {
                    int idx = context.getAttribute("", "snmpRetries");
                    if(idx >= 0)
                    {
                        eatSnmpRetries(context.eatAttribute(idx));
                        state = 30;
                    } else
                    {
                        state = 30;
                    }
                }
                    continue;

                case 30:
                {
                    int idx = context.getAttribute("", "snmpTimeout");
                    if(idx >= 0)
                    {
                        eatSnmpTimeout(context.eatAttribute(idx));
                        state = 33;
                    } else
                    {
                        state = 33;
                    }
                }
                    continue;

                case 33:
                {
                    int idx = context.getAttribute("", "telnetPassword");
                    if(idx >= 0)
                    {
                        eatTelnetPassword(context.eatAttribute(idx));
                        state = 36;
                    } else
                    {
                        state = 36;
                    }
                }
                    continue;

                case 36:
                {
                    int idx = context.getAttribute("", "telnetUsername");
                    if(idx >= 0)
                    {
                        eatTelnetUsername(context.eatAttribute(idx));
                        state = 39;
                    } else
                    {
                        state = 39;
                    }
                }
                    continue;

                // type is the last required attribute; once eaten, state 42 means all host
                // attributes are done.
                case 39:
                {
                    int idx = context.getAttribute("", "type");
                    if(idx >= 0)
                    {
                        eatType(context.eatAttribute(idx));
                        state = 42;
                        continue;
                    }
                }
                    break;

                // All attributes are done and child elements may start. An InterfaceInfo element
                // with an empty URI spawns an InterfaceInfoImpl handler whose return state is 45,
                // and the new object is added to the list before its own content is parsed.
                case 42:
                    // Names are compared with ==, so this depends on the runtime passing interned
                    // strings; the literals here are interned by Java.
                    if("InterfaceInfo" == ___local && "" == ___uri)
                    {
                        _getInterfaceInfo().add((InterfaceInfoImpl)spawnChildFromEnterElement((class$imp$xml$impl$InterfaceInfoImpl != null ? class$imp$xml$impl$InterfaceInfoImpl : (class$imp$xml$impl$InterfaceInfoImpl = HostInfoTypeImpl.class$("imp.xml.impl.InterfaceInfoImpl"))), 45, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("InterfaceInfo" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 43;
                        return;
                    } else
                    {
                        // Any element other than InterfaceInfo moves to 45 and loops again, where
                        // it is handed back to the parent handler.
                        state = 45;
                    }
                    continue;

                // Reached with an InterfaceInfo element's attributes pushed. After
                // consumeAttribute, the event goes to context.getCurrentHandler() rather than
                // being handled here, because the address attribute is what starts the
                // InterfaceInfoTypeImpl child in enterAttribute's state 43.
                case 43:
                {
                    int idx = context.getAttribute("", "address");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                }
                    break;

                // The repeat point for children. Each further InterfaceInfo element adds another
                // entry, so the list takes zero or more children. Anything else ends this object:
                // revertToParentFromEnterElement passes the event to the parent handler.
                case 45:
                    if("InterfaceInfo" == ___local && "" == ___uri)
                    {
                        _getInterfaceInfo().add((InterfaceInfoImpl)spawnChildFromEnterElement((class$imp$xml$impl$InterfaceInfoImpl != null ? class$imp$xml$impl$InterfaceInfoImpl : (class$imp$xml$impl$InterfaceInfoImpl = HostInfoTypeImpl.class$("imp.xml.impl.InterfaceInfoImpl"))), 45, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("InterfaceInfo" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 43;
                        return;
                    } else
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }

                // Mid-attribute states and state 44 have no element handling and go to the base
                // class.
                default:
                    break;
                }
                // Shared exit for every state that broke out of the switch, including a missing
                // required attribute.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Each eat method stores the raw text unchanged in its field and routes any exception to
         * handleParseConversionException. This one is called from state 30 when snmpTimeout comes
         * off the attribute stack, or from state 31 in handleText when it arrives as attribute
         * events.
         */
        private void eatSnmpTimeout(java.lang.String value)
            throws SAXException
        {
            try
            {
                _SnmpTimeout = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 33 for a stacked telnetPassword attribute, or from state 34 in
         * handleText when the value comes through attribute events.
         */
        private void eatTelnetPassword(java.lang.String value)
            throws SAXException
        {
            try
            {
                _TelnetPassword = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 24 for a stacked snmpReadCommunity attribute, or from state 25 in
         * handleText.
         */
        private void eatSnmpReadCommunity(java.lang.String value)
            throws SAXException
        {
            try
            {
                _SnmpReadCommunity = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 27 when snmpRetries is on the attribute stack, or from state 28 in
         * handleText.
         */
        private void eatSnmpRetries(java.lang.String value)
            throws SAXException
        {
            try
            {
                _SnmpRetries = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the required name value; reached from state 18 or, through attribute events, from
         * state 19 in handleText.
         */
        private void eatName(java.lang.String value)
            throws SAXException
        {
            try
            {
                _Name = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 12 for a stacked linux attribute, or from state 13 in handleText.
         */
        private void eatLinux(java.lang.String value)
            throws SAXException
        {
            try
            {
                _Linux = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 3 for a stacked gatewayAddress attribute, or from state 4 in
         * handleText.
         */
        private void eatGatewayAddress(java.lang.String value)
            throws SAXException
        {
            try
            {
                _GatewayAddress = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the required mib2Capable value, reached from state 15 or from state 16 in
         * handleText.
         */
        private void eatMib2Capable(java.lang.String value)
            throws SAXException
        {
            try
            {
                _Mib2Capable = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the required imp value, reached from state 9 or from state 10 in handleText.
         */
        private void eatImp(java.lang.String value)
            throws SAXException
        {
            try
            {
                _Imp = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 0, the first check, or from state 1 in handleText when enablePassword
         * arrives as attribute events.
         */
        private void eatEnablePassword(java.lang.String value)
            throws SAXException
        {
            try
            {
                _EnablePassword = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 36 for a stacked telnetUsername attribute, or from state 37 in
         * handleText.
         */
        private void eatTelnetUsername(java.lang.String value)
            throws SAXException
        {
            try
            {
                _TelnetUsername = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 6 for a stacked gatewayDevice attribute, or from state 7 in
         * handleText.
         */
        private void eatGatewayDevice(java.lang.String value)
            throws SAXException
        {
            try
            {
                _GatewayDevice = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Called from state 21 for a stacked rtc attribute, or from state 22 in handleText.
         */
        private void eatRtc(java.lang.String value)
            throws SAXException
        {
            try
            {
                _Rtc = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores the required type value, reached from state 39 or from state 40 in handleText;
         * after it the machine is at 42.
         */
        private void eatType(java.lang.String value)
            throws SAXException
        {
            try
            {
                _Type = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an element end. It drains any host attributes still on the stack the same way
         * enterElement does. Example: an empty host element whose four required attributes are
         * stacked goes from state 0 to 42, then to 45, and the end tag is handed to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                {
                    int idx = context.getAttribute("", "enablePassword");
                    if(idx >= 0)
                    {
                        eatEnablePassword(context.eatAttribute(idx));
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                }
                    continue;

                case 3:
                {
                    int idx = context.getAttribute("", "gatewayAddress");
                    if(idx >= 0)
                    {
                        eatGatewayAddress(context.eatAttribute(idx));
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                }
                    continue;

                case 6:
                {
                    int idx = context.getAttribute("", "gatewayDevice");
                    if(idx >= 0)
                    {
                        eatGatewayDevice(context.eatAttribute(idx));
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                }
                    continue;

                case 9:
                {
                    int idx = context.getAttribute("", "imp");
                    if(idx >= 0)
                    {
                        eatImp(context.eatAttribute(idx));
                        state = 12;
                        continue;
                    }
                }
                    break;

                case 12:
                {
                    int idx = context.getAttribute("", "linux");
                    if(idx >= 0)
                    {
                        eatLinux(context.eatAttribute(idx));
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                }
                    continue;

                case 15:
                {
                    int idx = context.getAttribute("", "mib2Capable");
                    if(idx >= 0)
                    {
                        eatMib2Capable(context.eatAttribute(idx));
                        state = 18;
                        continue;
                    }
                }
                    break;

                case 18:
                {
                    int idx = context.getAttribute("", "name");
                    if(idx >= 0)
                    {
                        eatName(context.eatAttribute(idx));
                        state = 21;
                        continue;
                    }
                }
                    break;

                case 21:
                {
                    int idx = context.getAttribute("", "rtc");
                    if(idx >= 0)
                    {
                        eatRtc(context.eatAttribute(idx));
                        state = 24;
                    } else
                    {
                        state = 24;
                    }
                }
                    continue;

                case 24:
                {
                    int idx = context.getAttribute("", "snmpReadCommunity");
                    if(idx >= 0)
                    {
                        eatSnmpReadCommunity(context.eatAttribute(idx));
                        state = 27;
                    } else
                    {
                        state = 27;
                    }
                }
                    continue;

                case 27:
                {
                    int idx = context.getAttribute("", "snmpRetries");
                    if(idx >= 0)
                    {
                        eatSnmpRetries(context.eatAttribute(idx));
                        state = 30;
                    } else
                    {
                        state = 30;
                    }
                }
                    continue;

                case 30:
                {
                    int idx = context.getAttribute("", "snmpTimeout");
                    if(idx >= 0)
                    {
                        eatSnmpTimeout(context.eatAttribute(idx));
                        state = 33;
                    } else
                    {
                        state = 33;
                    }
                }
                    continue;

                case 33:
                {
                    int idx = context.getAttribute("", "telnetPassword");
                    if(idx >= 0)
                    {
                        eatTelnetPassword(context.eatAttribute(idx));
                        state = 36;
                    } else
                    {
                        state = 36;
                    }
                }
                    continue;

                case 36:
                {
                    int idx = context.getAttribute("", "telnetUsername");
                    if(idx >= 0)
                    {
                        eatTelnetUsername(context.eatAttribute(idx));
                        state = 39;
                    } else
                    {
                        state = 39;
                    }
                }
                    continue;

                case 39:
                {
                    int idx = context.getAttribute("", "type");
                    if(idx >= 0)
                    {
                        eatType(context.eatAttribute(idx));
                        state = 42;
                        continue;
                    }
                }
                    break;

                // No more children can follow once the element ends, so 42 moves straight to the
                // final state.
                case 42:
                    state = 45;
                    continue;

                // Forwards the end event to the handler current after the address attribute is
                // consumed, as in enterElement's state 43.
                case 43:
                {
                    int idx = context.getAttribute("", "address");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                }
                    break;

                // An InterfaceInfoTypeImpl child has returned here. The end of its InterfaceInfo
                // wrapper pops the attributes pushed when the wrapper started, keeping the
                // context's push and pop balanced, and returns to 45 for further children.
                case 44:
                    if("InterfaceInfo" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 45;
                        return;
                    }
                    break;

                // The host element's own end: control and the event go back to the parent handler.
                case 45:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles attributes that arrive as separate events rather than on the stack. A matching
         * name at a check state moves to that attribute's text state (N+1 for check state N) and
         * waits. A non-matching optional name skips to the next check and loops. A non-matching
         * required name breaks to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                    if("enablePassword" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    } else
                    {
                        state = 3;
                    }
                    continue;

                // These are the text and end states of each attribute; starting another attribute
                // while in one of them is not expected, so it goes to the base class.
                case 1:
                case 2:
                case 4:
                case 5:
                case 7:
                case 8:
                case 10:
                case 11:
                case 13:
                case 14:
                case 16:
                case 17:
                case 19:
                case 20:
                case 22:
                case 23:
                case 25:
                case 26:
                case 28:
                case 29:
                case 31:
                case 32:
                case 34:
                case 35:
                case 37:
                case 38:
                case 40:
                case 41:
                default:
                    break;

                case 3:
                    if("gatewayAddress" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    } else
                    {
                        state = 6;
                    }
                    continue;

                case 6:
                    if("gatewayDevice" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    } else
                    {
                        state = 9;
                    }
                    continue;

                // Required imp: no skip branch, so any other attribute here breaks to the base
                // class.
                case 9:
                    if("imp" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    }
                    break;

                case 12:
                    if("linux" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    } else
                    {
                        state = 15;
                    }
                    continue;

                case 15:
                    if("mib2Capable" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    }
                    break;

                case 18:
                    if("name" == ___local && "" == ___uri)
                    {
                        state = 19;
                        return;
                    }
                    break;

                case 21:
                    if("rtc" == ___local && "" == ___uri)
                    {
                        state = 22;
                        return;
                    } else
                    {
                        state = 24;
                    }
                    continue;

                case 24:
                    if("snmpReadCommunity" == ___local && "" == ___uri)
                    {
                        state = 25;
                        return;
                    } else
                    {
                        state = 27;
                    }
                    continue;

                case 27:
                    if("snmpRetries" == ___local && "" == ___uri)
                    {
                        state = 28;
                        return;
                    } else
                    {
                        state = 30;
                    }
                    continue;

                case 30:
                    if("snmpTimeout" == ___local && "" == ___uri)
                    {
                        state = 31;
                        return;
                    } else
                    {
                        state = 33;
                    }
                    continue;

                case 33:
                    if("telnetPassword" == ___local && "" == ___uri)
                    {
                        state = 34;
                        return;
                    } else
                    {
                        state = 36;
                    }
                    continue;

                case 36:
                    if("telnetUsername" == ___local && "" == ___uri)
                    {
                        state = 37;
                        return;
                    } else
                    {
                        state = 39;
                    }
                    continue;

                case 39:
                    if("type" == ___local && "" == ___uri)
                    {
                        state = 40;
                        return;
                    }
                    break;

                // No host attribute can follow type, so an attribute event here moves to 45 and is
                // reverted to the parent.
                case 42:
                    state = 45;
                    continue;

                // Inside an InterfaceInfo wrapper, an address attribute spawns an
                // InterfaceInfoTypeImpl child with return state 44 and adds it to the list;
                // leaveElement state 44 then closes the wrapper.
                case 43:
                    if("address" == ___local && "" == ___uri)
                    {
                        _getInterfaceInfo().add((InterfaceInfoTypeImpl)spawnChildFromEnterAttribute((class$imp$xml$impl$InterfaceInfoTypeImpl != null ? class$imp$xml$impl$InterfaceInfoTypeImpl : (class$imp$xml$impl$InterfaceInfoTypeImpl = HostInfoTypeImpl.class$("imp.xml.impl.InterfaceInfoTypeImpl"))), 44, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                case 45:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles the end of an attribute event. Each N+2 state accepts only the end of the
         * attribute just read and moves to the next check state. The check states also drain
         * stacked attributes, so a stacked value is still picked up if this is the first event to
         * reach that state.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 0:
                {
                    int idx = context.getAttribute("", "enablePassword");
                    if(idx >= 0)
                    {
                        eatEnablePassword(context.eatAttribute(idx));
                        state = 3;
                    } else
                    {
                        state = 3;
                    }
                }
                    continue;

                // The enablePassword value was stored by handleText; leaving that attribute moves
                // on to the gatewayAddress check.
                case 2:
                    if("enablePassword" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                {
                    int idx = context.getAttribute("", "gatewayAddress");
                    if(idx >= 0)
                    {
                        eatGatewayAddress(context.eatAttribute(idx));
                        state = 6;
                    } else
                    {
                        state = 6;
                    }
                }
                    continue;

                case 5:
                    if("gatewayAddress" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 6:
                {
                    int idx = context.getAttribute("", "gatewayDevice");
                    if(idx >= 0)
                    {
                        eatGatewayDevice(context.eatAttribute(idx));
                        state = 9;
                    } else
                    {
                        state = 9;
                    }
                }
                    continue;

                case 8:
                    if("gatewayDevice" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                {
                    int idx = context.getAttribute("", "imp");
                    if(idx >= 0)
                    {
                        eatImp(context.eatAttribute(idx));
                        state = 12;
                        continue;
                    }
                }
                    break;

                // End of the required imp attribute; the machine continues with the optional linux
                // check.
                case 11:
                    if("imp" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    }
                    break;

                case 12:
                {
                    int idx = context.getAttribute("", "linux");
                    if(idx >= 0)
                    {
                        eatLinux(context.eatAttribute(idx));
                        state = 15;
                    } else
                    {
                        state = 15;
                    }
                }
                    continue;

                case 14:
                    if("linux" == ___local && "" == ___uri)
                    {
                        state = 15;
                        return;
                    }
                    break;

                case 15:
                {
                    int idx = context.getAttribute("", "mib2Capable");
                    if(idx >= 0)
                    {
                        eatMib2Capable(context.eatAttribute(idx));
                        state = 18;
                        continue;
                    }
                }
                    break;

                case 17:
                    if("mib2Capable" == ___local && "" == ___uri)
                    {
                        state = 18;
                        return;
                    }
                    break;

                case 18:
                {
                    int idx = context.getAttribute("", "name");
                    if(idx >= 0)
                    {
                        eatName(context.eatAttribute(idx));
                        state = 21;
                        continue;
                    }
                }
                    break;

                case 20:
                    if("name" == ___local && "" == ___uri)
                    {
                        state = 21;
                        return;
                    }
                    break;

                case 21:
                {
                    int idx = context.getAttribute("", "rtc");
                    if(idx >= 0)
                    {
                        eatRtc(context.eatAttribute(idx));
                        state = 24;
                    } else
                    {
                        state = 24;
                    }
                }
                    continue;

                case 23:
                    if("rtc" == ___local && "" == ___uri)
                    {
                        state = 24;
                        return;
                    }
                    break;

                case 24:
                {
                    int idx = context.getAttribute("", "snmpReadCommunity");
                    if(idx >= 0)
                    {
                        eatSnmpReadCommunity(context.eatAttribute(idx));
                        state = 27;
                    } else
                    {
                        state = 27;
                    }
                }
                    continue;

                case 26:
                    if("snmpReadCommunity" == ___local && "" == ___uri)
                    {
                        state = 27;
                        return;
                    }
                    break;

                case 27:
                {
                    int idx = context.getAttribute("", "snmpRetries");
                    if(idx >= 0)
                    {
                        eatSnmpRetries(context.eatAttribute(idx));
                        state = 30;
                    } else
                    {
                        state = 30;
                    }
                }
                    continue;

                case 29:
                    if("snmpRetries" == ___local && "" == ___uri)
                    {
                        state = 30;
                        return;
                    }
                    break;

                case 30:
                {
                    int idx = context.getAttribute("", "snmpTimeout");
                    if(idx >= 0)
                    {
                        eatSnmpTimeout(context.eatAttribute(idx));
                        state = 33;
                    } else
                    {
                        state = 33;
                    }
                }
                    continue;

                case 32:
                    if("snmpTimeout" == ___local && "" == ___uri)
                    {
                        state = 33;
                        return;
                    }
                    break;

                case 33:
                {
                    int idx = context.getAttribute("", "telnetPassword");
                    if(idx >= 0)
                    {
                        eatTelnetPassword(context.eatAttribute(idx));
                        state = 36;
                    } else
                    {
                        state = 36;
                    }
                }
                    continue;

                case 35:
                    if("telnetPassword" == ___local && "" == ___uri)
                    {
                        state = 36;
                        return;
                    }
                    break;

                case 36:
                {
                    int idx = context.getAttribute("", "telnetUsername");
                    if(idx >= 0)
                    {
                        eatTelnetUsername(context.eatAttribute(idx));
                        state = 39;
                    } else
                    {
                        state = 39;
                    }
                }
                    continue;

                case 38:
                    if("telnetUsername" == ___local && "" == ___uri)
                    {
                        state = 39;
                        return;
                    }
                    break;

                case 39:
                {
                    int idx = context.getAttribute("", "type");
                    if(idx >= 0)
                    {
                        eatType(context.eatAttribute(idx));
                        state = 42;
                        continue;
                    }
                }
                    break;

                // End of type, the last host attribute; from 42 only InterfaceInfo children or the
                // host's end remain.
                case 41:
                    if("type" == ___local && "" == ___uri)
                    {
                        state = 42;
                        return;
                    }
                    break;

                case 42:
                    state = 45;
                    continue;

                // Same forwarding to the current handler as the other events' state 43.
                case 43:
                {
                    int idx = context.getAttribute("", "address");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                }
                    break;

                case 45:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles character data. In a text state (N+1) it stores the value and moves to the end
         * state (N+2). Check states drain stacked attributes first. Unlike the other events, a
         * missing required attribute here returns quietly and the text is dropped, with state
         * unchanged.
         */
        public void handleText(java.lang.String value)
            throws SAXException
        {
            try
            {
                while(true)
                {
                    switch(state)
                    {
                    case 0:
                    {
                        int idx = context.getAttribute("", "enablePassword");
                        if(idx >= 0)
                        {
                            eatEnablePassword(context.eatAttribute(idx));
                            state = 3;
                        } else
                        {
                            state = 3;
                        }
                    }
                        continue;

                    case 1:
                        eatEnablePassword(value);
                        state = 2;
                        return;

                    case 3:
                    {
                        int idx = context.getAttribute("", "gatewayAddress");
                        if(idx >= 0)
                        {
                            eatGatewayAddress(context.eatAttribute(idx));
                            state = 6;
                        } else
                        {
                            state = 6;
                        }
                    }
                        continue;

                    case 4:
                        eatGatewayAddress(value);
                        state = 5;
                        return;

                    case 6:
                    {
                        int idx = context.getAttribute("", "gatewayDevice");
                        if(idx >= 0)
                        {
                            eatGatewayDevice(context.eatAttribute(idx));
                            state = 9;
                        } else
                        {
                            state = 9;
                        }
                    }
                        continue;

                    case 7:
                        eatGatewayDevice(value);
                        state = 8;
                        return;

                    // Required imp absent: return without storing or reporting, leaving state at 9
                    // for the next event.
                    case 9:
                    {
                        int idx = context.getAttribute("", "imp");
                        if(idx >= 0)
                        {
                            eatImp(context.eatAttribute(idx));
                            state = 12;
                        } else
                        {
                            return;
                        }
                    }
                        continue;

                    case 10:
                        eatImp(value);
                        state = 11;
                        return;

                    case 12:
                    {
                        int idx = context.getAttribute("", "linux");
                        if(idx >= 0)
                        {
                            eatLinux(context.eatAttribute(idx));
                            state = 15;
                        } else
                        {
                            state = 15;
                        }
                    }
                        continue;

                    case 13:
                        eatLinux(value);
                        state = 14;
                        return;

                    case 15:
                    {
                        int idx = context.getAttribute("", "mib2Capable");
                        if(idx >= 0)
                        {
                            eatMib2Capable(context.eatAttribute(idx));
                            state = 18;
                        } else
                        {
                            return;
                        }
                    }
                        continue;

                    case 16:
                        eatMib2Capable(value);
                        state = 17;
                        return;

                    case 18:
                    {
                        int idx = context.getAttribute("", "name");
                        if(idx >= 0)
                        {
                            eatName(context.eatAttribute(idx));
                            state = 21;
                        } else
                        {
                            return;
                        }
                    }
                        continue;

                    case 19:
                        eatName(value);
                        state = 20;
                        return;

                    case 21:
                    {
                        int idx = context.getAttribute("", "rtc");
                        if(idx >= 0)
                        {
                            eatRtc(context.eatAttribute(idx));
                            state = 24;
                        } else
                        {
                            state = 24;
                        }
                    }
                        continue;

                    case 22:
                        eatRtc(value);
                        state = 23;
                        return;

                    case 24:
                    {
                        int idx = context.getAttribute("", "snmpReadCommunity");
                        if(idx >= 0)
                        {
                            eatSnmpReadCommunity(context.eatAttribute(idx));
                            state = 27;
                        } else
                        {
                            state = 27;
                        }
                    }
                        continue;

                    case 25:
                        eatSnmpReadCommunity(value);
                        state = 26;
                        return;

                    case 27:
                    {
                        int idx = context.getAttribute("", "snmpRetries");
                        if(idx >= 0)
                        {
                            eatSnmpRetries(context.eatAttribute(idx));
                            state = 30;
                        } else
                        {
                            state = 30;
                        }
                    }
                        continue;

                    case 28:
                        eatSnmpRetries(value);
                        state = 29;
                        return;

                    case 30:
                    {
                        int idx = context.getAttribute("", "snmpTimeout");
                        if(idx >= 0)
                        {
                            eatSnmpTimeout(context.eatAttribute(idx));
                            state = 33;
                        } else
                        {
                            state = 33;
                        }
                    }
                        continue;

                    case 31:
                        eatSnmpTimeout(value);
                        state = 32;
                        return;

                    case 33:
                    {
                        int idx = context.getAttribute("", "telnetPassword");
                        if(idx >= 0)
                        {
                            eatTelnetPassword(context.eatAttribute(idx));
                            state = 36;
                        } else
                        {
                            state = 36;
                        }
                    }
                        continue;

                    case 34:
                        eatTelnetPassword(value);
                        state = 35;
                        return;

                    case 36:
                    {
                        int idx = context.getAttribute("", "telnetUsername");
                        if(idx >= 0)
                        {
                            eatTelnetUsername(context.eatAttribute(idx));
                            state = 39;
                        } else
                        {
                            state = 39;
                        }
                    }
                        continue;

                    case 37:
                        eatTelnetUsername(value);
                        state = 38;
                        return;

                    case 39:
                    {
                        int idx = context.getAttribute("", "type");
                        if(idx >= 0)
                        {
                            eatType(context.eatAttribute(idx));
                            state = 42;
                        } else
                        {
                            return;
                        }
                    }
                        continue;

                    case 40:
                        eatType(value);
                        state = 41;
                        return;

                    // Text after the attributes moves to 45 and is handed to the parent.
                    case 42:
                        state = 45;
                        continue;

                    // With address stacked, it is consumed and the text forwarded to the current
                    // handler. Without it, the text is dropped.
                    case 43:
                    {
                        int idx = context.getAttribute("", "address");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        } else
                        {
                            return;
                        }
                    }

                    // Text after the children ends this object's part, so it is handed back to the
                    // parent handler.
                    case 45:
                        revertToParentFromText(value);
                        return;

                    // All other states, including the N+2 end states and 44, ignore text.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                // Any RuntimeException from the steps above is reported with the offending text
                // instead of propagating as is.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Builds a handler that starts at a given state instead of the default, for resuming
         * partway through the machine.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }

        /**
         * The form used by createUnmarshaller; it leaves state at whatever the base class sets.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------------------------------------");
        }
    }

}
