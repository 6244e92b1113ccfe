/*
 * Swing form that builds a bandwidth measurement request from user-entered hosts, class names and
 * a period, marshals it to XML with JAXB, and sends it over an IPC channel to a server. The
 * constructor lays out the form, fills the three combo boxes from the static class-name arrays,
 * applies defaults through resetAction, prepares the JAXB marshaller, and registers a status panel
 * when Global.pm is set. Pressing Send runs sendAction on the event thread, which opens a channel
 * to the server's external config control port, sends the request and starts a background thread
 * that waits for one reply. All progress text goes through status, which falls back to standard
 * error when no status panel exists.
 */
package imp.test;

import imp.Ports;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Global;
import imp.ipc.Message;
import imp.xml.BwRequest;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;

import java.io.StringWriter;
import java.util.TreeMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class BwConfigPanel extends javax.swing.JPanel
	{

	/**
	 * Creates the BwRequest and RequestClient objects that sendAction fills in and marshals.
	 */
	private ObjectFactory factory = new ObjectFactory();
	/**
	 * Supplies the channelizer for the server connection on every send; held from the constructor.
	 */
	private ClientChannelizerManager ccm;
	/**
	 * Set up in the constructor for formatted output, so the XML that is logged and sent is
	 * indented across several lines.
	 */
	private Marshaller marshaller;
	private Unmarshaller unmarshaller;

	/**
	 * Stays null unless Global.pm existed at construction; status checks it to choose between the
	 * panel and standard error.
	 */
	private StatusPanel statusPanel = null;

	/**
	 * Class names offered in the source, destination and sink combo boxes; the first entry of each
	 * array is the selection resetAction restores.
	 */
	private static final String[] emitterNames = { "imp.active.PathloadEmitter" };
	private static final String[] collectorNames = { "imp.active.PathloadCollector" };
	private static final String[] sinkNames = { "imp.sink.PlotSink", "imp.sink.FileSink", "imp.sink.GenericSink" };

	/**
	 * Order matters: initComponents must create the combo boxes before their models are set, and
	 * the models must be filled before resetAction selects index 0, because JComboBox rejects
	 * index 0 on an empty model with IllegalArgumentException. A JAXB failure here propagates out
	 * of the constructor.
	 */
	public BwConfigPanel(ClientChannelizerManager ccm) throws JAXBException
		{
		this.ccm = ccm;
		initComponents();
		sourceClassComboBox.setModel(new DefaultComboBoxModel<String>(emitterNames));
		destinationClassComboBox.setModel(new DefaultComboBoxModel<String>(collectorNames));
		sinkClassComboBox.setModel(new DefaultComboBoxModel<String>(sinkNames));
		resetAction();
		// Built from the imp.xml package, the same package that supplies ObjectFactory and
		// BwRequest, so the requests the factory creates can be marshalled.
		JAXBContext jaxbContext = JAXBContext.newInstance("imp.xml");
		unmarshaller = jaxbContext.createUnmarshaller();
		marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// The status panel is created and registered only on this path, so when Global.pm is null
		// at construction, every status line goes to standard error for the panel's whole life.
		if (Global.pm != null)
			{
			statusPanel = new StatusPanel("BW");
			Global.pm.register(statusPanel, "BW", imp.Global.host, null, null, null);
			}
		}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Builds a four-column grid: column 0 holds labels and column 1 text fields, column 2
        // class labels and column 3 combo boxes. Rows 0 to 4 are server, source, destination, sink
        // host and period, and row 5 holds the buttons. The combo boxes receive their models only
        // afterwards, in the constructor.
        serverLabel = new javax.swing.JLabel();
        serverField = new javax.swing.JTextField();
        sourceLabel = new javax.swing.JLabel();
        sourceField = new javax.swing.JTextField();
        destinationLabel = new javax.swing.JLabel();
        destinationField = new javax.swing.JTextField();
        sinkHostLabel = new javax.swing.JLabel();
        sinkHostField = new javax.swing.JTextField();
        sinkClassLabel = new javax.swing.JLabel();
        sinkClassComboBox = new javax.swing.JComboBox();
        sourceClassLabel = new javax.swing.JLabel();
        sourceClassComboBox = new javax.swing.JComboBox();
        destinationClassLabel = new javax.swing.JLabel();
        destinationClassComboBox = new javax.swing.JComboBox();
        sendButton = new javax.swing.JButton();
        resetButton = new javax.swing.JButton();
        periodLabel = new javax.swing.JLabel();
        periodField = new javax.swing.JTextField();

        setLayout(new java.awt.GridBagLayout());

        serverLabel.setText("Server");
        // The server row leaves gridx and gridy at their RELATIVE default, so the label lands at
        // column 0 of row 0 and the field right after it at column 1.
        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.EAST;
        // A 3-pixel right inset separates each label from its field; the class labels in column 2
        // also get a 5-pixel left inset to space them from column 1.
        gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 3);
        add(serverLabel, gridBagConstraints1);

        serverField.setText("server.example");
        java.awt.GridBagConstraints gridBagConstraints2 = new java.awt.GridBagConstraints();
        gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
        // weightx 1.0 on every field and combo box shares extra width between columns 1 and 3,
        // while labels keep their preferred width.
        gridBagConstraints2.weightx = 1.0;
        add(serverField, gridBagConstraints2);

        sourceLabel.setText("Source");
        java.awt.GridBagConstraints gridBagConstraints3 = new java.awt.GridBagConstraints();
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 1;
        gridBagConstraints3.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 3);
        add(sourceLabel, gridBagConstraints3);

        // These initial texts are replaced at once by resetAction in the constructor, so the form
        // first shows the reset values.
        sourceField.setText("host-a.example");
        java.awt.GridBagConstraints gridBagConstraints4 = new java.awt.GridBagConstraints();
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 1;
        gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints4.weightx = 1.0;
        add(sourceField, gridBagConstraints4);

        destinationLabel.setText("Destination");
        java.awt.GridBagConstraints gridBagConstraints5 = new java.awt.GridBagConstraints();
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 2;
        gridBagConstraints5.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints5.insets = new java.awt.Insets(0, 0, 0, 3);
        add(destinationLabel, gridBagConstraints5);

        destinationField.setText("host-b.example");
        java.awt.GridBagConstraints gridBagConstraints6 = new java.awt.GridBagConstraints();
        gridBagConstraints6.gridx = 1;
        gridBagConstraints6.gridy = 2;
        gridBagConstraints6.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints6.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints6.weightx = 1.0;
        add(destinationField, gridBagConstraints6);

        sinkHostLabel.setText("Sink Host");
        java.awt.GridBagConstraints gridBagConstraints7 = new java.awt.GridBagConstraints();
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 3;
        gridBagConstraints7.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints7.insets = new java.awt.Insets(0, 0, 0, 3);
        add(sinkHostLabel, gridBagConstraints7);

        sinkHostField.setText("server.example");
        java.awt.GridBagConstraints gridBagConstraints8 = new java.awt.GridBagConstraints();
        gridBagConstraints8.gridx = 1;
        gridBagConstraints8.gridy = 3;
        gridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints8.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints8.weightx = 1.0;
        add(sinkHostField, gridBagConstraints8);

        sinkClassLabel.setText("Sink Class");
        java.awt.GridBagConstraints gridBagConstraints9 = new java.awt.GridBagConstraints();
        gridBagConstraints9.gridx = 2;
        gridBagConstraints9.gridy = 3;
        gridBagConstraints9.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints9.insets = new java.awt.Insets(0, 5, 0, 3);
        add(sinkClassLabel, gridBagConstraints9);

        java.awt.GridBagConstraints gridBagConstraints10 = new java.awt.GridBagConstraints();
        gridBagConstraints10.gridx = 3;
        gridBagConstraints10.gridy = 3;
        gridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints10.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints10.weightx = 1.0;
        add(sinkClassComboBox, gridBagConstraints10);

        sourceClassLabel.setText("Source Class");
        java.awt.GridBagConstraints gridBagConstraints11 = new java.awt.GridBagConstraints();
        gridBagConstraints11.gridx = 2;
        gridBagConstraints11.gridy = 1;
        gridBagConstraints11.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints11.insets = new java.awt.Insets(0, 5, 0, 3);
        add(sourceClassLabel, gridBagConstraints11);

        java.awt.GridBagConstraints gridBagConstraints12 = new java.awt.GridBagConstraints();
        gridBagConstraints12.gridx = 3;
        gridBagConstraints12.gridy = 1;
        gridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints12.weightx = 1.0;
        add(sourceClassComboBox, gridBagConstraints12);

        destinationClassLabel.setText("Destination Class");
        java.awt.GridBagConstraints gridBagConstraints13 = new java.awt.GridBagConstraints();
        gridBagConstraints13.gridx = 2;
        gridBagConstraints13.gridy = 2;
        gridBagConstraints13.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints13.insets = new java.awt.Insets(0, 5, 0, 3);
        add(destinationClassLabel, gridBagConstraints13);

        java.awt.GridBagConstraints gridBagConstraints14 = new java.awt.GridBagConstraints();
        gridBagConstraints14.gridx = 3;
        gridBagConstraints14.gridy = 2;
        gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints14.weightx = 1.0;
        add(destinationClassComboBox, gridBagConstraints14);

        sendButton.setText("Send");
        // The Send and Reset listeners route through thin handlers into sendAction and
        // resetAction.
        sendButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                sendActionPerformed(evt);
            }
        });

        // Send sits at column 0 and Reset at column 2 of row 5, under the two label columns.
        java.awt.GridBagConstraints gridBagConstraints15 = new java.awt.GridBagConstraints();
        gridBagConstraints15.gridx = 0;
        gridBagConstraints15.gridy = 5;
        add(sendButton, gridBagConstraints15);

        resetButton.setText("Reset");
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetActionPerformed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints16 = new java.awt.GridBagConstraints();
        gridBagConstraints16.gridx = 2;
        gridBagConstraints16.gridy = 5;
        add(resetButton, gridBagConstraints16);

        periodLabel.setText("Measurement Period (sec)");
        java.awt.GridBagConstraints gridBagConstraints17 = new java.awt.GridBagConstraints();
        gridBagConstraints17.gridx = 0;
        gridBagConstraints17.gridy = 4;
        gridBagConstraints17.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints17.insets = new java.awt.Insets(0, 0, 0, 3);
        add(periodLabel, gridBagConstraints17);

        // The period text is parsed later in sendAction as decimal seconds.
        periodField.setText("60");
        java.awt.GridBagConstraints gridBagConstraints18 = new java.awt.GridBagConstraints();
        gridBagConstraints18.gridx = 1;
        gridBagConstraints18.gridy = 4;
        gridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints18.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints18.weightx = 1.0;
        add(periodField, gridBagConstraints18);

    }//GEN-END:initComponents

	private void resetActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_resetActionPerformed
		{
		resetAction();
		}//GEN-LAST:event_resetActionPerformed

	/**
	 * Restores every input to its default: the first entry of each combo box plus fixed host and
	 * period texts. The constructor also calls it, so the fields hold these values when the panel
	 * first appears.
	 */
	private void resetAction()
		{
		sourceClassComboBox.setSelectedIndex(0);
		destinationClassComboBox.setSelectedIndex(0);
		sinkClassComboBox.setSelectedIndex(0);
		serverField.setText("server.example");
		sourceField.setText("192.168.2.103");
		destinationField.setText("192.168.3.101");
		sinkHostField.setText("server.example");
		periodField.setText("60");
		}

	private void sendActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_sendActionPerformed
		{
		sendAction();
		}//GEN-LAST:event_sendActionPerformed

	/**
	 * Runs on the event thread. It validates the server, builds the channel, converts the period,
	 * then fills, marshals and sends a BwRequest. It hands the wait for the reply to a new thread
	 * so the click returns at once. Each call makes its own Channel and its own waiting thread.
	 */
	private void sendAction()
		{
		String server = serverField.getText();
		// An empty server aborts before any channelizer is requested from ccm; the other fields
		// are sent without checks.
		if (server == null || server.length() == 0)
			{
			JOptionPane.showMessageDialog(null, "No server given!", "Error", JOptionPane.ERROR_MESSAGE);
			return;
			}
		// The sorted map describes the remote end: a display name prefixed To:, the server host,
		// and the external config control port as a decimal string.
		TreeMap<String, String> targetProx = new TreeMap<String, String>();
		targetProx.put("name", "To:" + server);
		targetProx.put("host", server);
		targetProx.put("port", Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
		// The channelizer is obtained from ccm with this map, and the channel name combines the
		// local host with a bw suffix.
		Channelizer targetChannelizer = ccm.getChannelizer(targetProx);
		String targetClassname = "imp.cfg.external.ServerInstance";
		String channelName = "external:" + imp.Global.host + ":bw";
		Channel targetChannel = new Channel(targetProx, targetClassname, channelName, targetChannelizer);

		long startTime, endTime, period;
		// Adding 0.5 before the cast rounds positive values to the nearest microsecond: 1.25 gives
		// 1250000.5, truncated to 1250000, and 60 gives 60000000.
		try
			{
			// period is entered in seconds and sent in microseconds
			period = (long) (Double.parseDouble(periodField.getText()) * 1e6 + 0.5);
			}
		catch (NumberFormatException nf)
			{
			// Text that is not a number, including an empty field, ends here; the channel built
			// above is dropped and nothing is sent.
			JOptionPane.showMessageDialog(null, "Invalid period: " + periodField.getText(), "Error", JOptionPane.ERROR_MESSAGE);
			return;
			}

		// start ten seconds from now, in microseconds
		startTime = 1000l * (10000 + System.currentTimeMillis());
		// Example: a clock of 1,000,000 ms gives startTime (10,000 + 1,000,000) × 1000 =
		// 1,010,000,000 µs. endTime is always sent as 0.
		endTime = 0;
		try
			{
			BwRequest bwr = factory.createBwRequest();
			// All three times enter the request as decimal strings, through concatenation with an
			// empty string.
			bwr.setEndTime(endTime + "");
			bwr.setStartTime(startTime + "");
			bwr.setPeriod(period + "");

			// The source host becomes the target paired with the emitter class, and the
			// destination host becomes the imp paired with the collector class.
			bwr.setTarget(sourceField.getText());
			bwr.setEmitterClass((String) sourceClassComboBox.getSelectedItem());
			bwr.setImp(destinationField.getText());
			bwr.setCollectorClass((String) destinationClassComboBox.getSelectedItem());

			RequestClient rc = factory.createRequestClient();
			// The tag joins both hosts with the current milliseconds, e.g. From:A:To:B:12345, so
			// repeated sends between the same hosts get distinct tags unless made within the same
			// millisecond.
			rc.setForeignTag("From:" + sourceField.getText() + ":To:" + destinationField.getText() + ":" + System.currentTimeMillis());
			// The client string joins sink host, SINK_PORT and the selected sink class with
			// colons, e.g. host:port:imp.sink.FileSink.
			rc.setClient(sinkHostField.getText() + ":" + Ports.SINK_PORT + ":" + sinkClassComboBox.getSelectedItem());
			// The request client is appended to the list the request returns, so it is marshalled
			// as part of bwr.
			bwr.getRequestClient().add(rc);

			// The XML is produced once and used both for the status log and as the xml entry of
			// the outgoing message.
			StringWriter sw = new StringWriter();
			marshaller.marshal(bwr, sw);

			status("SENDING:");
			status(sw.toString());
			// The request travels under the key xml, and the reply thread reads its answer under
			// the same key.
			targetChannel.send(new Message("xml", sw.toString()));

			status("Waiting for return message");
			// The thread captures targetChannel, so it waits on the channel the request went out
			// on. It reads exactly one message and ends; the reply's xml entry is logged, and a
			// reply without it shows an error dialog.
			new Thread() {
				public void run() {
					// Waits outside the Swing event thread, so the panel repaints while recv blocks.
					Message message = targetChannel.recv();
					status("Got a message");
					String xml = message.get("xml");
					if (xml == null)
						{
						JOptionPane.showMessageDialog(null, "No xml in return message", "Error", JOptionPane.ERROR_MESSAGE);
						return;
						}
					status("Returned:");
					status(xml);
				}
			}.start();
			}
		catch (JAXBException e)
			{
			// Only JAXB failures are caught here. Any other exception from send propagates to the
			// Swing event thread.
			JOptionPane.showMessageDialog(null, "JAXB Error " + e.getMessage(), "JAXB Error", JOptionPane.ERROR_MESSAGE);
			return;
			}
		}

	// Variables declaration//GEN-BEGIN:variables
    private javax.swing.JComboBox destinationClassComboBox;
    private javax.swing.JLabel destinationClassLabel;
    private javax.swing.JTextField destinationField;
    private javax.swing.JLabel destinationLabel;
    private javax.swing.JTextField periodField;
    private javax.swing.JLabel periodLabel;
    private javax.swing.JButton resetButton;
    private javax.swing.JButton sendButton;
    private javax.swing.JTextField serverField;
    private javax.swing.JLabel serverLabel;
    private javax.swing.JComboBox sinkClassComboBox;
    private javax.swing.JLabel sinkClassLabel;
    private javax.swing.JTextField sinkHostField;
    private javax.swing.JLabel sinkHostLabel;
    private javax.swing.JComboBox sourceClassComboBox;
    private javax.swing.JLabel sourceClassLabel;
    private javax.swing.JTextField sourceField;
    private javax.swing.JLabel sourceLabel;
    // End of variables declaration//GEN-END:variables

	protected void status(String s)
		{
		// Called from both the event thread and the reply thread; each line goes to the status
		// panel when one was registered, otherwise to standard error.
		if (statusPanel == null)
			System.err.println(s);
		else
			statusPanel.status(s);
		}
	}
