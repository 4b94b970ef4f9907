// Stand-in for AndroidX camera pipe's callback list (the maker's library): the callbacks an event
// is dispatched to.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraCallbackList {
    public final CopyOnWriteArrayList<CameraCallback> listeners = new CopyOnWriteArrayList<>();
}
