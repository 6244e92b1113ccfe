/*
 * Builds a Swing form that collects a monitoring request (server, target node, passwords, log
 * period, sink host and a list of interface entries) and sends it as formatted XML over an IPC
 * channel. The constructor lays out the widgets, binds the list and combo models, resets the
 * fields to their defaults and prepares JAXB marshalling. Each button handler hands off to a plain
 * application method. listModel is the shared state: add, edit, delete, clear and reset change it,
 * and sendAction reads it, turning each entry into interface and class elements through
 * addInterface and addClass before marshalling. Status text goes to a StatusPanel when one was
 * registered, else to standard error.
 */
package imp.pecan.test;

import imp.Ports;
import imp.Util;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Message;
import imp.xml.pecan.IntfMonReq;
import imp.xml.pecan.IntfMonReqIntf;
import imp.xml.pecan.MonReq;
import imp.xml.pecan.MonReqClass;
import imp.xml.pecan.ObjectFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

/**
 * This class provides a front-end for the client-end of
 * the Pecan Network Monitor.
 */
public class InterfaceConfigPanel extends javax.swing.JPanel {

    /** The Client Channelizer Manager. */
    private ClientChannelizerManager ccm;

    /** The List Model for the list of interfaces. */
    private DefaultListModel listModel;

    /** The JAXB Marshaller. */
    private Marshaller marshaller;

    /** The JAXB Unmarshaller. */
    private Unmarshaller unmarshaller;

    /** The Status Panel. */
    private StatusPanel statusPanel = null;

    /** The Interface Configuration JAXB Content Factory. */
    private ObjectFactory factory = new ObjectFactory();

    /** The names of the available Sink classes. */
    private static final String[] sinkNames = {
        "imp.sink.FileSink" };

    /**
     * Creates new form InterfaceConfigPanel
     */
    public InterfaceConfigPanel(ClientChannelizerManager ccm)
            throws JAXBException {
        // The order here matters. initComponents must create interfaceList and sinkClassComboBox
        // before their models are attached. resetAction must come after both, because it clears
        // listModel and selects index 0 of the combo, and JComboBox.setSelectedIndex throws
        // IllegalArgumentException while the combo is still empty.
        this.ccm = ccm;
        initComponents();

        listModel = new DefaultListModel();
        interfaceList.setModel(listModel);

        sinkClassComboBox.setModel(new DefaultComboBoxModel(sinkNames));

        resetAction();

        // The context covers the imp.xml.pecan classes, which are the same types that factory
        // creates, so the marshaller can write any MonReq built in sendAction.
        JAXBContext jaxb_context =
                JAXBContext.newInstance("imp.xml.pecan");
        unmarshaller = jaxb_context.createUnmarshaller();
        marshaller = jaxb_context.createMarshaller();
        // Formatted output keeps the XML echoed to the status area readable; the text actually
        // sent is formatted the same way, since both come from this one marshaller.
        marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);

        // A StatusPanel is created and registered only when imp.ipc.Global.pm is set; otherwise
        // statusPanel stays null and status() falls back to standard error.
        if (imp.ipc.Global.pm != null) {
            statusPanel = new StatusPanel("Interface");
            imp.ipc.Global.pm.register(statusPanel, "Interface",
                    imp.Global.host, null, null, null);
        }
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        serverLabel = new javax.swing.JLabel();
        serverField = new javax.swing.JTextField();
        targetField = new javax.swing.JTextField();
        targetLabel = new javax.swing.JLabel();
        passwordField = new javax.swing.JPasswordField();
        passwordlabel = new javax.swing.JLabel();
        enablePasswordField = new javax.swing.JPasswordField();
        enablePasswordLabel = new javax.swing.JLabel();
        periodLabel = new javax.swing.JLabel();
        periodField = new javax.swing.JTextField();
        sinkLabel = new javax.swing.JLabel();
        sinkField = new javax.swing.JTextField();
        sinkClassLabel = new javax.swing.JLabel();
        sinkClassComboBox = new javax.swing.JComboBox<String>();
        jSeparator1 = new javax.swing.JSeparator();
        interfaceLabel = new javax.swing.JLabel();
        interfaceField = new javax.swing.JTextField();
        interfaceScrollPane = new javax.swing.JScrollPane();
        interfaceList = new javax.swing.JList<String>();
        addButton = new javax.swing.JButton();
        editButton = new javax.swing.JButton();
        deleteButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();
        resetButton = new javax.swing.JButton();
        sendButton = new javax.swing.JButton();

