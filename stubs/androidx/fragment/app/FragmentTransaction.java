// Stand-in for AndroidX's FragmentTransaction: adds fragments to their manager at once.
package androidx.fragment.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private Fragment added;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added = fragment;
        return this;
    }

    public void commitNow() {
        manager.add(added);
    }
}
