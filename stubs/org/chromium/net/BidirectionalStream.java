// Stand-in for Cronet's BidirectionalStream, written from its callers in this app.
package org.chromium.net;

import java.nio.ByteBuffer;

/**
 * Stand-in for Cronet's BidirectionalStream: a request whose body is written and whose response is
 * read in pieces. Each event reaches the Callback on the stream's executor, one at a time.
 */
public abstract class BidirectionalStream {
    /** The stream's events, in the order the stream goes through them. */
    public abstract static class Callback {
        public abstract void onStreamReady(BidirectionalStream stream);

        public abstract void onResponseHeadersReceived(BidirectionalStream stream, UrlResponseInfo info);

        /** The buffer's position has moved past the bytes read. */
        public abstract void onReadCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream);

        public abstract void onWriteCompleted(BidirectionalStream stream, UrlResponseInfo info, ByteBuffer buffer, boolean endOfStream);

        public void onResponseTrailersReceived(BidirectionalStream stream, UrlResponseInfo info, UrlResponseInfo.HeaderBlock trailers) {
        }

        public abstract void onSucceeded(BidirectionalStream stream, UrlResponseInfo info);

        public abstract void onFailed(BidirectionalStream stream, UrlResponseInfo info, CronetException error);

        public void onCanceled(BidirectionalStream stream, UrlResponseInfo info) {
        }
    }

    /** Sends the request's headers; the body follows from write and flush. */
    public abstract void start();

    /** Reads the next piece of the response body into the buffer. */
    public abstract void read(ByteBuffer buffer);

    /** Queues a piece of the request body; flush sends what is queued. */
    public abstract void write(ByteBuffer buffer, boolean endOfStream);

    public abstract void flush();

    public abstract void cancel();
}
