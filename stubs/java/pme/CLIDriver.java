// Stand-in for pme.CLIDriver, the outside CLI library's template engine (no served package
// has it). Written from its one caller, imp.measure.CliMeasurement. The template format is
// this stand-in's own (stubs/cli holds the templates):
//
//   <template root="ROOT">
//     <command send="COMMAND" element="PATH">     element: optional, under ROOT
//       <line match="REGEX" fill="PATH PATH ..."/>
//     </command>
//   </template>
//
// Each command is sent and each line of its output is tried against the command's line
// patterns in order; the first pattern found in the line fills its paths, the n-th path
// with the n-th group (paths beyond the groups are only created). A path names elements
// from the command's element down, separated by '/'; a name ending in '+' starts a new
// element, a plain name goes into the last element of that name (made when there is none).
package pme;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class CLIDriver {

    private Element template;

    public CLIDriver(String templateFile) throws JDOMException, IOException {
        template = new SAXBuilder().build(new File(templateFile)).getRootElement();
    }

    /** Runs the template's commands on the connection and returns the XML they fill. */
    public String matchAllToXml(CLIConnection conn) throws IOException {
        Element root = new Element(template.getAttributeValue("root"));
        for (Iterator ci = template.getChildren("command").iterator(); ci.hasNext();) {
            Element cmd = (Element) ci.next();
            Element base = root;
            if (cmd.getAttributeValue("element") != null)
                base = find(root, cmd.getAttributeValue("element"));
            String[] lines = conn.execute(cmd.getAttributeValue("send")).split("\n");
            List rules = cmd.getChildren("line");
            for (int i = 0; i < lines.length; i++) {
                matchLine(lines[i], rules, base);
            }
        }
        Format f = Format.getPrettyFormat().setLineSeparator("\n").setOmitDeclaration(true);
        return new XMLOutputter(f).outputString(new Document(root));
    }

    /** Fills the paths of the first rule whose pattern is found in the line. */
    private static void matchLine(String line, List rules, Element base) {
        for (Iterator ri = rules.iterator(); ri.hasNext();) {
            Element rule = (Element) ri.next();
            Matcher m = Pattern.compile(rule.getAttributeValue("match")).matcher(line);
            if (!m.find()) continue;
            String[] paths = rule.getAttributeValue("fill").trim().split("\\s+");
            for (int g = 0; g < paths.length; g++) {
                Element e = find(base, paths[g]);
                if (g < m.groupCount() && m.group(g + 1) != null) e.setText(m.group(g + 1));
            }
            return;
        }
    }

    private static Element find(Element e, String path) {
        String[] names = path.split("/");
        for (int i = 0; i < names.length; i++) {
            String n = names[i];
            List l = e.getChildren(n.endsWith("+") ? n.substring(0, n.length() - 1) : n);
            if (n.endsWith("+") || l.isEmpty()) {
                Element c = new Element(n.endsWith("+") ? n.substring(0, n.length() - 1) : n);
                e.addContent(c);
                e = c;
            } else {
                e = (Element) l.get(l.size() - 1);
            }
        }
        return e;
    }
}
