/*
 * Coroutine body that checks the downsize parameters and then runs DownsizeImageContinuation on
 * the context held by the plugin's downsizer. invoke builds a fresh copy bound to the given
 * continuation and starts it, while create only builds the copy. label records progress: it is 0
 * on first entry and set to 1 just before the hand-off, so a resumed call returns the delivered
 * result instead of repeating the work.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DownsizeCoroutine extends CoroutineImpl implements Function1<Object, Object>
{
    final long jpegQuality;
    final long maxLongEdge;
    final long maxShortEdge;
    final ImageProcessorPlugin plugin;
    final String path;
    int label;
    
    public DownsizeCoroutine(final long jpegQuality, final long maxLongEdge, final long maxShortEdge, final ImageProcessorPlugin plugin, final String path, final Continuation continuation) {
        super(1, continuation);
        this.jpegQuality = jpegQuality;
        this.maxLongEdge = maxLongEdge;
        this.maxShortEdge = maxShortEdge;
        this.plugin = plugin;
        this.path = path;
    }
    
    @Override
    public final Continuation create(final Continuation<?> completion) {
        return new DownsizeCoroutine(this.jpegQuality, this.maxLongEdge, this.maxShortEdge, this.plugin, this.path, completion);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return new DownsizeCoroutine(this.jpegQuality, this.maxLongEdge, this.maxShortEdge, this.plugin, this.path, (Continuation)o).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        // Rethrows if the value passed in carries a failure, so an error from the downsize
        // surfaces here on resumption.
        ResultUtils.throwOnFailure(o);
        if (label != 0) {
            return o;
        }
        final long jpegQuality = this.jpegQuality;
        // Quality must be 1 to 100: 0 and 101 are rejected, 85 passes.
        if (jpegQuality < 1L || jpegQuality >= 101L) {
            throw new IllegalArgumentException("jpegQuality must be in 1..100, was " + this.jpegQuality + '.');
        }
        final long maxLongEdge = this.maxLongEdge;
        if (maxLongEdge <= 0L || this.maxShortEdge <= 0L) {
            throw new IllegalArgumentException("Bounds must be positive.");
        }
        // Equal bounds such as 512 and 512 are accepted; a long edge of 400 with a short edge of
        // 600 is rejected.
        if (maxLongEdge < this.maxShortEdge) {
            throw new IllegalArgumentException("maxLongEdge (" + this.maxLongEdge + ") must be >= maxShortEdge (" + this.maxShortEdge + ").");
        }
        final ImageProcessorPlugin plugin = this.plugin;
        final String path = this.path;
        final File file = new File(path);
        final DownsizeBounds downsizeBounds = new DownsizeBounds((int)this.maxLongEdge, (int)this.maxShortEdge);
        // Set before the call so that, if the call suspends, the later resumption takes the early
        // return above.
        this.label = 1;
        final DownsizeImageContinuation downsizeImageContinuation = new DownsizeImageContinuation(file, downsizeBounds, (int)this.jpegQuality, null);
        final CoroutineContext context = (CoroutineContext)plugin.downsizer.context;
        final Object o2 = CoroutineRunner.run(context, downsizeImageContinuation, this);
        // COROUTINE_SUSPENDED is passed up unchanged to signal suspension; any other value is the
        // finished result.
        if (o2 == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return o2;
    }
}
