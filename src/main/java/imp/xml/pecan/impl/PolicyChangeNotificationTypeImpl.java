/*
 * Holds a list of threshold child objects and converts it to and from XML. Reading runs through
 * the inner Unmarshaller, a state machine fed element, attribute and text events, which appends
 * each child it spawns to the lazily created list. Writing walks the same list in three methods:
 * body, attributes and namespace URIs. Class objects for the version, the primary interface and
 * both child implementations are looked up by name on first use and cached in static fields.
 */
package imp.xml.pecan.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import imp.xml.pecan.PolicyChangeNotificationType;
import imp.xml.pecan.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import imp.xml.pecan.impl.runtime.UnmarshallableObject;
import imp.xml.pecan.impl.runtime.UnmarshallingContext;
import imp.xml.pecan.impl.runtime.UnmarshallingEventHandler;
import imp.xml.pecan.impl.runtime.ValidatableObject;
import imp.xml.pecan.impl.runtime.XMLSerializable;
import imp.xml.pecan.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PolicyChangeNotificationTypeImpl implements PolicyChangeNotificationType , JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	/**
	 * Stays null until first read or first unmarshalled child, so every serializer treats null as
	 * an empty list. Items that are Element instances write their own tag; any other item is
	 * wrapped in a PolicyChangeThresholds element.
	 */
	protected ListImpl policyChangeThresholds;
	/**
	 * Resolved during class initialization, so a missing version class fails loading this class
	 * with NoClassDefFoundError.
	 */
	public final static Class version = ( PolicyChangeNotificationTypeImpl.jaxbVersionClass == null ? PolicyChangeNotificationTypeImpl.jaxbVersionClass = loadClass("imp.xml.pecan.impl.JAXBVersion")  : PolicyChangeNotificationTypeImpl.jaxbVersionClass);

	/**
	 * Shared by all instances; createRawValidator fills it on its first call and reuses it
	 * afterwards.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;
	// Class objects are loaded lazily by name and cached here
	static Class jaxbVersionClass;
	static Class primaryInterfaceClassCache;
	/**
	 * Returns the cached Class, loading it by name only while the cache is still null.
	 */
	private static final Class PRIMARY_INTERFACE_CLASS() {
		return (primaryInterfaceClassCache==null)?(primaryInterfaceClassCache=loadClass("imp.xml.pecan.PolicyChangeNotificationType")):primaryInterfaceClassCache;
	}

	/**
	 * Later calls return the same ListImpl, so changes through the returned list change this
	 * object's content.
	 */
	protected ListImpl lazyPolicyChangeThresholds()
	{
		if (policyChangeThresholds == null) {
			policyChangeThresholds = new ListImpl(new ArrayList());
		}
		return policyChangeThresholds;
	}

	/**
	 * Returns the live list, never null; an object with no children yields an empty list.
	 */
	public List getPolicyChangeThresholds()
	{
		return (lazyPolicyChangeThresholds());
	}
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
	{
		return new PolicyChangeNotificationTypeImpl.Unmarshaller(context);
	}

	/**
	 * Caches for the child classes handed to spawnChildFromEnterElement, filled on the first
	 * matching element.
	 */
	static Class policyChangeThresholdsTypeImplClass;
	static Class policyChangeThresholdsImplClass;

	public void serializeBody(XMLSerializer target)
	throws SAXException
	{
		int idx = 0;
		// len is read once; idx advances by exactly one in each branch, so the loop ends at len.
		int len = ((this.policyChangeThresholds == null)?0:this.policyChangeThresholds.size());
		while (idx!= len) {
			// An Element item carries its own tag, so childAsBody writes the whole element.
			if ((this.policyChangeThresholds.get(idx)instanceof Element)) {
				target.childAsBody(((JAXBObject)(this.policyChangeThresholds.get(idx ++))), "PolicyChangeThresholds");
			} else {
				// Example: list [A (an Element), B] writes A's element, then a
				// PolicyChangeThresholds element holding B's URIs, attributes and body.
				target.startElement("", "PolicyChangeThresholds");
				// idx_0 and idx_1 are copies, so B is read three times at the same index and only
				// the final childAsBody advances idx.
				int idx_0 = idx;
				target.childAsURIs(((JAXBObject)(this.policyChangeThresholds.get(idx_0 ++))), "PolicyChangeThresholds");
				target.endNamespaceDecls();
				int idx_1 = idx;
				target.childAsAttributes(((JAXBObject)(this.policyChangeThresholds.get(idx_1 ++))), "PolicyChangeThresholds");
				target.endAttributes();
				target.childAsBody(((JAXBObject)(this.policyChangeThresholds.get(idx ++))), "PolicyChangeThresholds");
				target.endElement();
			}
		}
	}

	public void serializeAttributes(XMLSerializer target)
	throws SAXException
	{
		// Only Element items contribute here; a wrapped item's attributes are written inside its
		// wrapper by serializeBody.
		int idx = 0;
		int len = ((this.policyChangeThresholds == null)?0:this.policyChangeThresholds.size());
		while (idx!= len) {
			if ((this.policyChangeThresholds.get(idx)instanceof Element)) {
				target.childAsAttributes(((JAXBObject)(this.policyChangeThresholds.get(idx ++))), "PolicyChangeThresholds");
			} else {
				idx += 1;
			}
		}
	}

	public void serializeURIs(XMLSerializer target)
	throws SAXException
	{
		// Same split as serializeAttributes: wrapped items get their namespace URIs inside
		// serializeBody instead.
		int idx = 0;
		int len = ((this.policyChangeThresholds == null)?0:this.policyChangeThresholds.size());
		while (idx!= len) {
			if ((this.policyChangeThresholds.get(idx)instanceof Element)) {
				target.childAsURIs(((JAXBObject)(this.policyChangeThresholds.get(idx ++))), "PolicyChangeThresholds");
			} else {
				idx += 1;
			}
		}
	}

	public Class getPrimaryInterface()
	{
		return (PolicyChangeNotificationType.class);
	}

	public com.sun.msv.verifier.DocumentDeclaration createRawValidator()
	{
		// The fragment is deserialized once; each call returns a new validator over the shared
		// grammar.
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""
 + ""));
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error carrying the same message, so callers
	 * need no try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * States: 0 before any child, 1 after a child, 2 inside a wrapper element, 3 after the
	 * wrapper's inner child has been spawned.
	 */
	public class Unmarshaller
	extends AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Lets a caller resume parsing at a chosen state instead of 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return (PolicyChangeNotificationTypeImpl.this);
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
		throws SAXException
		{
			switch (state) {
			case 0:
				// The == comparisons expect the event source to pass interned name strings.
				if (("PolicyChangeThresholds" == ___local)&&("" == ___uri)) {
					// The spawned child handles the element's content; when it returns, this
					// handler continues in state 1.
					PolicyChangeNotificationTypeImpl.this.lazyPolicyChangeThresholds().add(((PolicyChangeThresholdsImpl) spawnChildFromEnterElement(

					 (PolicyChangeNotificationTypeImpl.policyChangeThresholdsImplClass == null ?

					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsImplClass = PolicyChangeNotificationTypeImpl.loadClass("imp.xml.pecan.impl.PolicyChangeThresholdsImpl") :
					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsImplClass), 1, ___uri, ___local, ___qname, __atts)));
					return ;
				}
				if (("PolicyChangeThresholds" == ___local)&&("" == ___uri)) {
					this.context.pushAttributes(__atts, false);
					state = 2;
					return ;
				}
				break;
			case 1:
				if (("PolicyChangeThresholds" == ___local)&&("" == ___uri)) {
					PolicyChangeNotificationTypeImpl.this.lazyPolicyChangeThresholds().add(((PolicyChangeThresholdsImpl) spawnChildFromEnterElement(

					 (PolicyChangeNotificationTypeImpl.policyChangeThresholdsImplClass == null ?

					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsImplClass = PolicyChangeNotificationTypeImpl.loadClass("imp.xml.pecan.impl.PolicyChangeThresholdsImpl") :
					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsImplClass), 1, ___uri, ___local, ___qname, __atts)));
					return ;
				}
				if (("PolicyChangeThresholds" == ___local)&&("" == ___uri)) {
					this.context.pushAttributes(__atts, false);
					state = 2;
					return ;
				}
				// Any other element in state 1 ends this object's content, so the event goes back
				// to the parent handler.
				revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return ;
			case 2:
				// A child spawned here returns into state 3, which waits for the wrapper's end
				// tag.
				if (("PolicyChangeUtilization" == ___local)&&("" == ___uri)) {
					PolicyChangeNotificationTypeImpl.this.lazyPolicyChangeThresholds().add(((PolicyChangeThresholdsTypeImpl) spawnChildFromEnterElement(

					 (PolicyChangeNotificationTypeImpl.policyChangeThresholdsTypeImplClass == null ?

					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsTypeImplClass = PolicyChangeNotificationTypeImpl.loadClass("imp.xml.pecan.impl.PolicyChangeThresholdsTypeImpl") :
					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsTypeImplClass), 3, ___uri, ___local, ___qname, __atts)));
					return ;
				}
				if (("PolicyChangeUtilization" == ___local)&&("" == ___uri)) {
					PolicyChangeNotificationTypeImpl.this.lazyPolicyChangeThresholds().add(((PolicyChangeThresholdsTypeImpl) spawnChildFromEnterElement(

					 (PolicyChangeNotificationTypeImpl.policyChangeThresholdsTypeImplClass == null ?

					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsTypeImplClass = PolicyChangeNotificationTypeImpl.loadClass("imp.xml.pecan.impl.PolicyChangeThresholdsTypeImpl") :
					 PolicyChangeNotificationTypeImpl.policyChangeThresholdsTypeImplClass), 3, ___uri, ___local, ___qname, __atts)));
					return ;
				}
				break;
			}
			// Events not matched by the current state go to the base handler.
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
			switch (state) {
			case 1:
				// In state 1 the closing tag belongs to the parent element, so control returns to
				// it.
				revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return ;
			case 3:
				if (("PolicyChangeThresholds" == ___local)&&("" == ___uri)) {
					// Pops the attributes pushed when the wrapper opened, keeping pushes and pops
					// paired, then allows further children.
					this.context.popAttributes();
					state = 1;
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
			case 1:
				// In state 1 the attribute belongs to the parent element, not to this object.
				revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return ;
			default:
				super.enterAttribute(___uri, ___local, ___qname);
				return ;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
		throws SAXException
		{
			switch (state) {
			case 1:
				revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return ;
			default:
				super.leaveAttribute(___uri, ___local, ___qname);
				return ;
			}
		}

		public void handleText(String value)
		throws SAXException
		{
			try {
				switch (state) {
				// Only state 1 hands text to the parent; in any other state text is dropped
				// without error.
				case 1:
					revertToParentFromText(value);
				}
			} catch (RuntimeException e) {
				// A RuntimeException raised while handing text on is passed to
				// handleUnexpectedTextException with the offending value.
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
