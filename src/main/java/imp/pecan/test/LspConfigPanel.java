/*
 * A Swing form that gathers a target router, its passwords, a sink host, a logging period and a
 * list of tunnel entries, then builds a MonReq XML document with JAXB and sends it over an IPC
 * Channel to a server. The constructor builds the widgets, binds the list and combo box models,
 * fills in defaults, and creates the JAXB marshaller. Each button listener forwards to a private
 * action that edits the tunnel list model or sends. sendAction reads every field and turns each
 * list entry into LSP and service-class elements through addTunnel and addClass. It echoes the
 * XML, with passwords masked, through status() before sending it.
 */
package imp.pecan.test;

import imp.Ports;
import imp.Util;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Global;
import imp.ipc.Message;
import imp.xml.pecan.LspMonReq;
import imp.xml.pecan.LspMonReqLsp;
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/** A test panel for sending LSP configuration requests to a router running
  * ServerInstance.
  */
public class LspConfigPanel extends JPanel {

    /**
     * Supplies the Channelizer for the server endpoint that sendAction builds on each send.
     */
    private ClientChannelizerManager ccm;
    /**
     * Holds the tunnel entry strings in display order, which is also the order they are written
     * into the request; addTunnel keeps exact duplicates out.
     */
    private DefaultListModel listModel;
    /**
     * Configured in the constructor for indented output; the same formatted text is both shown in
     * status and sent.
     */
    private Marshaller marshaller;
    private Unmarshaller unmarshaller;

    /**
     * Stays null unless a panel manager exists at construction, in which case status() writes to
     * stderr instead.
     */
    private StatusPanel statusPanel = null;

    /**
     * Creates every JAXB element object that sendAction, addTunnel and addClass put into the
     * request.
     */
    private ObjectFactory factory = new ObjectFactory();

    /**
     * Fills the sink class combo box; resetAction selects index 0, so this array must keep at
     * least one entry or setSelectedIndex throws IllegalArgumentException.
     */
    private static final String[] sinkNames = 
                      {"imp.sink.FileSink"};

    /** Creates new form LspConfigPanel. */
    public LspConfigPanel(ClientChannelizerManager ccm) throws JAXBException {
        this.ccm = ccm;
        // Must run first: it creates tunnelList and sinkClassComboBox, which the next lines bind
        // to models.
        initComponents ();

        listModel = new DefaultListModel();
        tunnelList.setModel(listModel);
        // The model has to be set before resetAction, whose setSelectedIndex(0) needs a non-empty
        // model.
        sinkClassComboBox.setModel(new DefaultComboBoxModel(sinkNames));

        // Replaces the default texts set in initComponents with the reset values, so the form
        // opens showing what Reset would show.
        resetAction();

        // One context over the imp.xml.pecan package serves both the marshaller and the
        // unmarshaller.
        JAXBContext jc = JAXBContext.newInstance("imp.xml.pecan");
        unmarshaller = jc.createUnmarshaller();
        marshaller = jc.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

        // Registers a status panel only when a panel manager is present; without one, status
        // output goes to stderr.
        if (Global.pm != null) {
            statusPanel = new StatusPanel("LSP");
            Global.pm.register(statusPanel, "LSP", imp.Global.host, null, null, null);
        }
    }

