/*
 * Drains UploadProgress events from a channel and writes each one to the upload status store, as a
 * suspendable loop driven by label. Each event's byte count and progress go to updateProgress,
 * along with the task id and a timestamp taken from the worker's clock. A write that throws, or
 * that resumes with a failure, is logged, and the loop moves on to the next event. The coroutine
 * returns Unit only when the iterator reports no more elements. TrackAndAwaitUploadCoroutine
 * launches it and closes the channel so that it can finish.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

final class ProgressReportingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final Channel progressChannel;
    final String taskId;
    /**
     * Holds the coroutine scope given to create. It is written again before each suspension so
     * that a resumed call can read it back.
     */
    private Object scope;
    final ScottyUploadWorker worker;
    /**
     * Resume point: 0 starts fresh, 1 resumes after hasNext suspended, and any other value resumes
     * after updateProgress suspended.
     */
    int label;
    /**
     * The channel iterator, kept across suspensions so the loop continues from the same position
     * in the channel.
     */
    Object collector;

    public ProgressReportingCoroutine(Channel progressChannel, ScottyUploadWorker worker, String taskId, Continuation continuation) {
        super(2, continuation);
        this.progressChannel = progressChannel;
        this.worker = worker;
        this.taskId = taskId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured channel, worker and task id into a fresh instance and binds the
        // scope to it.
        ProgressReportingCoroutine progressReportingCoroutine = new ProgressReportingCoroutine(this.progressChannel, this.worker, this.taskId, continuation);
        progressReportingCoroutine.scope = value;
        return progressReportingCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new instance from label 0, so the receiving instance's label and
        // iterator are left untouched.
        Continuation create = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((ProgressReportingCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        CoroutineScope coroutineScope;
        Object iterator;
        Object hasNext = null;
        Object outcome = null;
        int step;
        if (label != 0) {
            iterator = this.collector;
            if (label != 1) {
                coroutineScope = (CoroutineScope) this.scope;
                // Resuming after a suspended write: a failed result is captured instead of thrown,
                // so it reaches the logging step rather than ending the loop.
                try {
                    ResultKt.throwOnFailure(result);
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    outcome = ResultKt.createFailure(t);
                }
                step = 2;
            } else {
                // Resuming after hasNext suspended: the delivered result is the Boolean answer,
                // and it goes straight to the element check.
                coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                hasNext = result;
                step = 1;
            }
        } else {
            ResultKt.throwOnFailure(result);
            coroutineScope = (CoroutineScope) this.scope;
            // Fresh start: the iterator is taken once, and every later event is read through it.
            iterator = this.progressChannel.iterator();
            step = 0;
        }
        while (true) {
            if (step == 0) {
                // Scope, iterator and label 1 are saved before hasNext, so that if hasNext
                // suspends, the resumed call lands in the label 1 branch.
                this.scope = coroutineScope;
                this.collector = iterator;
                this.label = 1;
                hasNext = ((ChannelIterator) iterator).hasNext(this);
                if (hasNext == suspended) {
                    return suspended;
                }
                step = 1;
            }
            if (step == 1) {
                // False means the channel is closed and drained, so the coroutine completes.
                if (!(Boolean) hasNext) {
                    return Unit.INSTANCE;
                }
                UploadProgress progressEvent = (UploadProgress) ((ChannelIterator) iterator).next();
                ScottyUploadWorker worker = this.worker;
                String taskId = this.taskId;
                try {
                    VideoUploadDao statusStore = worker.getStatusStore();
                    long bytesUploaded = progressEvent.bytesUploaded;
                    double progress = progressEvent.progress;
                    long timestamp = UploadProgressEvents.toEpochMillis(worker.getClock());
                    this.scope = coroutineScope;
                    this.collector = iterator;
                    // Label 2 is set before the write, so a suspended write resumes in the branch
                    // that captures failures.
                    this.label = 2;
                    // The total-bytes argument is 0 here. Only the uploaded byte count, the
                    // progress value and the timestamp come from the event.
                    Object updated = statusStore.updateProgress(taskId, bytesUploaded, progress, timestamp, 0L, this);
                    if (updated == suspended) {
                        return suspended;
                    }
                    // A write that completes without suspending counts as success.
                    outcome = Unit.INSTANCE;
                } catch (Throwable t) {
                    outcome = ResultKt.createFailure(t);
                }
            }
            // A failed progress write is only logged; the loop keeps reading events.
            Throwable failure = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
            if (failure != null) {
                String taskId = this.taskId;
                ScottyUploadWorker.Companion.getLogger().atSevere().withCause(failure).withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/scottyvideoupload/ScottyUploadWorker", "trackAndAwaitUpload$<anonymous>$<anonymous>$<anonymous>", 218, "ScottyUploadWorker.kt").log("Failed to update progress for task %s", taskId);
            }
            // Every pass, whether it logged a failure or not, returns to hasNext for the next
            // event.
            step = 0;
        }
    }
}
