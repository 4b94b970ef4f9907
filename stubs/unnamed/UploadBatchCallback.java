// Stand-in for the Play services measurement SDK's upload batch callback binder: given the batches.
package unnamed;

import android.os.RemoteException;

public interface UploadBatchCallback {
    void onBatches(UploadBatches batches) throws RemoteException;
}
