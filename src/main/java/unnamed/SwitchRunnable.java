/*
 * Bundles a deferred call and its arguments into one Runnable. Each constructor stores its
 * arguments in the untyped fields payload, data, extra and owner plus a selector, and run()
 * switches on that selector, casts the fields back and performs the matching action. Field
 * placement differs between constructors, so a selector works only with a constructor that fills
 * the fields the way its case reads them. Actions include menu closing, camera capture and media
 * load callbacks, record writes, traced jobs, work rescheduling, channel messages and measurement
 * store updates.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.WorkDatabase;


import io.flutter.plugin.common.MethodChannel;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Runnable that performs one of several deferred actions, selected by {@code caseId}. */
public final class SwitchRunnable implements Runnable {
  /**
   * Read only by run(); any value outside 0 to 19 falls to the default branch.
   */
  private final int caseId;
  /**
   * These fields hold whatever a constructor passed, and their meaning depends entirely on caseId;
   * run() casts them without checks, so a mismatch fails with ClassCastException.
   */
  final Object payload;
  final Object data;
  final Object extra;
  final Object owner;

  /**
   * Used by cases 13 and 14: payload is fixed to the method name "onMessage", so run() invokes
   * that method on the plugin's channel with these arguments and this reply.
   */
  public SwitchRunnable(PushMessagingMethodChannel plugin, Object arguments, ResultRecorder reply, int caseId) {
    this.caseId = caseId;
    this.owner = plugin;
    this.payload = "onMessage";
    this.extra = arguments;
    this.data = reply;
  }

  /**
   * Camera progress and completion form, read by cases 2, 3 and 5: the request goes to owner and
   * the result to extra; case 2 also needs the result to be a TotalCaptureResult.
   */
  public SwitchRunnable(CaptureCallbackHolder camera2Utils, CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult, int caseId) {
    this.caseId = caseId;
    this.payload = camera2Utils;
    this.data = session;
    this.owner = request;
    this.extra = partialResult;
  }

  /**
   * Failure form for case 4; unlike the constructor above, the request lands in extra and the
   * failure in owner, which is the order case 4 casts them back in.
   */
  public SwitchRunnable(
      CaptureCallbackHolder camera2Utils, CameraCaptureSession session, CaptureRequest request, CaptureFailure failure, int caseId) {
    this.caseId = caseId;
    this.payload = camera2Utils;
    this.data = session;
    this.extra = request;
    this.owner = failure;
  }

  /**
   * Menu form for case 0; strategy may be null, in which case run() skips closing the menu and
   * only tries the item action.
   */
  public SwitchRunnable(ConfigurationWrapper frame,
                        MenuInfo strategy,
                        MenuItem matcher,
                        MenuModel value,
                        int caseId) {
    this.caseId = caseId;
    this.owner = strategy;
    this.payload = matcher;
    this.extra = value;
    this.data = frame;
  }

  /**
   * Read by cases 16 and 17: owner supplies the service client, data the callback, and extra and
   * payload the values passed on to the queued task.
   */
  public SwitchRunnable(AppMeasurementDynamiteService service, TaskCallback callback, Object event,
                        String eventName, int caseId) {
    this.caseId = caseId;
    this.data = callback;
    this.extra = event;
    this.payload = eventName;
    this.owner = service;
  }

  /**
   * Untyped form whose layout matches case 1 (fragment, inflater, container, saved state) and case
   * 12 (database, work reference, scheduler list, configuration).
   */
  public SwitchRunnable(Object service, Object binding, Object extras, Object callback,
                        int caseId) {
    this.caseId = caseId;
    this.owner = service;
    this.extra = binding;
    this.payload = extras;
    this.data = callback;
  }

  /**
   * Traced-job form for case 11; the four arguments go straight into runTraced.
   */
  public SwitchRunnable(String asset_name, Function0 getRecodeDetail_, LiveValue operationValue, ResultFuture setException,
                        int caseId) {
    this.caseId = caseId;
    this.extra = asset_name;
    this.payload = getRecodeDetail_;
    this.owner = operationValue;
    this.data = setException;
  }

