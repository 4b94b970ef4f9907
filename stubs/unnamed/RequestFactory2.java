// Stand-in for the resumable upload client's request factory: makes the transfer of a source to a
// session URL. The system property "upload.server" (a base URL such as http://127.0.0.1:8080),
// when set, names the upload server that the session URL's path and query are sent to.
package unnamed;

import java.net.URI;

public final class RequestFactory2 {
    public static final String SERVER_PROPERTY = "upload.server";

    public UploadRequest createRequest(String sessionUrl, HeadersBuilder headers, ByteSource source) {
        String url = sessionUrl;
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            URI uri = URI.create(sessionUrl);
            url = server + (uri.getRawPath() != null ? uri.getRawPath() : "") + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        }
        return new UploadRequest(url, headers, source);
    }
}
