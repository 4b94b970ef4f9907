// Stand-in for the Play services measurement SDK's request info that a service call carries (the app it is for, and when).
package unnamed;

public final class ServiceEventPayload {
    public final String appId;
    public long timestamp;

    public ServiceEventPayload(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
