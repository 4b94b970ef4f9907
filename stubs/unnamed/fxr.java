// Stand-in for Firebase measurement's task scheduler (obfuscated name): runs posted tasks on one background thread.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class fxr {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void j(Runnable task) {
        executor.execute(task);
    }
}
