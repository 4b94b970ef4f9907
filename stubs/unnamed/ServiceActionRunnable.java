// Stand-in for the Play services measurement SDK's service actions: kind 10 sends the consent settings, kind 13 connects again.
package unnamed;

public final class ServiceActionRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public ServiceActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ServiceConnectionManager manager = (ServiceConnectionManager) target;
            manager.runOnExecutor(new ServiceTaskRunnable(manager.appInfo(false), manager, 9));
        } else {
            ((MeasurementServiceConnection) ((ServiceTaskRunnable) target).primary).manager.connect();
        }
    }
}
