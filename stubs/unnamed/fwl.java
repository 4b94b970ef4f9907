// Stand-in for Firebase measurement's posted task (obfuscated name): runs the given runnable for its host.
package unnamed;

public final class fwl implements Runnable {
    final fxq host;
    final Runnable task;
    final int kind;

    public fwl(fxq host, Runnable task, int kind) {
        this.host = host;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
