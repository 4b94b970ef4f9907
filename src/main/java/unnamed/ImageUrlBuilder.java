package unnamed;

/** Builds the URL that an image is downloaded from. */
public interface ImageUrlBuilder {
    String buildUrl(ImageRequest request);

    /**
     * Whether a request for url keeps its requested size: a URL that is not http(s) is read as it
     * is, with no server to resize the image.
     */
    static boolean keepsRequestedSize(String url) {
        return !(url.startsWith("http://") || url.startsWith("https://"));
    }
}
