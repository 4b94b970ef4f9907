package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for AndroidX's Fragment, its view, lifecycle and activity results: the host runs
 * performCreateView, which keeps the view that onCreateView returns, and requireView gives it back.
 * Once its FragmentManager adds it, it follows the activity's state and its results for the
 * requests it started come back to onActivityResult, and those of its permission requests to
 * onRequestPermissionsResult.
 */
public class Fragment implements LifecycleOwner {
    private View view;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    FragmentManager manager;
    String tag;
    int containerId;
    private Bundle arguments;
    private FragmentManager childManager;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    void moveTo(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
    }

    public final Activity getActivity() {
        return manager == null ? null : manager.activity;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public final boolean isAdded() {
        return manager != null && manager.fragments.contains(this);
    }

    public final String getTag() {
        return tag;
    }

    /** The manager of the fragments added inside this one; they live in the same activity. */
    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(getActivity());
        }
        return childManager;
    }

    public Context getContext() {
        return getActivity();
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        manager.requested.put(requestCode, this);
        manager.activity.startActivityForResult(intent, requestCode);
    }

    public void startIntentSenderForResult(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        manager.requested.put(requestCode, this);
        manager.activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public final void requestPermissions(String[] permissions, int requestCode) {
        manager.permissionRequests.put(requestCode, this);
        manager.activity.requestPermissions(permissions, requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = onCreateView(inflater, container, savedInstanceState);
    }

    public final View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
