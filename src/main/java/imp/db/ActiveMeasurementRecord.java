/*
 * Holds the emitter class, collector class and pspec that active measurement records share, and
 * exposes them as table columns 6 to 8 after the columns MeasurementRecord handles. Each setter
 * marks the record dirty. Column names outside 0–8 return null. Values for any column other than
 * 6–8 are delegated to the parent class.
 */
package imp.db;

/**
 * Base class for active measurement records.
 */

public abstract class ActiveMeasurementRecord extends MeasurementRecord {

  protected String pspec = null;
  protected String collectorClass = null;
  protected String emitterClass = null;

  private static String [] columnNames = {
    "Tag",
    "Period",
    "Target",
    "Imp",
    "Start Time",
    "End Time",
    "Emitter",
    "Collector",
    "Pspec",
  };

  /**
   * These indexes must match the positions of Emitter, Collector and Pspec in columnNames, and
   * numColumns must equal that array's length of 9, or names and values fall out of step.
   */
  protected static final int emitterClassColumn = 6;
  protected static final int collectorClassColumn = 7;
  protected static final int pspecColumn = 8;
  protected static final int numColumns = 9;

  public String getPspec() { return pspec; }
  public void setPspec (String a) { pspec = a; dirty = true; }
  public String getCollectorClass() { return collectorClass; }
  public void setCollectorClass (String a) { collectorClass = a; dirty = true;}
  public String getEmitterClass() { return emitterClass; }
  public void setEmitterClass (String a) { emitterClass = a; dirty = true;}

  // table hooks: the six shared columns, then emitter, collector and pspec
  public int getNumColumns () { return numColumns; }

  public String getColumnName (int column) {
    if ((column < 0) || (column >= numColumns)) return null;
    return columnNames[column];
  }

  public Object getColumnValue (int column) {
    switch (column) {
      case emitterClassColumn: return emitterClass;
      case collectorClassColumn: return collectorClass;
      case pspecColumn: return pspec;
      default: return super.getColumnValue(column);
    }
  }


}
