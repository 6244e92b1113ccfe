package imp.gui;

import imp.Global;
import imp.Util;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.BevelBorder;

/**
 * This class is for displaying a strip, or time-varying, graph.
 *
 * The graph can be scrolled forwards and backwards, "paused," stretched and
 * scrolled by the user.
*/

public class StripChart extends JPanel implements ActionListener {

   /**
    * The GifDirectory resource, when set, is prefixed to the icon file name. Otherwise the bare
    * name is passed to ImageIcon as it is.
    */
   static private Icon makeIcon(String filename) {

      String dir = Global.getResourceString (imp.Resources.GIF_DIR);

      if (dir != null) filename = dir + "/" + filename;
      return new ImageIcon (filename);

   }


   Rectangle r;
   String title = "title";
   Stroke s = new BasicStroke (2.0f);

   /**
    * One path per pen, cleared and rebuilt on every paint.
    */
   GeneralPath[] pen;

   // plot parameters

   int minx, maxx, miny, maxy, height, width, tminx, tmaxx, tminy, tmaxy;

   Thread t;
   /**
    * Ring buffer of history rows, one column per pen. Java zero-fills new arrays, so slots never
    * written plot as 0.0.
    */
   double point[][];
   int pens;
   PanelManager pm;
   String[] labels;

   // number of points kept for each pen

   final int history = 1000;

   // these are used for the scrolling mechanism

   int first, last;

   /**
    * The graph spacing in pixels between points. Only "narrower" lowers it, and never below 1,
    * because paint divides by it.
    */
   int pixelsPerPoint = 5;        // number of horizontal pixels between points
   int pointsToPlot;              // number of points to plot on the screen

   // note -all scaling stuff is about y - x units are just pixels or points

   double unitsPerPixel = 1.0;      // y scaling factor - init to be safe
   double ybaseline = 0, ytopline = 100.0;

   // annotation data: this applies to a single point, typically where the
   // mouse is

   boolean annotate = false;         // true if we are annotating the point
   double annotateYValue = 0;
   int annotatePlotPoint = 0;

   // state of scrolling

   int frozen = 0, frozenlast = 0;  // these must be the same initially
   /**
    * While paused, frozen is the ring index drawn at the right edge, and new points keep arriving
    * without moving the view.
    */
   boolean paused = false;

   /**
    * Kept so scrolling by buttons or drags can show the pause button as pushed.
    */
   AbstractButton pbut;

   JPanel graphPanel, controlPanel;

   // control button icons, loaded from the gif directory

   static Icon up = makeIcon ("up.gif");
   static Icon down = makeIcon ("down.gif");
   static Icon left = makeIcon ("left.gif");
   static Icon right = makeIcon ("right.gif");
   static Icon taller = makeIcon ("taller.gif");
   static Icon shorter = makeIcon ("shorter.gif");
   static Icon wider = makeIcon ("wider.gif");
   static Icon narrower = makeIcon ("narrower.gif");
   static Icon pause = makeIcon ("pause.gif");
   static Icon unpause = makeIcon ("unpause.gif");

   static Color [] penColors = {Color.black, Color.red, Color.green, Color.blue,
      Color.yellow, Color.cyan, Color.magenta, Color.gray, Color.orange, Color.pink,
      Color.darkGray, Color.lightGray, Color.white};

   /**
   * Constructor for a StripChart graph.
   *
   * @param pm - the PanelManager associated with this graph
   * @param title - the title that shows up in the border of the graph
   * @param pens - the number of pens (usually = number of lines) to plot
   */

