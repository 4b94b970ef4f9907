/*
 * Runs as a one-step suspend block: the first resume builds a QUEUED VideoUploadTaskEntity from
 * the request and stores it through api.store. Once the insert has finished, whether at once or on
 * a later resume, it clears the id from api.cancelledIds, records QUEUED status and schedules the
 * upload. The task is kept in a field so it outlives the suspension.
 */
package unnamed;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * enqueueTask's body: stores the request as a QUEUED task, then hands it to WorkManager, and
 * returns its id (the request's, else a new one).
 */
public final class EnqueueUploadBlock extends CoroutineImpl implements Function1<Object, Object> {
    private final BackgroundUploadRequest request;
    private final UploadApi api;
    private VideoUploadTaskEntity task;
    /**
     * Is 0 before the insert and 1 while waiting on it; any other value means a resume came out of
     * order.
     */
    private int label;

    public EnqueueUploadBlock(BackgroundUploadRequest request, UploadApi api, Continuation continuation) {
        super(1, continuation);
        this.request = request;
        this.api = api;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new EnqueueUploadBlock(this.request, this.api, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((EnqueueUploadBlock) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                VideoUploadTaskEntity task = new VideoUploadTaskEntity();
                // Keeps a caller-given id; without one, a random UUID string is used.
                task.taskId = request.taskId != null ? request.taskId : UUID.randomUUID().toString();
                task.localFilePath = request.localFilePath;
                task.scottySessionUrl = request.scottySessionUrl;
                // Headers are stored as one JSON object string, or null when the request has none.
                task.headersJson = request.headers != null ? new JSONObject(request.headers).toString() : null;
                task.status = UploadState.QUEUED;
                // A missing total size is stored as 0.
                task.totalBytes = request.totalBytes != null ? request.totalBytes : 0L;
                task.requiresUnmeteredNetwork = request.requiresUnmeteredNetwork;
                task.requiresCharging = request.requiresCharging;
                task.mimeType = request.mimeType;
                task.lastUpdatedTimestamp = UploadProgressEvents.toEpochMillis(api.clock);
                this.task = task;
                this.label = 1;
                // The label is set to 1 before the call, so a later resume skips straight to the
                // steps after the switch.
                if (api.store.insertTask(task, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        api.cancelledIds.remove(task.taskId);
        api.statusLog.setStatus(task.taskId, UploadStatus.QUEUED, null, null, null);
        api.scheduleUpload(task);
        return task.taskId;
    }
}
