// Stand-in for AndroidX camera pipe's camera session (the maker's library).
package unnamed;

public final class CameraSession {
    /** The session's pending open, while it waits. */
    public kotlinx.coroutines.CompletableDeferred pendingFuture;
}