        // The grid puts labels in column 0, anchored east with a small right inset, and entry
        // fields in column 1, stretching horizontally with weightx 1. The interface list fills
        // columns 2 and 3 beside rows 0 to 8, and the buttons sit in rows 9 to 11.
        setLayout(new GridBagLayout());

        serverLabel.setText("Server");
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 0;
        gridBagConstraints10.gridy = 0;
        gridBagConstraints10.anchor = GridBagConstraints.EAST;
        gridBagConstraints10.insets = new Insets(0, 0, 0, 3);
        add(serverLabel, gridBagConstraints10);

        // These starting texts match the defaults in resetAction, which the constructor calls
        // anyway; a changed default has to be changed in both places.
        serverField.setText("monitor.example");
        GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
        gridBagConstraints20.gridx = 1;
        gridBagConstraints20.gridy = 0;
        gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints20.weightx = 1.0D;
        add(serverField, gridBagConstraints20);

        targetField.setText("router.example");
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 1;
        gridBagConstraints22.gridy = 1;
        gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints22.weightx = 1.0D;
        add(targetField, gridBagConstraints22);

        targetLabel.setText("Target");
        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 0;
        gridBagConstraints19.gridy = 1;
        gridBagConstraints19.anchor = GridBagConstraints.EAST;
        gridBagConstraints19.insets = new Insets(0, 0, 0, 3);
        add(targetLabel, gridBagConstraints19);

        GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
        gridBagConstraints18.gridx = 1;
        gridBagConstraints18.gridy = 2;
        gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.weightx = 1.0D;
        add(passwordField, gridBagConstraints18);

        passwordlabel.setText("Password");
        GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
        gridBagConstraints23.gridx = 0;
        gridBagConstraints23.gridy = 2;
        gridBagConstraints23.anchor = GridBagConstraints.EAST;
        gridBagConstraints23.insets = new Insets(0, 0, 0, 3);
        add(passwordlabel, gridBagConstraints23);

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.weightx = 1.0D;
        add(enablePasswordField, gridBagConstraints8);

        enablePasswordLabel.setText("Enable Password");
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 0;
        gridBagConstraints11.gridy = 3;
        gridBagConstraints11.anchor = GridBagConstraints.EAST;
        gridBagConstraints11.insets = new Insets(0, 0, 0, 3);
        add(enablePasswordLabel, gridBagConstraints11);

        periodLabel.setText("Period (sec)");
        GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
        gridBagConstraints26.gridx = 0;
        gridBagConstraints26.gridy = 4;
        gridBagConstraints26.anchor = GridBagConstraints.EAST;
        gridBagConstraints26.insets = new Insets(0, 0, 0, 2);
        add(periodLabel, gridBagConstraints26);

        periodField.setText("60");
        GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
        gridBagConstraints27.gridx = 1;
        gridBagConstraints27.gridy = 4;
        gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints27.weightx = 1.0D;
        add(periodField, gridBagConstraints27);

        sinkLabel.setText("Sink");
        GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
        gridBagConstraints28.gridx = 0;
        gridBagConstraints28.gridy = 5;
        gridBagConstraints28.anchor = GridBagConstraints.EAST;
        gridBagConstraints28.insets = new Insets(0, 0, 0, 2);
        add(sinkLabel, gridBagConstraints28);

        sinkField.setText("monitor.example");
        GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
        gridBagConstraints29.gridx = 1;
        gridBagConstraints29.gridy = 5;
        gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints29.weightx = 1.0D;
        add(sinkField, gridBagConstraints29);

