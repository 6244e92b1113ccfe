package imp.active;

import imp.ipc.Channel;

/**
 * Subclass of DljCollector for Linux hosts
 */

public class LinuxDljCollector extends DljCollector
{
	private int fd = -1;
	private boolean LCcomplained = false;
	private boolean LCdiag = false;

	/**
	 * Constructor.
	 *
	 * @param c the channel used for control messages associated with the measurement
	 */

	public LinuxDljCollector(Channel c)
	{
		super(c);
		// Set after super(c), so it overrides whatever the superclass constructor left.
		setbase = false;
		fd = LinuxUtil.getDatagramSocketFd(d);
	}

	/**
	 * A zero T1 means nothing was stuffed. It is replaced by the socket receive time, else the
	 * current time, plus odeticsDifference. Each diagnostic prints once.
	 */
	protected void doReceiveTimestamp(ByteArrayIO b)
	{

		long l = b.readLong(PacketDescriptor.T1_OFFSET);

		if(l == 0)
		{
			// no stuffed timestamp: use the socket's receive time

			long ll = 0;

			if(fd >= 0)
				ll = LinuxUtil.getSocketTimestamp(fd);
			if(ll == 0)
			{
				ll = LinuxUtil.currentTimeMicros();
				if(!LCcomplained)
				{
					LCcomplained = true;
					status("getSocketTimestamp() not working!");
				}
			}

			if(!LCdiag)
			{
				LCdiag = true;
				status("No stuffed timestamps");
			}
			b.writeTimestamp(PacketDescriptor.T1_OFFSET, ll + LinuxUtil.odeticsDifference());
		}
		else { 
			if(!LCdiag)
			{
				LCdiag = true;
				status("Stuffed timestamps");
			}
		}

	}

}
