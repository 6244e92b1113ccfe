/*
 * Provides a Swing form for composing a periodic SNMP polling request and sending it as formatted
 * JAXB XML to a remote configuration server over an IPC channel. The user fills in the server,
 * target, community, period and sink fields, and builds a list of OID names either by typing them
 * or by picking them from a MIB tree browser window that is built on first use. Each button goes
 * through a small wrapper method to an action that edits the list, resets the form or sends.
 * Sending checks the form, builds and logs the request, then starts a thread that waits for one
 * reply on the same channel and logs it. The constructor must build the components before it sets
 * the list and combo models and resets the form.
 */
package imp.test;

import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;
import com.adventnet.snmp.ui.MibTree;
import com.adventnet.snmp.ui.NodeData;

import imp.Ports;
import imp.SnmpUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Global;
import imp.ipc.Message;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;
import imp.xml.SnmpOid;
import imp.xml.SnmpRequest;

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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * The Swing components are declared at the end and created by initComponents; the OID entries live
 * in lm, not in the JList itself.
 */
public class SnmpConfigPanel extends JPanel {
  /**
   * Creates the request, client and OID objects that sendAction fills in before marshalling.
   */
  private ObjectFactory        factory = new ObjectFactory();
  /**
   * Supplies the channelizer for the server named on each send; the caller passes it in and the
   * panel keeps it for its whole lifetime.
   */
  private ClientChannelizerManager  ccm;
  /**
   * Holds the OID names as Strings in insertion order; it is the model of oidList, so add, delete
   * and clear act on it and sendAction reads it directly.
   */
  private DefaultListModel     lm;
  /**
   * The constructor sets formatted output, so the XML that is logged and sent is indented across
   * lines.
   */
  private Marshaller           m;
  private Unmarshaller         u;
  /**
   * Stays null when Global.pm is null at construction; status then writes to standard error
   * instead.
   */
  private StatusPanel          sp = null;
  /**
   * Choices for the sink class combo; resetAction selects index 0, so the first entry is the
   * default, and the chosen text is copied verbatim into the request client string.
   */
  private static final String [] sinkNames = new String [] {
    "imp.sink.DiffPlotSink",
    "imp.sink.PlotSink",
  "imp.sink.FileSink",
  "imp.sink.GenericSink"
  };

  // OID Browser information
  private MibTree       mibTree = null;
  /**
   * Created once, on the first successful browse, and reused after that; while it is null, the
   * tree and its listener have not been built.
   */
  private JFrame        mibFrame = null;
  /**
   * Cached only after a non-null load, so a failed load is retried on the next browse.
   */
  private MibOperations mibOps;
  /**
   * Last node chosen in the browser tree, updated for leaf and non-leaf nodes alike.
   */
  private MibNode       currentTreeSelection;

  /**
   * Order matters here: the components must exist before the models are set, and the combo model
   * must be filled before resetAction, because selecting index 0 of an empty JComboBox throws
   * IllegalArgumentException. A JAXBException from creating the context for package imp.xml
   * propagates to the caller, and no panel is returned.
   */
  public SnmpConfigPanel (ClientChannelizerManager ccm)
  throws JAXBException {
    this.ccm = ccm;
    initComponents();
    lm = new DefaultListModel();
    oidList.setModel(lm);
    sinkClassComboBox.setModel(new DefaultComboBoxModel(sinkNames));
    resetAction();
    JAXBContext c = JAXBContext.newInstance("imp.xml");
    u = c.createUnmarshaller();
    m = c.createMarshaller();
    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
    // Registers a status panel only when the process-wide manager exists, and hands the same panel
    // to SnmpUtils so its messages appear in the same place.
    if (Global.pm != null) {
      sp = new StatusPanel("SNMP");
      Global.pm.register(sp, "SNMP", imp.Global.host, null, null, null);
      SnmpUtils.sp = sp;
    }
  }

