/*
 * Phantom reference carrying a cleanup Runnable and a Set; get() always returns null, so whoever
 * polls it works only through these fields.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Runnable cleanupTask;
    public final Set trackedSet;

    public CleanupReference(Object referent, ReferenceQueue queue, Set trackedSet, Runnable cleanupTask) {
        super(referent, queue);
        this.trackedSet = trackedSet;
        this.cleanupTask = cleanupTask;
    }
}
