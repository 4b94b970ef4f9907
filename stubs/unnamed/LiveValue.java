// Stand-in for AndroidX Lifecycle's LiveData, as CameraX's states use it: a value and the
// observers told of each new one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LiveValue {
    private final List<brc> observers = new ArrayList<>();
    private Object value;

    public synchronized Object c() {
        return value;
    }

    /** Adds the observer; it is told the current value at once. */
    public void g(Object owner, brc observer) {
        Object current;
        synchronized (this) {
            observers.add(observer);
            current = value;
        }
        if (current != null) {
            observer.a(current);
        }
    }

    public synchronized void h(brc observer) {
        observers.remove(observer);
    }

    void set(Object newValue) {
        List<brc> targets;
        synchronized (this) {
            value = newValue;
            targets = new ArrayList<>(observers);
        }
        for (brc observer : targets) {
            observer.a(newValue);
        }
    }
}
