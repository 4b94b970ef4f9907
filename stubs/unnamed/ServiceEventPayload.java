// Stand-in for the Play services measurement SDK's request info that a service call carries (the app it is for).
package unnamed;

public final class ServiceEventPayload {
    public final String appId;

    public ServiceEventPayload(String appId) {
        this.appId = appId;
    }
}
