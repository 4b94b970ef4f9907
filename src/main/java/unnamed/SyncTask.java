package unnamed;

/**
 * One queued sync run of a syncer.
 */
public final class SyncTask implements Runnable {
    private final Syncer syncer;

    public SyncTask(Syncer syncer) {
        this.syncer = syncer;
    }

    @Override
    public void run() {
        syncer.sync();
    }
}
