package unnamed;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/**
 * Keeps the files picked at once as the pending list, up to the request's maxFiles, and answers
 * the page with them, {"files": [{"fileId", "name", "mimeType"}]}; the page then asks for each by
 * its fileId.
 */
public final class FileListCallback implements FutureListener {
    private final RequestMediaPlugin plugin;

    public FileListCallback(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        plugin.loadingController.hide();
        MediaPluginRequest request = (MediaPluginRequest) key;
        List<MediaFile> files = (List<MediaFile>) value;
        JSONArray answer = new JSONArray();
        try {
            for (MediaFile file : files.subList(0, Math.min(files.size(), plugin.maxFiles))) {
                plugin.pendingFiles.add(file);
                answer.put(new JSONObject().put("fileId", file.id).put("name", file.name).put("mimeType", file.mimeType));
            }
            plugin.callback.sendSuccess(request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest, new JSONObject().put("files", answer));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        plugin.loadingController.hide();
        MediaPluginRequest request = (MediaPluginRequest) key;
        plugin.reportGenericFailure(request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest);
    }
}
