// Stand-in for the Play services measurement SDK's measurement service binder interface: the calls the client makes on it. The
// service here keeps no data: the state calls are taken as done and it holds no conditional properties.
package unnamed;

import android.os.RemoteException;

public interface IMeasurementService {
    byte[] sendEvent(EventParcel event, String appId) throws RemoteException;

    default void resetData(ServiceEventPayload payload) throws RemoteException {
    }

    default void sendAppLaunch(ServiceEventPayload payload) throws RemoteException {
    }

    default void appBackgrounded(ServiceEventPayload payload) throws RemoteException {
    }

    default void appForegrounded(ServiceEventPayload payload) throws RemoteException {
    }

    default void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException {
    }

    default void setMeasurementEnabled(ServiceEventPayload payload) throws RemoteException {
    }

    default void setConsentSettings(ServiceEventPayload payload) throws RemoteException {
    }

    default java.util.List getConditionalProperties(String origin, String prefix, ServiceEventPayload payload) throws RemoteException {
        return new java.util.ArrayList();
    }

    void uploadBatches(ServiceEventPayload payload, BatchRequest request, UploadBatchesCallback callback) throws RemoteException;
}
