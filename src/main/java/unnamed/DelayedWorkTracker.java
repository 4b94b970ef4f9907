/*
 * Holds the scheduler and clock it is given and a map of pending entries, which starts empty for
 * each instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class DelayedWorkTracker {
    public static final int INITIAL_STATE;
    public final ecc scheduler;
    public final ebf clock;
    public final Map pending;

    static {
        INITIAL_STATE = 0;
        // Runs once, when the class loads.
        eav.a("DelayedWorkTracker");
    }

    public DelayedWorkTracker(ecc ecc2, ebf ebf2) {
        this.scheduler = ecc2;
        this.clock = ebf2;
        this.pending = new HashMap();
    }
}
