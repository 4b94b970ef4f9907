package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.time.Clock;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.intrinsics.CancellableKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The background uploader host API: keeps the video upload tasks in store and hands each one to
 * WorkManager, whose worker uploads the file. Each call runs as a coroutine and answers Dart when
 * it is done.
 */
public final class UploadApi implements FlutterPlugin {
    /** The states a task can be cancelled from. */
    public static final List CANCELLABLE_STATES = Arrays.asList(UploadState.QUEUED, UploadState.UPLOADING);
    /** The states a task can be retried from. */
    static final List RETRYABLE_STATES = Arrays.asList(UploadState.FAILED, UploadState.CANCELED);

    public final VideoUploadDao store;
    public final Clock clock;
    public final TransferRepository statusLog;
    public final WorkManager workManager;
    private final Class workerClass;
    public final Set cancelledIds = ConcurrentHashMap.newKeySet();
    public ScottyBackgroundUploaderFlutterApi flutterApi;
    private Job events;
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public UploadApi(VideoUploadDao store, Clock clock, TransferRepository statusLog, WorkManager workManager, Class workerClass) {
        this.store = store;
        this.clock = clock;
        this.statusLog = statusLog;
        this.workManager = workManager;
        this.workerClass = workerClass;
    }

    @Override
    public final void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        ScottyBackgroundUploaderHostApiSetup.setUp(binding.getBinaryMessenger(), this);
        this.flutterApi = new ScottyBackgroundUploaderFlutterApi(binding.getBinaryMessenger(), "");
        this.events = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (eventScope, continuation) -> {
            // Each progress report (SuspendTask 18) and status change (19) goes to Dart on the main thread.
            BuildersKt.launch(eventScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> statusLog.progressEvents.collect(
                    (event, sent) -> BuildersKt.withContext(Dispatchers.getMain(), new SuspendTask(this, (UploadProgressEvent) event, null, 18), sent), c));
            return statusLog.statusEvents.collect(
                    (event, sent) -> BuildersKt.withContext(Dispatchers.getMain(), new SuspendTask(this, (UploadStatusEvent) event, null, 19), sent), continuation);
        });
    }

    @Override
    public final void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        ScottyBackgroundUploaderHostApiSetup.setUp(binding.getBinaryMessenger(), null);
        this.flutterApi = null;
        this.events.cancel(null);
    }

    /** Runs block, then gives reply the result, or the failure. */
    public final void runForResult(Function1 reply, Function1 block) {
        CancellableKt.startCoroutineCancellable(block, new UploadCompletion(scope.getCoroutineContext(), reply, null));
    }

    /** Runs block, then gives onSuccess its value or onFailure its throwable. */
    public final void runWithCallbacks(Function1 onSuccess, Function1 onFailure, Function1 block) {
        CancellableKt.startCoroutineCancellable(block, new UploadCompletion(scope.getCoroutineContext(), onSuccess, onFailure));
    }

    /** getTaskStatus: the task's status, or null when there is no such task. */
    public final Object removeUpload(String taskId, Continuation continuation) {
        return new UploadLookup(this, Collections.singletonList(taskId), 0, continuation).start();
    }

    /** getTasks: the statuses of the listed tasks that exist, in the list's order. */
    public final Object removeUploads(List taskIds, Continuation continuation) {
        return new UploadLookup(this, taskIds, 1, continuation).start();
    }

    /** retryTask: queues a failed or cancelled task again; false when there is none to retry. */
    public final Object retryUpload(String taskId, Continuation continuation) {
        return new UploadLookup(this, Collections.singletonList(taskId), 2, continuation).start();
    }

    static UploadStatusEvent toStatusEvent(VideoUploadTaskEntity task) {
        UploadStatusEvent event = new UploadStatusEvent(0);
        event.setTaskId(task.taskId);
        event.setStatus(UploadStatus.valueOf(task.status.name()));
        event.errorCode = task.errorCode;
        event.errorMessage = task.errorMessage;
        event.uploadedBytes = task.bytesUploaded;
        event.totalBytes = task.totalBytes;
        event.progress = task.progress;
        event.responseBody = task.scottyResponseBody;
        return event;
    }

    /**
     * Hands the task to WorkManager as unique work named by its id, replacing any earlier run; the
     * worker reads the file, the session URL and "header_"-prefixed headers from its input.
     */
    final void scheduleUpload(VideoUploadTaskEntity task) {
        Map input = new HashMap();
        input.put("taskId", task.taskId);
        input.put("localFilePath", task.localFilePath);
        input.put("scottySessionUrl", task.scottySessionUrl);
        if (task.headersJson != null) {
            try {
                JSONObject headers = new JSONObject(task.headersJson);
                for (Iterator names = headers.keys(); names.hasNext(); ) {
                    String name = (String) names.next();
                    input.put("header_" + name, headers.getString(name));
                }
            } catch (JSONException e) {
                throw new IllegalStateException("Stored headers of task " + task.taskId + " are not JSON", e);
            }
        }
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(task.requiresUnmeteredNetwork ? NetworkType.UNMETERED : NetworkType.CONNECTED)
                .setRequiresCharging(task.requiresCharging)
                .build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(workerClass)
                .setInputData(new Data(input))
                .setConstraints(constraints)
                .build();
        workManager.enqueueUniqueWork(task.taskId, ExistingWorkPolicy.REPLACE, request);
    }
}
