/*
 * Static helpers for parsing tagged string values out of maps into points, colors and integers,
 * for splitting strings, and for formatting a long as fixed-width hex. Each parser returns null or
 * a caller-supplied default on bad input instead of throwing number format errors.
 */
package imp;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

public class Util
{
	static String hexes = "0123456789ABCDEF";
	
    /**
     * Accepts only "x,y" with exactly one comma, neither part empty, and both parts decimal
     * integers; e.g. "12,-5" gives (12.0, -5.0), while "12, 5", ",5" and "1,2,3" give null, since
     * the parts are not trimmed.
     */
    public static Point2D.Double tagToPoint(Map map, String tag)
    {
        String pString;
        int len, comma;

        if ((pString = (String)map.get(tag)) == null)
        {
            return null;
        }
        else if ((len = pString.length()) < 3)
        {
            return null;
        }
        else if ((comma = pString.indexOf(',')) == -1)
        {
            return null;
        }
        else if (comma == 0 || comma == len - 1)
        {
            return null;
        }
        else if (pString.indexOf(',', comma + 1) != -1)
        {
            return null;
        }
        else
        {
            String x = pString.substring(0, comma);
            String y = pString.substring(comma + 1);
            try
            {

                return new Point2D.Double(Integer.parseInt(x, 10),
                                          Integer.parseInt(y, 10));
            }
            catch (NumberFormatException ex)
            {
                return null;
            }
        }
    }

    public static Color tagToColor(Map map, String tag)
    {
        int n = 0;
        String numberString;

        if ((numberString = (String)map.get(tag)) == null)
        {
            return null;
        }

        try
        {
            n = Integer.parseInt(numberString, 10);
        }
        catch (NumberFormatException ex)
        {
            return null;
        }

        // Color(int) takes the low 24 bits as RGB, with red in bits 16-23; e.g. "16711680"
        // (0xFF0000) is pure red.
        return new Color(n);
    }

    public static void main(String[] av)
    {
        String tags[];

        // Test driver: splits each argument on the letter c and prints the count and each
        // component.
        for (int i = 0; i < av.length; ++i)
        {
            tags = separate(av[i], 'c');
            System.out.println(av[i] + " = " + tags.length);
            for (int j = 0; j < tags.length; ++j)
            {
                System.out.println(j + " " + tags[j]);
            }
        }
    }

    /** Separate <code>str</code> into components
     *  separated by <code>sep</code>.
     *
     *  @param str is the string to be separated. A null reference
     *  yields null.
     *  @param sep is the separator character.
     *  @return an array of the trimmed components of the string.
     *   Components before a separator are kept even when empty; an
     *   empty last component is returned as null.
     */

    public static String[] separate(String str, char sep)
    {
        Vector v = new Vector();
        int p, start, slen;

		if (str == null)
		{
			return null;
		}
		
		slen = str.length();
        for (start = 0; (p = str.indexOf(sep, start)) >= 0; start = p + 1)
        {
            // Empty middle components stay as empty strings; e.g. separate("a, b,,c,", ',') gives
            // a, b, the empty string, c and a final null.
            v.add(str.substring(start, p).trim());
        }
        String lastToken = str.substring(start, slen).trim();
        v.add(lastToken.length() == 0 ? null : lastToken);

        return (String[])v.toArray(new String[0]);
    }

    public static String[] tokenize(String s)
    {
        return tokenize(s, null);
    }

    public static String[] tokenize(String s, String delim)
    {
        StringTokenizer st;
        String components[];
        int n;

        if (s == null)
        {
            return null;
        }

        if (delim == null)
        {
            // With no delimiter, StringTokenizer splits on space, tab, newline, carriage return
            // and form feed.
            st = new StringTokenizer(s);
        }
        else
        {
            st = new StringTokenizer(s, delim);
        }

        // No tokens (empty or delimiter-only input) yields null rather than an empty array.
        if ((n = st.countTokens()) == 0)
        {
            return null;
        }

        Vector v = new Vector();
        for (int i = 0; i < n; ++i)
        {
            v.add(st.nextToken());
        }

        return (String[])v.toArray(new String[0]);
    }

    public static int getNumber(Object o, int def)
    {
        // o must be null or a String; a null, or text that is not a decimal integer, returns def.
        String numString = (String)o;
        int n = def;

        if (numString == null)
        {
            return n;
        }

        try
        {
            n = Integer.parseInt(numString, 10);
        }
        catch (NumberFormatException ex)
        {
            n = def;
        }

        return n;
    }
    
    public static String hex(long v)
    {
    	// Always exactly 16 digits, filled from the lowest nibble at b[15] leftwards, so hex(255)
    	// is 00000000000000FF and hex(-1) is sixteen Fs.
    	char[] b = new char[16];
    	for (int i = 15; i >= 0; i--)
    	{
    		b[i] = hexes.charAt((int)(v & 0xf));
    		v >>= 4;
    	}
    	return new String(b);
    }

}