        sinkClassLabel.setText("Sink Class");
        GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
        gridBagConstraints30.gridx = 0;
        gridBagConstraints30.gridy = 6;
        gridBagConstraints30.anchor = GridBagConstraints.EAST;
        gridBagConstraints30.insets = new Insets(0, 0, 0, 3);
        add(sinkClassLabel, gridBagConstraints30);

        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.gridx = 1;
        gridBagConstraints31.gridy = 6;
        gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.weightx = 1.0D;
        add(sinkClassComboBox, gridBagConstraints31);

        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.gridy = 7;
        gridBagConstraints21.gridwidth = 2;
        // The separator carries all the spare vertical weight, so extra window height becomes a
        // gap between the sink rows and the Interface row instead of stretching the fields.
        gridBagConstraints21.weighty = 1.0D;
        add(jSeparator1, gridBagConstraints21);

        interfaceLabel.setText("Interface");
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 8;
        gridBagConstraints9.anchor = GridBagConstraints.EAST;
        gridBagConstraints9.insets = new Insets(0, 0, 0, 3);
        add(interfaceLabel, gridBagConstraints9);

        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 8;
        gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.weightx = 1.0D;
        add(interfaceField, gridBagConstraints6);

        // Giving the same minimum and preferred size keeps the list area at 100 by 200 pixels even
        // when it is empty, since GridBagLayout drops to minimum sizes when space is short.
        interfaceScrollPane.setMinimumSize(new Dimension(100, 200));
        interfaceScrollPane.setPreferredSize(new Dimension(100, 200));
        interfaceScrollPane.setViewportView(interfaceList);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 2;
        gridBagConstraints7.gridy = 0;
        gridBagConstraints7.gridwidth = 2;
        // A height of nine rows keeps the list beside the whole form, from the Server row down to
        // the Interface row, with the list buttons starting at row 9 below it.
        gridBagConstraints7.gridheight = 9;
        gridBagConstraints7.fill = GridBagConstraints.BOTH;
        gridBagConstraints7.weightx = 1.0D;
        add(interfaceScrollPane, gridBagConstraints7);

        addButton.setText("Add Interface");
        // Every button's anonymous listener forwards to a private handler, which then calls the
        // matching application method; the ActionEvent itself is never read.
        addButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                addActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
        gridBagConstraints24.gridx = 2;
        gridBagConstraints24.gridy = 9;
        gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints24.weightx = 0.5D;
        gridBagConstraints24.insets = new Insets(0, 0, 0, 2);
        // Add stands alone in row 9 of column 2, while Edit and Delete share row 10 at half weight
        // each, so the two split the width of the list.
        add(addButton, gridBagConstraints24);

        editButton.setText("Edit Selection");
        editButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                editActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
        gridBagConstraints25.gridx = 2;
        gridBagConstraints25.gridy = 10;
        gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints25.weightx = 0.5D;
        gridBagConstraints25.insets = new Insets(0, 0, 0, 2);
        add(editButton, gridBagConstraints25);

        deleteButton.setText("Delete Selection");
        deleteButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                deleteActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
        gridBagConstraints17.gridx = 3;
        gridBagConstraints17.gridy = 10;
        gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints17.weightx = 0.5D;
        gridBagConstraints17.insets = new Insets(0, 2, 0, 0);
        add(deleteButton, gridBagConstraints17);

        clearButton.setText("Clear Interfaces");
        clearButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        gridBagConstraints16.gridx = 2;
        gridBagConstraints16.gridy = 11;
        gridBagConstraints16.gridwidth = 2;
        gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints16.weightx = 1.0D;
        add(clearButton, gridBagConstraints16);

        resetButton.setText("Reset");
        resetButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                resetActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        // Reset and Send sit in row 11 under the label and field columns, on the same row as Clear
        // Interfaces.
        gridBagConstraints14.gridx = 0;
        gridBagConstraints14.gridy = 11;
        add(resetButton, gridBagConstraints14);

