package imp.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;

/**
* An Internal Frame holding strip charts, with optional user-defined buttons
* reported to a PanelListener.
*/

public class StripChartPanel extends JInternalFrame {

   int n = 0;
   /**
    * Without buttons this listener may be null; it is used only by the user-defined buttons.
    */
   final PanelListener pl;
   String Title;
   PanelManager pm;
   JPanel gp = new JPanel();
   Vector graphs = new Vector();

   public StripChartPanel (PanelManager pm, String Title) {

      this (pm, Title, null, null);

   }

   /**
   * @param pm - A PanelManager.
   * @param Title - A String to display on the ribbon of the Internal Frame.
   * @param button_names - An array of Strings with which to label the button.
   * @param pl - A PanelListener with which to listen to the button events.
   */

   public StripChartPanel (PanelManager pm, String Title, String[] button_names,
      PanelListener pl) {

      this.pl = pl;
      this.pm = pm;
      // pm must be non-null, since the panel registers with it here.
      pm.register (this, "stripchart", "local", null, null, null);

      this.Title = Title;

      JPanel bp = new JPanel();
      FlowLayout fl = new FlowLayout();
      fl.setHgap (1);
      bp.setLayout (fl);
      this.getContentPane().setLayout (new BorderLayout());
      this.getContentPane().add (bp, BorderLayout.SOUTH);

      // One column, so each added chart is stacked vertically at equal height.
      gp.setLayout (new GridLayout (0, 1));
      this.getContentPane().add (gp, BorderLayout.CENTER);

      JButton jbb;

      bp.add (jbb = new JButton ("Clear"));
      jbb.setMargin (new Insets (2, 2, 2, 2));
      jbb.addActionListener (new ActionListener() {
         public void actionPerformed (ActionEvent e) {
         }
      });

      // add button set defined by the user, if any

      if (pl != null && button_names != null) {

         for (int i = 0; i < button_names.length; i++) {
            // A per-iteration copy, because the listener class below can only capture an
            // effectively final local, which the loop counter is not.
            int n = i;
            bp.add (jbb = new JButton (button_names[n]));
            jbb.setMargin (new Insets (2, 2, 2, 2));
            jbb.addActionListener (new ActionListener() {
               public void actionPerformed (ActionEvent e) {
                  pl.ButtonPress (button_names[n], e);
               }
            });
         }
      }

      this.setTitle (Title);
      this.setVisible (true);
      this.setResizable (true);
      this.setMaximizable (true);
      this.setIconifiable (true);
      this.setClosable (true);

   }

   /**
   * Add a StripChart graph to the Internal Frame.
   */

   public StripChart addChart (String title, int pens) {

      // graphs keeps the charts in the same order as they appear in gp.
      StripChart g = new StripChart (pm, title, pens);
      gp.add (g);
      // the frame is already shown, so lay it out again for the new chart
      gp.revalidate ();
      graphs.add (g);
      return g;

   }

   public void status (String name) {

      System.out.println (name);

   }

   public String toString() {

      return Title;

   }

   /**
    * Keeps Title in step with the frame title, because toString returns it.
    */
   public void setTitle (String title) {

      Title = title;
      super.setTitle (Title);

   }
}
