// Stand-in for Guava's listenable future task: a future task running a callable.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class kmi extends FutureTask<Object> {
    public kmi(Callable<Object> callable) {
        super(callable);
    }
}
