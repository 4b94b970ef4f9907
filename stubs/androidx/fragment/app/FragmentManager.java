// Stand-in for AndroidX's FragmentManager: keeps an activity's added fragments at the activity's state and hands each
// activity result and permission result to the fragment that started the request; a fragment put in a container
// view has its view made and shown there.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentManager {
    final Activity activity;
    final List<Fragment> fragments = new ArrayList<>();
    final Map<Integer, Fragment> requested = new HashMap<>();
    final Map<Integer, Fragment> permissionRequests = new HashMap<>();
    private Lifecycle.State state = Lifecycle.State.CREATED;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The host activity reached this state; every added fragment follows it. */
    public void dispatchState(Lifecycle.State state) {
        this.state = state;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveTo(state);
        }
        if (state == Lifecycle.State.DESTROYED) {
            fragments.clear();
        }
    }

    void add(Fragment fragment) {
        fragment.manager = this;
        if (fragment.containerId != 0) {
            ViewGroup container = activity.findViewById(fragment.containerId);
            Fragment old;
            while ((old = findFragmentById(fragment.containerId)) != null) {
                fragments.remove(old);
                old.moveTo(Lifecycle.State.DESTROYED);
                container.removeView(old.requireView());
            }
            fragment.performCreateView(LayoutInflater.from(activity), container, null);
            container.addView(fragment.requireView());
        }
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    /** Adds a fragment declared in a layout under that id; its view is made for the parent view. */
    public void addInflated(Fragment fragment, int id, LayoutInflater inflater, ViewGroup parent) {
        fragment.manager = this;
        fragment.containerId = id;
        fragment.performCreateView(inflater, parent, null);
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    /** The fragment in the container view of that id. */
    public Fragment findFragmentById(int id) {
        for (Fragment fragment : fragments) {
            if (fragment.containerId == id) {
                return fragment;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    /** Returns whether a fragment had started the request. */
    public boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = requested.remove(requestCode);
        if (fragment == null) {
            return false;
        }
        fragment.onActivityResult(requestCode, resultCode, data);
        return true;
    }

    /** Returns whether a fragment had requested the permissions. */
    public boolean dispatchRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = permissionRequests.remove(requestCode);
        if (fragment == null) {
            return false;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        return true;
    }
}
