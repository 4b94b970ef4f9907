// Stand-in for gRPC: its ClientCall, for a unary call on an in-process channel.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One call of a method on a channel: the request goes to the server with the call's headers. */
public final class UnaryCall {
    private final sdz channel;
    private final sgi method;
    private final soc credentials;

    UnaryCall(sdz channel, sgi method, soc credentials) {
        this.channel = channel;
        this.method = method;
        this.credentials = credentials;
    }

    /** Runs the call on this thread, as a channel with a direct executor does; its response, or its failure. */
    ListenableFuture run(Object request) {
        ResultFuture future = new ResultFuture();
        Map<String, String> headers = new HashMap<>();
        if (credentials != null) {
            credentials.applyTo(headers);
        }
        try {
            byte[] response = InProcessServer.call(channel.target, method.fullMethodName, headers, method.requestMarshaller.stream(request));
            future.set(method.responseMarshaller.parse(response));
        } catch (StatusException | mws e) {
            future.setException(e);
        }
        return future;
    }
}
