// Stand-in for the Play services listener holder: a listener and the type it is registered under.
package unnamed;

public final class ListenerHolder {
    public final Object listener;
    public final String listenerType;

    public ListenerHolder(Object listener, String listenerType) {
        this.listener = listener;
        this.listenerType = listenerType;
    }
}
