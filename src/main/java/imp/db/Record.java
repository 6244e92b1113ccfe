/*
 * Base of every database row: a dirty flag that setters raise, bit flags recording where a row's
 * data came from, a lazily created JAXB ObjectFactory, and abstract hooks through which a generic
 * table reads columns.
 */
package imp.db;

import imp.xml.ObjectFactory;

public abstract class Record {
  protected ObjectFactory impObjectFactory;

  protected boolean dirty = false;

  /* flags indicating source of a row */
  private int rowSource = 0;
  /**
   * Source flags combine by OR; sourceMask keeps only these three bits.
   */
  public static final int sourceDb = 0x1;
  public static final int sourceDns = 0x02;
  public static final int sourceSnmp = 0x04;
  private static final int sourceMask = 0x07;

  protected ObjectFactory getObjectFactory() {
      // One factory per record, created on first use.
      if (impObjectFactory == null) {
          impObjectFactory = new ObjectFactory();
      }
      return impObjectFactory;
  }

  public void setDirty (boolean dirty)
  { this.dirty = dirty; }

  public boolean isDirty ()
  { return dirty; }

  public int getRowSource () { return rowSource; }
  /**
   * Adds to existing sources: sourceDb then sourceSnmp gives 0x05, and a value such as 0x08 adds
   * nothing because it is masked out.
   */
  public void addRowSource (int source) { rowSource |= (source & sourceMask); } 
  /**
   * Replaces all sources at once, keeping only the masked bits.
   */
  protected void setRowSource (int source) { rowSource = source & sourceMask; }

  // abstract virtual table hooks
  public abstract int getNumColumns ();
  public abstract String getColumnName (int column);
  public abstract Object getColumnValue (int column);
  public abstract boolean isKeyColumn (int column);

}
