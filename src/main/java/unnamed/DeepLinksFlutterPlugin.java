/*
 * Adapts the Flutter plugin lifecycle to one DeepLinksPlugin instance. Engine attach and detach
 * are forwarded unchanged. Every activity attach or reattach wraps the binding in an
 * ActivityBindingWrapper before calling bindActivity, and every activity detach calls
 * unbindActivity.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/** Forwards to DeepLinksPlugin, wrapping the activity binding. */
public final class DeepLinksFlutterPlugin implements FlutterPlugin, ActivityAware {

  /**
   * Typed as FlutterPlugin, but the constructor always stores a DeepLinksPlugin, which is why the
   * casts in the activity callbacks succeed.
   */
  public final FlutterPlugin plugin;

  public DeepLinksFlutterPlugin() {
    plugin = new DeepLinksPlugin();
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    plugin.onAttachedToEngine(binding);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    plugin.onDetachedFromEngine(binding);
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    ActivityBindingWrapper plugin2LinkBinding = new ActivityBindingWrapper(binding);
    ((DeepLinksPlugin) plugin).bindActivity(plugin2LinkBinding);
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    ((DeepLinksPlugin) plugin).unbindActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // A reattach after a configuration change takes the same path as a first attach, so the inner
    // plugin sees both as a fresh bind.
    ActivityBindingWrapper plugin2LinkBinding = new ActivityBindingWrapper(binding);
    ((DeepLinksPlugin) plugin).bindActivity(plugin2LinkBinding);
  }

  @Override
  public void onDetachedFromActivity() {
    ((DeepLinksPlugin) plugin).unbindActivity();
  }
}