    /**
     * Lays the form out on a GridBagLayout. Column 0 holds labels and column 1 the fields for rows
     * 0 to 6: server, target, password, enable password, period, sink and sink class. A separator
     * follows at row 7, the tunnel field at row 8, and Reset and Send at row 11. Columns 2 and 3
     * hold the tunnel list over rows 0 to 8, with the list buttons in rows 9 to 11.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
// <editor-fold defaultstate="collapsed" desc="Generated Code">

        serverLabel = new JLabel();
        serverField = new JTextField();
        targetLabel = new JLabel();
        targetField = new JTextField();
        passwordLabel = new JLabel();
        passwordField = new JPasswordField();
        enablePasswordLabel = new JLabel();
        enablePasswordField = new JPasswordField();
        sinkLabel = new JLabel();
        sinkField = new JTextField();
        sinkClassLabel = new JLabel();
        sinkClassComboBox = new JComboBox();
        jSeparator1 = new JSeparator();
        tunnelLabel = new JLabel();
        tunnelField = new JTextField();
        resetButton = new JButton();
        sendButton = new JButton();
        tunnelScrollPane = new JScrollPane();
        tunnelList = new JList();
        addButton = new JButton();
        editButton = new JButton();
        deleteButton = new JButton();
        clearButton = new JButton();
        periodLabel = new JLabel();
        periodField = new JTextField();

        // The layout is set before any add call so that each component's constraints are applied.
        setLayout(new GridBagLayout());

        serverLabel.setText("Server");
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
        this.add(serverLabel, gridBagConstraints1);

        serverField.setText("server.example");
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.weightx = 1.0;
        this.add(serverField, gridBagConstraints4);

        targetLabel.setText("Target");
        GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
        gridBagConstraints61.gridx = 0;
        gridBagConstraints61.gridy = 1;
        gridBagConstraints61.anchor = GridBagConstraints.EAST;
        gridBagConstraints61.insets = new Insets(0, 0, 0, 2);
        this.add(targetLabel, gridBagConstraints61);

        targetField.setText("router1.example");
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.gridx = 1;
        gridBagConstraints5.gridy = 1;
        gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints5.weightx = 1.0;
        this.add(targetField, gridBagConstraints5);

        passwordLabel.setText("Password");
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.insets = new Insets(0, 0, 0, 2);
        this.add(passwordLabel, gridBagConstraints6);

        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        gridBagConstraints21.gridx = 1;
        gridBagConstraints21.gridy = 2;
        gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints21.weightx = 1.0;
        this.add(passwordField, gridBagConstraints21);

        enablePasswordLabel.setText("Enable Password");
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 3;
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        gridBagConstraints2.insets = new Insets(0, 0, 0, 3);
        this.add(enablePasswordLabel, gridBagConstraints2);

        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        gridBagConstraints3.gridx = 1;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints3.weightx = 1.0;
        this.add(enablePasswordField, gridBagConstraints3);

        sinkLabel.setText("Sink");
        GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
        gridBagConstraints22.gridx = 0;
        gridBagConstraints22.gridy = 5;
        gridBagConstraints22.anchor = GridBagConstraints.EAST;
        gridBagConstraints22.insets = new Insets(0, 0, 0, 3);
        this.add(sinkLabel, gridBagConstraints22);

        sinkField.setText("server.example");
        GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
        gridBagConstraints31.gridx = 1;
        gridBagConstraints31.gridy = 5;
        gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints31.weightx = 1.0;
        this.add(sinkField, gridBagConstraints31);

        sinkClassLabel.setText("Sink Class");
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.gridx = 0;
        gridBagConstraints9.gridy = 6;
        gridBagConstraints9.anchor = GridBagConstraints.EAST;
        gridBagConstraints9.insets = new Insets(0, 0, 0, 3);
        this.add(sinkClassLabel, gridBagConstraints9);

        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.gridy = 6;
        gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.weightx = 1.0;
        this.add(sinkClassComboBox, gridBagConstraints10);

        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 7;
        gridBagConstraints7.gridwidth = 2;
        gridBagConstraints7.weighty = 1.0;
        this.add(jSeparator1, gridBagConstraints7);

        tunnelLabel.setText("Tunnel");
        GridBagConstraints gridBagConstraints111 = new GridBagConstraints();
        gridBagConstraints111.gridx = 0;
        gridBagConstraints111.gridy = 8;
        gridBagConstraints111.anchor = GridBagConstraints.EAST;
        gridBagConstraints111.insets = new Insets(0, 0, 0, 3);
        this.add(tunnelLabel, gridBagConstraints111);

        tunnelField.setText("Tunnel0");
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.gridx = 1;
        gridBagConstraints11.gridy = 8;
        gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints11.weightx = 1.0;
        this.add(tunnelField, gridBagConstraints11);

        resetButton.setText("Reset");
        resetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                resetActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
        gridBagConstraints81.gridx = 0;
        gridBagConstraints81.gridy = 11;
        this.add(resetButton, gridBagConstraints81);

        sendButton.setText("Send");
        sendButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                sendActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 11;
        this.add(sendButton, gridBagConstraints8);

        // A fixed 100x200 minimum and preferred size keeps the list area from collapsing while the
        // list is empty.
        tunnelScrollPane.setMinimumSize(new Dimension(100, 200));
        tunnelScrollPane.setPreferredSize(new Dimension(100, 200));
        tunnelScrollPane.setViewportView(tunnelList);

        GridBagConstraints gridBagConstraints121 = new GridBagConstraints();
        gridBagConstraints121.gridx = 2;
        gridBagConstraints121.gridy = 0;
        gridBagConstraints121.gridwidth = 2;
        // Spanning nine rows (0 to 8) lines the list up beside the whole left-hand form, down to
        // the tunnel field.
        gridBagConstraints121.gridheight = 9;
        gridBagConstraints121.fill = GridBagConstraints.BOTH;
        gridBagConstraints121.weightx = 1.0;
        this.add(tunnelScrollPane, gridBagConstraints121);

        addButton.setText("Add Tunnel");
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                addActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
        gridBagConstraints19.gridx = 2;
        gridBagConstraints19.gridy = 9;
        gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints19.weightx = 0.5;
        gridBagConstraints19.insets = new Insets(0, 0, 0, 2);
        this.add(addButton, gridBagConstraints19);

        editButton.setText("Edit Selection");
        editButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                editActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        gridBagConstraints13.gridx = 2;
        gridBagConstraints13.gridy = 10;
        gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints13.weightx = 0.5;
        gridBagConstraints13.insets = new Insets(0, 0, 0, 2);
        this.add(editButton, gridBagConstraints13);

        deleteButton.setText("Delete Selection");
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                deleteActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        gridBagConstraints14.gridx = 3;
        gridBagConstraints14.gridy = 10;
        gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.weightx = 0.5;
        gridBagConstraints14.insets = new Insets(0, 2, 0, 0);
        this.add(deleteButton, gridBagConstraints14);

        clearButton.setText("Clear Tunnels");
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                clearActionPerformed(evt);
            }
        });

        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        gridBagConstraints15.gridx = 2;
        gridBagConstraints15.gridy = 11;
        gridBagConstraints15.gridwidth = 2;
        gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints15.weightx = 1.0;
        this.add(clearButton, gridBagConstraints15);

        periodLabel.setText("Period (sec)");
        GridBagConstraints gridBagConstraints221 = new GridBagConstraints();
        gridBagConstraints221.gridx = 0;
        // The period row is added last, but gridy 4 places it between the enable password row and
        // the sink row.
        gridBagConstraints221.gridy = 4;
        gridBagConstraints221.anchor = GridBagConstraints.EAST;
        gridBagConstraints221.insets = new Insets(0, 0, 0, 3);
        this.add(periodLabel, gridBagConstraints221);

        periodField.setText("60");
        GridBagConstraints gridBagConstraints311 = new GridBagConstraints();
        gridBagConstraints311.gridx = 1;
        gridBagConstraints311.gridy = 4;
        gridBagConstraints311.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints311.weightx = 1.0;
        this.add(periodField, gridBagConstraints311);

    }// </editor-fold>//GEN-END:initComponents

    /**
     * Each generated handler ignores the event and forwards to a private action, so the behaviour
     * can be changed without touching generated code.
     */
    private void deleteActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_deleteActionPerformed
        deleteTunnels();
    }//GEN-LAST:event_deleteActionPerformed

    private void clearActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearActionPerformed
        clearTunnels();
    }//GEN-LAST:event_clearActionPerformed

    private void editActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_editActionPerformed
        editAction();
    }//GEN-LAST:event_editActionPerformed

    private void addActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_addActionPerformed
        addTunnel();
    }//GEN-LAST:event_addActionPerformed

    private void sendActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_sendActionPerformed
        sendAction();
    }//GEN-LAST:event_sendActionPerformed

    private void resetActionPerformed (java.awt.event.ActionEvent evt) {//GEN-FIRST:event_resetActionPerformed
        resetAction();
    }//GEN-LAST:event_resetActionPerformed

