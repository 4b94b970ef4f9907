// Stand-in for AndroidX loader's ModernAsyncTask (obfuscated name bsu, as its callers write it):
// work done in the background whose result is posted once.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class bsu {
    /** Set when the work failed. */
    public final AtomicBoolean d = new AtomicBoolean();
    /** Set when the work was started. */
    public final AtomicBoolean e = new AtomicBoolean();
    private final AtomicBoolean posted = new AtomicBoolean();

    /** The background work. */
    protected abstract Object b();

    /** Hands the result on, once. */
    public final void d(Object result) {
        if (posted.compareAndSet(false, true)) {
            onPostExecute(result);
        }
    }

    protected void onPostExecute(Object result) {
    }
}
