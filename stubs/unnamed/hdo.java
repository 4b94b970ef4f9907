// Stand-in for the notifications library: the thread state recorder (obfuscated name hdo): b starts a record for a reason, g/d add account and ids, a() keeps it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class hdo {
    public final List<Object[]> records;
    private mmn reason;
    private hqh account;
    private List threadIds;

    public hdo() {
        this.records = new ArrayList<>();
    }

    private hdo(List<Object[]> records, mmn reason) {
        this.records = records;
        this.reason = reason;
    }

    public hdo b(mmn reason) {
        return new hdo(records, reason);
    }

    public void g(hqh account) {
        this.account = account;
    }

    public void d(List threadIds) {
        this.threadIds = threadIds;
    }

    public void a() {
        records.add(new Object[] {reason, account, threadIds});
    }
}
