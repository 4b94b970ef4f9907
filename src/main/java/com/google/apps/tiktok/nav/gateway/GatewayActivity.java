/*
 * An Android activity that wraps each lifecycle, menu and input callback in a trace scope and
 * builds its component and peer while onCreate runs. onCreate sets inOnCreate, injects the tracer,
 * calls super, then creates the peer through getPeer and dispatches create to its lifecycle.
 * onPostCreate and onSaveInstanceState later forward their bundles to that same peer lifecycle.
 * The base context is wrapped by LocaleContextWrapper on attach. The destroyed flag, set at the
 * end of onDestroy, makes peer() fail afterwards, and both startActivity overloads prepare the
 * intent first.
 */
package com.google.apps.tiktok.nav.gateway;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponentHost;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityInjector;
import unnamed.ActivityKeys;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import androidx.fragment.app.FragmentFactory;
import unnamed.ComponentContext;
import unnamed.ContextAvailableListener;
import unnamed.ContextUtils;
import unnamed.CreationExtras;
import unnamed.ComponentInjector;
import unnamed.LocaleContextWrapper;
import unnamed.MutableCreationExtras;
import unnamed.Peer;
import unnamed.PeerFactoryEntryPoint;
import unnamed.PeerHolder;
import unnamed.PeerLifecycle;
import unnamed.Trace;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;

