/*
 * Hosts the loan hub screen and wraps nearly every lifecycle and input callback in a trace scope
 * from the shared ActivityTracer before handing off to the superclass. Its per-activity peer is
 * created once, during onCreate. A component is generated first, and the peer is then looked up
 * through ContextUtils.findComponent. After that the peer is reached through getPeer or peer,
 * while the inOnCreate and destroyed flags guard when it may be created or read. The base context
 * is wrapped for locale at attach time, and outgoing intents are prepared with the application
 * context before launch.
 */
package com.google.android.apps.nbu.paisa.merchant.loan.hub;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentFactory;

import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import unnamed.BackNavigation;
import unnamed.ComponentContext;
import unnamed.ActivityComponentHost;
import unnamed.BaseActivity;
import unnamed.ComponentInjector;
import unnamed.ContextUtils;
import unnamed.LoanHubActivityPeer;
import unnamed.LoanHubActivityPeerEntryPoint;
import unnamed.LoanHubRootFragment;
import unnamed.LocaleContextWrapper;
import unnamed.PeerHolder;
import unnamed.Trace;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;

public final class LoanHubActivity extends BaseActivity
    implements PeerHolder, ComponentContext, ActivityComponentHost {
  private final ActivityTracer tracer = new ActivityTracer(this, this);
  /**
   * Captured at construction from elapsedRealtime, which counts from boot, so getCreationTime is
   * unaffected by wall-clock changes.
   */
  private final long createdAtMillis = SystemClock.elapsedRealtime();
  /**
   * Null until createPeer runs inside onCreate, and every later access depends on it being set
   * then.
   */
  private LoanHubActivityPeer peerComponent;
  private boolean inOnCreate;
  private boolean destroyed;
  private ComponentInjector componentManager;
  /**
   * Holds the incoming context only while super.attachBaseContext runs, so
   * applyOverrideConfiguration has a context before the base one exists.
   */
  private Context attachContext;

  /**
   * Returns the peer without checks once it is set. While it is still null, createPeer throws
   * unless onCreate is running.
   */
  public final LoanHubActivityPeer getPeer() {
    createPeer();
    return peerComponent;
  }

  // The peer may only be created while onCreate is running and before the activity is destroyed.
  private final void createPeer() {
    if (peerComponent == null) {
      if (inOnCreate) {
        // Passes when the activity is not yet destroyed, and also when it is finishing even if
        // destroyed is already set.
        if (!destroyed || isFinishing()) {
          try (TraceSection any = Trace.beginSection(407, "CreateComponent")) {
            // The component must exist before findComponent can locate the peer entry point below.
            generatedComponent();
          }
          try (TraceSection any2 = Trace.beginSection(408, "CreatePeer")) {
            peerComponent =
                ((LoanHubActivityPeerEntryPoint)
                        ContextUtils.findComponent(this, LoanHubActivityPeerEntryPoint.class))
                    .loanHubActivityPeer();
          }
          // Gives the peer a back-reference to the activity that hosts it.
          this.peerComponent.hostActivity = this;
        } else {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
      } else {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
    }
  }

  @Override
  public final ComponentInjector getInjector() {
    // Built lazily on first use and reused afterwards. onCreate casts it to ActivityInjector, so
    // it must stay that type.
    if (componentManager == null) {
      componentManager = new ActivityInjector(this);
    }
    return componentManager;
  }

  /**
   * Unlike getPeer, this never creates the peer. It fails if onCreate has not created one yet, or
   * once onDestroy has finished.
   */
  public final Object peer() {
    if (peerComponent == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peerComponent;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // During super.attachBaseContext the base context is still null, so the stored attach context
    // is used for the locale instead.
    LocaleContextWrapper.applyLocale(
        getBaseContext() == null ? attachContext : getBaseContext(), overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context context) {
    this.attachContext = context;
    super.attachBaseContext(LocaleContextWrapper.wrap(context));
    // Cleared so the unwrapped context is not kept once attachment is done.
    this.attachContext = null;
  }

  @Override
  public final void finish() {
    try (TraceScope any = tracer.traceFinish()) {
      super.finish();
    }
  }

  @Override
  public final void invalidateOptionsMenu() {
    try (TraceScope any = Traces.traceOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSearchRequested() {
    try (TraceScope any = tracer.traceSearchRequested()) {
      return super.onSearchRequested();
    }
  }

  /**
   * Delegates to the base implementation so hosted fragments are resumed.
   */
  @Override
  protected final void onResumeFragments() {
    super.onResumeFragments();
  }

  @Override
  public final void onStateNotSaved() {}

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope any = tracer.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onAttachedToWindow() {
    try (TraceScope any = tracer.traceAttached()) {
      super.onAttachedToWindow();
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceScope any = tracer.traceBackPressed()) {
      // Runs after onCreate, so getPeer returns the peer already created rather than trying to
      // create one.
      LoanHubActivity activity = getPeer().activity;
      LoanHubRootFragment fragment =
          (LoanHubRootFragment)
              activity.getSupportFragmentManager().findFragmentByTag("LoanHubRootFragment");

      // If the root fragment is present under its tag, it decides how back is handled. Otherwise
      // generic back navigation runs on the activity.
      if (fragment != null) {
        fragment.peer().handleBackPressed();
      } else {
        BackNavigation.navigateBack(activity);
      }
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    try (TraceScope any = tracer.traceConfigurationChanged()) {
      super.onConfigurationChanged(newConfig);
    }
  }

  @Override
  protected final void onCreate(Bundle bundle) {
    try (TraceScope any = tracer.traceCreate()) {
      // Must be set before createPeer, which throws when called outside onCreate.
      inOnCreate = true;
      // The peer and its component are built first so the tracer can be injected and the activity
      // hooks can run before super.onCreate.
      createPeer();
      ((ActivityInjector) getInjector()).inject(tracer);
      ((ActivityComponentBuilder) this.generatedComponent()).activityHooks().run();
      super.onCreate(bundle);

      LoanHubActivityPeer peer = getPeer();
      // Initialization and the content view happen after super.onCreate, while inOnCreate is still
      // true.
      peer.initializer.initialize();
      peer.activity.setContentView(2131558436);
      // Cleared only at the end, so any later createPeer call made while the peer is still null
      // throws.
      inOnCreate = false;
      tracer.traceCreated();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope any = tracer.traceCreatePanelMenu()) {
      super.onCreatePanelMenu(featureId, menu);
      // Always reports the panel menu as created, whatever the superclass returned.
      return true;
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope any = tracer.traceDestroy()) {
      super.onDestroy();
      // Set after super.onDestroy, so peer() still works for code running inside that call.
      destroyed = true;
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceScope any = tracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope any = tracer.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope any = tracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  public final void onPictureInPictureModeChanged(boolean isInPiPMode, Configuration newConfig) {
    try (TraceScope any = tracer.tracePictureInPicture()) {
      super.onPictureInPictureModeChanged(isInPiPMode, newConfig);
    }
  }

  @Override
  protected final void onPostCreate(Bundle bundle) {
    try (TraceScope any = tracer.tracePostCreate()) {
      super.onPostCreate(bundle);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope any = tracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    try (TraceScope any = Traces.traceOptionsMenu()) {
      return super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceScope any = tracer.traceRequestPermissions()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onRestart() {
    try (TraceScope any = tracer.traceRestart()) {
      super.onRestart();
    }
  }

  @Override
  protected final void onResume() {
    try (TraceScope any = tracer.traceResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceScope any = tracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope any = tracer.traceStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceScope any = tracer.traceStop()) {
      super.onStop();
    }
  }

  @Override
  public final void onUserInteraction() {
    try (TraceScope any = tracer.traceUserInteraction()) {
      super.onUserInteraction();
    }
  }

  @Override
  public final void startActivity(Intent intent) {
    // Each launched intent first goes through prepareIntent with the application context. Both
    // overloads do the same.
    ContextUtils.prepareIntent(intent, this.getApplicationContext());
    super.startActivity(intent);
  }

  @Override
  public final void startActivity(Intent intent, Bundle options) {
    ContextUtils.prepareIntent(intent, this.getApplicationContext());
    super.startActivity(intent, options);
  }

  @Override
  public final FragmentFactory createFragmentFactory() {
    // Fragments created by this activity's fragment manager go through a factory bound to this
    // activity.
    return new ActivityComponentFactory(this);
  }

  @Override
  public final long getCreationTime() {
    // Milliseconds since boot, taken at construction, not a wall-clock time.
    return createdAtMillis;
  }
}
