package unnamed;

/**
 * Tells a player listener that the player is ready (kind 9) or idle (kind 10).
 */
final class ListenerTask implements Runnable {
    private final Object listener;
    private final int kind;

    ListenerTask(EventDispatcher dispatcher, Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((MediaEventListener) listener).onReady();
        } else {
            ((MediaEventListener) listener).onIdle();
        }
    }
}
