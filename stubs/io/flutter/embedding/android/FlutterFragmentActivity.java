// Stand-in for the Flutter embedding, for this app's plugins: the activity hosting a Flutter engine; it shows no Flutter UI.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * On create it takes the engine from provideFlutterEngine, or makes its own, attaches the engine's
 * plugins to itself and calls configureFlutterEngine, where a subclass adds its plugins; plugins
 * added while attached are attached to this activity at once. Activity results, permission
 * results, new intents and state go to the listeners the plugins registered. Its fragments follow
 * its state; an activity or permission result goes to the fragment that asked for it, else to the
 * plugins.
 */
public class FlutterFragmentActivity extends unnamed.HostActivity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private FlutterEngine flutterEngine;
    private boolean ownsEngine;
    private final FragmentManager fragmentManager = new FragmentManager(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatchState(Lifecycle.State.STARTED);
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.dispatchState(Lifecycle.State.RESUMED);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchState(Lifecycle.State.STARTED);
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatchState(Lifecycle.State.CREATED);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = provideFlutterEngine(this);
        if (flutterEngine == null) {
            flutterEngine = new FlutterEngine(this);
            ownsEngine = true;
        }
        flutterEngine.getPlugins().attachToActivity(this);
        configureFlutterEngine(flutterEngine);
    }

    /** An engine to use instead of a new one; null makes a new one. */
    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    /** Where a subclass adds its plugins to the engine. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!fragmentManager.dispatchActivityResult(requestCode, resultCode, data)) {
            flutterEngine.getPlugins().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!fragmentManager.dispatchRequestPermissionsResult(requestCode, permissions, grantResults)) {
            flutterEngine.getPlugins().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        flutterEngine.getPlugins().onNewIntent(intent);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        flutterEngine.getPlugins().onUserLeaveHint();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        flutterEngine.getPlugins().onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        flutterEngine.getPlugins().onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        flutterEngine.getPlugins().onRestoreInstanceState(savedInstanceState);
    }

    /** Detaches the plugins from this activity; an engine it made itself is destroyed. */
    @Override
    protected void onDestroy() {
        fragmentManager.dispatchState(Lifecycle.State.DESTROYED);
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        flutterEngine.getPlugins().detachFromActivity();
        if (ownsEngine) {
            flutterEngine.destroy();
        }
        super.onDestroy();
    }
}
