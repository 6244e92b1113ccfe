package imp.db;

import imp.xml.CliTemplate;

import javax.xml.bind.JAXBException;

/**
 * A CLI template record. A template record defines a CLI template that is
 * used for a CLI measurement.
 */

public class CliTemplateRecord extends Record {

  private String tag = null;
  private String name = null;

  private static String [] columnNames = {
    "Tag",
    "Name",
  };

  protected static final int tagColumn = 0;
  protected static final int nameColumn = 1;
  protected static final int numColumns = 2;

  public String getTag () { return tag; }
  public void setTag (String a) { tag = a; dirty = true; }
  public String getName () { return name; }
  public void setName (String a) { name = a; dirty = true; }

  public int getNumColumns () { return numColumns; }
  public String getColumnName (int c) {
      if ((c < 0) || (c >= numColumns)) {
          return null;
      }
      return columnNames[c];
  }
    

  public Object getColumnValue (int c) {
    switch (c) {
      case nameColumn: return name;
      case tagColumn: return tag;
      default: return null;
    }
  }

  /**
   * Only the tag column is marked as key; the name is not.
   */
  public boolean isKeyColumn (int c) {
    return (c == tagColumn);
  }

  public CliTemplateRecord () {
  }

  /**
   * Build a CliTemplateRecord from the XML template and a measurement tag.
   */

  public CliTemplateRecord (CliTemplate t, String tag) {
    // Fields are set through the setters, so the new record starts dirty.
    setTag (tag);
    setName (t.getName());
  }

  /**
   * The clone carries only the name; the tag comes from the enclosing request.
   */
  public CliTemplate jxbClone () throws JAXBException {
    CliTemplate c = getObjectFactory().createCliTemplate();
    c.setName(getName());
    return c;
  }
    
}
