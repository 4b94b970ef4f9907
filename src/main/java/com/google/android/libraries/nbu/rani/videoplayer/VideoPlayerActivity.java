/*
 * Runs the full-screen video player screen. `onCreate` injects the tracer, builds a peer through
 * the activity component, hides the system bars, keeps the screen on and inflates the layout. The
 * peer may only be created while `inOnCreate` is true, and `getPeer()` throws before that or after
 * `onDestroy`. Back and volume-key events go through the peer to the peer of the
 * `VideoPlayerFragment` in the player container. Most lifecycle and menu callbacks run their
 * superclass call inside a trace scope from `lifecycleHelper` or `Traces`.
 */
package com.google.android.libraries.nbu.rani.videoplayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;
import unnamed.InsetsControllerHelper;
import unnamed.ComponentInjector;
import androidx.fragment.app.Fragment;
import unnamed.WindowInsetsHelper;
import unnamed.ContextAvailableListener;
import unnamed.VideoPlayerFragment;
import unnamed.VideoPlayerFragmentPeer;
import unnamed.BaseActivity;
import unnamed.VideoPlayerPeer;
import unnamed.ActivityComponent;
import unnamed.ContextUtils;
import unnamed.Trace;
import unnamed.ActivityComponentHost;
import unnamed.PeerHolder;
import unnamed.ComponentContext;
import unnamed.ActivityInjector;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityTracer;
import unnamed.Traces;
import unnamed.TraceSection;
import unnamed.TraceScope;
import unnamed.LocaleContextWrapper;
import androidx.fragment.app.FragmentFactory;

public final class VideoPlayerActivity extends BaseActivity implements PeerHolder, ActivityComponentHost, ComponentContext {

    /**
     * Set only after `super.onDestroy()` returns, so `getPeer()` still works while the superclass
     * tears down. Afterwards `getPeer()` throws, and `createPeer()` throws unless the activity is
     * finishing.
     */
    private boolean destroyed;
    /**
     * Gate for `createPeer()`. It is raised at the start of `onCreate` and dropped once the layout
     * is set, so the peer can only be built during `onCreate`.
     */
    private boolean inOnCreate;
    /**
     * Created lazily by `getInjector()`, which is its only writer here. That is why the cast to
     * `ActivityInjector` in `onCreate` holds.
     */
    private ComponentInjector componentManager;
    /**
     * Null until `createPeer()` builds it and never reset afterwards, so later `createPeer()`
     * calls return without any checks.
     */
    private VideoPlayerPeer peer;
    /**
     * Captured once at construction from `SystemClock.elapsedRealtime()`, which counts from boot
     * and includes deep sleep. `getCreationTime()` returns it unchanged.
     */
    private final long startTime = SystemClock.elapsedRealtime();
    /**
     * Supplies the trace scopes around the callbacks below and is also handed to the injector in
     * `onCreate`.
     */
    private final ActivityTracer lifecycleHelper = new ActivityTracer(this, this);
    /**
     * Non-null only while `attachBaseContext` runs, so `applyOverrideConfiguration` has a context
     * even before `getBaseContext()` returns one.
     */
    private Context attachContext;

    public VideoPlayerActivity() {
        // Registered in the constructor so the listener exists before the framework signals that a
        // context is available, which happens before `onCreate`.
        addOnContextAvailableListener(new ContextAvailableListener(this, 6));
    }

    private final VideoPlayerPeer ensurePeer() {
        // Outside `onCreate` this works only once the peer exists. With a null peer and
        // `inOnCreate` false, `createPeer()` throws, so back or key events that arrive first fail
        // here.
        createPeer();
        return peer;
    }

    @Override
    public final long getCreationTime() {
        return startTime;
    }

    @Override
    public final ComponentInjector getInjector() {
        if (this.componentManager == null) {
            this.componentManager = new ActivityInjector(this);
        }
        return this.componentManager;
    }

