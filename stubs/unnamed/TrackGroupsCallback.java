/*
 * Stand-in for media3's MetadataRetriever callback (the media library): completes the track-group
 * future from the prepared source.
 */
package unnamed;

public final class TrackGroupsCallback implements klu {
    private final ResultFuture future;

    public TrackGroupsCallback(ResultFuture future) {
        this.future = future;
    }

    @Override
    public void a(Throwable throwable) {
        future.setException(throwable);
    }

    @Override
    public void b(Object value) {
        future.set(value);
    }
}
