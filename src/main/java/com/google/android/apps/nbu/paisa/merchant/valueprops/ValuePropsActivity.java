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
import unnamed.BaseFragment;
import unnamed.ClickEvents;
import unnamed.ComponentAccess;
import unnamed.ComponentFactory;
import unnamed.ComponentManagerHolder;
import unnamed.ContextWrappers;
import unnamed.CreationTimeSource;
import unnamed.FragmentChanges;
import unnamed.FragmentRegistry;
import unnamed.FragmentSetup;
import unnamed.LogEvent;
import unnamed.LogEventFactory;
import unnamed.LogMetadata;
import unnamed.PeerClickListener;
import unnamed.PeerEventListener;
import unnamed.PeeredComponent;
import unnamed.RecordedFragmentChanges;
import unnamed.ScreenEvents;
import unnamed.ScreenLogger;
import unnamed.TraceSection;
import unnamed.TraceSections;
import unnamed.TraceSpan;
import unnamed.TraceSpans;
import unnamed.TracedActivityInjector;
import unnamed.ValuePropsActivityBase;
import unnamed.ValuePropsActivityPeer;
import unnamed.ValuePropsActivityPeerEntryPoint;
import unnamed.ValuePropsComponent;
import unnamed.ValuePropsEvent;
import unnamed.ValuePropsFragment;
import unnamed.ValuePropsFragmentPeer;
import unnamed.ViewEventRegistry;

public final class ValuePropsActivity extends ValuePropsActivityBase implements PeeredComponent, ComponentManagerHolder, CreationTimeSource {
    private final ActivityTracer tracer = new ActivityTracer(this, this);
    private boolean destroyed;
    private boolean creatingPeer;
    private ValuePropsActivityPeer activityPeer;
    /**
     * Captured when the instance is constructed, before attachBaseContext and onCreate.
     * elapsedRealtime is monotonic and keeps counting through deep sleep.
     */
    private final long creationElapsedRealtime = SystemClock.elapsedRealtime();

