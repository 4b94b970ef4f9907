package unnamed;

/**
 * One media load: what was loaded, from where.
 */
public final class LoadEvent {
    public final String uri;
    public final long bytesLoaded;

    public LoadEvent(String uri, long bytesLoaded) {
        this.uri = uri;
        this.bytesLoaded = bytesLoaded;
    }
}
