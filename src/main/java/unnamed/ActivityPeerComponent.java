package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.android.apps.nbu.paisa.merchant.growthkit.GrowthKitMixin;
import com.google.android.apps.nbu.paisa.merchant.launcher.MerchantLauncherActivity;
import com.google.android.apps.nbu.paisa.merchant.creditbook.MerchantCreditBookActivity;
import com.google.android.apps.nbu.paisa.merchant.loan.hub.LoanHubActivity;
import com.google.android.apps.nbu.paisa.merchant.localization.activity.LocalizationActivityInterceptor;

/**
 * The component made for one native screen: it makes the screen's peer, and its hooks add the
 * mixins every screen runs (the app's locale, the growth library's current screen).
 */
public final class ActivityPeerComponent implements ActivityComponentBuilder, LauncherComponent,
        LoanHubActivityPeerEntryPoint, CreditBookComponent {
    private final BaseActivity activity;

    public ActivityPeerComponent(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Runnable activityHooks() {
        return () -> {
            Lifecycle lifecycle = activity.getLifecycle();
            lifecycle.addObserver(new LocalizationActivityInterceptor(activity, activity.getApplicationContext()));
            GnpComponent component = (GnpComponent) ((ComponentManagerHolder) activity.getApplication()).getInjector();
            lifecycle.addObserver(new GrowthKitMixin(activity, component.growthKitMixinHolder, null, null));
        };
    }

    @Override
    public LauncherPeer peer() {
        return new LauncherPeer((MerchantLauncherActivity) activity);
    }

    @Override
    public LoanHubActivityPeer loanHubActivityPeer() {
        return new LoanHubActivityPeer((LoanHubActivity) activity);
    }

    @Override
    public CreditBookPeer creditBookPeer() {
        return new CreditBookPeer((MerchantCreditBookActivity) activity);
    }
}
