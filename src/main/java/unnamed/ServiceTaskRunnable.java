/*
 * Runs one of many actions chosen by caseId, using two untyped Object fields whose meaning depends
 * on the case and on which constructor filled them. Cases cover toggling measurement, loading a
 * double config value into a waiting AtomicReference and persisting DMA consent. Others forward
 * payloads to a bound IMeasurementService, handle connect, disconnect and retry, finish a job,
 * queue or count collector events, and complete tasks from an I/O call or a chained continuation.
 * Each case casts the fields without checking, so a caller must pair the constructor and field
 * contents with the matching caseId.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 through 19 have their own branches and any other value falls
     * through to the continuation branch.
     */
    private final int caseId;
    /**
     * Holds, depending on the case, a value, a manager or connection, a lock object, a task or an
     * event string.
     */
    final Object primary;
    final Object secondary;

    /**
     * Stores value in primary and target in secondary, the reverse of the parameter order.
     */
    public ServiceTaskRunnable(Object target, Object value, int caseId) {
        this.caseId = caseId;
        this.primary = value;
        this.secondary = target;
    }

    /**
     * Used by case 14, which reads the helper from primary and the job parameters from secondary.
     */
    public ServiceTaskRunnable(MeasurementHelper helper, JobParameters params, int caseId) {
        this.caseId = caseId;
        this.primary = helper;
        this.secondary = params;
    }

    /**
     * Used by case 15, which appends the task held in primary to the collector's pending list.
     */
    public ServiceTaskRunnable(EventCollector collector, Runnable task, int caseId) {
        this.caseId = caseId;
        this.secondary = collector;
        this.primary = task;
    }

    /**
     * Used by cases 16 to 18, which cast primary back to String.
     */
    public ServiceTaskRunnable(EventCollector collector, String value, int caseId) {
        this.caseId = caseId;
        this.secondary = collector;
        this.primary = value;
    }

    /**
     * Fills the fields the same way as the first constructor; the byte array only selects this
     * overload and is not stored.
     */
    public ServiceTaskRunnable(Object value, Object target, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.secondary = target;
        this.primary = value;
    }

    @Override
    public final void run() {
        switch(this.caseId) {
            case 0: {
                MeasurementEngine engine = (MeasurementEngine) this.secondary;
                // primary must be a Boolean here; the second argument is always true for this
                // path.
                engine.setMeasurementEnabled(((Boolean) this.primary), true);
                return;
            }
            case 1: {
                // primary is an AtomicReference that another thread waits on; the lookup and
                // notify run while holding its monitor, which notify requires.
                synchronized(this.primary) {
                    try {
                        // secondary is used both as a MeasurementContext and as a
                        // ServiceConnectionManager, so it must be an instance of both.
                        MeasurementConfig configHelper = ((MeasurementContext) this.secondary).getConfigHelper();
                        String appId = ((ServiceConnectionManager) this.secondary).getSettings().getAppId();
                        FlagValue flag = ConfigFlags.doubleFlag;
                        double value;
                        // Every path below passes either null or a parsed number to flag.evaluate.
                        // A missing app ID, a missing stored string or an unparsable one falls
                        // back to evaluate(null); for example, a stored "0.5" yields
                        // evaluate(0.5).
                        if (TextUtils.isEmpty(appId)) {
                            value = (Double) flag.evaluate(null);
                        }
                        else {
                            String rawValue = configHelper.settings.getString(appId, flag.name);
                            if (TextUtils.isEmpty(rawValue)) {
                                value = (Double) flag.evaluate(null);
                            }
                            else {
                                try {
                                    value = (Double) flag.evaluate(Double.parseDouble(rawValue));
                                }
                                catch(NumberFormatException e) {
                                    value = (Double) flag.evaluate(null);
                                }
                            }
                        }

                        Double result = value;
                        ((AtomicReference) this.primary).set(result);
                    }
                    finally {
                        // Placed in finally so a waiting thread is woken even if reading settings
                        // or evaluating the flag throws, though then no new value is set.
                        this.primary.notify();
                    }
                }

                return;
            }
            case 2: {
                MeasurementContext context = (MeasurementContext) this.secondary;
                PreferencesManager preferences = context.getPreferencesManager();
                // Settings must be loaded before the stored consent setting and its precedence can
                // be read.
                preferences.ensureLoaded();
                int currentPrecedence = preferences.getConsentSetting().precedence;
                ConsentSetting setting = (ConsentSetting) this.primary;
                int proposedPrecedence = setting.precedence;
                // Only a proposed source that isHigherPrecedence ranks above the stored one is
                // kept; otherwise it is logged and nothing is written or sent to the service.
                if(!ConsentPolicy.isHigherPrecedence(proposedPrecedence, currentPrecedence)) {
                    context.getLogger().info.log("Lower precedence consent source ignored, proposed source", proposedPrecedence);
                    return;
                }

                SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
                editor.putString("dma_consent_settings", setting.value);
                // apply() commits the edit asynchronously, so the stored value may not be on disk
                // when the service task below is queued.
                editor.apply();
                context.getLogger().debug.log("Setting DMA consent(FE)", setting);
                ServiceConnectionManager component = (ServiceConnectionManager) this.secondary;
                // When the service can be used, the thread and initialization checks run before
                // queuing the case 10 ServiceActionRunnable; otherwise the service is stopped.
                if(component.getServiceConnectionManager().canUseService()) {
                    ServiceConnectionManager manager = component.getServiceConnectionManager();
                    manager.verifyThread();
                    manager.verifyInitialized();
                    manager.runOnExecutor(new ServiceActionRunnable(manager, 10));
                }
                else {
                    component.getServiceConnectionManager().stopService();
                }

                return;
            }
            case 3: {
                // Cases 3 to 9 share one pattern: primary is the manager, also cast to
                // MeasurementContext for logging, and secondary is the payload. A null service is
                // logged and nothing else happens.
                ServiceConnectionManager manager = (ServiceConnectionManager) this.primary;
                IMeasurementService service = manager.service;
                if(service == null) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to reset data on the service: not connected to service");
                    return;
                }

                try {
                    service.resetData(((ServiceEventPayload) this.secondary));
                }
                catch(RemoteException e) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to reset data on the service: remote exception", e);
                }

                // Unlike the cases below, this runs after the try/catch, so onTaskComplete is
                // still called when resetData throws RemoteException.
                manager.onTaskComplete();
                return;
            }
            case 4: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.primary;
                IMeasurementService service = manager.service;
                if(service == null) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Discarding data. Failed to send app launch");
                    return;
                }

                try {
                    if(((MeasurementContext) this.primary).getConfigHelper().isEnabled(null, ConfigFlags.sendAppLaunchFlag)) {
                        // Before sendAppLaunch, the payload is dispatched only when
                        // sendAppLaunchFlag is enabled.
                        manager.dispatchEvent(service, null, ((ServiceEventPayload) this.secondary));
                    }

                    service.sendAppLaunch(((ServiceEventPayload) this.secondary));
                    ((ServiceConnectionManager) this.primary).getAnalytics().flush();
                    ((MeasurementContext) this.primary).getConfigHelper().isEnabled(null, ConfigFlags.sendAppLaunchFlag);
                    manager.dispatchEvent(service, null, ((ServiceEventPayload) this.secondary));
                    manager.onTaskComplete();
                    return;
                }
                catch(RemoteException e) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to send app launch to the service", e);
                }

                return;
            }
            case 5: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.primary;
                IMeasurementService service = manager.service;
                if(service == null) {
                    ((MeasurementContext) this.primary).getLogger().warnings.log("Failed to send app backgrounded");
                    return;
                }

                try {
                    service.appBackgrounded(((ServiceEventPayload) this.secondary));
                    // onTaskComplete sits inside the try, so a RemoteException skips it and the
                    // failure is only logged.
                    manager.onTaskComplete();
                    return;
                }
                catch(RemoteException e) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to send app backgrounded to the service", e);
                }

                return;
            }
            case 6: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.primary;
                IMeasurementService service = manager.service;
                if(service == null) {
                    ((MeasurementContext) this.primary).getLogger().warnings.log("Failed to send app foregrounded");
                    return;
                }

                try {
                    service.appForegrounded(((ServiceEventPayload) this.secondary));
                    manager.onTaskComplete();
                    return;
                }
                catch(RemoteException e) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to send app foregrounded to the service", e);
                }

                return;
            }
            case 7: {
                // Here the roles are reversed: secondary is the manager and context, and primary
                // is an optional ScreenData.
                ServiceConnectionManager manager = (ServiceConnectionManager) this.secondary;
                IMeasurementService service = manager.service;
                if(service == null) {
                    ((MeasurementContext) this.secondary).getLogger().error.log("Failed to send current screen to service");
                    return;
                }

                try {
                    if(this.primary == null) {
                        // With no ScreenData the service gets timestamp 0 and null name and class;
                        // the package name is always sent.
                        service.setCurrentScreen(0L, null, null, ((MeasurementContext) this.secondary).getContext().getPackageName());
                    }
                    else {
                        ScreenData screen = (ScreenData) this.primary;
                        service.setCurrentScreen(screen.timestamp, screen.screenName, screen.screenClass, ((MeasurementContext) this.secondary).getContext().getPackageName());
                    }

                    manager.onTaskComplete();
                    return;
                }
                catch(RemoteException e) {
                    ((MeasurementContext) this.secondary).getLogger().error.log("Failed to send current screen to the service", e);
                }

                return;
            }
            case 8: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.primary;
                IMeasurementService service = manager.service;
                if(service == null) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to send measurementEnabled to service");
                    return;
                }

                try {
                    service.setMeasurementEnabled(((ServiceEventPayload) this.secondary));
                    manager.onTaskComplete();
                    return;
                }
                catch(RemoteException e) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to send measurementEnabled to the service", e);
                }

                return;
            }
            case 9: {
                ServiceConnectionManager manager = (ServiceConnectionManager) this.primary;
                IMeasurementService service = manager.service;
                if(service == null) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to send consent settings to service");
                    return;
                }

                try {
                    service.setConsentSettings(((ServiceEventPayload) this.secondary));
                    manager.onTaskComplete();
                    return;
                }
                catch(RemoteException e) {
                    ((MeasurementContext) this.primary).getLogger().error.log("Failed to send consent settings to the service", e);
                }

                return;
            }
            case 10: {
                // Synchronizing on the connection keeps the state check and the connect step
                // together for callbacks that run at the same time.
                synchronized(this.primary) {
                    MeasurementServiceConnection.checkConnectionState(((MeasurementServiceConnection) this.primary));
                    ServiceConnectionManager manager = ((MeasurementServiceConnection) this.primary).manager;
                    // The isConnected check means a repeated connect callback does not call
                    // onServiceConnected a second time.
                    if(!manager.isConnected()) {
                        manager.getLogger().debug.log("Connected to service");
                        manager.onServiceConnected(((IMeasurementService) this.secondary));
                    }
                }

                return;
            }
            case 11: {
                ((MeasurementServiceConnection) this.primary).manager.onServiceDisconnected(((ComponentName) this.secondary));
                return;
            }
            case 12: {
                synchronized(this.primary) {
                    MeasurementServiceConnection.checkConnectionState(((MeasurementServiceConnection) this.primary));
                    ServiceConnectionManager manager = ((MeasurementServiceConnection) this.primary).manager;
                    if(!manager.isConnected()) {
                        manager.getLogger().verbose.log("Connected to remote service");
                        manager.onServiceConnected(((IMeasurementService) this.secondary));
                    }
                }

                // After connecting, any retry scheduler created by case 13 is shut down and
                // cleared, so queued retries stop.
                ServiceConnectionManager manager = ((MeasurementServiceConnection) this.primary).manager;
                ScheduledExecutorService scheduler = manager.scheduler;
                if(scheduler != null) {
                    scheduler.shutdownNow();
                    manager.scheduler = null;
                }

                return;
            }
            case 13: {
                ServiceConnectionManager manager = ((MeasurementServiceConnection) this.primary).manager;
                // The service reference is cleared first, so later service tasks see null and log
                // instead of calling it.
                manager.service = null;
                // Status code 7777 schedules a retry; any other code disconnects straight away.
                if(((ConnectionStatus) this.secondary).code == 7777) {
                    if(manager.scheduler == null) {
                        // The single-thread scheduler is created lazily and reused across retries
                        // until case 12 shuts it down.
                        manager.scheduler = Executors.newScheduledThreadPool(1);
                    }

                    // Reschedules this runnable, wrapped as case 13, after the session interval
                    // flag value in milliseconds.
                    manager.scheduler.schedule(new ServiceActionRunnable(this, 13), ((Long) ConfigFlags.sessionIntervalFlag.evaluate(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }

                manager.disconnect();
                return;
            }
            case 14: {
                MeasurementHelper helper = (MeasurementHelper) this.primary;
                JobParameters params = (JobParameters) this.secondary;
                params.getJobId();
                ((JobCallback) helper.delegate).finishJob(params);
                return;
            }
            case 15: {
                EventCollector collector = (EventCollector) this.secondary;
                // State is checked and pending work flushed before the new item is added; the list
                // is created on first use.
                collector.checkState();
                collector.flushPending();
                if(collector.pendingEvents == null) {
                    collector.pendingEvents = new ArrayList<>();
                }

                collector.pendingEvents.add(this.primary);
                // Draining after the add lets the item just queued be processed in the same run.
                collector.drainQueue();
                return;
            }
            case 16: {
                ((EventCollector) this.secondary).processEvent((String) this.primary);
                return;
            }
            case 17: {
                ((EventCollector) this.secondary).processEvent((String) this.primary);
                return;
            }
            case 18: {
                ((EventCollector) this.secondary).getMetricsLogger().logCount((String) this.primary, "event_dropped_count", "event_cardinality_exceeded", 1L, 0L);
                return;
            }
            case 19: {
                IoTaskExecutor completion = (IoTaskExecutor) this.secondary;
                // primary serves as both the CancellationToken and the Task passed to the I/O
                // call, so it must be both.
                if(((CancellationToken) this.primary).canceled) {
                    completion.taskSource.trySetCanceled();
                    return;
                }

                Object result;
                try {
                    result = completion.ioTask.runTask((Task) this.primary);
                }
                catch(TaskExecutionException e) {
                    // A TaskExecutionException whose cause is an Exception is unwrapped, so the
                    // task source fails with that cause rather than the wrapper.
                    if(e.getCause() instanceof Exception) {
                        completion.taskSource.setException(((Exception) e.getCause()));
                        return;
                    }

                    completion.taskSource.setException(e);
                    return;
                }
                catch(Exception e) {
                    completion.taskSource.setException(e);
                    return;
                }

                // Reached only when runTask returned normally; its result, null included,
                // completes the task source.
                completion.taskSource.setResult(result);
                return;
            }
            default: {
                ChainedContinuation continuation = (ChainedContinuation) this.secondary;
                Task next;
                try {
                    // The continuation body must return the next Task; exceptions are unwrapped
                    // and reported as in case 19.
                    next = (Task) continuation.body.runTask((Task) this.primary);
                }
                catch(TaskExecutionException e) {
                    if(e.getCause() instanceof Exception) {
                        continuation.source.setException(((Exception) e.getCause()));
                        return;
                    }

                    continuation.source.setException(e);
                    return;
                }
                catch(Exception e) {
                    continuation.source.setException(e);
                    return;
                }

                if(next == null) {
                    // A null Task from the body fails the continuation with a NullPointerException
                    // instead of leaving it pending.
                    continuation.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }

                Executor executor = DirectExecutor.INSTANCE;
                // The continuation is registered as success, failure and cancel listener, so
                // whichever way next ends is passed on to it.
                next.addOnSuccessListener(executor, ((OnSuccessListener) continuation));
                next.addOnFailureListener(executor, ((OnFailureListener) continuation));
                next.addOnCanceledListener(executor, ((OnCanceledListener) continuation));
            }
        }
    }
}
