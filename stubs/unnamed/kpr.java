// Stand-in for the accounts library's background work holder (obfuscated name kpr, as its callers write it): its executor.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class kpr {
    public final ExecutorService a_2;

    public kpr(ExecutorService a_2) {
        this.a_2 = a_2;
    }
}
