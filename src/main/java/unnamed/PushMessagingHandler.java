/*
 * Asks the Flutter side over a method channel whether each incoming push message should be
 * intercepted, and forwards notification clicks and actions to Flutter. The constructor registers
 * an ActivityLifecycleListener that writes activityResumed, which every request sends as its
 * foreground flag. shouldIntercept blocks up to timeoutMillis for Flutter's answer and maps it
 * through mapOutcomeToInterceptionResult. shouldInterceptAsync either falls back to that blocking
 * path or, when the push flag is on, builds the same request as a timed future. onNewIntent
 * forwards interactions arriving in new intents.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import io.flutter.plugin.common.PluginRegistry;

import j$.util.Objects;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.coroutines.Continuation;

/** Intercepts push messages and forwards notification interactions to Flutter. */
public final class PushMessagingHandler implements PluginRegistry.NewIntentListener, MessageInterceptor {

  public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler");
  public final Application application;

  public final DevicePayloadStore config;
  public final Application.ActivityLifecycleCallbacks lifecycleCallbacks;
  public final PushMessagingMethodChannel notificationEvents;

  /**
   * Written by lifecycle callbacks and read when building requests, possibly on another thread;
   * volatile makes the latest value visible there.
   */
  public volatile boolean activityResumed = false;
  public final ServiceHelper registry;
  /**
   * Wait limit for Flutter's answer on both paths, 5 seconds unless changed.
   */
  public volatile long timeoutMillis = 5000L;
  public final ProviderCache executorHelper;
  /**
   * Not set by the constructor; onNewIntent calls it unconditionally, so it must be assigned
   * before the first intent arrives.
   */
  public IntentHandler intentHandler;
  private final ScheduledExecutorService scheduler;
  public final String tag;
  public final TaskExecutor clock;
  public final RegistrationDataStoreHolder eventSupplier;

  public PushMessagingHandler(
      Context context,
      DevicePayloadStore config,
      ServiceHelper registry,
      PushMessagingMethodChannel notificationEvents,
      ProviderCache executorHelper,
      String tag,
      TaskExecutor clock,
      ScheduledExecutorService scheduler,
      RegistrationDataStoreHolder eventSupplier) {
    // The context must be the Application itself, otherwise this cast throws ClassCastException.
    this.application = (Application) context;
    this.config = config;
    this.lifecycleCallbacks = new ActivityLifecycleListener(this);
    this.registry = registry;
    this.notificationEvents = notificationEvents;
    this.executorHelper = executorHelper;
    this.tag = tag;
    this.clock = clock;
    this.scheduler = scheduler;
    this.eventSupplier = eventSupplier;

    // Tracking starts here, so activities already running before construction update
    // activityResumed only at their next resume or pause.
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
  }