   public StripChart (PanelManager pm, String title, int pens) {

      // Each pen p draws in penColors[p], so pens are capped at the 13 available colors.
      if (pens > penColors.length) pens = penColors.length;

      this.title = title;
      this.pm = pm;
      this.pens = pens;
      pen = new GeneralPath[pens];
      for (int i = 0; i < pens; i++) pen[i] = new GeneralPath();

      point = new double [history][pens];

      graphPanel = new Strip (this);    // strip chart subclass
      controlPanel = new JPanel();

      this.setLayout (new BorderLayout());
      this.add (graphPanel, BorderLayout.CENTER);
      this.add (controlPanel, BorderLayout.WEST);

      controlPanel.setLayout (new GridLayout (0, 1));

      controlPanel.add (tinyButton (left, "left"));
      controlPanel.add (tinyButton (right, "right"));
      controlPanel.add (tinyButton (up, "up"));
      controlPanel.add (tinyButton (down, "down"));
      controlPanel.add (tinyButton (taller, "taller"));
      controlPanel.add (tinyButton (shorter, "shorter"));
      controlPanel.add (tinyButton (narrower, "narrower"));
      controlPanel.add (tinyButton (wider, "wider"));
      // A toggle, so its pressed state mirrors paused.
      controlPanel.add (pbut = tinyTButton (pause, unpause, "pause"));

   }

   /**
    * Toggle button that shows icon2 while selected.
    */
   AbstractButton tinyTButton (Icon icon, Icon icon2,
      String title) {

      JToggleButton b = new JToggleButton (icon);
      b.addActionListener (this);
      b.setMargin (new Insets (2, 0, 2, 0));
      b.setActionCommand (title);
      b.setSelectedIcon (icon2);
      return b;

   }

   AbstractButton tinyButton (Icon icon, String title) {

      JButton b = new JButton (icon);
      b.addActionListener (this);
      b.setMargin (new Insets (2, 0, 2, 0));
      b.setActionCommand (title);
      return b;

   }

   /**
    * Scale changes move ybaseline and ytopline, and paint derives unitsPerPixel from them on the
    * repaint at the end.
    */
   public void actionPerformed (ActionEvent e) {

      String com = e.getActionCommand();

      if (com.equals ("wider")) {
         pixelsPerPoint++;
      }

      else if (com.equals ("narrower")) {
         if (pixelsPerPoint > 1) pixelsPerPoint--;
      }

      else if (com.equals ("shorter")) {
         // Widens the y range to twice its span: 0..100 becomes -50..150.
         double delta = (ytopline - ybaseline) / 2.0;
         ybaseline -= delta;
         ytopline += delta;
      }

      else if (com.equals ("taller")) {
         // Narrows the y range to half its span: 0..100 becomes 25..75.
         double delta = (ytopline - ybaseline) / 4.0;
         ybaseline += delta;
         ytopline -= delta;
      }

      else if (com.equals ("up")) {
         // Moves the window down by half a span (0..100 becomes -50..50), so the lines rise on
         // screen.
         double delta = (ytopline - ybaseline) / 2.0;
         ybaseline -= delta; ytopline -= delta;
      }

      else if (com.equals ("down")) {
         double delta = (ytopline - ybaseline) / 2.0;
         ybaseline += delta; ytopline += delta;
      }

      else if (com.equals ("right")) {
         // Pauses if needed, then steps frozen back a quarter screen toward older points, wrapping
         // below 0 to the top of the ring.
         pbut.setSelected (true);
         if (!paused) {
            paused = true;
            frozenlast = frozen = last - 1;
         }
         frozen -= pointsToPlot / 4;
         if (frozen < 0) frozen += history;
      }

      else if (com.equals ("left")) {
         // Steps frozen a quarter screen toward newer points, wrapping past history back to 0.
         pbut.setSelected (true);
         if (!paused) {
            paused = true;
            frozenlast = frozen = last - 1;
         }
         frozen += pointsToPlot / 4;
         if (frozen >= history) frozen -= history;
      }

      else if (com.equals ("pause")) {

         // last is 0 right after a wrap or before any data, so last - 1 is -1 and is wrapped to
         // history - 1. Unpausing returns to the live view at last.
         if (!paused) {
            paused = true;
            frozenlast = frozen = last - 1;
            if (frozen < 0) frozen = history - 1;
         }

         else paused = false;
      }

      repaint();

   }

