/*
 * Packs many unrelated deferred actions into one Runnable: taskId selects the action in run, and
 * the slots first, second and third hold its inputs, which each case casts to the types it needs.
 * The constructors fill the slots in different orders, so the same argument position can land in a
 * different slot depending on which constructor is called. The cases cover BitmapRenderer retries,
 * a coroutine launch, work start and outcome handling for a Processor and WorkerWrapper, camera
 * events and images, notification groups, method channel calls and sign-out. Cases 8 and 16 build
 * further instances (ids 7 and 17), so those ids and slot orders must stay in step.
 */
package unnamed;

import android.app.NotificationChannelGroup;
import android.graphics.Bitmap;
import android.media.Image;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class TaskRunnable2 implements Runnable {
    private final int taskId;
    /**
     * Generic argument slots; their meaning and type depend on taskId, and a mismatched type fails
     * with ClassCastException in run.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for taskId 8, which reads the SchedulerHolder from first and the StartStopToken from
     * third.
     */
    public TaskRunnable2(SchedulerHolder holder, StartStopToken helper, RegistrationCoordinator coordinator, int taskId) {
        this.taskId = taskId;
        this.first = holder;
        this.third = helper;
        this.second = coordinator;
    }

    @Override
    public final void run() {
        int i = taskId;
        // z starts true: case 7 keeps that value when the future's result can't be read, and case
        // 9 leaves it true only on its reschedule paths. i2 is case 7's loop index and case 9's
        // flag.
        boolean z = true;
        int i2 = 0;
        BitmapRenderer bitmapRenderer;
        // Any taskId not listed, including negatives, runs the default sign-out branch.
        switch (i) {
            // Ids 0 and 2 are the retries that BitmapRenderer.queueBitmap schedules for itself,
            // after creating the loader and after a submit that did not return 1.
            case 0:
                bitmapRenderer = (BitmapRenderer) first;
                bitmapRenderer.queueBitmap((Bitmap) second, (Format) third);
                return;
            case 1:
                ((RendererHolder) second).renderer.queueRender((RenderRequest) first, (dmc) third);
                return;
            case 2:
                bitmapRenderer = (BitmapRenderer) first;
                bitmapRenderer.queueBitmap((Bitmap) second, (Format) third);
                return;
            // Reaches the same queueBitmap through the target field of the ResultHandler in first.
            case 3:
                ((BitmapRenderer) ((ResultHandler) first).target).queueBitmap((Bitmap) second, (Format) third);
                return;
            case 4:
                try {
                    // minusKey removes the caller's ContinuationInterceptor from the context used
                    // for the launch. A throwable from launch resumes the continuation with a
                    // failure instead of escaping run.
                    ResultUtils.launch(((Continuation) first).getContext().minusKey(ContinuationInterceptor.Key), new CoroutineBody((RegistrationContext) second, (Continuation) first, (Function1) third, null, 1));
                    return;
                } catch (Throwable th) {
                    ((Continuation) first).resumeWith(ResultKt.createFailure(th));
                    return;
                }
            case 5:
                // Cases 5 and 6 are identical: they pass the AtomicBoolean, the completer and the
                // handler to AuditResponse.completeOnce.
                AuditResponse.completeOnce((AtomicBoolean) third, (Completer) second, (ResponseHandler) first);
                return;
            case 6:
                AuditResponse.completeOnce((AtomicBoolean) third, (Completer) second, (ResponseHandler) first);
                return;
            // Completion listener that case 8 attaches to a worker's future. It is built with the
            // four-Object constructor, so the Processor is in second, the future in first and the
            // WorkerWrapper in third.
            case 7:
                Object obj = third;
                Object obj2 = first;
                Processor processor = (Processor) second;
                try {
                    // If the future was interrupted or failed, z stays true, and listeners then
                    // receive true.
                    z = ((Boolean) ((ListenableFuture) obj2).get()).booleanValue();
                } catch (InterruptedException e) {
                } catch (ExecutionException e2) {
                }
                WorkSpecRef workSpecRef;
                List list;
                synchronized (processor.lock) {
                    workSpecRef = ((WorkerWrapper) obj).getWorkSpecRef();
                    String str = workSpecRef.id;
                    // Removes the entry only if it is still this wrapper, so a newer worker
                    // registered under the same id stays in place.
                    if (processor.getRunningWorker(str) == obj) {
                        processor.removeWorker(str);
                    }
                    Logs.init();
                    processor.getClass().getSimpleName();
                    // The listeners are copied under the lock and called after it is released, so
                    // onExecuted runs without holding lock.
                    list = new ArrayList(processor.listeners);
                }
                int size = list.size();
                while (i2 < size) {
                    ((ExecutionListener) list.get(i2)).onExecuted(workSpecRef, z);
                    i2++;
                }
                return;
            // Starts a work request: fetches its WorkSpec, then under the processor lock either
            // adds the token to an existing registration, rejects the request, or creates and
            // launches a new WorkerWrapper.
            case 8:
                List markUnfinishedWorkWithName = new ArrayList<>();
                Processor processor2 = (Processor) ((SchedulerHolder) first).processor;
                WorkSpecRef workSpecRef2 = (WorkSpecRef) ((StartStopToken) third).target;
                String str2 = workSpecRef2.id;
                WorkDatabase workDatabase = processor2.database;
                BackgroundTask backgroundTask = new BackgroundTask(processor2, markUnfinishedWorkWithName, str2, 1);
                // If no WorkSpec comes back from the BackgroundTask, the request is logged as a
                // warning and rejected.
                WorkSpec workSpec = (WorkSpec) workDatabase.e(backgroundTask);
                if (workSpec == null) {
                    Logs.init();
                    String str4 = Processor.TAG;
                    Objects.toString(workSpecRef2);
                    Log.w(str4, "Didn't find WorkSpec for id ".concat(workSpecRef2.toString()));
                    processor2.rejectWork(workSpecRef2);
                } else {
                    synchronized (processor2.lock) {
                        // For an id that is already enqueued, the token is accepted only if the
                        // first registered token has the same generation; for example, a
                        // registered generation of 3 and a request at 4 lead to rejectWork. Tokens
                        // go into a Set, so an equal token is kept only once.
                        if (processor2.isEnqueued(str2)) {
                            Set set = (Set) processor2.workerRegistrations.get(str2);
                            if (((WorkSpecRef) ((StartStopToken) set.iterator().next()).target).generation == workSpecRef2.generation) {
                                set.add(third);
                                Logs.init();
                                Objects.toString(workSpecRef2);
                            } else {
                                processor2.rejectWork(workSpecRef2);
                            }
                            return;
                        } else if (workSpec.generation != workSpecRef2.generation) {
                            processor2.rejectWork(workSpecRef2);
                            return;
                        } else {
                            SettingsStore settingsStore = new SettingsStore(processor2.context, processor2.taskExecutor, processor2.completionCallbacks, processor2, workDatabase, workSpec, markUnfinishedWorkWithName);
                            WorkerWrapper workerWrapper = new WorkerWrapper(settingsStore);
                            CoroutineContext coroutineContext = (CoroutineContext) workerWrapper.scope.getCoroutineContext();
                            // A fresh parentless Job is added to the wrapper scope's context,
                            // replacing any Job already in it, so this launch gets its own job.
                            CompletableJob jobAndState = JobKt.Job((Job) null);
                            ListenableFuture async = RegistrationCoordinator.launchAsync(coroutineContext.plus(jobAndState), new WorkerCoroutine(workerWrapper, null, 17, null));
                            // When the future finishes, case 7 runs on the completionCallbacks
                            // executor to unregister the wrapper and notify listeners.
                            async.addListener(new TaskRunnable2(processor2, async, workerWrapper, 7), (Executor) processor2.completionCallbacks.executor);
                            // Both maps are keyed by the work id, and the new set starts with this
                            // token alone.
                            processor2.workerWrappers.put(str2, workerWrapper);
                            HashSet hashSet = new HashSet();
                            hashSet.add(third);
                            processor2.workerRegistrations.put(str2, hashSet);
                        }
                    }
                    Logs.init();
                    processor2.getClass().getSimpleName();
                    Objects.toString(workSpecRef2);
                }
                return;
            // Handles a worker outcome message in second for the WorkerWrapper in third, and
            // writes a flag into the BooleanRef in first. The flag is true only on paths that call
            // rescheduleWork, or where handleRetry returns true.
            case 9:
                Object obj4 = second;
                boolean z4 = obj4 instanceof WorkResultMessage;
                Object obj5 = third;
                Object obj6 = first;
                if (z4) {
                    ListenableWorker.Result registrationCoordinator = ((WorkResultMessage) obj4).parent;
                    WorkerWrapper workerWrapper2 = (WorkerWrapper) obj5;
                    WorkSpecStore workSpecStore = workerWrapper2.workSpecStore;
                    String workSpecId = workerWrapper2.workSpecId;
                    WorkDatabase workDatabase2 = workerWrapper2.database;
                    WorkState state = workSpecStore.getState(workSpecId);
                    workDatabase2.A().a(workSpecId);
                    // A null state skips all updates and yields false.
                    if (state != null) {
                        if (state == WorkState.RUNNING) {
                            String tag;
                            // Success while RUNNING: unless the worker was cancelled, the work is
                            // marked SUCCEEDED, its output is stored and its dependents are
                            // checked.
                            if (registrationCoordinator instanceof ListenableWorker.Result.Success) {
                                tag = WorkerWrapperUtils.TAG;
                                Logs.init();
                                if (workerWrapper2.workerCancelled.isCancelled()) {
                                    workerWrapper2.onWorkerCancelled();
                                } else {
                                    workSpecStore.setState(WorkState.SUCCEEDED, workSpecId);
                                    Data output = ((ListenableWorker.Result.Success) registrationCoordinator).outputData;
                                    output.getClass();
                                    workSpecStore.setOutput(workSpecId, output);
                                    DependencyStore dependencyStore = workerWrapper2.dependencyStore;
                                    // The time is read once before the loop, so every dependent
                                    // enqueued here gets the same last-enqueue time.
                                    long currentTimeMillis = System.currentTimeMillis();
                                    Iterator dependents = ((List) dependencyStore.getDependentIds(workSpecId)).iterator();
                                    while (dependents.hasNext()) {
                                        String str5 = (String) dependents.next();
                                        // A dependent moves to ENQUEUED only if it is BLOCKED and
                                        // hasCompletedDependencies returns true for it; it is also
                                        // recorded in enqueuedIds.
                                        if (workSpecStore.getState(str5) == WorkState.BLOCKED && dependencyStore.hasCompletedDependencies(str5)) {
                                            Logs.init();
                                            workSpecStore.setState(WorkState.ENQUEUED, str5);
                                            workSpecStore.setLastEnqueueTime(str5, currentTimeMillis);
                                            workerWrapper2.enqueuedIds.add(str5);
                                        }
                                    }
                                }
                                z = false;
                            } else if (registrationCoordinator instanceof ListenableWorker.Result.Retry) {
                                tag = WorkerWrapperUtils.TAG;
                                Logs.init();
                                // Retry keeps z true and reschedules with -256; the path for a
                                // state that is not RUNNING and not finished uses -512 below.
                                workerWrapper2.rescheduleWork(-256);
                            } else {
                                tag = WorkerWrapperUtils.TAG;
                                Logs.init();
                                if (workerWrapper2.workerCancelled.isCancelled()) {
                                    workerWrapper2.onWorkerCancelled();
                                } else {
                                    workerWrapper2.handleFailure(registrationCoordinator);
                                }
                                z = false;
                            }
                        } else if (!state.isFinished()) {
                            // A state that is neither RUNNING nor finished reschedules and reports
                            // true; a finished state reports false and changes nothing.
                            workerWrapper2.rescheduleWork(-512);
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    ((Ref.BooleanRef) obj6).element = z;
                    return;
                } else if (obj4 instanceof FailureMessage) {
                    ((WorkerWrapper) obj5).markFailed(new ListenableWorker.Result.Failure());
                    ((Ref.BooleanRef) obj6).element = false;
                    return;
                } else if (obj4 instanceof PriorityRequest) {
                    // Passes the request's value to handleRetry and reports that call's result.
                    boolean retried = ((WorkerWrapper) obj5).handleRetry(((PriorityRequest) obj4).value);
                    ((Ref.BooleanRef) obj6).element = retried;
                    return;
                } else if (obj4 instanceof EnabledRequest) {
                    // If enabled, retries with -256 and reports handleRetry's result; if not,
                    // marks the work failed and reports false.
                    if (((EnabledRequest) obj4).enabled) {
                        if (((WorkerWrapper) obj5).handleRetry(-256)) {
                            i2 = 1;
                        }
                    } else {
                        ((WorkerWrapper) obj5).markFailed(new ListenableWorker.Result.Failure());
                    }
                    ((Ref.BooleanRef) obj6).element = i2 != 0;
                    return;
                } else {
                    // Any other message type throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                }
            case 10:
                // Each string yielded by B().i for the name in first is passed, with the handle in
                // third, to removeFromGroup.
                Iterator it = ((WorkDatabase) second).B().i((String) first).iterator();
                while (it.hasNext()) {
                    RegistrationCoordinator.removeFromGroup((WorkHandle) third, (String) it.next());
                }
                return;
            case 11:
                Camera2Impl camera = (Camera2Impl) second;
                // Events are dropped when no event sink is attached; the error entry is added only
                // for ERROR events.
                if (camera.eventSink != null) {
                    Map hashMap = new HashMap();
                    hashMap.put("cameraState", ((CameraEventType) third).wireName);
                    if (third == CameraEventType.ERROR) {
                        hashMap.put("error", first);
                    }
                    camera.eventSink.success(hashMap);
                    return;
                }
                return;
            case 12:
                Camera2Impl camera2Impl = (Camera2Impl) third;
                Image image = (Image) second;
                Object obj3 = first;
                // The image is processed only when the camera state is 1, and all of this work
                // happens under sessionLock.
                synchronized (camera2Impl.sessionLock) {
                    try {
                        if (camera2Impl.state == 1) {
                            WorkerWrapperUtils.getUninterruptibly(((ImageProcessor) obj3).process(image));
                        }
                    } catch (ExecutionException e3) {
                        Camera2Impl.logger.g().h(e3).i("com/google/android/flutter/plugins/camera/Camera2Impl", "getImageStreamListener", 603, "Camera2Impl.java").w("%s: %s", "flutterCamera", "Exception from image processing");
                    } finally {
                        // The finally block always clears the closed flag and closes the image,
                        // even when processing was skipped or threw.
                        camera2Impl.closed.set(false);
                        image.close();
                    }
                }
                return;
            case 13:
                CameraXImpl cameraXImpl = (CameraXImpl) third;
                // Unlike case 11, the error entry is always included here.
                if (cameraXImpl.eventSink != null) {
                    Map hashMap2 = new HashMap();
                    hashMap2.put("cameraState", ((CameraEventType) second).wireName);
                    hashMap2.put("error", first);
                    cameraXImpl.eventSink.success(hashMap2);
                    return;
                }
                return;
            case 14:
                // NotificationChannelGroup takes the id and then the name, so third is the id and
                // first is the name.
                NotificationChannelGroup group = new NotificationChannelGroup((String) third, (CharSequence) first);
                ((NotificationChannelStore) second).notificationManager.createNotificationChannelGroup(group);
                return;
            case 15:
                ((PushMessagingMethodChannel) second).methodChannel.invokeMethod((String) first, third);
                return;
            // Case 16 reposts itself as case 17 through mainHandler with the same slot order, so
            // invokeMethod runs on that handler's thread; case 15 invokes on the current thread.
            case 16:
                ((PushMessagingMethodChannel) second).mainHandler.post(new TaskRunnable2(second, first, third, 17));
                return;
            case 17:
                ((PushMessagingMethodChannel) second).methodChannel.invokeMethod((String) first, third);
                return;
            case 18:
                // Posts a SwitchRunnable with id 13 to the main handler instead of acting here.
                PushMessagingMethodChannel pushMessagingMethodChannel = (PushMessagingMethodChannel) third;
                pushMessagingMethodChannel.mainHandler.post(new SwitchRunnable(pushMessagingMethodChannel, first, (ResultRecorder) second, 13));
                return;
            case 19:
                // The value in first reaches the sink only while the plugin's streamController is
                // non-null.
                if (((QrScannerPlugin) ((StreamHandlerAdapter) second).owner).streamController != null) {
                    ((EventSink) third).success(first);
                    return;
                }
                return;
            // Registers the Result in third as the pending "signOut" operation, then starts the
            // sign-out and attaches a TaskCompleteListener with id 8.
            default:
                SsoAuthPlugin accountHelper = ((AccountTokenCallback) second).helper;
                Map map = (Map) first;
                SignOutResult signOutResult = accountHelper.signInHelper;
                Object callback = third;
                signOutResult.setPendingOperation("signOut", new ResultForwardCallback((Result) callback, (Result) callback, map), null);
                signOutResult.signInClient.signOut().addCompletionListener(new TaskCompleteListener(signOutResult, 8));
                return;
        }
    }

    /**
     * Used by BitmapRenderer.queueBitmap for ids 0 and 2: the renderer goes in first, the bitmap
     * in second and the format in third.
     */
    public TaskRunnable2(Object first, Bitmap bitmap, Format format, int taskId) {
        this.taskId = taskId;
        this.first = first;
        this.second = bitmap;
        this.third = format;
    }

    // The trailing array parameters of the following constructors only select the argument order.
    public TaskRunnable2(Object second, Object first, Object third, int taskId) {
        // Case 7 and case 17 instances are built through this constructor, so the first argument
        // lands in second.
        this.taskId = taskId;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * The first argument becomes third and the last Object becomes first.
     */
    public TaskRunnable2(Object third, Object second, Object first, int taskId, byte[] marker) {
        this.taskId = taskId;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    public TaskRunnable2(Object second, Object third, Object first, int taskId, char[] marker) {
        this.taskId = taskId;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public TaskRunnable2(Object third, Object first, Object second, int taskId, short[] marker) {
        this.taskId = taskId;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Used for taskId 4: the continuation, registration context and callback go to first, second
     * and third.
     */
    public TaskRunnable2(Continuation continuation, RegistrationContext context, Function1 callback, int taskId) {
        this.taskId = taskId;
        this.first = continuation;
        this.second = context;
        this.third = callback;
    }
}
