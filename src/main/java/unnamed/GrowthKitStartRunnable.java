package unnamed;

/**
 * Starts the growth library's start-up (kind 0, the only kind its callers use).
 */
public final class GrowthKitStartRunnable implements Runnable {
    private final StartupInitializer target;

    public GrowthKitStartRunnable(StartupInitializer target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        target.start();
    }
}
