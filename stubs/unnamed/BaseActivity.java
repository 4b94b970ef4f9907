package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for the peer DI framework's activity base: an activity with a fragment manager and a
 * lifecycle that its mixins observe, its screen component (made once), and hooks told when its
 * layout is ready and its first frame is drawn; fragments declared in its layouts are added.
 */
public abstract class BaseActivity extends cu implements LifecycleOwner {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final FragmentManager fragments = new FragmentManager(this);
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Object component;
    private boolean drawn;

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The activity's component, made at the first call. */
    public final Object generatedComponent() {
        if (component == null) {
            component = new ActivityPeerComponent(this);
        }
        return component;
    }

    public abstract FragmentFactory createFragmentFactory();

    /** A fragment declared in a layout is made by the activity's factory, added, and its view shown there. */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        Fragment fragment = createFragmentFactory().instantiate(getClassLoader(), attrs.getAttributeValue(ANDROID, "name"));
        int id = attrs.getAttributeResourceValue(ANDROID, "id", View.NO_ID);
        fragments.addInflated(fragment, id, LayoutInflater.from(context), (ViewGroup) parent);
        fragment.requireView().setId(id);
        return fragment.requireView();
    }

    /** Navigation away is locked once the activity is finishing. */
    public boolean isNavigationLocked() {
        return isFinishing();
    }

    protected void onLayoutReady() {
    }

    protected void onFirstFrame() {
    }

    /** The fragment-activity hook a screen may override; the fragments here follow the activity's own state. */
    protected void onResumeFragments() {
    }

    /** Injection hooks of a screen that injects itself in onCreate; nothing to do here. */
    protected void inject() {
    }

    protected void injectMembers() {
    }

    /** Up navigation (the obfuscated onSupportNavigateUp): to the parent screen, when one is declared. */
    public boolean k() {
        Intent up = getParentActivityIntent();
        return up != null && navigateUpTo(up);
    }

    private void moveTo(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
        fragments.dispatchState(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveTo(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveTo(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveTo(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (!drawn) {
            drawn = true;
            getWindow().getDecorView().post(() -> {
                onLayoutReady();
                onFirstFrame();
            });
        }
    }

    @Override
    protected void onPause() {
        moveTo(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveTo(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveTo(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!fragments.dispatchActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
