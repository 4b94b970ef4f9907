package com.google.android.apps.nbu.paisa.merchant.onboarding.taxinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.Map;

import unnamed.AccountContext;
import unnamed.AccountInfoProvider;
import unnamed.ActivityComponentImpl;
import unnamed.ActivityEntryPoint;
import unnamed.ActivityScopes;
import unnamed.ActivityTracer;
import unnamed.BusinessTaxInfoActivityBase;
import unnamed.BusinessTaxInfoActivityPeer;
import unnamed.ContentViews;
import unnamed.ContextConfigs;
import unnamed.CreationTimeProvider;
import unnamed.ForceUpdateUtil;
import unnamed.IntentChecker;
import unnamed.OptInOutClient;
import unnamed.Peered;
import unnamed.ScopeProvider;
import unnamed.TaxInfoEvent;
import unnamed.TraceRegistry;
import unnamed.TraceScope;
import unnamed.TraceSpan;
import unnamed.TracedLifecycleRegistry;
import unnamed.Tracing;
import unnamed.UiUtil;
import unnamed.ViewUtils;
import unnamed.aia;
import unnamed.aif;
import unnamed.ftl;
import unnamed.fyu;
import unnamed.rqs;

/**
 * Creates its peer once in onCreate and wraps each lifecycle callback in a trace scope. peer() is
 * usable only between peer creation and onDestroy.
 */
