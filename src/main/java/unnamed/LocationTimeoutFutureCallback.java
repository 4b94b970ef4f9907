package unnamed;

import android.location.Location;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers a getCurrentLocation call with the current location; when none came in time, with the last known one. */
public final class LocationTimeoutFutureCallback implements FutureListener {
    private final GetCurrentLocationPlugin plugin;

    public LocationTimeoutFutureCallback(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object location) {
        plugin.callback.sendSuccess((PluginRequest) request, toJson((Location) location));
    }

    @Override
    public void onFailure(Object request, Throwable failure) {
        plugin.futures.listen(plugin.timeoutProvider.getLastLocation(), request, plugin.lastLocationCallback);
    }

    /** A location as a page gets it: {"latitude", "longitude", "accuracy"} (metres). */
    static JSONObject toJson(Location location) {
        try {
            return new JSONObject().put("latitude", location.getLatitude()).put("longitude", location.getLongitude())
                    .put("accuracy", location.getAccuracy());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
