/*
 * Hosts the business tax info screen. It builds one peer object from the dependency component
 * during onCreate, exposes it through peer(), and routes TaxInfoEvent to it. Most lifecycle, menu
 * and input callbacks are wrapped in a trace scope from traceManager or Traces, and that scope is
 * closed whether the super call returns or throws. Base contexts are wrapped for locale, override
 * configurations get the same locale step, and outgoing intents are prepared with the application
 * context before they start.
 */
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

import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.Lifecycle;

import unnamed.AccountContext;
import unnamed.AccountInfoProvider;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityComponentHost;
import unnamed.ActivityInjector;
import unnamed.ActivityPeerComponent;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.BusinessTaxInfoActivityPeer;
import unnamed.ComponentContext;
import unnamed.ComponentInjector;
import unnamed.ContextUtils;
import unnamed.ForceUpdateUtil;
import unnamed.FragmentHelper;
import unnamed.LocaleContextWrapper;
import unnamed.OptInOutClient;
import unnamed.PeerEventListener;
import unnamed.TaxInfoEvent;
import unnamed.Trace;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;
import unnamed.UiUtil;

public final class BusinessTaxInfoActivity
    extends BaseActivity
    implements ComponentContext, ActivityComponentHost {
  /**
   * Created with this activity passed twice. It supplies a scope for each traced callback and is
   * handed to the injector in onCreate.
   */
  private final ActivityTracer traceManager = new ActivityTracer(this, this);

  /**
   * Set at most once, in onCreate, and never cleared. peer() refuses access before it is set and
   * after destroyed is true.
   */
  private BusinessTaxInfoActivityPeer componentPeer;

  private boolean destroyed;

  /**
   * Non-null only while attachBaseContext is running, which gives applyOverrideConfiguration a
   * context before getBaseContext returns one.
   */
  private Context attachedContext;

  private ActivityInjector lifecycleRegistry;

  /**
   * Taken from SystemClock.elapsedRealtime, which counts from boot, so it suits measuring
   * durations but not wall-clock time.
   */
  private final long creationTimeMillis;

  public BusinessTaxInfoActivity() {
    this.creationTimeMillis = SystemClock.elapsedRealtime();
  }

  @Override
  public final ComponentInjector getInjector() {
    // Created on first use and then reused; onCreate hands it the tracer.
    if (lifecycleRegistry == null) {
      lifecycleRegistry = new ActivityInjector(this);
    }
    return lifecycleRegistry;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // Until attachBaseContext reaches super, getBaseContext is null, and the context being
    // attached, held in attachedContext, is used instead. Before attach starts, both are null, and
    // null is passed to applyLocale.
    Context intendedContext = getBaseContext();
    if (intendedContext == null) {
      intendedContext = attachedContext;
    }
    LocaleContextWrapper.applyLocale(intendedContext, overrideConfiguration);
    // The locale is applied to the configuration before super stores it.
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  /**
   * Example: called before onCreate builds the peer, it throws the not-initialized error. Called
   * during super.onDestroy, it still returns the peer, because destroyed is set only after that
   * call.
   */
  public final Object peer() {
    if (componentPeer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (!destroyed) {
      return componentPeer;
    }
    throw new IllegalStateException("peer() called after destroyed.");
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Pattern used below: on a failure the scope is closed, a failure from close() is added to
    // the original as suppressed, and the original is rethrown. On success the scope is closed
    // once after the call.
    TraceScope traceScope = Traces.traceOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    // The scope may be null, hence the null checks before each close below.
    TraceScope traceScope = traceManager.traceCreate();
    try {
      // Skipped when a peer already exists, so at most one peer is built per instance.
      if (componentPeer == null) {
        // A destroyed instance that is not finishing may not build a peer; one that is finishing
        // still may.
        if (destroyed && !isFinishing()) {
          throw new IllegalStateException("createPeer() called after destroyed.");
        }
        TraceSection traceScope2 = Trace.beginSection("CreateComponent");
        try {
          // Called inside its own CreateComponent section with the result discarded; the component
          // is fetched again under CreatePeer.
          generatedComponent();
        } catch (Throwable e) {
          try {
            traceScope2.close();
          } catch (Throwable e2) {
            e.addSuppressed(e2);
          }
          throw e;
        }
        traceScope2.close();
        TraceSection traceScope3 = Trace.beginSection("CreatePeer");
        try {
          Object component;
          try {
            component = generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with"
                + " explicit entry points specified in your @TestRoot, check that you're not"
                + " missing the one for this class.",
                e);
          }
          AccountContext account =
              (AccountContext) ((ActivityPeerComponent) component).accountContextProvider.a();
          // Defaults to this, but is replaced below by the component's own activity.
          BusinessTaxInfoActivity activity = this;
          Activity originalContext = ((ActivityPeerComponent) component).activity();
          // The peer is built only when the component's activity is a BusinessTaxInfoActivity.
          // That instance, which need not be this one, is what the peer receives.
          if (originalContext instanceof BusinessTaxInfoActivity) {
            activity = (BusinessTaxInfoActivity) originalContext;
            Object uiUtil = ((ActivityPeerComponent) component).uiUtil();
            Object dataStore = ((ActivityPeerComponent) component).accountInfoProvider();
            OptInOutClient optInOutClientTransact =
                ((ActivityPeerComponent) component).optInOutClient();
            ForceUpdateUtil forceUpdateUtil = ((ActivityPeerComponent) component).forceUpdateUtil();
            ((ActivityPeerComponent) component).initializeBindings();
            this.componentPeer =
                new BusinessTaxInfoActivityPeer(
                    account,
                    activity,
                    (UiUtil) uiUtil,
                    (AccountInfoProvider) dataStore,
                    optInOutClientTransact, forceUpdateUtil);
          } else {
            // Any other activity type fails creation, and the message includes the actual class
            // name.
            throw new IllegalStateException("Attempt to inject a Activity wrapper of type " +
                BusinessTaxInfoActivityPeer.class.toString() + ", but the wrapper available is of type: " +
                String.valueOf(originalContext.getClass()) +
                ". Does your peer's @Inject constructor reference the wrong wrapper class?");
          }
        } catch (Throwable e) {
          try {
            traceScope3.close();
          } catch (Throwable e2) {
            e.addSuppressed(e2);
          }
          throw e;
        }
        traceScope3.close();
      }
      // Creates the injector here if getInjector was never called; the injector receives the
      // tracer on every onCreate.
      ActivityInjector muoHelper = (ActivityInjector) getInjector();
      muoHelper.inject(traceManager);
      ((ActivityComponentBuilder) generatedComponent()).activityHooks().run();
      super.onCreate(savedInstanceState);
      View view = findViewById(android.R.id.content);
      // The content root is stored in this activity's view holder, and TaxInfoEvent is then routed
      // to the peer through PeerEventListener.
      FragmentHelper.getViewHolder(this).contentView = view;
      FragmentHelper.subscribe(this, TaxInfoEvent.class,
          new PeerEventListener(componentPeer, 16));
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
        }
      }
      // A failure anywhere in creation, peer creation included, propagates after the outer scope
      // is closed.
      throw e;
    }
    if (traceScope != null) {
      traceScope.close();
    }
  }

  @Override
  protected final void onDestroy() {
    TraceScope traceScope = traceManager.traceDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns. If super throws, destroyed stays false and peer()
      // keeps working.
      destroyed = true;
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    TraceScope traceScope = Traces.traceOptionsMenu();
    boolean z;
    try {
      z = super.onPrepareOptionsMenu(menu);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
    return z;
  }

  @Override
  public final void startActivity(Intent intent) {
    // Both overloads prepare the intent with the application context before launching, so every
    // intent started here goes through the same step.
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent);
  }

  @Override
  public final void startActivity(Intent intent, Bundle options) {
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent, options);
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    attachedContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    // Cleared once attach returns; from then on getBaseContext supplies the context.
    attachedContext = null;
  }

  @Override
  public final Lifecycle getLifecycle() {
    return super.getLifecycle();
  }

  @Override
  public final long getCreationTime() {
    // Fixed at construction; it does not change across onCreate or configuration changes of this
    // instance.
    return creationTimeMillis;
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceScope traceScope = traceManager.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onBackPressed() {
    TraceScope traceScope = traceManager.traceBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    TraceScope traceScope = traceManager.traceConfigurationChanged();
    try {
      super.onConfigurationChanged(newConfig);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope traceScope = traceManager.traceCreatePanelMenu();
    boolean z;
    try {
      z = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
    return z;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    // The scope is closed only when non-null here, as in onPause, onPostCreate, onResume,
    // onSaveInstanceState, onStart and onStop. The other traced callbacks close their scope
    // without a check.
    TraceScope traceScope = traceManager.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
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
    TraceScope traceScope = traceManager.traceOptionsItemSelected();
    boolean z;
    try {
      // The superclass result is returned unchanged, after the scope is closed.
      z = super.onOptionsItemSelected(item);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
    return z;
  }

  @Override
  protected final void onPause() {
    TraceScope traceScope = traceManager.tracePause();
    try {
      super.onPause();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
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
    TraceScope traceScope = traceManager.tracePictureInPicture();
    try {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceScope traceScope = traceManager.tracePostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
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
    TraceScope traceScope = traceManager.tracePostResume();
    try {
      super.onPostResume();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  /**
   * Permission results reach super with their arrays untouched; only the trace scope is added.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    TraceScope traceScope = traceManager.traceRequestPermissions();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  @Override
  protected final void onResume() {
    TraceScope traceScope = traceManager.traceResume();
    try {
      super.onResume();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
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
    TraceScope traceScope = traceManager.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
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
    TraceScope traceScope = traceManager.traceStart();
    try {
      super.onStart();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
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
    TraceScope traceScope = traceManager.traceStop();
    try {
      super.onStop();
    } catch (Throwable e) {
      if (traceScope != null) {
        try {
          traceScope.close();
        } catch (Throwable e2) {
          e.addSuppressed(e2);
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
    TraceScope traceScope = traceManager.traceUserInteraction();
    try {
      super.onUserInteraction();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
  }

  /**
   * Does nothing; the injector receives the tracer in onCreate through getInjector() instead.
   */
  @Override
  protected final void inject() {
  }

  @Override
  public final boolean k() {
    // super.k() runs inside a traceNavigateUp scope, and its result is returned unchanged.
    TraceScope traceScope = traceManager.traceNavigateUp();
    boolean a;
    try {
      a = super.k();
    } catch (Throwable e) {
      try {
        traceScope.close();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    traceScope.close();
    return a;
  }

  @Override
  public final FragmentFactory createFragmentFactory() {
    // Each call returns a new factory bound to this activity.
    return new ActivityComponentFactory(this);
  }
}
