/*
 * Hosts the launcher screen. It builds a LauncherPeer through the component graph the first time
 * it is needed, then hands launcher work to that peer: back handling, intent dispatch, event
 * subscriptions and the remembered account. Most lifecycle callbacks run inside a trace scope
 * taken from ActivityTracer or Traces. That scope is closed whether the super call returns or
 * throws, and a failure while closing is attached as a suppressed exception. The peer can only be
 * created while onCreate is running, and the destroyed flag blocks later access. The last account
 * survives recreation through the saved-state bundle under "last_account_key".
 */
package com.google.android.apps.nbu.paisa.merchant.launcher;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import android.accounts.Account;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import j$.util.Optional;

import java.util.Set;

import unnamed.SplashScreenApi31;
import unnamed.SplashScreenLegacy;
import unnamed.ComponentInjector;
import unnamed.BackStackTransaction;
import unnamed.ParticleDiscFragment;
import unnamed.ViewUtils;
import unnamed.ContextUtils;
import unnamed.HomeRequest;
import unnamed.NavigateEvent;
import unnamed.NavigationEvent;
import unnamed.ActionEvent;
import unnamed.LauncherComponent;
import unnamed.ScreenEvent;
import unnamed.AccountSwitchEvent;
import unnamed.LauncherPeer;
import unnamed.LatencyEvent;
import unnamed.LatencyLogger;
import unnamed.FragmentHelper;
import unnamed.ActivityTracer;
import unnamed.ActivityInjector;
import unnamed.Trace;
import unnamed.Traces;
import unnamed.TraceSection;
import unnamed.TraceScope;
import unnamed.LocaleContextWrapper;
import unnamed.FragmentUtil;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentFactory;
import unnamed.ComponentContext;
import unnamed.PeerHolder;
import unnamed.ActivityComponentHost;
import unnamed.BaseActivity;