public final class BusinessTaxInfoActivity
    extends BusinessTaxInfoActivityBase
    implements Peered, ScopeProvider, CreationTimeProvider {
  private final ActivityTracer traceManager = ActivityTracer.create(this);

  private BusinessTaxInfoActivityPeer componentPeer;

  private boolean destroyed;

  private Context attachedContext;

  private aif lifecycleRegistry;

  private final long creationTimeMillis;

  public BusinessTaxInfoActivity() {
    // elapsedRealtime counts from boot, including deep sleep, and is not affected by wall-clock
    // changes.
    this.creationTimeMillis = SystemClock.elapsedRealtime();
  }

  @Override
  public final rqs scope() {
    return ActivityScopes.of(this);
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // getBaseContext() is still null if this runs during attachBaseContext. In that case the
    // context passed there is used, since attachedContext is non-null only for that call.
    Context intendedContext = getBaseContext();
    if (intendedContext == null) {
      intendedContext = attachedContext;
    }
    ContextConfigs.applyOverrideConfiguration(intendedContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final Object peer() {
    if (componentPeer == null) {
      // Throws before onCreate has built the peer and again after onDestroy has set destroyed.
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (!destroyed) {
      return componentPeer;
    }
    throw new IllegalStateException("peer() called after destroyed.");
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Pattern used below: on a failure the scope is closed, a failure from close() is passed to
    // fyu.a along with the original, and the original is rethrown. On success the scope is closed
    // once after the call.
    TraceScope traceScope = Tracing.beginMenuTrace();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    TraceScope traceScope = traceManager.traceOnCreate();
    try {
      if (componentPeer == null) {
        // Creating the peer after destruction is allowed only while the activity is finishing.
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        TraceSpan traceScope2 = Tracing.beginSpan("CreateComponent");
        try {
          // Called here only so the work is timed under the CreateComponent span; its result is
          // fetched again below.
          d();
        } catch (Throwable e) {
          try {
            traceScope2.close();
          } catch (Throwable e2) {
            fyu.a(e, e2);
          }
          throw e;
        }
        traceScope2.close();
        TraceSpan traceScope3 = Tracing.beginSpan("CreatePeer");
        try {
          Object component;
          try {
            component = d();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with"
                + " explicit entry points specified in your @TestRoot, check that you're not"
                + " missing the one for this class.",
                e);
          }
          AccountContext account =
              (AccountContext) ((ActivityComponentImpl) component).accountContextProvider.a();
          BusinessTaxInfoActivity activity = this;
          Activity originalContext = ((ActivityComponentImpl) component).activity();
          // The component's activity must be this class; any other wrapper type aborts onCreate.
          // The peer gets that activity, not necessarily this.
          if (originalContext instanceof BusinessTaxInfoActivity) {
            activity = (BusinessTaxInfoActivity) originalContext;
            Object uiUtil = ((ActivityComponentImpl) component).uiUtil();
            Object dataStore = ((ActivityComponentImpl) component).accountInfoProvider();
            OptInOutClient optInOutClientTransact =
                ((ActivityComponentImpl) component).optInOutClient();
            ForceUpdateUtil forceUpdateUtil = ((ActivityComponentImpl) component).forceUpdateUtil();
            ((ActivityComponentImpl) component).initializeBindings();
            this.componentPeer =
                new BusinessTaxInfoActivityPeer(
                    account,
                    activity,
                    (UiUtil) uiUtil,
                    (AccountInfoProvider) dataStore,
                    optInOutClientTransact, forceUpdateUtil);
          } else {
            throw new IllegalStateException("Attempt to inject a Activity wrapper of type " +
                BusinessTaxInfoActivityPeer.class.toString() + ", but the wrapper available is of type: " +
                String.valueOf(originalContext.getClass()) +
                ". Does your peer's @Inject constructor reference the wrong wrapper class?");
          }
        } catch (Throwable e) {
          try {
            traceScope3.close();
          } catch (Throwable e2) {
            fyu.a(e, e2);
          }
          throw e;
        }
        traceScope3.close();
      }
      // The cast always holds: getLifecycle() is final here and only ever creates a
      // TracedLifecycleRegistry.
      TracedLifecycleRegistry muoHelper = (TracedLifecycleRegistry) getLifecycle();
      muoHelper.setTracer(traceManager);
      ((ActivityEntryPoint) d()).activityInitializer().initialize();
      super.onCreate(savedInstanceState);
      // Read after super.onCreate so the content view lookup sees the state that super.onCreate
      // set up.
      View view = findViewById(android.R.id.content);
      ContentViews.of(this).contentView = view;
      ViewUtils.addListener(this, TaxInfoEvent.class,
          new ftl(componentPeer, 16));
    } catch (Throwable e) {
      // The onCreate scope may be null, unlike menu, back and result scopes. The same null check
      // is used in onNewIntent, onPause, onPostCreate, onResume, onSaveInstanceState, onStart and
      // onStop.
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onDestroy() {
    TraceScope traceScope = traceManager.traceOnDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns; if that throws, destroyed stays false.
      destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    TraceScope traceScope = Tracing.beginMenuTrace();
    boolean z;
    try {
      z = super.onPrepareOptionsMenu(menu);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
    return z;
  }

  @Override
  public final void startActivity(Intent intent) {
    if (IntentChecker.isInternal(intent, getApplicationContext())) {
      Map map = TraceRegistry.ENTRIES;
    }
    super.startActivity(intent);
  }

  @Override
  public final void startActivity(Intent intent, Bundle options) {
    if (IntentChecker.isInternal(intent, getApplicationContext())) {
      Map map = TraceRegistry.ENTRIES;
    }
    super.startActivity(intent, options);
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    // Visible to applyOverrideConfiguration only while super.attachBaseContext runs, and cleared
    // right after.
    attachedContext = baseContext;
    super.attachBaseContext(ContextConfigs.wrapContext(baseContext));
    attachedContext = null;
  }

  @Override
  public final aia getLifecycle() {
    // Created on first use rather than in a field initializer. A call made from a superclass
    // constructor runs before this class's fields are initialized and still gets a registry.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final long getCreationTimeMillis() {
    return creationTimeMillis;
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope traceScope = traceManager.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onBackPressed() {
    TraceScope traceScope = traceManager.traceOnBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    TraceScope traceScope = traceManager.traceOnConfigurationChanged();
    try {
      super.onConfigurationChanged(newConfig);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope traceScope = traceManager.traceOnCreatePanelMenu();
    boolean z;
    try {
      z = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
    return z;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    TraceScope traceScope = traceManager.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceScope traceScope = traceManager.traceOnOptionsItemSelected();
    boolean z;
    try {
      z = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
    return z;
  }

  @Override
  protected final void onPause() {
    TraceScope traceScope = traceManager.traceOnPause();
    try {
      super.onPause();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
      Configuration newConfig) {
    TraceScope traceScope = traceManager.traceOnPictureInPictureModeChanged();
    try {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope traceScope = traceManager.traceOnPostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceScope traceScope = traceManager.traceOnPostResume();
    try {
      super.onPostResume();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    TraceScope traceScope = traceManager.traceOnRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onResume() {
    TraceScope traceScope = traceManager.traceOnResume();
    try {
      super.onResume();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    TraceScope traceScope = traceManager.traceOnSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceScope traceScope = traceManager.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceScope traceScope = traceManager.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          fyu.a(e, e2);
        }
      }
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  public final void onUserInteraction() {
    TraceScope traceScope = traceManager.traceOnUserInteraction();
    try {
      super.onUserInteraction();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void inject() {
  }

  @Override
  public final boolean f() {
    // Traced under the support-navigate-up scope with the same close-and-rethrow handling as the
    // other callbacks.
    TraceScope traceScope = traceManager.traceOnSupportNavigateUp();
    boolean a;
    try {
      a = super.f();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        fyu.a(e, e2);
      }
      throw e;
    }
    traceScope.close();
    return a;
  }
}
