/*
 * Reacts to the creation of the file a capture should write into. On success it records that file
 * on the plugin's current request and launches the camera for a photo or a video. On failure it
 * reports a generic failure for the request.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.libraries.microapp.plugins.requestmedia.RequestMediaPlugin;

/** Once the file to capture into is made, starts the camera for a photo or a video into it. */
public final class CaptureFileCallback implements FutureListener {
    private final RequestMediaPlugin plugin;

    public CaptureFileCallback(RequestMediaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object key, Object value) {
        MediaPluginRequest request = (MediaPluginRequest) key;
        // value is the new file's Uri: its string form becomes the MediaFile's uri, and the Uri
        // itself is the capture's output extra.
        mvy fileBuilder = MediaFile.DEFAULT_INSTANCE.newBuilder();
        ((MediaFile) fileBuilder.instance).uri = value.toString();
        mvy builder = request.toBuilder();
        ((MediaPluginRequest) builder.instance).file = (MediaFile) fileBuilder.build();
        MediaPluginRequest withFile = (MediaPluginRequest) builder.build();
        // Kept on the plugin as the current request before the camera is launched.
        plugin.currentRequest = withFile;
        // Any selected source other than PHOTO's value starts a video capture.
        boolean photo = request.selectedSource == RequestMediaSource.PHOTO.value;
        Intent intent = new Intent(photo ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, (Uri) value);
        plugin.launchCamera(withFile, intent);
    }

    @Override
    public void onFailure(Object key, Throwable failure) {
        MediaPluginRequest request = (MediaPluginRequest) key;
        // A request without an inner plugin request falls back to the default instance, so
        // reportGenericFailure is never given null.
        plugin.reportGenericFailure(request.pluginRequest == null ? PluginRequest.DEFAULT_INSTANCE : request.pluginRequest);
    }
}
