/*
 * Holds the loan hub activity and an initializer that adds one LoanHubRootFragment under its tag.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.apps.nbu.paisa.merchant.loan.hub.LoanHubActivity;

/** The loan hub screen's peer: its initializer adds the hub's root fragment once. */
public final class LoanHubActivityPeer {
    public final LoanHubActivity activity;
    public LoanHubActivity hostActivity;
    public final PendingInitializer initializer;

    public LoanHubActivityPeer(LoanHubActivity activity) {
        this.activity = activity;
        this.initializer = () -> {
            FragmentManager fragments = activity.getSupportFragmentManager();
            // Checking the tag first stops a recreated activity, whose fragment manager has
            // restored the root fragment, from getting a second one. commitNow adds the fragment
            // before the initializer returns.
            if (fragments.findFragmentByTag("LoanHubRootFragment") == null) {
                fragments.beginTransaction().add(new LoanHubRootFragment(), "LoanHubRootFragment").commitNow();
            }
        };
    }
}
