package unnamed;

/**
 * The startup work of a coordinator, run on its executor.
 */
public final class InitTask implements Runnable {
    private final StartupCoordinator coordinator;

    public InitTask(StartupCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public void run() {
        new DispatchRunnable(coordinator, 13).run();
    }
}
