// Stand-in for AndroidX's FragmentTransaction: adds fragments, under their tags or into container views, to their
// manager at once.
package androidx.fragment.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private Fragment added;

    protected FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added = fragment;
        fragment.tag = tag;
        return this;
    }

    /** Puts the fragment, its view in the container view, in place of the container's fragments. */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        added = fragment;
        fragment.containerId = containerId;
        return this;
    }

    public void commitNow() {
        manager.add(added);
    }

    public int commit() {
        commitNow();
        return 0;
    }
}
