package imp.ipc;

/**
 * Interface to use Channel class.  Handle remote requests.
 * Constructor should also accept a Channel object for use in remote
 * requests.
 */
public interface RemoteInvocation {

    /** Callback: channel has opened */
    public default void open() {}

    /** Callback: channel is closing */
    public default void close() {}

    /** Callback: channel lost contact with remote end */
    public default void disconnected() {}

    /** Callback: channel contact with remote end is restored */
    public default void reconnected() {}

    public default void shutdown() {}

    /** Get status line for a GUI */
    public default String status() { return getClass().getName(); }
}
