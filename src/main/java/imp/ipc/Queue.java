package imp.ipc;

import java.util.NoSuchElementException;
import java.util.Vector;

/** A class to pass objects between one thread and another */

public class Queue {
    private Vector qv = new Vector();
    private boolean waiting = false;
    private int maxsize = 0;

    /** Constructor */
    public Queue() {
    }

    /**
     * Constructor setting max number of elements to store
     * Older objects are discarded first.
     */
    public Queue(int active_messages) {
	maxsize = active_messages;
    }

    /**
     * Place an object in the queue.  If the queue is full,
     * remove elements from the head so that it is not full.
     * Wake up any threads in .get() (but please note the
     * possibility of a spurious wakeup).
     */
    public synchronized void put(Object o) {
	qv.addElement(o);
	// we may push out many elements if we suddenly
	// discover that the queue can hold fewer
	// messages.
	if (maxsize != 0) {
	    while (qv.size() > maxsize) qv.removeElementAt(0);
	}
	if (waiting) {
	    waiting = false;
	    notifyAll();
	}
    }

    /**
     * Set the bound for the queue.  If the queue is full,
     * the change will take effect the next time an item
     * is added.
     */
    public void setMax(int m) {
	maxsize = m;
    }

    /** Retrieve an object.  If the queue is empty, sleep */
    public synchronized Object get() {
	while (true) {
	    if (qv.isEmpty()) {
		waiting = true;
		try {
		    wait();
		} catch (InterruptedException ie) {
		}
		continue;
	    }
	    try {
		Object v = qv.firstElement();
		qv.removeElementAt(0);
		return v ;
	    } catch (NoSuchElementException nse) {
	    }
	}
    }


    /**
     * Prod any threads sleeping in .get().
     */
    public synchronized void poke() {
	notifyAll();
    }
    

    /** Get an object with timeout.  Return null on timeout. */
    public synchronized Object get(int ms) {
	long now = System.currentTimeMillis();
	long until = ms+now;

	while (true) {
	    if (qv.isEmpty()) {
		long howlong = until - System.currentTimeMillis();
		if (howlong <= 0) return null;
		waiting = true;
		try {
		    wait(howlong);
		} catch (InterruptedException ie) {
		}
		continue;
	    }
	    try {
		Object v = qv.firstElement();
		qv.removeElementAt(0);
		return v ;
	    } catch (NoSuchElementException nse) {
	    }
	}
    }

    /**  If message waiting, dequeue and return it.  Otherwise null. */
    public synchronized Object poll() {
	if (qv.isEmpty()) return null;
	try {
	    Object v = qv.firstElement();
	    qv.removeElementAt(0);
	    return v;
	} catch (NoSuchElementException nse) {
	}
	return null;
    }
}
