// Stand-in for the resumable upload client's transfer: POSTs the source's bytes with the headers
// to the URL, a chunk at a time as far as the source allows (it is marked again at each chunk),
// tells its listener the bytes sent, and gives the server's response.
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class UploadRequest {
    private final String url;
    private final HeadersBuilder headers;
    private final ByteSource source;
    /** The response of an earlier run of this transfer; null before the first. */
    public EventDispatcher existing;
    public TransferListener listener;
    private volatile long bytesSent;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public UploadRequest(String url, HeadersBuilder headers, ByteSource source) {
        this.url = url;
        this.headers = headers;
        this.source = source;
    }

    /** Sets the listener told of progress. */
    public final synchronized void b(TransferListener listener) {
        this.listener = listener;
    }

    public final long bytesTransferred() {
        return bytesSent;
    }

    public final void cancel() {
        cancelled = true;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
    }

    /** Runs the transfer again; the stand-in server keeps no partial uploads, so it starts over. */
    public final EventDispatcher reuse(boolean restart) throws TransferException {
        source.reset();
        bytesSent = 0L;
        return create();
    }

    /** Sends the source and gives the response: status code, headers and body. */
    public final EventDispatcher create() throws TransferException {
        try {
            HttpURLConnection open = (HttpURLConnection) new URL(url).openConnection();
            connection = open;
            open.setRequestMethod("POST");
            open.setDoOutput(true);
            open.setChunkedStreamingMode(65536);
            for (Map.Entry<String, String> header : headers.values.entrySet()) {
                open.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] buffer = new byte[65536];
            source.mark();
            try (OutputStream out = open.getOutputStream()) {
                while (true) {
                    checkCancelled();
                    int count = source.read(buffer, buffer.length);
                    if (count < 0 || (count == 0 && !source.hasMoreData())) {
                        break;
                    }
                    if (count == 0) {
                        // The chunk is full: the next one starts here.
                        source.mark();
                        continue;
                    }
                    out.write(buffer, 0, count);
                    bytesSent += count;
                    TransferListener current = listener;
                    if (current != null) {
                        current.onProgress(bytesSent);
                    }
                }
            }
            checkCancelled();
            int status = open.getResponseCode();
            HeadersBuilder responseHeaders = new HeadersBuilder();
            for (Map.Entry<String, List<String>> header : open.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    responseHeaders.add(header.getKey(), header.getValue().get(0));
                }
            }
            InputStream body = status >= 400 ? open.getErrorStream() : open.getInputStream();
            existing = new EventDispatcher(status, responseHeaders, body != null ? body : new ByteArrayInputStream(new byte[0]));
            return existing;
        } catch (IOException e) {
            throw new TransferException(cancelled ? ErrorCode.CANCELED : ErrorCode.CONNECTION_ERROR, e.getMessage(), e);
        }
    }

    private void checkCancelled() throws TransferException {
        if (cancelled) {
            throw new TransferException(ErrorCode.CANCELED, "Transfer cancelled", null);
        }
    }
}
