/*
 * Forwards Flutter plugin lifecycle callbacks to a PushMessagingPlugin, wrapping each
 * ActivityPluginBinding in a new ActivityBindingWrapper before the delegate sees it. Engine attach
 * and detach pass through unchanged. Both activity attach callbacks share one path and both detach
 * callbacks share another, so a configuration change runs detachFromActivity and then
 * attachToActivity with a fresh wrapper.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public final class ActivityAwarePlugin implements FlutterPlugin, ActivityAware {
    public final PushMessagingPlugin delegate;

    public ActivityAwarePlugin(PushMessagingPlugin delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding binding) {
        // The wrapper keeps new-intent listeners that the delegate registers in its own static map
        // instead of passing them to the binding.
        ActivityBindingWrapper wrapper = new ActivityBindingWrapper(binding);
        this.delegate.attachToActivity(wrapper);
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        delegate.onAttachedToEngine(binding);
    }

    @Override
    public final void onDetachedFromActivity() {
        delegate.detachFromActivity();
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        // A configuration-change detach is handled exactly like a full detach.
        delegate.detachFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        delegate.onDetachedFromEngine(binding);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        ActivityBindingWrapper wrapper = new ActivityBindingWrapper(binding);
        delegate.attachToActivity(wrapper);
    }
}
