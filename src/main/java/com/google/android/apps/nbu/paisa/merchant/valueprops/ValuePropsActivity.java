/*
 * Hosts a single ValuePropsFragment in the window's content area, with a peer object obtained from
 * the activity's dependency component doing the screen logging, touch forwarding and toolbar
 * setup. onCreate must run first, because it is the only place getPeer may build the peer; later
 * callbacks reuse the cached instance, and peer() refuses access before creation or after
 * onDestroy. Touch down and up are reported to the fragment's peer before the normal framework
 * dispatch. Almost every lifecycle and menu callback is wrapped in a trace span that is closed on
 * both normal and exceptional exit, with any close failure attached as a suppressed exception.
 * Context attachment and configuration overrides pass through LocaleContextWrapper.
 */
package com.google.android.apps.nbu.paisa.merchant.valueprops;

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

import unnamed.ActivityComponentFactory;
import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import androidx.fragment.app.Fragment;
import unnamed.ClickEvents;
import unnamed.ContextUtils;
import androidx.fragment.app.FragmentFactory;
import unnamed.ActivityComponentHost;
import unnamed.LocaleContextWrapper;
import unnamed.ComponentContext;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentUtil;
import unnamed.LogEvent;
import unnamed.LogEventFactory;
import unnamed.LogMetadata;
import unnamed.PeerClickListener;
import unnamed.PeerEventListener;
import unnamed.PeerHolder;
import unnamed.BackStackTransaction;
import unnamed.ScreenEvents;
import unnamed.ScreenLogger;
import unnamed.TraceSection;
import unnamed.Trace;
import unnamed.TraceScope;
import unnamed.Traces;
import unnamed.BaseActivity;
import unnamed.ValuePropsActivityPeer;
import unnamed.ValuePropsActivityPeerEntryPoint;
import unnamed.ActivityComponentBuilder;
import unnamed.ValuePropsEvent;
import unnamed.ValuePropsFragment;
import unnamed.ValuePropsFragmentPeer;
import unnamed.FragmentHelper;

public final class ValuePropsActivity extends BaseActivity implements PeerHolder, ActivityComponentHost, ComponentContext {
    /**
     * Shared by every traced callback below and built with this activity for both arguments;
     * onCreate also hands it to the injector.
     */
    private final ActivityTracer tracer = new ActivityTracer(this, this);
    /**
     * Set only after super.onDestroy returns normally; from then on peer() refuses access, and
     * getPeer refuses to build a new peer unless the activity is finishing.
     */
    private boolean destroyed;
    /**
     * True only inside onCreate, from its start until its successful end; getPeer may create the
     * peer only while this is set.
     */
    private boolean creatingPeer;
    /**
     * Built lazily by getPeer and then cached for the activity's lifetime; it stays null if
     * creation fails.
     */
    private ValuePropsActivityPeer activityPeer;
    /**
     * Captured when the instance is constructed and returned by getCreationTime; the clock is
     * monotonic and keeps counting while the device sleeps.
     */
    private final long creationElapsedRealtime = SystemClock.elapsedRealtime();

