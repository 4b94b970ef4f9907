package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Reads upload tasks from the store one after another, suspending where the store does: kind 0
 * answers getTaskStatus, 1 getTasks, 2 retryTask (read the task, move it back to QUEUED, schedule
 * it again).
 */
final class UploadLookup implements Continuation {
    private final UploadApi api;
    private final List taskIds;
    private final int kind;
    private final Continuation completion;
    private final ArrayList events = new ArrayList();
    private int index;
    /** The task being retried, once read; its update is then awaited. */
    private VideoUploadTaskEntity retried;

    UploadLookup(UploadApi api, List taskIds, int kind, Continuation completion) {
        this.api = api;
        this.taskIds = taskIds;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public final CoroutineContext getContext() {
        return completion.getContext();
    }

    /** The answer, or COROUTINE_SUSPENDED when the store suspended and completion gets it later. */
    final Object start() {
        if (kind != 2) {
            return advance();
        }
        Object task = api.store.findTask((String) taskIds.get(0), this);
        return task == CoroutineSingletons.COROUTINE_SUSPENDED ? task : retry(task);
    }

    @Override
    public final void resumeWith(Object result) {
        Object answer;
        try {
            ResultUtils.throwOnFailure(result);
            if (kind != 2) {
                collect(result);
                answer = advance();
            } else {
                answer = retried == null ? retry(result) : retried(result);
            }
        } catch (Throwable t) {
            completion.resumeWith(ResultKt.createFailure(t));
            return;
        }
        if (answer != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(answer);
        }
    }

    private Object advance() {
        while (index < taskIds.size()) {
            Object task = api.store.findTask((String) taskIds.get(index), this);
            if (task == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return task;
            }
            collect(task);
        }
        return kind == 0 ? (events.isEmpty() ? null : events.get(0)) : events;
    }

    private void collect(Object task) {
        index++;
        if (task != null) {
            events.add(UploadApi.toStatusEvent((VideoUploadTaskEntity) task));
        }
    }

    private Object retry(Object task) {
        VideoUploadTaskEntity entity = (VideoUploadTaskEntity) task;
        if (entity == null || !UploadApi.RETRYABLE_STATES.contains(entity.status)) {
            return Boolean.FALSE;
        }
        retried = entity;
        Object count = api.store.updateTaskStatuses(entity.taskId, UploadState.QUEUED, UploadApi.RETRYABLE_STATES,
                UploadProgressEvents.toEpochMillis(api.clock), null, null, this);
        return count == CoroutineSingletons.COROUTINE_SUSPENDED ? count : retried(count);
    }

    /** A count of 0 means the task left the retryable states meanwhile, so nothing is scheduled. */
    private Object retried(Object count) {
        if (((Number) count).intValue() == 0) {
            return Boolean.FALSE;
        }
        api.cancelledIds.remove(retried.taskId);
        api.statusLog.setStatus(retried.taskId, UploadStatus.QUEUED, null, null, null);
        api.scheduleUpload(retried);
        return Boolean.TRUE;
    }
}
