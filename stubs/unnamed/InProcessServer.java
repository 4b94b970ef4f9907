// Stand-in for gRPC: its in-process server, which the app's channels reach by name on this machine.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A server in this process, started under a name, whose methods are answered by the handlers added
 * for them: each gets the call's headers and request bytes and gives the response bytes, or throws
 * a StatusException (any other exception fails the call as UNKNOWN, code 2).
 */
public final class InProcessServer {
    public interface Handler {
        byte[] handle(Map<String, String> headers, byte[] request) throws Exception;
    }

    private static final Map<String, InProcessServer> SERVERS = new ConcurrentHashMap<>();

    private final Map<String, Handler> methods = new ConcurrentHashMap<>();

    public static InProcessServer start(String name) {
        InProcessServer server = new InProcessServer();
        SERVERS.put(name, server);
        return server;
    }

    public static void shutdown(String name) {
        SERVERS.remove(name);
    }

    public InProcessServer addMethod(String fullMethodName, Handler handler) {
        methods.put(fullMethodName, handler);
        return this;
    }

    static byte[] call(String name, String fullMethodName, Map<String, String> headers, byte[] request) throws StatusException {
        InProcessServer server = SERVERS.get(name);
        if (server == null) {
            throw new StatusException(14, "Could not find server: " + name);
        }
        Handler handler = server.methods.get(fullMethodName);
        if (handler == null) {
            throw new StatusException(12, "Method not found: " + fullMethodName);
        }
        try {
            return handler.handle(headers, request);
        } catch (StatusException e) {
            throw e;
        } catch (Exception e) {
            throw new StatusException(2, e.getMessage());
        }
    }
}
