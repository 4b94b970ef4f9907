// Stand-in for Play services' Task (obfuscated name hpf, as its callers write it): a finished task's result or failure.
package unnamed;

public final class hpf {
    private final Object result;
    private final Throwable failure;

    private hpf(Object result, Throwable failure) {
        this.result = result;
        this.failure = failure;
    }

    public static hpf forResult(Object result) {
        return new hpf(result, null);
    }

    public static hpf forFailure(Throwable failure) {
        return new hpf(null, failure);
    }

    /** The task's result. */
    public Object d() {
        return result;
    }

    /** The task's failure, or null. */
    public Throwable f() {
        return failure;
    }

    /** Whether the task succeeded. */
    public boolean i() {
        return failure == null;
    }
}
