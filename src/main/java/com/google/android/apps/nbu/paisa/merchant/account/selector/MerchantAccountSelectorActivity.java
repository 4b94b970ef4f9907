/*
 * An Android activity that hosts the account selector screen and hands most of its behaviour to a
 * peer object taken from its dependency component. onCreate opens the creating window, builds the
 * peer, injects and runs hooks, logs the screen as opened, and, on a fresh start, puts the
 * selector fragment into the content container and may launch another activity for result with
 * request code 8362. Touch events go first to the hosted fragment's peer, then to normal dispatch
 * through a private helper. Nearly every lifecycle callback runs inside a trace scope from
 * lifecycleTracer. The peer can only be created while onCreate runs, and strict access to it fails
 * after onDestroy.
 */
package com.google.android.apps.nbu.paisa.merchant.account.selector;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.AccountSwitchEvent;
import unnamed.BaseActivity;
import unnamed.AccountSelectorEvent;
import unnamed.AccountSelectorFragment;
import unnamed.AccountSelectorFragmentArgs;
import unnamed.AccountSelectorPeerEntryPoint;
import unnamed.AccountSelectorUpdateEvent;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import unnamed.BackStackTransaction;
import unnamed.ClickEvents;
import unnamed.LogEventFactory;
import unnamed.LogMetadata;
import unnamed.PeerClickListener;
import unnamed.PeerEventListener;
import unnamed.ScreenEvents;
import unnamed.ScreenLogger;
import unnamed.ComponentContext;
import unnamed.ContextUtils;
import unnamed.FragmentArguments;
import unnamed.FragmentHelper;
import unnamed.FragmentUtil;
import unnamed.ComponentInjector;
import unnamed.IntentParams;
import unnamed.LocaleContextWrapper;
import unnamed.LogEvent;
import unnamed.MerchantAccountSelectorActivityPeer;
import unnamed.PeerHolder;
import unnamed.Trace;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.ActivityComponentHost;
import unnamed.Traces;

