/*
 * Shows an internal frame holding a scrolling text log. It has Clear and Close buttons, plus
 * optional extra buttons whose presses go to a PanelListener along with the button label. New
 * lines are appended, and a repeat of the previous line rewrites it with a count. Once the log
 * passes 200 lines its oldest lines are cut. After a new line is appended, a scroll to the bottom
 * is queued on the event thread, and calls that arrive before it runs share that one job.
 */
package imp.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

public class StatusPanel extends JInternalFrame
{
	private JTextArea t;
	private JScrollPane sp;
	private int n = 0;
	private final PanelListener pl;
	/**
	 * Kept in step with the frame title by the overridden setTitle and returned by toString.
	 */
	private String Title;
	private static final int maxlines = 200;
	private static final int cutlines = 50;
	/**
	 * The last line added through status and its repeat count, used to fold consecutive
	 * duplicates.
	 */
	private String lastLine = null;
	private int lastCount = 1;
	private Swinger scroll;

	public StatusPanel() { this("", null, null); }

	public StatusPanel(String s) { this(s, null, null); }
	
	public StatusPanel(String[] buttons, PanelListener pl) { this("", buttons, pl); }
	
	public StatusPanel(String s, String[] buttons, PanelListener pl)
	{
		JButton jb;
		this.pl = pl;
		Title = s;

		JPanel jp = new JPanel();
		FlowLayout fl = new FlowLayout();
		fl.setHgap(1);
		jp.setLayout(fl);
		getContentPane().setLayout(new BorderLayout());
		t = new JTextArea(10,20);
		getContentPane().add(sp = new JScrollPane(t), BorderLayout.CENTER);
		
		getContentPane().add(jp, BorderLayout.SOUTH);
		jp.add(jb = new JButton("Clear"));
		jb.setMargin(new Insets(2, 2, 2, 2));
		jb.addActionListener
								(new ActionListener()
								 {
									 public void actionPerformed(ActionEvent e) { deleteAll(); }
								 });
		jp.add(jb = new JButton("Close"));
		jb.setMargin(new Insets(2, 2, 2, 2));
		jb.addActionListener
								(new ActionListener()
								 {
									 public void actionPerformed(ActionEvent e) { setVisible(false); }
								 });
		// Extra buttons are added only when both a listener and labels are given. The index is
		// copied to a final local so each listener reports its own label.
		if ((pl != null) && (buttons != null))
			for(int i = 0; i < buttons.length; i++)
			{
				final int I = i;
				jp.add(jb = new JButton(buttons[I]));
				jb.setMargin(new Insets(2, 2, 2, 2));
				jb.addActionListener
										(new ActionListener()
										 {
											 public void actionPerformed(ActionEvent e) 
											 { 
												pl.ButtonPress(buttons[I], e); 
											 }
										 });
			}
		setTitle(s);
		setVisible(true);
		setResizable(true);
		setMaximizable(true);
		setIconifiable(true);
	}
  
	public void status(String s)
	{
		if ((lastLine != null) && (lastLine.equals(s)))
		{
			try
			{
				int lc = t.getLineCount();
				// Each line ends with a newline, so the final line is empty and the previous line
				// is the repeated one. Sending "x" twice turns it into "x (2)".
				int start = t.getLineStartOffset(lc - 2);
				int end = t.getLineEndOffset(lc - 2);
				t.replaceRange(s + " ("+ (++lastCount) + ")\n", start, end);
			}
			catch (BadLocationException e)
			{
				t.append("oops" + s);
			}
			return;
		}
		lastCount = 1;
		lastLine = s;
		if (t.getLineCount() > maxlines)
		{
			try
			{
				t.replaceRange("", 0, t.getLineEndOffset(cutlines));
			}
			catch (BadLocationException e)
			{
			}
		}
		t.append(s + "\n");
		kick();
	}

	public void oldstatus(String s)
	{
		if (t.getLineCount() > maxlines)
		{
			try
			{
				t.replaceRange("", 0, t.getLineEndOffset(cutlines));
			}
			catch (BadLocationException e)
			{
			}
		}
		t.append(s + "\n");
		kick();
	}
	
	public void statusn(String s)
	{
		try
		{
			int lc = t.getLineCount();
			// This replaces the final line without a newline. After status("a"), calls to
			// statusn("50%") and then statusn("60%") leave "a", then "60%" on the next line.
			int start = t.getLineStartOffset(lc - 1);
			int end = t.getLineEndOffset(lc - 1);
			t.replaceRange(s, start, end);
		}
		catch (BadLocationException e)
		{
			t.append("oops" + s);
		}
	}
  
	public void kick()
	{
		if ((scroll != null) && (!scroll.used))
			return;
		scroll = new Swinger();
		SwingUtilities.invokeLater(scroll);
	}
	
	public void deleteAll()
	{
		t.setText(null);
		// Clearing the duplicate state stops the next line from being treated as a repeat of text
		// that has been erased.
		lastLine = null;
		lastCount = 1;
	}
	
	public String toString()
	{
		return Title;
	}
	
	public void setTitle(String Title)
	{
		this.Title = Title;
		super.setTitle(this.Title);
	}
	
	class Swinger implements Runnable
	{
		volatile boolean used = false;
		public void run()
		{
			used = true;
			JScrollBar sb = sp.getVerticalScrollBar(); 
			// Scrolling to the maximum minus the visible amount shows the bottom of the log. It
			// runs after the queued append has updated the text.
			sb.setValue(sb.getMaximum() - sb.getVisibleAmount());
		}
	}
}
