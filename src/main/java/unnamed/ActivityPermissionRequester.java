package unnamed;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run when an activity-backed PermissionsPlugin is replaced: takes that handler's result listeners
 * off the activity binding they were added to.
 */
public final class ActivityPermissionRequester implements Function1<Object, Object> {
    private final ActivityPluginBinding binding;

    /** kind is the app's lambda kind id; 0 (release the handler's listeners) is the one made. */
    public ActivityPermissionRequester(ActivityPluginBinding binding, int kind) {
        this.binding = binding;
    }

    @Override
    public Object invoke(Object handler) {
        PermissionsPlugin plugin = (PermissionsPlugin) handler;
        binding.removeRequestPermissionsResultListener(plugin);
        binding.removeActivityResultListener(plugin);
        return Unit.INSTANCE;
    }
}
