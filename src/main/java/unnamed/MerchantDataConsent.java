package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import java.util.concurrent.Executor;

/**
 * A micro-app gets the merchant's data once the merchant has granted it the permission (state 5):
 * else the merchant is asked on the permission screen, unless the page asked not to be (error 7).
 */
public final class MerchantDataConsent {
    private static final int GRANTED = 5;

    private MerchantDataConsent() {}

    public static void onPermissionState(Object state, PluginRequest request, boolean skipPrompt, PermissionType permission, PluginCallback callback, StartActivityMixin activityMixin, Object pending, ActivityResultHandler handler, Runnable fetch) {
        if (((Integer) state) == GRANTED) {
            fetch.run();
            return;
        }
        if (skipPrompt) {
            callback.sendError(request, "Permission denied", 7);
            return;
        }
        mvy screenRequest = MicroappPermissionRequest.DEFAULT_INSTANCE.newBuilder();
        ((MicroappPermissionRequest) screenRequest.instance).microappId = microappId(request);
        ((MicroappPermissionRequest) screenRequest.instance).permission = permission.a();
        Activity activity = activityMixin.fragment.getActivity();
        Intent intent = new IntentFactory(activity, activity.getPackageName() + ".MICROAPP_PERMISSION").createIntent((mwd) screenRequest.build());
        activityMixin.launchForResult(intent, ResultPayload.of(pending), handler);
    }

    /** Keeps the merchant's grant of the permission to the request's micro-app. */
    public static void grant(PermissionStore store, PluginRequest request, PermissionType permission, Executor executor) {
        mvy update = PermissionUpdate.DEFAULT_INSTANCE.newBuilder();
        ((PermissionUpdate) update.instance).permission = permission.a();
        ((PermissionUpdate) update.instance).state = GRANTED;
        store.updatePermission(microappId(request), (PermissionUpdate) update.build(), executor);
    }

    private static String microappId(PluginRequest request) {
        return (request.microappInfo == null ? MicroappInfo.DEFAULT_INSTANCE : request.microappInfo).id;
    }
}
