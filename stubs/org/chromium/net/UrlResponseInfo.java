package org.chromium.net;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Cronet's UrlResponseInfo: the response to a request.
 */
public abstract class UrlResponseInfo {
    /** Response headers or trailers, by name. */
    public abstract static class HeaderBlock {
        public abstract Map<String, List<String>> getAsMap();
    }

    public abstract Map<String, List<String>> getAllHeaders();
}
