/*
 * Builds a Swing form that describes a stream of test packets and sends it as an XML PacketRequest
 * to a remote server over an imp.ipc channel. Rows of size, gap and optional count are typed into
 * text fields, parsed into PacketAttrs by addRow, and kept in packetList. PacketTableModel
 * displays that same Vector directly, so every change to the list is followed by tableChanged to
 * repaint the table. send checks the form, converts the period to microseconds, marshals the
 * request with JAXB, sends it, and starts a thread that waits for the reply. Progress text goes to
 * a registered StatusPanel, or to standard error when none was created.
 */
package imp.test;

import imp.Ports;
import imp.SnmpUtils;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Global;
import imp.ipc.Message;
import imp.xml.ObjectFactory;
import imp.xml.PacketDescriptor;
import imp.xml.PacketRequest;
import imp.xml.RequestClient;

import java.io.StringWriter;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Panel used to configure a ServerInstance to generate packets
 */
public class PacketConfigPanel extends javax.swing.JPanel {
  /**
   * Creates the JAXB request, client and descriptor objects that send assembles on each press of
   * Send.
   */
  private ObjectFactory factory = new ObjectFactory();
  /**
   * Supplies the Channelizer for whichever server is named when send runs; it is passed in, not
   * created here.
   */
  private ClientChannelizerManager ccm;
  /**
   * Raw Vector of PacketAttrs shared with PacketTableModel. A list index equals a table row index,
   * so row numbers selected in the table index into it directly.
   */
  private Vector packetList;

  /**
   * Column positions used by PacketTableModel for both cell values and headers; they must stay
   * distinct and below the three columns that getColumnCount reports.
   */
  private static final int sizeColumn = 0;
  private static final int gapColumn = 1;
  private static final int countColumn = 2;

  /** Unmarshaller object for parsing the XML. */
  private Unmarshaller unmarshaller;

  /** Marshalller for producing XML. */
  private Marshaller marshaller;

  /**
   * Stays null unless Global.pm existed at construction; status checks it to choose between the
   * panel and standard error.
   */
  private StatusPanel sp=null;
    
  /**
   * Choices for the emitter class sent in the request. reset selects index 0, so this array must
   * not be empty.
   */
  private static final String[] emitterNames={
    "imp.active.RtcEmitter",
    "imp.active.MicroEmitter",
  };
    
  /**
   * Choices for the sink class appended to the client string; reset also selects index 0 here.
   */
  private static final String[] sinkNames={
    "imp.sink.FileSink"
  };

  /** Creates new form PacketConfigPanel */
  public PacketConfigPanel(ClientChannelizerManager ccm) throws JAXBException {
    this.ccm=ccm;
    packetList = new Vector();
    // initComponents has to run first because it creates the combo boxes and the table that the
    // next lines and reset touch.
    initComponents();
    // Fill the class choices
    sourceClassComboBox.setModel(new DefaultComboBoxModel(emitterNames));
    // Both combo models must be set before reset, since setSelectedIndex(0) on an empty model
    // throws IllegalArgumentException.
    sinkClassComboBox.setModel(new DefaultComboBoxModel(sinkNames));

    // reset overwrites the initial texts that initComponents placed in the fields and empties
    // packetList.
    reset();

    // Create unmarshaller and marshaller
    JAXBContext jc = JAXBContext.newInstance("imp.xml");
    // A JAXBException from the context above aborts construction even though the form is already
    // built.
    unmarshaller = jc.createUnmarshaller();
    marshaller=jc.createMarshaller();
    // Indented output keeps the XML echoed through status readable line by line.
    marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);

