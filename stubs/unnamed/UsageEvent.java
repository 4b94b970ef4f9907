// Stand-in for Play services' telemetry method invocation record (the maker's library).
package unnamed;

/**
 * Holds the constructor's nine values unchanged, with no checks or defaults.
 */
public final class UsageEvent {
    public final int moduleState;
    public final int eventType;
    public final int status;
    public final long startHint;
    public final long endHint;
    public final String callingModule;
    public final String entryPoint;
    public final int serviceId;
    public final int latency;

    public UsageEvent(int moduleState, int eventType, int status, long startHint, long endHint,
                      String callingModule, String entryPoint, int serviceId, int latency) {
        this.moduleState = moduleState;
        this.eventType = eventType;
        this.status = status;
        this.startHint = startHint;
        this.endHint = endHint;
        this.callingModule = callingModule;
        this.entryPoint = entryPoint;
        this.serviceId = serviceId;
        this.latency = latency;
    }
}
