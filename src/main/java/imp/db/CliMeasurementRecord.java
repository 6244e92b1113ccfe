/*
 * Stores a CLI measurement (its access method, credentials and the CLI templates it uses) and
 * converts it to and from CliRequest XML. The request constructor registers each template as a
 * CliTemplateRecord in the database's template table under the measurement tag and also keeps it
 * in a local Vector. setTemplates can instead reload that list from a CliTemplateTable by tag.
 * jxbClone writes the fields, clients and templates back into a new CliRequest.
 */
package imp.db;

import imp.xml.CliRequest;
import imp.xml.CliTemplate;
import imp.xml.RequestClient;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.xml.bind.JAXBException;

/**
 * CLI measurement record.
 */

public class CliMeasurementRecord extends MeasurementRecord {

  /**
   * The field keeps "MISSING" when the request gives no access method, because the constructor
   * only overrides it with a non-null value.
   */
  private String accessMethod = "MISSING";
  private String username = null;
  private String password = null;
  private String enablePassword = null;
  /**
   * This stays null until setTemplates, addTemplate or the request constructor fills it, and
   * jxbClone adds no templates while it is null.
   */
  private Vector templates = null;

  private static String [] columnNames = {
    "Tag",
    "Period",
    "Target",
    "Imp",
    "Start Time",
    "End Time",
    "Access Method",
    "Username",
    "Password",
    "Enable Password",
  };

  protected static final int accessMethodColumn = 6;
  protected static final int usernameColumn = 7;
  protected static final int passwordColumn = 8;
  protected static final int enablePasswordColumn = 9;
  protected static final int numColumns = 10;

  public String getAccessMethod () { return accessMethod; }
  public void setAccessMethod (String a) { accessMethod = a; dirty = true; }
  public String getUsername () { return username; }
  public void setUsername (String a) { username = a; dirty = true; }
  public String getPassword () { return password; }
  public void setPassword (String a) { password = a; dirty = true; }
  public String getEnablePassword () { return enablePassword; }
  public void setEnablePassword (String a) { enablePassword = a; dirty = true; }

  public Vector getTemplates () { return templates; }
  public void setTemplates (CliTemplateTable t) {
    // The list is cleared first so that a null tag or table leaves no stale list. The Vector
    // returned is the table's own per-tag list, so a later addTemplate also adds to that table
    // entry. It may be null if the table is invalid or has no entry for the tag.
    templates = null;
    if ((tag == null) || (t == null)) {
      return;
    }
    templates = t.getTemplates(tag);
  }

  public void addTemplate (CliTemplateRecord t) {
    if (templates == null) {
      templates = new Vector();
    }
    templates.add (t);
  }

  public int getNumColumns () { return numColumns; }
  public String getColumnName (int c) {
      if ((c < 0) || (c >= numColumns)) {
          return null;
      }
      return columnNames[c];
  }
    

  public Object getColumnValue (int c) {
    switch (c) {
      case accessMethodColumn: return accessMethod;
      case usernameColumn: return username;
      case passwordColumn: return password;
      case enablePasswordColumn: return enablePassword;
      default: return super.getColumnValue (c);
    }
  }

  public CliMeasurementRecord () {
  }

  /**
   * Build a CliMeasurementRecord request from an CliRequest.
   */
 
  public CliMeasurementRecord (Database d, CliRequest r) {
    setType ("cli");
    if (r.getTag() != null) {
      setTag (r.getTag());
    }
    setTarget (r.getTarget());
    setPeriod (Long.parseLong(r.getPeriod()));
    if (r.getStartTime() != null) {
      setStartTime (Long.parseLong((r.getStartTime())));
    }
    if (r.getEndTime() != null) {
      setEndTime (Long.parseLong((r.getEndTime())));
    }
    if (r.getImp() != null) {
      setImp (r.getImp());
    }
    if (r.getAccessMethod() != null) {
      setAccessMethod (r.getAccessMethod());
    }
    if (r.getUsername() != null) {
      setUsername (r.getUsername());
    }
    if (r.getPassword() != null) {
      setPassword (r.getPassword());
    }
    if (r.getEnablePassword() != null) {
      setEnablePassword (r.getEnablePassword());
    }
    constructClients (d, r.getRequestClient());
    // Each template is stored in the database keyed by this record's tag and also kept locally.
    // CliTemplateTable.addRecord drops a record whose tag is null, yet that record still goes into
    // this Vector.
    templates = new Vector();
    ListIterator itt = r.getCliTemplate().listIterator();
    CliTemplateRecord tr;
    while (itt.hasNext()) {
      tr = newCliTemplateRecord ((CliTemplate) itt.next(), tag);
      d.getCliTemplateTable().addRecord(tr);
      templates.add(tr);
    }
    // This is done last because the setters above mark the record dirty.
    setDirty (false);
  }

  /**
   * Return an XML representation of the object.
   */

  public Object jxbClone () throws JAXBException {
    CliRequest r = getObjectFactory().createCliRequest();
    r.setTag (getTag());
    r.setImp (getImp());
    r.setPeriod (getPeriod() + "");
    r.setStartTime (getStartTime() + "");
    r.setEndTime (getEndTime() + "");
    r.setTarget (getTarget());
    r.setAccessMethod (getAccessMethod());
    r.setUsername (getUsername());
    r.setPassword (getPassword());
    r.setEnablePassword (getEnablePassword());
    cloneClients (r.getRequestClient());
    // Each stored template becomes a CliTemplate that carries only its name, in list order.
    if (templates != null) {
      List cliTemplates = r.getCliTemplate();
      for (int i=0; i<templates.size(); i++) {
        cliTemplates.add(((CliTemplateRecord) templates.elementAt(i)).jxbClone());
      }
    }
    return r;
  }

  public ClientRecord newClientRecord (RequestClient c, String t) {
    return new ClientRecord (c, t);
  }

  public CliTemplateRecord newCliTemplateRecord (CliTemplate t, String tag) {
    return new CliTemplateRecord (t, tag);
  }
}
