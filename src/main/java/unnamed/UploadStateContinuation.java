/*
 * Resume hook for prepareUpload on ScottyUploadWorker. invokeSuspend stores the delivered result,
 * sets the sign bit of label while keeping its lower bits, and calls prepareUpload again with this
 * object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

public final class UploadStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    final ScottyUploadWorker worker;

    public UploadStateContinuation(ScottyUploadWorker scottyUploadWorker, Continuation continuation) {
        super(continuation);
        this.worker = scottyUploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.prepareUpload(this);
    }
}
