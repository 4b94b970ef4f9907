package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Tells whether the app has never been updated since it was installed (HostApiHandler's default
 * case); it answers only while attached to an engine, which gives it the application context.
 */
public final class FirstInstallChecker implements FlutterPlugin {
    public Context context;

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.context = binding.getApplicationContext();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        this.context = null;
    }
}
