/*
 * Bundles the parts of one load so they travel together. Only source is public; the other fields
 * are package-visible, and none change after construction.
 */
package unnamed;

/** One load: its index, callback, progress relay, source and listener. */
public final class LoadTask {
    final int index;
    final LoadCallback callback;
    final LoadProgressRelay relay;
    public final SourceConnection source;
    final LoadListener listener;

    public LoadTask(int index, LoadCallback callback, LoadProgressRelay relay, SourceConnection source, LoadListener listener) {
        this.index = index;
        this.callback = callback;
        this.relay = relay;
        this.source = source;
        this.listener = listener;
    }
}
