// Stand-in for the Play services measurement SDK's upload-batches callback: puts the service's answer in the reference and wakes its waiters.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback {
    final ServiceConnectionManager manager;
    final AtomicReference reference;

    public UploadBatchesCallback(ServiceConnectionManager manager, AtomicReference reference) {
        this.manager = manager;
        this.reference = reference;
    }

    public void onUploadBatches(Object batches) {
        synchronized (reference) {
            reference.set(batches);
            reference.notifyAll();
        }
    }
}
