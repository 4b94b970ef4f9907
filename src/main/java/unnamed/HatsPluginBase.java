/*
 * Flutter plugin that serves the "plugins.flutter.io/hats" method channel for requesting,
 * presenting, dismissing and discarding surveys. Each survey is keyed by a surveyKey string from
 * the caller: the surveys map holds handles by that key, and pendingRequests lists keys of
 * requests that have not been cancelled. Every survey operation first waits on a configuration
 * future that is built once per engine attachment by the subclass's createConfig and then cached.
 * The activity binding callbacks save the window's soft-input mode on attach and restore it on
 * detach, and engine detach clears all per-engine state.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.text.TextUtils;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.Executor;

/** AndroidPlugin for hats */
public abstract class HatsPluginBase implements MethodCallHandler, FlutterPlugin ,ActivityAware{
  /**
   * Runs the dismiss and present callbacks.
   */
  private final Executor uiExecutor;
  /**
   * Runs the configuration transform and the request callbacks.
   */
  private final Executor backgroundExecutor;
  /**
   * Theme style passed to presented surveys; 0 means none.
   */
  private final int styleId;
  /**
   * View id that presented surveys are placed in.
   */
  private final int containerViewId;

  public Context appContext;
  public Activity activity;

  /**
   * Non-null only between onAttachedToEngine and onDetachedFromEngine.
   */
  private MethodChannel channel;

  /**
   * Lazily built by getOrCreateConfig and reset to null on engine detach, so the next call
   * rebuilds it.
   */
  ListenableFuture cachedConfig;
  public final Map surveys = new HashMap<>();
  public final List pendingRequests = new ArrayList<>();

  /**
   * Soft-input mode read from the activity window at attach time and written back by
   * restoreSoftInput.
   */
  private int savedSoftInputMode;

  /**
   * Empty optionals give the defaults: style 0 and android.R.id.content as the container.
   */
  public HatsPluginBase(
      Executor uiExecutor,
      Executor backgroundExecutor,
      Optional optional,
      Optional optional2) {
    this.uiExecutor = uiExecutor;
    this.backgroundExecutor = backgroundExecutor;
    this.styleId = ((Integer)optional.orElse(0)).intValue();
    this.containerViewId = ((Integer)optional2.orElse(android.R.id.content)).intValue();
  }

  public abstract ListenableFuture createConfig(Context appContext);

  /**
   * Builds the map sent back for a survey request; the session id entry is present only when a
   * handle is given, so a null handle yields a single-entry map.
   */
  public static final HashMap buildResultParams(String resultCode, SurveyHandle handle) {
    HashMap params = new HashMap();
    params.put("requestSurveyResultCode", resultCode);
    if (handle != null) {
      params.put("requestSurveyResultSessionId", handle.getSurveyData().sessionId);
    }

    return params;
  }

  /**
   * Creates the configuration future on first use and returns the same instance on later calls
   * until engine detach clears the cache.
   */
  private final ListenableFuture getOrCreateConfig() {
    ListenableFuture config = this.cachedConfig;
    if (config == null) {
      config = FutureTransforms.transform(this.createConfig(this.appContext), new ApplyDispatcher(this, 2), backgroundExecutor);
      this.cachedConfig = config;
    }

    return config;
  }

  /**
   * Does nothing when no activity is attached, since the saved mode belongs to an activity window.
   */
  public final void restoreSoftInput() {
    if (this.activity != null) {
      Activity current = this.activity;
      current.getWindow().setSoftInputMode(this.savedSoftInputMode);
    }
  }

  @Override
  public final void onAttachedToActivity(ActivityPluginBinding binding) {
    this.activity = binding.getActivity();
    Activity current = this.activity;
    // Saved here so that detaching can undo any change a presented survey makes to the window's
    // soft-input mode.
    this.savedSoftInputMode = current.getWindow().getAttributes().softInputMode;
  }

  @Override
  public final void onAttachedToEngine(FlutterPluginBinding binding) {
    this.appContext = binding.getApplicationContext();
    BinaryMessenger messenger = binding.getBinaryMessenger();

    this.channel = new MethodChannel(messenger, "plugins.flutter.io/hats");
    MethodChannel channel = this.channel;

    channel.setMethodCallHandler((MethodCallHandler)this);
  }

  @Override
  public final void onDetachedFromActivity() {
    this.restoreSoftInput();
    this.activity = null;
  }

  @Override
  public final void onDetachedFromActivityForConfigChanges() {
    this.restoreSoftInput();
    this.activity = null;
  }

  /**
   * Clears every per-engine field, so after a later reattach the configuration is rebuilt and
   * earlier survey keys are unknown.
   */
  @Override
  public final void onDetachedFromEngine(FlutterPluginBinding binding) {
    this.restoreSoftInput();
    this.activity = null;
    this.channel.setMethodCallHandler(null);
    this.channel = null;
    this.cachedConfig = null;
    this.surveys.clear();
    this.pendingRequests.clear();
    this.appContext = null;
  }

