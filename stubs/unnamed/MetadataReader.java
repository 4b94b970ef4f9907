/*
 * Stand-in for media3's MetadataRetriever (the media library): reads a source's duration and
 * track formats through its session; close releases the session.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class MetadataReader implements AutoCloseable {
    public final MetadataSession session;

    MetadataReader(MetadataSession session) {
        this.session = session;
    }

    /** The source's duration in microseconds, or C.TIME_UNSET when unknown. */
    public ListenableFuture<Long> retrieveDuration() {
        ResultFuture<Long> duration;
        synchronized (session.lock) {
            if (session.released) {
                return new ResultFuture<>(new IllegalStateException("Retriever is released."));
            }
            session.ensurePrepared();
            duration = new ResultFuture<>();
            session.pendingFutures.add(duration);
        }
        ListenableFuture prepared = session.preparedFuture;
        ResultFuture<Long> result = duration;
        prepared.addListener(() -> {
            try {
                result.set(((TrackGroupList) FutureCallbacks.getDone(prepared)).durationUs);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            }
        }, Runnable::run);
        return duration;
    }

    @Override
    public void close() {
        session.release();
    }
}
