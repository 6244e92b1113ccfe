/*
 * Holds an optional tag string and a list of AckClient children, writes them as XML through
 * XMLSerializer callbacks and rebuilds them from SAX-style events through the nested Unmarshaller.
 * The three serialize methods walk the same list with the same index logic, each emitting one
 * aspect (namespace URIs, attributes, body) of the items they handle. The Unmarshaller is a state
 * machine over states 0 to 6 that writes straight into the enclosing instance's _Tag and list. Its
 * handlers re-dispatch with continue after changing state, so one event can pass through several
 * states before it is consumed.
 */
package imp.xml.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import imp.xml.RequestAckType;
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

public class RequestAckTypeImpl implements RequestAckType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	protected String _Tag;
	/**
	 * Stays null until _getAckClient is first called; the serialize methods test for null so that
	 * writing never allocates an empty list.
	 */
	protected ListImpl _AckClient;
	public final static Class version = (JAXBVersion.class);
	private static com.sun.msv.grammar.Grammar schemaFragment;
	/**
	 * Class objects looked up by name through class$ on first use and cached here.
	 */
	static Class class$imp$xml$impl$JAXBVersion;
	static Class class$imp$xml$RequestAckType;
	static Class class$imp$xml$impl$AckClientImpl;
	static Class class$imp$xml$impl$AckClientTypeImpl;

	private final static Class PRIMARY_INTERFACE_CLASS() {
		return class$imp$xml$RequestAckType == null ? (class$imp$xml$RequestAckType = class$("imp.xml.RequestAckType")) : class$imp$xml$RequestAckType;
	}

	public String getTag() {
		return _Tag;
	}

	public void setTag(String value) {
		_Tag = ((String) value);
	}

	/**
	 * Creates the backing list lazily, so every caller that goes through here, including the
	 * unmarshaller, gets a non-null list.
	 */
	protected ListImpl _getAckClient() {
		if (_AckClient == null) {
			_AckClient = new ListImpl(new ArrayList());
		}
		return _AckClient;
	}

	public List getAckClient() {
		return this._getAckClient();
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new RequestAckTypeImpl.Unmarshaller(context);
	}

	/**
	 * Items that are Element instances write their own AckClient element. Any other item is
	 * wrapped in an AckClient element opened here, and its URIs, attributes and body are all taken
	 * from that same item. For example, with [element e, plain t], e is written whole, then t's
	 * content goes inside a new AckClient element.
	 */
	public void serializeBody(XMLSerializer context)
		throws SAXException {
		int idx1 = 0;
		int len1 = ((_AckClient == null) ? 0 : _AckClient.size());
		while (idx1!= len1) {
			if (_AckClient.get(idx1)instanceof Element) {
				context.childAsBody(((JAXBObject) _AckClient.get((idx1++))), "AckClient");
			} else {
				context.startElement("", "AckClient");
				// idx_0 and idx_1 are copies, so idx1 advances only once per item, when the body
				// is written.
				int idx_0 = idx1;
				context.childAsURIs(((JAXBObject) _AckClient.get((idx_0 ++))), "AckClient");
				context.endNamespaceDecls();
				int idx_1 = idx1;
				context.childAsAttributes(((JAXBObject) _AckClient.get((idx_1 ++))), "AckClient");
				context.endAttributes();
				context.childAsBody(((JAXBObject) _AckClient.get((idx1 ++))), "AckClient");
				context.endElement();
			}
		}
	}

	public void serializeAttributes(XMLSerializer context)
		throws SAXException {
		// Non-element items are skipped here because their attributes belong on the wrapper
		// element opened in serializeBody, not on this element.
		int idx1 = 0;
		int len1 = ((_AckClient == null) ? 0 : _AckClient.size());
		if (_Tag!= null) {
			context.startAttribute("", "tag");
			try {
				context.text(((String) _Tag), "Tag");
			} catch (Exception e) {
				// A failure converting the tag to text is reported through Util instead of
				// aborting serialization.
				Util.handlePrintConversionException(this, e, context);
			}
			context.endAttribute();
		}
		while (idx1!= len1) {
			if (_AckClient.get(idx1)instanceof Element) {
				context.childAsAttributes(((JAXBObject) _AckClient.get((idx1++))), "AckClient");
			} else {
				idx1 += 1;
			}
		}
	}

	public void serializeURIs(XMLSerializer context)
		throws SAXException {
		int idx1 = 0;
		int len1 = ((_AckClient == null) ? 0 : _AckClient.size());
		// Only Element items declare namespaces at this level; the rest are handled inside their
		// wrappers in serializeBody.
		while (idx1!= len1) {
			if (_AckClient.get(idx1)instanceof Element) {
				context.childAsURIs(((JAXBObject) _AckClient.get((idx1++))), "AckClient");
			} else {
				idx1 += 1;
			}
		}
	}

	public Class getPrimaryInterface() {
		return (class$imp$xml$RequestAckType == null ? (class$imp$xml$RequestAckType = class$("imp.xml.RequestAckType")) : class$imp$xml$RequestAckType);
	}

	/**
	 * The schema fragment is kept in a static field after the first deserialization and reused by
	 * every instance.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError so the lazy
	 * Class lookups need no throws clause.
	 */
	static Class class$(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------");
		}

		/**
		 * Lets a caller resume parsing from a given state instead of the default one.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return RequestAckTypeImpl.this;
		}

		/**
		 * In state 0 the tag attribute, if present, is read from the context; state 3 or 6 then
		 * starts an AckClientImpl child for each AckClient element, naming 6 as the state that
		 * afterwards takes further AckClient elements or hands control back to the parent. Events
		 * matching no branch fall through to the superclass handler.
		 */
		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException {
			int attIdx;
			while (true) {
				switch (state) {
					case (0) :
						attIdx = context.getAttribute("", "tag");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case (3) :
						if (("AckClient" == ___local)&&("" == ___uri)) {
							RequestAckTypeImpl.this._getAckClient().add(((AckClientImpl) spawnChildFromEnterElement((RequestAckTypeImpl.class$imp$xml$impl$AckClientImpl == null ? (RequestAckTypeImpl.class$imp$xml$impl$AckClientImpl = RequestAckTypeImpl.class$("imp.xml.impl.AckClientImpl")) : RequestAckTypeImpl.class$imp$xml$impl$AckClientImpl), 6, ___uri, ___local, ___qname, __atts)));
							return;
						}
						if (("AckClient" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 4;
							return;
						}
						state = 6;
						continue;
					case (6) :
						if (("AckClient" == ___local)&&("" == ___uri)) {
							RequestAckTypeImpl.this._getAckClient().add(((AckClientImpl) spawnChildFromEnterElement((RequestAckTypeImpl.class$imp$xml$impl$AckClientImpl == null ? (RequestAckTypeImpl.class$imp$xml$impl$AckClientImpl = RequestAckTypeImpl.class$("imp.xml.impl.AckClientImpl")) : RequestAckTypeImpl.class$imp$xml$impl$AckClientImpl), 6, ___uri, ___local, ___qname, __atts)));
							return;
						}
						if (("AckClient" == ___local)&&("" == ___uri)) {
							context.pushAttributes(__atts, false);
							state = 4;
							return;
						}
						revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
						return;
					case (4) :
						// State 4 forwards the event to the current handler only once the
						// foreignTag attribute has been consumed.
						attIdx = context.getAttribute("", "foreignTag");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
							return;
						}
						break;
				}
				super.enterElement(___uri, ___local, ___qname, __atts);
				return;
			}
		}

		/**
		 * Stores the tag text on the enclosing object; conversion errors are routed to
		 * handleParseConversionException.
		 */
		private void eatText1(String value)
			throws SAXException {
			try {
				_Tag = ((String) value);
			} catch (Exception e) {
				handleParseConversionException(e);
			}
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException {
			int attIdx;
			while (true) {
				switch (state) {
					case (0) :
						attIdx = context.getAttribute("", "tag");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case (3) :
						state = 6;
						continue;
					// Closing the AckClient element entered through state 4 pops the attributes
					// pushed there, and parsing continues in state 6.
					case (5) :
						if (("AckClient" == ___local)&&("" == ___uri)) {
							context.popAttributes();
							state = 6;
							return;
						}
						break;
					case (6) :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return;
					case (4) :
						attIdx = context.getAttribute("", "foreignTag");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
							return;
						}
						break;
				}
				super.leaveElement(___uri, ___local, ___qname);
				return;
			}
		}

		/**
		 * A tag attribute is read as three events: enterAttribute moves 0 to 1, handleText stores
		 * the value and moves 1 to 2, leaveAttribute moves 2 to 3. For tag="x" this leaves _Tag
		 * equal to "x" in state 3.
		 */
		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
			while (true) {
				switch (state) {
					case (0) :
						if (("tag" == ___local)&&("" == ___uri)) {
							state = 1;
							return;
						}
						state = 3;
						continue;
					case (3) :
						state = 6;
						continue;
					case (6) :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return;
					case (4) :
						// A foreignTag attribute inside a wrapper starts an AckClientTypeImpl
						// child, which is added to the list; 5 is the state whose branch later
						// closes the wrapper.
						if (("foreignTag" == ___local)&&("" == ___uri)) {
							RequestAckTypeImpl.this._getAckClient().add(((AckClientTypeImpl) spawnChildFromEnterAttribute((RequestAckTypeImpl.class$imp$xml$impl$AckClientTypeImpl == null ? (RequestAckTypeImpl.class$imp$xml$impl$AckClientTypeImpl = RequestAckTypeImpl.class$("imp.xml.impl.AckClientTypeImpl")) : RequestAckTypeImpl.class$imp$xml$impl$AckClientTypeImpl), 5, ___uri, ___local, ___qname)));
							return;
						}
						break;
				}
				super.enterAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException {
			int attIdx;
			while (true) {
				switch (state) {
					case (0) :
						attIdx = context.getAttribute("", "tag");
						if (attIdx >= 0) {
							eatText1(context.eatAttribute(attIdx));
							state = 3;
							continue;
						}
						state = 3;
						continue;
					case (2) :
						if (("tag" == ___local)&&("" == ___uri)) {
							state = 3;
							return;
						}
						break;
					case (6) :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return;
					case (3) :
						state = 6;
						continue;
					case (4) :
						attIdx = context.getAttribute("", "foreignTag");
						if (attIdx >= 0) {
							context.consumeAttribute(attIdx);
							context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
							return;
						}
						break;
				}
				super.leaveAttribute(___uri, ___local, ___qname);
				return;
			}
		}

		/**
		 * Unlike the other handlers, text that matches no state is dropped here rather than passed
		 * to the superclass.
		 */
		public void handleText(String value)
			throws SAXException {
			int attIdx;
			try {
				while (true) {
					switch (state) {
						case (0) :
							attIdx = context.getAttribute("", "tag");
							if (attIdx >= 0) {
								eatText1(context.eatAttribute(attIdx));
								state = 3;
								continue;
							}
							state = 3;
							continue;
						case (3) :
							state = 6;
							continue;
						case (1) :
							eatText1(value);
							state = 2;
							return;
						case (6) :
							revertToParentFromText(value);
							return;
						case (4) :
							attIdx = context.getAttribute("", "foreignTag");
							if (attIdx >= 0) {
								context.consumeAttribute(attIdx);
								context.getCurrentHandler().text(value);
								return;
							}
							break;
					}
					return;
				}
			} catch (RuntimeException e) {
				// A runtime failure while handling text is passed on with the offending value.
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
