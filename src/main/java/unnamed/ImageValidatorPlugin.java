/*
 * Flutter plugin for image validation that creates an ML Kit FaceDetector lazily through the
 * injected function and ties its lifetime to engine attachment. Attaching cancels old child
 * coroutines, closes any leftover detector, sets attached and registers the host API. Detaching
 * unregisters, clears attached and the detector under the lock, cancels child coroutines and then
 * closes the detector. getFaceDetector and both lock blocks synchronize on the plugin, so the flag
 * and the detector change together. reportFailure logs the error and replies through an
 * ErrorReplier on the context dispatcher.
 */
package unnamed;

import com.google.mlkit.vision.face.FaceDetector;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class ImageValidatorPlugin implements FlutterPlugin
{
    public static final ClassLogger LOGGER;
    private final Function1 faceDetectorProvider;
    public final CoroutineScope scope;
    public final CoroutineDispatcher context;
    /**
     * Null until first requested after attaching; cleared on every attach and detach.
     */
    private FaceDetector faceDetector;
    public boolean attached;
    
    public ImageValidatorPlugin(final Function1 faceDetectorProvider, final CoroutineScope scope, final CoroutineDispatcher context) {
        faceDetectorProvider.getClass();
        context.getClass();
        this.faceDetectorProvider = faceDetectorProvider;
        this.scope = scope;
        this.context = context;
    }
    
    // Lazily creates the face detector; only allowed while attached to the engine.
    public final synchronized FaceDetector getFaceDetector() {
        // Refusing while detached keeps a detector from being created after detach has closed the
        // previous one.
        if (!this.attached) {
            throw new IllegalStateException("Plugin is not attached to engine.");
        }
        final FaceDetector faceDetector = this.faceDetector;
        if (faceDetector != null) {
            return faceDetector;
        }
        // Each creation passes a new default FaceDetectorConfig.
        final FaceDetector faceDetector2 = (FaceDetector)this.faceDetectorProvider.invoke(new FaceDetectorConfig());
        this.faceDetector = faceDetector2;
        return faceDetector2;
    }
    
    public final Object reportFailure(final ErrorReplier errorReplier, final Throwable t, final Continuation continuation) {
        // Throws CancellationException for a cancelled caller, skipping both the log and the
        // reply.
        JobKt.ensureActive(continuation.getContext());
        ((LoggingCall)((LoggingCall)ImageValidatorPlugin.LOGGER.atSevere()).withCause(t).withInjectedLogSite("com/google/nbu/paisa/flutter/manzana/plugin/imagevalidator/ImageValidatorPlugin", "reportFailure", 113, "ImageValidatorPlugin.kt")).log("Image validation failed.");
        final SuspendTask suspendTask = new SuspendTask(errorReplier, t, null, 17);
        final Object o = CoroutineRunner.run(this.context, suspendTask, continuation);
        // A suspended task hands COROUTINE_SUSPENDED back to the caller; a finished one yields
        // Unit.
        return (o != CoroutineSingletons.COROUTINE_SUSPENDED) ? Unit.INSTANCE : o;
    }
    
    @Override
    public final void onAttachedToEngine(final FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        JobKt.cancelChildren(this.scope.getCoroutineContext(), (CancellationException) null);
        synchronized (this) {
            // A detector from an earlier attachment is closed rather than reused.
            final FaceDetector faceDetector = this.faceDetector;
            if (faceDetector != null) {
                faceDetector.close();
            }
            this.faceDetector = null;
            this.attached = true;
        }
        ImageValidatorHostApiSetup.setUp(flutterPluginBinding.getBinaryMessenger(), this);
    }
    
    @Override
    public final void onDetachedFromEngine(final FlutterPluginBinding flutterPluginBinding) {
        flutterPluginBinding.getClass();
        ImageValidatorHostApiSetup.setUp(flutterPluginBinding.getBinaryMessenger(), null);
        final FaceDetector faceDetector;
        synchronized (this) {
            this.attached = false;
            // Taken and cleared under the lock, so a concurrent getFaceDetector sees attached
            // false and cannot return it.
            faceDetector = this.faceDetector;
            this.faceDetector = null;
        }
        JobKt.cancelChildren(this.scope.getCoroutineContext(), (CancellationException) null);
        // Closing outside the lock keeps getFaceDetector callers from waiting on close().
        if (faceDetector != null) {
            faceDetector.close();
        }
    }
    
    static {
        LOGGER = ClassLogger.forClassName("com/google/nbu/paisa/flutter/manzana/plugin/imagevalidator/ImageValidatorPlugin");
    }
}