  /**
   * Record form for cases 6 and 7: owner is the pending write or merge whose target receives the
   * key and map, and extra is the future that reports the outcome.
   */
  public SwitchRunnable(Object orNull, RecordKey api, Map context, ResultFuture claim, int caseId) {
    this.caseId = caseId;
    this.owner = orNull;
    this.data = api;
    this.payload = context;
    this.extra = claim;
  }

  /**
   * Media load form for cases 9 and 10; the Pair packs the Integer and MediaPeriodKey that run()
   * unpacks before forwarding.
   */
  public SwitchRunnable(LoadEventForwarder listener, Pair someDataExp, LoadEvent pair, LoadData getCabinet, int caseId) {
    this.caseId = caseId;
    this.owner = listener;
    this.extra = pair;
    this.payload = getCabinet;
    this.data = someDataExp;
  }

  /**
   * Animation form for case 8: view, target state, spec and the animator to start.
   */
  public SwitchRunnable(View view, TargetState listener, AnimationSpec layermodes, ValueAnimator e,
                        int caseId) {
    this.caseId = caseId;
    this.owner = view;
    this.payload = listener;
    this.extra = layermodes;
    this.data = e;
  }

  /**
   * Default-parameter form for case 19: the Bundle holds the parameters, the string is the app id,
   * and the payload object supplies the timestamp for the backfill check.
   */
  public SwitchRunnable(ServiceBinder full, Bundle value, String handler, ServiceEventPayload function, int caseId) {
    this.caseId = caseId;
    this.extra = full;
    this.data = value;
    this.payload = handler;
    this.owner = function;
  }

  /**
   * Upload form for case 18: packModules serves as the app id and module as the filter when
   * loading batches.
   */
  public SwitchRunnable(ServiceBinder full, String packModules, UploadFilter module, UploadBatchCallback session,
                        int caseId) {
    this.caseId = caseId;
    this.data = full;
    this.payload = packModules;
    this.extra = module;
    this.owner = session;
  }

  /**
   * Form for the default branch; the engine in data supplies the service client, and the reference
   * and both strings go to the queued task.
   */
  public SwitchRunnable(MeasurementEngine engine, AtomicReference bundle, String s, String callback,
                        int caseId) {
    this.caseId = caseId;
    this.payload = bundle;
    this.owner = s;
    this.extra = callback;
    this.data = engine;
  }

  /**
   * Once-only form for case 15; the guard lives in the AtomicBoolean, so separate instances
   * sharing one flag also run the action at most once between them.
   */
  public SwitchRunnable(OnceListener earlyInitCallback, AtomicBoolean created, String captureRecordSourceProvider, ClientHandle remaining,
                        int caseId) {
    this.caseId = caseId;
    this.payload = created;
    this.extra = captureRecordSourceProvider;
    this.owner = earlyInitCallback;
    this.data = remaining;
  }

