package unnamed;

/**
 * Marks that a run is scheduled; TaskCompletionRunnable kind 9 clears it after the run.
 */
public final class RunGuard {
    public volatile boolean scheduled;
}
