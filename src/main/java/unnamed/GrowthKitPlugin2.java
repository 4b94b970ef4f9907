/*
 * Bridges the Flutter method channel plugins.flutter.io/growthkit to a GrowthKitHandler that
 * exists only while an activity is attached. onAttachedToEngine creates the channel and registers
 * this object on it. Attaching to an activity then builds the handler, gives the channel to the
 * promo renderer and applies the last requested UI mode. onMethodCall dispatches by method name:
 * branches that need the handler answer success(null) without doing anything when it is absent,
 * and the two event-reporting calls build a log message and pass the channel result into an
 * asynchronous write chain. Detaching clears the activity and the handler, and engine detach also
 * clears the channel.
 */
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * GrowthKitPlugin
 */
public final class GrowthKitPlugin2 implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

  /**
   * Maps the integer uiMode argument sent from Dart to a UiMode: 1 is AUTO, 2 is DARK and 3 is
   * LIGHT.
   */
  private static final ResponseNames uiModes =
      ResponseNames.of(1, UiMode.AUTO, 2, UiMode.DARK, 3, UiMode.LIGHT);
  private final AccountProvider pluginConfigProvider;
  private final AccountProvider promoProviderSource;
  private final AccountProvider eventLoggerProvider;
  private final AccountProvider promoStoreProvider;
  /**
   * Null whenever no activity is attached. The branches of onMethodCall that use it check for null
   * first.
   */
  GrowthKitHandler handler;
  private MethodChannel channel;
  /**
   * Kept apart from the handler so that a mode set before attachment, or before a config-change
   * reattach, is applied to the next handler that attachHandler builds.
   */
  private UiMode uiMode = UiMode.AUTO;
  private Activity activity;

  /**
   * Creates the plugin with the providers it needs.
   */
  public GrowthKitPlugin2(
      AccountProvider pluginConfigProvider,
      AccountProvider promoProviderSource,
      AccountProvider eventLoggerProvider,
      AccountProvider promoStoreProvider) {
    this.pluginConfigProvider = pluginConfigProvider;
    this.promoProviderSource = promoProviderSource;
    this.eventLoggerProvider = eventLoggerProvider;
    this.promoStoreProvider = promoStoreProvider;
  }

  /**
   * Requires onAttachedToEngine to have run first, because it gives the current channel to the
   * promo renderer. The activity must be a HostActivity, or the argument check rejects it before
   * any handler is built.
   */
  private void attachHandler() {
    ((GrowthKitPromoRenderer) pluginConfigProvider.get()).channel = channel;
    Assertions.checkArgument(activity instanceof HostActivity, "Your activity needs to be FragmentActivity.");
    HostActivity fragmentActivity = (HostActivity) activity;
    // A fresh handler is built on every attach, so values set on the previous handler, such as its
    // active flag, are not copied across.
    handler =
        new GrowthKitHandler(
            (fom) promoProviderSource.get(), eventLoggerProvider, promoStoreProvider, fragmentActivity);
    handler.mode = uiMode;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding binding) {
    activity = binding.getActivity();
    attachHandler();
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
    BinaryMessenger binaryMessenger = binding.getBinaryMessenger();
    // The channel name must match the one used on the Dart side, or calls never reach this plugin.
    channel = new MethodChannel(binaryMessenger, "plugins.flutter.io/growthkit");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromActivity() {
    activity = null;
    handler = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    activity = null;
    // A config-change detach drops the handler too, and onReattachedToActivityForConfigChanges
    // rebuilds it with the new activity.
    handler = null;
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    activity = null;
    handler = null;
    ((GrowthKitPromoRenderer) pluginConfigProvider.get()).channel = null;
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {

    byte[] deserializedPromotion;
    switch (methodCall.method) {
      case "init":
        {
          // init needs no work here, because setup happens in the lifecycle callbacks.
          result.success(null);
          return;
        }
      case "setUiMode":
        {
          UiMode mode = (UiMode) uiModes.get(methodCall.argument("uiMode"));
          // Stored even when there is no handler, so that the next attachHandler applies it.
          uiMode = mode;

          if (handler != null) {
            handler.mode = mode;
          }
          result.success(null);
          return;
        }
      case "setReadyForPromo":
        {
          // Without a handler the flag is dropped rather than stored, unlike the UI mode.
          if (handler != null) {
            Boolean canShowPromo = (Boolean) methodCall.argument("canShowPromo");
            handler.active = canShowPromo;
            result.success(null);
            return;
          }
          result.success(null);
          return;
        }
      case "persistUserAction":
        {
          if (handler != null) {
            String accountName = (String) methodCall.argument("accountName");
            deserializedPromotion = (byte[]) methodCall.argument("promotion");
            long triggerTimeMillis = (long) methodCall.argument("triggerTimeMillis");
            int userAction = (int) methodCall.argument("userAction");
            try {
              PromotionActionBuilder actionBuilder = PromotionAction.builder();
              actionBuilder.accountName = accountName;
              mvr registry = mvr.empty();
              // The promotion arrives as serialized proto bytes and is parsed with an empty
              // extension registry.
              actionBuilder.setPromotion(
                  (Promotion) mwd.parseFrom(Promotion.DEFAULT, deserializedPromotion, registry));
              actionBuilder.setTriggerTimeMillis(triggerTimeMillis);
              PromotionAction action = actionBuilder.build();
              ((UserActionStore) handler.activityScope.get())
                  .persistUserAction(action, UserAction.forNumber(userAction));
            } catch (mws e) {
              Strings.logWithCause(GrowthKitHandler.LOG.e(),
                  "Failed to parse GrowthKit Promotion to persist user action",
                  "com/google/android/flutter/plugins/gnp/growthkit/GrowthKitHandler",
                  "persistUserAction", '\u008c', "GrowthKitHandler.java", e);
            }
            // A malformed promotion is only logged, and the Dart caller still receives
            // success(null).
            result.success(null);
            return;
          }
          result.success(null);
          return;
        }
      case "reportVisualElementEvent":
        {
          if (handler != null) {
            int type = (int) methodCall.argument("type");
            int index = (int) methodCall.argument("index");
            List nodeTypePath = (List) methodCall.argument("nodeTypePath");
            int userEventCode = (int) methodCall.argument("userEvent");
            String accountName = (String) methodCall.argument("accountName");

            GrowthKitEventLogger psdLogger = (GrowthKitEventLogger) handler.appScope.get();
            VisualElementEventBuilder hitLogRequest = (VisualElementEventBuilder) VisualElementEvent.DEFAULT.newBuilder();

            UserEventType event;
            // Maps the Dart userEvent code: -1 is DISPLAYED, 1 is AUTOMATED and 4 is TAPPED. Any
            // other code, such as 2, becomes UNKNOWN.
            if (userEventCode == -1) {
              event = UserEventType.DISPLAYED;
            } else if (userEventCode == 1) {
              event = UserEventType.AUTOMATED;
            } else if (userEventCode == 4) {
              event = UserEventType.TAPPED;
            } else {
              event = UserEventType.UNKNOWN;
            }
            // copyOnWrite must come before writing to the builder's instance, so the edit lands on
            // the builder's own copy. Bit 1 of bitField marks userEvent as set.
            hitLogRequest.copyOnWrite();
            VisualElementEvent message = (VisualElementEvent) hitLogRequest.instance;
            message.userEvent = event.number;
            message.bitField |= 1;
            VisualElementBuilder elemBuilder = (VisualElementBuilder) VisualElement.DEFAULT.newBuilder();

            // Each node adds one element holding the path up to that node.
            for (int nodeType : (List<Integer>) nodeTypePath) {
              elemBuilder.addPathEntry(nodeType);
              VisualElement vElem = (VisualElement) elemBuilder.build();
              hitLogRequest.addVisualElement(vElem);
            }

            // After the path, the element's own type is appended as one more element. For
            // nodeTypePath [5, 7] and type 9, the event holds three elements with the paths [5],
            // [5, 7] and [5, 7, 9].
            elemBuilder.addPathEntry(type);
            VisualElement vElem = (VisualElement) elemBuilder.build();
            hitLogRequest.addVisualElement(vElem);

            Object executor = psdLogger.executor;
            // Everything runs on the logger's executor. The DataSourceTask result feeds
            // EventWriteFunction, and that future is then mapped by ResultTransform. The channel
            // result goes to processRequest instead of being answered here.
            GrowthKitHandler.processRequest(
                FutureTransforms.transform(
                    ListenableFutureWrapper.from(
                        FutureTransforms.transformAsync(
                            ListenableFutureWrapper.from(
                                ((TaskExecutor) executor).submit(new DataSourceTask(psdLogger.dataSource, 14))),
                            new EventWriteFunction(hitLogRequest, accountName, 2),
                            (Executor) executor)),
                    new ResultTransform(19),
                    (Executor) executor),
                result);
            return;
          }
          result.success(null);
          return;
        }
      case "reportClearCutEvent":
        {
          if (handler != null) {
            int logSource = (int) methodCall.argument("logSource");
            int eventCode = (int) methodCall.argument("eventCode");
            String accountName = (String) methodCall.argument("accountName");

            GrowthKitEventLogger clearcutLogger = (GrowthKitEventLogger) handler.appScope.get();
            mvy eventBuilder = ClearcutEvent.DEFAULT.newBuilder();
            eventBuilder.copyOnWrite();
            ClearcutEvent clearcutEvent = (ClearcutEvent) eventBuilder.instance;
            // Bits 1, 2 and 4 of bitField record that logSource, eventCode and label were set, and
            // each write is preceded by copyOnWrite on the builder.
            clearcutEvent.bitField |= 1;
            clearcutEvent.logSource = logSource;
            eventBuilder.copyOnWrite();
            clearcutEvent = (ClearcutEvent) eventBuilder.instance;
            clearcutEvent.bitField |= 2;
            clearcutEvent.eventCode = eventCode;
            String label = LabelFormatter.format((String) clearcutLogger.label);
            eventBuilder.copyOnWrite();
            clearcutEvent = (ClearcutEvent) eventBuilder.instance;
            // Throws NullPointerException if the formatter returned null, before the label field
            // is written.
            label.getClass();
            clearcutEvent.bitField |= 4;
            clearcutEvent.label = label;
            ClearcutEvent builtEvent = (ClearcutEvent) eventBuilder.build();

            Object executor = clearcutLogger.executor;
            // Same chain as the visual element report, but with EventWriteFunction variant 3 and
            // ResultTransform 18.
            GrowthKitHandler.processRequest(
                FutureTransforms.transform(
                    ListenableFutureWrapper.from(
                        FutureTransforms.transformAsync(
                            ListenableFutureWrapper.from(
                                ((TaskExecutor) executor).submit(new DataSourceTask(clearcutLogger.dataSource, 14))),
                            new EventWriteFunction(builtEvent, accountName, 3),
                            (Executor) executor)),
                    new ResultTransform(18),
                    (Executor) executor),
                result);
            return;
          }
          result.success(null);
          return;
        }
      default:
        {
          // Any unrecognised method name is reported back as not implemented.
          result.notImplemented();
        }
    }
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // Rebuilds the handler for the new activity after a configuration change, and the stored
    // uiMode is applied to it again.
    activity = binding.getActivity();
    attachHandler();
  }
}
