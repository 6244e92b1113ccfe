/*
 * A Swing form for building one DljRequest (emitter and collector hosts and classes, sink client,
 * period, gap, size, tos and packet count), which it marshals to formatted XML and sends to the
 * config server over an IPC channel. sendAction first validates the server name, the period and
 * the four integer fields. It then floors the start time to a period boundary, marshals the
 * request and sends it, and waits on a separate thread for the reply, echoing everything through
 * status. status writes to a registered StatusPanel when a panel manager exists and to standard
 * error otherwise. resetAction restores every field to its default value.
 */
package imp.test;

import imp.Ports;
import imp.db.DljMeasurementRecord;
import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.ipc.Channelizer;
import imp.ipc.ClientChannelizerManager;
import imp.ipc.Global;
import imp.ipc.Message;
import imp.xml.DljRequest;
import imp.xml.ObjectFactory;
import imp.xml.RequestClient;

import java.io.StringWriter;
import java.util.TreeMap;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * Form for building one DljRequest (delay, loss and jitter between two IMPs), marshalling it to
 * XML and sending it to the config server over an IPC channel. The server's reply is echoed to the
 * status output. Gap, size, tos, number of packets and period default to the Dlj.* resources.
 */
public class DljConfigPanel extends javax.swing.JPanel
	{

	private ObjectFactory factory = new ObjectFactory();
	private ClientChannelizerManager ccm;
	/**
	 * Created once in the constructor for the imp.xml package with formatted output, and reused by
	 * each send.
	 */
	private Marshaller marshaller;

	private StatusPanel statusPanel = null;

	/**
	 * These arrays fill the three combo boxes; resetAction selects entry 0 of each, so the first
	 * name in each array is the default.
	 */
	private static final String[] emitterNames = { "imp.active.RtcEmitter", "imp.active.MicroEmitter" };
	private static final String[] collectorNames = { "imp.active.LinuxDljCollector", "imp.active.MicroDljCollector" };
	private static final String[] sinkNames = { "imp.sink.DljSink", "imp.sink.FileSink", "imp.sink.GenericSink" };

	/**
	 * Field initializers run before this body, so the components already exist when initComponents
	 * lays them out. The combo models must be set before resetAction, because setSelectedIndex(0)
	 * on an empty combo model throws IllegalArgumentException.
	 */
	public DljConfigPanel(ClientChannelizerManager ccm) throws JAXBException
		{
		this.ccm = ccm;
		initComponents();
		sourceClassComboBox.setModel(new DefaultComboBoxModel<String>(emitterNames));
		destinationClassComboBox.setModel(new DefaultComboBoxModel<String>(collectorNames));
		sinkClassComboBox.setModel(new DefaultComboBoxModel<String>(sinkNames));
		resetAction();
		// A JAXBException from building the context or marshaller propagates out of the
		// constructor.
		marshaller = JAXBContext.newInstance("imp.xml").createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		// With no panel manager, statusPanel stays null and status falls back to standard error.
		if (Global.pm != null)
			{
			statusPanel = new StatusPanel("DLJ");
			Global.pm.register(statusPanel, "DLJ", imp.Global.host, null, null, null);
			}
		}

	/**
	 * Seven rows hold two label-and-field pairs each, in grid columns 0–1 and 2–3 (row 6 has only
	 * the packet count), and the buttons sit in row 7 under the label columns.
	 */
	private void initComponents()
		{
		setLayout(new java.awt.GridBagLayout());
		addRow("Server", serverField, 0, 0);
		addRow("Pspec", pspecField, 2, 0);
		addRow("Source", sourceField, 0, 1);
		addRow("Source Class", sourceClassComboBox, 2, 1);
		addRow("Destination", destinationField, 0, 2);
		addRow("Destination Class", destinationClassComboBox, 2, 2);
		addRow("Sink Host", sinkHostField, 0, 3);
		addRow("Sink Class", sinkClassComboBox, 2, 3);
		addRow("Measurement Period (sec)", periodField, 0, 4);
		addRow("Gap (usec)", gapField, 2, 4);
		addRow("Size (bytes)", sizeField, 0, 5);
		addRow("TOS", tosField, 2, 5);
		addRow("Packets", numPacketsField, 0, 6);

		sendButton.setText("Send");
		sendButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				sendAction();
			}
		});
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 7;
		add(sendButton, gridBagConstraints);

		resetButton.setText("Reset");
		resetButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				resetAction();
			}
		});
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 7;
		add(resetButton, gridBagConstraints);
		}

	/** A label at column x and its field right of it, in row y. */
	private void addRow(String label, java.awt.Component field, int x, int y)
		{
		java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = x;
		gridBagConstraints.gridy = y;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		// Only a pair starting in column 2 gets a 5-pixel left inset, which separates it from the
		// field to its left.
		gridBagConstraints.insets = new java.awt.Insets(0, x == 0 ? 0 : 5, 0, 3);
		add(new javax.swing.JLabel(label), gridBagConstraints);
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = x + 1;
		gridBagConstraints.gridy = y;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		// Only the field columns take extra width, so the labels keep their preferred size when
		// the panel grows.
		gridBagConstraints.weightx = 1.0;
		add(field, gridBagConstraints);
		}

	/**
	 * Restores every field and combo box to its default; gap, size, tos, packets and period are
	 * the Dlj.* resources as DljMeasurementRecord reads them (the period shown in seconds).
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
		pspecField.setText("");
		// The record's default period is in microseconds but is shown in seconds; for example,
		// 60,000,000 would show as "60.0". sendAction multiplies by 1e6 to convert back.
		periodField.setText(Double.toString(DljMeasurementRecord.defaultPeriod / 1e6));
		gapField.setText(Integer.toString(DljMeasurementRecord.defaultGap));
		sizeField.setText(Integer.toString(DljMeasurementRecord.defaultSize));
		tosField.setText(Integer.toString(DljMeasurementRecord.defaultTos));
		numPacketsField.setText(Integer.toString(DljMeasurementRecord.defaultNumPackets));
		}

	private void sendAction()
		{
		String server = serverField.getText();
		if (server == null || server.length() == 0)
			{
			JOptionPane.showMessageDialog(null, "No server given!", "Error", JOptionPane.ERROR_MESSAGE);
			return;
			}
		long period;
		try
			{
			// period is entered in seconds and sent in microseconds
			period = (long) (Double.parseDouble(periodField.getText()) * 1e6 + 0.5);
			}
		catch (NumberFormatException nf)
			{
			// Zero marks unparsable text, so the following check reports it through the same
			// message as a zero or negative period.
			period = 0;
			}
		if (period <= 0)
			{
			JOptionPane.showMessageDialog(null, "Invalid period: " + periodField.getText(), "Error", JOptionPane.ERROR_MESSAGE);
			return;
			}
		// The four values are only checked to parse as int, with no range check, and are then sent
		// as the text typed rather than as the parsed number.
		String[] numbers = { gapField.getText(), sizeField.getText(), tosField.getText(), numPacketsField.getText() };
		for (int i = 0; i < numbers.length; i++)
			{
			try
				{
				Integer.parseInt(numbers[i]);
				}
			catch (NumberFormatException nf)
				{
				JOptionPane.showMessageDialog(null, "Bad number: " + numbers[i], "Error", JOptionPane.ERROR_MESSAGE);
				return;
				}
			}

		// The name, host and port entries select the channelizer for the config server's external
		// control port.
		TreeMap<String, String> targetProx = new TreeMap<String, String>();
		targetProx.put("name", "To:" + server);
		targetProx.put("host", server);
		targetProx.put("port", Integer.toString(Ports.EXTERNAL_CONFIG_CONTROL_PORT));
		Channelizer targetChannelizer = ccm.getChannelizer(targetProx);
		// The local end is named external:<this host>:dlj, and the server side is
		// imp.cfg.external.ServerInstance.
		Channel targetChannel = new Channel(targetProx, "imp.cfg.external.ServerInstance",
				"external:" + imp.Global.host + ":dlj", targetChannelizer);

		// start at the last period boundary, in microseconds
		long startTime = period * (1000 * System.currentTimeMillis() / period);
		try
			{
			// no tag: the config server gives one
			DljRequest dr = factory.createDljRequest();
			// An end time of "0" is sent as-is, with no end computed here.
			dr.setEndTime("0");
			dr.setStartTime(startTime + "");
			dr.setPeriod(period + "");
			dr.setTarget(sourceField.getText());
			dr.setEmitterClass((String) sourceClassComboBox.getSelectedItem());
			dr.setImp(destinationField.getText());
			dr.setCollectorClass((String) destinationClassComboBox.getSelectedItem());
			dr.setGap(numbers[0]);
			dr.setSize(numbers[1]);
			dr.setTos(numbers[2]);
			dr.setNumPackets(numbers[3]);
			// Pspec is set only when the field is non-empty, so an empty field leaves it out of
			// the XML.
			if (pspecField.getText().length() > 0)
				dr.setPspec(pspecField.getText());

			RequestClient rc = factory.createRequestClient();
			// The current millisecond time makes the foreign tag differ on each send, even for the
			// same source and destination.
			rc.setForeignTag("From:" + sourceField.getText() + ":To:" + destinationField.getText() + ":" + System.currentTimeMillis());
			// The client is written as host:port:class, with the port fixed to the sink port.
			rc.setClient(sinkHostField.getText() + ":" + Ports.SINK_PORT + ":" + sinkClassComboBox.getSelectedItem());
			dr.getRequestClient().add(rc);

			StringWriter sw = new StringWriter();
			marshaller.marshal(dr, sw);
			status("SENDING:");
			status(sw.toString());
			// The XML is sent as the "xml" entry of the message, and the server's answer is
			// expected under the same key.
			targetChannel.send(new Message("xml", sw.toString()));

			status("Waiting for return message");
			// recv blocks, so it runs on its own thread to keep the Swing event thread free. Each
			// send starts one thread that waits for one reply.
			new Thread() {
				public void run() {
					Message message = targetChannel.recv();
					status("Got a message");
					String xml = message.get("xml");
					// A reply without an "xml" entry ends the thread after showing an error
					// dialog.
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
			JOptionPane.showMessageDialog(null, "JAXB Error " + e.getMessage(), "JAXB Error", JOptionPane.ERROR_MESSAGE);
			}
		}

	private javax.swing.JTextField serverField = new javax.swing.JTextField();
	private javax.swing.JTextField sourceField = new javax.swing.JTextField();
	private javax.swing.JTextField destinationField = new javax.swing.JTextField();
	private javax.swing.JTextField sinkHostField = new javax.swing.JTextField();
	private javax.swing.JTextField pspecField = new javax.swing.JTextField();
	private javax.swing.JTextField periodField = new javax.swing.JTextField();
	private javax.swing.JTextField gapField = new javax.swing.JTextField();
	private javax.swing.JTextField sizeField = new javax.swing.JTextField();
	private javax.swing.JTextField tosField = new javax.swing.JTextField();
	private javax.swing.JTextField numPacketsField = new javax.swing.JTextField();
	private javax.swing.JComboBox sourceClassComboBox = new javax.swing.JComboBox();
	private javax.swing.JComboBox destinationClassComboBox = new javax.swing.JComboBox();
	private javax.swing.JComboBox sinkClassComboBox = new javax.swing.JComboBox();
	private javax.swing.JButton sendButton = new javax.swing.JButton();
	private javax.swing.JButton resetButton = new javax.swing.JButton();

	protected void status(String s)
		{
		if (statusPanel == null)
			System.err.println(s);
		else
			statusPanel.status(s);
		}
	}
