package imp.gui.pathload;

import imp.active.PathloadResults;
import imp.active.PathloadUpdateBw.BwState;
import imp.gui.PanelManager;
import imp.gui.WidthJTable;

import java.awt.BorderLayout;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel with one row per packet of a single fleet, under a line with the fleet's rates.
 */
public class PathloadResultsWindow extends JPanel
{
  private WidthJTable jTable;
  private PathloadResultsTableModel tableModel;
  private PanelManager pm;

  /** Creates the panel for the results r; a null state leaves the rate line out. */
  public PathloadResultsWindow(PathloadResults r, BwState s, PanelManager p)
  {
    pm = p;
    setLayout(new BorderLayout());

    tableModel = new PathloadResultsTableModel(r);
    jTable = new WidthJTable();
    jTable.setModel(tableModel);
    jTable.initColumnSizes();
    add(new JScrollPane(jTable), BorderLayout.CENTER);

    if (s != null) {
      NumberFormat f = NumberFormat.getInstance();
      f.setMaximumFractionDigits(2);
      f.setMinimumFractionDigits(2);
      add(new JLabel("Req " + f.format(s.cur_req_rate) + " Act " + f.format(s.cur_actual_rate)
                     + " TR " + f.format(s.tr_min) + "-" + f.format(s.tr_max)
                     + " Grey " + f.format(s.grey_min) + "-" + f.format(s.grey_max) + " Mbit/s"),
          BorderLayout.NORTH);
    }
  }
}
