/*
 * Passes the outcome of a permission request future back to the micro-app plugin; the plugin
 * request arrives as the key argument.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.merchant.microapp.plugins.requestpermissions.RequestPermissionsPlugin;

/** Answers a requestPermissions call once the user has answered the permission request. */
public final class PermissionsResultCallback implements FutureListener {
    private final RequestPermissionsPlugin plugin;

    public PermissionsResultCallback(RequestPermissionsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object grantResults) {
        // The grant results are not read; the caller gets an empty response whatever was granted.
        plugin.sendEmptyResponse((PluginRequest) request);
    }

    @Override
    public void onFailure(Object request, Throwable failure) {
        // String.valueOf turns a null message into the text "null"; error code 2 is passed as
        // given.
        plugin.callback.sendError((PluginRequest) request, String.valueOf(failure.getMessage()), 2);
    }
}
