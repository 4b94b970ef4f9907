package unnamed;

import com.google.nbu.paisa.flutter.manzana.plugin.scottyvideoupload.ScottyUploadWorker;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.channels.Channel;

/**
 * Listens to one upload's transfer: each progress report goes to the transfer repository (and on
 * to Dart) and into the channel that the worker's reporting job writes to the store; the
 * continuation is the worker's, resumed with the transfer's response.
 */
public final class TransferProgressListener implements TransferListener {
    public final CancellableContinuation continuation;
    private final long totalBytes;
    private final String taskId;
    private final ScottyUploadWorker worker;
    private final Channel progressChannel;

    public TransferProgressListener(CancellableContinuation continuation, long totalBytes, String taskId, ScottyUploadWorker worker, Channel progressChannel) {
        this.continuation = continuation;
        this.totalBytes = totalBytes;
        this.taskId = taskId;
        this.worker = worker;
        this.progressChannel = progressChannel;
    }

    @Override
    public void onProgress(long bytesSent) {
        worker.getTransferRepository().setProgress(taskId, bytesSent, totalBytes);
        progressChannel.offer(new UploadProgress(bytesSent, totalBytes > 0L ? (double) bytesSent / totalBytes : 0.0d));
    }
}
