package unnamed;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** A media picker button of requestMedia: 2 the camera (a photo or a video), 3 the file picker. */
public final class PluginEventListener {
    private final RequestMediaPlugin plugin;
    private final int kind;

    public PluginEventListener(RequestMediaPlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    public void onEvent(MediaPluginRequest request) {
        if (kind == 2) {
            plugin.capturePhoto(request);
        } else {
            plugin.launchFilePicker(request);
        }
    }
}
