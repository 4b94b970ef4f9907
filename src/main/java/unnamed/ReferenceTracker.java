/*
 * Holds a reference queue and a synchronized hash set; single set calls lock, but iterating the
 * set needs the caller to lock it.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

public final class ReferenceTracker {
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();
    public final Set trackedReferences = DesugarCollections.synchronizedSet(new HashSet<>());
}
