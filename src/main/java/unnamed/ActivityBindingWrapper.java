/*
 * Wraps an ActivityPluginBinding and forwards each listener registration, removal and getter to
 * it, except new-intent listeners. Those go into a static map shared by all wrapper instances and
 * never reach the wrapped binding. Because the map is static, its entries outlive the wrapper and
 * the activity that added them until they are removed explicitly.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public final class ActivityBindingWrapper implements ActivityPluginBinding {
    /**
     * Keyed by the listener's class name, so at most one listener per class is held: adding a
     * second instance of the same class replaces the first. Example: two instances of one listener
     * class added in turn leave only the second in the map.
     */
    public static final Map newIntentListeners = new HashMap();
    private final ActivityPluginBinding binding;

    public ActivityBindingWrapper(ActivityPluginBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        binding.addActivityResultListener(listener);
    }

    @Override
    public final void addOnNewIntentListener(PluginRegistry.NewIntentListener listener) {
        // A null listener throws NullPointerException at getClass() before anything is stored.
        newIntentListeners.put(listener.getClass().getName(), listener);
    }

    @Override
    public final void addOnSaveStateListener(ActivityPluginBinding.OnSaveInstanceStateListener listener) {
        binding.addOnSaveStateListener(listener);
    }

    @Override
    public final void addOnUserLeaveHintListener(PluginRegistry.UserLeaveHintListener listener) {
        binding.addOnUserLeaveHintListener(listener);
    }

    @Override
    public final void addOnWindowFocusChangedListener(PluginRegistry.WindowFocusChangedListener listener) {
        binding.addOnWindowFocusChangedListener(listener);
    }

    @Override
    public final void addRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
        binding.addRequestPermissionsResultListener(listener);
    }

    @Override
    public final Activity getActivity() {
        return binding.getActivity();
    }

    @Override
    public final Object getLifecycle() {
        return binding.getLifecycle();
    }

    @Override
    public final void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        binding.removeActivityResultListener(listener);
    }

    @Override
    public final void removeOnNewIntentListener(PluginRegistry.NewIntentListener listener) {
        // Removal also goes by class name, so passing any instance of a class drops whichever
        // listener of that class is stored, even a different instance; a class never added leaves
        // the map unchanged.
        newIntentListeners.remove(listener.getClass().getName());
    }

    @Override
    public final void removeOnSaveStateListener(ActivityPluginBinding.OnSaveInstanceStateListener listener) {
        binding.removeOnSaveStateListener(listener);
    }

    @Override
    public final void removeOnUserLeaveHintListener(PluginRegistry.UserLeaveHintListener listener) {
        binding.removeOnUserLeaveHintListener(listener);
    }

    @Override
    public final void removeOnWindowFocusChangedListener(PluginRegistry.WindowFocusChangedListener listener) {
        binding.removeOnWindowFocusChangedListener(listener);
    }

    @Override
    public final void removeRequestPermissionsResultListener(PluginRegistry.RequestPermissionsResultListener listener) {
        binding.removeRequestPermissionsResultListener(listener);
    }
}
