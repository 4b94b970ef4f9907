package unnamed;

/**
 * Stand-in for gRPC's subchannel reconnect task: once the back-off is over, it clears the pending
 * task and connects to the addresses again.
 */
public final class ReconnectTask implements Runnable {
    private final ocj subchannel;

    public ReconnectTask(ocj subchannel, int kind, Object unused) {
        this.subchannel = subchannel;
    }

    @Override
    public void run() {
        subchannel.v = null;
        subchannel.g();
    }
}
