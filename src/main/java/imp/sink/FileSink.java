/*
 * Runs a thread that receives messages from a channel and appends the xml field of each one to a
 * file. The constructor starts the thread. Before any message is handled, run builds the
 * SAXBuilder that tryOpen and subclass doOutput methods share. The file is opened once, on the
 * first message carrying xml; if that open fails, every later message is dropped. Subclasses
 * override doOutput to change the written format.
 */
package imp.sink;

import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Message;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class FileSink extends Thread implements imp.ipc.RemoteInvocation {

  /**
   * Set before the first open attempt, so a failed open is never retried.
   */
  private boolean triedOpen = false;

  private boolean triedParse = false;

  protected PrintWriter os = null;

  protected SAXBuilder bldr;

  private Channel c;

  private StatusPanel sp;

  /**
   * start() runs last so the status panel already exists when run begins reporting.
   */
  public FileSink(Channel c) {
    this.c = c;
    // Make the StatusPanel and register it with the PanelManager.
    if (Global.guiActive && Global.pm != null) {
      sp = new StatusPanel("File Sink");

      Global.pm.register(sp, "File Sink", imp.Global.host, null, null, null);
    }
    start();
  }

  protected void status(String text) {
    if (sp == null) {
      System.err.println(text);
    } else {
      sp.status(text);
    }
  }

  public void run() {
    status("Running");

    // First of all, try to build the JDOM.
    bldr = new SAXBuilder();
    // Do not resolve external entities in received XML.
    bldr.setFeature("http://xml.org/sax/features/external-general-entities", false);
    bldr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

    // Now loop, handling each message that has an xml attribute.
    while (true) {
      status("Waiting for a message");
      Message message = c.recv();

      // Messages without xml are skipped and do not trigger the file open.
      String xml = message.get("xml");
      if (xml == null) {
        continue;
      }

      if (!triedOpen) {
        try {
          triedOpen = true;
          os = tryOpen(message);
        } catch (IOException e) {
          status("Open failed: " + e);
        }
      }
      // Null when the open failed or no file name was found.
      if (os == null) {
        continue;
      }

      doOutput(os, message);
    }
  }

  protected void doOutput(PrintWriter writer, Message message) {
    // Simply write the xml to the stream for now.
    String xml = message.get("xml");
    writer.println(xml);
    writer.flush();
  }

  /**
   * Takes the file name from the message's id field, then its file field, then the foreignTag
   * attribute of an ImpData root element in the xml. Returns null when none of these yields a
   * name. An IOException from parsing or opening propagates to run, which reports it.
   */
  private PrintWriter tryOpen(Message message) throws IOException {
    String filename = message.get("id");
    if (filename == null) {
      filename = message.get("file");
    }
    if (filename == null) {
      if (triedParse == false) {
        status("Could not determine file name from message.  Trying XML");
        triedParse = true;

        try {
          String xml = message.get("xml");
          if (xml == null) {
            status("Message has no XML");
            return null;
          }
          Element root = bldr.build(new StringReader(xml)).getRootElement();
          if (root == null) {
            status("Message has no root element");
            return null;
          }
          String name = root.getName();
          if (name == null) {
            status("Message has no name!");
            return null;
          }
          boolean isImpData = false;
          if (name.equals("ImpData")) {
            isImpData = true;
          }

          // from here on, only handle ImpData
          if (!isImpData) {
            status("Not an ImpData");
            return null;
          }

          // Use the foreign tag.
          String f = root.getAttributeValue("foreignTag");
          if (f == null || f.length() == 0) {
            status("No foreignTag in ImpData");
            return null;
          }
          filename = f;
        } catch (JDOMException e) {
          status("JDOM build failed: " + e);
          return null;
        }
      }
    }

    status("Trying to open " + filename);

    // Opens in append mode, so output from earlier runs stays at the front of the file.
    return new PrintWriter(new FileOutputStream(filename, true));
  }
}
