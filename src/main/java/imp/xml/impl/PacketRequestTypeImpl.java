/*
 * Holds a packet request made of eight string attributes, an optional Pspec text value and two
 * lists of child objects, and converts it to and from XML through the JAXB runtime interfaces it
 * implements. Writing is split into three passes, serializeURIs, serializeAttributes and
 * serializeBody, and each pass walks the two lists with its own local indices. Reading is done by
 * the inner Unmarshaller, a numbered-state machine that the unmarshalling context drives with
 * element, attribute and text events. It takes the attributes in a fixed order ending with the
 * required target, then RequestClient children, an optional Pspec, and PacketDescriptor children,
 * and hands control back to its parent when anything else arrives. Both directions read and write
 * the same instance fields, and Class objects for related types are resolved by name on first use
 * and cached in static fields.
 */
package imp.xml.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import imp.xml.PacketRequestType;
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
 * Implements the bound interface plus the runtime contracts. createUnmarshaller serves
 * UnmarshallableObject, the three serialize methods serve XMLSerializable, and createRawValidator
 * and getPrimaryInterface serve ValidatableObject.
 */
public class PacketRequestTypeImpl implements PacketRequestType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Attribute values are kept as the raw strings taken from or written to XML, with no type
     * conversion. A null field means the attribute is absent and is skipped on output, except
     * _Target, which serializeAttributes writes every time.
     */
    protected String _EndTime;
    /**
     * Created lazily by _getRequestClient. The unmarshaller adds both RequestClientImpl and
     * RequestClientTypeImpl objects here, and the serializer treats items that are
     * javax.xml.bind.Element differently from items that are not.
     */
    protected ListImpl _RequestClient;
    protected String _StartTime;
    protected String _EmitterClass;
    protected String _CollectorClass;
    /**
     * Created lazily by _getPacketDescriptor. The unmarshaller adds PacketDescriptorImpl and
     * PacketDescriptorTypeImpl objects, and the serializer splits them on the same Element test as
     * the RequestClient list.
     */
    protected ListImpl _PacketDescriptor;
    protected String _Tag;
    protected String _Target;
    protected String _Imp;
    /**
     * Unlike the other strings, this value is written as the text of a Pspec child element placed
     * between the two lists, not as an attribute.
     */
    protected String _Pspec;
    protected String _Period;
    /**
     * The initializer reads jaxbVersionClass through the class name, which Java allows before that
     * field's declaration; at this point the field still holds its default null. The lookup
     * therefore runs during class initialization, and a missing version class makes initialization
     * fail with the NoClassDefFoundError from classForName.
     */
    public static final Class version = PacketRequestTypeImpl.jaxbVersionClass == null ? (PacketRequestTypeImpl.jaxbVersionClass = classForName("imp.xml.impl.JAXBVersion")) : PacketRequestTypeImpl.jaxbVersionClass;
    /**
     * Shared by all instances and filled on the first createRawValidator call. After that, every
     * validator is built from the same grammar object.
     */
    private static Grammar schemaFragment;
    /**
     * These Class caches start as null and are filled by classForName on first use. They are not
     * synchronized, so two threads may both resolve a name, and both store the Class that
     * Class.forName returns for it.
     */
    static Class jaxbVersionClass;
    static Class primaryInterfaceClass;
    static Class packetDescriptorImplClass;
    static Class packetDescriptorTypeImplClass;
    static Class requestClientImplClass;
    static Class requestClientTypeImplClass;

    /**
     * Performs the same cache-or-resolve lookup of the bound interface as getPrimaryInterface and
     * writes to the same primaryInterfaceClass cache.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        if(primaryInterfaceClass == null) return (primaryInterfaceClass = PacketRequestTypeImpl.classForName("imp.xml.PacketRequestType")); else return primaryInterfaceClass;
    }

    public String getEndTime()
    {
        return _EndTime;
    }

    public void setEndTime(String value)
    {
        _EndTime = value;
    }

    /**
     * Creates the backing list on first access, so an object whose list was never touched keeps a
     * null field. The serializers check for that null and treat it as length 0.
     */
    protected ListImpl _getRequestClient()
    {
        if(_RequestClient == null) _RequestClient = new ListImpl(new ArrayList());
        return _RequestClient;
    }

    /**
     * Returns the live list, not a copy; callers add or remove RequestClient items through it,
     * since no setter exists for this property.
     */
    public List getRequestClient()
    {
        return _getRequestClient();
    }

    public String getStartTime()
    {
        return _StartTime;
    }

    public void setStartTime(String value)
    {
        _StartTime = value;
    }

    public String getEmitterClass()
    {
        return _EmitterClass;
    }

    public void setEmitterClass(String value)
    {
        _EmitterClass = value;
    }

    public String getCollectorClass()
    {
        return _CollectorClass;
    }

    public void setCollectorClass(String value)
    {
        _CollectorClass = value;
    }

    /**
     * Allocates on first access, like _getRequestClient; the serialize methods read the field
     * directly, so a list that was never requested serializes as empty without being created.
     */
    protected ListImpl _getPacketDescriptor()
    {
        if(_PacketDescriptor == null) _PacketDescriptor = new ListImpl(new ArrayList());
        return _PacketDescriptor;
    }

    /**
     * Returns the live list; changes made by the caller appear in the next serialization.
     */
    public List getPacketDescriptor()
    {
        return _getPacketDescriptor();
    }

    public String getTag()
    {
        return _Tag;
    }

    public void setTag(String value)
    {
        _Tag = value;
    }

    public String getTarget()
    {
        return _Target;
    }

    public void setTarget(String value)
    {
        _Target = value;
    }

    public String getImp()
    {
        return _Imp;
    }

    public void setImp(String value)
    {
        _Imp = value;
    }

    public String getPspec()
    {
        return _Pspec;
    }

    public void setPspec(String value)
    {
        _Pspec = value;
    }

    public String getPeriod()
    {
        return _Period;
    }

    public void setPeriod(String value)
    {
        _Period = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance. Unmarshalling fills this object's
     * fields in place rather than building a new one.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes child content in this order: every RequestClient item, then the Pspec element when it
     * is set, then every PacketDescriptor item. This order matches the sequence the Unmarshaller
     * accepts in states 24 through 31, so output from this method can be read back.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list has its own index and length, computed once at the start. Items added to a
        // list while this method runs are not written.
        int idx0 = 0;
        int len0 = _RequestClient == null ? 0 : _RequestClient.size();
        int idx1 = 0;
        int len1 = _PacketDescriptor == null ? 0 : _PacketDescriptor.size();
        // Items that are Element write their own start and end tags through childAsBody. Other
        // items get a RequestClient wrapper built here and contribute only their namespaces,
        // attributes and content to it.
        while(idx0 != len0)
            if(_RequestClient.get(idx0) instanceof Element)
            {
                context.childAsBody((JAXBObject)_RequestClient.get(idx0++), "RequestClient");
            } else
            {
                context.startElement("", "RequestClient");
                // The item is fetched three times, for URIs, attributes and body, but idx0 must
                // advance only once. The first two calls therefore work on throwaway copies of the
                // index. For example, with idx0 = 2, childAsURIs and childAsAttributes both read
                // item 2, and only the childAsBody call moves idx0 on to 3.
                int idx_0 = idx0;
                context.childAsURIs((JAXBObject)_RequestClient.get(idx_0++), "RequestClient");
                context.endNamespaceDecls();
                int idx_1 = idx0;
                context.childAsAttributes((JAXBObject)_RequestClient.get(idx_1++), "RequestClient");
                context.endAttributes();
                context.childAsBody((JAXBObject)_RequestClient.get(idx0++), "RequestClient");
                context.endElement();
            }

        // A null Pspec writes no element at all. Any non-null string, including an empty one,
        // produces a Pspec element.
        if(_Pspec != null)
        {
            context.startElement("", "Pspec");
            context.endNamespaceDecls();
            context.endAttributes();
            // The element is opened and closed outside the try block, so the start and end tags
            // stay balanced even when the text conversion reports an error.
            try
            {
                context.text(_Pspec, "Pspec");
            }
            catch(Exception e)
            {
                // Conversion failures are passed to Util.handlePrintConversionException together
                // with this object and the serializer, rather than being thrown out of the loop.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
        // Follows the same Element and wrapper split as the RequestClient loop. Here the wrapper
        // is named PacketDescriptor, and the copies idx_2 and idx_3 protect idx1 in the same way.
        while(idx1 != len1)
            if(_PacketDescriptor.get(idx1) instanceof Element)
            {
                context.childAsBody((JAXBObject)_PacketDescriptor.get(idx1++), "PacketDescriptor");
            } else
            {
                context.startElement("", "PacketDescriptor");
                int idx_2 = idx1;
                context.childAsURIs((JAXBObject)_PacketDescriptor.get(idx_2++), "PacketDescriptor");
                context.endNamespaceDecls();
                int idx_3 = idx1;
                context.childAsAttributes((JAXBObject)_PacketDescriptor.get(idx_3++), "PacketDescriptor");
                context.endAttributes();
                context.childAsBody((JAXBObject)_PacketDescriptor.get(idx1++), "PacketDescriptor");
                context.endElement();
            }

    }

    /**
     * Emits this element's attributes in this fixed order: collectorClass, emitterClass, endTime,
     * imp, period, startTime, tag, target. The Unmarshaller reads them in the same order through
     * states 0 to 21. After the attributes, Element items in both lists add their own attribute
     * pass.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // The indices and lengths are recomputed here because each serialize pass walks the lists
        // on its own, starting from zero.
        int idx0 = 0;
        int len0 = _RequestClient == null ? 0 : _RequestClient.size();
        int idx1 = 0;
        int len1 = _PacketDescriptor == null ? 0 : _PacketDescriptor.size();
        // Each optional attribute uses the same pattern: skip it when the field is null, otherwise
        // open the attribute, write the text, and always close it, even if the conversion fails.
        if(_CollectorClass != null)
        {
            context.startAttribute("", "collectorClass");
            try
            {
                context.text(_CollectorClass, "CollectorClass");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_EmitterClass != null)
        {
            context.startAttribute("", "emitterClass");
            try
            {
                context.text(_EmitterClass, "EmitterClass");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_EndTime != null)
        {
            context.startAttribute("", "endTime");
            try
            {
                context.text(_EndTime, "EndTime");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Imp != null)
        {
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
        }
        if(_Period != null)
        {
            context.startAttribute("", "period");
            try
            {
                context.text(_Period, "Period");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_StartTime != null)
        {
            context.startAttribute("", "startTime");
            try
            {
                context.text(_StartTime, "StartTime");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_Tag != null)
        {
            context.startAttribute("", "tag");
            try
            {
                context.text(_Tag, "Tag");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // target has no null check, so the attribute is always opened and closed. This matches the
        // Unmarshaller, where state 21 has no path that skips target.
        context.startAttribute("", "target");
        try
        {
            context.text(_Target, "Target");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Only Element items take part in this pass. Non-Element items have their attributes
        // written onto their own wrapper inside serializeBody.
        while(idx0 != len0)
            if(_RequestClient.get(idx0) instanceof Element)
            {
                context.childAsAttributes((JAXBObject)_RequestClient.get(idx0++), "RequestClient");
            } else
            {
                // The index must still advance past skipped items; otherwise the loop would never
                // reach len0.
                idx0++;
            }

        // Uses the same Element-only rule for PacketDescriptor items, with its own index idx1.
        while(idx1 != len1)
            if(_PacketDescriptor.get(idx1) instanceof Element)
            {
                context.childAsAttributes((JAXBObject)_PacketDescriptor.get(idx1++), "PacketDescriptor");
            } else
            {
                idx1++;
            }

    }

    /**
     * Runs before the attribute and body passes and collects namespace URIs from the Element items
     * only. The wrapped items declare theirs inside serializeBody, between startElement and
     * endNamespaceDecls.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _RequestClient == null ? 0 : _RequestClient.size();
        int idx1 = 0;
        int len1 = _PacketDescriptor == null ? 0 : _PacketDescriptor.size();
        // As in the attribute pass, non-Element items are stepped over here but still counted, so
        // the loop reaches len0.
        while(idx0 != len0)
            if(_RequestClient.get(idx0) instanceof Element)
            {
                context.childAsURIs((JAXBObject)_RequestClient.get(idx0++), "RequestClient");
            } else
            {
                idx0++;
            }

        // Walks the PacketDescriptor list under the same rule, using idx1 and len1.
        while(idx1 != len1)
            if(_PacketDescriptor.get(idx1) instanceof Element)
            {
                context.childAsURIs((JAXBObject)_PacketDescriptor.get(idx1++), "PacketDescriptor");
            } else
            {
                idx1++;
            }

    }

    /**
     * Resolves the bound interface by name on the first call and caches it in
     * primaryInterfaceClass, which PRIMARY_INTERFACE_CLASS also uses.
     */
    public Class getPrimaryInterface()
    {
        if(primaryInterfaceClass == null) return (primaryInterfaceClass = PacketRequestTypeImpl.classForName("imp.xml.PacketRequestType")); else return primaryInterfaceClass;
    }

    /**
     * The grammar is deserialized once and kept in the static schemaFragment. Each call then wraps
     * that shared grammar in a new REDocumentDeclaration, so validators do not share per-run state
     * through this object.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null) schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
     * message. Callers inside field initializers and expressions then need no try block, and a
     * missing class surfaces as an Error.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // State machine that fills the fields of the enclosing object from parse events.
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Returns the enclosing instance. This is the object whose fields the eat methods and the
         * list additions write into.
         */
        public Object owner()
        {
            return PacketRequestTypeImpl.this;
        }

        /**
         * Lets a handler begin at a given state instead of the initial one. The base constructor
         * runs first, so the assignment here replaces whatever state it set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        /**
         * The second argument is handed to the base handler unchanged.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------------------------");
        }

        /**
         * Handles the start of an element. States 0 to 21 first read the pending attributes of the
         * current element; states 24 to 31 match child elements. A case that ends with continue
         * re-runs the switch under the new state, return means the event was consumed, and break
         * falls through to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets one event move through several states. For example, from state 0 an
            // element start with no optional attributes goes 0, 3, 6 and so on up to 21, and then
            // on to 24 in the same call.
            do
            {
                switch(state)
                {
                // Any state not listed here, such as one that is inside an attribute, leaves the
                // loop and goes to super.enterElement.
                default:
                    break;

                // If a client attribute is pending, it is consumed and the same element start is
                // sent again to the context's current handler. Otherwise the event goes to the
                // base class.
                case 32:
                    int idx59 = context.getAttribute("", "client");
                    if(idx59 >= 0)
                    {
                        context.consumeAttribute(idx59);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    break;

                // Looks for collectorClass among the pending attributes and stores it if present.
                // Either way it moves on to state 3, which makes the attribute optional. States 3
                // through 18 repeat this pattern for the next attribute in the order.
                case 0:
                    // getAttribute returns a negative index when the attribute is missing. Only a
                    // non-negative index is passed to eatAttribute.
                    int idx51 = context.getAttribute("", "collectorClass");
                    if(idx51 >= 0)
                    {
                        eatCollectorClass(context.eatAttribute(idx51));
                        state = 3;
                        continue;
                    } else
                    {
                        state = 3;
                        continue;
                    }

                case 3:
                    int idx52 = context.getAttribute("", "emitterClass");
                    if(idx52 >= 0)
                    {
                        eatEmitterClass(context.eatAttribute(idx52));
                        state = 6;
                        continue;
                    } else
                    {
                        state = 6;
                        continue;
                    }

                case 6:
                    int idx53 = context.getAttribute("", "endTime");
                    if(idx53 >= 0)
                    {
                        eatEndTime(context.eatAttribute(idx53));
                        state = 9;
                        continue;
                    } else
                    {
                        state = 9;
                        continue;
                    }

                case 9:
                    int idx54 = context.getAttribute("", "imp");
                    if(idx54 >= 0)
                    {
                        eatImp(context.eatAttribute(idx54));
                        state = 12;
                        continue;
                    } else
                    {
                        state = 12;
                        continue;
                    }

                case 12:
                    int idx55 = context.getAttribute("", "period");
                    if(idx55 >= 0)
                    {
                        eatPeriod(context.eatAttribute(idx55));
                        state = 15;
                        continue;
                    } else
                    {
                        state = 15;
                        continue;
                    }

                case 15:
                    int idx56 = context.getAttribute("", "startTime");
                    if(idx56 >= 0)
                    {
                        eatStartTime(context.eatAttribute(idx56));
                        state = 18;
                        continue;
                    } else
                    {
                        state = 18;
                        continue;
                    }

                case 18:
                    int idx57 = context.getAttribute("", "tag");
                    if(idx57 >= 0)
                    {
                        eatTag(context.eatAttribute(idx57));
                        state = 21;
                        continue;
                    } else
                    {
                        state = 21;
                        continue;
                    }

                // Unlike the earlier states, this state has no fallback. If target is missing, the
                // loop breaks and the element start goes to the base class instead of reaching
                // state 24.
                case 21:
                    int idx58 = context.getAttribute("", "target");
                    if(idx58 >= 0)
                    {
                        // Trace: with target="t" as the only pending attribute, states 0 to 18
                        // each find nothing and advance, eatTarget stores "t", and state 24 then
                        // tests the incoming element name.
                        eatTarget(context.eatAttribute(idx58));
                        state = 24;
                        continue;
                    }
                    break;

                // Name tests use ==, so they succeed only when the parser passes the same String
                // instances as these literals; this follows from Java reference comparison.
                case 24:
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        // Creates a RequestClientImpl child handler for this element and adds the
                        // resulting object to the list. The value 25 is the state this handler
                        // resumes in once the child finishes.
                        _getRequestClient().add((RequestClientImpl)spawnChildFromEnterElement(PacketRequestTypeImpl.requestClientImplClass == null ? (PacketRequestTypeImpl.requestClientImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.RequestClientImpl")) : PacketRequestTypeImpl.requestClientImplClass, 25, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 32;
                        return;
                    }
                    break;

                // After at least one RequestClient, this state accepts more RequestClient elements
                // or a Pspec element. Anything else moves to state 28 and is tried again there.
                case 25:
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        _getRequestClient().add((RequestClientImpl)spawnChildFromEnterElement(PacketRequestTypeImpl.requestClientImplClass == null ? (PacketRequestTypeImpl.requestClientImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.RequestClientImpl")) : PacketRequestTypeImpl.requestClientImplClass, 25, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 32;
                        return;
                    }
                    // The Pspec element is handled here rather than by a child object. Its
                    // attributes are pushed so that state 26 can take the element's text and state
                    // 27 can pop them when the element ends.
                    if("Pspec" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, true);
                        state = 26;
                        return;
                    }
                    // With no match, state 28 retries the same element, so a request with no Pspec
                    // can go straight to its PacketDescriptor children.
                    state = 28;
                    continue;

                // Opens the PacketDescriptor section. A matching element spawns a
                // PacketDescriptorImpl child that resumes this handler at state 31; any other
                // element continues to 31.
                case 28:
                    if("PacketDescriptor" == ___local && "" == ___uri)
                    {
                        _getPacketDescriptor().add((PacketDescriptorImpl)spawnChildFromEnterElement(PacketRequestTypeImpl.packetDescriptorImplClass == null ? (PacketRequestTypeImpl.packetDescriptorImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorImpl")) : PacketRequestTypeImpl.packetDescriptorImplClass, 31, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("PacketDescriptor" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 29;
                        return;
                    }
                    state = 31;
                    continue;

                // Accepts further PacketDescriptor elements. Any other element means this
                // request's content is over, and control passes back to the parent handler.
                case 31:
                    if("PacketDescriptor" == ___local && "" == ___uri)
                    {
                        _getPacketDescriptor().add((PacketDescriptorImpl)spawnChildFromEnterElement(PacketRequestTypeImpl.packetDescriptorImplClass == null ? (PacketRequestTypeImpl.packetDescriptorImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorImpl")) : PacketRequestTypeImpl.packetDescriptorImplClass, 31, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("PacketDescriptor" == ___local && "" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 29;
                        return;
                    } else
                    {
                        // Passes the element start to the parent along with control, so the parent
                        // can process it as its own next child.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }

                // Checks for a count, gap, size or tos attribute in that order. The first one
                // found is consumed and the element start is re-sent to the current handler.
                case 29:
                    int idx60 = context.getAttribute("", "count");
                    if(idx60 >= 0)
                    {
                        context.consumeAttribute(idx60);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    int idx61 = context.getAttribute("", "gap");
                    if(idx61 >= 0)
                    {
                        context.consumeAttribute(idx61);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    int idx62 = context.getAttribute("", "size");
                    if(idx62 >= 0)
                    {
                        context.consumeAttribute(idx62);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    int idx63 = context.getAttribute("", "tos");
                    if(idx63 >= 0)
                    {
                        context.consumeAttribute(idx63);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // With none of the four attributes present, a PacketDescriptorTypeImpl child
                    // is created and added to the list, and this handler resumes at state 30.
                    _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromEnterElement(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname, __atts));
                    return;
                }
                // Reached only through a break from a case, so the element start is handed to the
                // base class for handling.
                break;
            } while(true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the attribute text unchanged. Any exception raised in the assignment is passed to
         * handleParseConversionException, and the remaining eat methods work the same way for
         * their own fields.
         */
        private void eatStartTime(String value)
            throws SAXException
        {
            try
            {
                _StartTime = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatEndTime(String value)
            throws SAXException
        {
            try
            {
                _EndTime = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatEmitterClass(String value)
            throws SAXException
        {
            try
            {
                _EmitterClass = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatImp(String value)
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

        private void eatCollectorClass(String value)
            throws SAXException
        {
            try
            {
                _CollectorClass = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatTarget(String value)
            throws SAXException
        {
            try
            {
                _Target = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatPeriod(String value)
            throws SAXException
        {
            try
            {
                _Period = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatTag(String value)
            throws SAXException
        {
            try
            {
                _Tag = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles the end of an element. Attribute states 0 to 21 may still run first, because an
         * element with no children ends while its attributes are pending. States 25, 28 and 31
         * then step forward until state 31 hands the end event back to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch(state)
                {
                default:
                    break;

                // State 33 is entered when a client attribute child finishes. The RequestClient
                // end tag pops the attributes pushed at state 32 and returns to state 25.
                case 33:
                    if("RequestClient" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 25;
                        return;
                    }
                    break;

                // Ending the parent element here, right after the RequestClients, skips the
                // optional Pspec and PacketDescriptor sections by stepping 25, 28 and then 31.
                case 25:
                    state = 28;
                    continue;

                case 32:
                    int idx64 = context.getAttribute("", "client");
                    if(idx64 >= 0)
                    {
                        context.consumeAttribute(idx64);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                // The Pspec end tag pops the attributes pushed in state 25 and moves to the
                // PacketDescriptor section.
                case 27:
                    if("Pspec" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 28;
                        return;
                    }
                    break;

                // Ends a PacketDescriptor whose content was read by a type child. It pops the
                // attributes pushed in state 28 or 31 and returns to state 31, where further
                // descriptors are still accepted.
                case 30:
                    if("PacketDescriptor" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 31;
                        return;
                    }
                    break;

                // Pulls the pending optional attributes in the same order as enterElement does. An
                // element that ends with no children still has its attributes stored before the
                // end is processed.
                case 0:
                    int idx65 = context.getAttribute("", "collectorClass");
                    if(idx65 >= 0)
                    {
                        eatCollectorClass(context.eatAttribute(idx65));
                        state = 3;
                        continue;
                    } else
                    {
                        state = 3;
                        continue;
                    }

                case 3:
                    int idx66 = context.getAttribute("", "emitterClass");
                    if(idx66 >= 0)
                    {
                        eatEmitterClass(context.eatAttribute(idx66));
                        state = 6;
                        continue;
                    } else
                    {
                        state = 6;
                        continue;
                    }

                case 6:
                    int idx67 = context.getAttribute("", "endTime");
                    if(idx67 >= 0)
                    {
                        eatEndTime(context.eatAttribute(idx67));
                        state = 9;
                        continue;
                    } else
                    {
                        state = 9;
                        continue;
                    }

                case 9:
                    int idx68 = context.getAttribute("", "imp");
                    if(idx68 >= 0)
                    {
                        eatImp(context.eatAttribute(idx68));
                        state = 12;
                        continue;
                    } else
                    {
                        state = 12;
                        continue;
                    }

                case 12:
                    int idx69 = context.getAttribute("", "period");
                    if(idx69 >= 0)
                    {
                        eatPeriod(context.eatAttribute(idx69));
                        state = 15;
                        continue;
                    } else
                    {
                        state = 15;
                        continue;
                    }

                case 15:
                    int idx70 = context.getAttribute("", "startTime");
                    if(idx70 >= 0)
                    {
                        eatStartTime(context.eatAttribute(idx70));
                        state = 18;
                        continue;
                    } else
                    {
                        state = 18;
                        continue;
                    }

                case 18:
                    int idx71 = context.getAttribute("", "tag");
                    if(idx71 >= 0)
                    {
                        eatTag(context.eatAttribute(idx71));
                        state = 21;
                        continue;
                    } else
                    {
                        state = 21;
                        continue;
                    }

                // A missing target breaks to super.leaveElement. Without target, the end of the
                // element never reaches the content states.
                case 21:
                    int idx72 = context.getAttribute("", "target");
                    if(idx72 >= 0)
                    {
                        eatTarget(context.eatAttribute(idx72));
                        state = 24;
                        continue;
                    }
                    break;

                // With no PacketDescriptor present, the end tag moves on to state 31, which
                // returns control to the parent.
                case 28:
                    state = 31;
                    continue;

                case 29:
                    int idx73 = context.getAttribute("", "count");
                    if(idx73 >= 0)
                    {
                        context.consumeAttribute(idx73);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    int idx74 = context.getAttribute("", "gap");
                    if(idx74 >= 0)
                    {
                        context.consumeAttribute(idx74);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    int idx75 = context.getAttribute("", "size");
                    if(idx75 >= 0)
                    {
                        context.consumeAttribute(idx75);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    int idx76 = context.getAttribute("", "tos");
                    if(idx76 >= 0)
                    {
                        context.consumeAttribute(idx76);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromLeaveElement(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname));
                    return;

                // The end tag belongs to the enclosing element, so it is passed to the parent
                // together with control.
                case 31:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while(true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Handles attribute events for attributes that are delivered one by one instead of being
         * pulled with eatAttribute. A matching name enters that attribute's value state (1, 4, 7
         * and so on), and a different name skips ahead to the next expected attribute.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch(state)
                {
                default:
                    break;

                // Only target is accepted here. Any other attribute breaks to the base class,
                // because target cannot be skipped.
                case 21:
                    if("target" == ___local && "" == ___uri)
                    {
                        state = 22;
                        return;
                    }
                    break;

                // Example: an attribute event for tag in state 0 fails the tests for
                // collectorClass, emitterClass, endTime, imp, period and startTime in turn. It
                // then matches in state 18, and the state becomes 19.
                case 0:
                    if("collectorClass" == ___local && "" == ___uri)
                    {
                        state = 1;
                        return;
                    }
                    state = 3;
                    continue;

                case 3:
                    if("emitterClass" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    state = 6;
                    continue;

                case 6:
                    if("endTime" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    state = 9;
                    continue;

                case 9:
                    if("imp" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    }
                    state = 12;
                    continue;

                case 12:
                    if("period" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    }
                    state = 15;
                    continue;

                case 15:
                    if("startTime" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    }
                    state = 18;
                    continue;

                case 18:
                    if("tag" == ___local && "" == ___uri)
                    {
                        state = 19;
                        return;
                    }
                    state = 21;
                    continue;

                // A client attribute on a RequestClient whose attributes were pushed creates a
                // RequestClientTypeImpl child that resumes this handler at state 33. Any other
                // name breaks to the base class.
                case 32:
                    if("client" == ___local && "" == ___uri)
                    {
                        _getRequestClient().add((RequestClientTypeImpl)spawnChildFromEnterAttribute(PacketRequestTypeImpl.requestClientTypeImplClass == null ? (PacketRequestTypeImpl.requestClientTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.RequestClientTypeImpl")) : PacketRequestTypeImpl.requestClientTypeImplClass, 33, ___uri, ___local, ___qname));
                        return;
                    }
                    break;

                case 25:
                    state = 28;
                    continue;

                case 28:
                    state = 31;
                    continue;

                // Each named branch creates the same PacketDescriptorTypeImpl child resuming at
                // state 30, and so does the final line. Any attribute event in this state
                // therefore starts such a child.
                case 29:
                    if("count" == ___local && "" == ___uri)
                    {
                        _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromEnterAttribute(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname));
                        return;
                    }
                    if("gap" == ___local && "" == ___uri)
                    {
                        _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromEnterAttribute(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname));
                        return;
                    }
                    if("size" == ___local && "" == ___uri)
                    {
                        _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromEnterAttribute(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname));
                        return;
                    }
                    if("tos" == ___local && "" == ___uri)
                    {
                        _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromEnterAttribute(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname));
                        return;
                    }
                    _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromEnterAttribute(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname));
                    return;

                // An attribute seen after the PacketDescriptors belongs to the enclosing element,
                // so the event goes to the parent together with control.
                case 31:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while(true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * Closes an attribute that was opened through enterAttribute and had its text taken.
         * States 2, 5, 8 and so on step to the next attribute check, and states 0 to 21 can still
         * pull pending attributes first.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do
            {
                switch(state)
                {
                default:
                    break;

                case 0:
                    int idx82 = context.getAttribute("", "collectorClass");
                    if(idx82 >= 0)
                    {
                        eatCollectorClass(context.eatAttribute(idx82));
                        state = 3;
                        continue;
                    } else
                    {
                        state = 3;
                        continue;
                    }

                case 3:
                    int idx83 = context.getAttribute("", "emitterClass");
                    if(idx83 >= 0)
                    {
                        eatEmitterClass(context.eatAttribute(idx83));
                        state = 6;
                        continue;
                    } else
                    {
                        state = 6;
                        continue;
                    }

                case 6:
                    int idx84 = context.getAttribute("", "endTime");
                    if(idx84 >= 0)
                    {
                        eatEndTime(context.eatAttribute(idx84));
                        state = 9;
                        continue;
                    } else
                    {
                        state = 9;
                        continue;
                    }

                case 9:
                    int idx85 = context.getAttribute("", "imp");
                    if(idx85 >= 0)
                    {
                        eatImp(context.eatAttribute(idx85));
                        state = 12;
                        continue;
                    } else
                    {
                        state = 12;
                        continue;
                    }

                case 12:
                    int idx86 = context.getAttribute("", "period");
                    if(idx86 >= 0)
                    {
                        eatPeriod(context.eatAttribute(idx86));
                        state = 15;
                        continue;
                    } else
                    {
                        state = 15;
                        continue;
                    }

                case 15:
                    int idx87 = context.getAttribute("", "startTime");
                    if(idx87 >= 0)
                    {
                        eatStartTime(context.eatAttribute(idx87));
                        state = 18;
                        continue;
                    } else
                    {
                        state = 18;
                        continue;
                    }

                case 18:
                    int idx88 = context.getAttribute("", "tag");
                    if(idx88 >= 0)
                    {
                        eatTag(context.eatAttribute(idx88));
                        state = 21;
                        continue;
                    } else
                    {
                        state = 21;
                        continue;
                    }

                case 21:
                    int idx89 = context.getAttribute("", "target");
                    if(idx89 >= 0)
                    {
                        eatTarget(context.eatAttribute(idx89));
                        state = 24;
                        continue;
                    }
                    break;

                // States 2, 5, 8, 11, 14, 17, 20 and 23 each accept only the end of their own
                // attribute. A mismatched name breaks to the base class.
                case 11:
                    if("imp" == ___local && "" == ___uri)
                    {
                        state = 12;
                        return;
                    }
                    break;

                case 14:
                    if("period" == ___local && "" == ___uri)
                    {
                        state = 15;
                        return;
                    }
                    break;

                case 17:
                    if("startTime" == ___local && "" == ___uri)
                    {
                        state = 18;
                        return;
                    }
                    break;

                case 20:
                    if("tag" == ___local && "" == ___uri)
                    {
                        state = 21;
                        return;
                    }
                    break;

                case 8:
                    if("endTime" == ___local && "" == ___uri)
                    {
                        state = 9;
                        return;
                    }
                    break;

                case 5:
                    if("emitterClass" == ___local && "" == ___uri)
                    {
                        state = 6;
                        return;
                    }
                    break;

                case 2:
                    if("collectorClass" == ___local && "" == ___uri)
                    {
                        state = 3;
                        return;
                    }
                    break;

                // Closing target is the only way into state 24 through attribute events. Child
                // elements are matched only after this point.
                case 23:
                    if("target" == ___local && "" == ___uri)
                    {
                        state = 24;
                        return;
                    }
                    break;

                // Like the other events in state 32, a pending client attribute is consumed and
                // the event is re-sent to the current handler.
                case 32:
                    int idx77 = context.getAttribute("", "client");
                    if(idx77 >= 0)
                    {
                        context.consumeAttribute(idx77);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    break;

                case 25:
                    state = 28;
                    continue;

                case 28:
                    state = 31;
                    continue;

                // Follows the same count, gap, size and tos check as in enterElement; with none
                // pending, a PacketDescriptorTypeImpl child is started from this event.
                case 29:
                    int idx78 = context.getAttribute("", "count");
                    if(idx78 >= 0)
                    {
                        context.consumeAttribute(idx78);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    int idx79 = context.getAttribute("", "gap");
                    if(idx79 >= 0)
                    {
                        context.consumeAttribute(idx79);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    int idx80 = context.getAttribute("", "size");
                    if(idx80 >= 0)
                    {
                        context.consumeAttribute(idx80);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    int idx81 = context.getAttribute("", "tos");
                    if(idx81 >= 0)
                    {
                        context.consumeAttribute(idx81);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromLeaveAttribute(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, ___uri, ___local, ___qname));
                    return;

                // Returns control to the parent and passes the attribute end on to it.
                case 31:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                break;
            } while(true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Stores the Pspec element's text as-is. It is called only from state 26, after a Pspec
         * start pushed that element's attributes.
         */
        private void eatPspec(String value)
            throws SAXException
        {
            try
            {
                _Pspec = value;
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles character data. Value states 1 to 22 store the text and move to the matching end
         * state, and state 26 stores Pspec. Any RuntimeException raised during handling is passed
         * to handleUnexpectedTextException together with the text.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                do
                {
                    switch(state)
                    {
                    default:
                        // Unlike the other event methods, text in a state that is not listed is
                        // dropped without calling the base class.
                        return;

                    case 15:
                        int idx45 = context.getAttribute("", "startTime");
                        if(idx45 >= 0)
                        {
                            eatStartTime(context.eatAttribute(idx45));
                            state = 18;
                            continue;
                        } else
                        {
                            state = 18;
                            continue;
                        }

                    // Checks count, gap, size and tos as the other handlers do, and with none
                    // present starts a PacketDescriptorTypeImpl child from this text.
                    case 29:
                        int idx46 = context.getAttribute("", "count");
                        if(idx46 >= 0)
                        {
                            context.consumeAttribute(idx46);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        int idx47 = context.getAttribute("", "gap");
                        if(idx47 >= 0)
                        {
                            context.consumeAttribute(idx47);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        int idx48 = context.getAttribute("", "size");
                        if(idx48 >= 0)
                        {
                            context.consumeAttribute(idx48);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        int idx49 = context.getAttribute("", "tos");
                        if(idx49 >= 0)
                        {
                            context.consumeAttribute(idx49);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        _getPacketDescriptor().add((PacketDescriptorTypeImpl)spawnChildFromText(PacketRequestTypeImpl.packetDescriptorTypeImplClass == null ? (PacketRequestTypeImpl.packetDescriptorTypeImplClass = PacketRequestTypeImpl.classForName("imp.xml.impl.PacketDescriptorTypeImpl")) : PacketRequestTypeImpl.packetDescriptorTypeImplClass, 30, value));
                        return;

                    // If no client attribute is pending, the text is ignored here rather than
                    // passed on.
                    case 32:
                        int idx50 = context.getAttribute("", "client");
                        if(idx50 >= 0)
                        {
                            context.consumeAttribute(idx50);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        return;

                    case 6:
                        int idx39 = context.getAttribute("", "endTime");
                        if(idx39 >= 0)
                        {
                            eatEndTime(context.eatAttribute(idx39));
                            state = 9;
                            continue;
                        } else
                        {
                            state = 9;
                            continue;
                        }

                    case 9:
                        int idx40 = context.getAttribute("", "imp");
                        if(idx40 >= 0)
                        {
                            eatImp(context.eatAttribute(idx40));
                            state = 12;
                            continue;
                        } else
                        {
                            state = 12;
                            continue;
                        }

                    case 12:
                        int idx51 = context.getAttribute("", "period");
                        if(idx51 >= 0)
                        {
                            eatPeriod(context.eatAttribute(idx51));
                            state = 15;
                            continue;
                        } else
                        {
                            state = 15;
                            continue;
                        }

                    case 18:
                        int idx41 = context.getAttribute("", "tag");
                        if(idx41 >= 0)
                        {
                            eatTag(context.eatAttribute(idx41));
                            state = 21;
                            continue;
                        } else
                        {
                            state = 21;
                            continue;
                        }

                    // A missing target ends the handling of this text silently, where the element
                    // and attribute handlers would call the base class.
                    case 21:
                        int idx42 = context.getAttribute("", "target");
                        if(idx42 >= 0)
                        {
                            eatTarget(context.eatAttribute(idx42));
                            state = 24;
                            continue;
                        }
                        return;

                    case 25:
                        state = 28;
                        continue;

                    // Stores the text as Pspec and waits in state 27 for the Pspec end tag. A
                    // second text event in state 27 would reach the default case and be dropped.
                    case 26:
                        eatPspec(value);
                        state = 27;
                        return;

                    // Text after the PacketDescriptors belongs to the parent, so the text is
                    // passed to the parent along with control.
                    case 31:
                        revertToParentFromText(value);
                        return;

                    case 0:
                        int idx43 = context.getAttribute("", "collectorClass");
                        if(idx43 >= 0)
                        {
                            eatCollectorClass(context.eatAttribute(idx43));
                            state = 3;
                            continue;
                        } else
                        {
                            state = 3;
                            continue;
                        }

                    case 3:
                        int idx44 = context.getAttribute("", "emitterClass");
                        if(idx44 >= 0)
                        {
                            eatEmitterClass(context.eatAttribute(idx44));
                            state = 6;
                            continue;
                        } else
                        {
                            state = 6;
                            continue;
                        }

                    // Text arriving inside the collectorClass attribute becomes its value, and the
                    // state then waits in 2 for the attribute to end. Cases 4 to 22 follow the
                    // same pattern for the later attributes.
                    case 1:
                        eatCollectorClass(value);
                        state = 2;
                        return;

                    case 4:
                        eatEmitterClass(value);
                        state = 5;
                        return;

                    case 7:
                        eatEndTime(value);
                        state = 8;
                        return;

                    case 10:
                        eatImp(value);
                        state = 11;
                        return;

                    case 13:
                        eatPeriod(value);
                        state = 14;
                        return;

                    case 16:
                        eatStartTime(value);
                        state = 17;
                        return;

                    case 19:
                        eatTag(value);
                        state = 20;
                        return;

                    // target's value is stored here, and state 23 then waits for leaveAttribute to
                    // move the handler into the content states.
                    case 22:
                        eatTarget(value);
                        state = 23;
                        return;

                    case 28:
                        state = 31;
                        continue;
                    }
                } while(true);
            }
            catch(RuntimeException e)
            {
                // Only RuntimeException is caught here. A SAXException, including one raised by
                // handleParseConversionException, still leaves this method.
                handleUnexpectedTextException(value, e);
            }
        }
    }
}
