/*
 * WorkerOutcome carrying one boolean; the no-argument constructor sets it to true.
 */
package unnamed;

public final class EnabledRequest extends WorkerOutcome {
    public final boolean enabled;

    public EnabledRequest(boolean bl) {
        this.enabled = bl;
    }

    public EnabledRequest() {
        this(true);
    }
}
