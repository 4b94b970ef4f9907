/*
 * WorkerOutcome carrying one int; the no-argument constructor uses -256.
 */
package unnamed;

public final class PriorityRequest extends WorkerOutcome {
    public final int value;

    public PriorityRequest(int n) {
        this.value = n;
    }

    public PriorityRequest() {
        this(-256);
    }
}
