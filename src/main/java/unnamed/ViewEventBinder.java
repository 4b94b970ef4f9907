package unnamed;

import android.util.SparseArray;

/** The listeners of the media picker screen's buttons, by the button's view id. */
public final class ViewEventBinder {
    private final SparseArray<PluginEventListener> listeners = new SparseArray<>();

    public void bind(int viewId, PluginEventListener listener) {
        listeners.put(viewId, listener);
    }

    /** Hands the request to the listener of the button pressed; false when none is bound. */
    public boolean dispatch(int viewId, MediaPluginRequest request) {
        PluginEventListener listener = listeners.get(viewId);
        if (listener == null) {
            return false;
        }
        listener.onEvent(request);
        return true;
    }
}