/** Account selector activity. */
public final class MerchantAccountSelectorActivity extends BaseActivity implements PeerHolder, ActivityComponentHost,
        ComponentContext {
    /**
     * Supplies one trace scope per lifecycle callback below; onCreate also reports completion
     * through traceCreated.
     */
    private final ActivityTracer lifecycleTracer = new ActivityTracer(this, this);
    private MerchantAccountSelectorActivityPeer peer;
    /**
     * Set only after super.onDestroy returns, so the peer stays reachable while the superclass
     * tears down.
     */
    private boolean destroyed;
    /**
     * True only from the start of onCreate until just before traceCreated; createPeer2 refuses to
     * build the peer while it is false.
     */
    private boolean creating;
    /**
     * Non-null only while attachBaseContext runs, so applyOverrideConfiguration can still find a
     * context before the base context is attached.
     */
    private Context attachContext;
    /**
     * Taken once in the constructor from the elapsed-realtime clock, which includes deep sleep;
     * getCreationTime returns it unchanged.
     */
    private final long startTime;

    public MerchantAccountSelectorActivity() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    protected final void attachBaseContext(Context base) {
        this.attachContext = base;
        // The superclass receives the locale wrapper, not the raw context; attachContext is
        // cleared right after, so later calls use getBaseContext.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
        this.attachContext = null;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        Context baseContext = this.getBaseContext();
        // During attachBaseContext, getBaseContext can still be null, so the context saved there
        // is used instead.
        Context context = baseContext == null ? this.attachContext : baseContext;
        LocaleContextWrapper.applyLocale(context, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    public final FragmentFactory createFragmentFactory() {
        return new ActivityComponentFactory(this);
    }

    /**
     * Lazy accessor: returns the existing peer anywhere, but creates one only inside onCreate;
     * with no peer outside onCreate it throws.
     */
    public final MerchantAccountSelectorActivityPeer getPeer() {
        this.createPeer2();
        return this.peer;
    }

    private final void createPeer2() {
        if (this.peer == null) {
            if (this.creating) {
                // A destroyed activity that is still finishing passes this check; only one that is
                // destroyed and not finishing is rejected.
                if (this.destroyed && !this.isFinishing()) {
                    throw new IllegalStateException("createPeer() called after destroyed.");
                }
                // The component step and the peer lookup each run in their own trace section,
                // component first.
                try (TraceSection traceSection = Trace.beginSection(52, "CreateComponent")) {
                    this.generatedComponent();
                }
                try (TraceSection traceSection = Trace.beginSection(53, "CreatePeer")) {
                    this.peer = ((AccountSelectorPeerEntryPoint) ContextUtils.findComponent(this, AccountSelectorPeerEntryPoint.class)).accountSelectorPeer();
                }
                // Back-reference the peer uses to reach superDispatchTouchEvent from
                // dispatchTouchEvent.
                this.peer.selectorActivity = this;
            } else {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
        }
    }

    /**
     * Unlike getPeer, never creates the peer: it throws if the peer is still null or the activity
     * is destroyed.
     */
    public final Object getPeerObject() {
        MerchantAccountSelectorActivityPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    private ComponentInjector androidInjector;
    @Override
    public final ComponentInjector getInjector() {
        // Built on first use and cached, so onCreate and later callers share the same injector.
        if (this.androidInjector == null) {
            this.androidInjector = new ActivityInjector(this);
        }
        return this.androidInjector;
    }

    @Override
    public final long getCreationTime() {
        return this.startTime;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        MerchantAccountSelectorActivityPeer peer = this.getPeer();
        Fragment fragment = peer.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Only a fragment that is added, sits in android.R.id.content and is an
        // AccountSelectorFragment receives the event; otherwise the fragment step is skipped.
        AccountSelectorFragment osabFragment = fragment != null && fragment.isAdded() && fragment instanceof AccountSelectorFragment ? ((AccountSelectorFragment) fragment) : null;
        if (osabFragment != null) {
            // The fragment's handling does not affect the return value, which always comes from
            // the normal dispatch below.
            osabFragment.peer().handleTouchEvent(ev);
        }
        return peer.selectorActivity.superDispatchTouchEvent(ev);
    }

    @Override
    public final void finish() {
        try (TraceScope traceScope = this.lifecycleTracer.traceFinish()) {
            super.finish();
        }
    }

    @Override
    public final void invalidateOptionsMenu() {
        try (TraceScope traceScope = Traces.traceOptionsMenu()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    public final boolean isNavigationLocked() {
        try (TraceScope traceScope = this.lifecycleTracer.traceIsNavigationLocked()) {
            return super.isNavigationLocked();
        }
    }

    protected final void onSupportContentChanged() {
    }

    /**
     * Only calls super, so fragments are dispatched to the resumed state.
     */
    protected final void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try (TraceScope traceScope = this.lifecycleTracer.traceActivityResult()) {
            super.onActivityResult(requestCode, resultCode, data);
            MerchantAccountSelectorActivityPeer peer = this.getPeer();
            // Matches the request code passed to startActivityForResult in onCreate; -1 is
            // Activity.RESULT_OK, so any other result, such as a cancel (0), finishes this
            // selector too.
            if (requestCode == 8362) {
                if (resultCode != -1) {
                    peer.activity.finish();
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try (TraceScope traceScope = this.lifecycleTracer.traceAttached()) {
            super.onAttachedToWindow();
        }
    }

    @Override
    public final void onBackPressed() {
        try (TraceScope traceScope = this.lifecycleTracer.traceBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        try (TraceScope traceScope = this.lifecycleTracer.traceConfigurationChanged()) {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        ActivityTracer activityTracer = this.lifecycleTracer;
        try (TraceScope traceScope = activityTracer.traceCreate()) {
            // Must be set before createPeer2, whose guard otherwise throws; it is cleared again at
            // the end of this method.
            this.creating = true;
            // The peer and component exist before super.onCreate, so anything the superclass
            // triggers can already reach them.
            this.createPeer2();
            ((ActivityInjector) this.getInjector()).inject(activityTracer);
            ((ActivityComponentBuilder) this.generatedComponent()).activityHooks().run();
            super.onCreate(savedInstanceState);
            MerchantAccountSelectorActivityPeer peer = this.getPeer();
            MerchantAccountSelectorActivity activity = peer.activity;
            ScreenLogger activityContext = peer.screenLogger;
            LogEventFactory eventLogger = activityContext.eventFactory;
            // Logged on every onCreate, including recreation after a configuration change.
            LogEvent logEvent = LogEventFactory.newEvent(ScreenEvents.ACCOUNT_SELECTOR_OPENED.value);
            logEvent.addMetadata(LogMetadata.create());
            activityContext.logScreen(activity, logEvent);
            // Only on a fresh start; on recreation the fragment manager restores the existing
            // fragment, and replacing it here would reset it.
            if (savedInstanceState == null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction customViewTransaction = new BackStackTransaction(fm);

                AccountSelectorFragmentArgs intentData = AccountSelectorFragmentArgs.DEFAULT_INSTANCE;
                AccountSelectorFragment fragment = new AccountSelectorFragment();
                // The arguments bundle must exist before putArguments writes the default args into
                // it.
                FragmentUtil.ensureArguments(fragment);
                FragmentUtil.ensureArguments(fragment);
                FragmentArguments.putArguments(fragment, intentData);

                // The same container dispatchTouchEvent searches, so this fragment is the one that
                // gets touch events.
                customViewTransaction.replace(android.R.id.content,
                        fragment);
                customViewTransaction.commit();

                // Launched only when the launch config is enabled and the peer has not marked it
                // handled; the outcome returns through onActivityResult with code 8362.
                if (peer.launchConfig.enabled && !peer.launchHandled) {
                    activity.startActivityForResult(
                            peer.intentBuilder.build(IntentParams.DEFAULT_INSTANCE),
                            8362);
                }
            }
            View authoredFragmentView = findViewById(android.R.id.content);
            // Records the content view in the helper's view holder for this activity.
            FragmentHelper.getViewHolder(this).contentView = authoredFragmentView;

            Class<AccountSelectorEvent> type = AccountSelectorEvent.class;
            MerchantAccountSelectorActivityPeer peer2 = this.peer;
            // All three event types go to the same peer; each listener carries a different int
            // argument (5, 6, 7) that the listener receives.
            FragmentHelper.subscribe(this, type, new PeerEventListener(peer2, 5));
            FragmentHelper.subscribe(this, AccountSwitchEvent.class, new PeerEventListener(peer2, 6));
            FragmentHelper.subscribe(this, AccountSelectorUpdateEvent.class, new PeerEventListener(peer2, 7));

            // Cleared before traceCreated, so any later createPeer2 call with no peer throws.
            this.creating = false;
            activityTracer.traceCreated();
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        try (TraceScope traceScope = this.lifecycleTracer.traceCreatePanelMenu()) {
            // The superclass result is ignored, and true is returned so the panel menu is always
            // shown as created.
            super.onCreatePanelMenu(featureId, menu);
            return true;
        }
    }

    @Override
    protected final void onDestroy() {
        try (TraceScope traceScope = this.lifecycleTracer.traceDestroy()) {
            super.onDestroy();
            // Set after teardown, so getPeerObject works during super.onDestroy and throws
            // afterward.
            destroyed = true;
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        try (TraceScope traceScope = this.lifecycleTracer.traceNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope traceScope = this.lifecycleTracer.traceOptionsItemSelected()) {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected final void onPause() {
        try (TraceScope traceScope = this.lifecycleTracer.tracePause()) {
            super.onPause();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
                                                    Configuration newConfig) {
        try (TraceScope traceScope = this.lifecycleTracer.tracePictureInPicture()) {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        try (TraceScope traceScope = this.lifecycleTracer.tracePostCreate()) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected final void onPostResume() {
        try (TraceScope traceScope = this.lifecycleTracer.tracePostResume()) {
            super.onPostResume();
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        try (TraceScope traceScope = Traces.traceOptionsMenu()) {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        try (TraceScope traceScope = this.lifecycleTracer.traceRequestPermissions()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected final void onRestart() {
        try (TraceScope traceScope = this.lifecycleTracer.traceRestart()) {
            super.onRestart();
        }
    }

    @Override
    protected final void onResume() {
        try (TraceScope traceScope = this.lifecycleTracer.traceResume()) {
            super.onResume();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle savedInstanceState) {
        try (TraceScope traceScope = this.lifecycleTracer.traceSaveInstanceState()) {
            super.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    protected final void onStart() {
        try (TraceScope traceScope = this.lifecycleTracer.traceStart()) {
            super.onStart();
            // Runs on every start, so the toolbar setup below is repeated each time the activity
            // becomes visible.
            MerchantAccountSelectorActivityPeer peer = this.getPeer();
            MerchantAccountSelectorActivity activity = peer.activity;
            Toolbar toolbar = activity.findViewById(R.id.cc_custom_toolbar);
            // Layouts without this toolbar skip the action bar and back-button logging entirely.
            if (toolbar != null) {
                activity.setActionBar(toolbar);
                // The navigation click goes to the peer through PeerClickListener with argument 17
                // and is logged with the back-button click event value.
                peer.interactionLogger.setNavigationOnClick(toolbar, new PeerClickListener(peer, 17, null),
                        "Account selector back button pressed",
                        ClickEvents.ACCOUNT_SELECTOR_BACK.value);
            }
        }
    }

    @Override
    protected final void onStop() {
        try (TraceScope traceScope = this.lifecycleTracer.traceStop()) {
            super.onStop();
        }
    }

    @Override
    public final void onUserInteraction() {
        try (TraceScope traceScope = this.lifecycleTracer.traceUserInteraction()) {
            super.onUserInteraction();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // Checks the intent against the application context before launching it.
        ContextUtils.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        // Checks the intent against the application context before launching it.
        ContextUtils.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent, options);
    }

    /** Lets the peer reach the inherited touch dispatch. */
    private boolean superDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
}
