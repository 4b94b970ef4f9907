package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** Stand-in for AndroidX's BackStackRecord: a fragment transaction of one manager. */
public final class BackStackTransaction extends FragmentTransaction {
    public BackStackTransaction(FragmentManager manager) {
        super(manager);
    }
}