   /**
   * Adds an array of data to a strip chart.  The chart length is limited by
   * history - nothing before history points ago can ever be displayed.
   *
   * @param strip an array of doubles
   */

   public void graph (double[] strip) {

      // Only the first pens values are read. strip must hold at least that many, and extras are
      // ignored.
      for (int i = 0; i < pens; i++)
         point [last][i] = strip[i];
      // last is always the next slot to write. When it catches first, the oldest point is dropped,
      // so at most history - 1 points are ever readable.
      if (++last >= history) last = 0;

      if (last == first) if (++first >= history) first = 0;
      repaint();

   }

   // set the labels for the chart lines

   public void setLabels (String[] labels) {

      this.labels = labels;

   }

   public static void main (String args[]) {

      final Tester t = new Tester();

   }

   // number formats for printing vertical scale values

   static DecimalFormat e1 = new DecimalFormat ("0.00E0");
   static DecimalFormat f1 = new DecimalFormat ("0");
   static DecimalFormat f01 = new DecimalFormat ("0.0");
   static DecimalFormat f001 = new DecimalFormat ("0.00");
   static DecimalFormat f0001 = new DecimalFormat ("0.000");

   /**
    * Decimal places follow the vertical resolution. At 0.05 units per pixel this gives "0.00";
    * below 0.001 it switches to exponent form.
    */
   String printx (double x) {

      if (unitsPerPixel >= 1.0) return f1.format (x);
      if (unitsPerPixel >= 0.1) return f01.format (x);
      if (unitsPerPixel >= 0.01) return f001.format (x);
      if (unitsPerPixel >= 0.001) return f0001.format (x);
      return (e1.format (x));

   }

   /**
   * StripChart test framework.
   */

   static class Tester extends JFrame implements Runnable {

      /**
       * Test feed: 40 points at once, then one point every 15 seconds, each value in [10, 14).
       */
      int pens = 2;
      StripChart g = new StripChart (null, "testing", pens);

      public Tester() {

         this.setBounds (10, 10, 800, 400);
         this.getContentPane().add (g);
         show();

         addWindowListener (new WindowAdapter() {

            public void windowClosing (WindowEvent e) {
               System.exit (0);
            }

         });

         new Thread (this).start();

      }

      public void run() {

         Thread t = Thread.currentThread();
         Random r = new Random();
         double[] d = new double [pens];

         int total = 40;      // number of points to add at once, initially

         while (true) {

            // generate random wiggles

            for (int i = 0; i < total; i++) {

               for (int p = 0; p < pens; p++) d[p] = 10 + 4 * r.nextDouble();

               // sort the values so they stay separate

               Arrays.sort (d);

               g.graph (d);
            }

            try { Thread.sleep (15000); } catch (InterruptedException e) {}
            total = 1;
         }
      }
   }

