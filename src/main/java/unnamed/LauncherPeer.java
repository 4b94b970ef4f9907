/*
 * Ties the launcher screen to its latency logging and intent routing. The constructor builds a
 * LatencyLogger timed from the activity's creation time, an IntentDispatcher, a start-up Runnable,
 * and lifecycle callbacks that unregister themselves when this activity is destroyed. The on…
 * handlers move state, record lastAccount, forward navigation intents, and close the latency
 * events for home-view creation and account change.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.nbu.paisa.merchant.launcher.MerchantLauncherActivity;

import j$.util.Optional;

/**
 * The launcher screen's peer: its start-up task, the state its screens report, the last account the
 * account switcher chose, and the routing of the intents that reach it.
 */
public final class LauncherPeer {
    public final MerchantLauncherActivity activity;
    public MerchantLauncherActivity host;
    public ViewUtils viewUtils;
    public final LatencyLogger latencyLogger;
    public final IntentDispatcher intentDispatcher;
    public final Runnable startupTask;
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    /**
     * Empty until the first account switch; afterwards it holds the account from the latest
     * switch.
     */
    public Optional<Account> lastAccount = Optional.empty();
    /** 1 once started, 2 once home is shown, then what its screens report (3: back leaves). */
    public int state;

    public LauncherPeer(MerchantLauncherActivity activity) {
        this.activity = activity;
        // The method reference is read inside each done call, not here, so elapsed times use the
        // creation time current at that moment.
        this.latencyLogger = new LatencyLogger(activity::getCreationTime);
        this.intentDispatcher = new IntentDispatcher(activity);
        this.startupTask = () -> {
            state = 1;
            // A launch that carries a link is routed like a later intent.
            Intent launch = activity.getIntent();
            // Only a launch intent that carries a data URI is dispatched, tagged ActionEvent(9); a
            // plain launch only sets state to 1.
            if (launch != null && launch.getData() != null) {
                intentDispatcher.dispatch(launch, new ActionEvent(9));
            }
        };
        this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // Destruction of other activities is ignored; the callbacks remove themselves only
                // when this peer's own activity goes away.
                if (destroyed == activity) {
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity started) {}

            @Override
            public void onActivityResumed(Activity resumed) {}

            @Override
            public void onActivityPaused(Activity paused) {}

            @Override
            public void onActivityStopped(Activity stopped) {}

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {}
        };
    }

    public void onHomeRequest(HomeRequest request) {
        state = 2;
        // done returns -1 and logs nothing unless log awaited this event first, so repeated home
        // requests log the latency at most once per log call.
        latencyLogger.done(LatencyEvent.LAUNCHER_CREATE_TO_HOME_VIEW_CREATED);
    }

    public void onAccountSwitch(AccountSwitchEvent event) {
        lastAccount = Optional.of(event.account);
        latencyLogger.done(LatencyEvent.LAUNCHER_CREATE_TO_LAUNCHER_ACCOUNT_CHANGED);
    }

    public void onScreenEvent(ScreenEvent event) {
        state = event.state;
    }

    public void onNavigationEvent(NavigationEvent event) {
        activity.startActivity(event.intent);
    }
}
