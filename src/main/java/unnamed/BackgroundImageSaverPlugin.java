/*
 * Supplies the image saver with a single-threaded executor, so saves run one at a time, in
 * submission order, off the calling thread, on threads whose names follow the
 * flutter-image-saver-%d pattern.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Handles image saving operations on a background thread. */
public final class BackgroundImageSaverPlugin extends ImageSaverPlugin implements MethodCallHandler, FlutterPlugin {

    public BackgroundImageSaverPlugin() {
        // The decorated executor is what the base class submits each save step to and chains the
        // later steps on.
        super(FutureCallbacks.listeningDecorator(Executors.newSingleThreadExecutor(newThreadFactory())));
    }

    private static ThreadFactory newThreadFactory() {
        ThreadFactoryBuilder builder = new ThreadFactoryBuilder();
        builder.setNameFormat("flutter-image-saver-%d");
        return ThreadFactoryBuilder.doBuild(builder);
    }

}