///////////////////////////////
//    Private methods
///////////////////////////////

    private void addTunnel() {
        // Uses the text exactly as typed, with no trimming, so entries that differ only by spaces
        // count as different tunnels.
        String tunnel = tunnelField.getText();
        if (tunnel == null || tunnel.length() == 0) {
            JOptionPane.showMessageDialog(null,
                "Empty Tunnel",
                "Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        // indexOf compares with equals, so only an exact repeat of an existing entry is refused.
        if (listModel.indexOf(tunnel) != -1) {
            JOptionPane.showMessageDialog(null,
                "Duplicate Tunnel",
                "Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Appends at the end; deleting and re-adding an entry moves it to the end of the send
        // order.
        listModel.addElement(tunnel);
    } 

    /**
     * Copies the single selected entry back into the tunnel field so it can be changed. The
     * original stays in the list, so the user must delete it and add the edited text; re-adding
     * unchanged text hits the duplicate check.
     */
    private void editAction() {
        int[] indices = tunnelList.getSelectedIndices();
        if (indices == null || indices.length == 0) {
            JOptionPane.showMessageDialog(null,
                "No Tunnels selected",
                "Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (indices.length != 1) {
            JOptionPane.showMessageDialog(null,
                "More than one tunnel selected", 
                "Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        // The cast holds because addTunnel is the only path that puts elements into the model, and
        // it adds only Strings.
        tunnelField.setText((String) listModel.elementAt(indices[0]));   
    }

    private void deleteTunnels() {
        int[] indices = tunnelList.getSelectedIndices();
        if (indices == null || indices.length == 0) {
            JOptionPane.showMessageDialog(null,
                "No tunnels selected",
                "Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        // JList returns selected indices in ascending order, so removal runs from the highest
        // index down to keep the lower ones valid. With [1,3] selected, removing 3 and then 1 is
        // correct; removing 1 first would shift the old index 3 to 2 and delete the wrong entry.
        for (int i = indices.length-1; i >= 0; i--)
            listModel.removeElementAt(indices[i]);
    }

    private void clearTunnels() {
        listModel.clear();
    }

    /**
     * Empties the tunnel list and restores every field's default. The default tunnel text
     * Tunnel0:gold shows the id:classes form that addTunnel parses.
     */
    private void resetAction() {
        clearTunnels();
        sinkClassComboBox.setSelectedIndex(0);
        serverField.setText("workstation.example");
        targetField.setText("router2.example");
        passwordField.setText("");
        enablePasswordField.setText("");
        sinkField.setText("workstation.example");
        periodField.setText("60");
        tunnelField.setText("Tunnel0:gold");
    }

    /**
     * Checks the server and the tunnel list, then opens a channel, builds the request, echoes it
     * and sends it. The period is parsed only after the channel object exists, so a bad period
     * returns after getChannelizer has already been called. Any malformed tunnel entry aborts the
     * whole send, and nothing is transmitted.
     */
    private void sendAction() {
        // Get the server to which we are talking
        String server = serverField.getText();
        if (server == null || server.length() == 0) {
            JOptionPane.showMessageDialog(null,
                "No server given!",
                "Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        if (listModel.size() == 0) {
            JOptionPane.showMessageDialog(null,
                "No tunnels given!",
                "Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }

        // Get the channel to the server
        TreeMap endpoint = new TreeMap();
        // The endpoint map carries name, host and port keys; the name embeds the server so that
        // each server gets its own entry.
        endpoint.put("name", "To:" + server + ":LspCfg");
        endpoint.put("host", server);
        endpoint.put("port", Integer.toString(imp.pecan.Constants.SERVER_PORT));
        Channelizer channelizer = ccm.getChannelizer(endpoint);

        // The source names this host, and the destination key names the class that receives the
        // message on the server.
        String source = "pecan:" + imp.Global.host + ":LspCfg";
        String destKey = "imp.pecan.ServerInstance";
        Channel channel = new Channel(endpoint, destKey, source, channelizer);

        MonReq monReq;
        try {
            // A single LspMonReq is built for the target router as ingress node, and every tunnel
            // in the list is attached to it.
            monReq = factory.createMonReq();
            LspMonReq lspMonReq = factory.createLspMonReq();
            lspMonReq.setIngressNode(targetField.getText());
            monReq.getLspMonReq().add(lspMonReq);

            monReq.setDestAddress(sinkField.getText());
            // The sink receives a host from the form but always a fixed port from Ports.SINK_PORT.
            monReq.setDestPort(Integer.toString(Ports.SINK_PORT));

            long interval;
            try {
                // Adding 0.5 before the cast rounds non-negative values to the nearest second: 60
                // gives 60, 59.6 gives 60, and 2.4 gives 2. For negative input the cast truncates
                // toward zero, so -2.4 gives -1. Empty or non-numeric text throws and is reported
                // below.
                interval = (long) (
                    Double.parseDouble(periodField.getText()) + 0.5);
            } catch (NumberFormatException ex) {
                JOptionPane.showMessageDialog(null,
                    "Invalid period: " + periodField.getText(),
                    "Error",
                    JOptionPane.ERROR_MESSAGE);
                return;
            }

            monReq.setLogInterval(Long.toString(interval));

            // new String never returns null here, so in effect only the length is tested; an empty
            // password leaves the element out of the request.
            String password = new String(passwordField.getPassword());
            if (password != null && password.length() > 0) 
                lspMonReq.setIngressPassword(password);

            String enablePassword = new String(enablePasswordField.getPassword());
            if (enablePassword != null && enablePassword.length() > 0)
                lspMonReq.setIngressEnablePassword(enablePassword);

            // Each entry goes through addTunnel. A malformed entry throws JAXBException, which the
            // outer catch reports as a JAXB error, so nothing is sent.
            Enumeration tunnelEnum = listModel.elements();
            while (tunnelEnum.hasMoreElements())
                addTunnel(lspMonReq, (String) tunnelEnum.nextElement());
            
            StringWriter w = new StringWriter();
            // The document is marshalled once; the unmasked text is sent and a masked copy is only
            // shown.
            marshaller.marshal(monReq, w);

            // Keep the passwords out of the status output
            String shown = w.toString();
            // replace masks every literal occurrence of the password text in the XML, including
            // any other field whose value contains the same text.
            if (password.length() > 0)
                shown = shown.replace(password, "********");
            if (enablePassword.length() > 0)
                shown = shown.replace(enablePassword, "********");
            status("SENDING:");
            status(shown);

            // Send the message 
            channel.send(new Message("xml", w.toString()));

        } catch (JAXBException e) {
            // Reached for marshalling failures and for bad tunnel entries thrown by addTunnel; the
            // dialog shows the exception message, for example Bad tunnel name: x:y:z.
            JOptionPane.showMessageDialog(null,
                "JAXB Error " + e.getMessage(),
                "JAXB Error",
                JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    /**
     * Turns one list entry of the form id or id:class1,class2 into an LSP element under lspMonReq.
     * One piece gives the LSP id with the single class all; two pieces give the id plus one class
     * per comma-separated name; any other count is rejected.
     */
    private void addTunnel(LspMonReq lspMonReq, String tunnel) 
        throws JAXBException 
    {
        LspMonReqLsp lsp =factory.createLspMonReqLsp();
        // The LSP element is attached before validation. A rejected entry therefore leaves a
        // partial element behind, but the thrown exception aborts the whole send, so it is never
        // marshalled.
        lspMonReq.getLspMonReqLsp().add(lsp);

        String[] toks = Util.separate(tunnel, ':');
        // An empty first piece means no LSP id, so the entry is refused.
        if (toks == null || toks.length == 0 ||
            toks[0].length() == 0) 
        {
            throw new JAXBException("Bad tunnel name: " + tunnel);
        }
        
        lsp.setLspId(toks[0]);
        if (toks.length == 1) {
            addClass(lsp, "all");
            return;            
        } else if (toks.length != 2) {
            throw new JAXBException("Bad tunnel name: " + tunnel);
        }

        // Each comma-separated name becomes its own class element, in the order written; the names
        // themselves are not validated here.
        String[] classes = Util.separate(toks[1], ',');
        if (classes == null || classes.length == 0) 
            throw new JAXBException("Bad tunnel name: " + tunnel);

        for (int i = 0; i < classes.length; i++) 
            addClass(lsp, classes[i]);
    }

    /**
     * Wraps one service class name in a MonReqClass element and appends it to the LSP, keeping the
     * order of the calls.
     */
    private void addClass(LspMonReqLsp lsp, String srvClass) 
        throws JAXBException 
    {
        MonReqClass monClass = factory.createMonReqClass(); 
        monClass.setSrvClass(srvClass);
        lsp.getMonReqClass().add(monClass);
    }

    /**
     * Sends status text to the registered status panel, or to stderr when no panel manager existed
     * at construction; it is protected so that subclasses can change where output goes.
     */
    protected void status(String text) {
        if (statusPanel == null)
            System.err.println(text);
        else
            statusPanel.status(text);
    }

    /**
     * These widget fields are assigned only in initComponents, so nothing may use them before the
     * constructor has called it.
     */
    private JButton sendButton;
    private JLabel periodLabel;
    private JTextField sinkField;
    private JButton editButton;
    private JButton deleteButton;
    private JTextField tunnelField;
    private JLabel serverLabel;
    private JTextField periodField;
    private JLabel sinkLabel;
    private JComboBox sinkClassComboBox;
    private JPasswordField passwordField;
    private JTextField targetField;
    private JTextField serverField;
    private JScrollPane tunnelScrollPane;
    private JButton clearButton;
    private JSeparator jSeparator1;
    private JLabel sinkClassLabel;
    private JLabel targetLabel;
    private JButton resetButton;
    private JPasswordField enablePasswordField;
    private JButton addButton;
    private JLabel tunnelLabel;
    private JList tunnelList;
    private JLabel enablePasswordLabel;
    private JLabel passwordLabel;
    
}
