package imp.active;

import imp.ipc.Channel;

/**
 * Class for a Micro emitter host.
 * 
 * This is responsible for high-precision packet generation.
 *
 */

public class MicroEmitter extends Emitter
{

	/**
	 *  Constructor for full TCP connection (from remote REPL).
	 *
	 * @param c channel to controller
	 */

	public MicroEmitter(Channel c)
	{
		super(c);
	}

	/**
	 * T0 is stamped from the same native microsecond clock the Micro collectors use for T1.
	 */
	protected void doTransmitTimestamp(ByteArrayIO b)
	{
		b.writeTimestamp(PacketDescriptor.T0_OFFSET, LinuxUtil.currentTimeMicros());
	}
}
