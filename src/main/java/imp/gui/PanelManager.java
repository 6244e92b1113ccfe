/*
 * Lays out internal frames on a free-form desktop. Each registered frame is added in cascade at
 * the minimum size and appended to one shared list, and also to a per-category list. A retile
 * either cascades every frame or packs them row by row into the smallest grid that fits. Resizing
 * the desktop scales every frame by the change in size. The first resize that finds a root pane
 * installs a File/Window menu bar.
 */
package imp.gui;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

public class PanelManager extends JDesktopPane implements ComponentListener
{
	private Map Catagories = new TreeMap();
	private int Total = 0;
	private Vector All = new Vector();
	/**
	 * Cascade slot for the next registered frame, stepping 25 pixels right and down per slot.
	 */
	private int nextPos = 0;
	private static final int minh = 225;
	private static final int minw = 160;
	private static final int maxh = 400;
	private static final int maxw = 350;
	private static final int pos = 25;
	private Tiler tiler;
	/**
	 * Size at the last resize, used as the base for the next scale ratio; zero until the first
	 * resize.
	 */
	private int currentWidth, currentHeight;
	private boolean barinit = true;
	
	public PanelManager()
	{
		addComponentListener(this);
		setLayout(null); // free form
	}
	
	public void register(JInternalFrame jif, String catagory, String flags, String icon, String key, String Handler)
	{
		add(jif);
		jif.setBounds(nextPos * pos, nextPos * pos, minw, minh);
		nextPos++;
		// Raising the frame is queued on the event thread instead of done at once.
		SwingUtilities.invokeLater(new Fronter(jif));
		Vector cat = (Vector)Catagories.get(catagory);
		if (cat == null)
		{
			cat = new Vector();
			Catagories.put(catagory, cat);
		}
		cat.add(jif);
		All.add(jif);
		Total++;
	}
	
	public void retile()
	{
		// A Tiler that is queued but has not started yet will already tile with current state, so
		// repeated calls share that one job.
		if ((tiler != null) && (!tiler.used))
			return;
		tiler = new Tiler();
		SwingUtilities.invokeLater(tiler);
	}
	
	private void retileSwing()
	{
		Dimension d = getSize();
		int SizeH = (int)d.getHeight();
		int SizeW = (int)d.getWidth();
		int hinc = SizeH / maxh;
		int maxhinc = SizeH / minh;
		int winc = SizeW / maxw;
		int maxwinc = SizeW / minw;
		if ((SizeH == 0) || (SizeW == 0) || (Total == 0)) 
			return;
		nextPos = 0;
		// The most frames that fit at the minimum size are (height/225)*(width/160); beyond that
		// the frames are cascaded.
		if (maxhinc * maxwinc < Total) // overfull - cascade at min
		{
			for (nextPos = 0; nextPos < All.size(); nextPos++)
			{
				JInternalFrame jif = (JInternalFrame)All.elementAt(nextPos);
				jif.setBounds(nextPos * pos, nextPos * pos, minw, minh);
				jif.toFront();
			}
			return;
		}
		// smallest number of rows, then columns, that holds all frames
		int vcut = winc;
		int hcut;
		// Rows are tried from 1 up and, for each, columns from 1 up, keeping the first pair whose
		// product reaches Total. The pair maxhinc by maxwinc always qualifies once the overfull
		// case is ruled out. For example, 800x600 with 5 frames gives 1 row of 5, cells 160 wide
		// and 600 capped to 400 high.
		search:
		for(hcut = 1; hcut <= maxhinc; hcut++)
		{
			for(vcut = 1; vcut <= maxwinc; vcut++)
			{
				if (hcut * vcut >= Total)
					break search;
			}
		}
		int cutw = SizeW / vcut;
		if (cutw > maxw)
			cutw = maxw;
		int cuth = SizeH / hcut;
		if (cuth > maxh)
			cuth = maxh;
		int no = 0;
		// Frames are placed in list order, left to right then top to bottom, stopping at the last
		// frame so a partial final row is left short.
		for(int j = 0; j < hcut; j++)
		{
			for(int i = 0; i < vcut; i++)
			{
				JInternalFrame jif = (JInternalFrame)All.elementAt(no++);
				jif.setBounds(i * cutw, j * cuth, cutw, cuth);
				if (no >= Total)
					return;
			}
		}
	}
	
	public void componentResized(ComponentEvent e) 
	{
		Dimension d = getSize();
		int SizeH = (int)d.getHeight();
		int SizeW = (int)d.getWidth();
		if (barinit)
		{
			if (getRootPane() != null)
			{
				makeBar();
				barinit = false;
			}
		}
		// The first resize has no previous size, so it only records the size. For example, a width
		// going from 800 to 1000 scales a frame at x=160, width 160 to x=200, width 200.
		if (currentWidth != 0)
		{
			double ratiowide = d.getWidth() / currentWidth;
			double ratiodeep = d.getHeight() / currentHeight;
			int Components = All.size();
			for(int i = 0; i < Components; i++)
			{
				JInternalFrame jif = (JInternalFrame)All.elementAt(i);
				Rectangle r = jif.getBounds();
				jif.setBounds((int)(r.x * ratiowide), (int)(r.y * ratiodeep), (int)(r.width * ratiowide), (int)(r.height * ratiodeep));
			}
			// Cascading for later registrations restarts at the top-left corner.
			nextPos = 0;
		}
		currentWidth = (int)d.getWidth();
		currentHeight = (int)d.getHeight();
	}
	
	public void componentMoved(ComponentEvent e) 
	{
	}
	
	public void componentShown(ComponentEvent e) 
	{
	}
	
	public void componentHidden(ComponentEvent e) 
	{
	}
	
	private void makeBar()
	{
		JMenuBar jMenu = new JMenuBar();
		JMenu me;
		jMenu.add(me = new JMenu("File"));
		JMenuItem MF;
		me.add(MF = new JMenuItem("Exit"));
		MF.addActionListener(
						new ActionListener()
						{
							public void actionPerformed(ActionEvent e)
							{
								System.exit(0);
							}
						});
		jMenu.add(me = new JMenu("Window"));
		me.add(MF = new JMenuItem("Retile"));
		MF.addActionListener
					(new ActionListener()
					 {
						 public void actionPerformed(ActionEvent e)
						 {
							 // Menu actions already run on the event thread, so this tiles
							 // directly rather than queuing a Tiler.
							 PanelManager.this.retileSwing();
						 }
					 });
		getRootPane().setJMenuBar(jMenu);
	}
	
	class Tiler implements Runnable
	{
		/**
		 * Set when the job starts, telling retile that a new job must be queued for later changes.
		 */
		volatile boolean used = false;
		public void run()
		{
			used = true;
			retileSwing();
		}
	}
	
	class Fronter implements Runnable
	{
		JInternalFrame jif;
		Fronter(JInternalFrame jif)
		{
			this.jif = jif;
		}
		public void run()
		{
			jif.toFront();
		}
	}
}
