package imp.ipc;

/**
 * Interface to use Channel class.  Handle remote requests.
 * Constructor should also accept a Channel object for use in remote
 * requests.
 */
public interface RemoteInvocation {

    /** Callback: channel has opened */
    public void open();

    /** Callback: channel is closing */
    public void close();

    /** Callback: channel lost contact with remote end */
    public void disconnected();

    /** Callback: channel contact with remote end is restored */
    public void reconnected();

    public void shutdown();

    /** Get status line for a GUI */
    public String status();
}
