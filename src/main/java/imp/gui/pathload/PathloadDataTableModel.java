/*
 * Supplies a Swing table with one row per Pathload fleet, pairing each PathloadResults with the
 * BwState added alongside it. addResult appends to two parallel vectors, so index i in one always
 * matches index i in the other. getValueAt reads both at the same row, taking packet counts and
 * gaps from the results and the rate figures from the state, formatted to two decimals. The model
 * never notifies listeners itself; PathloadDataWindow fires the change after each add.
 */
package imp.gui.pathload;

import imp.active.PathloadResults;
import imp.active.PathloadUpdateBw.BwState;

import java.text.NumberFormat;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class PathloadDataTableModel extends AbstractTableModel {
  /**
   * getValueAt and getColumnName both switch on these same constants, so a column's position is
   * set only here.
   */
  private static final int fleetIdColumn        = 0;
  private static final int packetsSentColumn    = 1;
  private static final int packetsReceivedColumn= 2;
  private static final int packetSizeColumn     = 3;
  private static final int packetsPerStreamColumn=4;
  private static final int numberOfStreamsColumn=5;
  private static final int packetGapColumn      = 6;
  private static final int streamGapColumn      = 7;
  private static final int trMinColumn          = 8;
  private static final int trMaxColumn          = 9;
  private static final int greyMinColumn        = 10;
  private static final int greyMaxColumn        = 11;
  private static final int reqRateColumn        = 12;
  private static final int actualRateColumn     = 13;
  /**
   * Must equal the number of column constants above (14), because getColumnCount reports it and
   * the table asks for values in columns 0 through 13.
   */
  private static final int numberOfColumns = 14;

  /**
   * Parallel to state: both vectors grow only in addResult, one element each, so they always have
   * the same length.
   */
  private Vector /*<PathloadResults>*/ results;
  private Vector /*<BwState>*/ state;
  /**
   * Fixed at two fraction digits, so a rate of 12.5 displays as "12.50", with separators taken
   * from the default locale.
   */
  private NumberFormat rateFmt;

  public PathloadDataTableModel()
  {
    results = new Vector();
    state = new Vector();

    rateFmt = NumberFormat.getInstance();
    rateFmt.setMaximumFractionDigits(2);
    rateFmt.setMinimumFractionDigits(2);
  }

  /**
   * The state may be null; rows added that way show empty rate cells. Listeners are not told of
   * the new row, so the caller must fire a table change event.
   */
  public void addResult(PathloadResults r, BwState s) {
    results.add(r);
    state.add(s);
  }

  /**
   * Unlike getValueAt, an out-of-range row is not checked here, so Vector.elementAt throws.
   */
  public PathloadResults getResults(int row) {
    return (PathloadResults) results.elementAt(row);
  }

  public BwState getState(int row) {
    return (BwState) state.elementAt(row);
  }

  public Object getValueAt(int row, int column) {
    // Rows outside the range yield null instead of throwing.
    if (row < 0 || row >= results.size())
      return null;

    PathloadResults r = (PathloadResults) results.elementAt(row);
    BwState bw = (BwState) state.elementAt(row);
    switch (column) {
    case fleetIdColumn:
      return new Integer(r.fleetNumber);
    case packetsSentColumn:
      return new Integer(r.numberOfPacketsSent);
    case packetsReceivedColumn:
      return new Integer(r.numberOfPacketsReceived);
    case packetSizeColumn:
      return new Integer(r.packetSize);
    case packetsPerStreamColumn:
      return new Integer(r.packetsPerStream);
    case numberOfStreamsColumn:
      return new Integer(r.numberOfStreamsSent);
    case packetGapColumn:
      return new Integer(r.packetGap);
    case streamGapColumn:
      return new Integer(r.streamGap);
    // Each rate column needs the row's state; a row added with a null state yields null for all
    // six of these columns.
    case trMaxColumn:
      if (bw == null)
	return null;
      return rateFmt.format(bw.tr_max);
    case trMinColumn:
      if (bw == null)
	return null;
      return rateFmt.format(bw.tr_min);
    case greyMinColumn:
      if (bw == null)
	return null;
      return rateFmt.format(bw.grey_min);
    case greyMaxColumn:
      if (bw == null)
	return null;
      return rateFmt.format(bw.grey_max);
    case reqRateColumn:
      if (bw == null)
	return null;
      return rateFmt.format(bw.cur_req_rate);
    case actualRateColumn:
      if (bw == null)
	return null;
      return rateFmt.format(bw.cur_actual_rate);
    // Any other column index yields null.
    default:
      return null;
    }
  }

  public int getColumnCount() {
    return numberOfColumns;
  }

  public int getRowCount() {
    // Also the size of state, since addResult appends to both.
    return results.size();
  }

  public String getColumnName(int column) {
    switch (column) {
    case fleetIdColumn:
      return "Fleet";
    case packetsSentColumn:
      return "Sent";
    case packetsReceivedColumn:
      return "Received";
    case packetSizeColumn:
      return "Size";
    case packetsPerStreamColumn:
      return "Pkt/Strm";
    case numberOfStreamsColumn:
      return "# Strm";
    case packetGapColumn:
      return "Pkt Gap";
    case streamGapColumn:
      return "Strm Gap";
    case trMaxColumn:
      return "Max TR";
    case trMinColumn:
      return "Min TR";
    case greyMinColumn:
      return "Grey Min";
    case greyMaxColumn:
      return "Grey Max";
    case reqRateColumn:
      return "Req Rate";
    case actualRateColumn:
      return "Act Rate";
    default:
      // Fallback heading for an index outside the defined columns.
      return "??";
    }
  }
}
