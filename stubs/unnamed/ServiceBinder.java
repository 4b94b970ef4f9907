// Stand-in for the Play services measurement SDK's service binder: the collector its calls run on.
package unnamed;

public final class ServiceBinder {
    public final EventCollector manager;

    public ServiceBinder(EventCollector manager) {
        this.manager = manager;
    }
}
