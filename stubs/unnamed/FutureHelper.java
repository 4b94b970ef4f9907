// Stand-in for the accounts library's helper: a done future's value, or null (logged) when it failed.
package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutionException;

public final class FutureHelper {
    private FutureHelper() {
    }

    public static Object getOrNull(ListenableFuture future, String what) {
        try {
            return FutureCallbacks.getDone(future);
        } catch (ExecutionException | RuntimeException e) {
            Log.w("FutureHelper", "Failed to load " + what, e);
            return null;
        }
    }
}
