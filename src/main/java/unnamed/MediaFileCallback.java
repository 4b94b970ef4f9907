/*
 * Completes a requestMedia call: on success it sends the file's JSON to the page, and on failure
 * it reports a generic failure. Either way, it hides the loading indicator first.
 */
package unnamed;

import org.json.JSONObject;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** Answers the page with the file read for it. */
public final class MediaFileCallback implements FutureListener {
    private final RequestMediaPlugin plugin;

    public MediaFileCallback(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        plugin.loadingController.hide();
        MediaPluginRequest request = (MediaPluginRequest) key;
        // A request without a page request falls back to the default instance, so the callback
        // always gets a non-null request.
        plugin.callback.sendSuccess(request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest, (JSONObject) value);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        plugin.loadingController.hide();
        MediaPluginRequest request = (MediaPluginRequest) key;
        plugin.reportGenericFailure(request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest);
    }
}
