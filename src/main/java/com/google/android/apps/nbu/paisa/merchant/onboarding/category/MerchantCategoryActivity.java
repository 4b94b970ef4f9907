/*
 * Runs the merchant category screen as an Android activity and hands its behavior to a
 * MerchantCategoryActivityPeer taken from a dependency-injection component. onCreate opens a
 * creation window, builds the component and the peer through createPeer, injects the tracer and
 * runs the component's activity hooks. Only then does it call the superclass and subscribe the
 * peer to four category event types. Most lifecycle, menu and navigation callbacks wrap their
 * superclass call in a trace scope and close it whether the call returns or throws. Locale
 * handling wraps the base context when it is attached and reapplies the locale to override
 * configurations, while the destroyed flag set in onDestroy makes peer() fail afterwards.
 */
package com.google.android.apps.nbu.paisa.merchant.onboarding.category;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import unnamed.PeerEventListener;
import unnamed.CategoryResultEvent;
import unnamed.CategoryEvent;
import unnamed.CategoryUpdateEvent;
import unnamed.CategoryActionEvent;
import unnamed.BaseActivity;
import unnamed.MerchantCategoryActivityPeer;
import unnamed.MerchantCategoryPeerEntryPoint;
import unnamed.ContextUtils;
import unnamed.Trace;
import unnamed.ComponentInjector;
import unnamed.FragmentPeerHolder;
import unnamed.FragmentHelper;
import unnamed.ActivityComponentHost;
import unnamed.PeerHolder;
import unnamed.ComponentContext;
import unnamed.ActivityInjector;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityTracer;
import unnamed.Traces;
import unnamed.TraceSection;
import unnamed.TraceScope;
import unnamed.LocaleContextWrapper;

public final class MerchantCategoryActivity extends BaseActivity implements PeerHolder, ActivityComponentHost, ComponentContext {
    /**
     * Stays null until createPeer runs inside onCreate and is never replaced after that; the peer
     * holds a back-reference to this activity in hostActivity.
     */
    private MerchantCategoryActivityPeer peer;
    /**
     * Built lazily by getInjector on first use and reused for the life of the activity.
     */
    private ComponentInjector component;
    /**
     * Is true only while onCreate is running; createPeer refuses to build the peer when this is
     * false.
     */
    private boolean inOnCreate;
    /**
     * Is set only after super.onDestroy returns; from then on peer() throws instead of returning
     * the peer.
     */
    private boolean destroyed;
    /**
     * Holds the raw base context only while attachBaseContext runs, so applyOverrideConfiguration
     * can still find a context before getBaseContext is set.
     */
    private Context attachContext;
    /**
     * Is taken from the monotonic since-boot clock when the object is constructed, before
     * onCreate, and getCreationTime returns it.
     */
    private final long creationTime = SystemClock.elapsedRealtime();
    private final ActivityTracer tracer = new ActivityTracer(this, this);

    /**
     * Unlike peer(), this builds the peer on demand and does not check destroyed. Before onCreate
     * it throws because createPeer sees inOnCreate as false.
     */
    public MerchantCategoryActivityPeer getPeer() {
        createPeer();
        return peer;
    }

