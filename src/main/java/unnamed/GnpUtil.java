package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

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

    /** Runs the block in the background context; the caller resumes in its own (callback) context. */
    public static Object runInContexts(CoroutineContext backgroundContext, CoroutineContext callbackContext, Function2 block,
            Continuation continuation) {
        return BuildersKt.withContext(backgroundContext, block, continuation);
    }

    /** Whether the app's process is in the foreground. */
    public static boolean isForeground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
