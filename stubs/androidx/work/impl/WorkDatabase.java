// Stand-in for WorkManager's WorkDatabase: the work specs, tags, progress and preferences kept in
// memory, under the accessor names its callers use.
package androidx.work.impl;

import java.util.concurrent.Callable;

import unnamed.PreferenceStore;
import unnamed.WorkProgressStore;
import unnamed.WorkSpecStore;
import unnamed.WorkTagStore;

public class WorkDatabase {
    private final WorkSpecStore workSpecs = new WorkSpecStore();
    private final WorkTagStore tags = new WorkTagStore();
    private final WorkProgressStore progress = new WorkProgressStore();
    private final PreferenceStore preferences = new PreferenceStore();

    /** Runs the body as one transaction: one at a time. */
    public synchronized Object e(Callable body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The work progress table. */
    public WorkProgressStore A() {
        return progress;
    }

    /** The work spec table. */
    public WorkSpecStore B() {
        return workSpecs;
    }

    /** The work tag table. */
    public WorkTagStore C() {
        return tags;
    }

    /** The preference table. */
    public PreferenceStore x() {
        return preferences;
    }
}
