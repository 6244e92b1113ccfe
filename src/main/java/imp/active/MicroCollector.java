package imp.active;

import imp.ipc.Channel;

public class MicroCollector extends Collector
{

	/**
	 * Constructor.
	 *
	 * @param c the channel used for control messages associated with the measurement
	 */

	public MicroCollector(Channel c)
	{
		super(c);
	}

	/**
	 * A zero T1 is replaced by the native microsecond clock, with no socket time or odetics
	 * offset, unlike LinuxCollector.
	 */
	protected void doReceiveTimestamp(ByteArrayIO b)
	{
		long l = b.readLong(PacketDescriptor.T1_OFFSET);

		if(l == 0)
		{
			// no stuffed timestamp: stamp with the current time

			long ll = LinuxUtil.currentTimeMicros();
			b.writeTimestamp(PacketDescriptor.T1_OFFSET, ll);
		}
	}
}
