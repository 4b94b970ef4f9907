/*
 * Runs one resumable transfer while a separate coroutine records its progress, then hands the
 * outcome to the worker. It creates a progress channel and launches ProgressReportingCoroutine on
 * it in the same scope. It then suspends until the transfer resumes a cancellable continuation
 * with a ResponseState. Next it closes the channel, joins the reporting job so the channel has
 * been drained before going on, and calls handleResponse with the task id, total bytes and
 * response. label tracks four resume points: start, transfer done, reporting joined, and
 * handleResponse done.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.SendChannel;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TrackAndAwaitUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final long totalBytes;
    final UploadRequest transfer;
    final String taskId;
    /**
     * Reused across suspensions: it holds first the coroutine scope, then the progress channel
     * while the transfer runs, then the ResponseState during the join, and null before
     * handleResponse.
     */
    private Object scope;
    final ScottyUploadWorker worker;
    int label;
    /**
     * Holds the reporting Job while the transfer runs. It is cleared once the join begins.
     */
    Object deferredUpload;

    public TrackAndAwaitUploadCoroutine(ScottyUploadWorker worker, String taskId, long totalBytes, UploadRequest transfer, Continuation continuation) {
        super(2, continuation);
        this.worker = worker;
        this.taskId = taskId;
        this.totalBytes = totalBytes;
        this.transfer = transfer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TrackAndAwaitUploadCoroutine trackAndAwaitUploadCoroutine = new TrackAndAwaitUploadCoroutine(this.worker, this.taskId, this.totalBytes, this.transfer, continuation);
        trackAndAwaitUploadCoroutine.scope = value;
        return trackAndAwaitUploadCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new instance, bound to the given scope, from label 0.
        Continuation create = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((TrackAndAwaitUploadCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResponseState response;
        awaitReporting:
        {
            Object reportingJob;
            SendChannel channel;
            Object outcome;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        // Label 3: handleResponse has finished, and its result or failure is
                        // passed straight back.
                        ResultKt.throwOnFailure(result);
                        return result;
                    }
                    // Label 2: the join has finished. The saved response is restored and the code
                    // skips ahead to handleResponse.
                    response = (ResponseState) this.scope;
                    ResultKt.throwOnFailure(result);
                    break awaitReporting;
                }
                // Label 1: the transfer has resumed. A failure is rethrown only after the channel
                // is closed, so the reporting coroutine can still finish.
                reportingJob = this.deferredUpload;
                channel = (Channel) this.scope;
                try {
                    ResultKt.throwOnFailure(result);
                    outcome = result;
                } catch (Throwable t) {
                    channel.close(null);
                    throw t;
                }
            } else {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Channel progressChannel = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
                ScottyUploadWorker worker = this.worker;
                String taskId = this.taskId;
                // The reporting coroutine starts in the same scope and reads from progressChannel
                // until that channel is closed.
                reportingJob = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressReportingCoroutine(progressChannel, worker, taskId, null));
                try {
                    long totalBytes = this.totalBytes;
                    UploadRequest transfer = this.transfer;
                    // Channel, job and label 1 are saved before suspending, so the resumed call
                    // restores them in the label 1 branch.
                    this.scope = progressChannel;
                    this.deferredUpload = reportingJob;
                    this.label = 1;
                    // The continuation wraps this coroutine's intercepted form, so a resume coming
                    // from another thread is dispatched through the coroutine's dispatcher.
                    CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
                    continuation.initCancellability();
                    // The listener receives the continuation, total bytes, task id, worker and
                    // channel. It is registered before the transfer is submitted below.
                    transfer.b(new TransferProgressListener(continuation, totalBytes, taskId, worker, progressChannel));
                    // If this coroutine is cancelled while waiting, CancellationHandler runs with
                    // the transfer.
                    continuation.invokeOnCancellation(new CancellationHandler(transfer, 9));
                    // The transfer runs on its own single-thread executor and resumes the continuation when done.
                    TaskCallable taskCallable = new TaskCallable(transfer, 12);
                    kmi futureTask = new kmi(taskCallable);
                    ThreadFactoryBuilder threadFactoryBuilder = new ThreadFactoryBuilder();
                    threadFactoryBuilder.setNameFormat("Scotty-Uploader-ResumableTransfer-%d");
                    ExecutorService service = Executors.newSingleThreadExecutor(ThreadFactoryBuilder.doBuild(threadFactoryBuilder));
                    service.submit(futureTask);
                    // shutdown refuses new tasks but lets the submitted task run, and the thread
                    // ends once that task finishes.
                    service.shutdown();
                    // getResult returns the ResponseState if the transfer has already resumed, or
                    // the suspended marker if not. It throws if the continuation was resumed with
                    // an exception.
                    outcome = continuation.getResult();
                } catch (Throwable t) {
                    // Any failure while starting the transfer closes the channel, so the reporting
                    // coroutine ends instead of waiting on it.
                    progressChannel.close(null);
                    throw t;
                }
                if (outcome == suspended) {
                    return suspended;
                }
                channel = progressChannel;
            }
            // Closing the progress channel lets the reporting job finish before it is joined.
            try {
                response = (ResponseState) outcome;
            } catch (Throwable t) {
                channel.close(null);
                throw t;
            }
            channel.close(null);
            // The response is kept in scope across the join, and label 2 marks where to resume.
            this.scope = response;
            this.deferredUpload = null;
            this.label = 2;
            if (((Job) reportingJob).join(this) == suspended) {
                return suspended;
            }
        }
        ScottyUploadWorker worker = this.worker;
        String taskId = this.taskId;
        long totalBytes = this.totalBytes;
        this.scope = null;
        // Label 3 is set before the call, so a suspended handleResponse resumes in the branch that
        // returns its result.
        this.label = 3;
        return worker.handleResponse(taskId, totalBytes, response, this);
    }
}
