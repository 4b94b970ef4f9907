package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Hands a task's arguments to Dart over the attached work manager channel: kind 9 sends at once,
 * kind 10 queues the invocation until a channel is attached.
 */
public final class CallbackTask {
    private final StyledAttributes owner;
    private final Map<String, Object> arguments;
    private final int kind;

    public CallbackTask(StyledAttributes owner, Map<String, Object> arguments, int kind, Object unused) {
        this.owner = owner;
        this.arguments = arguments;
        this.kind = kind;
    }

    void attach(Completer completer) {
        PendingInvocation invocation = new PendingInvocation(owner, arguments, completer);
        if (kind == 9) {
            invocation.send();
        } else {
            ((List) owner.secondary).add(invocation);
        }
    }
}
