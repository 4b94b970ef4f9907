package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.getcurrentlocation.GetCurrentLocationPlugin;

/** Goes on with a getCurrentLocation call once the merchant's location consent is known: to the consent and location-settings screen, its consent UI skipped when consent was given. */
public final class LocationFutureCallback implements FutureListener {
    private final GetCurrentLocationPlugin plugin;

    public LocationFutureCallback(GetCurrentLocationPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object request, Object consented) {
        plugin.requestLocationSettings((PluginRequest) request, (Boolean) consented);
    }

    @Override
    public void onFailure(Object request, Throwable failure) {
        plugin.callback.sendError((PluginRequest) request, String.valueOf(failure.getMessage()), 2);
    }
}
