/*
 * Swing panel that collects CLI polling settings (server, target, access method, credentials,
 * period, sink and template names), builds a CliRequest through the JAXB ObjectFactory, marshals
 * it to XML and sends it over an imp.ipc.Channel to the server's external config control port. The
 * template names live in a DefaultListModel that the add, edit, delete and clear actions change
 * and that sendAction reads in order. The constructor must fill both combo boxes before
 * resetAction selects index 0 in them. Replies are read on a separate thread and, like all
 * progress text, go through status.
 */
package imp.test;

import imp.Ports;
import imp.gui.StatusPanel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Global;
import imp.ipc.Message;
import imp.xml.CliRequest;
import imp.xml.CliTemplate;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;

import java.awt.GridBagConstraints;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.TreeMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class CliConfigPanel extends javax.swing.JPanel {
    /**
     * Holds the template names as Strings in display order; addTemplate keeps out empty and
     * duplicate names, and sendAction turns each entry into one CliTemplate.
     */
    private DefaultListModel listModel;
    /**
     * Created in the constructor from the imp.xml context with formatted output; sendAction uses
     * it twice per request, once for the XML that is sent and once for the copy without passwords
     * that is logged.
     */
    private Marshaller marshaller;
    private Unmarshaller unmarshaller;
    private ObjectFactory factory = new ObjectFactory();
    /**
     * Stays null when no panel manager was registered in imp.ipc.Global, and status then prints to
     * standard error instead.
     */
    private StatusPanel statusPanel = null;
    /**
     * Shared with the other panels; sendAction asks it for a Channelizer keyed by the host and
     * port map.
     */
    private ClientChannelizerManager ccm;

    /**
     * Class names offered in the sink combo box; the selected one becomes the last colon-separated
     * part of the RequestClient client string.
     */
    private static final String[] sinkNames = {
      "imp.sink.CliFileSink",
      "imp.sink.FileSink",
      "imp.sink.GenericSink"
    };

    /**
     * The access method combo box gets this single choice, so telnet is what sendAction reads from
     * it.
     */
    private static final String[] accessMethodNames = {
      "telnet"
    };


    /**
     * resetAction must run after the combo models are set, because selecting index 0 in an empty
     * combo box throws IllegalArgumentException. A JAXBException from building the imp.xml context
     * propagates to the caller.
     */
    public CliConfigPanel(ClientChannelizerManager ccm)
    throws JAXBException {
      this.ccm = ccm;
      initComponents();
      browseButton.setEnabled(false);
      listModel = new DefaultListModel();
      templateList.setModel(listModel);
      sinkClassComboBox.setModel(
        new DefaultComboBoxModel(sinkNames)
      );
      accessMethodComboBox.setModel(
        new DefaultComboBoxModel(accessMethodNames)
      );
      resetAction();

      JAXBContext jc = JAXBContext.newInstance("imp.xml");
      unmarshaller = jc.createUnmarshaller();
      marshaller = jc.createMarshaller();
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
      // Registers a CLI status panel only when a panel manager was installed beforehand; the host
      // passed is imp.Global.host, so that must also be set before this panel is built, as
      // DemoTest does.
      if (Global.pm != null) {
	statusPanel = new StatusPanel("CLI");
	Global.pm.register(statusPanel, "CLI", imp.Global.host, null, null, null);
      }
    }

    /**
     * Lays the form out on a GridBagLayout: labels in column 0, right-aligned with a 3-pixel right
     * gap, and inputs in column 1 stretching horizontally. Rows are 0 server, 1 target, 2 access
     * method, 3 user name, 4 password, 5 enable password, 6 period, 7 sink, 8 sink class, 9
     * separator and 10 template field. The list and template buttons use columns 2 and 3, and
     * Reset and Send sit in row 12.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
      serverLabel = new javax.swing.JLabel();
      serverField = new javax.swing.JTextField();
      targetLabel = new javax.swing.JLabel();
      targetField = new javax.swing.JTextField();
      usernameLabel = new javax.swing.JLabel();
      usernameField = new javax.swing.JTextField();
      passwordLabel = new javax.swing.JLabel();
      enablePasswordLabel = new javax.swing.JLabel();
      passwordField = new javax.swing.JPasswordField();
      enablePasswordField = new javax.swing.JPasswordField();
      sinkLabel = new javax.swing.JLabel();
      sinkField = new javax.swing.JTextField();
      sinkClassLabel = new javax.swing.JLabel();
      sinkClassComboBox = new javax.swing.JComboBox();
      jSeparator1 = new javax.swing.JSeparator();
      templateScrollPane = new javax.swing.JScrollPane();
      templateList = new javax.swing.JList();
      addTemplateButton = new javax.swing.JButton();
      deleteTemplateButton = new javax.swing.JButton();
      clearButton = new javax.swing.JButton();
      resetButton = new javax.swing.JButton();
      sendButton = new javax.swing.JButton();
      templateLabel = new javax.swing.JLabel();
      templateField = new javax.swing.JTextField();
      accessMethodLabel = new javax.swing.JLabel();
      accessMethodComboBox = new javax.swing.JComboBox();
      periodLabel = new javax.swing.JLabel();
      periodField = new javax.swing.JTextField();
      browseButton = new javax.swing.JButton();
      editButton = new javax.swing.JButton();

      setLayout(new java.awt.GridBagLayout());

      serverLabel.setText("Server");
      // Server label and field set no gridx or gridy, so GridBagLayout places them in row 0,
      // columns 0 and 1.
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = GridBagConstraints.EAST;
      gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 3);
      add(serverLabel, gridBagConstraints1);

      // This and the other initial field texts are overwritten when the constructor calls
      // resetAction, so defaults must be changed there.
      serverField.setText("demo-pc.example");
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints2.weightx = 1.0;
      add(serverField, gridBagConstraints2);

      targetLabel.setText("Target");
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.anchor = GridBagConstraints.EAST;
      gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 3);
      add(targetLabel, gridBagConstraints3);

      targetField.setText("router1.example");
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 1;
      gridBagConstraints4.gridy = 1;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.weightx = 1.0;
      add(targetField, gridBagConstraints4);

      usernameLabel.setText("User Name");
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.gridy = 3;
      gridBagConstraints5.anchor = GridBagConstraints.EAST;
      gridBagConstraints5.insets = new java.awt.Insets(0, 0, 0, 3);
      add(usernameLabel, gridBagConstraints5);

      usernameField.setText("Administrator");
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.gridx = 1;
      gridBagConstraints6.gridy = 3;
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.weightx = 1.0;
      add(usernameField, gridBagConstraints6);

      passwordLabel.setText("Password");
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.gridx = 0;
      gridBagConstraints7.gridy = 4;
      gridBagConstraints7.anchor = GridBagConstraints.EAST;
      gridBagConstraints7.insets = new java.awt.Insets(0, 0, 0, 3);
      add(passwordLabel, gridBagConstraints7);

      enablePasswordLabel.setText("Enable Password");
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      gridBagConstraints8.gridx = 0;
      gridBagConstraints8.gridy = 5;
      gridBagConstraints8.anchor = GridBagConstraints.EAST;
      gridBagConstraints8.insets = new java.awt.Insets(0, 0, 0, 3);
      add(enablePasswordLabel, gridBagConstraints8);

      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.gridx = 1;
      gridBagConstraints9.gridy = 4;
      gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints9.weightx = 1.0;
      add(passwordField, gridBagConstraints9);

      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.gridx = 1;
      gridBagConstraints10.gridy = 5;
      gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints10.weightx = 1.0;
      add(enablePasswordField, gridBagConstraints10);

      sinkLabel.setText("Sink");
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.gridx = 0;
      gridBagConstraints11.gridy = 7;
      gridBagConstraints11.anchor = GridBagConstraints.EAST;
      gridBagConstraints11.insets = new java.awt.Insets(0, 0, 0, 3);
      add(sinkLabel, gridBagConstraints11);

      sinkField.setText("demo-pc.example");
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.gridx = 1;
      gridBagConstraints12.gridy = 7;
      gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints12.weightx = 1.0;
      add(sinkField, gridBagConstraints12);

      sinkClassLabel.setText("Sink Class");
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      gridBagConstraints13.gridx = 0;
      gridBagConstraints13.gridy = 8;
      gridBagConstraints13.anchor = GridBagConstraints.EAST;
      gridBagConstraints13.insets = new java.awt.Insets(0, 0, 0, 3);
      add(sinkClassLabel, gridBagConstraints13);

      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      gridBagConstraints14.gridx = 1;
      gridBagConstraints14.gridy = 8;
      gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints14.weightx = 1.0;
      add(sinkClassComboBox, gridBagConstraints14);

      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      gridBagConstraints15.gridx = 0;
      gridBagConstraints15.gridy = 9;
      gridBagConstraints15.gridwidth = 2;
      // The separator is the only component with vertical weight, so extra panel height goes to
      // row 9 rather than stretching the form rows.
      gridBagConstraints15.weighty = 1.0;
      add(jSeparator1, gridBagConstraints15);

      templateScrollPane.setMinimumSize(new java.awt.Dimension(100, 200));
      templateScrollPane.setPreferredSize(new java.awt.Dimension(100, 200));
      templateScrollPane.setViewportView(templateList);

      // The template list spans two columns and ten rows and fills both ways; with no gridx or
      // gridy, GridBagLayout places it relative to the component added just before it.
      GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
      gridBagConstraints19.gridwidth = 2;
      gridBagConstraints19.gridheight = 10;
      gridBagConstraints19.fill = GridBagConstraints.BOTH;
      gridBagConstraints19.weightx = 1.0;
      gridBagConstraints19.insets = new java.awt.Insets(0, 3, 0, 3);
      add(templateScrollPane, gridBagConstraints19);

      addTemplateButton.setText("Add Template");
      addTemplateButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
          addTemplateActionPerformed(evt);
        }
      });

      // Template buttons form a grid: Add at column 2 and Browse at column 3 in row 10, Edit and
      // Delete in row 11, and Clear across both columns in row 12.
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      gridBagConstraints20.gridx = 2;
      gridBagConstraints20.gridy = 10;
      gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints20.weightx = 0.5;
      gridBagConstraints20.insets = new java.awt.Insets(0, 3, 0, 3);
      add(addTemplateButton, gridBagConstraints20);

      deleteTemplateButton.setText("Delete Selection");
      deleteTemplateButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
          deleteTemplateActionPerformed(evt);
        }
      });

      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      gridBagConstraints21.gridx = 3;
      gridBagConstraints21.gridy = 11;
      gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints21.weightx = 0.5;
      gridBagConstraints21.insets = new java.awt.Insets(0, 3, 0, 3);
      add(deleteTemplateButton, gridBagConstraints21);

      clearButton.setText("Clear Templates");
      clearButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
          clearActionPerformed(evt);
        }
      });

      GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
      gridBagConstraints22.gridx = 2;
      gridBagConstraints22.gridy = 12;
      gridBagConstraints22.gridwidth = 2;
      gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints22.insets = new java.awt.Insets(0, 3, 0, 3);
      add(clearButton, gridBagConstraints22);

      resetButton.setText("Reset");
      resetButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
          resetActionPerformed(evt);
        }
      });

      GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
      gridBagConstraints24.gridx = 0;
      gridBagConstraints24.gridy = 12;
      add(resetButton, gridBagConstraints24);

      sendButton.setText("Send");
      sendButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
          sendActionPerformed(evt);
        }
      });

      GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
      gridBagConstraints25.gridx = 1;
      gridBagConstraints25.gridy = 12;
      add(sendButton, gridBagConstraints25);

      templateLabel.setText("Template");
      GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
      gridBagConstraints26.gridx = 0;
      gridBagConstraints26.gridy = 10;
      gridBagConstraints26.anchor = GridBagConstraints.EAST;
      gridBagConstraints26.insets = new java.awt.Insets(0, 0, 0, 3);
      add(templateLabel, gridBagConstraints26);

      templateField.setText("someTemplate.xml");
      GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
      gridBagConstraints27.gridx = 1;
      gridBagConstraints27.gridy = 10;
      gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints27.weightx = 1.0;
      add(templateField, gridBagConstraints27);

      accessMethodLabel.setText("Access Method");
      GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
      gridBagConstraints28.gridx = 0;
      gridBagConstraints28.gridy = 2;
      gridBagConstraints28.anchor = GridBagConstraints.EAST;
      gridBagConstraints28.insets = new java.awt.Insets(0, 0, 0, 3);
      add(accessMethodLabel, gridBagConstraints28);

      GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
      gridBagConstraints29.gridx = 1;
      gridBagConstraints29.gridy = 2;
      gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
      add(accessMethodComboBox, gridBagConstraints29);

      periodLabel.setText("Period (sec)");
      GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
      gridBagConstraints30.gridx = 0;
      gridBagConstraints30.gridy = 6;
      gridBagConstraints30.anchor = GridBagConstraints.EAST;
      gridBagConstraints30.insets = new java.awt.Insets(0, 0, 0, 3);
      add(periodLabel, gridBagConstraints30);

      periodField.setText("60");
      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      gridBagConstraints31.gridx = 1;
      gridBagConstraints31.gridy = 6;
      gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
      add(periodField, gridBagConstraints31);

      browseButton.setText("Template Browser");
      browseButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
          browseActionPerformed(evt);
        }
      });

      GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
      gridBagConstraints34.gridx = 3;
      gridBagConstraints34.gridy = 10;
      gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints34.weightx = 0.5;
      gridBagConstraints34.insets = new java.awt.Insets(0, 3, 0, 3);
      add(browseButton, gridBagConstraints34);

      editButton.setText("Edit Selection");
      editButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(java.awt.event.ActionEvent evt) {
          editActionPerformed(evt);
        }
      });

      GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
      gridBagConstraints37.gridx = 2;
      gridBagConstraints37.gridy = 11;
      gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints37.insets = new java.awt.Insets(0, 3, 0, 3);
      gridBagConstraints37.weightx = 0.5;
      add(editButton, gridBagConstraints37);

    }//GEN-END:initComponents

    /**
     * Each handler below only forwards to the matching action method, so those methods can also
     * run without an event, as resetAction does from the constructor.
     */
    private void editActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_editActionPerformed
      editAction();
    }//GEN-LAST:event_editActionPerformed

    private void browseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_browseActionPerformed
      browseTemplates();
    }//GEN-LAST:event_browseActionPerformed

    private void addTemplateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_addTemplateActionPerformed
      addTemplate();
    }//GEN-LAST:event_addTemplateActionPerformed

    private void deleteTemplateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteTemplateActionPerformed
      deleteTemplates();
    }//GEN-LAST:event_deleteTemplateActionPerformed

    private void clearActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearActionPerformed
      clearTemplates();
    }//GEN-LAST:event_clearActionPerformed

    private void resetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetActionPerformed
      resetAction();
    }//GEN-LAST:event_resetActionPerformed

    private void sendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sendActionPerformed
      sendAction();
    }//GEN-LAST:event_sendActionPerformed

    private void browseTemplates() {
    }

    /**
     * Adds the template field's text as typed, without trimming. Empty text, or text equal to an
     * existing entry by indexOf, shows an error dialog and leaves the list unchanged; adding a.xml
     * twice gives one entry and a Duplicate Template dialog.
     */
    private void addTemplate() {
      String text = templateField.getText();
      if (text == null || text.length() == 0) {
	JOptionPane.showMessageDialog(
	  null,
	  "Empty Template",
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
      if (listModel.indexOf(text) != -1) {
	JOptionPane.showMessageDialog(
	  null,
	  "Duplicate Template",
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
      listModel.addElement(text);
    }

    /**
     * Copies exactly one selected entry into the template field so it can be changed and added
     * again; the list entry itself stays until deleted. Zero or several selections show an error
     * and leave the field as it is.
     */
    private void editAction() {
      int[] selected = templateList.getSelectedIndices();
      if (selected == null || selected.length == 0) {
        JOptionPane.showMessageDialog(
          null,
	  "No Templates selected",
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
      if (selected.length != 1) {
	JOptionPane.showMessageDialog(
	  null,
	  "More than one template selected",
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
      templateField.setText((String) listModel.elementAt(selected[0]));
    }

    private void deleteTemplates() {
      int[] selected = templateList.getSelectedIndices();
      if (selected == null || selected.length == 0) {
        JOptionPane.showMessageDialog(
          null,
	  "No Templates selected",
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
      // Removes from the highest index down because getSelectedIndices returns ascending indices:
      // with selection [1, 3], deleting index 1 first would shift the old entry 3 to index 2, and
      // removing index 3 would hit the wrong entry or run past the end.
      for (int i = selected.length-1; i >= 0; i--) {
        listModel.removeElementAt(selected[i]);
      }
    }

    private void clearTemplates() {
        listModel.clear();
    }

    /**
     * Restores the defaults: empties the template list, selects the first sink class and access
     * method, clears the user name, both passwords and the template field, puts fixed default
     * texts back into server, target and sink, and sets the period to 60 seconds.
     */
    private void resetAction() {
      clearTemplates();
      sinkClassComboBox.setSelectedIndex(0);
      accessMethodComboBox.setSelectedIndex(0);
      serverField.setText("demo-pc.example");
      targetField.setText("router1.example");
      usernameField.setText("");
      sinkField.setText("demo-pc.example");
      templateField.setText("");
      passwordField.setText("");
      enablePasswordField.setText("");
      periodField.setText("60");
    }

    /**
     * Validates the server and the template list, opens a channel, converts the period, builds and
     * marshals the CliRequest and sends it as the xml field of a Message. The reply is awaited on
     * a new thread, so this method returns right after sending; each failure before that shows a
     * dialog and returns without sending.
     */
    private void sendAction() {
      String server = serverField.getText();
      if (server == null || server.length() == 0) {
        JOptionPane.showMessageDialog(
          null,
	  "No server given!",
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
      if (listModel.size() == 0) {
        JOptionPane.showMessageDialog(
          null,
	  "No templates given!",
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }

      // The channel configuration names the connection after the server and points it at the
      // external config control port, with every value held as a String, including the port.
      TreeMap config = new TreeMap();
      config.put("name", "To:"+server);
      config.put("host", server);
      config.put("port", Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));

      Channelizer channelizer = ccm.getChannelizer(config);
      String serviceName = "imp.cfg.external.ServerInstance";
      // The tag is external:<local host>:cli, built from imp.Global.host, which DemoTest sets at
      // start-up.
      String tag = "external:"+imp.Global.host+":cli";
      imp.ipc.Channel channel = new imp.ipc.Channel(
	config, serviceName, tag, channelizer
      );

      // Period and start time are both in microseconds; with a 60-second period and a clock at
      // 1000123 ms, the start time is 1000123000 divided by 60000000, giving 16 whole periods,
      // times the period: 960000000.
      long period;
      try {
	// Converts seconds to whole microseconds, rounding by adding 0.5 before the cast: 60 gives
	// 60000000 and 1.5 gives 1500000, while 0.0000004 gives 0.4 + 0.5, cast to 0, which is
	// rejected like text that does not parse.
	period = (long) (1e6*Double.parseDouble(periodField.getText()) + 0.5);
	if (period == 0) {
	  throw new NumberFormatException();
	}
      } catch (NumberFormatException e) {
        JOptionPane.showMessageDialog(
          null,
	  "Invalid period: "+periodField.getText(),
	  "Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
      // start time in microseconds, rounded down to a multiple of the period
      long startTime = period*((System.currentTimeMillis()*1000)/period);

      try {
	CliRequest reqObj = factory.createCliRequest();
	// The end time is sent as 0, and the start time and period as decimal strings of the
	// microsecond values computed above.
	reqObj.setEndTime("0");
	reqObj.setStartTime(Long.toString(startTime));
        reqObj.setPeriod(Long.toString(period));
	reqObj.setTarget(targetField.getText());
	reqObj.setAccessMethod((String) accessMethodComboBox.getSelectedItem());
	// User name and passwords are set only when non-empty, so blank fields are never sent as empty
	// strings.
	String username = usernameField.getText();
	if (username != null && username.length() > 0) {
	  reqObj.setUsername(username);
	}
	String password = new String(passwordField.getPassword());
	if (password != null && password.length() > 0) {
	  reqObj.setPassword(password);
	}
	String enablePassword = new String(enablePasswordField.getPassword());
	if (enablePassword != null && enablePassword.length() > 0) {
	  reqObj.setEnablePassword(enablePassword);
	}

	// One RequestClient says where results go: its foreign tag is CLI:<target>:<current millis>,
	// and its client string is <sink host>:<SINK_PORT>:<sink class>.
	RequestClient clientObj = factory.createRequestClient();
	clientObj.setForeignTag(
	  "CLI:"+targetField.getText()+":"+System.currentTimeMillis()
	);
	clientObj.setClient(
	  sinkField.getText()+":"+Ports.SINK_PORT+":"
	  +sinkClassComboBox.getSelectedItem()
	);
	reqObj.getRequestClient().add(clientObj);

	// Templates are added in list order, one CliTemplate per entry, named by the entry text.
	Enumeration en = listModel.elements();
	while (en.hasMoreElements()) {
	  CliTemplate template = factory.createCliTemplate();
	  template.setName((String) en.nextElement());
	  reqObj.getCliTemplate().add(template);
	}

	StringWriter writer = new StringWriter();
	// The XML to send is marshalled while the passwords are still set; the nulling below affects
	// only the logged copy, so moving it above this call would send the request without passwords.
	marshaller.marshal(reqObj, writer);

	// the status output gets a copy without the passwords
	reqObj.setPassword(null);
	reqObj.setEnablePassword(null);
	StringWriter logWriter = new StringWriter();
	marshaller.marshal(reqObj, logWriter);
	status("SENDING:");
	status(logWriter.toString());

	Message msg = new Message("xml", writer.toString());
	channel.send(msg);
	status("Waiting for return message");
	// The thread blocks in recv until a reply arrives; a reply without an xml field gets an error
	// dialog, otherwise its XML is written to status.
	new Thread() {
	  public void run() {
	    // Waits outside the Swing event thread, so the panel repaints while recv blocks.
	    Message msg = channel.recv();
	    status("Got a message");

	    String xml = msg.get("xml");
	    if (xml == null) {
	      JOptionPane.showMessageDialog(
	        null,
	        "No xml in return message",
	        "Error",
	        JOptionPane.ERROR_MESSAGE
	      );
	      return;
	    }
	    status("Returned:");
	    status(xml);
	  }
	}.start();

      } catch (JAXBException e) {
	// A JAXBException from marshalling shows its message and abandons the send.
	JOptionPane.showMessageDialog(
	  null,
	  "JAXB Error "+e.getMessage(),
	  "JAXB Error",
	  JOptionPane.ERROR_MESSAGE
	);
	return;
      }
    }

    /**
     * Routes text to the CLI status panel when the constructor registered one, else to standard
     * error; sendAction calls it both from the Swing thread and from its reply thread.
     */
    protected void status(String s) {
      if (statusPanel == null) {
	System.err.println(s);
      } else {
	statusPanel.status(s);
      }
    }

    //GEN-BEGIN:variables
    private javax.swing.JTextField templateField;
    private javax.swing.JButton sendButton;
    private javax.swing.JLabel periodLabel;
    private javax.swing.JButton addTemplateButton;
    private javax.swing.JTextField sinkField;
    private javax.swing.JButton editButton;
    private javax.swing.JScrollPane templateScrollPane;
    private javax.swing.JButton deleteTemplateButton;
    private javax.swing.JLabel serverLabel;
    /**
     * Parsed as seconds by sendAction; text that does not parse, or rounds to zero microseconds,
     * blocks sending.
     */
    private javax.swing.JTextField periodField;
    private javax.swing.JLabel sinkLabel;
    private javax.swing.JComboBox sinkClassComboBox;
    private javax.swing.JList templateList;
    /**
     * Read with getPassword and turned into a String only inside sendAction; resetAction clears
     * it.
     */
    private javax.swing.JPasswordField passwordField;
    private javax.swing.JTextField usernameField;
    private javax.swing.JTextField targetField;
    private javax.swing.JTextField serverField;
    private javax.swing.JButton browseButton;
    private javax.swing.JComboBox accessMethodComboBox;
    private javax.swing.JButton clearButton;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JLabel sinkClassLabel;
    private javax.swing.JLabel targetLabel;
    private javax.swing.JLabel templateLabel;
    private javax.swing.JButton resetButton;
    private javax.swing.JPasswordField enablePasswordField;
    private javax.swing.JLabel accessMethodLabel;
    private javax.swing.JLabel usernameLabel;
    private javax.swing.JLabel enablePasswordLabel;
    private javax.swing.JLabel passwordLabel;
    //GEN-END:variables

}
