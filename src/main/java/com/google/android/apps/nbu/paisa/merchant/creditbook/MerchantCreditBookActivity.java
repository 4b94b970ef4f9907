/*
 * Hosts the credit-book screen: each lifecycle and input callback runs its superclass behaviour
 * inside a trace scope from an ActivityTracer, while a CreditBookPeer obtained from the dependency
 * component holds the screen's logic. The peer can only be created while onCreate runs. onCreate
 * sets inOnCreate, creates the peer, injects the tracer, runs the activity hooks, and only then
 * calls super.onCreate and tells the peer's lifecycle that the activity was created. Back presses
 * go to the root page fragment's peer when that fragment exists. The base context is wrapped for
 * locale handling, and each started intent first passes through ContextUtils.prepareIntent.
 */
package com.google.android.apps.nbu.paisa.merchant.creditbook;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentFactory;

import unnamed.ActivityComponentHost;
import unnamed.BackNavigation;
import unnamed.BaseActivity;
import unnamed.ComponentContext;
import unnamed.ComponentInjector;
import unnamed.ContextUtils;
import unnamed.CreditBookComponent;
import unnamed.CreditBookPeer;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import unnamed.LocaleContextWrapper;
import unnamed.PeerHolder;
import unnamed.RootPageFragment;
import unnamed.Trace;
import unnamed.Traces;
import unnamed.TraceScope;
import unnamed.TraceSection;

public final class MerchantCreditBookActivity extends BaseActivity implements PeerHolder, ActivityComponentHost, ComponentContext {
    private final ActivityTracer tracer = new ActivityTracer(this, this);
    /**
     * Captured once when the activity object is constructed and returned by getCreationTime;
     * elapsedRealtime counts from device boot, so only differences between such values carry
     * meaning.
     */
    private final long creationTimeMillis = SystemClock.elapsedRealtime();
    /**
     * Created lazily by getInjector and then reused for the rest of the activity's life.
     */
    private ComponentInjector componentManager;
    /**
     * True from the start of onCreate until after the peer's onActivityCreated call; createPeer
     * throws whenever it has to build a peer while this is false.
     */
    private boolean inOnCreate;
    /**
     * Set only after super.onDestroy returns, so getPeerObject still succeeds for calls made
     * during super.onDestroy.
     */
    private boolean destroyed;
    /**
     * Holds the incoming context only for the duration of attachBaseContext, so
     * applyOverrideConfiguration can reach it while getBaseContext still returns null.
     */
    private Context attachContext;
    private CreditBookPeer peer;

    public MerchantCreditBookActivity() {
    }

    /**
     * Delegates to createPeer, so the first call must happen during onCreate; later calls return
     * the existing peer without any state check.
     */
    public CreditBookPeer getPeer() {
        createPeer();
        return this.peer;
    }

    /**
     * Returns at once if a peer already exists. Otherwise it requires inOnCreate, and it also
     * requires the activity to be either not destroyed or finishing. It builds the generated
     * component first, then looks up the CreditBookComponent through ContextUtils, asks it for the
     * peer, and finally points the peer's host back at this activity.
     */
    private void createPeer() {
        if (this.peer == null) {
            if (!this.inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            } else if (!this.destroyed || this.isFinishing()) {
                try (TraceSection traceSection = Trace.beginSection(158, "CreateComponent")) {
                    this.generatedComponent();
                }

                try (TraceSection traceSection = Trace.beginSection(159, "CreatePeer")) {
                    this.peer = ((CreditBookComponent) ContextUtils.findComponent(this, CreditBookComponent.class)).creditBookPeer();
                }

                // The host link is assigned after the component returns the peer, so the peer
                // cannot use it during its own construction.
                this.peer.host = this;
            } else {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
        }

    }

    @Override
    public final ComponentInjector getInjector() {
        if (this.componentManager == null) {
            this.componentManager = new ActivityInjector(this);
        }

        return this.componentManager;
    }

    /**
     * Unlike getPeer, this never creates the peer: it throws if no peer exists yet or if onDestroy
     * has completed.
     */
    public final Object getPeerObject() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }

