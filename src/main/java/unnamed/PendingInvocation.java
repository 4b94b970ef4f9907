package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/** A task invocation for Dart; its completer gets whether Dart ran the task. */
public final class PendingInvocation {
    final StyledAttributes owner;
    final Map<String, Object> arguments;
    public final Completer completer;

    PendingInvocation(StyledAttributes owner, Map<String, Object> arguments, Completer completer) {
        this.owner = owner;
        this.arguments = arguments;
        this.completer = completer;
    }

    void send() {
        ((MethodChannel) owner.state).invokeMethod("executeTask", arguments, new ResultAdapter(this));
    }
}
