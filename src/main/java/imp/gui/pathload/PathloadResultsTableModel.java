/*
 * Table model listing per-packet timing for one fleet, with one row per received packet. Each row
 * reads the parallel arrays packetId, streamId, transmitTime and receiveTime at the row index, and
 * derives flight time and gaps to the previous packet from the two time arrays. Because the row
 * count is numberOfPacketsReceived, each of those arrays must hold at least that many entries.
 */
package imp.gui.pathload;

import imp.active.PathloadResults;

import javax.swing.table.AbstractTableModel;

  /** A model of the results of a single Pathload fleet.
   */

public class PathloadResultsTableModel extends AbstractTableModel {
  private static final int packetIdColumn        = 0;
  private static final int streamIdColumn        = 1;
  private static final int transmitColumn        = 2;
  private static final int receiveColumn         = 3;
  private static final int flightTimeColumn      = 4;
  private static final int transmitGapColumn     = 5;
  private static final int receiveGapColumn      = 6;
  private static final int numberOfColumns = 7;

  /**
   * Held by reference and read on each getValueAt call; nothing is copied.
   */
  private PathloadResults results;

  public PathloadResultsTableModel(PathloadResults r) {
    results = r;
  }

  public Object getValueAt(int rowIndex, int columnIndex) {
    // Rows at or beyond numberOfPacketsReceived, or below zero, yield null.
    if (rowIndex < 0 || rowIndex >= results.numberOfPacketsReceived)
      return null;

    switch (columnIndex) {
    case packetIdColumn:
      return new Integer(results.packetId[rowIndex]);
    case streamIdColumn:
      return new Integer(results.streamId[rowIndex]);
    case transmitColumn:
      return new Long(results.transmitTime[rowIndex]);
    case receiveColumn:
      return new Long(results.receiveTime[rowIndex]);
    case flightTimeColumn:
      // Receive time minus transmit time, in the arrays' units: a packet sent at 1000 and received
      // at 1250 shows 250.
      return new Long(results.receiveTime[rowIndex]-results.transmitTime[rowIndex]);
    case transmitGapColumn:
      // The gap is measured from the previous row, so the first row has none and yields null;
      // transmit times 1000 then 1040 give 40 on row 1.
      if (rowIndex == 0) return null;
      return new Long(results.transmitTime[rowIndex]-results.transmitTime[rowIndex-1]);
    case receiveGapColumn:
      // Same rule for receive times: receive times 1250 then 1300 give 50 on row 1.
      if (rowIndex == 0) return null;
      return new Long(results.receiveTime[rowIndex]-results.receiveTime[rowIndex-1]);
    default:
      return null;
    }
  }

  public int getColumnCount() {
    return numberOfColumns;
  }

  public int getRowCount() {
    // Counts received packets only, so this must match the filled length of the time arrays.
    return results.numberOfPacketsReceived;
  }

  public String getColumnName(int column) {
    switch (column) {
    case packetIdColumn:
      return "Packet ID";
    case streamIdColumn:
      return "Stream";
    case transmitColumn:
      return "Transmit";
    case receiveColumn:
      return "Receive";
    case flightTimeColumn:
      return "Flight";
    case transmitGapColumn:
      return "Trans Gap";
    case receiveGapColumn:
      return "Recv Gap";
    default:
      return "??";
    }
  }
}
