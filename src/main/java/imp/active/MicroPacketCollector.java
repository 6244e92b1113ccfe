package imp.active;

import imp.ipc.Channel;

/**
 * Main class for a packet collector.
 */

public class MicroPacketCollector extends PacketCollector
	{
		private boolean LCdiag = false;

		/**
		 * Constructor.
		 *
		 * @param c the channel used for control messages associated with the measurement
		 */

		public MicroPacketCollector(Channel c)
		{
			super(c);
		}

		/**
		 * A zero T1 is replaced by the native microsecond clock, with no offset. The mode seen on
		 * the first packet is reported once, on standard error.
		 */
		protected void doReceiveTimestamp(ByteArrayIO b)
		{
			long l = b.readLong(PacketDescriptor.T1_OFFSET);

			if(l == 0)
			{
				// no stuffed timestamp: stamp with the current time

				long ll = LinuxUtil.currentTimeMicros();
				if(!LCdiag)
				{
					LCdiag = true;
					System.err.println("No stuffed timestamps");
				}
				b.writeTimestamp(PacketDescriptor.T1_OFFSET, ll);
			}
			else { 
				if(!LCdiag)
				{
					LCdiag = true;
					System.err.println("Stuffed timestamps");
				}
			}
		}
	}
