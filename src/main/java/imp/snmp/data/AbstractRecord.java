/*
 * Helpers that records use to turn raw octet bytes into text.
 */
package imp.snmp.data;

public abstract class AbstractRecord implements Record
{
    protected String bytesToHex(byte[] ba)
    {
        String ret = "";

        if (ba == null)
            return ret;
        for (int i = 0; i < ba.length; i++) {
            // ORing with 256 makes the hex string three digits long, and dropping the first digit
            // keeps two digits with a leading zero. For example, 0x0A gives 266, then "10a", then
            // "0a".
            String io = Integer.toHexString(256 | posbyte(ba[i]));
            String oo = io.substring(1);
            ret += oo;
        }
        return ret;
    }

    /**
     * Maps a signed Java byte to 0..255; for example, -1 becomes 255.
     */
    protected int posbyte(byte b)
    {
        if (b < 0)
            return b+256;
        else
            return b;
    }

    protected String bytesToIpAddr(byte[] ba)
    {
        String ans = "";

        if (ba == null)
            return ans;

        for (int i = 0; i < ba.length; i++) {
            ans += (i==0 ? "" : ".") + Integer.toString(posbyte(ba[i]));
        }
        return ans;
    }
}