public final class MerchantLauncherActivity extends BaseActivity
    implements PeerHolder,
        ActivityComponentHost,
        ComponentContext {

  /**
   * Created lazily by getInjector. onCreate casts it to ActivityInjector, so any other
   * implementation returned here would fail that cast.
   */
  private ComponentInjector injector;
  /**
   * Supplies the trace scope opened by each wrapped lifecycle callback, and records the end of
   * creation through traceCreated.
   */
  private final ActivityTracer lifecycleHelper = new ActivityTracer(this, this);
  /**
   * Captured when the object is constructed, before onCreate runs, and returned unchanged by
   * getCreationTime as milliseconds since boot.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  /**
   * Built once by getPeer and then cached; getPeerChecked reads it but never creates it.
   */
  private LauncherPeer peer;
  /**
   * True from the start of onCreate until all of its setup has finished; getPeer refuses to create
   * the peer outside that window.
   */
  private boolean creating;
  /**
   * Holds the incoming context only for the duration of attachBaseContext. If
   * applyOverrideConfiguration runs inside super.attachBaseContext, while getBaseContext() is
   * still null, it can still read the locale.
   */
  private Context attachContext;
  /**
   * Set only after super.onDestroy returns normally.
   */
  private boolean destroyed;

  /**
   * Returns the cached peer, or builds it in two traced steps. First the generated component is
   * ensured, then LauncherComponent is found from this context and asked for the peer. Each trace
   * section is closed on success and on throw.
   */
  public LauncherPeer getPeer() {
    if (peer == null) {
      // Creation is only allowed during onCreate; any later call works only because the peer is
      // already cached.
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity is let through only while it is finishing; a destroyed activity that
      // is not finishing throws.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      unnamed.TraceSection traceInner = unnamed.Trace.beginSection(390,
          "CreateComponent");
      try {
        // The return value is not used here. The call runs under its own section so building the
        // component is traced apart from finding the peer.
        generatedComponent();
      } catch (java.lang.Throwable finallyThrowable) {
        try {
          traceInner.close();
        } catch (java.lang.Throwable t) {
          finallyThrowable.addSuppressed(t);
        }
        throw finallyThrowable;
      }
      traceInner.close();
      unnamed.TraceSection traceInnerInner = unnamed.Trace.beginSection(391,
          "CreatePeer");
      try {
        LauncherComponent component =
            (LauncherComponent) unnamed.ContextUtils.findComponent(this, LauncherComponent.class);
        this.peer = component.peer();
      } catch (java.lang.Throwable finallyThrowable) {
        try {
          traceInnerInner.close();
        } catch (java.lang.Throwable t) {
          finallyThrowable.addSuppressed(t);
        }
        throw finallyThrowable;
      }
      traceInnerInner.close();
      // Set only after the peer exists, giving it a back-reference to this activity through host.
      peer.host = this;
    }
    return peer;
  }

  @Override
  public ComponentInjector getInjector() {
    // Built on the first call and reused for every call after that.
    if (injector == null) {
      injector = new ActivityInjector(this);
    }
    return injector;
  }

  /**
   * Unlike getPeer, this never creates the peer. It throws before onCreate has built it, and after
   * onDestroy even if the activity is finishing.
   */
  public Object getPeerChecked() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void applyOverrideConfiguration(Configuration configuration) {
    Context context = getBaseContext();
    // The base context is still null during attachBaseContext, so the saved attachContext is used
    // instead.
    if (context == null) {
      context = attachContext;
    }
    // The locale is applied to the configuration before super stores it as the override.
    LocaleContextWrapper.applyLocale(context, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    attachContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    // Cleared once super has returned, so the field never holds a context outside this call.
    attachContext = null;
  }

  @Override
  public void finish() {
    // The scope is closed on both paths. When super throws, a failure from close is added as
    // suppressed and the original throwable is rethrown; when super returns, the scope is closed
    // once afterwards.
    TraceScope traceActivity = lifecycleHelper.traceFinish();
    try {
      super.finish();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public void invalidateOptionsMenu() {
    TraceScope traceActivity = Traces.traceOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public boolean isNavigationLocked() {
    TraceScope traceActivity = lifecycleHelper.traceIsNavigationLocked();
    boolean locked;
    try {
      locked = super.isNavigationLocked();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
    // The value from super is returned unchanged, after its trace scope has closed.
    return locked;
  }

  @Override
  protected void onFirstFrame() {}

  @Override
  protected void onLayoutReady() {}

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope traceActivity = lifecycleHelper.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public void onAttachedToWindow() {
    TraceScope traceActivity = lifecycleHelper.traceAttached();
    try {
      super.onAttachedToWindow();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public void onBackPressed() {
    TraceScope traceActivity = lifecycleHelper.traceBackPressed();
    try {
      LauncherPeer p = getPeer();
      // Goes through the peer's own activity reference, not this.
      MerchantLauncherActivity activity = p.activity;
      Fragment launcherFragment =
          activity.getSupportFragmentManager().findFragmentByTag("TAG_LAUNCHER");
      // When the peer state is 3, the default back handling runs. Otherwise the press becomes
      // NavigateEvent(3), sent to the home fragment nested in the launcher fragment's child
      // manager. If either fragment is missing, the press is consumed with no effect.
      if (p.state == 3) {
        super.onBackPressed();
      } else if (launcherFragment != null) {
        Fragment home = launcherFragment.getChildFragmentManager()
                .findFragmentByTag("TAG_HOME");
        if (home != null) {
          FragmentHelper.sendTo(new NavigateEvent(3), home);
        }
      }
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    TraceScope traceActivity = lifecycleHelper.traceConfigurationChanged();
    try {
      super.onConfigurationChanged(newConfig);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ActivityTracer helper = lifecycleHelper;
    TraceScope traceActivity = helper.traceCreate();
    try {
      // Must be set before the first getPeer call, which would otherwise throw.
      creating = true;
      getPeer();
      // The peer, injection and activity hooks all run before super.onCreate, so the component
      // graph already exists when super.onCreate runs.
      ActivityInjector injector = (ActivityInjector) getInjector();
      injector.inject(helper);
      ((ActivityComponentBuilder) generatedComponent()).activityHooks().run();
      super.onCreate(savedInstanceState);
      LauncherPeer p = getPeer();
      // The splash screen is installed only on API level 31 (S) or higher.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        MerchantLauncherActivity splashActivity = p.activity;
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new SplashScreenApi31(splashActivity)
                : new SplashScreenLegacy(splashActivity))
            .install();
      }
      LatencyLogger latencyLogger = p.latencyLogger;
      // onCreate also runs on every recreation, such as after a configuration change, so both
      // events are logged again each time.
      latencyLogger.log(LatencyEvent.LAUNCHER_CREATE_TO_HOME_VIEW_CREATED);
      latencyLogger.log(LatencyEvent.LAUNCHER_CREATE_TO_LAUNCHER_ACCOUNT_CHANGED);
      p.startupTask.run();
      MerchantLauncherActivity activity = p.activity;
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      // The lookup by tag stops a second fragment being added when the FragmentManager has already
      // restored one from saved state.
      if (fragmentManager.findFragmentByTag("TAG_OG_PARTICLE_DISC") == null) {
        ViewUtils viewUtils = p.viewUtils;
        ParticleDiscFragment ogFragment = new ParticleDiscFragment();
        // Makes sure the fragment has an arguments bundle before the transaction adds it.
        FragmentUtil.ensureArguments(ogFragment);
        FragmentTransaction transaction = new BackStackTransaction(fragmentManager);
        transaction.add(ogFragment, "TAG_OG_PARTICLE_DISC");
        transaction.commit();
      }
      Context applicationContext = activity.getApplicationContext();
      // The cast assumes the application context is an Application.
      Application application = (Application) applicationContext;
      // Registered on the application, so these callbacks see the lifecycle of every activity in
      // the app, not only this one.
      application.registerActivityLifecycleCallbacks(p.lifecycleCallbacks);
      View contentView = findViewById(android.R.id.content);
      // The content view is stored before the subscriptions below, so it is available to any event
      // handler they trigger.
      FragmentHelper.getViewHolder(this).contentView = contentView;
      // Four event types are each routed to a handler method on the peer.
      FragmentHelper.subscribe(this, HomeRequest.class, p::onHomeRequest);
      FragmentHelper.subscribe(this, AccountSwitchEvent.class, p::onAccountSwitch);
      FragmentHelper.subscribe(this, ScreenEvent.class, p::onScreenEvent);
      FragmentHelper.subscribe(this, NavigationEvent.class, p::onNavigationEvent);
      // Reset only when all setup has succeeded; after that, getPeer only returns the cached peer.
      creating = false;
      helper.traceCreated();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope traceActivity = lifecycleHelper.traceCreatePanelMenu();
    try {
      // The result of super is discarded and true is always returned, which tells the framework to
      // show the panel menu.
      super.onCreatePanelMenu(featureId, menu);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
    return true;
  }

  @Override
  protected void onDestroy() {
    TraceScope traceActivity = lifecycleHelper.traceDestroy();
    try {
      super.onDestroy();
      // After this, getPeerChecked throws, and getPeer throws too unless the activity is
      // finishing.
      destroyed = true;
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    TraceScope traceActivity = lifecycleHelper.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
      LauncherPeer p = getPeer();
      String action = intent.getAction();
      Set<String> categories = intent.getCategories();
      boolean isCategoryLauncher =
          categories != null && categories.contains(Intent.CATEGORY_LAUNCHER);
      // A plain MAIN/LAUNCHER intent is not dispatched.
      if (!Intent.ACTION_MAIN.equals(action) || !isCategoryLauncher) {
        // Example: an ACTION_VIEW intent is dispatched, and so is ACTION_MAIN with no categories.
        // Only an ACTION_MAIN intent that also carries CATEGORY_LAUNCHER is skipped.
        p.intentDispatcher.dispatch(intent, new ActionEvent(9));
      }
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    TraceScope traceActivity = lifecycleHelper.traceOptionsItemSelected();
    boolean handled;
    try {
      handled = super.onOptionsItemSelected(item);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
    return handled;
  }

  @Override
  protected void onPause() {
    TraceScope traceActivity = lifecycleHelper.tracePause();
    try {
      super.onPause();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
      Configuration newConfig) {
    TraceScope traceActivity = lifecycleHelper.tracePictureInPicture();
    try {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    TraceScope traceActivity = lifecycleHelper.tracePostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onPostResume() {
    TraceScope traceActivity = lifecycleHelper.tracePostResume();
    try {
      super.onPostResume();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    TraceScope traceActivity = Traces.traceOptionsMenu();
    boolean prepared;
    try {
      prepared = super.onPrepareOptionsMenu(menu);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
    return prepared;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    TraceScope traceActivity = lifecycleHelper.traceRequestPermissions();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onRestart() {
    TraceScope traceActivity = lifecycleHelper.traceRestart();
    try {
      super.onRestart();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onRestoreInstanceState(Bundle bundle) {
    super.onRestoreInstanceState(bundle);
    // If the key is absent, getParcelable gives null and the peer's lastAccount becomes
    // Optional.empty(), replacing any earlier value.
    getPeer().lastAccount =
        Optional.ofNullable((Account) bundle.getParcelable("last_account_key"));
  }

  @Override
  protected void onResume() {
    TraceScope traceActivity = lifecycleHelper.traceResume();
    try {
      super.onResume();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    TraceScope traceActivity = lifecycleHelper.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
      LauncherPeer p = getPeer();
      // The key is written only when an account is present. An empty value leaves the key out, and
      // onRestoreInstanceState reads that back as empty.
      p.lastAccount.ifPresent(
          lastAccount -> outState.putParcelable("last_account_key", (Account) lastAccount));
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onStart() {
    TraceScope traceActivity = lifecycleHelper.traceStart();
    try {
      super.onStart();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onStop() {
    TraceScope traceActivity = lifecycleHelper.traceStop();
    try {
      super.onStop();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  protected void onTitleChanged(CharSequence title, int color) {
    super.onTitleChanged(title, color);
    // Fire a11y event when the app changed the title programmatically.
    getPeer().activity.getWindow().getDecorView().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
  }

  @Override
  public void onUserInteraction() {
    TraceScope traceActivity = lifecycleHelper.traceUserInteraction();
    try {
      super.onUserInteraction();
    } catch (java.lang.Throwable finallyThrowable) {
      try {
        traceActivity.close();
      } catch (java.lang.Throwable t) {
        finallyThrowable.addSuppressed(t);
      }
      throw finallyThrowable;
    }
    traceActivity.close();
  }

  @Override
  public void startActivity(Intent intent) {
    // Both startActivity overloads prepare the intent with the application context before
    // launching it.
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent);
  }

  @Override
  public FragmentFactory createFragmentFactory() {
    // Fragments of this activity are created through a factory bound to it.
    return new ActivityComponentFactory(this);
  }

  @Override
  public long getCreationTime() {
    return creationTime;
  }

  @Override
  public void startActivity(Intent intent, Bundle bundle) {
    // Same preparation as the single-argument overload; the options bundle is passed to super
    // unchanged.
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent, bundle);
  }

}
