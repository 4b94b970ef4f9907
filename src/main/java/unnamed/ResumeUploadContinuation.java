/*
 * Resume hook for handleResponse on ScottyUploadWorker. invokeSuspend stores the delivered result
 * and sets the sign bit of label while keeping its lower bits. It then calls handleResponse again
 * with null and zero arguments and this object as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

public final class ResumeUploadContinuation extends ContinuationImpl {
    public String filePath;
    public String mimeType;
    public String sessionUrl;
    public String taskId;
    public Object result;
    public int label;
    public UploadRequest request;
    final ScottyUploadWorker worker;

    public ResumeUploadContinuation(ScottyUploadWorker scottyUploadWorker, Continuation continuation) {
        super(continuation);
        this.worker = scottyUploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.handleResponse(null, 0L, null, this);
    }
}
