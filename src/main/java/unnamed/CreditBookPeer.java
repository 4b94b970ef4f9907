package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.apps.nbu.paisa.merchant.creditbook.MerchantCreditBookActivity;

/** The credit book screen's peer: once the activity is created, its root page is added once. */
public final class CreditBookPeer {
    public final MerchantCreditBookActivity activity;
    public MerchantCreditBookActivity host;
    public final ActivityCreatedListener lifecycle;

    public CreditBookPeer(MerchantCreditBookActivity activity) {
        this.activity = activity;
        this.lifecycle = () -> {
            FragmentManager fragments = activity.getSupportFragmentManager();
            if (fragments.findFragmentByTag("ROOT_PAGE_TAG") == null) {
                fragments.beginTransaction().add(new RootPageFragment(), "ROOT_PAGE_TAG").commitNow();
            }
        };
    }
}