  /**
   * Lays out a grid with labels in column 0 and fields in column 1: server in row 0, then target,
   * community, period, sink host and sink class in rows 1 to 5, a separator in row 6 and the OID
   * field in row 7. The list spans columns 2 and 3 over rows 0 to 6, with the list buttons in rows
   * 7 to 9 and Reset and Send in row 9.
   */
  private void initComponents() {

    periodLabel = new JLabel();
    periodField = new JTextField();
    communityLabel = new JLabel();
    communityField = new JTextField();
    targetLabel = new JLabel();
    targetField = new JTextField();
    oidScrollPane = new JScrollPane();
    oidList = new JList();
    addButton = new JButton();
    clearListButton = new JButton();
    resetButton = new JButton();
    sendButton = new JButton();
    oidLabel = new JLabel();
    oidField = new JTextField();
    sinkClassLabel = new JLabel();
    sinkClassComboBox = new JComboBox();
    serverLabel = new JLabel();
    serverField = new JTextField();
    sinkHostLabel = new JLabel();
    sinkHostField = new JTextField();
    deleteButton = new JButton();
    jSeparator1 = new JSeparator();
    browseButton = new JButton();
    editButton = new JButton();

    setLayout(new GridBagLayout());

    periodLabel.setText("Period (sec)");
    GridBagConstraints gridBagConstraints1;
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
    add(periodLabel, gridBagConstraints1);

    // This text and the other field texts set below are replaced by resetAction in the
    // constructor, so the values there are the ones a user sees first; for example, the target and
    // OID fields start empty.
    periodField.setText("60");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 3;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 1.0;
    add(periodField, gridBagConstraints1);

    communityLabel.setText("Read Community");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
    add(communityLabel, gridBagConstraints1);

    communityField.setText("public");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 2;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 1.0;
    add(communityField, gridBagConstraints1);

    targetLabel.setText("Target");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
    add(targetLabel, gridBagConstraints1);

    targetField.setText("router1.example");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 1;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 1.0;
    add(targetField, gridBagConstraints1);

    // Fixed minimum and preferred heights of 200 keep the list visible when the panel is packed,
    // while weightx lets it widen with the window.
    oidScrollPane.setMinimumSize(new Dimension(100, 200));
    oidScrollPane.setPreferredSize(new Dimension(100, 200));

    oidScrollPane.setViewportView(oidList);

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.gridheight = 7;
    gridBagConstraints1.fill = GridBagConstraints.BOTH;
    gridBagConstraints1.weightx = 1.0;
    gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
    add(oidScrollPane, gridBagConstraints1);

    addButton.setText("Add Oid");
    // Each button forwards to a one-line handler that calls the real action, so the actions can
    // also run without an event, as the constructor does with resetAction.
    addButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        addOidActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
    gridBagConstraints1.weightx = 0.5;
    add(addButton, gridBagConstraints1);

    clearListButton.setText("Clear List");
    clearListButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        clearActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 9;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
    add(clearListButton, gridBagConstraints1);

    resetButton.setText("Reset");
    resetButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        resetActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 9;
    add(resetButton, gridBagConstraints1);

    sendButton.setText("Send");
    sendButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        sendActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 9;
    add(sendButton, gridBagConstraints1);

    oidLabel.setText("Oid");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
    add(oidLabel, gridBagConstraints1);

    oidField.setText("InOctets.1");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 1.0;
    add(oidField, gridBagConstraints1);

    sinkClassLabel.setText("Sink Class");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
    add(sinkClassLabel, gridBagConstraints1);

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 5;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 1.0;
    add(sinkClassComboBox, gridBagConstraints1);

    serverLabel.setText("Server");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 0;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
    add(serverLabel, gridBagConstraints1);

    serverField.setText("collector.example");
    // No gridx or gridy is set, so GridBagLayout places this field in the cell after the
    // previously added component, the server label at column 0, row 0. Moving this add statement
    // would move the field.
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 1.0;
    add(serverField, gridBagConstraints1);

    sinkHostLabel.setText("Sink");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.anchor = GridBagConstraints.EAST;
    gridBagConstraints1.insets = new Insets(0, 0, 0, 3);
    add(sinkHostLabel, gridBagConstraints1);

    sinkHostField.setText("collector.example");
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 1;
    gridBagConstraints1.gridy = 4;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.weightx = 1.0;
    add(sinkHostField, gridBagConstraints1);

    deleteButton.setText("Delete Selection");
    deleteButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        deleteActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 3;
    gridBagConstraints1.gridy = 8;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
    gridBagConstraints1.weightx = 0.5;
    add(deleteButton, gridBagConstraints1);

    // The separator carries all the vertical weight, so extra height goes to row 6 instead of
    // stretching the fields.
    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 0;
    gridBagConstraints1.gridy = 6;
    gridBagConstraints1.gridwidth = 2;
    gridBagConstraints1.weighty = 1.0;
    add(jSeparator1, gridBagConstraints1);

    browseButton.setText("OID Browser");
    browseButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        browseActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 3;
    gridBagConstraints1.gridy = 7;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new Insets(0, 3, 0, 4);
    gridBagConstraints1.weightx = 0.5;
    add(browseButton, gridBagConstraints1);

    editButton.setText("Edit Selection");
    editButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        editActionPerformed(evt);
      }
    });

    gridBagConstraints1 = new GridBagConstraints();
    gridBagConstraints1.gridx = 2;
    gridBagConstraints1.gridy = 8;
    gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints1.insets = new Insets(0, 4, 0, 4);
    gridBagConstraints1.weightx = 0.5;
    add(editButton, gridBagConstraints1);

  }

  private void editActionPerformed(ActionEvent evt) {
    editAction();
  }

  private void browseActionPerformed(ActionEvent evt) {
    browseOids();
  }

  private void deleteActionPerformed(ActionEvent evt) {
    deleteOids();
  }

  private void sendActionPerformed(ActionEvent evt) {
    sendAction();
  }

  private void resetActionPerformed(ActionEvent evt) {
    resetAction();
  }

  private void clearActionPerformed(ActionEvent evt) {
    clearOids();
  }

  private void addOidActionPerformed(ActionEvent evt) {
    addOid();
  }

  /**
   * Loads the MIB operations and builds the browser window only once; later calls only show the
   * existing frame.
   */
  private void browseOids() {
    if (mibOps == null) {
      mibOps = SnmpUtils.getMibOperations();
      if (mibOps == null) {
        JOptionPane.showMessageDialog(null,
                                      "Attempt to load MIBS failed",
                                      "Error",
                                      JOptionPane.ERROR_MESSAGE);
        status("Attempt to load MIBS failed");
        return;
      }
    }
    if (mibFrame == null) {
      mibTree = new MibTree(mibOps);
      JTree jt = mibTree.getTree();
      // Single selection keeps a single lead path, so the listener copies exactly one label.
      jt.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
      // Selecting a leaf copies its label into the OID field but does not add it to the list; the
      // user still has to press Add Oid.
      jt.addTreeSelectionListener(new TreeSelectionListener(){
          public void valueChanged(TreeSelectionEvent tse) {
            TreePath newLeadSelectionPath = tse.getNewLeadSelectionPath();
            // The lead path is null when the selection is cleared, and then there is nothing to
            // copy.
            if(newLeadSelectionPath == null)
              return;

            Object comp = newLeadSelectionPath.getLastPathComponent();
            // These casts assume every tree node is a NodeData wrapping a MibNode, as MibTree
            // builds them.
            NodeData nd = (NodeData)comp;
            currentTreeSelection = (MibNode)nd.getUserObject();
            if (currentTreeSelection != null) {
              String oid = currentTreeSelection.getLabel();
              // A non-leaf label is only reported on standard error, and the OID field is left
              // unchanged.
              if (!currentTreeSelection.isLeaf()) {
                System.err.println(oid + " is not a leaf!");
                return;
              }
              oidField.setText(oid);
            }
          }
        });

      mibTree.setPreferredSize(new Dimension(500,400));
      mibTree.setMinimumSize(new Dimension(500,400));
      mibFrame = new JFrame();
      mibFrame.getContentPane().add(mibTree, "Center");
      mibFrame.setTitle("OID Browser");
      mibFrame.pack();
    }
    if (mibFrame != null)
      mibFrame.show();
  }

  /**
   * Copies the single selected entry into the OID field without removing it from the list. Adding
   * the edited text creates a new entry, and the old one stays until it is deleted.
   */
  private void editAction () {
    int [] si = oidList.getSelectedIndices();
    if ((si == null) || (si.length == 0)) {
      JOptionPane.showMessageDialog(null,
                                    "No OIDs selected",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    if (si.length != 1) {
      JOptionPane.showMessageDialog(null,
                                    "More than one OID selected",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    oidField.setText((String)lm.elementAt(si[0]));
  }

  /**
   * Rejects an empty field and exact duplicates. indexOf compares with equals, so "InOctets.1" and
   * "inoctets.1" are both accepted.
   */
  private void addOid () {
    String oid = oidField.getText();
    if ((oid == null) || (oid.length() == 0)) {
      JOptionPane.showMessageDialog(null,
                                    "Empty OID",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    if (lm.indexOf(oid) != -1) {
      JOptionPane.showMessageDialog(null,
                                    "Duplicate OID",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    lm.addElement(oid);
  }

  private void deleteOids () {
    int [] si = oidList.getSelectedIndices();
    if ((si == null) || (si.length == 0)) {
      JOptionPane.showMessageDialog(null,
                                    "No OIDs selected",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Indices come back in ascending order, so removal runs from the highest down. With [1, 3]
    // selected, removing index 1 first would shift the element at 3 down to 2, and the wrong entry
    // would be removed.
    for (int i = si.length - 1; i >= 0; i--)
      lm.removeElementAt(si[i]);
  }

  private void clearOids () {
    lm.clear();
  }

  /**
   * Restores the defaults and empties the list; the constructor calls it so the form opens in this
   * state.
   */
  private void resetAction () {
    clearOids();
    sinkClassComboBox.setSelectedIndex(0);
    serverField.setText("collector.example");
    periodField.setText("60");
    communityField.setText("public");
    targetField.setText("");
    oidField.setText("");
    sinkHostField.setText("collector.example");
  }

  /**
   * Checks the server and the list first, then gets a channel to the server's external
   * configuration control port and parses the period before building anything. Any failed check
   * shows a dialog and returns with nothing sent.
   */
  private void sendAction () {
    String server = serverField.getText();
    if ((server == null) || (server.length() == 0)) {
      JOptionPane.showMessageDialog(null,
                                    "No server given!",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    if (lm.size() == 0) {
      JOptionPane.showMessageDialog(null,
                                    "No OIDs given!",
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    // TreeMap keeps the attributes sorted by key; the same map both selects the channelizer and
    // describes the channel.
    TreeMap atts = new TreeMap();
    atts.put("name", "To:" + server);
    atts.put("host", server);
    atts.put("port", Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
    Channelizer dest = ccm.getChannelizer(atts);
    String destClass = "imp.cfg.external.ServerInstance";
    String destName = "external:"+imp.Global.host+":snmp";
    Channel config = new Channel(atts, destClass, destName, dest);
    long period;
    try {
      // Converts seconds to microseconds, adding 0.5 to round before the truncating cast: "60"
      // gives 60000000.5, stored as 60000000, and "1.5" gives 1500000.
      period = (long)(1.0E6 * Double.parseDouble(periodField.getText()) + 0.5);
    } catch (NumberFormatException e) {
      JOptionPane.showMessageDialog(null,
                                    "Invalid period: "+periodField.getText(),
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Catches values that round to zero or below: "0.0000004" gives 0.4 + 0.5 = 0.9, which casts
    // to 0; "-1" gives -999999; and NaN casts to 0.
    if (period <= 0) {
      JOptionPane.showMessageDialog(null,
                                    "Invalid period: "+periodField.getText(),
                                    "Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Align the start time (microseconds) to a multiple of the period
    long startTime = 1000L * System.currentTimeMillis();
    // Integer division rounds down to a multiple of the period. With 1000123000 microseconds and a
    // period of 60000000, 1000123000 / 60000000 = 16, so the start is 960000000, up to one period
    // in the past.
    startTime = period * (startTime / period);
    try {
      // Build an SnmpRequest structure
      SnmpRequest sr = factory.createSnmpRequest();
      // The request carries the start time and period as decimal strings in microseconds, matching
      // the values computed above, with the end time fixed at "0".
      sr.setEndTime("0");
      sr.setStartTime(""+startTime);
      sr.setPeriod(""+period);
      sr.setTarget(targetField.getText());
      sr.setReadCommunity(communityField.getText());
      RequestClient rc = factory.createRequestClient();
      // The tag joins the target and the current milliseconds, so sends at least one millisecond
      // apart get different tags.
      rc.setForeignTag("SNMP:"+targetField.getText()+
                        ":"+System.currentTimeMillis());
      // The client string joins the sink host, the sink port and the chosen sink class with
      // colons, in that order.
      rc.setClient(sinkHostField.getText()
                    +":"+Ports.SINK_PORT
                    +":"+sinkClassComboBox.getSelectedItem());
      sr.getRequestClient().add(rc);
      // OIDs go into the request in list order, one SnmpOid per entry.
      for (Enumeration e = lm.elements(); e.hasMoreElements();) {
        SnmpOid so = factory.createSnmpOid();
        so.setName((String)e.nextElement());
        sr.getSnmpOid().add(so);
      }
      // The same formatted text is both logged and sent, so the status output shows exactly what
      // went out.
      StringWriter sw = new StringWriter();
      m.marshal(sr, sw);
      status("SENDING:");
      status(sw.toString());
      // The reply is read on the same channel, in a thread of its own so that the panel is not held
      // while it waits. Its "xml" entry is expected to hold a String.
      config.send(new Message("xml", sw.toString()));
      status("Waiting for return message");
      new Thread() {
        public void run() {
          // recv blocks this thread, not the event thread; status and the dialog below are called
          // from this background thread.
          Message ret = config.recv();
          status("Got a message");
          String xml = ret.get("xml");
          if (xml == null) {
            // something is very wrong
            JOptionPane.showMessageDialog(null,
                                          "No xml in return message",
                                          "Error",
                                          JOptionPane.ERROR_MESSAGE);
            return;
          }
          status("Returned:");
          status(xml);
        }
      }.start();
    } catch (javax.xml.bind.JAXBException e) {
      JOptionPane.showMessageDialog(null,
                                    "JAXB Error " +e.getMessage(),
                                    "JAXB Error",
                                    JOptionPane.ERROR_MESSAGE);
    }
  }

  /**
   * Sends a message to the status panel when one was registered, otherwise to standard error; it
   * is called from both the event thread and the reply thread.
   */
  protected void status (String s) {
    if (sp == null)
      System.err.println(s);
    else
      sp.status(s);
  }

  /**
   * Created by initComponents, which the constructor runs first, so these are non-null in every
   * action.
   */
  private JButton sendButton;
  private JTextField sinkHostField;
  private JLabel periodLabel;
  private JButton editButton;
  private JTextField communityField;
  private JLabel communityLabel;
  private JButton deleteButton;
  private JButton clearListButton;
  private JButton browseButton;
  private JLabel serverLabel;
  private JTextField periodField;
  private JComboBox sinkClassComboBox;
  private JScrollPane oidScrollPane;
  private JTextField serverField;
  private JTextField targetField;
  private JSeparator jSeparator1;
  private JLabel sinkClassLabel;
  private JLabel targetLabel;
  private JButton resetButton;
  private JLabel sinkHostLabel;
  private JLabel oidLabel;
  private JButton addButton;
  private JTextField oidField;
  private JList oidList;
}
