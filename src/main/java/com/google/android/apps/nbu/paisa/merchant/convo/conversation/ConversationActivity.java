package com.google.android.apps.nbu.paisa.merchant.convo.conversation;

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
import java.util.concurrent.TimeUnit;

import unnamed.aia;
import unnamed.aif;
import unnamed.HeartbeatSender;
import unnamed.ConversationEvent;
import unnamed.HeartbeatTask;
import unnamed.ActivityComponentImpl;
import unnamed.SingletonComponentImpl;
import unnamed.PeerEventListener;
import unnamed.ConversationActivityPeer;
import unnamed.ConversationActivityBase;
import unnamed.FeedItemStore;
import unnamed.ConversationStore;
import unnamed.ConversationHelper;
import unnamed.hwy;
import unnamed.ConversationClient;
import unnamed.AccountId;
import unnamed.AccountListenerRegistry;
import unnamed.AccountIntents;
import unnamed.AccountScopes;
import unnamed.VisualElementsTracker;
import unnamed.FutureLogging;
import unnamed.ActivityComponentsProvider;
import unnamed.PeerProvider;
import unnamed.IntentChecks;
import unnamed.CreationTimeProvider;
import unnamed.TracedLifecycleRegistry;
import unnamed.TracingEntryPoint;
import unnamed.ActivityComponents;
import unnamed.ActivityTraceCreation;
import unnamed.TraceSpan;
import unnamed.TraceSection;
import unnamed.TracePropagation;
import unnamed.Tracing;
import unnamed.ContextWrappers;
import unnamed.RootViews;
import unnamed.ViewUtils;
import unnamed.ScheduledFutures;
import unnamed.ntq;
import unnamed.ofd;
import unnamed.ActivityComponentSet;

