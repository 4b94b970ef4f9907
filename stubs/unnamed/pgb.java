package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Cronet's Java URL request (obfuscated name pgb, as its callers write it): its URL
 * (m), the location it was sent on to (p) and the chain of URLs (f), its state, and the signal that
 * it is done.
 */
public final class pgb {
    public String m;
    public String p;
    public final List<String> f = new ArrayList<>();
    public final Done r = new Done();
    private final AtomicInteger state = new AtomicInteger();

    public pgb(String url) {
        this.m = url;
        f.add(url);
    }

    /** Moves from one state to the next and then runs the task; does nothing in another state. */
    public void j(int from, int to, Runnable task) {
        if (state.compareAndSet(from, to)) {
            task.run();
        }
    }

    /** A call-back threw. */
    public void i(String callback, Exception exception) {
        Log.e("JavaUrlRequest", "Exception in " + callback + " method", exception);
    }

    /** The signal that the request is done. */
    public static final class Done {
        final CountDownLatch latch = new CountDownLatch(1);

        public void a() {
            latch.countDown();
        }
    }
}
