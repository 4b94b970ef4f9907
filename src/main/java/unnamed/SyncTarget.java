package unnamed;

/**
 * Something that syncs; sync() starts it and returns its future.
 */
public interface SyncTarget {
    ListenableFuture sync();
}
