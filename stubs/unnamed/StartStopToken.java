// Stand-in for WorkManager's StartStopToken: the request to run one generation of a work.
package unnamed;

public final class StartStopToken {
    public final Object target;

    public StartStopToken(WorkSpecRef id) {
        this.target = id;
    }
}
