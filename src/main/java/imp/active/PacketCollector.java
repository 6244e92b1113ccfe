package imp.active;

import imp.gui.StatusPanel;
import imp.ipc.Channel;
import imp.measure.ActiveMeasurement;
import imp.xml.DataItem;
import imp.xml.ImpData;

import java.net.DatagramPacket;
import java.util.Map;

import javax.xml.bind.JAXBException;

/**
 * Main class for a packet collector.
 */

public class PacketCollector extends Collector implements Runnable
{
	private ByteArrayIO b = new ByteArrayIO();

	/**
	 * Constructor.
	 *
	 * @param c the channel used for control messages associated with the measurement
	 */

	public PacketCollector(Channel c)
	{
		super(c);
	}

	public void initializeParameters(Map mm, StatusPanel sp, ActiveMeasurement m)
	{
		super.initializeParameters(mm,sp,m);
		// Set after the superclass call so it overrides whatever that call set.
		stamp = true;	    	// stamp each packet as it arrives
	}

	/**
	 * The packet collector differs from the other collectors
	 * in that data is collected when received, so no open
	 * call is required.
	 */

	public void startCollector()
	{
		// Pspec must be taken from mm before sendPspec, and run is sent only after the spec.
		Pspec = (String) mm.get("pspec");	// get parameter specification first
		sendPspec();
		sendRun();
	}

	// called from superclass if stamping is enabled.

	protected void process(int n)
	{
		long t0 = 0;
		long t1 = 0;

		try
		{
			// An empty batch sends no measurement record.
			if(n == 0) return;
			if(n > 0) 
				status(n + " pkts");

			ImpData data = getObjectFactory().createImpData();
			data.setTarget(meas.getTarget());
			data.setTag(meas.getTag());
			data.setImp(meas.getImp());
			data.setType("Packet");

			// not sure where the system delay is gotten rid, so write things out raw

			int prot[] = new int[3];
			int index;

			// This drains every filled buffer, and freeBuf releases each one after its fields are
			// read.
			while((index = getBuf()) >= 0)
			{
				byte b_i[] = PktBufs[index];
				DatagramPacket d_i = Pkts[index];

				b.setBuffer(b_i);

				t0 = b.readTimestamp(PacketDescriptor.T0_OFFSET);
				t1 = b.readTimestamp(PacketDescriptor.T1_OFFSET);

				// get first three data words

				b.readInts(PacketDescriptor.DATA_OFFSET,prot, 3);

				DataItem item = getObjectFactory().createDataItem();
				item.setLabel("pkt" + prot[2]);
				// For example, T0 100, T1 250 and words 1 2 3 give "100 250 1 2 3" under the label
				// "pkt3".
				item.setValue(t0 + " " + t1 + " " + prot[0] + " " + prot[1] + " " + prot[2]);
				data.getDataItem().add(item);
				freeBuf();
			}

			// The record's time is the last packet's T1, or 0 if no buffer was drained.
			data.setTime(Long.toString(t1));
			data.setSeqNo(Long.toString(meas.getCurrentSequenceNumber()));
			meas.sendMeasurement(data, t1);
		}
		catch(JAXBException e)
		{
			// The whole batch is dropped, and only the exception is reported.
			status("Exception: " + e);
		}

	}

}
