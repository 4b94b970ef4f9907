// Stand-in for Play services' task executors (the maker's library, obfuscated as ghf): an executor
// that runs each task at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public final class ghf {
    public static final Executor a = Runnable::run;

    private ghf() {
    }
}
