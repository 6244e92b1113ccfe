/*
 * Starts the demo: reads the local host name into imp.Global.host, opens a separate diagnostics
 * frame holding a PanelManager that it installs in imp.ipc.Global, then fills this window's tabbed
 * pane with five configuration panels sharing one ClientChannelizerManager. Host and panel manager
 * are set first because panels such as CliConfigPanel read them in their constructors. A missing
 * host name or a JAXBException while building panels shows a dialog and exits with status 1; the
 * Exit menu item and closing the window exit with 0.
 */
package imp.test;

import imp.Global;
import imp.gui.PanelManager;
import imp.ipc.ClientChannelizerManager;

import java.awt.BorderLayout;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.xml.bind.JAXBException;

public class DemoTest extends javax.swing.JFrame {
    private ClientChannelizerManager ccm;
    private String host;

    public DemoTest() {
        initComponents();

	try {
	  // If the host name cannot be resolved the program stops here, since the titles, channel tags
	  // and panel registrations all use it.
	  host = InetAddress.getLocalHost().getHostName();
	  Global.host = host;
	} catch (UnknownHostException e) {
	  JOptionPane.showMessageDialog(
	    null,
	    "Could not get host name: "+e.getMessage(),
	    "Error",
	    JOptionPane.ERROR_MESSAGE
	  );
	  System.exit(1);
	}

	setTitle("IMP Demo on "+host);

	// The diagnostics frame is a second top-level window; its panel manager receives the status
	// panels that the configuration panels register.
	JFrame frame = new JFrame();
	PanelManager pm = new PanelManager();
	imp.ipc.Global.setPanelManager(pm, host);
	frame.getContentPane().add(pm, BorderLayout.CENTER);
	frame.setBounds(10, 10, 610, 610);
	frame.setTitle("IMP Demo on "+host+" (Diagnostics)");
	frame.show();

	ccm = new ClientChannelizerManager();
	// Panels become tabs in this order; a JAXBException from any constructor ends the program
	// before main shows this window.
	try {
	  DljConfigPanel dlj = new DljConfigPanel(ccm);
	  mainTabbedPane.add("Delay/Loss/Jitter", dlj);
	 
	  SnmpConfigPanel snmp = new SnmpConfigPanel(ccm);
	  mainTabbedPane.add("SNMP", snmp);

	  CliConfigPanel cli = new CliConfigPanel(ccm);
	  mainTabbedPane.add("CLI", cli);

	  BwConfigPanel bw = new BwConfigPanel(ccm);
	  mainTabbedPane.add("BW", bw);

	  PacketConfigPanel packet = new PacketConfigPanel(ccm);
	  mainTabbedPane.add("PKT", packet);
	} catch (JAXBException e) {
	  JOptionPane.showMessageDialog(
	    null,
	    "JAXB Error: "+e.getMessage(),
	    "JAXB Error",
	    JOptionPane.ERROR_MESSAGE
	  );
	  System.exit(1);
	}
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        mainPanel = new javax.swing.JPanel();
        mainTabbedPane = new javax.swing.JTabbedPane();
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        exitMenuItem = new javax.swing.JMenuItem();

        // Closing this window exits the whole program, diagnostics frame included.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                exitForm(evt);
            }
        });

        mainPanel.setLayout(new java.awt.BorderLayout());

        mainPanel.setMinimumSize(new java.awt.Dimension(650, 400));
        mainPanel.setPreferredSize(new java.awt.Dimension(650, 400));
        mainPanel.add(mainTabbedPane, java.awt.BorderLayout.CENTER);

        getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

        fileMenu.setText("File");
        exitMenuItem.setText("Exit");
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitAction(evt);
            }
        });

        fileMenu.add(exitMenuItem);

        menuBar.add(fileMenu);

        setJMenuBar(menuBar);

        pack();
    }//GEN-END:initComponents

    private void exitAction(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_exitAction
        System.exit(0);
    }//GEN-LAST:event_exitAction

    /** Exit the Application */
    final void exitForm(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_exitForm
        System.exit(0);
    }//GEN-LAST:event_exitForm

    public static void main(String args[]) {
        new DemoTest().show();
    }

    //GEN-BEGIN:variables
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenuItem exitMenuItem;
    private javax.swing.JPanel mainPanel;
    private javax.swing.JMenuBar menuBar;
    private javax.swing.JTabbedPane mainTabbedPane;
    //GEN-END:variables

}
