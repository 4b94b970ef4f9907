/*
 * Resume hook for reportFailure on ScottyUploadWorker. invokeSuspend stores the result, sets the
 * sign bit of label without clearing its lower bits, and calls reportFailure with three null
 * arguments and this object. The string fields are not read here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

public final class UploadStepContinuation extends ContinuationImpl {
    public String filePath;
    public String sessionUrl;
    public String taskId;
    public int label;
    public Object result;
    final ScottyUploadWorker worker;

    public UploadStepContinuation(ScottyUploadWorker scottyUploadWorker, Continuation continuation) {
        super(continuation);
        this.worker = scottyUploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.reportFailure(null, null, null, this);
    }
}
