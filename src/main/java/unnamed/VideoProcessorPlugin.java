/*
 * Connects the video processing code to a Flutter engine. On attach it stores the application
 * context that the task classes read and registers itself with fjo.aG on the binary messenger. On
 * detach it registers null there and passes the coroutine scope to oma.q.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public final class VideoProcessorPlugin implements FlutterPlugin {
    public static final jzv logger = jzv.l("com/google/android/flutter/plugins/video_processor/VideoProcessorPlugin");
    // Lazily created coroutine scope, cancelled when detached from the engine
    private final ody scope;
    /**
     * Set in onAttachedToEngine, and read by the tasks when opening or exporting a video.
     */
    public Context context;

    public VideoProcessorPlugin() {
        ci ci = new ci(18);
        this.scope = new oef(ci);
    }

    /**
     * Returns the value held by the scope field, cast to olx.
     */
    public final olx getScope() {
        return (olx) this.scope.a();
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        binding.getClass();
        Context context = binding.getApplicationContext();
        context.getClass();
        this.context = context;
        fjo.aG(binding.getBinaryMessenger(), this);
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        binding.getClass();
        fjo.aG(binding.getBinaryMessenger(), null);
        oma.q(this.getScope());
    }
}
