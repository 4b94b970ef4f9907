/*
 * Delivers one volume change, the int captured at construction, to a MediaEventListener when run;
 * the listener is cast only at run time.
 */
package unnamed;

/**
 * Tells a player listener of a new volume.
 */
final class ListenerIntTask implements Runnable {
    private final Object listener;
    private final int value;

    ListenerIntTask(EventDispatcher dispatcher, Object listener, int value, int kind) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void run() {
        ((MediaEventListener) listener).onVolumeChanged(value);
    }
}
