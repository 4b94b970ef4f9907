package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.Executor;

/** Helpers of the notifications library. */
public class GnpUtil {
    /** Runs callbacks on the main thread, where views may be touched. */
    public static Executor callbackExecutor() {
        return ThreadUtil::post;
    }

    /** The media cache key of a request: the same for the same URL and size. */
    public static CacheKey cacheKey(ImageRequest request) {
        String source = request.url + "|" + request.width + "x" + request.height;
        return new CacheKey(UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString());
    }

    /** Whether the error may pass on a later try: an I/O (network) error. */
    public static boolean isTransientError(Throwable error) {
        return error instanceof IOException;
    }
}
