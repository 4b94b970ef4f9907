// Stand-in for the Play services measurement SDK's measurement service binder interface: the calls the client makes on it.
package unnamed;

import android.os.RemoteException;

public interface IMeasurementService {
    byte[] sendEvent(EventParcel event, String appId) throws RemoteException;

    void uploadBatches(ServiceEventPayload payload, BatchRequest request, UploadBatchesCallback callback) throws RemoteException;
}
