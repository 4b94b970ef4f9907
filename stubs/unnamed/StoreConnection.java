// Stand-in for the app store update library: the connection to the store's service. The
// stand-in store runs in this process, so a call runs at once; a call that throws fails its task.
package unnamed;

public final class StoreConnection {
    public void execute(Runnable call, CompletionSource source) {
        try {
            call.run();
        } catch (RuntimeException e) {
            source.setError(e);
        }
    }
}
