package unnamed;

import java.util.Set;

/**
 * Tracks active work under a tag; listeners hear the tag when no work is active.
 */
public abstract class Tracker {
    LogTag tag;
    int activeCount;
    boolean idle;
    final Set<TagListener> listeners;

    protected Tracker(LogTag tag, Set<TagListener> listeners) {
        this.tag = tag;
        this.listeners = listeners;
    }

    public abstract void finish();
}
