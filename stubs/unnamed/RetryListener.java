// Stand-in for the retry library: told of each retry; NONE does nothing.
package unnamed;

public class RetryListener {
    public static final RetryListener NONE = new RetryListener();

    public void onRetry(int retry, Throwable failure) {
    }
}
