package unnamed;

/** A saved image: its path or file name, and its media store uri once scanned (else null). */
public final class KeyValueMap {
    public final String path;
    public final String uri;

    public KeyValueMap(String path, String uri) {
        this.path = path;
        this.uri = uri;
    }
}
