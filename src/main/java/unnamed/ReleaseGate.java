/*
 * Calls d() on the wrapped ozm from release only when guard.b() returns true. The guard starts
 * from false, and isReleased reports guard.a().
 */
package unnamed;

public final class ReleaseGate implements Releasable {
    private final ozm closeable;
    private final ooa guard;

    public ReleaseGate(ozm ozm) {
        ozm.getClass();
        this.closeable = ozm;
        ooe trace = ooe.f;
        this.guard = new ooa(false, trace);
    }

    @Override
    public final boolean isReleased() {
        return this.guard.a();
    }

    @Override
    public final void release() {
        if (this.guard.b()) {
            this.closeable.d();
        }
    }
}
