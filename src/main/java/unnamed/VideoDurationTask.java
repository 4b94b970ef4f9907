/*
 * Reads a video's duration through the plugin, then switches to the main dispatcher with
 * withContext to answer the reply handle with the value or with the exception. label records which
 * step to resume after each suspension, so invokeSuspend can be re-entered with the awaited
 * result.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * readVideoDurationMs: reads the duration with getDurationSeconds, then replies on the main thread
 * with it (SuspendTask case 11) or with the failure (SuspendTask case 12). label 1 resumes after
 * the read, 2 after the reply, 3 after the error reply.
 */
final class VideoDurationTask extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final VideoProcessorPlugin plugin;
    final String path;
    final ReplyHandle reply;

    VideoDurationTask(VideoProcessorPlugin plugin, String path, ReplyHandle reply, Continuation completion) {
        super(2, completion);
        this.plugin = plugin;
        this.path = path;
        this.reply = reply;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies the captured plugin, path and reply into a fresh instance with label 0, so each
        // start runs from the beginning.
        return new VideoDurationTask(this.plugin, this.path, this.reply, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation created = create((CoroutineScope) scope, (Continuation) completion);
        return ((VideoDurationTask) created).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labels 2 and 3 mean a reply already ran; resuming only rethrows a failure of that reply,
        // if any.
        if (this.label >= 2) {
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(result);
                // label becomes 1 before the call, so a later resume with the duration skips the
                // call and goes to the else branch.
                this.label = 1;
                result = this.plugin.getDurationSeconds(this.path, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // A failed read throws here and is answered through the catch below, the same as a
                // failure thrown at once by the call.
                ResultKt.throwOnFailure(result);
            }
            // Set before withContext, so resuming after the reply lands in the first branch and
            // ends.
            this.label = 2;
            if (BuildersKt.withContext(Dispatchers.getMain(), new SuspendTask(this.reply, (Long) result, null, 11), this) == suspended) {
                return suspended;
            }
        } catch (Exception e) {
            this.label = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), new SuspendTask(this.reply, e, null, 12), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
