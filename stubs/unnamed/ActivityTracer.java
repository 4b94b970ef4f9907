package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the peer DI framework's activity tracer: each lifecycle step of the activity runs in a
 * trace section named after it; the creation of the activity is one async section, ended once it is
 * created.
 */
public final class ActivityTracer {
    private final String name;
    private final int cookie;
    private boolean created;

    public ActivityTracer(Activity activity, Object host) {
        this.name = activity.getClass().getSimpleName();
        this.cookie = System.identityHashCode(host);
        android.os.Trace.beginAsyncSection(name + "#create", cookie);
    }

    private TraceScope scope(String step) {
        return new TraceScope(name + "#" + step, 0, null);
    }

    public void traceCreated() {
        if (!created) {
            created = true;
            android.os.Trace.endAsyncSection(name + "#create", cookie);
        }
    }

    public TraceScope traceCreate() {
        return scope("onCreate");
    }

    public TraceScope traceFinish() {
        return scope("finish");
    }

    public TraceScope traceIsNavigationLocked() {
        return scope("isNavigationLocked");
    }

    public TraceScope traceActivityResult() {
        return scope("onActivityResult");
    }

    public TraceScope traceAttached() {
        return scope("onAttachedToWindow");
    }

    public TraceScope traceBackPressed() {
        return scope("onBackPressed");
    }

    public TraceScope traceConfigurationChanged() {
        return scope("onConfigurationChanged");
    }

    public TraceScope traceCreatePanelMenu() {
        return scope("onCreatePanelMenu");
    }

    public TraceScope traceDestroy() {
        return scope("onDestroy");
    }

    public TraceScope traceMenuItemSelected() {
        return scope("onMenuItemSelected");
    }

    public TraceScope traceNewIntent(Intent intent) {
        return scope("onNewIntent " + intent.getAction());
    }

    public TraceScope traceOptionsItemSelected() {
        return scope("onOptionsItemSelected");
    }

    public TraceScope tracePause() {
        return scope("onPause");
    }

    public TraceScope tracePictureInPicture() {
        return scope("onPictureInPictureModeChanged");
    }

    public TraceScope tracePostCreate() {
        return scope("onPostCreate");
    }

    public TraceScope tracePostResume() {
        return scope("onPostResume");
    }

    public TraceScope traceRequestPermissions() {
        return scope("onRequestPermissionsResult");
    }

    public TraceScope traceRestart() {
        return scope("onRestart");
    }

    public TraceScope traceResume() {
        return scope("onResume");
    }

    public TraceScope traceSaveInstanceState() {
        return scope("onSaveInstanceState");
    }

    public TraceScope traceSearchRequested() {
        return scope("onSearchRequested");
    }

    public TraceScope traceNavigateUp() {
        return scope("onSupportNavigateUp");
    }

    public TraceScope traceStart() {
        return scope("onStart");
    }

    public TraceScope traceStop() {
        return scope("onStop");
    }

    public TraceScope traceUserInteraction() {
        return scope("onUserInteraction");
    }
}
