/*
 * Activity shell that hands its work to a ConversationActivityPeer taken from the injected
 * component. It wraps almost every lifecycle and menu callback in a trace scope, which is closed
 * on both normal and exceptional exit. The peer may be created only while onCreate runs and not
 * once the activity is destroyed without finishing, and getPeer refuses access before creation or
 * after destruction. onResume starts a repeating heartbeat on the peer that onPause cancels, and
 * onNewIntent restarts the activity with the new intent, keeping the current account.
 * attachBaseContext and applyOverrideConfiguration apply locale handling to the base context.
 */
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

import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentFactory;

import unnamed.AccountId;
import unnamed.AccountIntents;
import unnamed.ActivityComponentBuilder;
import unnamed.ActivityComponentFactory;
import unnamed.ActivityComponentHost;
import unnamed.ActivityInjector;
import unnamed.ActivityTracer;
import unnamed.BaseActivity;
import unnamed.ComponentContext;
import unnamed.ComponentInjector;
import unnamed.ContextUtils;
import unnamed.ConversationActivityPeer;
import unnamed.ConversationActivityPeerEntryPoint;
import unnamed.ConversationEvent;
import unnamed.FragmentHelper;
import unnamed.FutureLogging;
import unnamed.LocaleContextWrapper;
import unnamed.PeerEventListener;
import unnamed.PeerHolder;
import unnamed.ScheduledFutures;
import unnamed.Trace;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;