   /**
    * The drawing surface. x and y hold the last mouse position, and px holds drag pixels not yet
    * turned into whole points.
    */
   static class Strip extends JPanel implements MouseMotionListener, ActionListener,
         MouseListener {

      int x, y, px;
      boolean autoRange;
      double centerPoint;
      private final StripChart chart;

      public Strip (StripChart chart) {

         this.chart = chart;
         autoRange = false;
         centerPoint = 0.0;

         setBorder (BorderFactory.createTitledBorder
            (BorderFactory.createCompoundBorder (BorderFactory.createBevelBorder
               (BevelBorder.RAISED), BorderFactory.createBevelBorder
               (BevelBorder.LOWERED)), "  " + chart.title + "  "));

         addMouseMotionListener (this);
         addMouseListener (this);

      }

      public void paint (Graphics g) {

         super.paint (g);
         Graphics2D g2 = (Graphics2D) g;

         // get the size of current strip graph from the graphPanel parent.

         chart.r = chart.graphPanel.getBounds();

         // next, calculate various graph dimensions.

         chart.minx = 70;
         // maxx and maxy are rounded down to even values.
         chart.miny = 30;
         chart.maxx = chart.r.width - 20;
         chart.maxx &= ~1;    // make sure it's even
         chart.maxy = chart.r.height - 25;
         chart.maxy &= ~1;

         // next: calculate some data measures - note that maxx and maxy have
         // changed so recalculate other stuff

         chart.height = chart.maxy - chart.miny + 1;
         chart.unitsPerPixel = (chart.ytopline - chart.ybaseline) / chart.height;
         chart.width = chart.maxx - chart.minx;
         // Trims maxx so the plotted span is a whole number of point spacings. For example, with
         // width 710 and spacing 3, maxx drops by 2. width keeps the untrimmed value.
         chart.maxx -= chart.width % chart.pixelsPerPoint;
         chart.tminx = 10;
         chart.tmaxy = chart.maxy + 15;
         chart.tmaxx = chart.maxx;
         chart.tminy = chart.miny;

         // compute number of points to plot and correct if above total available

         chart.pointsToPlot = (chart.maxx - chart.minx) / chart.pixelsPerPoint + 1;
         if (chart.pointsToPlot > chart.history) chart.pointsToPlot = chart.history;

         // label plot point on top

         if (chart.annotate) {

            int pl = chart.annotatePlotPoint;
            // pl counts points back from the newest (0 is the newest, negative is older). While
            // paused it shifts by the ring distance from the newest point, last - 1, back to frozen.
            if (chart.paused) {
               int back = chart.last - 1 - chart.frozen;
               if (back < 0) back += chart.history;
               pl -= back;
            }
            g2.drawString("(" + pl + "," + chart.printx (chart.annotateYValue)
               + ")", chart.tmaxx - 50, chart.miny);

            // print line labels, spaced by 10 pixels per character

            if (chart.labels != null) {
               int xlabel = chart.minx + 5;
               for (int i = 0; i < chart.labels.length; i++) {
                  g2.setColor (penColors[i]);
                  g2.drawString (chart.labels[i], xlabel, chart.miny);
                  xlabel += chart.labels[i].length() * 10;
               }
               g2.setColor (Color.black);
            }
         }

         // draw the frame

         Line2D.Float y = new Line2D.Float (chart.minx, chart.maxy, chart.minx, chart.miny);
         Line2D.Float x = new Line2D.Float (chart.minx, chart.maxy, chart.maxx, chart.maxy);
         g2.setStroke (chart.s);
         g2.draw (x);
         g2.draw (y);

         // draw y axis label

         Line2D yl = new Line2D.Float (chart.minx, chart.maxy, chart.minx - 3, chart.maxy);
         g2.draw (yl);
         g2.drawString (chart.printx (chart.ybaseline), chart.tminx, chart.maxy + 4);

         yl = new Line2D.Float (chart.minx, chart.miny, chart.minx - 3, chart.miny);
         g2.draw (yl);
         g2.drawString (chart.printx (chart.ytopline), chart.tminx, chart.miny + 4);

         // draw x axis labels

         int c = 0, xl = chart.maxx;

         // Ticks run leftward from maxx, one per point, counted by c: length 2, 4 at every 5th
         // point, 6 at every 10th, and 10 at every 100th, including c = 0.
         while (xl > chart.minx) {
            int len = 2;
            if ((c % 5) == 0) len += 2;
            if ((c % 10) == 0) len += 2;
            if ((c % 100) == 0) len += 4;
            Line2D lx = new Line2D.Float (xl, chart.maxy, xl, chart.maxy + len);
            g2.draw (lx);
            xl -= chart.pixelsPerPoint;
            c--;
         }

         // reset and display all line elements

         for (int p = 0; p < chart.pens; p++) {
            g2.setColor (penColors[p]);
            chart.pen[p].reset();
            boolean first = true;

            int i, j;

            // use these for finding points to plot

            if (!chart.paused) j = (chart.last - 1 - chart.pointsToPlot + 1);
            else j = (chart.frozen - chart.pointsToPlot + 1);

            // j is the oldest point shown. The newest is last - 1 when live or frozen when paused,
            // and one wrap brings j back into range because pointsToPlot never exceeds history.
            if ( j < 0) j += chart.history;
            i = j;

            for (int x0 = 0; x0 < chart.pointsToPlot; x0++) {

                  double my = chart.point[i][p];
                  int y0;

                  // Values outside the y window are clamped to the frame edges.
                  if (my > chart.ytopline) y0 = chart.miny;
                  else if (my < chart.ybaseline) y0 = chart.maxy;
                  else {
                     // Pixel offset above maxy. With base 0, top 100, miny 30 and maxy 374, a
                     // value of 50 gives 172, drawn at y = 202.
                     y0 = (int) ((chart.maxy - chart.miny) * (my - chart.ybaseline) /
                        (chart.ytopline - chart.ybaseline));
                     y0 = chart.maxy - y0;
                  }

                  if (first) {
                     chart.pen[p].moveTo (chart.minx, y0);
                     first = false;
                  }
                  else {
                     // break the line at the ends of the ring buffer
                     if (i == chart.last || i == chart.first)
                        chart.pen[p].moveTo (chart.minx + x0 * chart.pixelsPerPoint, y0);
                     else chart.pen[p].lineTo (chart.minx + x0 * chart.pixelsPerPoint, y0);
                  }

               if (++i >= chart.history) i = 0;
            }

            g2.draw (chart.pen[p]);
         }
      }

      /*
      Horizontal drags scroll through the history, vertical drags pan the
      y range.
      */

      public void mouseDragged (MouseEvent e) {

         // Both deltas are measured from the previous event, which mousePressed seeds.
         int xi = x;
         x = e.getX();
         int xdiff = x - xi;

         int yi = y;
         y = e.getY();
         int ydiff = y - yi;

         // horizontal scrolling
         if (xdiff != 0) {

            int xs = 0;
            px += xdiff;
            if (px > 0) xs = px; else xs = -px;

            int sign = (px > 0)? 1 : 0;

            // Whole points are consumed and the remainder is kept in px. With spacing 5, px 12
            // scrolls 2 points and leaves 2, and px -13 scrolls -2 and leaves -3, because the
            // division truncates toward zero.
            if (xs >= chart.pixelsPerPoint) {
               int factor = (px / chart.pixelsPerPoint);
               px -= factor * chart.pixelsPerPoint;

               // Synchronize pause button state. If button is pushed while pause
               // isn't on, set up to scroll backwards

               chart.pbut.setSelected (true);

               if (!chart.paused) {
                  chart.paused = true;
                  chart.frozenlast = chart.frozen = chart.last - 1;
               }

               // Dragging right moves the view toward older points, and dragging left moves it
               // toward newer ones.
               chart.frozen -= factor;

               if (chart.frozen < 0) chart.frozen += chart.history;
               else if (chart.frozen >= chart.history) chart.frozen -= chart.history;

               repaint();
            }
         }

         // vertical panning

         chart.ybaseline += ydiff * chart.unitsPerPixel;
         chart.ytopline += ydiff * chart.unitsPerPixel;

         repaint();

      }

      public void mousePressed (MouseEvent e) {

         x = e.getX();
         px = 0;

         y = e.getY();

         // When live, the drag starts from the newest point; paused is set only once a drag
         // actually scrolls.
         if (!chart.paused) chart.frozenlast = chart.frozen = chart.last - 1;

      }

      public void mouseReleased (MouseEvent e) {
      }

      public void actionPerformed (ActionEvent e) {

         String com = e.getActionCommand();

         if (com.equals ("auto range/scale")) {
            autoRange = !autoRange;
         }

         else if (com.equals ("set min/max")) {

            String line;
            // The first number is read as max and the second as min. setScale swaps them if they
            // are reversed, so order does not matter. Cancel or unparsable input leaves the scale
            // unchanged.
            if (chart.pm == null) line = JOptionPane.showInputDialog ("Enter min and max" +
               "scale values");
            else line = JOptionPane.showInputDialog (chart.pm, "Enter min and max scale values");

            String t1, t2;

            if (line == null) return;
            String[] token = Util.tokenize (line.trim(), " \t,");

            // accept either "a , b" or "a b"

            if (token.length == 3 && token[1].equals (",")) {
               t1 = token[0];
               t2 = token[2];
            }

            else {
               if (token.length != 2) return;
               t1 = token[0];
               t2 = token[1];
            }

            double min = 0.0, max = 1.0;

            try {
               max = Double.parseDouble (t1);
               min = Double.parseDouble (t2);
            }

            catch (NumberFormatException nfe) {
               return;
            }

            setScale (min, max);
         }

         else if (com.equals ("fit min-max")) {
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;

            for (int l = chart.first; l != chart.last; l = (l + 1 >= chart.history) ? 0 : l + 1) {
               if (l >= chart.history) l = 0;
               for (int p = 0; p < chart.pens; p++) {
                  double val = chart.point[l][p];
                  if (val < min) min = val;
                  if (val > max) max = val;
               }
            }

            // Pads 10% on each side: a data range of 10..14 becomes 9.6..14.4.
            double pad = (max - min) / 10;
            setScale (max + pad, min - pad);
         }

         else if (com.equals ("center this point")) {
            // Keeps the current span and recenters it on centerPoint.
            double scale = (chart.ytopline - chart.ybaseline) / 2.0;
            setScale (centerPoint + scale, centerPoint - scale);
         }

      }

      /**
       * Bounds may come in either order. Equal bounds keep the current span around that value:
       * with 0..100 showing, setScale(5, 5) gives -45..55.
       */
      public void setScale (double max, double min) {
         if (max < min) {
            double temp = max;
            max = min;
            min = temp;
         }

         if (max == min) {
            double diff = (chart.ytopline - chart.ybaseline) / 2;
            chart.ytopline = max + diff;
            chart.ybaseline = min - diff;
         }
         else {
            chart.ytopline = max;
            chart.ybaseline = min;
            // height is 0 until the first paint.
            if (chart.height != 0) chart.unitsPerPixel = (chart.ytopline - chart.ybaseline)
               / chart.height;
         }
         repaint();
      }

      public void mouseEntered (MouseEvent e) { }

      public void mouseExited (MouseEvent e) {
         // Clears the annotation so no stale label stays after the mouse leaves.
         chart.annotate = false;
         repaint();
      }

      public void mouseClicked (MouseEvent e) {
      }

      // annotate the plot point and y value under the mouse, if inside the plot area

      public void mouseMoved (MouseEvent e) {

         int ix = e.getX();      // x coordinate
         int iy = e.getY();      // y coordinate

         if (ix < chart.minx || ix > chart.maxx || iy < chart.miny || iy > chart.maxy) {
            chart.annotate = false;
            repaint();
            return;
         }

         chart.annotate = true;

         chart.annotateYValue = (chart.maxy - iy) * chart.unitsPerPixel + chart.ybaseline;
         // Rounds to the nearest point column, then shifts so the rightmost column is 0. With minx
         // 70, spacing 5 and 143 points, x = 780 gives 0 and x = 72 gives -142.
         chart.annotatePlotPoint = ((ix - chart.minx + chart.pixelsPerPoint / 2) /
            chart.pixelsPerPoint) - chart.pointsToPlot + 1;

         repaint();

      }
   }
}
