package unnamed;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An HTTP request of the notifications library, filled in through builder() and then built. */
public final class HttpRequest {
    public int requestType;
    public URL url;
    public final Map<HeaderName, List<String>> headers = new LinkedHashMap<>();

    public static HttpRequest builder() {
        return new HttpRequest();
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public void addHeader(HeaderName name, String value) {
        headers.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    /** A copy of the request as filled in so far. */
    public HttpRequest build() {
        HttpRequest request = new HttpRequest();
        request.requestType = requestType;
        request.url = url;
        for (Map.Entry<HeaderName, List<String>> entry : headers.entrySet()) {
            request.headers.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return request;
    }
}
