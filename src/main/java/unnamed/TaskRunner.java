/*
 * Runs one of twelve small jobs chosen by the case number: sending an event to the measurement
 * service, uploading batches, logging an automatic event, forwarding work to an executor,
 * finishing a broadcast, writing a log record, building and sending a report, replying with an
 * error over a Flutter method channel, passing a request to one of three handler kinds, and
 * releasing a pooled object. The constructors only place their arguments into four untyped slots
 * in differing orders; run casts each slot back to the type its case expects, so constructor and
 * case number must agree.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;

import io.flutter.plugin.common.MethodChannel;

import java.util.IdentityHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class TaskRunner implements Runnable {
    // Selects which task this runnable performs.
    private final int caseId;
    /**
     * Untyped argument slots; the constructor chosen decides which slot holds which argument.
     */
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;

    /**
     * Slot layout matches case 4.
     */
    public TaskRunner(Handler handler, Runnable runnable, AtomicBoolean finished, BroadcastReceiver.PendingResult pendingResult, int discriminator) {
        this.caseId = discriminator;
        this.first = handler;
        this.fourth = runnable;
        this.second = finished;
        this.third = pendingResult;
    }

    /**
     * Slot layout matches case 1, where the reference is also the monitor used to wake waiters.
     */
    public TaskRunner(ServiceConnectionManager manager, AtomicReference reference, ServiceEventPayload payload, BatchRequest batchRequest, int discriminator) {
        this.caseId = discriminator;
        this.first = manager;
        this.second = reference;
        this.third = payload;
        this.fourth = batchRequest;
    }

    /**
     * Slot layout matches case 2: holder in first, the two strings in second and fourth, the
     * bundle in third.
     */
    public TaskRunner(ContextHolder holder, String str, String str2, Bundle bundle, int discriminator) {
        this.caseId = discriminator;
        this.second = str;
        this.fourth = str2;
        this.third = bundle;
        this.first = holder;
    }

    /**
     * Slot layout matches case 7, which passes code, message and details to Result.error.
     */
    public TaskRunner(MethodChannel.Result result, String errorCode, String errorMessage, Object errorDetails, int discriminator) {
        this.caseId = discriminator;
        this.third = result;
        this.fourth = errorCode;
        this.second = errorMessage;
        this.first = errorDetails;
    }

    /**
     * Generic layout: the first argument lands in fourth, the next three in first, second and
     * third.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, int discriminator) {
        this.caseId = discriminator;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj;
    }

    public TaskRunner(Object first, Object fourth, Object third, Object second, int i, byte[] bArr) {
        this.caseId = i;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    /**
     * Layout read by cases 9 and 10: the leading object is the delegator or registry in second,
     * with request, response and callback in first, fourth and third.
     */
    public TaskRunner(Object obj, Request request, Response response, Callback callback, int discriminator) {
        this.caseId = discriminator;
        this.first = request;
        this.fourth = response;
        this.third = callback;
        this.second = obj;
    }

    /**
     * Slot layout matches case 5.
     */
    public TaskRunner(Level level, Throwable th, String str, Object[] objArr, int discriminator) {
        this.caseId = discriminator;
        this.fourth = level;
        this.first = th;
        this.third = str;
        this.second = objArr;
    }

    /**
     * Slot layout matches the default case: the pool holder doubles as the lock, the counter gates
     * release, and the releaser is also the key removed from the map.
     */
    public TaskRunner(PoolHolder poolHolder, Counter counter, Releaser releaser, Object obj, int discriminator) {
        this.caseId = discriminator;
        this.third = counter;
        this.first = releaser;
        this.second = obj;
        this.fourth = poolHolder;
    }

    @Override
    public final void run() {
        Object obj;
        int discriminator = this.caseId;
        byte[] eventBytes = null;
        switch (discriminator) {
            case 0:
                EventParcel eventParcel = (EventParcel) first;
                String str = (String) second;
                try {
                    ServiceConnectionManager serviceConnectionManager = (ServiceConnectionManager) fourth;
                    final IMeasurementService iMeasurementService = serviceConnectionManager.service;
                    if (iMeasurementService != null) {
                        // eventBytes stays null when there is no service or the call throws; the
                        // finally block still hands it to the callback in third, so the callback
                        // runs once per task, with null on failure.
                        eventBytes = iMeasurementService.sendEvent(eventParcel, str);
                        ((ServiceConnectionManager) fourth).onTaskComplete();
                    } else {
                        ((MeasurementContext) fourth).getLogger().warnings.log("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e) {
                    ((MeasurementContext) fourth).getLogger().warnings.logWithThrowable("Failed to send event to the service to bundle", e);
                } finally {
                    ((MeasurementContext) fourth).getStore().deliverResult((TaskCallback) third, eventBytes);
                }
                return;
            case 1:
                ServiceConnectionManager serviceConnectionManager2 = (ServiceConnectionManager) first;
                // The lock on the reference lets a waiting thread sleep until the upload reports
                // back; in this block notifyAll runs only after a RemoteException, waking every
                // waiter at once.
                synchronized (second) {
                    try {
                        final IMeasurementService iMeasurementService2 = serviceConnectionManager2.service;
                        if (iMeasurementService2 != null) {
                            iMeasurementService2.uploadBatches((ServiceEventPayload) third, (BatchRequest) fourth, new UploadBatchesCallback(serviceConnectionManager2, (AtomicReference) second));
                            ((ServiceConnectionManager) first).onTaskComplete();
                        } else {
                            ((MeasurementContext) first).getLogger().warnings.log("[sgtm] Failed to get upload batches; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((MeasurementContext) first).getLogger().warnings.logWithThrowable("[sgtm] Failed to get upload batches; remote exception", e);
                        second.notifyAll();
                    }
                }
                return;
            case 2:
                final EventCollector context = (EventCollector) ((ContextHolder) first).context;
                // Events use the collector's sampler only when the config flag is on; otherwise
                // EventSource.NONE is passed.
                EventSource sampler = context.config().isEnabled(null, ConfigFlags.ENABLED_FLAG) ? context.sampler : EventSource.NONE;
                EventStore store = context.eventStore();
                // checkState precedes each clock read; the event records both wall-clock time and
                // elapsed realtime, which counts from boot and is unaffected by clock changes.
                context.checkState();
                long currentTimeMillis = System.currentTimeMillis();
                context.checkState();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                EventParcel eventParcel2 = store.createEvent((String) second, (String) fourth, (Bundle) third, "auto", currentTimeMillis, elapsedRealtime, false, sampler);
                ParcelUtil.checkNotNull(eventParcel2);
                context.logEvent(eventParcel2, (String) second);
                return;
            case 3:
                // The three values are wrapped with case 15 and run on the executor held in
                // second, not on this thread.
                ServiceRunnable serviceRunnable = new ServiceRunnable(first, fourth, third, 15, (short[]) null);
                ((Executor) second).execute(serviceRunnable);
                return;
            case 4:
                ((Handler) first).removeCallbacks((Runnable) fourth);
                // The callback is removed first so a posted copy does not also run; compareAndSet
                // then lets only the first holder of the shared flag finish the broadcast, since a
                // PendingResult may be finished only once.
                if (((AtomicBoolean) second).compareAndSet(false, true)) {
                    ((BroadcastReceiver.PendingResult) third).finish();
                    return;
                }
                return;
            case 5:
                // Logs message third with arguments second at level fourth, attaching first as the
                // cause, under a fixed log site rather than this frame.
                Loggers.INSTANCE.forLevel((Level) fourth).withCause((Throwable) first).withInjectedLogSite("com/google/android/libraries/phenotype/client/Phlogger", "logInternal", 44, "Phlogger.java").log((String) third, (Object[]) second);
                return;
            case 6:
                CallbackHolder callbackHolder = (CallbackHolder) fourth;
                ConfigSpec configSpec = (ConfigSpec) callbackHolder.builder;
                configSpec.context = (ConfigContext) third;
                ConfigValue configValue = new ConfigBuilder(configSpec).value;
                // The app name falls back to "NA" when the built value is null or its name is null
                // or empty.
                String str2 = "NA";
                if (configValue != null) {
                    String str3 = (String) configValue.name;
                    if (!Assertions.isNullOrEmpty(str3)) {
                        ParcelUtil.checkNotNull(str3);
                        str2 = str3;
                    }
                }
                ReportBuilder reportBuilder = new ReportBuilder();
                AppMeasurementDynamiteService appMeasurementDynamiteService = (AppMeasurementDynamiteService) first;
                String str4 = appMeasurementDynamiteService.appIdSource;
                reportBuilder.appId = str4;
                String str5 = appMeasurementDynamiteService.versionSource;
                reportBuilder.appVersion = str5;
                reportBuilder.sdk = AppMeasurementDynamiteService.sdkVersion();
                reportBuilder.enabled = Boolean.TRUE;
                reportBuilder.appName = str2;
                reportBuilder.clientId = (String) second;
                Task task = appMeasurementDynamiteService.task;
                // Uses the task's result once it is complete; otherwise the value comes from the
                // provider.
                if (task.isComplete()) {
                    obj = task.getResult();
                } else {
                    obj = appMeasurementDynamiteService.provider.get();
                }
                reportBuilder.userId = (String) obj;
                reportBuilder.level = 10;
                reportBuilder.flags = appMeasurementDynamiteService.flagsSource;
                // The filled report is stored on the holder before the holder is passed to the
                // reporter.
                callbackHolder.result = reportBuilder;
                appMeasurementDynamiteService.reporter.report(callbackHolder);
                return;
            case 7:
                ((MethodChannel.Result) third).error((String) fourth, (String) second, first);
                return;
            case 8:
                ((Dispatcher) fourth).dispatch((Request) first, (Response) second, (Callback) third);
                return;
            case 9:
                ((Delegator) second).delegate.handle((Request) first, (Response) fourth, (Callback) third);
                return;
            case 10:
                ServiceRegistry registry = (ServiceRegistry) second;
                // The registry is registered before its handler sees the request.
                ServiceRegistry.register(registry);
                registry.handler.handle((Request) first, (Response) fourth, (Callback) third);
                return;
            default:
                Object obj2;
                synchronized (fourth) {
                    // A nonzero count means the object is still in use, so nothing is removed or
                    // released.
                    if (((Counter) third).count != 0) {
                        return;
                    }
                    // The map compares keys by identity, so only this exact releaser instance is
                    // removed; once the map is empty the shared executor is shut down and cleared,
                    // and release then runs with second after the lock is dropped.
                    final IdentityHashMap identityHashMap = ((PoolHolder) fourth).map;
                    obj2 = first;
                    identityHashMap.remove(obj2);
                    if (identityHashMap.isEmpty()) {
                        ((PoolHolder) fourth).executor.shutdown();
                        ((PoolHolder) fourth).executor = null;
                    }
                }
                ((Releaser) obj2).release(second);
                return;
        }
    }
}
