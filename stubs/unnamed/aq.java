// Stand-in for WorkManager's IdGenerator (obfuscated name aq, as its callers write it): the
// database its next job scheduler id is kept in.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class aq {
    public final WorkDatabase a_2;

    public aq(WorkDatabase database) {
        this.a_2 = database;
    }
}
