/*
 * Holds tag/value strings in a map with the name of the channel it travels on. The Channelizer
 * writer serialises a message as one "tag=value" line per entry, and its reader rebuilds one from
 * such lines.
 */
package imp.ipc;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** 
 * A message, as used by the Channel class and the Channelizer class.
 */
public class Message {
    private String channel;

    public String getChannel() { return channel; }
    public void setChannel(String c) { channel = c; }

    private Map map;
    public Message() {
	map = new TreeMap();
    }

    /**
     * Uses the given map itself, which is how the reader's parsed TreeMap becomes a message.
     */
    public Message(Map map) {
	this.map = map;
    }

    public Message(String tag, String value) {
	map = new TreeMap();
	map.put(tag,value);
    }

    /**
     * Never overwrites: a second add for the same tag leaves the first value and returns false.
     */
    public boolean add(String tag, String value) {
	if (!(map.containsKey(tag))) {
	    map.put(tag,value);
	    return true;
	}
	return false;
    }

    public String get(String tag) {
	return(String) map.get(tag);
    }

    public void write(BufferedWriter out) throws IOException {
	Set keys = map.keySet();
	Iterator i = keys.iterator();
	while (i.hasNext()) {
	    String key = (String) i.next();
	    String value = (String) map.get(key);
	    if (value == null) {
		System.err.println("Null value for tag "+key);
		value = "null";
	    }
	    // Newlines inside values become NUL characters, so each value stays on one line; the
	    // reader converts them back.
	    if (value.indexOf('\n') >= 0) value= value.replace('\n',(char) 0);
	    out.write(key+"="+value+"\n");
	}
    }

    public String toString() {
	StringBuffer sb = new StringBuffer();
	boolean first = true;

	Set keys = map.keySet();
	Iterator i = keys.iterator();
	while (i.hasNext()) {
	    if (first)  {
		first = false;
	    } else {
		sb.append(":");
	    }
	    String key = (String) i.next();
	    String value = (String) map.get(key);
	    sb.append(key);
	    sb.append("=");
	    sb.append(value);
	}

	return sb.toString();
    }
}