  @Override
  public final void onMethodCall(MethodCall call, Result result) {
    // Each handled case leaves the labelled block with break, so only unknown methods reach
    // notImplemented.
    handled: {
      String method = call.method;

      switch (method) {
      case "HatsService.dismiss": {
        String surveyKey = (String)call.argument("surveyKey");
        SurveyHandle handle = (SurveyHandle)this.surveys.get(surveyKey);
        // Dismissing an unknown key is not an error; the caller simply receives null.
        if (handle == null) {
          result.success(null);
        } else {
          ListenableFuture config = this.getOrCreateConfig();
          SurveyDismissCallback callback = new SurveyDismissCallback(this, handle, surveyKey, result, 0);
          FutureCallbacks.addCallback(config, callback, uiExecutor);
        }
        break handled;
      }

      case "HatsService.requestSurvey": {
        String accountName = (String)call.argument("accountInUse");
        String triggerId = (String)call.argument("triggerId");
        String surveyKey = (String)call.argument("surveyKey");
        String apiKey = (String)call.argument("apiKey");
        boolean enableTestingMode = (Boolean)call.argument("enableTestingMode");
        // The key is recorded before the context and trigger id are validated, so it stays listed
        // even when one of the exceptions below is thrown.
        this.pendingRequests.add(surveyKey);
        // Prefers the attached activity and falls back to the application context.
        Context context = this.activity;
        if (context == null) {
          context = this.appContext;
        }

        Account account;
        if (accountName != null) {
          account = new Account(accountName, "com.google");
        } else {
          account = null;
        }

        if (context == null) {
          throw new IllegalArgumentException("Client context is not set.");
        } else if (!TextUtils.isEmpty((CharSequence)triggerId)) {
          SurveyCompletionListener listener = new SurveyCompletionListener(this, surveyKey, result);
          SurveyTriggerRequest request = new SurveyTriggerRequest(context, triggerId, listener, apiKey, account, enableTestingMode);
          ListenableFuture config = this.getOrCreateConfig();
          // The request starts only once the configuration future completes, on the background
          // executor.
          ViewCallback callback = new ViewCallback(request, result, 0);
          FutureCallbacks.addCallback(config, callback, backgroundExecutor);
        } else {
          throw new IllegalArgumentException("Trigger ID cannot be null or empty.");
        }
        break handled;
      }

      case "HatsService.cancelRequest": {
        String surveyKey = (String)call.argument("surveyKey");
        // Replies true only if the key was still pending; a key given twice to requestSurvey needs
        // two cancels to be cleared.
        result.success(this.pendingRequests.remove(surveyKey));
        break handled;
      }

      case "HatsService.presentSurvey": {
        String accountName = (String)call.argument("accountInUse");
        String surveyKey = (String)call.argument("surveyKey");
        Map<String, String> productData = (Map<String, String>)call.argument("productSpecificData");
        SurveyHandle handle = (SurveyHandle)this.surveys.get(surveyKey);
        // A missing handle is reported as a normal result code, while a missing activity below is
        // reported as a channel error.
        if (handle == null) {
          result.success("presentSurveyResultNoSurveyData");
          break handled;
        }

        if (this.activity == null) {
          result.error("presentSurveyResultError", "No activity attached", (Object)null);
          break handled;
        }

        SurveyReplyHandle replyHandle = new SurveyReplyHandle(this, surveyKey);
        Account account = null;
        if (accountName != null) {
          account = new Account(accountName, "com.google");
        }

        Activity currentActivity = this.activity;
        boolean hasActivity;
        if (currentActivity != null) {
          hasActivity = true;
        } else {
          hasActivity = false;
        }

        Assertions.checkState(hasActivity, "Client activity is not set.");
        int containerId = this.containerViewId;
        SurveyCardMode cardMode = SurveyCardMode.FIRST_CARD_NON_MODAL;
        SurveyStyle surveyStyle = SurveyStyle.CARD;
        // Presented surveys always use the first-card non-modal card style at this fixed width.
        Integer cardWidth = 340;

        List productDataList;
        // A null or empty map becomes null rather than an empty list; otherwise each entry becomes
        // one ProductDataEntry, e.g. {"build":"42"} gives a single entry.
        if (productData != null && !productData.isEmpty()) {
          productDataList = (List)(new ArrayList(productData.size()));

          Iterator iterator = ((Set)productData.entrySet()).iterator();
          while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            productDataList.add(new ProductDataEntry(key, value));
          }
        } else {
          productDataList = null;
        }

        int style = this.styleId;

        // a style id of 0 means none was configured
        Integer styleOverride;
        if (style != 0) {
          styleOverride = style;
        } else {
          styleOverride = null;
        }

        SurveyRequest request = new SurveyRequest(currentActivity, containerId, styleOverride, cardWidth, replyHandle, account, handle, productDataList, cardMode, surveyStyle);

        ListenableFuture config = this.getOrCreateConfig();
        FutureCallbacks.addCallback(config, new PresentResultCallback(request, result), this.uiExecutor);
        break handled;
      }

      case "HatsService.cleanUnused": {
        String surveyKey = (String)call.argument("surveyKey");
        // Replies true only when a handle for the key existed and was removed.
        result.success(this.surveys.remove(surveyKey) == null ? false : true);
        break handled;
      }

      default:
        break;
      }

      result.notImplemented();
    }
  }

  @Override
  public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
    // A configuration change gives a new activity, so its window's mode is read again.
    this.activity = binding.getActivity();
    Activity current = this.activity;

    this.savedSoftInputMode = current.getWindow().getAttributes().softInputMode;
  }
}
