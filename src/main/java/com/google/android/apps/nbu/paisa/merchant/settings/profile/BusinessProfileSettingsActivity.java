package com.google.android.apps.nbu.paisa.merchant.settings.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import java.util.Map;

import unnamed.aia;
import unnamed.aif;
import unnamed.ApplicationComponent;
import unnamed.MerchantProvider;
import unnamed.ConfigStore;
import unnamed.Store;
import unnamed.BusinessProfileSettingsPeer;
import unnamed.BaseActivity;
import unnamed.Tracker;
import unnamed.Injectable;
import unnamed.ComponentHolder;
import unnamed.IntentChecker;
import unnamed.TraceableActivity;
import unnamed.ActivityLifecycleRegistry;
import unnamed.CreateHookProvider;
import unnamed.InjectorFactory;
import unnamed.ActivityTracer;
import unnamed.TraceSection;
import unnamed.TraceScope;
import unnamed.TraceExtras;
import unnamed.Tracing;
import unnamed.ContextHelper;
import unnamed.rqs;

/**
 * Builds its BusinessProfileSettingsPeer during onCreate and wraps most framework callbacks in
 * trace scopes from the activity tracer.
 */
public final class BusinessProfileSettingsActivity extends BaseActivity
    implements ComponentHolder, Injectable, TraceableActivity {

  private final ActivityTracer tracer = ActivityTracer.create(this);
  private BusinessProfileSettingsPeer peer;
  private final long createdAtMillis;
  /**
   * Non-null only while attachBaseContext runs, as a fallback for applyOverrideConfiguration
   * during that window.
   */
  private Context attachedContext;

  public BusinessProfileSettingsActivity() {
    // elapsedRealtime is monotonic and keeps counting in deep sleep, so this start time is
    // unaffected by wall-clock changes.
    this.createdAtMillis = SystemClock.elapsedRealtime();
  }

  @Override
  public void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // The base context is not set until super.attachBaseContext returns, so calls made inside it
    // use the context passed to attachBaseContext.
    if (baseContext == null) {
      baseContext = attachedContext;
    }
    ContextHelper.applyConfiguration(baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public Object peer() {
    // The peer is valid only between its creation in onCreate and the end of onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    return peer;
  }

  @Override
  public rqs injector() {
    return InjectorFactory.createInjector(this);
  }

  @Override
  public void invalidateOptionsMenu() {
    // Only the super call is traced, and the scope closes even if it throws.
    try (TraceScope unused = Tracing.beginTrace()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    try (TraceScope unused = tracer.traceOnCreate()) {
      if (peer == null) {
        // A destroyed instance may reach this point only while finishing; otherwise creating a
        // peer is an error.
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        // Fetched once on its own so component creation is timed apart from peer creation; the
        // result is fetched again below.
        try (TraceSection unused2 = Tracing.beginSection("CreateComponent")) {
          generatedComponent();
        }
        try (TraceSection unused3 = Tracing.beginSection("CreatePeer")) {
          Object generatedComponent;
          try {
            generatedComponent = generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException(
                "Missing entry point. If you're in a test with explicit entry points specified in"
                    + " your @TestRoot, check that you're not missing the one for this class.",
                e);
          }
          // This cast is outside the try, so a wrong component type here surfaces as a plain
          // ClassCastException.
          ApplicationComponent wrapper = (ApplicationComponent) generatedComponent;
          Activity activity = wrapper.activity();
          if (!(activity instanceof BusinessProfileSettingsActivity)) {
            throw new IllegalStateException(
                "Attempt to inject a Activity wrapper of type "
                    + BusinessProfileSettingsPeer.class.toString()
                    + ", but the wrapper available is of type: "
                    + activity.getClass()
                    + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
          }
          BusinessProfileSettingsActivity activity2 = (BusinessProfileSettingsActivity) activity;
          Object merchantProvider = wrapper.merchantProvider();
          Store store = wrapper.store();
          Tracker tracker = (Tracker) wrapper.trackerProvider.get();
          Object configStore = wrapper.configStore();
          wrapper.prepare();
          peer = new BusinessProfileSettingsPeer(
              activity2,
              (MerchantProvider) merchantProvider,
              store,
              tracker,
              (ConfigStore) configStore);
        }
      }
      // The tracer and create hook are set up before super.onCreate so both are in place for
      // whatever it dispatches.
      aia lifecycle = getLifecycle();
      ((ActivityLifecycleRegistry) lifecycle).attachTracer(tracer);
      ((CreateHookProvider) generatedComponent()).createHook().run();
      // The peer already exists here, so fragments restored by super.onCreate can call peer()
      // without failing.
      super.onCreate(savedInstanceState);
    }
  }

  @Override
  protected void onDestroy() {
    try (TraceScope unused = tracer.traceOnDestroy()) {
      super.onDestroy();
      // Set after super.onDestroy so peer() still works for code that it runs.
      destroyed = true;
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    try (TraceScope unused = Tracing.beginTrace()) {
      return super.onPrepareOptionsMenu(menu);
    }
  }

  @Override
  public void startActivity(Intent intent) {
    if (IntentChecker.isOwnIntent(intent, getApplicationContext())) {
      Map values = TraceExtras.VALUES;
    }
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle options) {
    if (IntentChecker.isOwnIntent(intent, getApplicationContext())) {
      Map values = TraceExtras.VALUES;
    }
    super.startActivity(intent, options);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    attachedContext = newBase;
    super.attachBaseContext(ContextHelper.wrap(newBase));
    // Cleared right after the super call so the fallback applies only during attach and the raw
    // context is not retained.
    attachedContext = null;
  }

  /** Intentionally empty; the peer is created in onCreate. */
  @Override
  protected void inject() {}

  @Override
  public boolean f() {
    try (TraceScope unused = tracer.traceOnNavigateUp()) {
      return super.f();
    }
  }

  @Override
  public aia getLifecycle() {
    // Created lazily so calls made before this class's field initializers run, such as from a
    // superclass constructor, still get a registry.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new ActivityLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public long createdAtMillis() {
    return createdAtMillis;
  }

  @Override
  protected void onActivityResult(
      int requestCode, int resultCode, Intent data) {
    try (TraceScope unused = tracer.traceOnActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    try (TraceScope unused = tracer.traceOnBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    try (TraceScope unused = tracer.traceOnConfigurationChanged()) {
      super.onConfigurationChanged(newConfig);
    }
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceScope unused = tracer.traceOnCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    try (TraceScope unused = tracer.traceOnNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    try (TraceScope unused = tracer.traceOnOptionsItemSelected()) {
      return super.onOptionsItemSelected(menuItem);
    }
  }

  @Override
  protected void onPause() {
    try (TraceScope unused = tracer.traceOnPause()) {
      super.onPause();
    }
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
      Configuration newConfig) {
    try (TraceScope unused = tracer.traceOnPictureInPictureModeChanged()) {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    try (TraceScope unused = tracer.traceOnPostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected void onPostResume() {
    try (TraceScope unused = tracer.traceOnPostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    try (TraceScope unused = tracer.traceOnRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onResume() {
    try (TraceScope unused = tracer.traceOnResume()) {
      super.onResume();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    try (TraceScope unused = tracer.traceOnSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected void onStart() {
    try (TraceScope unused = tracer.traceOnStart()) {
      super.onStart();
    }
  }

  @Override
  protected void onStop() {
    try (TraceScope unused = tracer.traceOnStop()) {
      super.onStop();
    }
  }

  @Override
  public void onUserInteraction() {
    try (TraceScope unused = tracer.traceOnUserInteraction()) {
      super.onUserInteraction();
    }
  }
  private boolean destroyed;

  private aif lifecycleRegistry;
}
