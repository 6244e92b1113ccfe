/*
 * Sizes each column of a table to fit its header and its cell contents. initColumnSizes measures
 * whatever the table holds when it is called, so it should run after the model and data are set.
 */
package imp.gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

// WidthJTable - JTable whose column widths can be sized to fit the
// column titles and cell contents.

public class WidthJTable extends JTable {

   public WidthJTable() {
      // With auto-resize off, the widths set by initColumnSizes are kept instead of being
      // stretched or squeezed to fill the viewport.
      this.setAutoResizeMode (WidthJTable.AUTO_RESIZE_OFF);
   }

   public void initColumnSizes() {

      TableColumn column = null;
      Component comp = null;

      TableCellRenderer headerRenderer = null;
      TableCellRenderer tableRenderer = null;

      TableColumnModel columnModel = getColumnModel();

      if (columnModel == null) return;

      for (int i = 0; i < getColumnCount(); i++) {
         // Both widths start at 10 pixels, so a column with no header renderer or no rows still
         // gets a usable width.
         int hw = 10, cw = 10;
         column = columnModel.getColumn (i);
         if (column != null) {

            headerRenderer = column.getHeaderRenderer();

            if (headerRenderer == null)
               headerRenderer = getTableHeader().getDefaultRenderer();
            if (headerRenderer != null) {
               comp = headerRenderer.getTableCellRendererComponent
                  (this, column.getHeaderValue(), false, false, 0, 0);
               if (comp != null) hw = comp.getPreferredSize().width;
            }

            for (int row = 0; row < getRowCount(); row++) {
               tableRenderer = getCellRenderer (row, i);
               if (tableRenderer == null)
                  tableRenderer = getDefaultRenderer (getColumnClass (i));
               if (tableRenderer != null) {
                  cw = Math.max (cw, tableRenderer
                     .getTableCellRendererComponent (this, getValueAt
                     (row, i), false, false, 0, i).getPreferredSize().width);
               }
            }
            // The column takes the wider of its header and its widest cell, plus 5 pixels; a
            // header of 40 and a widest cell of 62 gives 67.
            cw = Math.max (hw, cw) + 5;
            column.setMinWidth (cw);
            column.setPreferredWidth (cw);
         }
      }
   }
}
