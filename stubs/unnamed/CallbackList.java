// Stand-in for WorkManager's Trackers: the charging, battery, storage and network trackers of a context.
package unnamed;

public final class CallbackList {
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackList(Object context, Object first, Object second, Object third, Object fourth) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
