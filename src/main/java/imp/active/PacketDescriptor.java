package imp.active;

public class PacketDescriptor
{
	// note : must be kept consistent with cxxinc/PacketDescriptor.

	public static final int MAGIC_OFFSET = 0;
	/**
	 * T0 and T1 are 8-byte timestamps. The ten 4-byte data words start at 24 and end at 64.
	 */
	public static final int T0_OFFSET = 8;
	public static final int T1_OFFSET = 16;
	public static final int DATA_OFFSET = 24;
	public static final int SIZE = 10; 			// data size in longwords

	/**
	 * Three header ints plus SIZE data ints give 13 × 4 = 52 bytes, matching what RTCBytes writes.
	 */
	public static final int RTC_DESCRIPTOR_SIZE = 52;	// size in bytes.
	public static final int RTC_PMIN = 106;
	public static byte RTCHdr[] = { 'p', 'u', 'c', 'c', 'i', '\n' };

	int size;
	int gap;
	int tos;
	int data[] = new int[PacketDescriptor.SIZE];

	public PacketDescriptor()
	{
	}

	/**
	 * Output representation to RTC file.
	 *
	 * Buffer is assumed to have sufficient size already allocated.
	 * Values are written big-endian, so they are written manually here.
	 */

	public int RTCBytes(byte buffer[], int offset) throws Exception
	{
		// Sizes under RTC_PMIN are rejected before anything is written. The return value is the
		// offset just past the descriptor, so an offset of 0 becomes 52.
		if(size < RTC_PMIN) throw new Exception("bogus RTC size");
		int b = offset;
		b = RTCwriteInt(buffer, b, size);
		b = RTCwriteInt(buffer, b, gap);
		b = RTCwriteInt(buffer, b, tos);
		for(int i=0; i<PacketDescriptor.SIZE; i++)
			b = RTCwriteInt(buffer, b, data[i]);
		return b;
	}

	private int RTCwriteInt(byte[] buffer, int offset, int i)
	{
		// Most significant byte first: 0x01020304 becomes 01 02 03 04.
		for(int j=0; j<4; j++)
			buffer[offset+j] = (byte) ((i >> (24 - 8 * j)) & 0xff);
		return offset + 4;
	}

}
