/*
 * Dispatches Flutter method calls about Android runtime permissions to a PermissionsPlugin helper.
 * Each Dart-side permission name is first turned into an Android permission string. The helper
 * starts on the application context. attachToActivity swaps in a helper built on the Activity and
 * registered for permission and activity results, and detachFromActivity swaps back. Checks and
 * settings launches reply at once. Requests that show a dialog or a settings screen store the
 * reply in the helper's pendingResult and return without answering. An IllegalArgumentException
 * becomes an ARGUMENT_ERROR reply and an IllegalStateException a STATE_ERROR reply.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsMethodCallHandler implements MethodChannel.MethodCallHandler {
    /**
     * The application context given at construction, reused to build the helper that
     * detachFromActivity installs.
     */
    private final Context context;
    /**
     * Public so that PermissionsPlugin2 can clear this handler from the channel when the engine
     * detaches.
     */
    public final MethodChannel channel;
    /**
     * The current helper. Every call reads it afresh, so a call made after attach or detach uses
     * the helper for the new context.
     */
    private PermissionsPlugin handler;

    public PermissionsMethodCallHandler(Context context, MethodChannel channel) {
        this.context = context;
        this.channel = channel;
        this.handler = new PermissionsPlugin(context);
    }

    /**
     * Invokes the outgoing helper's permissionRequester with that helper as argument, then
     * installs the new one. If the invoke throws, the old helper stays current.
     */
    private final void replaceHandler(PermissionsPlugin newHandler) {
        PermissionsPlugin oldHandler = this.handler;
        oldHandler.permissionRequester.invoke(oldHandler);
        this.handler = newHandler;
    }

    /**
     * Maps the call's permissionName argument to the Android permission string used for checks and
     * requests. Some results depend on the SDK level. Before API 29, backgroundLocation falls back
     * to fine location. Before API 33, readPhotos and readAudio fall back to
     * READ_EXTERNAL_STORAGE. From API 33, readPhotos yields the marker synth-read-photos-videos,
     * which requestPermission expands into two media permissions. The Bluetooth names and
     * postNotification throw below their minimum API level. photos, addOnlyPhotos and
     * writeExternalStorage all map to the same permission.
     */
    private static final String permissionFor(MethodCall call) {
        String permissionName = (String) call.argument("permissionName");
        if (permissionName != null) {
            switch (permissionName) {
                case "backgroundLocation":
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "android.permission.ACCESS_BACKGROUND_LOCATION" : "android.permission.ACCESS_FINE_LOCATION";
                case "fitness":
                    return "android.permission.ACTIVITY_RECOGNITION";
                case "ignoreBatteryOptimizations":
                    return "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
                case "location":
                    return "android.permission.ACCESS_FINE_LOCATION";
                case "sendSms":
                    return "android.permission.SEND_SMS";
                case "receiveSms":
                    return "android.permission.RECEIVE_SMS";
                case "readSms":
                    return "android.permission.READ_SMS";
                case "readPhoneNumbers":
                    return "android.permission.READ_PHONE_NUMBERS";
                case "camera":
                    return "android.permission.CAMERA";
                case "readPhotos":
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "synth-read-photos-videos" : "android.permission.READ_EXTERNAL_STORAGE";
                case "photos":
                    return "android.permission.WRITE_EXTERNAL_STORAGE";
                case "bluetoothConnect":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        return "android.permission.BLUETOOTH_CONNECT";
                    }
                    throw new IllegalArgumentException("BLUETOOTH_CONNECT not supported before API level 31");
                case "bluetoothScan":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        return "android.permission.BLUETOOTH_SCAN";
                    }
                    throw new IllegalArgumentException("BLUETOOTH_SCAN not supported before API level 31");
                case "contacts":
                    return "android.permission.READ_CONTACTS";
                case "recordAudio":
                    return "android.permission.RECORD_AUDIO";
                case "readPhoneState":
                    return "android.permission.READ_PHONE_STATE";
                case "calendar":
                    return "android.permission.READ_CALENDAR";
                case "addOnlyPhotos":
                    return "android.permission.WRITE_EXTERNAL_STORAGE";
                case "readAudio":
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
                case "postNotification":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        return "android.permission.POST_NOTIFICATIONS";
                    }
                    throw new IllegalArgumentException("POST_NOTIFICATIONS not supported before API level 33");
                case "fullScreenIntent":
                    return "android.permission.USE_FULL_SCREEN_INTENT";
                case "writeExternalStorage":
                    return "android.permission.WRITE_EXTERNAL_STORAGE";
            }
        }
        // A null permissionName skips the switch and ends here too, giving "PermissionConstant
        // null is not supported...". onMethodCall sends this message back as ARGUMENT_ERROR.
        throw new IllegalArgumentException("PermissionConstant " + permissionName + " is not supported. Make sure it is added to both PermissionsMethodCallHandler.kt and permissions.pb");
    }

    /**
     * Builds a helper on the binding's Activity and registers it with the binding for both
     * permission-request and activity results, which is how dialog and settings outcomes reach it.
     * It then makes that helper current. If the Activity is absent, a NullPointerException is
     * thrown before anything changes.
     */
    public final void attachToActivity(ActivityPluginBinding binding) {
        Activity activity = binding.getActivity();
        Objects.requireNonNull(activity);
        PermissionsPlugin newHandler = new PermissionsPlugin(activity, new ActivityPermissionRequester(binding, 0));
        binding.addRequestPermissionsResultListener(newHandler);
        binding.addActivityResultListener(newHandler);
        this.replaceHandler(newHandler);
    }

    /**
     * Returns to a helper on the application context. That context is not an Activity, so from
     * then on any request that needs a dialog or settings screen throws IllegalStateException.
     */
    public final void detachFromActivity() {
        this.replaceHandler(new PermissionsPlugin(this.context));
    }

    /**
     * Routes on call.method. Each case returns either after replying or after storing result in
     * the helper's pendingResult.
     */
    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // getClass() serves as a null check here. A null call or result throws
        // NullPointerException, which the catch clauses below do not handle.
        call.getClass();
        result.getClass();
        try {
            String method = call.method;
            if (method != null) {
                String permission;
                switch (method) {
                    case "checkPermission":
                        String permissionName = (String) call.argument("permissionName");
                        // The same null check applies to the argument, so a missing permissionName
                        // throws NullPointerException rather than producing an ARGUMENT_ERROR
                        // reply.
                        permissionName.getClass();
                        // postNotification is answered by getNotificationPermissionStatus without
                        // going through permissionFor. It therefore also works below API 33, where
                        // permissionFor would throw.
                        if (Intrinsics.areEqual(permissionName, "postNotification")) {
                            result.success(this.handler.getNotificationPermissionStatus());
                            return;
                        }

                        String checkedPermission = permissionFor(call);
                        result.success(this.handler.checkPermissionStatus(checkedPermission));
                        return;
                    // Unlike checkPermission, this case computes its code itself from grant checks
                    // rather than asking checkPermissionStatus.
                    case "checkPermissionV2":
                        String v2PermissionName = (String) call.argument("permissionName");
                        v2PermissionName.getClass();
                        if (Intrinsics.areEqual(v2PermissionName, "postNotification")) {
                            result.success(this.handler.getNotificationPermissionStatus());
                            return;
                        }

                        PermissionsPlugin v2Handler = this.handler;
                        String v2Permission = permissionFor(call);
                        int permissionStatus;
                        // Any location permission is judged by the whole location group. Asking
                        // about fine location when only background location is granted gives 2.
                        // Asking about backgroundLocation when only coarse is granted gives 3.
                        if (v2Handler.isLocationPermission(v2Permission)) {
                            // 2: background location granted, 3: only foreground location granted, 4: none
                            if (v2Handler.isPermissionGranted(v2Handler.backgroundLocationPermission)) {
                                permissionStatus = 2;
                            } else if (v2Handler.isPermissionGranted(v2Handler.coarseLocationPermission) || v2Handler.isPermissionGranted(v2Handler.fineLocationPermission)) {
                                permissionStatus = 3;
                            } else {
                                permissionStatus = 4;
                            }
                        } else {
                            // Non-location permissions can only give 2 or 4, never 3.
                            permissionStatus = v2Handler.isPermissionGranted(v2Permission) ? 2 : 4;
                        }
                        result.success(permissionStatus);
                        return;
                    case "requestPermission":
                        String requestedName = (String) call.argument("permissionName");
                        requestedName.getClass();
                        // postNotification replies 2 at once if already granted. Otherwise it
                        // needs an Activity, and on API 33+ the stored pendingResult waits for the
                        // dialog.
                        if (Intrinsics.areEqual(requestedName, "postNotification")) {

                            PermissionsPlugin plugin = this.handler;
                            if (plugin.getNotificationPermissionStatus() == 2) {
                                result.success(2);
                                return;
                            }

                            Context ctx = plugin.context;
                            if (!(ctx instanceof Activity)) {
                                throw new IllegalStateException("Permission can only be requested when an Activity is attached");
                            }

                            plugin.pendingResult = result;

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // This request shares code 123 with every other permission dialog
                                // in this method.
                                String[] perms = {"android.permission.POST_NOTIFICATIONS"};

                                // Android 13
                                ActivityPermissions.requestPermissions((Activity) ctx, perms, 123);

                                plugin.permissionStore.markRequested(
                                        "android.permission.POST_NOTIFICATIONS");
                                return;
                            }

                            // Below API 33 no dialog is shown and the current status is returned
                            // directly.
                            result.success(plugin.getNotificationPermissionStatus());
                            return;
                        }

                        String requestedPermission = permissionFor(call);
                        PermissionsPlugin handler = this.handler;
                        // A granted permission replies 2 without a dialog, including the
                        // settings-based ones below. Location is answered by its own rules below.
                        if (!handler.isLocationPermission(requestedPermission) && handler.isPermissionGranted(requestedPermission)) {
                            result.success(2);
                            return;
                        }
                        Context context = handler.context;

                        // Anything that needs a dialog or a settings screen requires an Activity
                        // context. Otherwise the final else throws and the caller gets
                        // STATE_ERROR.
                        if (context instanceof Activity) {
                            // Battery optimization is not a dialog permission. The system settings
                            // request for this package is started for result, and the reply stays
                            // pending.
                            if (Intrinsics.areEqual(requestedPermission, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                                handler.pendingResult = result;
                                Intent batteryOptimizationIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:"+context.getPackageName()));
                                ((Activity)context).startActivityForResult(batteryOptimizationIntent,100);
                            } else if (Intrinsics.areEqual(requestedPermission, "android.permission.USE_FULL_SCREEN_INTENT")) {
                                handler.pendingResult = result;

                                // On API 34+ the full-screen-intent settings page for this package
                                // is opened for result. Below that, the method replies 2 at once
                                // without any screen.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    Intent fullScreenSettingsIntent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
                                            .setData(Uri.parse("package:" + context.getPackageName()));
                                    ((Activity) context).startActivityForResult(fullScreenSettingsIntent, 101);
                                } else {
                                    result.success(2);
                                }
                            } else if (handler.isLocationPermission(requestedPermission)) {
                                if (context instanceof Activity) {
                                    String background = handler.backgroundLocationPermission;
                                    // If background location is granted, either location request
                                    // gets 2 without a dialog.
                                    if (handler.isPermissionGranted(background)) {
                                        result.success(2);
                                        return;
                                    }
                                    String fine = handler.fineLocationPermission;
                                    // A fine-location request with either foreground permission
                                    // already granted gets 3, for example when only coarse is
                                    // granted. A backgroundLocation request skips this check and
                                    // may still prompt.
                                    if (Intrinsics.areEqual(requestedPermission, fine)
                                            && (handler.isPermissionGranted(handler.coarseLocationPermission) || handler.isPermissionGranted(fine))) {
                                        result.success(3);
                                        return;
                                    }
                                    String coarse = handler.coarseLocationPermission;
                                    boolean hasForeground = handler.isPermissionGranted(coarse) || handler.isPermissionGranted(fine);
                                    handler.pendingResult=result;
                                    String []perms;
                                         // A foreground request asks for fine and coarse together.
                                         // A background request also asks for both foreground
                                         // permissions when neither is granted, or for background
                                         // alone once one is. For example, with coarse granted a
                                         // backgroundLocation request asks for [background].
                                         if(!Intrinsics.areEqual(requestedPermission,background)){
                                             perms=new String[]{fine,coarse};
                                         } else {
                                            if(!hasForeground){
                                            perms=new String[] {fine,coarse,background};

                                            }else{
                                                perms=new String[]{background};
                                            }
                                         }
                                    ActivityPermissions.requestPermissions((Activity) context,perms,123);
                                    // Every permission in the requested set is recorded in
                                    // permissionStore, not only the one named by the call.
                                    RequestedPermissionsStore keyValueMap = handler.permissionStore;
                                    String[] permissions = perms;
                                    int length = permissions.length;
                                    for(int i = 0; i < length; ++i){
                                        String requested = permissions[i];
                                        keyValueMap.markRequested(requested);

                                    }

                                } else {
                                    throw new IllegalStateException("Permission can only be requested when an Activity is attached");
                                }
                            } else {
                                String dialogPermission=requestedPermission;
                                // The readPhotos marker is expanded into READ_MEDIA_IMAGES plus
                                // READ_MEDIA_VIDEO, asked for in one dialog.
                                if(Intrinsics.areEqual(requestedPermission,"synth-read-photos-videos")){
                                    dialogPermission="android.permission.READ_MEDIA_IMAGES";
                                    String videoPermission="android.permission.READ_MEDIA_VIDEO";
                                    handler.pendingResult=result;
                                    ActivityPermissions.requestPermissions((Activity)context,new String []{dialogPermission,videoPermission},123);
                                }else{handler.pendingResult=result;
                                    ActivityPermissions.requestPermissions((Activity)context,new String []{dialogPermission},123);
                                }
                               // permissionStore records requestedPermission. For the photos
                               // marker it therefore stores the marker string rather than the two
                               // media permissions.
                               handler.permissionStore.markRequested(requestedPermission);
                            }
                        } else {
                            throw new IllegalStateException("Permission can only be requested when an Activity is attached");
                        }
                        return;
                    // An unsupported name fails in permissionFor and comes back as ARGUMENT_ERROR
                    // before shouldShowRationale is reached.
                    case "shouldShowRequestPermissionRationale":
                        permission = permissionFor(call);
                        result.success(this.handler.shouldShowRationale(permission));
                        return;
                    case "goToSettings":
                        Context contextForSettings = this.handler.context;
                        // A package: URI for this app makes the details page open for this app.
                        Uri uri = Uri.fromParts("package", contextForSettings.getPackageName(), null);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                        intent.addCategory("android.intent.category.DEFAULT");
                        // FLAG_ACTIVITY_NEW_TASK is needed because this context may be the
                        // application context when no Activity is attached.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        contextForSettings.startActivity(intent);
                        result.success(null);
                        return;
                    // Opens the general battery optimization list; no package is attached to this
                    // intent.
                    case "goToBatteryOptimizationSettings":
                        Context batteryContext = this.handler.context;
                        Intent batteryIntent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                        batteryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        batteryContext.startActivity(batteryIntent);
                        result.success(null);
                        return;
                    case "goToNotificationSettings":
                        Context notificationContext=this.handler.context;
                        // The app package is passed in an extra rather than in the data URI.
                        Intent notificationIntent=new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", notificationContext.getPackageName());
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationContext.startActivity(notificationIntent);
                        result.success(null);
                        return;
                    case "goToFullScreenIntentSettings":
                        PermissionsPlugin fullScreenHandler = this.handler;
                        // Below API 34 nothing is opened, yet the call still succeeds with null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            Intent fullScreenIntent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
                                    .setData(Uri.parse("package:" + fullScreenHandler.context.getPackageName()));
                            fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            fullScreenHandler.context.startActivity(fullScreenIntent);
                        }
                        result.success(null);
                        return;
                }
            }
            // Reached when method is null or matches no case.
            result.notImplemented();
        } catch (IllegalArgumentException e) {
            Log.e("PermissionsPlugin", "onMethodCall: " + call.method, e);
            result.error("ARGUMENT_ERROR", e.getMessage(), null);
        } catch (IllegalStateException e) {
            Log.e("PermissionsPlugin","onMethodCall: " + call.method, e);
            result.error("STATE_ERROR", e.getMessage(), null);
        }
    }
}