    /**
     * Creates the peer lazily, and only while onCreate has set creatingPeer. Any later call
     * returns the cached peer. The first call outside onCreate throws instead of building a
     * component at an arbitrary point.
     */
    private final ValuePropsActivityPeer getPeer() {
        if (this.activityPeer == null) {
            if (!this.creatingPeer) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // A destroyed activity that is not finishing may not build a new peer. One that is
            // finishing may still build it.
            if (this.destroyed && !this.isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The component must exist before its entry point is looked up below, so the two
            // sections run in this order.
            TraceSection section = TraceSections.beginSection(925, "CreateComponent");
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
            TraceSection peerSection = TraceSections.beginSection(926, "CreatePeer");
            try {
                Object componentEntryPoint = ComponentAccess.getEntryPoint(this, ValuePropsActivityPeerEntryPoint.class);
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
            // The peer gets its host only after the entry point returns it. Code run while the
            // peer is being built cannot reach the activity through hostActivity.
            createdPeer.hostActivity = this;
        }
        return this.activityPeer;
    }

    private ActivityInjector androidInjector;

    @Override
    public final ActivityInjector getAndroidInjector() {
        // Created on first use and then reused. onCreate attaches the tracer to this same
        // instance.
        if (this.androidInjector == null) {
            this.androidInjector = new TracedActivityInjector(this);
        }
        return this.androidInjector;
    }

    @Override
    public final long getCreationElapsedRealtime() {
        return this.creationElapsedRealtime;
    }

    @Override
    public final ComponentFactory createComponentFactory() {
        return new ActivityComponentFactory(this);
    }

    @Override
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
        // During attachBaseContext the base context is not yet set, so getBaseContext can be null.
        // In that case the context being attached is used instead.
        Context base = this.getBaseContext();
        if (base == null) {
            base = this.attachedBaseContext;
        }
        ContextWrappers.updateConfiguration(base, configuration);
        super.applyOverrideConfiguration(configuration);
    }


    private Context attachedBaseContext;

    @Override
    protected final void attachBaseContext(Context context) {

        // Exposes the unwrapped context only for the duration of super.attachBaseContext, so that
        // applyOverrideConfiguration can reach it. It is null at all other times.
        this.attachedBaseContext = context;
        super.attachBaseContext(ContextWrappers.wrap(context));
        this.attachedBaseContext = null;
    }

    @Override
    protected final void onAttachFragments() {}

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Relies on the peer already existing. A touch that arrives before onCreate would hit the
        // creatingPeer check and throw.
        ValuePropsActivityPeer peer = this.getPeer();

        BaseFragment fragment = peer.activity.getFragmentRegistry().findById(android.R.id.content);
        ValuePropsFragment valuePropsFragment = null;
        // Only an attached ValuePropsFragment hosted in the content container is told about
        // touches. Any other fragment, or none, skips straight to normal dispatch.
        if (fragment != null && fragment.isAttached() && fragment instanceof ValuePropsFragment) {
            valuePropsFragment = (ValuePropsFragment) fragment;
        }
        if (valuePropsFragment != null) {
            ValuePropsFragmentPeer fragmentPeer = valuePropsFragment.peer();
            // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Moves, cancels and pointer actions are
            // not forwarded.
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
        // The fragment is notified before the framework dispatches the event, whatever that
        // dispatch returns.
        return peer.hostActivity.superDispatchTouchEvent(motionEvent);
    }

    @Override
    public final void finish() {
        TraceSpan span = this.tracer.traceFinish();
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
        TraceSpan span = TraceSpans.menuSpan();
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
    public final boolean shouldShowMenu() {
        TraceSpan span = this.tracer.traceShouldShowMenu();
        boolean result;
        try {
            result = super.shouldShowMenu();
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
        TraceSpan span = this.tracer.traceActivityResult();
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
        TraceSpan span = this.tracer.traceBackPressed();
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
        TraceSpan span = this.tracer.traceOptionsItemSelected();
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
        // The peer, the injector's tracer and the startup tracker are all set up before
        // super.onCreate, so they already exist when the framework's creation work runs.
        ActivityTracer tracer = this.tracer;
        TraceSpan span = tracer.traceCreate();
        try {
            creatingPeer = true;
            getPeer();
            ((TracedActivityInjector) getAndroidInjector()).attachTracer(tracer);
            ((ValuePropsComponent) generatedComponent()).startupTracker().start();
            super.onCreate(bundle);
            ValuePropsActivityPeer peer = getPeer();
            // A non-null bundle means the activity is being recreated and its saved state carries
            // the existing fragment. Adding the fragment only on a fresh start keeps a second copy
            // out of the content container.
            if (bundle == null) {

                FragmentRegistry fragmentRegistry = peer.activity.getFragmentRegistry();
                FragmentChanges transaction = new RecordedFragmentChanges(fragmentRegistry);

                ValuePropsFragment valuePropsFragment = new ValuePropsFragment();
                FragmentSetup.initialize(valuePropsFragment);

                transaction.replace(android.R.id.content, valuePropsFragment);
                transaction.commit();
            }

            ScreenLogger screenLogger = peer.screenLogger;
            ValuePropsActivity activity = peer.activity;
            LogEventFactory eventFactory = screenLogger.eventFactory;
            // Runs on every onCreate, so recreation after a configuration change logs the screen
            // again.
            LogEvent logEvent = LogEventFactory.newEvent(ScreenEvents.VALUE_PROPS.value);
            logEvent.addMetadata(LogMetadata.create());
            screenLogger.logScreen(activity, logEvent);

            View view = findViewById(android.R.id.content);
            ViewEventRegistry viewEvents = ViewEventRegistry.forActivity(this);
            viewEvents.rootView = view;
            // Registers a fresh listener on each creation, with the content view as the root of
            // the event registry.
            ViewEventRegistry.addListener(this, ValuePropsEvent.class, new PeerEventListener(peer, 18));

            // Reached only if every step above succeeds. From here on, getPeer returns the
            // existing peer and never creates one.
            creatingPeer = false;
            tracer.onCreateFinished();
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
        TraceSpan span = this.tracer.traceCreatePanelMenu();
        try {
            // The result from super is ignored. The panel menu is always reported as created.
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable e) {
            try {
                span.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        span.close();
        return true;
    }

    @Override
    public final void onAttachedToWindow() {
        TraceSpan span = this.tracer.traceAttachedToWindow();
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

    @Override
    protected final void onDetachFragments() {}

    @Override
    protected final void onDestroy() {
        TraceSpan span = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns, so peer() still works inside the framework's
            // destroy callbacks. If super throws, the flag stays false.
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
        TraceSpan span = this.tracer.traceNewIntent(intent);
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
        TraceSpan span = this.tracer.traceConfigurationChanged();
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
        TraceSpan span = this.tracer.tracePause();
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
        TraceSpan span = this.tracer.tracePictureInPictureModeChanged();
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
        TraceSpan span = this.tracer.tracePostCreate();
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
        TraceSpan span = this.tracer.tracePostResume();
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
        // The menu methods use the shared menu span rather than an activity tracer span.
        TraceSpan span = TraceSpans.menuSpan();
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
        TraceSpan span = this.tracer.traceRequestPermissionsResult();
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
        TraceSpan span = this.tracer.traceRestart();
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
        TraceSpan span = this.tracer.traceResume();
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
        TraceSpan span = this.tracer.traceSaveInstanceState();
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
        TraceSpan span = this.tracer.traceStart();
        try {
            super.onStart();
            ValuePropsActivityPeer peer = getPeer();
            ValuePropsActivity valuePropsActivity = peer.activity;
            // Clears the title so the toolbar shows no text. This runs on every start, not just
            // the first.
            valuePropsActivity.setTitle("");
            Toolbar toolbar = (Toolbar) valuePropsActivity.findViewById(VALUE_PROPS_ACTIVITY_TOOLBAR_ID);
            // A layout without this toolbar is allowed. The title is still cleared, but no back
            // navigation is wired.
            if (toolbar != null) {

                valuePropsActivity.setToolbar(toolbar);

                // Clicking the toolbar's navigation button is logged as a back-button event and
                // then handled by the peer.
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
     * Resource id of the toolbar looked up in onStart. It has to match the id in the inflated
     * layout, or findViewById returns null.
     */
    private static final int VALUE_PROPS_ACTIVITY_TOOLBAR_ID = 2131364820;

    @Override
    protected final void onStop() {
        TraceSpan span = this.tracer.traceStop();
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
        TraceSpan span = this.tracer.traceUserInteraction();
        try {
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
        // The intent is prepared before launch so the started activity receives it already
        // updated. Both startActivity overloads do this, and they must stay in step.
        ComponentAccess.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        ComponentAccess.prepareIntent(intent, this.getApplicationContext());
        super.startActivity(intent, bundle);
    }

    // Lets the peer reach the framework's touch dispatch of its host activity.
    private boolean superDispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

}
