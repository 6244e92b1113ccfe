/*
 * Swing test application with a main window and a separate diagnostics window. The main window
 * holds a File/Exit menu and a tabbed pane with an LSP and an Interface configuration panel, and
 * both panels share one ClientChannelizerManager. The diagnostics window hosts a PanelManager that
 * is registered with imp.ipc.Global under the local host name. The constructor must call
 * initComponents first, then resolve the host, then build the diagnostics window, and only then
 * create the panels. An unknown host or a JAXBException shows an error dialog and exits with
 * status 1, while Exit or closing the main window exits with 0.
 */
package imp.pecan.test;

import imp.Global;
import imp.gui.PanelManager;
import imp.ipc.ClientChannelizerManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.xml.bind.JAXBException;

/**
 * This class is an exerciser for the imp.pecan test classes.
 */
public class DemoTest extends javax.swing.JFrame {
    /**
     * Created once in the constructor and passed to both configuration panels, so they share the
     * same channelizer manager.
     */
    private ClientChannelizerManager ccm;
    private String host;
    
    /** Creates new form DemoTest */
    public DemoTest () {
        initComponents();
        
        try {
		// The host name is resolved once and also stored in the static Global.host. It is used in
		// both window titles and in the PanelManager registration.
		host = InetAddress.getLocalHost().getHostName();
                Global.host = host;
	} catch (UnknownHostException e) {
	    JOptionPane.showMessageDialog(null, "Could not get host name: " + e.getMessage(), 
		    "Error", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
	}
	setTitle("IMP/PECAN Config on " + host);
        
        /* Diagnostics window */
        JFrame diagnosticsFrame = new JFrame();
        PanelManager manager = new PanelManager();
        // Registration happens before ccm and the configuration panels are created.
        imp.ipc.Global.setPanelManager(manager,host);
        diagnosticsFrame.getContentPane().add(manager, BorderLayout.CENTER);
        // The diagnostics window is placed at (10,10) with a size of 610x610, apart from the main
        // window.
        diagnosticsFrame.setBounds(10, 10, 610, 610);
        diagnosticsFrame.setTitle("IMP/PECAN Config on " + host + " (Diagnostics)");
        diagnosticsFrame.show();
        
        ccm = new ClientChannelizerManager();
        
        try {
            // Either panel constructor may throw JAXBException, which is handled below by ending
            // the program.
            LspConfigPanel pathPanel = new LspConfigPanel(ccm);
            mainTabbedPane.add("LSP", pathPanel);

            InterfaceConfigPanel interfacePanel = new InterfaceConfigPanel(ccm);
            mainTabbedPane.add("Interface", interfacePanel);
        } catch (JAXBException e) {
            JOptionPane.showMessageDialog(null, 
                "JAXB Error: " + e.getMessage(), "JAXB Error", JOptionPane.ERROR_MESSAGE);
            System.exit(1);
        }
    }
   

  /**
   * Creates every widget field, including mainTabbedPane, so it must run before the constructor
   * adds tabs.
   */
  private void initComponents() {//GEN-BEGIN:initComponents
      mainPanel = new JPanel();
      mainTabbedPane = new JTabbedPane();
      menuBar = new JMenuBar();
      fileMenu = new JMenu();
      exitMenuItem = new JMenuItem();
      
      // Add a window listener for close 
      addWindowListener(new WindowAdapter() {
          // Closing the main window ends the whole JVM, including the diagnostics window.
          public void windowClosing(WindowEvent evt) {
              exitForm(evt);
          }
      });
      
      mainPanel.setLayout(new BorderLayout());
      // The content area is 650x400, set as both minimum and preferred size.
      mainPanel.setMinimumSize(new Dimension(650, 400));
      mainPanel.setPreferredSize(new Dimension(650, 400));
      mainPanel.add(mainTabbedPane, BorderLayout.CENTER);
      getContentPane().add(mainPanel, BorderLayout.CENTER);
      
      fileMenu.setText("File");
      exitMenuItem.setText("Exit");
      exitMenuItem.addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
              exitAction(evt);
          }
      });
      
      fileMenu.add(exitMenuItem);
      menuBar.add(fileMenu);
      setJMenuBar(menuBar);
      // pack sizes the frame from the preferred sizes, giving 650x400 content plus the menu bar
      // and window borders.
      pack();
    }//GEN-END:initComponents
  
    private void exitAction(ActionEvent evt) {//GEN-FIRST:event_exitAction
        System.exit(0);
    }//GEN-LAST:event_exitAction
  
    /** 
     * Exit the Application 
     */
    final void exitForm(WindowEvent evt) {//GEN-FIRST:event_exitForm
        System.exit(0);
    }//GEN-LAST:event_exitForm
    
    /**
     * The main routine for this class. Create an instance of this class and
     * show it. The program cannot stop until an interrupt or termination of
     * the window (in case started from a shell) occurs.
     */
    public static void main (String args[]) {
        // Only constructs and shows the frame. The process keeps running until Exit or a window
        // close calls System.exit.
        new DemoTest ().show();
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JMenu fileMenu;
    private JMenuItem exitMenuItem;
    private JPanel mainPanel;
    private JMenuBar menuBar;
    private JTabbedPane mainTabbedPane;
    // End of variables declaration//GEN-END:variables
}