    // Register a status panel when Global.pm is set
    if(Global.pm!=null) {
      // Registered under the tag PKT for this host. The panel is also stored in SnmpUtils.sp, a
      // static, so the most recently constructed panel holds that shared slot.
      sp=new StatusPanel("PKT");
      Global.pm.register(sp,"PKT",imp.Global.host,null,null,null);
      SnmpUtils.sp=sp;
    }
  }

  /** This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    // All widgets are created first, then placed one by one, each with its own GridBagConstraints.
    serverLabel = new javax.swing.JLabel();
    serverField = new javax.swing.JTextField();
    sourceLabel = new javax.swing.JLabel();
    sourceField = new javax.swing.JTextField();
    destinationLabel = new javax.swing.JLabel();
    destinationField = new javax.swing.JTextField();
    sinkHostLabel = new javax.swing.JLabel();
    sinkHostField = new javax.swing.JTextField();
    periodLabel = new javax.swing.JLabel();
    periodField = new javax.swing.JTextField();
    jSeparator1 = new javax.swing.JSeparator();
    scrollPane = new javax.swing.JScrollPane();
    packetJTable = new imp.gui.WidthJTable();
    // The model keeps a reference back to this panel and reads packetList live, without any copy.
    packetJTable.setModel(new PacketTableModel(this));
    sourceClassLabel = new javax.swing.JLabel();
    sinkClassLabel = new javax.swing.JLabel();
    sourceClassComboBox = new javax.swing.JComboBox();
    sinkClassComboBox = new javax.swing.JComboBox();
    sizeLabel = new javax.swing.JLabel();
    gapLabel = new javax.swing.JLabel();
    countLabel = new javax.swing.JLabel();
    sizeField = new javax.swing.JTextField();
    gapField = new javax.swing.JTextField();
    countField = new javax.swing.JTextField();
    addButton = new javax.swing.JButton();
    editButton = new javax.swing.JButton();
    deleteButton = new javax.swing.JButton();
    clearButton = new javax.swing.JButton();
    sendButton = new javax.swing.JButton();
    resetButton = new javax.swing.JButton();
    jSeparator2 = new javax.swing.JSeparator();

    // Grid plan: labels in column 0 and fields in column 1 for rows 0 to 6 and 8 to 10; the table
    // in columns 2 and 3 over rows 0 to 8; edit buttons in rows 9 and 10 beside the entry fields;
    // Send and Reset on row 12.
    setLayout(new java.awt.GridBagLayout());

    serverLabel.setText("Server");
    java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
    gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
    // The 3-pixel right inset spaces each label from its field; the same pattern repeats for every
    // label below.
    gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 3);
    add(serverLabel, gridBagConstraints1);

    // These starting texts are replaced by reset at the end of construction.
    serverField.setText("lab-host.example");
    java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
    gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints2.weightx = 1.0;
    add(serverField, gridBagConstraints2);

    sourceLabel.setText("Source");
    java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
    gridBagConstraints3.gridx = 0;
    gridBagConstraints3.gridy = 1;
    gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 3);
    add(sourceLabel, gridBagConstraints3);

    sourceField.setText("192.168.2.103");
    java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
    gridBagConstraints4.gridx = 1;
    gridBagConstraints4.gridy = 1;
    gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints4.weightx = 1.0;
    add(sourceField, gridBagConstraints4);

    destinationLabel.setText("Destination");
    java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
    gridBagConstraints5.gridx = 0;
    gridBagConstraints5.gridy = 2;
    gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints5.insets = new java.awt.Insets(0, 0, 0, 3);
    add(destinationLabel, gridBagConstraints5);

    destinationField.setText("192.168.3.101");
    java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
    gridBagConstraints6.gridx = 1;
    gridBagConstraints6.gridy = 2;
    gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints6.weightx = 1.0;
    add(destinationField, gridBagConstraints6);

    sinkHostLabel.setText("Sink Host");
    java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
    gridBagConstraints7.gridx = 0;
    gridBagConstraints7.gridy = 3;
    gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints7.insets = new java.awt.Insets(0, 0, 0, 3);
    add(sinkHostLabel, gridBagConstraints7);

    sinkHostField.setText("lab-host.example");
    java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
    gridBagConstraints8.gridx = 1;
    gridBagConstraints8.gridy = 3;
    gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints8.weightx = 1.0;
    add(sinkHostField, gridBagConstraints8);

    periodLabel.setText("Period (sec)");
    java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
    gridBagConstraints9.gridx = 0;
    gridBagConstraints9.gridy = 4;
    gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints9.insets = new java.awt.Insets(0, 0, 0, 3);
    add(periodLabel, gridBagConstraints9);

    periodField.setText("60");
    java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
    gridBagConstraints10.gridx = 1;
    gridBagConstraints10.gridy = 4;
    gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints10.weightx = 1.0;
    add(periodField, gridBagConstraints10);

    java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
    gridBagConstraints11.gridx = 0;
    gridBagConstraints11.gridy = 7;
    gridBagConstraints11.gridwidth = 2;
    // Weight 1.0 makes this row 7 separator absorb spare vertical space between the upper fields
    // and the size, gap and count fields.
    gridBagConstraints11.weighty = 1.0;
    add(jSeparator1, gridBagConstraints11);

    scrollPane.setMinimumSize(new java.awt.Dimension(100, 200));
    scrollPane.setPreferredSize(new java.awt.Dimension(100, 200));
    scrollPane.setViewportView(packetJTable);

    java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
    gridBagConstraints12.gridx = 2;
    gridBagConstraints12.gridy = 0;
    gridBagConstraints12.gridwidth = 2;
    // Spanning nine rows, from 0 to 8, keeps the table above the Add and Edit buttons on row 9.
    gridBagConstraints12.gridheight = 9;
    gridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
    gridBagConstraints12.weightx = 1.0;
    add(scrollPane, gridBagConstraints12);

    sourceClassLabel.setText("Source Class");
    java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
    gridBagConstraints13.gridx = 0;
    gridBagConstraints13.gridy = 5;
    gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints13.insets = new java.awt.Insets(0, 0, 0, 3);
    add(sourceClassLabel, gridBagConstraints13);

    sinkClassLabel.setText("Sink Class");
    java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
    gridBagConstraints14.gridx = 0;
    gridBagConstraints14.gridy = 6;
    gridBagConstraints14.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints14.insets = new java.awt.Insets(0, 0, 0, 3);
    add(sinkClassLabel, gridBagConstraints14);

    java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
    gridBagConstraints15.gridx = 1;
    gridBagConstraints15.gridy = 5;
    gridBagConstraints15.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints15.weightx = 1.0;
    add(sourceClassComboBox, gridBagConstraints15);

    java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
    gridBagConstraints16.gridx = 1;
    gridBagConstraints16.gridy = 6;
    gridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints16.weightx = 1.0;
    add(sinkClassComboBox, gridBagConstraints16);

    sizeLabel.setText("Size");
    java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
    gridBagConstraints17.gridx = 0;
    gridBagConstraints17.gridy = 8;
    gridBagConstraints17.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints17.insets = new java.awt.Insets(0, 0, 0, 3);
    add(sizeLabel, gridBagConstraints17);

    gapLabel.setText("Gap");
    java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
    gridBagConstraints18.gridx = 0;
    gridBagConstraints18.gridy = 9;
    gridBagConstraints18.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints18.insets = new java.awt.Insets(0, 0, 0, 3);
    add(gapLabel, gridBagConstraints18);

    countLabel.setText("Count");
    java.awt.GridBagConstraints gridBagConstraints19 = new java.awt.GridBagConstraints();
    gridBagConstraints19.gridx = 0;
    gridBagConstraints19.gridy = 10;
    gridBagConstraints19.anchor = java.awt.GridBagConstraints.EAST;
    gridBagConstraints19.insets = new java.awt.Insets(0, 0, 0, 3);
    add(countLabel, gridBagConstraints19);

    java.awt.GridBagConstraints gridBagConstraints20 = new java.awt.GridBagConstraints();
    gridBagConstraints20.gridx = 1;
    gridBagConstraints20.gridy = 8;
    gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints20.weightx = 1.0;
    add(sizeField, gridBagConstraints20);

    gapField.setText("122");
    java.awt.GridBagConstraints gridBagConstraints21 = new java.awt.GridBagConstraints();
    gridBagConstraints21.gridx = 1;
    gridBagConstraints21.gridy = 9;
    gridBagConstraints21.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints21.weightx = 1.0;
    add(gapField, gridBagConstraints21);

    java.awt.GridBagConstraints gridBagConstraints22 = new java.awt.GridBagConstraints();
    gridBagConstraints22.gridx = 1;
    gridBagConstraints22.gridy = 10;
    gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints22.weightx = 1.0;
    add(countField, gridBagConstraints22);

    addButton.setText("Add");
    // Each button forwards to a one-line handler that calls the real action method.
    addButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        addActionPerformed(evt);
      }
    });

    java.awt.GridBagConstraints gridBagConstraints23 = new java.awt.GridBagConstraints();
    gridBagConstraints23.gridx = 2;
    gridBagConstraints23.gridy = 9;
    gridBagConstraints23.fill = java.awt.GridBagConstraints.HORIZONTAL;
    // Equal 0.5 weights on columns 2 and 3 split extra width evenly between paired buttons; the
    // 2-pixel insets leave a small gap between them.
    gridBagConstraints23.weightx = 0.5;
    gridBagConstraints23.insets = new java.awt.Insets(0, 0, 0, 2);
    add(addButton, gridBagConstraints23);

    editButton.setText("Edit Selection");
    editButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        editActionPerformed(evt);
      }
    });

    java.awt.GridBagConstraints gridBagConstraints24 = new java.awt.GridBagConstraints();
    gridBagConstraints24.gridx = 3;
    gridBagConstraints24.gridy = 9;
    gridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints24.weightx = 0.5;
    gridBagConstraints24.insets = new java.awt.Insets(0, 2, 0, 0);
    add(editButton, gridBagConstraints24);

    deleteButton.setText("Delete Selection");
    deleteButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        deleteActionPerformed(evt);
      }
    });

    java.awt.GridBagConstraints gridBagConstraints25 = new java.awt.GridBagConstraints();
    gridBagConstraints25.gridx = 2;
    gridBagConstraints25.gridy = 10;
    gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints25.weightx = 0.5;
    gridBagConstraints25.insets = new java.awt.Insets(0, 0, 0, 2);
    add(deleteButton, gridBagConstraints25);

    clearButton.setText("Clear Table");
    clearButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        clearActionPerformed(evt);
      }
    });

    java.awt.GridBagConstraints gridBagConstraints26 = new java.awt.GridBagConstraints();
    gridBagConstraints26.gridx = 3;
    gridBagConstraints26.gridy = 10;
    gridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
    gridBagConstraints26.weightx = 0.5;
    gridBagConstraints26.insets = new java.awt.Insets(0, 2, 0, 0);
    add(clearButton, gridBagConstraints26);

    sendButton.setText("Send");
    sendButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        sendActionPerformed(evt);
      }
    });

    java.awt.GridBagConstraints gridBagConstraints27 = new java.awt.GridBagConstraints();
    gridBagConstraints27.gridx = 0;
    // Send sits in column 0 and Reset in column 3 of row 12, at opposite ends of the form.
    gridBagConstraints27.gridy = 12;
    add(sendButton, gridBagConstraints27);

    resetButton.setText("Reset");
    resetButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(java.awt.event.ActionEvent evt) {
        resetActionPerformed(evt);
      }
    });

    java.awt.GridBagConstraints gridBagConstraints28 = new java.awt.GridBagConstraints();
    gridBagConstraints28.gridx = 3;
    gridBagConstraints28.gridy = 12;
    add(resetButton, gridBagConstraints28);

    // A fixed 5-pixel height keeps row 11 as a spacer between the entry rows and the Send and
    // Reset row.
    jSeparator2.setMinimumSize(new java.awt.Dimension(0, 5));
    jSeparator2.setPreferredSize(new java.awt.Dimension(0, 5));
    java.awt.GridBagConstraints gridBagConstraints29 = new java.awt.GridBagConstraints();
    gridBagConstraints29.gridx = 0;
    gridBagConstraints29.gridy = 11;
    add(jSeparator2, gridBagConstraints29);

  }

  private void resetActionPerformed(java.awt.event.ActionEvent evt) {
    reset();
  }

  private void sendActionPerformed(java.awt.event.ActionEvent evt) {
    send();
  }

  private void editActionPerformed(java.awt.event.ActionEvent evt) {
    editRow();
  }

  private void deleteActionPerformed(java.awt.event.ActionEvent evt) {
    deleteRows();
  }

  private void clearActionPerformed(java.awt.event.ActionEvent evt) {
    clearTable();
  }

  private void addActionPerformed(java.awt.event.ActionEvent evt) {
    addRow();
  }

  /**
   * Reports that every row may have changed; called after each change to packetList because the
   * model reads the list directly.
   */
  private void tableChanged() {
    ((javax.swing.table.AbstractTableModel)packetJTable.getModel()).fireTableDataChanged();
  }

  /** Callback to add a new row from the text fields */
  private void addRow() {
    PacketAttrs pa;

    // The PacketAttrs constructor parses the size, gap and count fields; a blank or non-numeric
    // size or gap raises NumberFormatException, so nothing is added.
    try {
      pa=new PacketAttrs();
    } catch(NumberFormatException e) {
      JOptionPane.showMessageDialog(null,"Bad data for packet","Error",JOptionPane.ERROR_MESSAGE);
      return;
    }
    // Appended at the end, so the new row appears last in the table.
    packetList.add(pa);
    tableChanged();
  }

  /**
   * Copies the single selected row's values back into the entry fields. packetList itself is not
   * changed here; the copied values only become a row through Add.
   */
  private void editRow() {
    int[] rows=packetJTable.getSelectedRows();
    PacketAttrs pa;

    if(rows==null || rows.length==0) {
      JOptionPane.showMessageDialog(null,"Nothing to edit","Warning",JOptionPane.WARNING_MESSAGE);
      return;
    }

    if(rows.length != 1) {
      JOptionPane.showMessageDialog(null,"Can only edit one row at a time","Warning",JOptionPane.WARNING_MESSAGE);
      return;
    }

    // The selected index maps straight into packetList because the model shows the list in its own
    // order.
    pa=(PacketAttrs)packetList.elementAt(rows[0]);
    sizeField.setText(Integer.toString(pa.size));
    gapField.setText(Integer.toString(pa.gap));
    // A count of zero or less means no count, so the field is left blank, the same form that
    // PacketAttrs reads back as 0.
    if(pa.count>0) countField.setText(Integer.toString(pa.count));
    else countField.setText("");
  }

  private void clearTable() {
    packetList.clear();
    tableChanged();
  }

  private void deleteRows() {
    int[] rows=packetJTable.getSelectedRows();
    if(rows==null || rows.length==0) {
      JOptionPane.showMessageDialog(null,"Nothing to delete","Warning",JOptionPane.WARNING_MESSAGE);
      return;
    }

    // Removes from the highest index down. JTable returns selected rows in ascending order, and
    // deleting a low index first would shift later ones; with rows {1,3}, row 3 goes first, then
    // row 1.
    for(int i=rows.length-1;i>=0;i--) {
      packetList.removeElementAt(rows[i]);
    }
    tableChanged();
  }

  private void send() {
    String server=serverField.getText();

    // An empty server stops here, before any channel is built.
    if(server==null || server.length()==0) {
      JOptionPane.showMessageDialog(null,"No server given!","Error",JOptionPane.ERROR_MESSAGE);
      return;
    }

    if(packetList.size()==0) {
      JOptionPane.showMessageDialog(null,"No packets!","Error",JOptionPane.ERROR_MESSAGE);
      return;
    }

    // Config for the connection, named To:<server>, to the external config control port on that
    // host.
    TreeMap expCfg=new TreeMap();
    expCfg.put("name","To:"+server);
    expCfg.put("host",server);
    expCfg.put("port",Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
    
    // The manager returns a Channelizer for this config. The Channel names the remote class and
    // tags this side with this host's name followed by :packet.
    Channelizer cr=ccm.getChannelizer(expCfg);
    Channel channel=new Channel(expCfg,
                                "imp.cfg.external.ServerInstance",
                                "external:" + imp.Global.host + ":packet",
                                cr);


    long period;


    try {
      // Seconds become whole microseconds, rounded by adding 0.5 before the cast: 60 gives
      // 60000000, 1.5 gives 1500000, and 0.0000004 gives 0.9, which truncates to 0.
      period=(long)(Double.parseDouble(periodField.getText())*1e6+0.5);
    } catch(NumberFormatException e) {
      JOptionPane.showMessageDialog(null,"Invalid period: "+periodField.getText(),"Error",JOptionPane.ERROR_MESSAGE);
      return;
    }

    // A period that rounds to zero is refused with the same message as an unparsable one.
    if(period==0) {
      JOptionPane.showMessageDialog(null,"Invalid period: "+periodField.getText(),"Error",JOptionPane.ERROR_MESSAGE);
      return;
    }

    long startTime=(System.currentTimeMillis()*1000/period)*period;

    // Start shortly after now
    startTime=System.currentTimeMillis()+10;

    try {
      PacketRequest pr;
      RequestClient rc;
      PacketDescriptor pd;

      pr=factory.createPacketRequest();
      // Every numeric value in the request is passed as text; the end time is always sent as 0.
      pr.setEndTime("0");
      // startTime is in milliseconds since the epoch, while period is in microseconds.
      pr.setStartTime(Long.toString(startTime));
      pr.setPeriod(Long.toString(period));
      pr.setTarget(sourceField.getText());
      pr.setImp(destinationField.getText());

      pr.setEmitterClass((String)sourceClassComboBox.getSelectedItem());
      // The collector class is fixed; only the emitter class comes from a combo box.
      pr.setCollectorClass("imp.active.PacketCollector");


      rc=factory.createRequestClient();
      // Joins source, destination and the current milliseconds, for example From:A:To:B:<ms>, so
      // tags from separate sends differ.
      rc.setForeignTag("From:"+sourceField.getText()+":To:"+
                       destinationField.getText()+":"+System.currentTimeMillis());
      // Sink host, SINK_PORT and the chosen sink class, joined by colons.
      rc.setClient(sinkHostField.getText()+":"+Ports.SINK_PORT+":"+
                   sinkClassComboBox.getSelectedItem());

      // Exactly one RequestClient is attached per send.
      pr.getRequestClient().add(rc);

      // Now add the packet descriptors
      for(int i=0;i<packetList.size();i++) {
        PacketAttrs pa=(PacketAttrs)packetList.elementAt(i);
        
        pd=factory.createPacketDescriptor();
        pd.setSize(Integer.toString(pa.size));
        pd.setGap(Integer.toString(pa.gap));
        // The count is omitted when it is zero or less, matching the blank count cell in the
        // table.
        if(pa.count>0) pd.setCount(Integer.toString(pa.count));
        pr.getPacketDescriptor().add(pd);
      }

      StringWriter sw=new StringWriter();
      // Marshals into memory so the same text can be both logged and sent.
      marshaller.marshal(pr,sw);

      status("SENDING:");
      status(sw.toString());

      // The XML travels as the xml entry of the message; the reply is read back from the same key.
      channel.send(new Message("xml",sw.toString()));


      status("Waiting for return message");
      // channel.recv runs on a separate thread so that send and the event thread that called it
      // return at once; each press of Send starts another waiting thread.
      new Thread() {
        public void run() {
          Message m=channel.recv();
          status("Got a message");
          String returnXml=m.get("xml");
          // A reply without an xml entry is reported in a dialog and otherwise ignored.
          if(returnXml==null) {
            JOptionPane.showMessageDialog(null,
                                          "No xml in return message",
                                          "Error",
                                          JOptionPane.ERROR_MESSAGE);
            return;
          }

          status("Returned:");
          status(returnXml);
        }
      }.start();

    } catch(JAXBException e) {
      // A JAXB failure while building or marshalling shows this dialog, and nothing is sent,
      // because channel.send comes after marshalling.
      JOptionPane.showMessageDialog(null,
                                    "JAXB Error "+e.getMessage(),
                                    "JAXB Error",
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
  }

  /** Restores the default field values and clears the table */
  private void reset() {
    // Index 0 picks the first entry of emitterNames and sinkNames.
    sourceClassComboBox.setSelectedIndex(0);
    sinkClassComboBox.setSelectedIndex(0);
    serverField.setText("lab-host.example");
    sourceField.setText("192.168.2.103");
    destinationField.setText("192.168.3.101");
    sinkHostField.setText("lab-host.example");
    // The default of 60 seconds becomes 60000000 microseconds in send.
    periodField.setText("60");
    sizeField.setText("1000");
    gapField.setText("122");
    sizeField.setText("1000");
    countField.setText("");
    // clearTable empties packetList and also refreshes the table, so the caller needs no separate
    // update.
    clearTable();
  }
    
  // Variables declaration
  private javax.swing.JComboBox sinkClassComboBox;
  private javax.swing.JComboBox sourceClassComboBox;
  private javax.swing.JButton deleteButton;
  private javax.swing.JButton clearButton;
  private javax.swing.JLabel destinationLabel;
  private javax.swing.JTextField serverField;
  private javax.swing.JTextField countField;
  private javax.swing.JTextField periodField;
  private javax.swing.JSeparator jSeparator2;
  private javax.swing.JTextField sizeField;
  private javax.swing.JLabel sinkClassLabel;
  private javax.swing.JTextField destinationField;
  private javax.swing.JLabel sourceClassLabel;
  private javax.swing.JLabel gapLabel;
  /**
   * Shows packetList through PacketTableModel; its selection drives editRow and deleteRows.
   */
  private imp.gui.WidthJTable packetJTable;
  private javax.swing.JButton editButton;
  private javax.swing.JLabel periodLabel;
  private javax.swing.JLabel serverLabel;
  private javax.swing.JTextField gapField;
  private javax.swing.JTextField sinkHostField;
  private javax.swing.JSeparator jSeparator1;
  private javax.swing.JScrollPane scrollPane;
  private javax.swing.JButton resetButton;
  private javax.swing.JLabel sizeLabel;
  private javax.swing.JButton sendButton;
  private javax.swing.JButton addButton;
  private javax.swing.JLabel sinkHostLabel;
  private javax.swing.JLabel countLabel;
  private javax.swing.JLabel sourceLabel;
  private javax.swing.JTextField sourceField;
  // End of variables declaration

  /*************************************************************/

  private class PacketAttrs {
    /**
     * Values are parsed once, when the object is built; later edits to the fields do not alter
     * rows that already exist.
     */
    int size;
    int gap;
    int count;

    /**
     * An inner class, so it can read the enclosing panel's fields. size and gap must parse as
     * ints, while a blank count becomes 0, meaning no count.
     */
    PacketAttrs() {
      this.size=Integer.parseInt(sizeField.getText());
      this.gap=Integer.parseInt(gapField.getText());
      String cs=countField.getText();
      if(cs==null || cs.length()==0) {
        count=0;
      } else {
        // A typed 0 or negative count is stored as is and treated like a blank count by the table
        // and by send.
        count=Integer.parseInt(cs);
      }
    }
  }


  /*************************************************************/


  private static class PacketTableModel extends AbstractTableModel {
    /**
     * A static nested class, so it reaches the list through this explicit reference instead of an
     * enclosing instance.
     */
    private final PacketConfigPanel panel;

    private PacketTableModel(PacketConfigPanel panel) {
      this.panel=panel;
    }

    public int getColumnCount() {
      // Three columns, matching sizeColumn, gapColumn and countColumn.
      return 3;
    }
    public int getRowCount() {
      return panel.packetList.size();
    }
    public Object getValueAt(int row,int column) {
      // Guards against a row index outside the current list size by returning an empty cell
      // instead of throwing.
      if(row<0 || row>=panel.packetList.size()) return null;

      PacketAttrs pa=(PacketAttrs)panel.packetList.elementAt(row);
      if(pa==null) return null;

      switch(column) {
      case sizeColumn:
        return new Integer(pa.size);
      case gapColumn:
        return new Integer(pa.gap);
      case countColumn:
        // Counts of zero or less show as an empty cell.
        if(pa.count<=0) return null;
        return new Integer(pa.count);
      }
      // Any other column index yields an empty cell.
      return null;
    }
    public String getColumnName(int column) {
      switch(column) {
      case sizeColumn:
        return "Size";
      case gapColumn:
        return "Gap";
      case countColumn:
        return "Count";
      }
      // Any column outside the three gets a placeholder header.
      return "???";
    }
  }

  /**
   * Sends progress text to the registered status panel, or to standard error when sp is null; the
   * reply thread in send calls it too.
   */
  protected void status(String s) {
    if(sp==null) System.err.println(s);
    else sp.status(s);
  }
}
