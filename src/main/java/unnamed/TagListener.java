package unnamed;

/**
 * Hears a tracker's tag once its work is idle.
 */
public interface TagListener {
    void onTag(LogTag tag);
}
