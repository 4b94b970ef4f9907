/*
 * Delivers one call to one MediaEventListener when run. Kind 17 passes argument to onError as an
 * Exception; any other kind passes the dispatcher's tag and argument, as a ListenerEvent, to
 * onEvent.
 */
package unnamed;

/**
 * Tells a media listener of a dispatcher's event (kind 18) or error (kind 17).
 */
final class ListenerCallRunnable implements Runnable {
    private final EventDispatcher dispatcher;
    private final Object listener;
    private final Object argument;
    private final int kind;

    ListenerCallRunnable(Object dispatcher, Object listener, Object argument, int kind, byte[] unused) {
        this.dispatcher = (EventDispatcher) dispatcher;
        this.listener = listener;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // argument must match the kind, an Exception for 17 and a ListenerEvent otherwise, or the
        // cast throws when the task runs.
        if (kind == 17) {
            ((MediaEventListener) listener).onError((Exception) argument);
        } else {
            ((MediaEventListener) listener).onEvent(dispatcher.tag, (ListenerEvent) argument);
        }
    }
}
