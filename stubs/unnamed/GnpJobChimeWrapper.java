// Stand-in for the notifications library's job wrapper: what a scheduled notifications job runs and logs with.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class GnpJobChimeWrapper {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/libraries/notifications/platform/internal/job/GnpJobChimeWrapper");
    public final Context context;
    public final JobHandler handler;
    public final ChimeInitializer initializer;
    public final ProviderCache accountProvider;
    public final Object flags;
    public final AccountInfo accountInfo;
    public final String channel;
    public final CoroutineContext backgroundContext;
    public final CoroutineContext callbackContext;

    public GnpJobChimeWrapper(Context context, JobHandler handler, ChimeInitializer initializer, ProviderCache accountProvider, Object flags,
            AccountInfo accountInfo, String channel, CoroutineContext backgroundContext, CoroutineContext callbackContext) {
        this.context = context;
        this.handler = handler;
        this.initializer = initializer;
        this.accountProvider = accountProvider;
        this.flags = flags;
        this.accountInfo = accountInfo;
        this.channel = channel;
        this.backgroundContext = backgroundContext;
        this.callbackContext = callbackContext;
    }

    /** The job's work on its parameters. */
    public interface JobHandler {
        Object handle(Bundle parameters, Continuation continuation);
    }
}
