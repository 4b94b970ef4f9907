/*
 * Answers permission status queries and completes pending permission requests with integer
 * statuses. It returns 2 when granted and 3 when coarse or fine location is granted but background
 * is not. It returns 1 when a rationale is due or the permission was never requested, and 4
 * otherwise. Status depends on both the system check and a RequestedPermissionsStore of
 * permissions asked for before, so request results mark permissions as requested. A single
 * pendingResult holds the Flutter call awaiting an answer. Request code 123 is answered from grant
 * results; codes 100 and 101 are answered by re-reading battery optimisation or full-screen intent
 * state. Several names, including a synthetic photos-and-videos key, use special rules instead of
 * a plain self-permission check.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class PermissionsPlugin implements PluginRegistry.RequestPermissionsResultListener, PluginRegistry.ActivityResultListener {
    private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/flutter/plugins/permissions/PermissionsController");
    public final String backgroundLocationPermission;
    public final Context context;
    public final String coarseLocationPermission;
    public final String fineLocationPermission;
    public final Function1 permissionRequester;
    public final RequestedPermissionsStore permissionStore;
    /**
     * Flutter call awaiting a request's outcome; each listener clears it before answering, so a
     * repeated callback finds null.
     */
    public MethodChannel.Result pendingResult;

    public PermissionsPlugin(Context context) {
        this(context, new DefaultPermissionRequester(10));
    }

    public PermissionsPlugin(Context context, Function1 requester) {
        this.context = context;
        this.permissionRequester = requester;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // Built on the application context; the getClass call above throws on a null context
        // before the store is created.
        this.permissionStore = new RequestedPermissionsStore(applicationContext);
        this.fineLocationPermission = "android.permission.ACCESS_FINE_LOCATION";
        this.coarseLocationPermission = "android.permission.ACCESS_COARSE_LOCATION";
        this.backgroundLocationPermission = "android.permission.ACCESS_BACKGROUND_LOCATION";
    }

    /**
     * Background granted wins over foreground; for example fine granted and background denied
     * gives 3. With nothing granted, 4 comes only after fine location was requested and no
     * rationale is due.
     */
    private final int getLocationPermissionStatus() {
        if (isPermissionGranted(this.backgroundLocationPermission)) {
            return 2;
        }
        if (isPermissionGranted(this.coarseLocationPermission) || isPermissionGranted(this.fineLocationPermission)) {
            return 3;
        }
        // Only fine location is consulted for the rationale and the request history, even when
        // coarse is the permission asked about.
        if (shouldShowRationale(this.fineLocationPermission) || !this.permissionStore.wasRequested(this.fineLocationPermission)) {
            return 1;
        }
        return 4;
    }

    private final boolean isBatteryOptimizationIgnored() {
        String packageName = this.context.getPackageName();
        // getClass throws on a null service before the cast.
        Object systemService = this.context.getSystemService("power");
        systemService.getClass();
        PowerManager powerManager = (PowerManager) systemService;
        if (packageName != null) {
            return powerManager.isIgnoringBatteryOptimizations(packageName);
        }

        return false;
    }

    private final boolean isFullScreenIntentAllowed() {
        String packageName = this.context.getPackageName();

        Object systemService = this.context.getSystemService("notification");
        systemService.getClass();
        NotificationManager notificationManager = (NotificationManager) systemService;
        // canUseFullScreenIntent exists only from API 34, so earlier versions count the permission
        // as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return true;
        }
        if (packageName != null) {
            return notificationManager.canUseFullScreenIntent();
        }

        return false;
    }

    public final int checkPermissionStatus(String permission) {
        permission.getClass();
        // Location names take the combined location status only from API 29, as
        // isLocationPermission decides.
        if (isLocationPermission(permission)) {
            return getLocationPermissionStatus();
        }
        if (isPermissionGranted(permission)) {
            return 2;
        }
        // A permission never requested reads as 1 even when denied, so 4 needs a prior request and
        // no rationale due.
        if (shouldShowRationale(permission) || !this.permissionStore.wasRequested(permission)) {
            return 1;
        }
        return 4;
    }

    public final int getNotificationPermissionStatus() {
        if (((NotificationManager) this.context.getSystemService("notification")).areNotificationsEnabled()) {
            return 2;
        } else {
            // Below API 33 there is no runtime notification permission to ask for, so disabled
            // notifications give 4 at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                return 4;
            }
            if (!shouldShowRationale("android.permission.POST_NOTIFICATIONS") && this.permissionStore.wasRequested("android.permission.POST_NOTIFICATIONS")) {
                return 4;
            }
            return 1;
        }
    }

    public final boolean isPermissionGranted(String permission) {
        switch (permission) {
            case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                return isBatteryOptimizationIgnored();
            case "android.permission.USE_FULL_SCREEN_INTENT":
                return isFullScreenIntentAllowed();
            // From API 30 this write permission always reads as granted.
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && SelfPermissions.check(this.context, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
                return true;
            case "synth-read-photos-videos":
                // The synthetic key can be granted only on API 33, where both media permissions
                // must be held; elsewhere it reads false, API 34 and later included.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    Context context = this.context;
                    return SelfPermissions.check(context, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED && SelfPermissions.check(context, "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_GRANTED;
                }
                return false;
            default:
                if (SelfPermissions.check(this.context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }

                return false;
        }
    }

    public final boolean isLocationPermission(String permission) {
        // Below API 29 the location permissions are handled like any other permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ArraysKt.contains(new String[]{this.coarseLocationPermission, this.fineLocationPermission, this.backgroundLocationPermission}, permission)) {
            return true;
        }

        return false;
    }

    public final boolean shouldShowRationale(String permission) {
        Context context = this.context;
        // Without an activity a rationale is assumed due, so statuses that would be 4 come back as
        // 1.
        if (context instanceof Activity) {
            return ((Activity) context).shouldShowRequestPermissionRationale(permission);
        }

        return true;
    }

    @Override // io.flutter.plugin.common.PluginRegistry.ActivityResultListener
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false leaves the event to other activity result listeners.
        if (this.pendingResult == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/flutter/plugins/permissions/PermissionsController", "onActivityResult", 281, "PermissionsController.kt").log("onActivityResult called with no pending result, ignoring.");
            return false;
        }

        MethodChannel.Result result = this.pendingResult;
        // Cleared before the request code is checked and restored for other codes, so only
        // codes 100 and 101 end the pending call. The reply re-reads system state and ignores
        // the result code and data.
        this.pendingResult = null;

        switch (requestCode) {
            case 100:
                result.success(isBatteryOptimizationIgnored() ? 2 : 4);
                return true;
            case 101:
                result.success(isFullScreenIntentAllowed() ? 2 : 4);
                return true;
            default:
                this.pendingResult = result;
                return false;
        }
    }

    @Override // io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener
    public final boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        // Other request codes return false and leave pendingResult untouched.
        if (requestCode == 123) {
            MethodChannel.Result result = this.pendingResult;
            this.pendingResult = null;
            if (result == null) {
                return true;
            } else {
                // An empty permissions or grants array answers 1 without touching the store.
                if (permissions.length == 0 || grantResults.length == 0) {
                    result.success(1);
                    return true;
                } else if (isLocationPermission(ArraysKt.first(permissions))) {
                    int status = getLocationPermissionStatus();
                    // The first permission is marked as requested only when the outcome is 2 or 3.
                    if (status != 4 && status != 1) {
                        this.permissionStore.markRequested(ArraysKt.first(permissions));
                    }

                    result.success(status);
                } else if (ArraysKt.contains(permissions, "android.permission.READ_MEDIA_VIDEO") && ArraysKt.contains(permissions, "android.permission.READ_MEDIA_IMAGES")) {
                    // From API 34 the user may allow only selected photos, which leaves both media
                    // permissions denied; there the dialog's end is the answer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !ArraysKt.contains(grantResults, PackageManager.PERMISSION_DENIED)) {
                        result.success(2);
                        this.permissionStore.markRequested("synth-read-photos-videos");
                    } else {
                        // Below API 34 any denial re-reads the synthetic key's status, which
                        // counts as granted only when both media permissions are held.
                        result.success(checkPermissionStatus("synth-read-photos-videos"));
                    }
                } else {
                    // A denial re-reads status and does not mark the permission as requested.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        result.success(2);
                        this.permissionStore.markRequested(ArraysKt.first(permissions));
                    } else {
                        int status = checkPermissionStatus(ArraysKt.first(permissions));
                        result.success(status);
                    }
                    return true;
                }
                return true;
            }

        }
        return false;
    }
}
