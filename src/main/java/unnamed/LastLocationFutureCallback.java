/*
 * Handles the outcome of a last-known-location lookup. It answers the plugin request with the
 * location as JSON, or with error code 15 when there is no location or the lookup failed.
 */
package unnamed;

import android.location.Location;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;

/** Answers a getCurrentLocation call with the last known location, or an error (code 15) when there is none. */
public final class LastLocationFutureCallback implements FutureListener {
    private final GetCurrentLocationPlugin plugin;

    public LastLocationFutureCallback(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object location) {
        // A lookup that succeeds with no location is reported like a failure, with the same code
        // 15.
        if (location == null) {
            plugin.callback.sendError((PluginRequest) request, "Location unavailable", 15);
            return;
        }
        plugin.callback.sendSuccess((PluginRequest) request, LocationTimeoutFutureCallback.toJson((Location) location));
    }

    @Override
    public void onFailure(Object request, Throwable failure) {
        // String.valueOf means a failure with a null message is sent as the text "null" rather
        // than throwing.
        plugin.callback.sendError((PluginRequest) request, String.valueOf(failure.getMessage()), 15);
    }
}
