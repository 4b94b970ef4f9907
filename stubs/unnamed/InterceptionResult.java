// Stand-in for the notifications library's answer of an interceptor: whether the thread is intercepted, and why.
package unnamed;

public final class InterceptionResult {
    public final boolean intercepted;
    public final InterceptionReason reason;

    public InterceptionResult(boolean intercepted, InterceptionReason reason) {
        this.intercepted = intercepted;
        this.reason = reason;
    }
}