public final class ConversationActivity extends ConversationActivityBase
    implements PeerProvider, ActivityComponentsProvider, CreationTimeProvider {
  private final ActivityTraceCreation peerHolder = ActivityTraceCreation.create(this);

  private ConversationActivityPeer peer;

  /**
   * elapsedRealtime is unaffected by wall-clock changes, so durations measured from it stay valid.
   */
  private final long creationTimeMs = SystemClock.elapsedRealtime();

  private Context attachedContext;

  private boolean inCreate;

  /**
   * Builds the peer at most once. Building is allowed only while onCreate runs. After onDestroy it
   * is rejected unless the activity is finishing.
   */
  private void ensurePeer() {
    if (peer == null) {
      if (!inCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      TraceSpan trace = Tracing.beginSpan("CreateComponent");
      try {
        // The component is first created inside its own span, so component creation is timed apart
        // from peer construction.
        generatedComponent();
      } catch (Throwable th) {
        // If closing the span also fails, both failures go to hwy.c, and the original one is
        // rethrown.
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
        throw th;
      }
      trace.close();
      TraceSpan trace2 = Tracing.beginSpan("CreatePeer");
      try {
        Object component;
        try {
          component = generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        VisualElementsTracker tracker = ((ActivityComponentImpl) component).visualElementsTracker();
        Activity activity = ((ActivityComponentImpl) component).activity();
        // The peer must be bound to this exact activity class; any other wrapper type is rejected.
        if (!(activity instanceof ConversationActivity)) {
          throw new IllegalStateException("Attempt to inject a Activity wrapper of type "
              + ConversationActivityPeer.class.toString() + ", but the wrapper available is of type: "
              + String.valueOf(activity.getClass())
              + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
        }
        SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) component).singletonComponent;
        ConversationActivityPeer createdPeer = new ConversationActivityPeer(tracker, (ConversationActivity) activity,
            (ConversationStore) ((ActivityComponentImpl) component).conversationStore(),
            (FeedItemStore) ((ActivityComponentImpl) component).feedItemStore(),
            new HeartbeatSender((Context) singletonComponent.applicationContextModule.applicationContext),
            (ConversationClient) singletonComponent.conversationClientProvider.a(),
            ((ActivityComponentImpl) component).conversationHelper(),
            (ofd) ((ActivityComponentImpl) component).singletonComponent.executorProvider.a(), null, null);
        AccountListenerRegistry accountListenerRegistry =
            (AccountListenerRegistry) ((ActivityComponentImpl) component).accountListenerRegistryProvider.a();
        // The peer is registered for account changes scoped to this activity before it is stored.
        accountListenerRegistry.forScope(AccountScopes.forActivity(createdPeer.activity)).addListener(createdPeer);
        // The peer is stored only after every step above succeeds. On failure peer stays null, so
        // the next call tries again.
        this.peer = createdPeer;
      } catch (Throwable th3) {
        try {
          trace2.close();
        } catch (Throwable th4) {
          hwy.c(th3, th4);
        }
        throw th3;
      }
      trace2.close();
    }
  }

  @Override
  public void applyOverrideConfiguration(Configuration configuration) {
    // During attachBaseContext the base context may still be null. attachedContext covers that
    // window only.
    Context baseContext = getBaseContext();
    if (baseContext == null) {
      baseContext = this.attachedContext;
    }
    ContextWrappers.applyOverride(baseContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  public Object getPeer() {
    // The peer can be read only between a successful onCreate and onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public ActivityComponentSet getActivityComponents() {
    return ActivityComponents.of(this);
  }

  @Override
  public void invalidateOptionsMenu() {
    TraceSection trace = Tracing.beginMenuTrace();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  private aif lifecycleRegistry;

  @Override
  protected void onCreate(Bundle bundle) {
    TraceSection trace = this.peerHolder.traceOnCreate();
    try {
      // The peer is built before super.onCreate, inside the only window where ensurePeer allows
      // it.
      this.inCreate = true;
      ensurePeer();
      ((TracedLifecycleRegistry) getLifecycle()).attachTraceCreation(this.peerHolder);
      ((TracingEntryPoint) generatedComponent()).traceController().start();
      super.onCreate(bundle);
      View findViewById = findViewById(android.R.id.content);
      RootViews.of(this).rootView = findViewById;
      // ConversationEvent events from the view tree are forwarded to the peer.
      ViewUtils.registerEventListener(this, ConversationEvent.class, new PeerEventListener(peer, 9));
      this.inCreate = false;
    } catch (Throwable th) {
      // Some trace hooks may return null, so those methods check before closing. The others close
      // unconditionally.
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  private boolean destroyed;

  @Override
  protected void onDestroy() {
    TraceSection trace = this.peerHolder.traceOnDestroy();
    try {
      super.onDestroy();
      // The flag is set after super.onDestroy returns. From then on, getPeer throws and ensurePeer
      // refuses to build.
      this.destroyed = true;
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    TraceSection trace = this.peerHolder.traceOnNewIntent(intent);
    try {
      super.onNewIntent(intent);
      ConversationActivityPeer peer = getPeerOrCreate();
      // A new intent is not delivered in place. This activity finishes and a fresh one starts with
      // the new intent. The account id is copied from the current intent and must not be null.
      peer.activity.finish();
      Activity activity = peer.activity;
      AccountId accountId = AccountIntents.getAccountId(activity.getIntent());
      accountId.getClass();
      AccountIntents.putAccountId(intent, accountId);
      TracePropagation.startActivity(activity, intent);
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  @Override
  protected void onPause() {
    TraceSection trace = this.peerHolder.traceOnPause();
    try {
      super.onPause();
      ConversationActivityPeer peer = getPeerOrCreate();
      if (!(peer.heartbeatFuture == null)) {
        ((ntq) ((ntq) ConversationActivityPeer.logger.b()).i("com/google/android/apps/nbu/paisa/merchant/convo/conversation/ConversationActivityPeer", "onPause", 108, "ConversationActivityPeer.java")).s("Stopping GCM heartbeat.");
        // Cancels with interruption. The future is not cleared, and onResume replaces it on the
        // next resume.
        peer.heartbeatFuture.cancel(true);
      }
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    TraceSection trace = Tracing.beginMenuTrace();
    boolean onPrepareOptionsMenu;
    try {
      onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
    return onPrepareOptionsMenu;
  }

  @Override
  protected void onResume() {
    TraceSection trace = this.peerHolder.traceOnResume();
    try {
      super.onResume();
      ConversationActivityPeer peer = getPeerOrCreate();
      ((ntq) ((ntq) ConversationActivityPeer.logger.b()).i("com/google/android/apps/nbu/paisa/merchant/convo/conversation/ConversationActivityPeer", "onResume", 93, "ConversationActivityPeer.java")).u("Scheduling GCM heartbeat with interval %d ms.", 90000L);
      HeartbeatSender heartbeatSender = peer.heartbeatSender;
      // Initial delay is 0, so the first heartbeat is sent as soon as the activity resumes. It
      // then repeats every 90000 ms, which is 90 s.
      peer.heartbeatFuture = ScheduledFutures.scheduleAtFixedRate(TracePropagation.propagate(new HeartbeatTask(heartbeatSender, 10)), 0L, 90000L, TimeUnit.MILLISECONDS, peer.scheduler, peer.executor);
      // A failure of the heartbeat future is logged, not rethrown.
      FutureLogging.logOnFailure(peer.heartbeatFuture, "Fail to trigger GCM heartbeat.");
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  @Override
  public void startActivity(Intent intent) {
    if (IntentChecks.isInternalIntent(intent, getApplicationContext())) {
      Map map = TracePropagation.traceState;
    }
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle bundle) {
    if (IntentChecks.isInternalIntent(intent, getApplicationContext())) {
      Map map = TracePropagation.traceState;
    }
    super.startActivity(intent, bundle);
  }

  private ConversationActivityPeer getPeerOrCreate() {
    ensurePeer();
    return peer;
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    // attachedContext is set only for the duration of super.attachBaseContext and cleared right
    // after.
    this.attachedContext = baseContext;
    super.attachBaseContext(ContextWrappers.wrap(baseContext));
    this.attachedContext = null;
  }

  @Override
  public boolean isBackNavigationHandled() {
    TraceSection trace = this.peerHolder.traceBackNavigation();
    boolean handled;
    try {
      handled = super.isBackNavigationHandled();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
    return handled;
  }

  @Override
  protected void onSetupComplete() {
  }

  @Override
  public aia getLifecycle() {
    // The registry is created on first use, and onCreate relies on it being a
    // TracedLifecycleRegistry.
    if (this.lifecycleRegistry == null) {
      this.lifecycleRegistry = new TracedLifecycleRegistry(this);
    }
    return this.lifecycleRegistry;
  }

  @Override
  public long getCreationTime() {
    return this.creationTimeMs;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    TraceSection trace = this.peerHolder.traceOnActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, intent);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public void onBackPressed() {
    TraceSection trace = this.peerHolder.traceOnBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    TraceSection trace = this.peerHolder.traceOnConfigurationChanged();
    try {
      super.onConfigurationChanged(configuration);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceSection trace = this.peerHolder.traceOnCreatePanelMenu();
    boolean onCreatePanelMenu;
    try {
      onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
    return onCreatePanelMenu;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceSection trace = this.peerHolder.traceOnOptionsItemSelected();
    boolean onOptionsItemSelected;
    try {
      onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
    return onOptionsItemSelected;
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
    TraceSection trace = this.peerHolder.traceOnPictureInPictureModeChanged();
    try {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  protected void onPostCreate(Bundle bundle) {
    TraceSection trace = this.peerHolder.traceOnPostCreate();
    try {
      super.onPostCreate(bundle);
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  @Override
  protected void onPostResume() {
    TraceSection trace = this.peerHolder.traceOnPostResume();
    try {
      super.onPostResume();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceSection trace = this.peerHolder.traceOnRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  protected void onSaveInstanceState(Bundle bundle) {
    TraceSection trace = this.peerHolder.traceOnSaveInstanceState();
    try {
      super.onSaveInstanceState(bundle);
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  @Override
  protected void onStart() {
    TraceSection trace = this.peerHolder.traceOnStart();
    try {
      super.onStart();
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  @Override
  protected void onStop() {
    TraceSection trace = this.peerHolder.traceOnStop();
    try {
      super.onStop();
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          hwy.c(th, th2);
        }
      }
      throw th;
    }
    if (trace != null) {
      trace.close();
    }
  }

  @Override
  public void onUserInteraction() {
    TraceSection trace = this.peerHolder.traceOnUserInteraction();
    try {
      super.onUserInteraction();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        hwy.c(th, th2);
      }
      throw th;
    }
    trace.close();
  }
}
