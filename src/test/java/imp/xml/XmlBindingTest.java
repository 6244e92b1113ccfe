/*
 * Checks that the JAXB-bound types of two packages survive a marshal and unmarshal round trip. For
 * each root-element factory method, it builds an element, populates it by reflection through fill,
 * marshals it to a string, reads it back and compares the two objects as strings produced by
 * describe. fill takes distinct string values from the shared counter and gets children from the
 * factory's create methods, so property names must match factory method names.
 */
package imp.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.List;
import java.util.TreeMap;

import javax.xml.bind.Element;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.Test;
import org.xml.sax.InputSource;

/**
 * Every root element of a JAXB package, with all its values and one of each child set, must come
 * back unchanged from marshal and unmarshal.
 */
public class XmlBindingTest {

    /**
     * Never reset, even between the two packages, so every String property gets its own value
     * ("v0", "v1", ...) and describe notices if values are swapped.
     */
    private int counter;

    @Test
    public void everyRootElementRoundTrips() throws Exception {
        assertRoundTrips("imp.xml", new ObjectFactory());
        assertRoundTrips("imp.xml.pecan", new imp.xml.pecan.ObjectFactory());
    }

    private void assertRoundTrips(String pkg, Object factory) throws Exception {
        JAXBContext ctx = JAXBContext.newInstance(pkg);
        for (Method m : factory.getClass().getMethods()) {
            // Only zero-argument create methods returning an Element type count as roots; child
            // types are created later by fill.
            if (!m.getName().startsWith("create") || m.getParameterTypes().length != 0
                    || !Element.class.isAssignableFrom(m.getReturnType())) continue;
            Object element = fill(factory, m.invoke(factory));
            StringWriter xml = new StringWriter();
            ctx.createMarshaller().marshal(element, xml);
            Object back;
            try {
                back = ctx.createUnmarshaller().unmarshal(new InputSource(new StringReader(xml.toString())));
            } catch (JAXBException e) {
                // The marshalled XML goes into the failure message so the document that would not
                // parse is visible.
                throw new AssertionError(xml + ": " + e);
            }
            assertEquals(xml.toString(), describe(element), describe(back));
        }
    }

    /** Sets every String property to a distinct value, every child to a filled one, and adds one child to every list. */
    private Object fill(Object factory, Object o) throws Exception {
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterTypes().length == 1) {
                // A non-String setter must have a factory method named "create" plus the setter
                // name without "set" (setFoo needs createFoo); otherwise getMethod throws and the
                // test fails.
                m.invoke(o, m.getParameterTypes()[0] == String.class ? "v" + counter++
                        : fill(factory, factory.getClass().getMethod("create" + m.getName().substring(3)).invoke(factory)));
            } else if (m.getName().startsWith("get") && m.getReturnType() == List.class) {
                // The child is added to the list the getter returns, so that getter must hand out
                // the object's own list.
                Object child = factory.getClass().getMethod("create" + m.getName().substring(3)).invoke(factory);
                ((List) m.invoke(o)).add(fill(factory, child));
            }
        }
        return o;
    }

    private String describe(Object o) throws Exception {
        TreeMap<String, Object> props = new TreeMap<String, Object>();
        for (Method m : o.getClass().getMethods()) {
            // getClass passes this filter but matches none of the three return types below, so it
            // is ignored.
            if (!m.getName().startsWith("get") || m.getParameterTypes().length != 0) continue;
            if (m.getReturnType() == String.class) {
                props.put(m.getName(), m.invoke(o));
            } else if (m.getReturnType().getName().startsWith("imp.xml.")) {
                props.put(m.getName(), describe(m.invoke(o)));
            } else if (m.getReturnType() == List.class) {
                StringBuilder children = new StringBuilder();
                for (Object child : (List) m.invoke(o)) children.append(describe(child));
                props.put(m.getName(), children);
            }
        }
        // TreeMap sorts properties by getter name, so the result does not depend on the order of
        // getMethods, e.g. "Foo{getA=v0, getB=Bar{...}}".
        return o.getClass().getSimpleName() + props;
    }
}
