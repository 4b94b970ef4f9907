// Stand-in for the notifications library: a thread's state (obfuscated name hjq), by thread id.
package unnamed;

public final class hjq {
    public final String threadId;

    public hjq(String threadId) {
        this.threadId = threadId;
    }
}
