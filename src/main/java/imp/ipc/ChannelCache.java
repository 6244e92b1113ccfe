package imp.ipc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

/**
 * A cache of constructors for Channel-initializable classes
 */
public class ChannelCache {

    // class name => Constructor
    private static Hashtable constructors = new Hashtable();

    /**
     * Create a Channel-intializable Java object through its
     * constructor taking a single Channel argument.
     * The resulting Channel object can be used for getting data to and
     * from the Java object upon which it is bound.
     * @param type the Java type of the object
     * @param c the imp.ipc.Channel to bind to the object constructor
     * @return A Java object built from the specified class
     * which is bound to the specified Channel object.  The Channel
     * object can subsequently be used for communication with the new
     * object.
     */
    public static synchronized Object createServer(String type, Channel c) {
	Constructor constructor;
	Class parameterTypes[] = new Class[1];
	Object args[] = new Object[1];

	status("looking for Constructor for "+type);
	try {
	    Object o = constructors.get(type);
	    if (o == null) {
		Class clientClass = Class.forName(type, false,
		    ChannelCache.class.getClassLoader());
		if (!RemoteInvocation.class.isAssignableFrom(clientClass)) {
		    constructors.put(type,type);
		    status(type+" does not implement imp.ipc.RemoteInvocation");
		    return null;
		}
		parameterTypes[0] = Class.forName("imp.ipc.Channel");
		constructor = clientClass.getConstructor(parameterTypes);
		constructors.put(type,constructor);
		status("caching constructor for "+type);
	    } else {
		// a String entry in the cache marks a type that is not
		// to be retried
		if (o instanceof String)  {
		    return null;
		}
		status("constructor cache hit for "+type);
		constructor = (Constructor) o;
	    }

	    args[0] = c;
	    return constructor.newInstance(args);
	} catch(InvocationTargetException ite) {
	    status("exception while instantiating "+
		type+" "+ite.getTargetException());
	    
	    System.err.println("exception while instantiating "+
		type+" "+ite.getTargetException());
	    ite.getTargetException().printStackTrace(System.err);
	} catch (Exception e) {
	    status("exception while searching for a "+type+" "+e);
	    System.err.println("Exception "+type+" "+e);
	    e.printStackTrace(System.err);
	}

	return null;
    }

    private static void status(String msg) {
	if (Global.guiActive && Global.sp != null) {
	    Global.sp.status(msg);
	} else {
	    System.err.println(msg);
	}
    }
    
}
