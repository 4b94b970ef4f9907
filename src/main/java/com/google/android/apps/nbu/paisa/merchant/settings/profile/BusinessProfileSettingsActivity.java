/*
 * Hosts the business-profile settings screen. onCreate builds its peer from the activity's
 * component, and getPeer hands it out but throws before creation or after onDestroy. The base
 * context is wrapped through LocaleContextWrapper, and override configurations get the locale
 * applied from whichever context is available. Outgoing intents go through
 * ContextUtils.prepareIntent first. Besides onCreate and onDestroy, the remaining lifecycle, menu
 * and input callbacks only open a trace scope around the superclass call.
 */
package com.google.android.apps.nbu.paisa.merchant.settings.profile;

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
import unnamed.ActivityComponentHost;
import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.BusinessProfileSettingsPeer;
import unnamed.BusinessProfileSettingsPeerEntryPoint;
import unnamed.ComponentContext;
import unnamed.ComponentInjector;
import unnamed.ContextUtils;
import unnamed.LocaleContextWrapper;
import unnamed.PeerHolder;
import unnamed.Trace;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;

public final class BusinessProfileSettingsActivity extends BaseActivity
    implements PeerHolder, ActivityComponentHost, ComponentContext {

  /**
   * Built at field initialization with this activity passed twice. It supplies the trace scope for
   * most overrides below and is handed to the injector in onCreate.
   */
  private final ActivityTracer tracer = new ActivityTracer(this, this);
  private BusinessProfileSettingsPeer peer;
  /**
   * Comes from SystemClock.elapsedRealtime in the constructor, so it counts time since boot,
   * including sleep, rather than wall-clock time. getCreationTime returns it unchanged.
   */
  private final long createdAtMillis;
  /**
   * Non-null only while attachBaseContext's super call runs, so applyOverrideConfiguration can
   * reach the incoming context during that window.
   */
  private Context attachedContext;

  public BusinessProfileSettingsActivity() {
    this.createdAtMillis = SystemClock.elapsedRealtime();
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // getBaseContext can still be null when this runs before the base is attached. In that case
    // the context currently being attached is used instead.
    if (baseContext == null) {
      baseContext = attachedContext;
    }
    // The locale is applied to the configuration before super receives it.
    LocaleContextWrapper.applyLocale(baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public Object getPeer() {
    // Two guards apply. peer stays null until onCreate builds it, and destroyed becomes true after
    // onDestroy. Calls outside that window throw instead of returning an absent or stale peer.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    return peer;
  }

  private ComponentInjector injector;

  @Override
  public ComponentInjector getInjector() {
    // Built on the first call and reused after that. onCreate relies on the result being an
    // ActivityInjector.
    if (injector == null) {
      injector = new ActivityInjector(this);
    }
    return injector;
  }

  @Override
  public FragmentFactory createFragmentFactory() {
    return new ActivityComponentFactory(this);
  }

  @Override
  public void invalidateOptionsMenu() {
    try (TraceScope unused = Traces.traceOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try (TraceScope unused = tracer.traceCreate()) {
      // On a later onCreate with peer already set, creation is skipped, but injection and the
      // hooks still run.
      if (peer == null) {
        // Once destroyed, building a peer is refused unless the activity is finishing. For
        // example, destroyed true with isFinishing false throws, while destroyed true with
        // isFinishing true goes on to build.
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        try (TraceSection unused2 = Trace.beginSection(0, "CreateComponent")) {
          // The component is generated before the entry point is looked up, each step inside its
          // own trace section.
          generatedComponent();
        }
        try (TraceSection unused3 = Trace.beginSection(0, "CreatePeer")) {
          peer = ((BusinessProfileSettingsPeerEntryPoint)
              ContextUtils.findComponent(this, BusinessProfileSettingsPeerEntryPoint.class)).businessProfileSettingsPeer();
        }
      }
      ((ActivityInjector) getInjector()).inject(tracer);
      ((ActivityComponentBuilder) generatedComponent()).activityHooks().run();
      // The tracer is injected and the activity hooks run before this call, so both are in place
      // before the superclass's onCreate work starts.
      super.onCreate(savedInstanceState);
    }
  }

  @Override
  protected void onDestroy() {
    try (TraceScope unused = tracer.traceDestroy()) {
      super.onDestroy();
      // The flag is set only after super.onDestroy returns, so getPeer still succeeds during the
      // superclass's teardown.
      destroyed = true;
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    try (TraceScope unused = Traces.traceOptionsMenu()) {
      return super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  public void startActivity(Intent intent) {
    // Both startActivity overloads pass the intent through prepareIntent with the application
    // context before launching.
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle options) {
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent, options);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    attachedContext = newBase;
    // The wrapped context, not newBase, becomes the base context. attachedContext covers newBase
    // only for the duration of this call.
    super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    attachedContext = null;
  }

  /** Intentionally empty; the peer is created in onCreate. */
  @Override
  protected void inject() {}

  @Override
  public boolean k() {
    try (TraceScope unused = tracer.traceNavigateUp()) {
      return super.k();
    }
  }

  @Override
  public long getCreationTime() {
    return createdAtMillis;
  }

  @Override
  protected void onActivityResult(
      int requestCode, int resultCode, Intent data) {
    try (TraceScope unused = tracer.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    try (TraceScope unused = tracer.traceBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    try (TraceScope unused = tracer.traceConfigurationChanged()) {
      super.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope unused = tracer.traceCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    try (TraceScope unused = tracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    try (TraceScope unused = tracer.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(menuItem);
    }
  }

  @Override
  protected void onPause() {
    try (TraceScope unused = tracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
      Configuration newConfig) {
    try (TraceScope unused = tracer.tracePictureInPicture()) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope unused = tracer.tracePostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected void onPostResume() {
    try (TraceScope unused = tracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    try (TraceScope unused = tracer.traceRequestPermissions()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onResume() {
    try (TraceScope unused = tracer.traceResume()) {
      super.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    try (TraceScope unused = tracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected void onStart() {
    try (TraceScope unused = tracer.traceStart()) {
      super.onStart();
    }
  }

  @Override
  protected void onStop() {
    try (TraceScope unused = tracer.traceStop()) {
      super.onStop();
    }
  }

  @Override
  public void onUserInteraction() {
    try (TraceScope unused = tracer.traceUserInteraction()) {
      super.onUserInteraction();
    }
  }
  /**
   * Declared last but read by getPeer and onCreate, and set only by onDestroy. Nothing clears it.
   */
  private boolean destroyed;

}
