/*
 * Records one client of a measurement: the measurement tag, the client's own foreign tag and the
 * client name, shown as three table columns. isKeyColumn reports both the tag and the foreign tag
 * as key columns. Column indexes outside 0–2 give null for both name and value.
 */
package imp.db;

import imp.xml.RequestClient;

/** A ClientRecord describes one client machine that passed an XML request
  * to perform a specified measurement.
  */

public class ClientRecord extends Record {

  private String tag = null;
  private String foreignTag = null;
  private String client = null;

  private static String [] columnNames = {
    "Tag",
    "Foreign Tag",
    "Client",
  };

  protected static final int tagColumn = 0;
  protected static final int foreignTagColumn = 1;
  protected static final int clientColumn = 2;
  protected static final int numColumns = 3;

  public String getTag () { return tag; }
  public void setTag (String a) {
    tag = a;
    dirty = true;
  }
  public String getForeignTag () { return foreignTag; }
  public void setForeignTag (String a) { foreignTag = a; dirty = true; }
  public String getClient () { return client; }
  public void setClient (String a) { client = a; dirty = true; }

  public int getNumColumns () { return numColumns; }
  public String getColumnName (int c) {
      if ((c < 0) || (c >= numColumns)) {
          return null;
      }
      return columnNames[c];
  }
    

  public Object getColumnValue (int c) {
    switch (c) {
      case clientColumn: return client;
      case tagColumn: return tag;
      case foreignTagColumn: return foreignTag;
    }
    return null;
  }

  public boolean isKeyColumn (int c) {
    return ((c == tagColumn) || (c == foreignTagColumn));
  }

  public ClientRecord () {
  }

  /**
   * The measurement tag comes from t, not from the request client. The fields are assigned
   * directly, so unlike the setters this constructor does not mark the record dirty.
   */
  public ClientRecord (RequestClient c, String t) {
    tag = t;
    foreignTag = c.getForeignTag();
    client = c.getClient();
  }
}
