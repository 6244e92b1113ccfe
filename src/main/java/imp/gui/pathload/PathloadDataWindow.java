/*
 * Panel showing the fleet table above Show Contents and Close buttons. Results arrive through
 * addResults, which appends a row to the model and fires a data change so the table redraws. Show
 * Contents opens, for each selected row, an internal frame holding a PathloadResultsWindow for
 * that fleet, registered with the PanelManager given to the constructor. Close only shows an error
 * dialog.
 */
package imp.gui.pathload;

import imp.active.PathloadResults;
import imp.active.PathloadUpdateBw.BwState;
import imp.gui.PanelManager;
import imp.gui.WidthJTable;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PathloadDataWindow extends JPanel
{
  private WidthJTable jTable;
  private PathloadDataTableModel tableModel;
  private PanelManager pm;
  private JScrollPane scrollPane;
  private BorderLayout borderLayout1;
  private JButton showButton;
  private JPanel buttonPanel;
  private JButton closeButton;

  /** Creates the panel listing the Pathload fleet results. */
  public PathloadDataWindow(PanelManager p)
  {
    pm = p;

    // Must run first: it creates scrollPane, which the table is placed into next.
    initComponents();

    // Use a WidthJTable as the scroll pane's view
    jTable = new WidthJTable();
    scrollPane.setViewportView(jTable);

    // Attach the model to the table
    tableModel = new PathloadDataTableModel();
    // addResults and showAction both use this model, so it has to be attached before either can
    // run.
    jTable.setModel(tableModel);
  }

  private void initComponents() {
    borderLayout1 = new BorderLayout();
    buttonPanel = new JPanel();
    showButton = new JButton();
    closeButton = new JButton();
    scrollPane = new JScrollPane();
    setLayout(new BorderLayout());

    showButton.setText("Show Contents");
    // Each anonymous listener only forwards to a private handler, which in turn calls the matching
    // action method.
    showButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        showButtonActionPerformed(evt);
      }
    }
);

    buttonPanel.add(showButton);

    closeButton.setText("Close");
    closeButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        closeButtonActionPerformed(evt);
      }
    }
);

    buttonPanel.add(closeButton);

    add(buttonPanel, BorderLayout.SOUTH);

    add(scrollPane, BorderLayout.CENTER);

  }

  private void closeButtonActionPerformed(ActionEvent evt)
  {
    closeAction();
  }

  private void showButtonActionPerformed(ActionEvent evt)
  {
    showAction();
  }

  /** Add a set of new results to the result window.
   */
  public void addResults(PathloadResults r, BwState s) {
    tableModel.addResult(r, s);
    // Needed because addResult does not notify listeners; without it the new row would not appear.
    tableModel.fireTableDataChanged();
  }

  private void closeAction()
  {
    JOptionPane.showMessageDialog(null,
				  "Sorry, can't close myself",
				  "Procedure Error",
				  JOptionPane.ERROR_MESSAGE
				  );
  }

  private void showAction()
  {
    // An empty selection gives a zero-length array, so the loop below does nothing. The indices go
    // straight to the model.
    int[] rows = jTable.getSelectedRows();
    if (rows == null)
      return;

    for (int i = 0; i < rows.length; i++) {
      PathloadResults r = tableModel.getResults(rows[i]);
      BwState s = tableModel.getState(rows[i]);
      // A row added with null results is skipped and opens no frame.
      if (r == null)
	continue;
      PathloadResultsWindow trw = new PathloadResultsWindow(r, s, pm);
      // The title is built from the fleet number, so fleet 3 opens as "Fleet 3". The four true
      // flags make the frame resizable, closable, maximizable and iconifiable.
      String id = "Fleet " + r.fleetNumber;
      JInternalFrame jInternalFrame = new JInternalFrame(id,true,true,true,true);
      // The frame is handed to the PanelManager before it is shown and filled.
      pm.register(jInternalFrame, "Data", "local", null, null, null);
      jInternalFrame.setTitle(id);
      jInternalFrame.setVisible(true);
      jInternalFrame.getContentPane().add(trw);
    }
  }
}
