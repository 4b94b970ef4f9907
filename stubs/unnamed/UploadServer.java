// Stand-in for the upload server: an HTTP server on 127.0.0.1 that takes the bytes POSTed to
// /upload/<session>, keeps them by session, and answers 200 with an upload id header and a JSON
// body naming the session and its byte count; any other path is answered 404.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class UploadServer implements AutoCloseable {
    /** The bytes received, by session. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final HttpServer server;

    /** Starts the server on a free port of 127.0.0.1. */
    public UploadServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server's base URL, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] received;
        try (InputStream in = exchange.getRequestBody()) {
            received = in.readAllBytes();
        }
        if (!"POST".equals(exchange.getRequestMethod()) || !path.startsWith("/upload/")) {
            byte[] body = "unknown upload session".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            return;
        }
        String session = path.substring("/upload/".length());
        uploads.put(session, received);
        byte[] body = ("{\"session\":\"" + session + "\",\"bytes\":" + received.length + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("X-GUploader-UploadID", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