    @Override
    public final Object getPeer() {
        // Never creates the peer, unlike `ensurePeer()`. A missing peer is reported ahead of the
        // destroyed state.
        VideoPlayerPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void applyOverrideConfiguration(Configuration configuration) {
        // If this runs from inside `attachBaseContext`, before the base is set, it falls back to
        // the raw context stashed there. The locale is applied to the configuration before the
        // superclass sees it.
        Context context = getBaseContext();
        if (context == null) {
            context = attachContext;
        }
        LocaleContextWrapper.applyLocale(context, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext(Context baseContext) {
        attachContext = baseContext;
        // The wrapped context becomes the real base. The stash is cleared straight after, so it
        // never outlives this call.
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
        attachContext = null;
    }

    @Override
    public final void finish() {
        // The scope is closed on both paths. On failure, any error from `close()` is attached as
        // suppressed, so the original throwable is the one rethrown. The other traced callbacks
        // below follow the same pattern.
        TraceScope closer = lifecycleHelper.traceFinish();
        try {
            super.finish();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final FragmentFactory createFragmentFactory() {
        // Fragments of this activity are created through a factory bound to this instance.
        return new ActivityComponentFactory(VideoPlayerActivity.this);
    }

    public final void createPeer() {
        if (peer == null) {
            // With no peer yet, a call outside `onCreate` is rejected. With an existing peer,
            // every check here is skipped.
            if (!inOnCreate) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // After `onDestroy`, a peer may still be created only while the activity is finishing.
            if (destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            TraceSection traceSection = Trace.beginSection(979, "CreateComponent");
            try {
                // The component step runs first, in its own trace section, before the component
                // lookup below. Each section is closed whether its step succeeds or throws.
                generatedComponent();
            } catch (Throwable th) {
                try {
                    traceSection.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            traceSection.close();
            TraceSection traceSection2 = Trace.beginSection(980, "CreatePeer");
            try {
                // The peer is not constructed here. It comes from the `ActivityComponent` that
                // `ContextUtils.findComponent` resolves for this context.
                peer = ((ActivityComponent) ContextUtils.findComponent(this, ActivityComponent.class)).createPeer();
            } catch (Throwable th) {
                try {
                    traceSection2.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            traceSection2.close();
            // Set after creation because `onBackPressed` and `onKeyDown` reach the superclass
            // behaviour through `peer.owner`.
            peer.owner = this;
        }
    }

    @Override
    public final void invalidateOptionsMenu() {
        TraceScope closer = Traces.traceOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope closer = lifecycleHelper.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final void onAttachedToWindow() {
        TraceScope closer = lifecycleHelper.traceAttached();
        try {
            super.onAttachedToWindow();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final void onBackPressed() {
        TraceScope closer = lifecycleHelper.traceBackPressed();
        try {
            VideoPlayerPeer ensurePeer = ensurePeer();
            // Back first hides the player controls if they are showing. The default handling runs
            // only when they are already hidden, or when the container holds no
            // `VideoPlayerFragment`; a null fragment fails the `instanceof` check.
            Fragment fragment = ensurePeer.activity.getSupportFragmentManager().findFragmentById(R.id.video_player_fragment);
            if (fragment instanceof VideoPlayerFragment) {
                VideoPlayerFragmentPeer peer = ((VideoPlayerFragment) fragment).getPeer();
                if (peer.isShowingControls()) {
                    peer.hideControls();
                } else {
                    ensurePeer.owner.superOnBackPressed();
                }
            } else {
                ensurePeer.owner.superOnBackPressed();
            }
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        TraceScope closer = lifecycleHelper.traceConfigurationChanged();
        try {
            super.onConfigurationChanged(configuration);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        ActivityTracer activityTracer = lifecycleHelper;
        TraceScope closer = activityTracer.traceCreate();
        try {
            // Raised before injection and `super.onCreate` so that the `ensurePeer()` call below
            // is allowed to build the peer.
            inOnCreate = true;
            ((ActivityInjector) VideoPlayerActivity.this.getInjector()).inject(activityTracer);
            super.onCreate(savedInstanceState);
            VideoPlayerActivity activity = ensurePeer().activity;
            // From API level 30 the helper hides the system bars and lets a swipe show them
            // briefly. Older levels set the decor view's system UI visibility flags instead.
            if (Build.VERSION.SDK_INT >= 30) {
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                InsetsControllerHelper insetController = (InsetsControllerHelper) new WindowInsetsHelper(window, decorView).controller;
                insetController.hideSystemBars();
                insetController.showTransientBarsBySwipe();
            } else {
                // Immersive sticky, fullscreen, hidden navigation
                activity.getWindow().getDecorView().setSystemUiVisibility(4102);
            }
            // Keep the screen on during playback
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The layout is inflated after the window is configured. `inOnCreate` is then dropped,
            // so later attempts to create the peer outside `onCreate` are rejected.
            activity.setContentView(R.layout.video_player_activity);
            inOnCreate = false;
            activityTracer.traceCreated();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        TraceScope closer = lifecycleHelper.traceCreatePanelMenu();
        try {
            // The superclass result is discarded, so this returns true whenever the superclass
            // call returns normally.
            super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
        return true;
    }

    @Override
    protected final void onDestroy() {
        TraceScope closer = lifecycleHelper.traceDestroy();
        try {
            super.onDestroy();
            // Set only after the superclass finishes, so anything it calls can still use
            // `getPeer()`.
            destroyed = true;
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        VideoPlayerPeer videoPlayerPeer = ensurePeer();
        // Volume keys
        if (keyCode == 25 || keyCode == 24) {
            // Both volume keys record an interaction stamped with the fragment peer's clock, and
            // only volume up also makes the `exoPlayer.U(1.0f)` call. Any other key, or a
            // container without a `VideoPlayerFragment`, skips straight to the superclass.
            Fragment findFragmentById = videoPlayerPeer.activity.getSupportFragmentManager().findFragmentById(R.id.video_player_fragment);
            if (findFragmentById instanceof VideoPlayerFragment) {
                VideoPlayerFragmentPeer peer = ((VideoPlayerFragment) findFragmentById).getPeer();
                if (keyCode == 24) {  // volume up
                    ExoPlayer exoPlayer = peer.exoPlayer;
                    // An unset `exoPlayer` throws an uninitialized-property exception naming
                    // `exoPlayer` before any call on it.
                    if (exoPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                        exoPlayer = null;
                    }
                    exoPlayer.U(1.0f);
                }
                peer.recordInteraction(peer.clock.now());
            }
        }
        // Every key, volume or not, still reaches the superclass handler, and its result is what
        // this method returns.
        return videoPlayerPeer.owner.superOnKeyDown(keyCode, event);
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        TraceScope closer = lifecycleHelper.traceMenuItemSelected();
        boolean onMenuItemSelected;
        try {
            onMenuItemSelected = super.onMenuItemSelected(featureId, item);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
        return onMenuItemSelected;
    }

    @Override
    protected final void onNewIntent(Intent intent) {
        TraceScope closer = lifecycleHelper.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope closer = lifecycleHelper.traceOptionsItemSelected();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
        return onOptionsItemSelected;
    }

    @Override
    protected final void onPause() {
        TraceScope closer = lifecycleHelper.tracePause();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        TraceScope closer = lifecycleHelper.tracePictureInPicture();
        try {
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onPostCreate(Bundle savedInstanceState) {
        TraceScope closer = lifecycleHelper.tracePostCreate();
        try {
            super.onPostCreate(savedInstanceState);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onPostResume() {
        TraceScope closer = lifecycleHelper.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        TraceScope closer = Traces.traceOptionsMenu();
        boolean onPrepareOptionsMenu;
        try {
            onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
        return onPrepareOptionsMenu;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TraceScope closer = lifecycleHelper.traceRequestPermissions();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onRestart() {
        TraceScope closer = lifecycleHelper.traceRestart();
        try {
            super.onRestart();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onResume() {
        TraceScope closer = lifecycleHelper.traceResume();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        TraceScope closer = lifecycleHelper.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onStart() {
        TraceScope closer = lifecycleHelper.traceStart();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    protected final void onStop() {
        TraceScope closer = lifecycleHelper.traceStop();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final void onUserInteraction() {
        TraceScope closer = lifecycleHelper.traceUserInteraction();
        try {
            super.onUserInteraction();
        } catch (Throwable th) {
            try {
                closer.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        closer.close();
    }

    @Override
    public final void startActivity(Intent intent) {
        // The application context, not this activity, is passed to `prepareIntent` before the
        // launch. The two-argument overload below does the same.
        ContextUtils.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        ContextUtils.prepareIntent(intent, getApplicationContext());
        super.startActivity(intent, options);
    }

    /**
     * Bridges to the superclass for the peer to call through `owner`. Calling `onBackPressed`
     * itself from there would re-enter the override above and loop.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Same bridge for key events. It returns the superclass result unchanged.
     */
    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
