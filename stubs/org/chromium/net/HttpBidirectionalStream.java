// Stand-in for Cronet's bidirectional stream implementation: the JDK's HttpClient sends the request
// with the body written so far streamed as it is flushed, then the response is read in pieces.
package org.chromium.net;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;

/**
 * Unlike Cronet, no call checks the stream's state here, so reading before the response headers
 * arrive or writing before the stream is ready is not refused.
 */
final class HttpBidirectionalStream extends ExperimentalBidirectionalStream {
    private static final byte[] END = new byte[0];

    private final HttpClient client;
    private final String url;
    private final List<String[]> headers;
    private final Callback callback;
    private final Executor executor;
    /** Runs the events one at a time, in order. */
    private final ExecutorService events = Executors.newSingleThreadExecutor(r -> daemon(r, "cronet-stream-events"));
    /** Reads the response body, so that no event waits on the network. */
    private final ExecutorService reader = Executors.newSingleThreadExecutor(r -> daemon(r, "cronet-stream-reader"));
    private final BlockingQueue<byte[]> body = new LinkedBlockingQueue<>();
    private final Queue<Object[]> queuedWrites = new ArrayDeque<>();
    private CompletableFuture<HttpResponse<InputStream>> exchange;
    private volatile ResponseInfo info;
    private boolean readDone;
    private boolean writeDone;
    private boolean finished;

    HttpBidirectionalStream(HttpClient client, String url, List<String[]> headers, Callback callback, Executor executor) {
        this.client = client;
        this.url = url;
        this.headers = headers;
        this.callback = callback;
        this.executor = executor;
    }

    private static Thread daemon(Runnable runnable, String name) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(true);
        return thread;
    }

    private void post(Runnable event) {
        try {
            events.execute(() -> executor.execute(() -> {
                if (!finished) {
                    event.run();
                }
            }));
        } catch (RejectedExecutionException e) {
            // The stream has already ended.
        }
    }

    @Override
    public void start() {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url))
                .POST(HttpRequest.BodyPublishers.ofInputStream(BodyStream::new));
        for (String[] header : headers) {
            request.header(header[0], header[1]);
        }
        exchange = client.sendAsync(request.build(), HttpResponse.BodyHandlers.ofInputStream());
        post(() -> callback.onStreamReady(this));
        // onResponseTrailersReceived is never called here, while Cronet calls it when the response
        // has trailers.
        exchange.whenComplete((response, error) -> {
            if (error != null) {
                fail(error.getCause() != null ? error.getCause() : error);
            } else {
                post(() -> {
                    info = new ResponseInfo(response.headers().map());
                    callback.onResponseHeadersReceived(this, info);
                });
            }
        });
    }

    @Override
    public void read(ByteBuffer buffer) {
        reader.execute(() -> {
            try {
                InputStream in = exchange.join().body();
                // A buffer with no room left is accepted here, unlike Cronet, which throws; the
                // read then completes with no bytes and without end of stream.
                byte[] bytes = new byte[buffer.remaining()];
                int count = in.read(bytes);
                if (count > 0) {
                    buffer.put(bytes, 0, count);
                }
                post(() -> {
                    callback.onReadCompleted(this, info, buffer, count < 0);
                    if (count < 0) {
                        readDone = true;
                        succeedIfDone();
                    }
                });
            } catch (IOException | RuntimeException e) {
                fail(e);
            }
        });
    }

    @Override
    public void write(ByteBuffer buffer, boolean endOfStream) {
        synchronized (queuedWrites) {
            queuedWrites.add(new Object[] {buffer, endOfStream});
        }
    }

    @Override
    public void flush() {
        synchronized (queuedWrites) {
            for (Object[] write; (write = queuedWrites.poll()) != null; ) {
                ByteBuffer buffer = (ByteBuffer) write[0];
                boolean endOfStream = (Boolean) write[1];
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                if (bytes.length > 0) {
                    body.add(bytes);
                }
                if (endOfStream) {
                    body.add(END);
                }
                post(() -> {
                    callback.onWriteCompleted(this, info, buffer, endOfStream);
                    if (endOfStream) {
                        writeDone = true;
                        succeedIfDone();
                    }
                });
            }
        }
    }

    @Override
    public void cancel() {
        post(() -> {
            finish();
            callback.onCanceled(this, info);
        });
    }

    private void succeedIfDone() {
        if (readDone && writeDone) {
            finish();
            callback.onSucceeded(this, info);
        }
    }

    private void fail(Throwable error) {
        // Only a ConnectException gets its own code, and every other failure shares a single code,
        // where Cronet reports the actual network error.
        int code = error instanceof ConnectException ? -102 : -2;
        post(() -> {
            finish();
            callback.onFailed(this, info, new NetworkException("Exception in BidirectionalStream: " + error, error, code));
        });
    }

    /** After the final event nothing more is sent, and the exchange is dropped. */
    private void finish() {
        finished = true;
        if (exchange != null) {
            exchange.cancel(true);
        }
        body.add(END);
        reader.shutdownNow();
        events.shutdown();
    }

    /** The request body: the flushed pieces, until the end of stream is written. */
    private final class BodyStream extends InputStream {
        private byte[] current = new byte[0];
        private int position;

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] bytes, int offset, int length) throws IOException {
            while (current != END && position == current.length) {
                try {
                    current = body.take();
                    position = 0;
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IOException(e);
                }
            }
            if (current == END) {
                return -1;
            }
            int count = Math.min(length, current.length - position);
            System.arraycopy(current, position, bytes, offset, count);
            position += count;
            return count;
        }
    }

    private static final class ResponseInfo extends UrlResponseInfo {
        private final Map<String, List<String>> headers;

        ResponseInfo(Map<String, List<String>> headers) {
            this.headers = headers;
        }

        @Override
        public Map<String, List<String>> getAllHeaders() {
            return headers;
        }
    }
}
