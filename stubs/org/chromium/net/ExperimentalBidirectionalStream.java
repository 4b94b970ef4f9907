// Stand-in for Cronet's ExperimentalBidirectionalStream, written from its callers in this app.
package org.chromium.net;

/**
 * Stand-in for Cronet's ExperimentalBidirectionalStream: the stream type its builder makes.
 */
public abstract class ExperimentalBidirectionalStream extends BidirectionalStream {
    /** Collects the request line and headers of a new stream. */
    public abstract static class Builder {
        public abstract Builder addHeader(String name, String value);

        public abstract ExperimentalBidirectionalStream build();
    }
}
