package unnamed;

import android.app.Activity;

/**
 * Stand-in for CameraX's camera provider lookup (named LifecycleOwners by its callers): the
 * provider of the activity's cameras (awh), ready at once; the camera service is Android's own.
 */
public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    public static ListenableFuture getProviderFuture(Activity activity) {
        return awh.b(activity);
    }
}