    /**
     * Returns the cached peer, or builds it on first use in three steps. The component is created
     * inside a CreateComponent trace section, the peer is fetched from the component's entry point
     * inside a CreatePeer section, and the peer is then given this activity as its host. Outside
     * onCreate a missing peer is an error, so any callback that reaches this before onCreate
     * throws.
     */
    public final ValuePropsActivityPeer getPeer() {
        if (this.activityPeer == null) {
            if (!this.creatingPeer) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // A destroyed activity may still create its peer only while it is finishing; otherwise
            // creation is rejected.
            if (this.destroyed && !this.isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            TraceSection section = Trace.beginSection(925, "CreateComponent");
            // Each section is closed by hand on both paths, the same way try-with-resources would.
            // On failure, an exception thrown by close is attached to the original as suppressed,
            // and the original is rethrown.
            try {
                generatedComponent();
            } catch (Throwable e) {
                try {
                    section.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            section.close();
            TraceSection peerSection = Trace.beginSection(926, "CreatePeer");
            try {
                // Looks up the entry point on the component created just above, so the component
                // step must come first.
                Object componentEntryPoint = ContextUtils.findComponent(this, ValuePropsActivityPeerEntryPoint.class);
                this.activityPeer = ((ValuePropsActivityPeerEntryPoint) componentEntryPoint).valuePropsActivityPeer();
            } catch (Throwable e) {
                try {
                    peerSection.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            peerSection.close();
            ValuePropsActivityPeer createdPeer = this.activityPeer;
            // Back-link that dispatchTouchEvent uses to reach superDispatchTouchEvent.
            createdPeer.hostActivity = this;
        }
        return this.activityPeer;
    }

    /**
     * Created on the first getInjector call and reused afterwards.
     */
    private ActivityInjector androidInjector;

    @Override
    public final ActivityInjector getInjector() {
        if (this.androidInjector == null) {
            this.androidInjector = new ActivityInjector(this);
        }
        return this.androidInjector;
    }

    @Override
    public final long getCreationTime() {
        return this.creationElapsedRealtime;
    }

    @Override
    public final FragmentFactory createFragmentFactory() {
        // Each call returns a new factory bound to this activity.
        return new ActivityComponentFactory(this);
    }

    /**
     * Unlike getPeer, this never creates the peer. It fails before onCreate has built it, and it
     * also fails after onDestroy has finished, even though the field still holds the instance.
     */
    public final Object peer() {
        if (this.activityPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.activityPeer;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // getBaseContext is null until super.attachBaseContext has stored the base. A call made
        // during attachment therefore falls back to the context saved by attachBaseContext, which
        // LocaleContextWrapper gets together with the configuration before the override is passed
        // on.
        Context base = this.getBaseContext();
        if (base == null) {
            base = this.attachedBaseContext;
        }
        LocaleContextWrapper.applyLocale(base, configuration);
        super.applyOverrideConfiguration(configuration);
    }


    private Context attachedBaseContext;

    @Override
    protected final void attachBaseContext(Context context) {

        // Held only for the length of the super call so applyOverrideConfiguration can reach it,
        // then cleared so later calls use the real base context.
        this.attachedBaseContext = context;
        // The framework receives the wrapped context, not the raw one.
        super.attachBaseContext(LocaleContextWrapper.wrap(context));
        this.attachedBaseContext = null;
    }

    protected final void onAttachFragments() {}

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Relies on the peer already existing; before onCreate, getPeer would throw here.
        ValuePropsActivityPeer peer = this.getPeer();

        // Searches the same content container that onCreate fills, so changing the container id in
        // one place and not the other breaks touch forwarding.
        Fragment fragment = peer.activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ValuePropsFragment valuePropsFragment = null;
        // A missing, detached or differently typed fragment is skipped, and the touch only gets
        // the normal dispatch.
        if (fragment != null && fragment.isAdded() && fragment instanceof ValuePropsFragment) {
            valuePropsFragment = (ValuePropsFragment) fragment;
        }
        if (valuePropsFragment != null) {
            ValuePropsFragmentPeer fragmentPeer = valuePropsFragment.peer();
            // getAction returns the raw action, so 0 is ACTION_DOWN and 1 is ACTION_UP. Moves,
            // cancels and multi-pointer actions, which carry pointer index bits, fall to default.
            // The fragment is notified before the framework dispatch below.
            switch (motionEvent.getAction()) {
                case 0:
                    fragmentPeer.onTouchDown();
                    break;
                case 1:
                    fragmentPeer.onTouchUp();
                    break;
                default:
                    break;
            }
        }
        // hostActivity is this activity, so this reaches the framework's own dispatch; its result
        // is returned whether or not the fragment was notified.
        return peer.hostActivity.superDispatchTouchEvent(motionEvent);
    }

    @Override
    public final void finish() {
        // Every traced callback follows this shape: open a span, call super, and close the span on
        // success. On failure the span is closed too, any close error is added as suppressed, and
        // the original exception is rethrown.
        TraceScope span = this.tracer.traceFinish();
        try {
            super.finish();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void invalidateOptionsMenu() {
        // Uses the static options-menu trace rather than the activity tracer, as
        // onPrepareOptionsMenu does.
        TraceScope span = Traces.traceOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean isNavigationLocked() {
        TraceScope span = this.tracer.traceIsNavigationLocked();
        boolean result;
        try {
            // The result is held outside the try so the span is closed before the value is
            // returned.
            result = super.isNavigationLocked();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return result;
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceScope span = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope span = this.tracer.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        TraceScope span = this.tracer.traceOptionsItemSelected();
        boolean result;
        try {
            result = super.onOptionsItemSelected(menuItem);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return result;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        ActivityTracer tracer = this.tracer;
        TraceScope span = tracer.traceCreate();
        try {
            // Must be set before the first getPeer call, which would otherwise refuse to create
            // the peer.
            creatingPeer = true;
            // The peer is built before injection, the component hooks and super.onCreate, so
            // anything that calls getPeer during those steps gets the cached instance.
            getPeer();
            ((ActivityInjector) getInjector()).inject(tracer);
            ((ActivityComponentBuilder) generatedComponent()).activityHooks().run();
            super.onCreate(bundle);
            ValuePropsActivityPeer peer = getPeer();
            // A null bundle means a fresh start. On recreation the fragment manager restores the
            // existing fragment, so adding another here would put two in the container.
            if (bundle == null) {

                FragmentManager fragmentRegistry = peer.activity.getSupportFragmentManager();
                FragmentTransaction transaction = new BackStackTransaction(fragmentRegistry);

                ValuePropsFragment valuePropsFragment = new ValuePropsFragment();
                FragmentUtil.ensureArguments(valuePropsFragment);

                // replace, not add, so anything already in the content container is removed first.
                transaction.replace(android.R.id.content, valuePropsFragment);
                transaction.commit();
            }

            ScreenLogger screenLogger = peer.screenLogger;
            ValuePropsActivity activity = peer.activity;
            LogEventFactory eventFactory = screenLogger.eventFactory;
            // A screen event with fresh metadata is logged on every onCreate, including recreation
            // after a configuration change.
            LogEvent logEvent = LogEventFactory.newEvent(ScreenEvents.VALUE_PROPS.value);
            logEvent.addMetadata(LogMetadata.create());
            screenLogger.logScreen(activity, logEvent);

            View view = findViewById(android.R.id.content);
            // Records the content view in this activity's view holder, then routes ValuePropsEvent
            // notifications to the peer.
            FragmentHelper.ViewHolder viewEvents = FragmentHelper.getViewHolder(this);
            viewEvents.contentView = view;
            FragmentHelper.subscribe(this, ValuePropsEvent.class, new PeerEventListener(peer, 18));

            // Reached only if every earlier step succeeded; after this, getPeer can only return
            // the cached peer.
            creatingPeer = false;
            tracer.traceCreated();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope span = this.tracer.traceCreatePanelMenu();
        try {
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        // The super result is ignored; returning true tells the framework to show the panel
        // whatever super decided.
        span.close();
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        TraceScope span = this.tracer.traceAttached();
        try {
            super.onAttachedToWindow();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    protected final void onDetachFragments() {}

    @Override
    protected final void onDestroy() {
        TraceScope span = this.tracer.traceDestroy();
        try {
            // The flag is set only after super returns, so code running inside super.onDestroy can
            // still use peer(); if super throws, the flag stays false.
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        // The incoming intent is passed to the tracer as well.
        TraceScope span = this.tracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override

    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope span = this.tracer.traceConfigurationChanged();
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onPause() {
        TraceScope span = this.tracer.tracePause();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean z, Configuration configuration) {
        TraceScope span = this.tracer.tracePictureInPicture();
        try {
            super.onPictureInPictureModeChanged(z, configuration);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onPostCreate(Bundle bundle) {
        TraceScope span = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope span = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Same static trace as invalidateOptionsMenu, with the super result returned after the
        // span closes.
        TraceScope span = Traces.traceOptionsMenu();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        TraceScope span = this.tracer.traceRequestPermissions();
        try {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onRestart() {
        TraceScope span = this.tracer.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onResume() {
        TraceScope span = this.tracer.traceResume();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        TraceScope span = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override

    protected final void onStart() {
        TraceScope span = this.tracer.traceStart();
        try {
            super.onStart();
            // onStart runs again on every return to the foreground, so the title is cleared and
            // the toolbar set up each time.
            ValuePropsActivityPeer peer = getPeer();
            ValuePropsActivity valuePropsActivity = peer.activity;
            valuePropsActivity.setTitle("");
            // The view may be missing from the layout. The title is then still cleared, but no
            // action bar or back handler is installed.
            Toolbar toolbar = (Toolbar) valuePropsActivity.findViewById(VALUE_PROPS_ACTIVITY_TOOLBAR_ID);
            if (toolbar != null) {

                valuePropsActivity.setActionBar(toolbar);

                // Back-navigation clicks go to the peer and are logged with a description and the
                // back-button click event.
                peer.interactionLogger.setNavigationOnClick(toolbar, new PeerClickListener(peer, 18, null),
                    "Value props back button pressed", ClickEvents.BACK_BUTTON.value);
            }
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    /**
     * Id passed to findViewById in onStart to find the toolbar.
     */
    private static final int VALUE_PROPS_ACTIVITY_TOOLBAR_ID = 2131364820;

    @Override
    protected final void onStop() {
        TraceScope span = this.tracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void onUserInteraction() {
        TraceScope span = this.tracer.traceUserInteraction();
        try {
            // For a touch down, the framework calls this from inside the dispatch reached by
            // dispatchTouchEvent, so it runs after the fragment peer's onTouchDown.
            super.onUserInteraction();
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
    }

    @Override
    public final void startActivity(Intent intent) {
        // Both startActivity overloads prepare the intent with the application context before the
        // framework starts the activity.
        ContextUtils.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        ContextUtils.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent, bundle);
    }

    // Lets the peer reach the framework's touch dispatch of its host activity.
    private boolean superDispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

}
