/*
 * Flutter plugin that registers itself as the image-processor host API while attached to an engine
 * and unregisters on detach. It cancels the child coroutines of its scope at both transitions.
 * DownsizeCoroutine runs its work on the downsizer's context, and failure replies are sent on the
 * context dispatcher. reportFailure logs a severe entry and then runs a SuspendTask on that
 * dispatcher to deliver the error through the UploadProgressReply.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ImageProcessorPlugin implements FlutterPlugin
{
    public static final ClassLogger LOGGER;
    public final Downsizer downsizer;
    public final CoroutineScope scope;
    public final CoroutineDispatcher context;
    /**
     * Written under the plugin's lock in both attach and detach.
     */
    public boolean attached;
    
    public ImageProcessorPlugin(final Downsizer downsizer, final CoroutineScope scope, final CoroutineDispatcher context) {
        context.getClass();
        this.downsizer = downsizer;
        this.scope = scope;
        this.context = context;
    }
    
    public final Object reportFailure(final UploadProgressReply uploadProgressReply, final Throwable t, final Continuation continuation) {
        // Throws CancellationException when the caller's job is cancelled, so cancelled work is
        // neither logged nor replied to.
        JobKt.ensureActive(continuation.getContext());
        ((LoggingCall)((LoggingCall)ImageProcessorPlugin.LOGGER.atSevere()).withCause(t).withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/imageprocessor/ImageProcessorPlugin", "reportFailure", 91, "ImageProcessorPlugin.kt")).log("Failed to downsize image.");
        final SuspendTask suspendTask = new SuspendTask(uploadProgressReply, t, null, 15);
        final Object o = CoroutineRunner.run(this.context, suspendTask, continuation);
        // Passes COROUTINE_SUSPENDED up if the task suspended; otherwise completes with Unit.
        return (o != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : o;
    }
    
    @Override
    public final void onAttachedToEngine(final FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        // Cancels work left over from an earlier attachment before new calls can arrive.
        JobKt.cancelChildren(this.scope.getCoroutineContext(), (CancellationException) null);
        synchronized (this) {
            this.attached = true;
        }
        ImageProcessorHostApiSetup.setUp(flutterPluginBinding.getBinaryMessenger(), this);
    }
    
    @Override
    public final void onDetachedFromEngine(final FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        // Unregistering first stops new calls before the flag drops and running work is cancelled.
        ImageProcessorHostApiSetup.setUp(flutterPluginBinding.getBinaryMessenger(), null);
        synchronized (this) {
            this.attached = false;
        }
        JobKt.cancelChildren(this.scope.getCoroutineContext(), (CancellationException) null);
    }
    
    static {
        LOGGER = ClassLogger.forClassName("com/google/nbu/paisa/flutter/manzana/plugin/imageprocessor/ImageProcessorPlugin");
    }
}