  @Override
  public final void run() {
    switch (caseId) {
      case 0:
        if (this.owner != null) {
          // closeImmediately is raised only around the close call and lowered right after, so the
          // wrapped configuration sees the flag during this close alone.
          Configuration lastProvidedMenuState = ((ConfigurationWrapper) data).inner;
          lastProvidedMenuState.closeImmediately = true;
          ((MenuModel) ((MenuInfo) this.owner).payload).close(false);
          lastProvidedMenuState.closeImmediately = false;
        }
        // The item action runs only for an enabled item that has a sub menu; otherwise closing is
        // the whole effect.
        if (((MenuItem) this.payload).isEnabled() && ((MenuItem) this.payload).hasSubMenu()) {
          ((MenuModel) this.extra).performItemAction((MenuItem) payload, null, 4);
        }
        break;
      case 1:
        ((SupportFragment) owner)._lambda$performCreateView$1$android_support_v4_app_Fragment((LayoutInflater) extra,
                (ViewGroup) payload, (Bundle) data);
        break;
      // Cases 2 to 5 all forward to the callback of the holder in payload, with the session from
      // data.
      case 2:
        ((CaptureCallbackHolder) this.payload).callback.onCaptureCompleted((CameraCaptureSession) this.data, (CaptureRequest) this.owner, (TotalCaptureResult) this.extra);
        break;
      case 3:
        ((CaptureCallbackHolder) this.payload).callback.onCaptureProgressed((CameraCaptureSession) this.data, (CaptureRequest) this.owner, (CaptureResult) this.extra);
        break;
      // The request comes from extra and the failure from owner here, matching the failure
      // constructor.
      case 4:
        ((CaptureCallbackHolder) this.payload).callback.onCaptureFailed((CameraCaptureSession) this.data, (CaptureRequest) this.extra, (CaptureFailure) this.owner);
        break;
      // Performs the same progress forwarding as case 3, reading the fields laid out by the
      // progress constructor.
      case 5:
        ((CaptureCallbackHolder) this.payload).callback.onCaptureProgressed((CameraCaptureSession) this.data, (CaptureRequest) this.owner, (CaptureResult) this.extra);
        break;
      case 6:
        // The future completes with null only after the write returns; a RuntimeException is
        // routed to the future instead, while an Error escapes run() and leaves the future
        // pending.
        try {
          ((PendingWrite) owner).target.write((RecordKey) data, (Map) payload, false);
          ((ResultFuture) extra).set(null);
        } catch (RuntimeException e) {
          ((ResultFuture) extra).setException(e);
        }
        break;
      case 7:
        // Same completion pattern as case 6, with a merge in place of the write.
        try {
          ((PendingMerge) owner).target.merge((RecordKey) data, (Map) payload);
          ((ResultFuture) extra).set(null);
        } catch (RuntimeException e) {
          ((ResultFuture) extra).setException(e);
        }
        break;
      case 8:
        // The view is prepared for the target state before start(), so the animator begins only
        // after that setup.
        ViewAnimations.prepare((View) this.owner, (TargetState) this.payload, (AnimationSpec) this.extra);
        ((ValueAnimator) this.data).start();
        break;
      // The Pair in data is unpacked into its Integer and MediaPeriodKey halves; cases 9 and 10
      // differ only in reporting a started versus a completed load.
      case 9:
        ((LoadEventForwarder) this.owner).source.eventListener.onLoadStarted((Integer) ((Pair) this.data).first, (MediaPeriodKey) ((Pair) this.data).second, (LoadEvent) this.extra, (LoadData) this.payload);
        break;
      case 10:
        ((LoadEventForwarder) this.owner).source.eventListener.onLoadCompleted((Integer) ((Pair) this.data).first, (MediaPeriodKey) ((Pair) this.data).second, (LoadEvent) this.extra, (LoadData) this.payload);
        break;
      case 11:
        // Status and outcome handling are delegated to runTraced.
        runTraced((String) this.extra, (Function0) this.payload, (LiveValue) this.owner, (ResultFuture) this.data);
        break;
      case 12:
        int schedulerLimit = WorkSchedulers.SCHEDULER_LIMIT;
        final WorkDatabase workDatabase = (WorkDatabase) this.owner;
        final WorkSpecStore workSpecDao = workDatabase.B();
        final WorkSpecRef dr = (WorkSpecRef) this.extra;
        final String workSpecId = dr.id;
        // Every scheduler in the list first cancels the work id, and only then does
        // WorkSchedulers.schedule run with the same list.
        Iterator iterator = ((List) payload).listIterator(0);

        while (iterator.hasNext()) {
          WorkScheduler scheduler = (WorkScheduler) iterator.next();
          scheduler.cancel(workSpecId);
        }
        WorkSchedulers.schedule((androidx.work.Configuration) this.data, workDatabase, (List) payload);
        break;
      // Sends "onMessage" with the stored arguments; the stored reply receives the other side's
      // answer.
      case 13:
        ((PushMessagingMethodChannel) this.owner).methodChannel.invokeMethod((String) payload, this.extra, (MethodChannel.Result) this.data);
        break;
      // Identical channel call to case 13, reading the same field layout.
      case 14:
        ((PushMessagingMethodChannel) this.owner).methodChannel.invokeMethod((String) payload, this.extra, (MethodChannel.Result) this.data);
        break;
      case 15:
        // Runs only once, however often this task is posted.
        if (!((AtomicBoolean) this.payload).getAndSet(true)) {
          // data must serve both as a ContextClient, for the context, and as the ClientHandle
          // given to the listener.
          Context context = ((ContextClient) data).context;
          String key = (String) this.extra;
          // The package check runs before the listener is notified, so onDone follows it.
          PackageChecks.check(context, key, 1030);
          ((OnceListener) owner).onDone((ClientHandle) data, key);
        }
        break;
      case 16:
        // The worker-thread and initialization checks run before any work is queued.
        ServiceConnectionManager service16 = ((AppMeasurementDynamiteService) this.owner).a.serviceClient();
        service16.checkOnWorkerThread();
        service16.checkInitialized();
        // Any availability code other than 0 counts as unavailable: the callback gets an empty
        // byte array and nothing is queued.
        if (service16.serviceAvailability() != 0) {
          service16.getLogger().warnings.log("Not bundling data. Service unavailable or out of date");
          service16.getStore().deliverResult((TaskCallback) this.data, new byte[0]);
          return;
        }
        // Otherwise the work runs on the client's executor through a TaskRunner given the client,
        // extra, payload and the callback.
        service16.runOnExecutor(new TaskRunner(service16, this.extra, this.payload, this.data, 0));
        break;
      case 17:
        ServiceConnectionManager service17 = ((AppMeasurementDynamiteService) this.owner).a.serviceClient();
        service17.checkOnWorkerThread();
        service17.checkInitialized();
        // App info is read here, on the worker thread, and handed to the task with both strings
        // and the callback.
        ServiceEventPayload appInfo17 = service17.appInfo(false);
        service17.runOnExecutor(new ConditionalTask(service17, (String) this.extra, (String) this.payload, appInfo17, (TaskCallback) this.data, 0));
        break;
      case 18:
        ServiceBinder binder = (ServiceBinder) this.data;
        EventCollector manager = binder.manager;
        // The manager must be initialized, on its worker thread and started before any batches are
        // read.
        manager.verifyInitialized();
        manager.verifyWorkerThread();
        manager.verifyStarted();
        String mAppId1 = (String) this.payload;
        MeasurementConfig config = manager.config();
        ConfigFlags.Flag queuedUploads = ConfigFlags.SGTM_QUEUED_UPLOADS;
        UploadBatches uploadBatches;
        // With queued uploads enabled, batches come from the queue: an empty result triggers
        // queueBatches and a second read, while a non-empty one posts a follow-up task with
        // selector 16. Example: a first read of 0 batches leads to queueBatches and a reread.
        if (config.isEnabled(mAppId1, queuedUploads)) {
          UploadFilter module1 = (UploadFilter) this.extra;
          List batchList = manager.loadQueuedBatches(mAppId1, module1);
          if (batchList.isEmpty()) {
            manager.queueBatches(mAppId1);
            batchList = manager.loadQueuedBatches(mAppId1, module1);
          } else {
            manager.scheduler().post(new ServiceTaskRunnable(manager, mAppId1, 16));
          }
          uploadBatches = new UploadBatches(batchList);
        } else {
          // Without queued uploads, an optional prefetch task (selector 17) is posted when its
          // flag is on, and batches are read straight from the store, capped by the
          // MAX_UPLOAD_BATCHES flag.
          if (manager.config().isEnabled(mAppId1, ConfigFlags.SGTM_BATCH_PREFETCH)) {
            manager.scheduler().post(new ServiceTaskRunnable(manager, mAppId1, 17));
          }
          MeasurementStore store18 = manager.store();
          int maxBatches = (Integer) ConfigFlags.MAX_UPLOAD_BATCHES.evaluate(null);
          List batchList = manager.toBatches(store18.readUploadBatches(mAppId1, (UploadFilter) this.extra, maxBatches, 0), mAppId1);
          uploadBatches = new UploadBatches(batchList);
        }
        // A RemoteException from the client callback is logged; the batch count is logged only
        // after a successful handoff.
        try {
          ((UploadBatchCallback) this.owner).onBatches(uploadBatches);
          manager.logger().verbose.log("[sgtm] Sending queued upload batches to client. appId, count", mAppId1, uploadBatches.batches.size());
        } catch (RemoteException e) {
          binder.manager.logger().error.log("[sgtm] Failed to return upload batches for app", mAppId1, e);
        }
        break;
      case 19:
        ServiceBinder ful1 = (ServiceBinder) this.extra;

        Bundle Bundle1 = (Bundle) this.data;
        // An empty Bundle means clear: the app's stored default parameters are deleted and run()
        // returns, so no insert or backfill follows; a SQLiteException is logged and also ends the
        // branch.
        if (Bundle1.isEmpty()) {
          MeasurementStore v1 = ful1.manager.store();
          String mAppId = (String) this.payload;
          v1.checkOnWorkerThread();
          v1.checkStarted();
          try {
            v1.database().execSQL("delete from default_event_params where app_id=?", new String[]{mAppId});
            return;
          } catch (SQLiteException e) {
            v1.logger().error.log("Error clearing default event params", e);
            return;
          }
        }
        MeasurementStore v2 = ful1.manager.store();
        String mAppId = (String) this.payload;
        v2.checkOnWorkerThread();
        v2.checkStarted();
        Bundle bundle = Bundle1;
        MeasurementContext measurementContext = v2.context;
        // The parameters are wrapped in an EventRecord named "dep" with zero times and serialized
        // to bytes, whose length is logged.
        EventRecord record = new EventRecord(measurementContext, "", mAppId, "dep", 0L, 0L, 0L, bundle);
        byte[] encoded = v2.codec().encode(record).toByteArray();
        v2.logger().verbose.log("Saving default event parameters, appId, data size", mAppId, encoded.length);
        ContentValues values = new ContentValues();
        values.put("app_id", mAppId);
        values.put("parameters", encoded);

        try {
          // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is replaced;
          // a -1 result marks a failed insert, which is logged rather than thrown.
          if (v2.database().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
            v2.logger().error.log("Failed to insert default event parameters (got -1). appId", LogFormat.safeAppId(mAppId));
          }
        } catch (SQLiteException e) {
          v2.logger().error.log("Error storing default event parameters. appId", LogFormat.safeAppId(mAppId), e);
        }

        MeasurementStore v4 = ful1.manager.store();
        ServiceEventPayload function = (ServiceEventPayload) this.owner;
        long timeStamp = function.timestamp;

        // Backfill only when all events since the timestamp are internal ones.
        boolean backfill = false;
        try {
          // With '!' as the LIKE escape, '!_%' matches names starting with a literal underscore.
          // Example: only "_x" events since the timestamp give counts 0 and 1, so backfill becomes
          // true; one "purchase" event makes the first count 1 and blocks it. A query error leaves
          // backfill false.
          if (v4.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;", new String[]{mAppId, String.valueOf(timeStamp)}, 0L) <= 0L && v4.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;", new String[]{mAppId, String.valueOf(timeStamp)}, 0L) > 0L) {
            backfill = true;
          }
        } catch (SQLiteException e) {
          v4.logger().error.log("Error checking backfill conditions", e);
        }

        if (backfill) {
          // The backfill receives the same non-empty Bundle just stored.
          ful1.manager.store().insertBackfill(mAppId, function.timestamp, null, Bundle1);
        }
        break;
      default:
        // Default branch: the engine's service client must pass the worker-thread and
        // initialization checks first.
        ServiceConnectionManager service50 = ((MeasurementEngine) this.data).context.serviceClient();
        service50.checkOnWorkerThread();
        service50.checkInitialized();
        ServiceEventPayload server_39 = service50.appInfo(false);
        // Fresh app info goes to ConditionalTask with the reference and both strings, using
        // selector 1 where case 17 uses 0.
        service50.runOnExecutor(new ConditionalTask(service50, (AtomicReference) payload, (String) owner, (String) extra, server_39, 1));
    }
  }

  /** Runs the action inside an optional trace section and publishes its outcome. */
  private static void runTraced(String async_uuid, Function0 runnable_class_name_method_name, LiveValue runnable_class_name, ResultFuture return_val) {
    // Tracing is sampled once, so the begin and end calls stay paired even if the setting changes
    // while the action runs.
    boolean tracing = Tracing.isEnabled();

    try {
      if (tracing) {
        Tracing.beginSection(async_uuid);
      }

      // On either outcome the status holder is updated before the future completes.
      try {
        runnable_class_name_method_name.invoke();
        SuccessState success = OperationStates.SUCCESS;
        runnable_class_name.set(success);
        return_val.set(success);
      } catch (Throwable error) {
        FailureState failure = new FailureState(error);
        runnable_class_name.set(failure);
        return_val.setException(error);
      }
    } finally {
      if (tracing) {
        // Ending the section in finally closes it even if publishing the outcome throws.
        Trace.endSection();
      }
    }
  }
}
