package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's Fragment, only its view: the host runs performCreateView, which keeps
 * the view that onCreateView returns, and requireView gives it back.
 */
public class Fragment {
    private View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = onCreateView(inflater, container, savedInstanceState);
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }
}
