package imp.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import imp.xml.pecan.ObjectFactory;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.List;

import javax.xml.bind.Element;
import javax.xml.bind.JAXBContext;

import org.junit.Test;
import org.xml.sax.InputSource;

/** Every root element of imp.xml.pecan, filled through its ObjectFactory, survives marshal and unmarshal. */
public class PecanXmlBindingTest {

    private final ObjectFactory of = new ObjectFactory();
    private int n;

    /** Builds element "name" with every string property set and one child in every child slot. */
    private Object build(String name) throws Exception {
        Method create = ObjectFactory.class.getMethod("create" + name);
        Object o = create.invoke(of);
        for (Method m : create.getReturnType().getMethods()) {
            String prop = m.getName().substring(3);
            if (m.getName().startsWith("set"))
                m.invoke(o, m.getParameterTypes()[0] == String.class ? prop + (n++) : build(prop));
            else if (m.getReturnType() == List.class)
                ((List) m.invoke(o)).add(build(prop));
        }
        return o;
    }

    @Test
    public void everyRootElementRoundTrips() throws Exception {
        JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
        int roots = 0;
        for (Method m : ObjectFactory.class.getMethods()) {
            Class type = m.getReturnType();
            if (!m.getName().startsWith("create") || !Element.class.isAssignableFrom(type)) continue;
            roots++;
            StringWriter out = new StringWriter();
            jc.createMarshaller().marshal(build(type.getSimpleName()), out);
            Object back = jc.createUnmarshaller().unmarshal(new InputSource(new StringReader(out.toString())));
            assertTrue(out.toString(), type.isInstance(back));
            StringWriter again = new StringWriter();
            jc.createMarshaller().marshal(back, again);
            assertEquals(out.toString(), again.toString());
        }
        assertEquals(25, roots);
    }
}
