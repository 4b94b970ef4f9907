package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Carries the upload tasks' status changes and progress, from the upload worker and the host API,
 * to the collector that sends them to Dart.
 */
public final class TransferRepository {
    public final MutableSharedFlow statusEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow progressEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public TransferRepository() {
    }

    public void setStatus(String taskId, UploadStatus status, String responseBody, String errorCode, String errorMessage) {
        UploadStatusEvent event = new UploadStatusEvent(0);
        event.setTaskId(taskId);
        event.setStatus(status);
        event.responseBody = responseBody;
        event.errorCode = errorCode;
        event.errorMessage = errorMessage;
        statusEvents.tryEmit(event);
    }

    public void setProgress(String taskId, long bytesSent, long bytesTotal) {
        progressEvents.tryEmit(new UploadProgressEvent(taskId, bytesSent, bytesTotal));
    }
}
