package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** The answer to an HttpRequest: its status, headers and body, or the error that stopped it. */
public final class HttpResponse {
    public final int statusCode;
    public final Map<HeaderName, List<String>> headers;
    public final byte[] body;
    private final Throwable error;

    public HttpResponse(int statusCode, Map<HeaderName, List<String>> headers, byte[] body, Throwable error) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
        this.error = error;
    }

    /** The error of a failed request, or null. */
    public Throwable error() {
        return error;
    }

    /**
     * Whether the same request may succeed later: too many requests or a server error, or, when
     * retryNetworkErrors is set, a network error.
     */
    public boolean isRetryable(boolean retryNetworkErrors) {
        return statusCode == 429 || statusCode >= 500 || (retryNetworkErrors && error instanceof IOException);
    }
}
