/*
 * Formats ImpData messages for a file sink as readable text: the message's xml is parsed with the
 * builder that FileSink.run creates, and each DataItem child becomes a Label line and a Value
 * line. A message whose XML fails to parse, whose root is not ImpData, or that has a DataItem
 * without a label is handed to FileSink.doOutput, which writes the raw XML instead.
 */
package imp.sink;

import imp.ipc.Channel;
import imp.ipc.Message;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;
import org.jdom.JDOMException;

public class CliFileSink extends FileSink {

  public CliFileSink(Channel c) {
    super(c);
  }

  /**
   * Called from FileSink.run on the sink thread, so bldr is already built. For example, a DataItem
   * with label loss and text " 2.5 " prints "Label: loss" then "Value: 2.5", because the text is
   * trimmed.
   */
  protected void doOutput(PrintWriter writer, Message message) {
    try {
      String xml = message.get("xml");
      if (xml == null) {
        status("Message has no XML");
        return;
      }
      Element root = bldr.build(new StringReader(xml)).getRootElement();
      if (root == null) {
        status("Message has no root element");
        super.doOutput(writer, message);
        return;
      }
      String name = root.getName();
      if (name == null) {
        status("Message has no name!");
        super.doOutput(writer, message);
        return;
      }
      boolean isImpData = false;
      if (name.equals("ImpData")) {
        isImpData = true;
      }

      // from here on, only handle ImpData
      if (!isImpData) {
        status("Not an ImpData");
        super.doOutput(writer, message);
        return;
      }

      List dataItems = root.getChildren("DataItem");
      if (dataItems == null) {
        status("No DataItems");
        super.doOutput(writer, message);
        return;
      }

      ListIterator diit = dataItems.listIterator();
      while (diit.hasNext()) {
        Element next = (Element) diit.next();
        String value = next.getTextTrim();
        String label = next.getAttributeValue("label");
        if (label == null) {
          status("No label");
          super.doOutput(writer, message);
          return;
        }

        writer.println("Label: " + label);
        writer.println("Value: " + value);
      }
      writer.flush();
    } catch (JDOMException e) {
      status("JDOM build failed: " + e);
      super.doOutput(writer, message);
    } catch (IOException e) {
      status("JDOM build failed (IOExc): " + e);
      super.doOutput(writer, message);
    }
  }
}