        sendButton.setText("Send");
        sendButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sendActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 11;
        add(sendButton, gridBagConstraints3);

    }

    /**
     * This method is called when the send configuration
     * button is pressed.
     */
    private void sendActionPerformed(ActionEvent evt) {
        sendAction();
    }

    /**
     * This method is called when the reset button is
     * pressed.
     */
    private void resetActionPerformed(ActionEvent evt) {
        resetAction();
    }

    /**
     * This method is called when the clear interfaces
     * button is pressed.
     */
    private void clearActionPerformed(ActionEvent evt) {
        clearInterfaces();
    }

    /**
     * This method is called when the delete interface
     * button is pressed.
     */
    private void deleteActionPerformed(ActionEvent evt) {
        deleteInterfaces();
    }

    /**
     * This method is called when the edit selection
     * button is pressed.
     */
    private void editActionPerformed(ActionEvent evt) {
        editAction();
    }

    /**
     * This method is called when the add interface
     * button is pressed.
     */
    private void addActionPerformed(ActionEvent evt) {
        addInterface();
    }

    ////////////////////////////////////////////////////////////
    //  Application Methods Start Here
    ////////////////////////////////////////////////////////////

    /**
     * Add Interface Name in the Interface
     * Field to the List of Interfaces.
     */
    private void addInterface() {
        // Empty text and exact duplicates (indexOf compares with equals) are refused, so every
        // list entry is unique. The text is stored exactly as typed, including any colon suffix of
        // classes, and is parsed only when the request is sent.
        String interface_name = interfaceField.getText();
        if (interface_name == null || interface_name.length() == 0) {
            JOptionPane.showMessageDialog(null, "Empty Interface",
                    "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (listModel.indexOf(interface_name) != -1) {
            JOptionPane.showMessageDialog(null, "Duplicate Interface",
                    "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        listModel.addElement(interface_name);
    }

    /**
     * Edit the selected interface in the List of Interfaces.
     */
    private void editAction() {
        // Exactly one entry must be selected, and it is only copied back into the Interface field.
        // The list itself is unchanged, so replacing an entry means adding the new text and
        // deleting the old one.
        int[] selected = interfaceList.getSelectedIndices();
        if (selected == null || selected.length == 0) {
            JOptionPane.showMessageDialog(null, "No Interface selected",
                    "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (selected.length != 1) {
            JOptionPane.showMessageDialog(null,
                    "More than one interface selected", "Error",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        interfaceField.setText((String)listModel.elementAt(selected[0]));
    }

    /**
     * Delete the List of Selected Interfaces.
     */
    private void deleteInterfaces() {
        int[] selected = interfaceList.getSelectedIndices();
        if (selected == null || selected.length == 0) {
            JOptionPane.showMessageDialog(null, "No interfaces selected",
                    "Error", JOptionPane.ERROR_MESSAGE);
            return;
        }

        // getSelectedIndices returns indices in ascending order, so removal starts from the last
        // one. For a selection of {1, 3}, going forward would delete index 1 and then remove what
        // used to be index 4.
        for (int i = selected.length - 1; i >= 0; i--) {
            listModel.removeElementAt(selected[i]);
        }
    }

    /**
     * Clear all interfaces from the List.
     */
    private void clearInterfaces() {
        listModel.clear();
    }

    /**
     * Reset all fields to their default values.
     */
    private void resetAction() {
        // Empties the interface list and restores every text field to its starting value. Both
        // passwords are blanked, the Interface field gets a sample entry, and the combo goes back
        // to its first sink class.
        clearInterfaces();
        sinkClassComboBox.setSelectedIndex(0);
        serverField.setText("monitor.example");
        targetField.setText("router.example");
        passwordField.setText("");
        enablePasswordField.setText("");
        sinkField.setText("monitor.example");
        periodField.setText("60");
        interfaceField.setText("Ethernet0/0");
    }

    /**
     * Send Monitoring Request Back to server
     */
    private void sendAction() {
        // First the server field and the list must be non-empty. The method then builds a channel
        // and one MonReq holding a single IntfMonReq for the target node. It marshals that request
        // and sends it. A bad period or any JAXBException, including one for a malformed interface
        // entry, ends the method before channel.send is reached.
        String server = serverField.getText();

        if (server == null || server.length () == 0) {
            JOptionPane.showMessageDialog(null,
                    "No server given!", "Error",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (listModel.size() == 0) {
            JOptionPane.showMessageDialog(null,
                    "No interfaces given!", "Error",
                    JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Open Channel to Server
        TreeMap<String, String> params = new TreeMap<String, String>();
        // The same params map is used both to look up the channelizer and to build the channel.
        // The server port is the fixed SERVER_PORT (5812), separate from the sink port set below.
        params.put ("name", "To:" + server + ":IntfCfg");
        params.put ("host", server);
        params.put ("port", Integer.toString (imp.pecan.Constants.SERVER_PORT));

        Channelizer channelizer = ccm.getChannelizer(params);

        String classname = "imp.pecan.ServerInstance";
        // The Channel gets the server-side class name and a name built from the local host, while
        // the params map carries the server address.
        String name = "pecan:" + imp.Global.host + ":IntfCfg";
        Channel channel = new Channel(params, classname, name, channelizer);

        // Now send config
        try {
            MonReq mon_req = factory.createMonReq();
            IntfMonReq intf_mon_req = factory.createIntfMonReq();

            // All listed interfaces belong to this one node, so a request covers a single target
            // device.
            intf_mon_req.setNode(targetField.getText());

            mon_req.getIntfMonReq().add(intf_mon_req);

            // Results are addressed to the sink host on the fixed Ports.SINK_PORT, apart from the
            // server port used for the channel.
            mon_req.setDestAddress(sinkField.getText());
            mon_req.setDestPort(Integer.toString(Ports.SINK_PORT));

            long period = 0;
            try {
                // The period is read as a decimal and rounded to whole seconds by adding 0.5 and
                // truncating. For example, 59.6 becomes 60 and 59.4 becomes 59. Text that will not
                // parse shows a dialog and returns before anything is sent.
                double dp = Double.parseDouble(periodField.getText());
                period = (long) (dp + 0.5);
            }
            catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null,
                        "Invalid period: " + periodField.getText(), "Error",
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
            mon_req.setLogInterval(Long.toString(period));

            // Empty password fields are left unset (null) on the request rather than being set to
            // empty strings.
            String password = new String(passwordField.getPassword());
            if (password != null && password.length() > 0) {
                intf_mon_req.setPassword(password);
            }

            String enable_password =
                    new String(enablePasswordField.getPassword());
            if (enable_password != null && enable_password.length() > 0) {
                intf_mon_req.setEnablePassword(enable_password);
            }

            // Each list entry becomes one interface element under the same IntfMonReq, in the
            // order shown in the list.
            Enumeration e = listModel.elements();
            while (e.hasMoreElements()) {
                addInterface(intf_mon_req, (String)e.nextElement());
            }

            // The text to send is captured before the passwords are nulled. The second marshal of
            // the same object is only for the status log, so the sent XML keeps the passwords and
            // the logged copy leaves them out.
            StringWriter writer = new StringWriter();
            marshaller.marshal(mon_req, writer);
            String xml = writer.toString();

            // Show the request without the passwords
            intf_mon_req.setPassword(null);
            intf_mon_req.setEnablePassword(null);
            StringWriter log_writer = new StringWriter();
            marshaller.marshal(mon_req, log_writer);

            status("SENDING:");
            status(log_writer.toString());

            // The message is typed "xml" and carries the first marshalled string, the one that
            // still includes the passwords.
            channel.send(new Message("xml", xml));
        }
        catch (JAXBException ex) {
            JOptionPane.showMessageDialog(null,
                    "JAXB Error " + ex.getMessage(), "JAXB Error",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Converts Given Interface Description to an Interface Content
     * and Add to the Monitoring Request content.
     *
     * <intf_name>:<vector_traffic_class>,<vector_traffic_class>
     *
     */
    private void addInterface(IntfMonReq intf_mon_req, String interface_name)
            throws JAXBException {
        // Parses one list entry in the form name or name:class,class, as described above. The
        // interface element is appended to the request before the entry is checked. An empty name,
        // or more than two colon-separated parts, throws JAXBException, which sendAction shows as
        // a JAXB error without sending.
        IntfMonReqIntf monm_req_intf = factory.createIntfMonReqIntf();
        intf_mon_req.getIntfMonReqIntf().add(monm_req_intf);
        String data[] = Util.separate(interface_name, ':');
        if (data == null || data.length == 0 || data[0].length() == 0) {
            throw new JAXBException("Bad interface name: " + interface_name);
        }
        monm_req_intf.setInterfaceId(data[0]);

        // An entry with no class part asks for the class "all". For example, Ethernet0/0 gives one
        // MonReqClass "all", while an entry that splits into Ethernet0/0 and a,b gives two
        // classes, a and b.
        if (data.length == 1) {
            // No Vector classes stated, so do all
            addClass(monm_req_intf, "all");
        }
        else if (data.length == 2) {
            // Vector Classes given
            String classes[] = Util.separate(data[1], ',');
            // An empty class list after the colon is refused in the same way as a bad name.
            if (classes == null || classes.length == 0) {
                throw new JAXBException("Bad interface name: " +
                        interface_name);
            }

            for (int i = 0; i < classes.length; i++) {
                addClass(monm_req_intf, classes[i]);
            }
        }
        else {
            throw new JAXBException("Bad interface name: " + interface_name);
        }
    }

    /**
     * Adds a MonReqClass to the Supplied IntfMonReqIntf
     *
     * @param monm_req_intf The IntfMonReqIntf for the particular interface.
     * @param class_name The Class to add to the IntfMonReqIntf.
     */
    private void addClass(IntfMonReqIntf monm_req_intf, String class_name)
            throws JAXBException {
        // Wraps one class name in a MonReqClass and appends it to the interface; duplicate or
        // empty names are not checked here.
        MonReqClass monm_req_class = factory.createMonReqClass();
        monm_req_class.setSrvClass(class_name);
        monm_req_intf.getMonReqClass().add(monm_req_class);
    }

    protected void status(String s) {
        // Sends text to the StatusPanel when the constructor registered one, else prints it to
        // standard error, so the sent request is always echoed somewhere.
        if (statusPanel == null) {
            System.err.println(s);
        }
        else {
            statusPanel.status(s);
        }
    }

    // Variables declaration - do not modify
    private javax.swing.JButton addButton;
    private javax.swing.JButton clearButton;
    private javax.swing.JButton deleteButton;
    private javax.swing.JButton editButton;
    private javax.swing.JPasswordField enablePasswordField;
    private javax.swing.JLabel enablePasswordLabel;
    private javax.swing.JTextField interfaceField;
    private javax.swing.JLabel interfaceLabel;
    /**
     * Displays the entries of listModel; its selected indices drive editAction and
     * deleteInterfaces.
     */
    private javax.swing.JList<String> interfaceList;
    private javax.swing.JScrollPane interfaceScrollPane;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JTextField periodField;
    private javax.swing.JLabel periodLabel;
    private javax.swing.JPasswordField passwordField;
    private javax.swing.JLabel passwordlabel;
    private javax.swing.JButton resetButton;
    private javax.swing.JButton sendButton;
    private javax.swing.JTextField serverField;
    private javax.swing.JLabel serverLabel;
    private javax.swing.JTextField sinkField;
    /**
     * Lists sinkNames through the model set in the constructor; resetAction selects its first
     * entry.
     */
    private javax.swing.JComboBox<String> sinkClassComboBox;
    private javax.swing.JLabel sinkClassLabel;
    private javax.swing.JLabel sinkLabel;
    private javax.swing.JTextField targetField;
    private javax.swing.JLabel targetLabel;
    // End of variables declaration
}