  public static InterceptionResult mapOutcomeToInterceptionResult(MethodOutcome outcome) {

    // Status is shifted down by one, so 2 means error and 3 a result; every other status reaches
    // the throw below.
    switch (outcome.status - 1) {
      case 1:
        logger.atInfo().with(LogKeys.TAGS, "flutter")
            .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler",
                "mapOutcomeToInterceptionResult", 432, "PushMessagingHandler.java")
            .log(
                "Method call finished with status ERROR. Notification discarded. Error:%s",
                outcome.errorDetails);
        // An error yields an intercepted result with reason UNKNOWN, matching the log's discarded
        // notification.
        return new InterceptionResult(true, InterceptionReason.UNKNOWN);
      case 2:
        Map<String, Boolean> toTrackAndRouteReturnValue = (Map) outcome.resultValue;

        boolean isForeground = false;
        // Any true value makes the app count as foreground, and an empty map counts as background.
        // For example, {a: false, b: true} yields (false, null), while {} yields (true, UNKNOWN).
        for (boolean isAppForeground : toTrackAndRouteReturnValue.values()) {
          isForeground |= isAppForeground;
        }

        if (isForeground) {
          return new InterceptionResult(false, null);
        } else {
          return new InterceptionResult(true, InterceptionReason.UNKNOWN);
        }
    }
    throw new IllegalStateException("Method call finished with status NOT_IMPLEMENTED");
  }

  /**
   * Asks the Flutter side whether the {@code PushMessage} should be intercepted, waiting at most
   * {@code timeoutMillis}. Must not be called from the main thread.
   *
   * @param accountRecord The account for which this {@code PushMessage} is meant for.
   * @param pushMessage The {@code PushMessage} metadata.
   */
  public final InterceptionResult shouldIntercept(
      AccountRecord accountRecord, PushMessage pushMessage) {
    mvy builder = ChannelsRequest.defaultInstance.newBuilder();
    builder.addNotification(ProtoUtils.buildNotificationProto(pushMessage, accountRecord));
    boolean appInForeground = activityResumed;
    builder.copyOnWrite();
    ChannelsRequest request = (ChannelsRequest) builder.instance;
    request.bitField |= 4;
    request.appInForeground = appInForeground;
    // The request holds one notification plus the foreground flag as read at this moment,
    // serialized for the channel.
    byte[] requestBytes = ((ChannelsRequest) builder.build()).toByteArray();
    ResultFuture outcomeListenableFuture = notificationEvents.invokeWithResult(requestBytes);

    MethodOutcome outcome;
    try {
      // This check runs after the request has already been sent, so a main-thread call still
      // reaches Flutter before it throws.
      Assertions.checkState(Looper.getMainLooper().getThread() != Thread.currentThread(),
          "PushMessagingHandler.shouldIntercept cannot be called from the Main thread.");
      outcome =
          (MethodOutcome) ((ResultFuture) outcomeListenableFuture)
              .get(timeoutMillis, TimeUnit.MILLISECONDS);
    } catch (TimeoutException e1) {
      logger.atWarning().with(LogKeys.TAGS, "flutter").withCause(e1)
          .withInjectedLogSite("com/google/android/flutter/plugins/gnp/pushmessaging/PushMessagingHandler",
              "shouldIntercept", 413, "PushMessagingHandler.java")
          .logTimeout(timeoutMillis, pushMessage.messageId);
      // A timeout lets the message through as not intercepted, with no reason.
      return new InterceptionResult(false, null);
    } catch (ExecutionException e2) {
      throw new IllegalStateException(e2);
    } catch (InterruptedException e3) {
      // Restores the interrupt flag for the caller and treats the message as intercepted.
      Thread.currentThread().interrupt();
      return new InterceptionResult(true, InterceptionReason.UNKNOWN);
    }
    return mapOutcomeToInterceptionResult(outcome);
  }

  @Override
  public final Object shouldInterceptAsync(
      AccountRecord accountRecord, PushMessage pushMessage, Continuation continuation) {
    ListenableFuture listenableFuture;
    // With the flag off, the blocking path runs on the caller's thread, so the main-thread rule
    // applies here too.
    if (!PushFlags.instance.isEnabled(null)) {
      InterceptionResult interceptionResult = shouldIntercept(accountRecord, pushMessage);
      listenableFuture = FutureCallbacks.immediateFuture(interceptionResult);
    } else {
      mvy builder = ChannelsRequest.defaultInstance.newBuilder();
      builder.addNotification(ProtoUtils.buildNotificationProto(pushMessage, accountRecord));
      boolean appInForeground = activityResumed;
      builder.copyOnWrite();
      ChannelsRequest request = (ChannelsRequest) builder.instance;
      request.bitField |= 4;
      request.appInForeground = appInForeground;
      ChannelsRequest builtRequest = (ChannelsRequest) builder.build();
      ListenableFutureWrapper outcomesFuture =
          ListenableFutureWrapper.wrap(notificationEvents.invokeWithResult(builtRequest.toByteArray()));
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      // The timeout is scheduled on the handler's scheduler, while the transform and the timeout
      // fallback run on whichever thread completes the future, via the direct executor.
      ListenableFuture foradFuture
          = FutureTransforms.transform(outcomesFuture.withTimeout(timeoutMillis, TimeUnit.MILLISECONDS, scheduler), new TransformFunction(9), directExecutor);
      listenableFuture =
          FutureTransforms.catching(
              foradFuture,
              TimeoutException.class,
              new TimeoutHandler(this, pushMessage, 1),
              directExecutor);
    }
    // Suspends the Kotlin continuation until the chosen future completes.
    return Awaiter.await(listenableFuture, continuation);
  }

  /**
   * Notifies the app upon notification interaction.
   *
   * @param intent The new {@code Intent}.
   */
  @Override
  public final boolean onNewIntent(Intent intent) {
    boolean interactionTracked = false;
    // The intent handler receives every intent first, whatever its action.
    intentHandler.handle(application, intent);
    if (Objects.equals(intent.getAction(), "NOTIFICATION_CLICK")) {
      notificationEvents.invokeMethod("onClick", intent.getByteArrayExtra("chimeThreads"));
      interactionTracked = true;
    } else if (Objects.equals(intent.getAction(), "NOTIFICATION_ACTION")) {
      notificationEvents.invokeMethod("onAction", intent.getByteArrayExtra("chimeThreads"));
      interactionTracked = true;
    }
    // True only for the two notification actions; any other intent returns false.
    return interactionTracked;
  }
}