    /**
     * Does nothing once peer is set. Otherwise it builds the peer only inside onCreate, and only
     * when the activity is not destroyed or is finishing. For example, a first call from
     * onTitleChanged before onCreate throws the outside-of-onCreate error.
     */
    private void createPeer() {
        if (peer == null) {
            if (!inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            } else if (!destroyed || isFinishing()) {
                // Each numbered trace section is closed by hand on both paths. A failure while
                // closing is attached as suppressed to the original error, the same as a
                // try-with-resources block would do.
                TraceSection createComponentTrace = Trace.beginSection(515, "CreateComponent");
                try {
                    // Builds the activity component before the peer is requested from it.
                    generatedComponent();
                } catch (Throwable th) {
                    try {
                        createComponentTrace.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                createComponentTrace.close();
                TraceSection createPeerTrace = Trace.beginSection(516, "CreatePeer");
                try {
                    // Finds the entry point on the component reachable from this context and asks
                    // it for the peer. This depends on generatedComponent having run just before.
                    peer = ((MerchantCategoryPeerEntryPoint) ContextUtils.findComponent(this,
                            MerchantCategoryPeerEntryPoint.class)).merchantCategoryActivityPeer();
                } catch (Throwable th) {
                    try {
                        createPeerTrace.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                createPeerTrace.close();
                // The back-reference lets the peer reach superOnBackPressed and the default back
                // handling.
                peer.hostActivity = this;
            } else {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
        }
    }

    @Override
    public ComponentInjector getInjector() {
        // The injector is created once and wraps this activity; onCreate casts it back to
        // ActivityInjector.
        if (this.component == null) {
            this.component = new ActivityInjector(this);
        }
        return this.component;
    }

    /**
     * This strict accessor never builds the peer. It throws before onCreate has built it and after
     * onDestroy has finished.
     */
    public Object peer() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // getBaseContext is still null while attachBaseContext is running, so the context saved in
        // attachContext is used instead.
        Context base = getBaseContext();
        if (base == null) {
            base = this.attachContext;
        }
        LocaleContextWrapper.applyLocale(base, overrideConfiguration);
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The raw context is saved before the superclass call so that an override configuration
        // applied during that call can reach it. It is cleared afterwards so the field does not
        // keep a reference.
        this.attachContext = base;
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
        this.attachContext = null;
    }

    @Override
    public void finish() {
        // Closes the finish trace scope after super.finish, or before the error is rethrown.
        TraceScope section = this.tracer.traceFinish();
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public void invalidateOptionsMenu() {
        TraceScope section = Traces.traceOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    /**
     * Traced with the tracer's navigate-up section; it returns the superclass result unchanged.
     */
    @Override
    public boolean k() {
        TraceScope section = this.tracer.traceNavigateUp();
        boolean result;
        try {
            result = super.k();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return result;
    }

    /**
     * Left empty; members are injected in onCreate through the ActivityInjector instead.
     */
    @Override
    protected void inject() {
    }

    @Override
    protected void injectMembers() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope section = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public void onAttachedToWindow() {
        TraceScope section = this.tracer.traceAttached();
        try {
            super.onAttachedToWindow();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public void onBackPressed() {
        // The content fragment's peer gets to handle back first. The default back handling then
        // runs in every case, whatever the fragment did.
        TraceScope section = this.tracer.traceBackPressed();
        try {
            MerchantCategoryActivityPeer peer = getPeer();
            // Looks up the fragment inside the window's standard content container through the
            // peer's activity.
            Fragment contentFragment = peer.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            if (contentFragment != null && contentFragment.isAdded()) {
                // Only fragments that are attached and expose a fragment peer take part; other
                // fragments are skipped.
                if (contentFragment instanceof FragmentPeerHolder) {
                    ((FragmentPeerHolder) contentFragment).fragmentPeer().handleBackPressed();
                }
            }
            peer.hostActivity.superOnBackPressed();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // Traced wrapper; configuration handling itself is left to the superclass.
        TraceScope section = this.tracer.traceConfigurationChanged();
        try {
            super.onConfigurationChanged(config);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters here. The peer, injection and activity hooks are ready before
        // super.onCreate runs, so anything the superclass triggers can reach the peer while
        // inOnCreate is still true.
        ActivityTracer tracer2 = this.tracer;
        TraceScope section = tracer2.traceCreate();
        try {
            this.inOnCreate = true;
            createPeer();
            ((ActivityInjector) getInjector()).inject(tracer2);
            ((ActivityComponentBuilder) generatedComponent()).activityHooks().run();
            super.onCreate(savedInstanceState);
            // Stores the content view on the view holder once the superclass has set up the
            // window.
            FragmentHelper.getViewHolder(this).contentView = findViewById(android.R.id.content);
            // Each subscription routes one event type to the peer. The integer passed with the
            // peer is the only thing that tells the four listeners apart.
            FragmentHelper.subscribe(this, CategoryEvent.class, new PeerEventListener(
                    this.peer, 17));
            FragmentHelper.subscribe(this, CategoryUpdateEvent.class, new PeerEventListener(
                    this.peer, 18));
            FragmentHelper.subscribe(this, CategoryActionEvent.class, new PeerEventListener(
                    this.peer, 19));
            FragmentHelper.subscribe(this, CategoryResultEvent.class, new PeerEventListener(
                    this.peer, 20));
            // Closes the creation window after all four subscriptions, so later createPeer calls
            // cannot build a new peer.
            this.inOnCreate = false;
            tracer2.traceCreated();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Ignores the superclass return value and always reports true once the call has returned.
        TraceScope section = this.tracer.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return true;
    }

    @Override
    public void onDestroy() {
        TraceScope section = this.tracer.traceDestroy();
        try {
            // The flag is set only after the superclass returns; if super.onDestroy throws,
            // destroyed stays false.
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The incoming intent is passed to the tracer when the scope is opened, before the
        // superclass handles it.
        TraceScope section = this.tracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        TraceScope section = this.tracer.traceOptionsItemSelected();
        boolean result;
        try {
            // Traced wrapper that returns the superclass decision unchanged.
            result = super.onOptionsItemSelected(item);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return result;
    }

    @Override
    protected void onPause() {
        TraceScope section = this.tracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        TraceScope section = this.tracer.tracePictureInPicture();
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        TraceScope section = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onPostResume() {
        TraceScope section = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Uses the shared options-menu trace from Traces, the same one invalidateOptionsMenu uses,
        // rather than an ActivityTracer section.
        TraceScope section = Traces.traceOptionsMenu();
        boolean result;
        try {
            result = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Traced wrapper; the permission results go to the superclass unchanged.
        TraceScope section = this.tracer.traceRequestPermissions();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onRestart() {
        TraceScope section = this.tracer.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onResume() {
        // Each lifecycle wrapper in this run only adds a trace scope around the superclass call.
        TraceScope section = this.tracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        TraceScope section = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onStart() {
        TraceScope section = this.tracer.traceStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    protected void onStop() {
        TraceScope section = this.tracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    /**
     * This one is not traced. After the superclass updates the title, it sends an accessibility
     * event from the decor view. It goes through getPeer, so a title change before onCreate
     * throws.
     */
    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getPeer().activity.getWindow().getDecorView().sendAccessibilityEvent(32);
    }

    @Override
    public void onUserInteraction() {
        TraceScope section = this.tracer.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                section.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        section.close();
    }

    @Override
    public void startActivity(Intent intent) {
        // Both startActivity overloads pass the intent and the application context to
        // prepareIntent before launching.
        ContextUtils.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        ContextUtils.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent, options);
    }

    @Override
    public FragmentFactory createFragmentFactory() {
        return new ActivityComponentFactory(this);
    }

    @Override
    public long getCreationTime() {
        return this.creationTime;
    }

    // Lets the peer run the default back handling of this activity.
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
