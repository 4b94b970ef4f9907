/*
 * Keeps the app and activity account scopes and the host activity, marked active. On construction
 * it registers itself with uiSettings and hooks activity lifecycle callbacks. processRequest
 * connects a ListenableFuture to a Flutter MethodChannel.Result.
 */
package unnamed;

import android.app.Application;

import io.flutter.plugin.common.MethodChannel;

public final class GrowthKitHandler {
    public static final kdb LOG = kdb.l("com/google/android/flutter/plugins/gnp/growthkit/GrowthKitHandler");
    public final AccountProvider activityScope;
    public final HostActivity activity;
    public final AccountProvider appScope;
    public boolean active;
    public UiMode mode = UiMode.AUTO;

    public GrowthKitHandler(fom uiSettings, AccountProvider appScope, AccountProvider activityScope, HostActivity activity) {
        this.appScope = appScope;
        this.activityScope = activityScope;
        Application application = activity.getApplication();
        this.activity = activity;
        this.active = true;
        // Registration happens before the lifecycle callbacks are added, and both get the same
        // uiSettings.
        uiSettings.d(this);
        application.registerActivityLifecycleCallbacks(new GrowthKitActivityCallbacks(this, uiSettings, application));
    }

    public static void processRequest(ListenableFuture future, MethodChannel.Result result) {
        // The future's outcome reaches result through ResultHandler case 3, run on a
        // MainThreadExecutor.
        FutureCallbacks.addCallback(future, new ResultHandler(result, 3), new MainThreadExecutor());
    }
}
