/*
 * Reads and writes big-endian longs, ints and two-int timestamps in a byte array through one
 * cursor, `offset`, which each access advances. Methods that take an offset argument first move
 * the cursor there. The others carry on from where the last access stopped, so sequences such as
 * writeTimestamp's two writeInt calls depend on that order.
 */
package imp.active;

public class ByteArrayIO {
    byte[] buf;
    int offset = 0;
    
    public ByteArrayIO(byte[] buf) { this.buf = buf; }
    public ByteArrayIO() { }
    
    public long readLong(int offset) { this.offset = offset; return(readLong()); }
    /**
     * Builds the value a byte at a time: the running total is shifted left by 8, then the next
     * byte is added, masked to 0..255. Only the first byte keeps its sign, so bytes 00 00 00 00 00
     * 00 01 02 give 258.
     */
    public long readLong() {
	return((((((((long)buf[offset++]<<8) + (buf[offset++]&0xff)<<8) + (buf[offset++]&0xff)<<8) + 
	       (buf[offset++]&0xff)<<8) + (buf[offset++]&0xff)<<8) + (buf[offset++]&0xff)<<8) + 
	       (buf[offset++]&0xff)<<8) + (buf[offset++]&0xff);
    }
    public long readTimestamp(int offset) { 
	// Reads seconds and microseconds as two ints
	this.offset = offset;
	long Ms = (long)readInt();
	long Mm = (long)readInt();
	// True only when the seconds int had its top bit set, since the cast to long sign-extends it.
	if ((Ms&0xffffffff80000000L) != 0) {
            // Linux timestamp
            Mm = ((-(Ms|0xffffffff00000000L)<<20)|Mm)/10;
            Mm = LinuxUtil.addOdeticsYear(Mm,false);
	} else {
	    // Seconds 3 and micros 250 give 3000250 microseconds.
	    Mm = Ms*1000000L + Mm;
	}
	return(Mm);
    }
    public void writeTimestamp(int offset, long Mt) {
	// Writes seconds and microseconds as two ints
	this.offset = offset;
	// Splits microseconds back into the two ints, so 1500000 becomes seconds 1 and micros 500000,
	// the reverse of readTimestamp's plain branch.
	int Ms = (int)(Mt/1000000L);
	int Mm = (int)(Mt%1000000L);
	writeInt(Ms); writeInt(Mm);
    }
    
    public void writeLong(int offset, long l) { this.offset = offset; writeLong(l); }
    public void writeLong(long l) {
	buf[offset++] = (byte)(l>>56); buf[offset++] = (byte)(l>>48);
	buf[offset++] = (byte)(l>>40); buf[offset++] = (byte)(l>>32);
	buf[offset++] = (byte)(l>>24); buf[offset++] = (byte)(l>>16);
	buf[offset++] = (byte)(l>>8); buf[offset++] = (byte)l;
    }
    private int readInt() {
	return(((((buf[offset++]<<8) + (buf[offset++]&0xff))<<8) 
		+ (buf[offset++]&0xff))<<8) + (buf[offset++]&0xff);
    }
    public void readInts(int offset, int[] data, int cnt) {
    	this.offset = offset;
    	for(int k = 0 ; k < cnt; k++)
    		data[k] = ((((((buf[offset++] << 8) + (buf[offset++] & 255)) << 8)
					+ (buf[offset++] & 255)) << 8) + (buf[offset++] & 255));
    }
    private void writeInt(int i) {
	buf[offset++] = (byte)(i>>24); buf[offset++] = (byte)(i>>16);
	buf[offset++] = (byte)(i>>8); buf[offset++] = (byte)i;
    }
    public void writeInts(int offset, int[] data, int cnt) {
    	this.offset = offset;
    	for (int k = 0; k < cnt; k++) {
    		int i = data[k];
    		buf[offset++] = (byte) (i >> 24);
    		buf[offset++] = (byte) (i >> 16);
    		buf[offset++] = (byte) (i >> 8);
    		buf[offset++] = (byte) i;
		}
    }
    
    public void setOffset(int offset) { this.offset = offset; }
    public void setBuffer(byte[] buf) { this.buf = buf; offset=0; }
    public void skip(int n) { offset += n; }
    public byte[] getBuffer() { return(buf); }
    public int getOffset() { return(offset); }
}