public final class GatewayActivity
    extends BaseActivity implements PeerHolder, ActivityComponentHost, ComponentContext {
  /**
   * True from the start of onCreate until the peer has received its create event; createPeer
   * refuses to build a peer when this is false.
   */
  private boolean inOnCreate;
  // Held only while attachBaseContext runs, before getBaseContext() is available.
  private Context attachingContext;
  /**
   * Set only after super.onDestroy returns; peer() then throws, and createPeer throws unless the
   * activity is finishing.
   */
  private boolean destroyed;
  /**
   * Built lazily by getInjector on first use.
   */
  private ComponentInjector component;
  /**
   * Null until createPeer assigns it during onCreate; no shown code resets it.
   */
  private Peer peer;
  /**
   * Source of the trace scopes that wrap the lifecycle callbacks below.
   */
  private final ActivityTracer lifecycleTracer = new ActivityTracer(this, this);
  /**
   * Taken at construction from elapsedRealtime, so it is milliseconds since boot rather than
   * wall-clock time; getCreationTime returns it.
   */
  private final long creationTimeMillis = SystemClock.elapsedRealtime();

  /**
   * Registers a listener that runs once the activity's context becomes available.
   */
  public GatewayActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this, 9));
  }

  /**
   * Goes through createPeer, so before the peer exists this throws unless called during onCreate;
   * after that it just returns the stored peer.
   */
  public final Peer getPeer() {
    createPeer();
    return peer;
  }

  @Override
  public final ComponentInjector getInjector() {
    // Lazy creation; onCreate relies on this to get an ActivityInjector before super.onCreate
    // runs.
    if (component == null) {
      component = new ActivityInjector(this);
    }
    return component;
  }

  @Override
  public final CreationExtras getCreationExtras() {
    // Builds a fresh extras object on each call, copying the inherited extras and putting an empty
    // Bundle under DEFAULT_ARGS.
    MutableCreationExtras extras = new MutableCreationExtras(super.getCreationExtras());
    extras.set(ActivityKeys.DEFAULT_ARGS, new Bundle());
    return extras;
  }

  /**
   * Unlike getPeer this never creates anything: it throws if the peer was never built or if
   * onDestroy has already completed.
   */
  public final Object peer() {
    Peer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void applyOverrideConfiguration(final Configuration configuration) {
    // While the base context is not attached yet, fall back to the context that attachBaseContext
    // is holding for this purpose.
    Context baseContext = getBaseContext();
    if (baseContext == null) {
      baseContext = attachingContext;
    }
    LocaleContextWrapper.applyLocale(baseContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  protected final void attachBaseContext(final Context baseContext) {
    // Kept for the duration of the super call so applyOverrideConfiguration can still reach a
    // context if it runs before attachment completes, then dropped.
    attachingContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    attachingContext = null;
  }

  @Override
  public final void finish() {
    try (TraceScope traceScope = lifecycleTracer.traceFinish()) {
      super.finish();
    }
  }

  @Override
  public final FragmentFactory createFragmentFactory() {
    // Fragments are created through an ActivityComponentFactory bound to this activity.
    return new ActivityComponentFactory(this);
  }

  public final void createPeer() {
    // Once a peer exists the method does nothing, so repeated getPeer calls are cheap.
    if (this.peer == null) {
      if (!inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // After onDestroy a new peer is allowed only while the activity is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // The component is created before the peer, since the peer factory entry point is then
      // looked up from this context.
      try (TraceSection traceSection = Trace.beginSection(1126, "CreateComponent")) {
        generatedComponent();
      }
      try (TraceSection traceSection2 = Trace.beginSection(1127, "CreatePeer")) {
        this.peer = ((PeerFactoryEntryPoint) ContextUtils.findComponent(this,
            PeerFactoryEntryPoint.class)).createActivityPeer();
      }
    }
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Uses the shared options-menu trace rather than the lifecycle tracer, as onPrepareOptionsMenu
    // does.
    try (TraceScope traceScope = Traces.traceOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected final void onActivityResult(final int n, final int n2, final Intent intent) {
    try (TraceScope traceScope = this.lifecycleTracer.traceActivityResult()) {
      super.onActivityResult(n, n2, intent);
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
  public final void onConfigurationChanged(final Configuration configuration) {
    try (TraceScope traceScope = this.lifecycleTracer.traceConfigurationChanged()) {
      super.onConfigurationChanged(configuration);
    }
  }

  @Override
  protected final void onCreate(final Bundle bundle) {
    final ActivityTracer tracer = this.lifecycleTracer;
    try (TraceScope traceScope = tracer.traceCreate()) {
      // Must be set before getPeer below, otherwise createPeer throws.
      this.inOnCreate = true;
      ((ActivityInjector) this.getInjector()).inject(tracer);
      // Injection has already happened, and the peer is not created until after this returns.
      super.onCreate(bundle);
      ((PeerLifecycle) this.getPeer().lifecycle).dispatchCreate(bundle);
      // Cleared once the peer is built, so any later createPeer call with no peer fails.
      this.inOnCreate = false;
      tracer.traceCreated();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(final int n, final Menu menu) {
    try (TraceScope traceScope = this.lifecycleTracer.traceCreatePanelMenu()) {
      // The result of super is ignored; the panel is always reported as created.
      super.onCreatePanelMenu(n, menu);
      return true;
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceScope traceScope = this.lifecycleTracer.traceDestroy()) {
      super.onDestroy();
      // Set after super.onDestroy, so peer() still works inside destruction callbacks.
      this.destroyed = true;
    }
  }

  @Override
  public final boolean onMenuItemSelected(final int n, final MenuItem obj) {
    try (TraceScope traceScope = this.lifecycleTracer.traceMenuItemSelected()) {
      return super.onMenuItemSelected(n, obj);
    }
  }

  @Override
  protected final void onNewIntent(final Intent intent) {
    try (TraceScope traceScope = this.lifecycleTracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(final MenuItem menuItem) {
    try (TraceScope traceScope = this.lifecycleTracer.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(menuItem);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceScope traceScope = this.lifecycleTracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  public final void onPictureInPictureModeChanged(final boolean b, final Configuration configuration) {
    try (TraceScope traceScope = this.lifecycleTracer.tracePictureInPicture()) {
      super.onPictureInPictureModeChanged(b, configuration);
    }
  }

  @Override
  protected final void onPostCreate(final Bundle bundle) {
    try (TraceScope traceScope = this.lifecycleTracer.tracePostCreate()) {
      super.onPostCreate(bundle);
      ((PeerLifecycle) this.getPeer().lifecycle).dispatchPostCreate(bundle);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceScope traceScope = this.lifecycleTracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final boolean onPrepareOptionsMenu(final Menu menu) {
    try (TraceScope traceScope = Traces.traceOptionsMenu()) {
      return super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  public final void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
    try (TraceScope traceScope = this.lifecycleTracer.traceRequestPermissions()) {
      super.onRequestPermissionsResult(n, array, array2);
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
  protected final void onSaveInstanceState(final Bundle bundle) {
    try (TraceScope traceScope = this.lifecycleTracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(bundle);
      ((PeerLifecycle) this.getPeer().lifecycle).dispatchSaveInstanceState(bundle);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceScope traceScope = this.lifecycleTracer.traceStart()) {
      super.onStart();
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
  public final void startActivity(final Intent intent) {
    // Every launch from this activity first passes the intent to ContextUtils.prepareIntent with
    // the application context; the overload below does the same.
    ContextUtils.prepareIntent(intent, this.getApplicationContext());
    super.startActivity(intent);
  }

  @Override
  public final void startActivity(final Intent intent, final Bundle bundle) {
    ContextUtils.prepareIntent(intent, this.getApplicationContext());
    super.startActivity(intent, bundle);
  }

  @Override
  public final long getCreationTime() {
    return creationTimeMillis;
  }
}
