/*
 * Concrete HATS plugin that uses both executors for all work with default style and container, and
 * obtains its configuration from the application context's own initializer when the context
 * provides one, otherwise building one from the context.
 */
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import j$.util.Optional;

public final class HatsPluginImpl extends HatsPluginBase implements FlutterPlugin {

  @Override
  public final ListenableFuture createConfig(Context context) {
    if (context instanceof EngineInitializerProvider) {
      return ((EngineInitializerProvider)context).getInitializer().getOrCreate();
    } else {
      return WakeLockManager.create(new ContextTask(context, 16)).getOrCreate();
    }
  }

  public HatsPluginImpl() {
    super(DirectExecutor.INSTANCE, DirectExecutor.INSTANCE, Optional.empty(), Optional.empty());
  }

} // end of plugin
