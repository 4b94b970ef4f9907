// Stand-in for the Flutter embedding, for this app's plugins: the plugins added to an engine and the activity they are attached to.
package io.flutter.embedding.engine.plugins;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import io.flutter.plugin.common.PluginRegistry.NewIntentListener;
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener;
import io.flutter.plugin.common.PluginRegistry.UserLeaveHintListener;
import io.flutter.plugin.common.PluginRegistry.WindowFocusChangedListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A plugin is attached to the engine when added, and to the activity while one is attached; the
 * activity's results, intents and state go to the listeners the plugins registered.
 */
public final class PluginRegistry {
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private Binding activityBinding;

    public PluginRegistry(FlutterPlugin.FlutterPluginBinding pluginBinding) {
        this.pluginBinding = pluginBinding;
    }

    /** A second plugin of a class already added is ignored. */
    public void add(FlutterPlugin plugin) {
        if (has(plugin.getClass())) {
            Log.w("PluginRegistry", "Attempted to register plugin (" + plugin + ") but it was already registered with this FlutterEngine.");
            return;
        }
        plugins.put(plugin.getClass(), plugin);
        plugin.onAttachedToEngine(pluginBinding);
        // Only ActivityAware is handled here; Flutter's registry also attaches ServiceAware,
        // BroadcastReceiverAware and ContentProviderAware plugins to their components, which this
        // stub never does.
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }

    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    public void remove(Class<? extends FlutterPlugin> pluginClass) {
        FlutterPlugin plugin = plugins.remove(pluginClass);
        if (plugin == null) {
            return;
        }
        if (plugin instanceof ActivityAware && activityBinding != null) {
            ((ActivityAware) plugin).onDetachedFromActivity();
        }
        plugin.onDetachedFromEngine(pluginBinding);
    }

    public void removeAll() {
        for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(plugins.keySet())) {
            remove(pluginClass);
        }
    }

    /** Attaches every activity-aware plugin to the activity, replacing any activity attached before. */
    public void attachToActivity(Activity activity) {
        // Flutter's registry takes an app component and a Lifecycle, and across configuration
        // changes calls onDetachedFromActivityForConfigChanges and
        // onReattachedToActivityForConfigChanges; this stub only ever calls onAttachedToActivity
        // and onDetachedFromActivity.
        if (activityBinding != null) {
            detachFromActivity();
        }
        activityBinding = new Binding(activity);
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }

    public void detachFromActivity() {
        if (activityBinding == null) {
            return;
        }
        for (FlutterPlugin plugin : new ArrayList<>(plugins.values())) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onDetachedFromActivity();
            }
        }
        activityBinding = null;
    }

    /** Every listener is asked; returns whether any of them handled the result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Flutter's registry logs an error when no activity is attached; this stub just returns
        // false, and the dispatchers below return silently.
        if (activityBinding == null) {
            return false;
        }
        boolean handled = false;
        for (ActivityResultListener listener : activityBinding.activityResultListeners) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }

    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityBinding == null) {
            return false;
        }
        boolean handled = false;
        for (RequestPermissionsResultListener listener : activityBinding.permissionsResultListeners) {
            handled = listener.onRequestPermissionsResult(requestCode, permissions, grantResults) || handled;
        }
        return handled;
    }

    public void onNewIntent(Intent intent) {
        if (activityBinding == null) {
            return;
        }
        for (NewIntentListener listener : activityBinding.newIntentListeners) {
            listener.onNewIntent(intent);
        }
    }

    public void onUserLeaveHint() {
        if (activityBinding == null) {
            return;
        }
        for (UserLeaveHintListener listener : activityBinding.userLeaveHintListeners) {
            listener.onUserLeaveHint();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        if (activityBinding == null) {
            return;
        }
        for (WindowFocusChangedListener listener : activityBinding.windowFocusChangedListeners) {
            listener.onWindowFocusChanged(hasFocus);
        }
    }

    public void onSaveInstanceState(Bundle bundle) {
        if (activityBinding == null) {
            return;
        }
        for (ActivityPluginBinding.OnSaveInstanceStateListener listener : activityBinding.saveStateListeners) {
            listener.onSaveInstanceState(bundle);
        }
    }

    public void onRestoreInstanceState(Bundle bundle) {
        if (activityBinding == null) {
            return;
        }
        for (ActivityPluginBinding.OnSaveInstanceStateListener listener : activityBinding.saveStateListeners) {
            listener.onRestoreInstanceState(bundle);
        }
    }

    private static final class Binding implements ActivityPluginBinding {
        private final Activity activity;
        final Set<RequestPermissionsResultListener> permissionsResultListeners = new CopyOnWriteArraySet<>();
        final Set<ActivityResultListener> activityResultListeners = new CopyOnWriteArraySet<>();
        final Set<NewIntentListener> newIntentListeners = new CopyOnWriteArraySet<>();
        final Set<UserLeaveHintListener> userLeaveHintListeners = new CopyOnWriteArraySet<>();
        final Set<WindowFocusChangedListener> windowFocusChangedListeners = new CopyOnWriteArraySet<>();
        final Set<OnSaveInstanceStateListener> saveStateListeners = new CopyOnWriteArraySet<>();

        Binding(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        /** This host has no lifecycle object to hand out. */
        @Override
        public Object getLifecycle() {
            // Flutter's binding returns a HiddenLifecycleReference around the host's Lifecycle
            // rather than null.
            return null;
        }

        @Override
        public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissionsResultListeners.add(listener);
        }

        @Override
        public void removeRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
            permissionsResultListeners.remove(listener);
        }

        @Override
        public void addActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.add(listener);
        }

        @Override
        public void removeActivityResultListener(ActivityResultListener listener) {
            activityResultListeners.remove(listener);
        }

        @Override
        public void addOnNewIntentListener(NewIntentListener listener) {
            newIntentListeners.add(listener);
        }

        @Override
        public void removeOnNewIntentListener(NewIntentListener listener) {
            newIntentListeners.remove(listener);
        }

        @Override
        public void addOnUserLeaveHintListener(UserLeaveHintListener listener) {
            userLeaveHintListeners.add(listener);
        }

        @Override
        public void removeOnUserLeaveHintListener(UserLeaveHintListener listener) {
            userLeaveHintListeners.remove(listener);
        }

        @Override
        public void addOnWindowFocusChangedListener(WindowFocusChangedListener listener) {
            windowFocusChangedListeners.add(listener);
        }

        @Override
        public void removeOnWindowFocusChangedListener(WindowFocusChangedListener listener) {
            windowFocusChangedListeners.remove(listener);
        }

        @Override
        public void addOnSaveStateListener(OnSaveInstanceStateListener listener) {
            saveStateListeners.add(listener);
        }

        @Override
        public void removeOnSaveStateListener(OnSaveInstanceStateListener listener) {
            saveStateListeners.remove(listener);
        }
    }
}