    @Override
    protected final void onActivityResult(int requestCode, int responseCode, Intent intent) {
        try (TraceScope scope = this.tracer.traceActivityResult()) {
            super.onActivityResult(requestCode, responseCode, intent);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try (TraceScope scope = this.tracer.traceAttached()) {
            super.onAttachedToWindow();
        }
    }

    /**
     * If a fragment tagged ROOT_PAGE_TAG is present, its peer decides what back does; otherwise
     * BackNavigation handles the activity. getPeer here returns the peer built in onCreate rather
     * than creating one.
     */
    @Override
    public final void onBackPressed() {
        try (TraceScope scope = this.tracer.traceBackPressed()) {
            MerchantCreditBookActivity activity = this.getPeer().activity;
            RootPageFragment rootPage = (RootPageFragment) activity.getSupportFragmentManager().findFragmentByTag("ROOT_PAGE_TAG");
            if (rootPage != null) {
                rootPage.getPeerObject().handleBackPressed();
            } else {
                BackNavigation.navigateBack(activity);
            }
        }
    }

    @Override
    public final void finish() {
        try (TraceScope scope = this.tracer.traceFinish()) {
            super.finish();
        }
    }

    @Override
    public final void invalidateOptionsMenu() {
        try (TraceScope scope = Traces.traceOptionsMenu()) {
            super.invalidateOptionsMenu();
        }
    }

    @Override
    public final boolean k() {
        try (TraceScope scope = this.tracer.traceNavigateUp()) {
            return super.k();
        }
    }

    /**
     * Left empty; onCreate performs injection through the ActivityInjector instead.
     */
    @Override
    protected final void inject() {
    }

    @Override
    protected final void injectMembers() {
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfiguration) {
        try (TraceScope scope = this.tracer.traceConfigurationChanged()) {
            super.onConfigurationChanged(newConfiguration);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        ActivityTracer tracer = this.tracer;
        try (TraceScope scope = tracer.traceCreate()) {
            // Must be set before createPeer, which throws while this flag is false.
            this.inOnCreate = true;
            // The component and peer are built before super.onCreate, so anything reached from
            // super.onCreate can already find them.
            this.createPeer();
            ((ActivityInjector) this.getInjector()).inject(tracer);
            ((ActivityComponentBuilder) this.generatedComponent()).activityHooks()
                    .run();
            super.onCreate(savedInstanceState);
            this.getPeer().lifecycle.onActivityCreated();
            // Cleared only after the peer's lifecycle callback, so that callback still runs inside
            // the onCreate window.
            this.inOnCreate = false;
            tracer.traceCreated();
        }
    }

    @Override
    public final boolean onCreatePanelMenu(int id, Menu menu) {
        try (TraceScope scope = this.tracer.traceCreatePanelMenu()) {
            super.onCreatePanelMenu(id, menu);
        }
        // The superclass result is discarded; returning true always asks the framework to display
        // the panel.
        return true;
    }

    @Override
    protected final void onDestroy() {
        try (TraceScope scope = this.tracer.traceDestroy()) {
            super.onDestroy();
            this.destroyed = true;
        }
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        try (TraceScope scope = this.tracer.traceNewIntent(intent)) {
            super.onNewIntent(intent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope scope = this.tracer.traceOptionsItemSelected()) {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected final void onPause() {
        try (TraceScope scope = this.tracer.tracePause()) {
            super.onPause();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean flag, Configuration newConfiguration) {
        try (TraceScope scope = this.tracer.tracePictureInPicture()) {
            super.onPictureInPictureModeChanged(flag, newConfiguration);
        }
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        try (TraceScope scope = this.tracer.tracePostCreate()) {
            super.onPostCreate(savedInstanceState);
        }
    }

    @Override
    protected final void onPostResume() {
        try (TraceScope scope = this.tracer.tracePostResume()) {
            super.onPostResume();
        }
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        try (TraceScope scope = Traces.traceOptionsMenu()) {
            return super.onPrepareOptionsMenu(menu);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] staters) {
        try (TraceScope scope = this.tracer.traceRequestPermissions()) {
            super.onRequestPermissionsResult(requestCode, permissions, staters);
        }
    }

    @Override
    protected final void onRestart() {
        try (TraceScope scope = this.tracer.traceRestart()) {
            super.onRestart();
        }
    }

    @Override
    protected final void onResume() {
        try (TraceScope scope = this.tracer.traceResume()) {
            super.onResume();
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        try (TraceScope scope = this.tracer.traceSaveInstanceState()) {
            super.onSaveInstanceState(bundle);
        }
    }

    @Override
    protected final void onStart() {
        try (TraceScope scope = this.tracer.traceStart()) {
            super.onStart();
        }
    }

    @Override
    protected final void onStop() {
        try (TraceScope scope = this.tracer.traceStop()) {
            super.onStop();
        }
    }

    @Override
    public final void onUserInteraction() {
        try (TraceScope scope = this.tracer.traceUserInteraction()) {
            super.onUserInteraction();
        }
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        Context baseContext = this.getBaseContext();
        Context base = baseContext;
        if (baseContext == null) {
            // Called before attachBaseContext finished; use the context being attached.
            base = this.attachContext;
        }

        // LocaleContextWrapper adjusts the override configuration using base before the superclass
        // applies it.
        LocaleContextWrapper.applyLocale(base, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected final void attachBaseContext(Context base) {
        // Stored around the superclass call because applyOverrideConfiguration may run before
        // attachment finishes; it is cleared afterwards so the activity keeps no extra reference
        // to the raw context.
        this.attachContext = base;
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
        this.attachContext = null;
    }

    @Override
    public final FragmentFactory createFragmentFactory() {
        // Fragments are instantiated through a factory bound to this activity rather than through
        // the default no-argument path.
        return new ActivityComponentFactory(this);
    }

    @Override
    public final long getCreationTime() {
        return this.creationTimeMillis;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Both startActivity overloads pass the intent through prepareIntent with the application
        // context before it is launched.
        ContextUtils.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        ContextUtils.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent, options);
    }
}
