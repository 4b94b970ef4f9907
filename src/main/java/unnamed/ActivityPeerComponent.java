/*
 * Ties one BaseActivity to the factories of its screen's peer and helpers. Each peer method casts
 * the held activity to its screen's activity class and returns a new peer. The activity must be
 * that screen's class, or the call throws ClassCastException, and a caller that wants a single
 * peer must keep the first one. activityHooks returns a runnable that, when run, adds the locale
 * and growth observers to the activity's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.android.apps.nbu.paisa.merchant.account.selector.MerchantAccountSelectorActivity;
import com.google.android.apps.nbu.paisa.merchant.growthkit.GrowthKitMixin;
import com.google.android.apps.nbu.paisa.merchant.launcher.MerchantLauncherActivity;
import com.google.android.apps.nbu.paisa.merchant.valueprops.ValuePropsActivity;
import com.google.android.libraries.nbu.rani.videoplayer.VideoPlayerActivity;
import com.google.android.apps.nbu.paisa.merchant.creditbook.MerchantCreditBookActivity;
import com.google.android.apps.nbu.paisa.merchant.loan.hub.LoanHubActivity;
import com.google.android.apps.nbu.paisa.merchant.onboarding.category.MerchantCategoryActivity;
import com.google.android.apps.nbu.paisa.merchant.convo.conversation.ConversationActivity;
import com.google.android.apps.nbu.paisa.merchant.settings.profile.BusinessProfileSettingsActivity;
import com.google.android.apps.nbu.paisa.merchant.localization.activity.LocalizationActivityInterceptor;

/**
 * The component made for one native screen: it makes the screen's peer, and its hooks add the
 * mixins every screen runs (the app's locale, the growth library's current screen).
 */
public final class ActivityPeerComponent implements ActivityComponentBuilder, LauncherComponent, PeerFactoryEntryPoint,
        ValuePropsActivityPeerEntryPoint, AccountSelectorPeerEntryPoint, ActivityComponent,
        LoanHubActivityPeerEntryPoint, CreditBookComponent, MerchantCategoryPeerEntryPoint,
        ConversationActivityPeerEntryPoint, BusinessProfileSettingsPeerEntryPoint {
    private final BaseActivity activity;
    /**
     * Being a constructor reference, each call through it makes a new AccountContext rather than
     * sharing one.
     */
    public final nmr accountContextProvider = AccountContext::new;

    public ActivityPeerComponent(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Runnable activityHooks() {
        // Nothing is added until the runnable runs. Each run adds two new observers, so running it
        // twice would deliver every lifecycle event to two copies of each.
        return () -> {
            Lifecycle lifecycle = activity.getLifecycle();
            // Added before the growth observer; the lifecycle registry calls observers in the
            // order they were added for rising states and in reverse order for falling ones.
            lifecycle.addObserver(new LocalizationActivityInterceptor(activity, activity.getApplicationContext()));
            // Both casts need the application to be a ComponentManagerHolder whose injector is a
            // GnpComponent. Otherwise the hook throws after the locale observer has already been
            // added.
            GnpComponent component = (GnpComponent) ((ComponentManagerHolder) activity.getApplication()).getInjector();
            lifecycle.addObserver(new GrowthKitMixin(activity, component.growthKitMixinHolder, null, null));
        };
    }

    @Override
    public LauncherPeer peer() {
        return new LauncherPeer((MerchantLauncherActivity) activity);
    }

    @Override
    public MerchantAccountSelectorActivityPeer accountSelectorPeer() {
        return new MerchantAccountSelectorActivityPeer((MerchantAccountSelectorActivity) activity);
    }

    @Override
    public ValuePropsActivityPeer valuePropsActivityPeer() {
        return new ValuePropsActivityPeer((ValuePropsActivity) activity);
    }

    @Override
    public VideoPlayerPeer createPeer() {
        return new VideoPlayerPeer((VideoPlayerActivity) activity);
    }

    @Override
    public Peer createActivityPeer() {
        // Unlike the other peers, Peer takes the activity as a plain BaseActivity, so no cast can
        // fail here.
        return new Peer(activity);
    }

    @Override
    public LoanHubActivityPeer loanHubActivityPeer() {
        return new LoanHubActivityPeer((LoanHubActivity) activity);
    }

    @Override
    public CreditBookPeer creditBookPeer() {
        return new CreditBookPeer((MerchantCreditBookActivity) activity);
    }

    @Override
    public MerchantCategoryActivityPeer merchantCategoryActivityPeer() {
        return new MerchantCategoryActivityPeer((MerchantCategoryActivity) activity);
    }

    public BaseActivity activity() {
        return activity;
    }

    /**
     * This helper getter and the ones below it return a new object on every call.
     */
    public UiUtil uiUtil() {
        return new UiUtil();
    }

    public AccountInfoProvider accountInfoProvider() {
        return new AccountInfoProvider();
    }

    public OptInOutClient optInOutClient() {
        return new OptInOutClient();
    }

    public ForceUpdateUtil forceUpdateUtil() {
        return new ForceUpdateUtil();
    }

    /** The screen's bindings are made as they are asked for; nothing is left to ready. */
    public void initializeBindings() {
    }

    @Override
    public ConversationActivityPeer conversationActivityPeer() {
        return new ConversationActivityPeer((ConversationActivity) activity);
    }

    @Override
    public BusinessProfileSettingsPeer businessProfileSettingsPeer() {
        return new BusinessProfileSettingsPeer((BusinessProfileSettingsActivity) activity);
    }
}