public final class ConversationActivity extends BaseActivity
    implements PeerHolder, ActivityComponentHost, ComponentContext {
  /**
   * This activity is passed twice, once for each of the tracer's two constructor parameters.
   */
  private final ActivityTracer tracer = new ActivityTracer(this, this);

  /**
   * Stays null until ensurePeer runs inside onCreate.
   */
  private ConversationActivityPeer peer;

  /**
   * Taken from elapsedRealtime when the instance is constructed, so it measures time since boot
   * and not wall-clock time; getCreationTime returns it.
   */
  private final long creationTimeMs = SystemClock.elapsedRealtime();

  /**
   * Non-null only while attachBaseContext runs, so applyOverrideConfiguration has a context to use
   * while getBaseContext is still null.
   */
  private Context attachedContext;

  /**
   * Set at the start of onCreate and cleared only if onCreate reaches its end; if a step throws,
   * it stays true.
   */
  private boolean inCreate;

  /**
   * Does nothing once peer is set, so repeat calls from the lifecycle methods are cheap.
   */
  private void ensurePeer() {
    if (peer == null) {
      if (!inCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // A destroyed activity that is still finishing does not trip this check.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      try (TraceSection trace = Trace.beginSection(0, "CreateComponent")) {
        // The component is built first so that findComponent below can locate the entry point on
        // it.
        generatedComponent();
      }
      try (TraceSection trace2 = Trace.beginSection(0, "CreatePeer")) {
        this.peer = ((ConversationActivityPeerEntryPoint)
            ContextUtils.findComponent(this, ConversationActivityPeerEntryPoint.class)).conversationActivityPeer();
      }
    }
  }

  @Override
  public void applyOverrideConfiguration(Configuration configuration) {
    // Falls back to the context captured in attachBaseContext, because getBaseContext can still be
    // null while that call is in progress.
    Context baseContext = getBaseContext();
    if (baseContext == null) {
      baseContext = this.attachedContext;
    }
    LocaleContextWrapper.applyLocale(baseContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  @Override
  public Object getPeer() {
    // Unlike getPeerOrCreate, this never creates the peer; it only reports the state.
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
    // Created on the first call and reused after that.
    if (injector == null) {
      injector = new ActivityInjector(this);
    }
    return injector;
  }

  @Override
  public FragmentFactory createFragmentFactory() {
    // Each call returns a new factory built from this activity.
    return new ActivityComponentFactory(this);
  }

  @Override
  public void invalidateOptionsMenu() {
    // This try/catch closes the trace on both paths; if close also throws during a failure, that
    // error is added as suppressed to the original, and the original is rethrown.
    TraceScope trace = Traces.traceOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    // Here the trace may be null, so both close paths check it.
    TraceScope trace = this.tracer.traceCreate();
    try {
      this.inCreate = true;
      // Peer creation, injection and the activity hooks all run before super.onCreate, inside the
      // window where inCreate is true.
      ensurePeer();
      ((ActivityInjector) getInjector()).inject(tracer);
      ((ActivityComponentBuilder) generatedComponent()).activityHooks().run();
      super.onCreate(bundle);
      View findViewById = findViewById(android.R.id.content);
      // Caches the root content view in the holder that FragmentHelper keeps for this activity.
      FragmentHelper.getViewHolder(this).contentView = findViewById;
      // ConversationEvent instances are forwarded to the peer through a PeerEventListener built
      // with 9.
      FragmentHelper.subscribe(this, ConversationEvent.class, new PeerEventListener(peer, 9));
      // Cleared before traceCreated, so ensurePeer called from any later method throws unless peer
      // is already set.
      this.inCreate = false;
      tracer.traceCreated();
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    TraceScope trace = this.tracer.traceDestroy();
    try {
      // The flag is set only after super.onDestroy returns; if super throws, destroyed stays
      // false.
      super.onDestroy();
      this.destroyed = true;
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    TraceScope trace = this.tracer.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
      // Restarts instead of reusing this instance: the current activity finishes, then the new
      // intent is started with the account id from the old intent.
      ConversationActivityPeer peer = getPeerOrCreate();
      peer.activity.finish();
      Activity activity = peer.activity;
      AccountId accountId = AccountIntents.getAccountId(activity.getIntent());
      // This null check runs after finish(), so an old intent with no account id leaves the
      // activity finishing without starting the new one.
      accountId.getClass();
      AccountIntents.putAccountId(intent, accountId);
      activity.startActivity(intent);
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    TraceScope trace = this.tracer.tracePause();
    try {
      super.onPause();
      ConversationActivityPeer peer = getPeerOrCreate();
      // Cancels only if onResume scheduled a heartbeat; cancel(true) may interrupt a send in
      // progress. The field keeps its cancelled future until the next onResume replaces it.
      if (!(peer.heartbeatFuture == null)) {
        ConversationActivityPeer.logger.atInfo().withInjectedLogSite("com/google/android/apps/nbu/paisa/merchant/convo/conversation/ConversationActivityPeer", "onPause", 108, "ConversationActivityPeer.java").log("Stopping GCM heartbeat.");
        peer.heartbeatFuture.cancel(true);
      }
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    TraceScope trace = Traces.traceOptionsMenu();
    boolean onPrepareOptionsMenu;
    try {
      onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
    return onPrepareOptionsMenu;
  }

  @Override
  protected void onResume() {
    TraceScope trace = this.tracer.traceResume();
    try {
      super.onResume();
      ConversationActivityPeer peer = getPeerOrCreate();
      ConversationActivityPeer.logger.atInfo().withInjectedLogSite("com/google/android/apps/nbu/paisa/merchant/convo/conversation/ConversationActivityPeer", "onResume", 93, "ConversationActivityPeer.java").log("Scheduling GCM heartbeat with interval %d ms.", 90000L);
      // Initial delay 0 sends a heartbeat at once, and one follows every 90000 ms (90 s). Each
      // resume stores a new future over the old one, which onPause has already cancelled.
      peer.heartbeatFuture = ScheduledFutures.scheduleAtFixedRate(peer.heartbeatSender::sendHeartbeat, 0L, 90000L, TimeUnit.MILLISECONDS, peer.scheduler, peer.executor);
      // Failures of the repeating task are only logged; the activity does not retry or stop.
      FutureLogging.logOnFailure(peer.heartbeatFuture, "Fail to trigger GCM heartbeat.");
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    // Both startActivity overloads prepare the intent with the application context before handing
    // it to super.
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle bundle) {
    ContextUtils.prepareIntent(intent, getApplicationContext());
    super.startActivity(intent, bundle);
  }

  private ConversationActivityPeer getPeerOrCreate() {
    // Unlike getPeer, this can create the peer, but only while onCreate is running; from any other
    // method it throws if the peer is still null.
    ensurePeer();
    return peer;
  }

  @Override
  protected void attachBaseContext(Context baseContext) {
    // Saves the raw context for applyOverrideConfiguration and clears it once the wrapped context
    // is attached.
    this.attachedContext = baseContext;
    super.attachBaseContext(LocaleContextWrapper.wrap(baseContext));
    this.attachedContext = null;
  }

  @Override
  public boolean isNavigationLocked() {
    // The tracer callbacks below follow the same close-on-both-paths pattern around a single super
    // call and return its result unchanged.
    TraceScope trace = this.tracer.traceIsNavigationLocked();
    boolean handled;
    try {
      handled = super.isNavigationLocked();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
    return handled;
  }

  @Override
  public long getCreationTime() {
    // Returns the elapsedRealtime value captured at construction.
    return this.creationTimeMs;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    // Only traced; result handling is left entirely to the superclass.
    TraceScope trace = this.tracer.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, intent);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public void onBackPressed() {
    TraceScope trace = this.tracer.traceBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    TraceScope trace = this.tracer.traceConfigurationChanged();
    try {
      super.onConfigurationChanged(configuration);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceScope trace = this.tracer.traceCreatePanelMenu();
    boolean onCreatePanelMenu;
    try {
      onCreatePanelMenu = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
    return onCreatePanelMenu;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceScope trace = this.tracer.traceOptionsItemSelected();
    boolean onOptionsItemSelected;
    try {
      onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
    return onOptionsItemSelected;
  }

  @Override
  public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration configuration) {
    TraceScope trace = this.tracer.tracePictureInPicture();
    try {
      super.onPictureInPictureModeChanged(isInPictureInPictureMode, configuration);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  protected void onPostCreate(Bundle bundle) {
    TraceScope trace = this.tracer.tracePostCreate();
    try {
      super.onPostCreate(bundle);
    } catch (Throwable th) {
      // Like onCreate, these traces are null-checked, unlike the simpler overrides around them.
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    TraceScope trace = this.tracer.tracePostResume();
    try {
      super.onPostResume();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    TraceScope trace = this.tracer.traceRequestPermissions();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  protected void onSaveInstanceState(Bundle bundle) {
    // The state bundle is saved by super alone; this override adds only the trace.
    TraceScope trace = this.tracer.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(bundle);
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    // onStart and onStop only trace around super and do not touch the peer.
    TraceScope trace = this.tracer.traceStart();
    try {
      super.onStart();
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    TraceScope trace = this.tracer.traceStop();
    try {
      super.onStop();
    } catch (Throwable th) {
      if (trace != null) {
        try {
          trace.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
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
    // Traced on every user interaction event, with no further work here.
    TraceScope trace = this.tracer.traceUserInteraction();
    try {
      super.onUserInteraction();
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    trace.close();
  }
}
