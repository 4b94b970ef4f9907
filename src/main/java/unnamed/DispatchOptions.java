/*
 * Holds mutable dispatch settings, defaulting to maxSize 20, ratio 0.7 and the shared
 * DispatchDefaults dispatcher.
 */
package unnamed;

import java.util.Collection;

public final class DispatchOptions {
    public Collection items;
    public EventDispatcher dispatcher;
    public double delay;
    public double ratio;
    public int maxSize;

    public DispatchOptions() {
        this.maxSize = 20;
        this.dispatcher = DispatchDefaults.dispatcher;
        this.ratio = 0.7;
    }
}
