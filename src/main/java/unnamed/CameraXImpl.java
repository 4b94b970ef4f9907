/*
 * Runs one camera session for a Flutter plugin. The constructor fixes a selector keyed on the
 * camera name and builds preview, image-capture and image-analysis use cases, the last sized from
 * the requested resolution. openCamera attaches a FrameAnalyzer to the analysis use case, with an
 * executor built on a lazily created background handler, then asks awh.b for a provider and hands
 * the outcome to CameraProviderCallback. The session counts as open only while camera is non-null.
 * Every method here that changes camera, boundCamera or backgroundHandler holds the static LOCK,
 * with ANALYSIS_LOCK nested inside it around calls on camera.
 */
package unnamed;

import android.app.Activity;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Size;

import androidx.lifecycle.LifecycleOwner;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.util.Preconditions;
import io.flutter.view.TextureRegistry;

import java.util.LinkedHashSet;

public final class CameraXImpl implements CameraController {
    public static final kdb LOG = kdb.l("com/google/android/flutter/plugins/camera/CameraXImpl");
    /**
     * Static, so all instances share it. Holding it keeps a close from landing between a method's
     * isClosed check and its use of camera or boundCamera.
     */
    public static final Object LOCK = new Object();
    /**
     * In this class it is only taken while LOCK is already held. Any other code that takes both
     * should keep that order, because taking them in reverse could deadlock against these methods.
     */
    public static final Object ANALYSIS_LOCK = new Object();
    public final Activity activity;
    public final aiw cameraSelector;

    private Handler backgroundHandler;
    public aim boundCamera;

    /**
     * This class only ever sets it to null. isClosed treats null as closed, so pause, resume, zoom
     * and flashlight refuse to act until something assigns it.
     */
    public awh camera;

    public brc cameraCallback;
    public final ajt imageAnalysisUseCase;
    public final akh imageCaptureUseCase;
    private boolean initialized;

    private final OrientationMonitor orientationMonitor;
    public final alb previewUseCase;

    Size previewSize;

    public TextureRegistry textureRegistry;

    public TextureRegistry.SurfaceTextureEntry surfaceTextureEntry;

    public EventChannel.EventSink eventSink;
    public boolean streaming;

    public CameraXImpl(Activity activity, TextureRegistry textureRegistry, String cameraName, int resolution) {
        this.streaming = false;
        this.initialized = false;
        this.activity = activity;
        this.textureRegistry = textureRegistry;
        LinkedHashSet sourceForBuilder = new LinkedHashSet<>();
        CameraIdFilter cameraFilter = new CameraIdFilter(cameraName, 0);
        sourceForBuilder.add(cameraFilter);
        this.cameraSelector = ail.b(sourceForBuilder, null, null);
        this.orientationMonitor = new OrientationMonitor(activity, this);
        aky previewBuilder = new aky();
        previewBuilder.f("Preview");
        this.previewUseCase = previewBuilder.c();
        akb imageCaptureBuilder = new akb();
        imageCaptureBuilder.f("ImageCapture");
        imageCaptureBuilder.a_2.c(app.a, Integer.valueOf(0));
        this.imageCaptureUseCase = imageCaptureBuilder.c();
        Size analysisSize = CameraUtils.getPreviewSize(cameraName, resolution);
        avk sizeOption = avk.b;
        avm sizeFilter = new avm(analysisSize);
        avl sizeSelector = new avl(sizeOption, sizeFilter);
        ajq analysisBuilder = new ajq();
        analysisBuilder.f("ImageAnalysis");
        analysisBuilder.e(sizeSelector);
        apo analysisConfig = analysisBuilder.b();
        apr.c(analysisConfig);
        // The built config is checked before the use case exists. Construction fails with
        // IllegalArgumentException when Q() returns 4 and I(false) returns true.
        if(analysisConfig.Q() == 4) {
            if(analysisConfig.I(Boolean.valueOf(false))) {
                throw new IllegalArgumentException("setOutputImageRotationEnabled(true) is not supported when PRIVATE format is used.");
            }
        }

        this.imageAnalysisUseCase = new ajt(analysisConfig);
    }

    /**
     * Logs with the tag flutterCameraX, then replies with message as the error code, a null
     * message and the throwable as details. A closed camera therefore yields code "CameraClosed".
     * A Result takes one reply, so callers stop after this.
     */
    public static void postError(MethodChannel.Result result, String message, Throwable error) {
        ((ked) ((ked) ((ked) CameraXImpl.LOG.f()).h(error))
                .i("com/google/android/flutter/plugins/camera/CameraXImpl", "postError", 704, "CameraXImpl.java"))
                .w("%s: %s", "flutterCameraX", message);
        result.error(message, null, error);
    }

    @Override
    public double getMaxZoom() {
        double maxZoom;
        synchronized(CameraXImpl.LOCK) {
            if(this.isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }

            alx zoomState = (alx) this.boundCamera.b().i().c();
            Preconditions.checkNotNull(zoomState);
            maxZoom = zoomState.b();
        }

        return maxZoom;
    }

    @Override
    public int getSensorOrientation() {
        return this.orientationMonitor.getCurrentDegrees();
    }

    /**
     * Tears down under LOCK in a fixed order. The callback removal reaches through boundCamera, so
     * it must run before boundCamera is cleared. Each step checks its field first, so a second
     * call only resets boundCamera and streaming.
     */
    public void closeCamera() {
        synchronized(CameraXImpl.LOCK) {
            if(this.camera != null) {
                synchronized(CameraXImpl.ANALYSIS_LOCK) {
                    this.camera.c();
                    this.camera = null;
                }
            }

            if(this.backgroundHandler != null) {
                CameraUtils.quitHandler(this.backgroundHandler);
                this.backgroundHandler = null;
            }

            if(this.cameraCallback != null) {
                this.boundCamera.b().h().h(this.cameraCallback);
                this.cameraCallback = null;
            }

            this.boundCamera = null;
            this.streaming = false;
            return;
        }
    }

    @Override
    public void dispose() {
        // The camera is closed first. Task 6 then runs on the UI thread while this thread waits,
        // and the orientation monitor is unregistered only after that task finishes.
        this.closeCamera();
        try {
            CameraUtils.runOnUiThreadAndWait(this.activity, new DelegatingTask(this, null, 6));
            this.orientationMonitor.unregister();
            return;
        }
        catch(Exception e) {
            ((ked) ((ked) ((ked) CameraXImpl.LOG.g()).h(e))
                    .i("com/google/android/flutter/plugins/camera/CameraXImpl", "dispose", 455, "CameraXImpl.java"))
                    .w("%s: %s", "flutterCameraX", "Unable to release flutterTexture!");
            throw new RuntimeException(e);
        }
    }

    public void init(BinaryMessenger binaryMessenger) {
        // Only the first successful call does any work. Registering the monitor also fires one
        // orientation check. Task 19 then runs on the UI thread while this thread waits, and only
        // after it finishes is textureRegistry cleared and initialized set.
        if(!this.initialized) {
            this.orientationMonitor.register();
            try {
                CameraUtils.runOnUiThreadAndWait(this.activity, new DelegatingTask(this, binaryMessenger, 19));
                this.textureRegistry = null;
                this.initialized = true;
            }
            catch(Exception e) {
                Strings.logWithCause(CameraXImpl.LOG.g(), "Unable to init CameraX!", "com/google/android/flutter/plugins/camera/CameraXImpl", "init", '\u00b8', "CameraXImpl.java", e);
                throw new RuntimeException(e);
            }
            return;
        }
    }

    @Override
    public void pausePreview() {
        // Throws instead of replying, because there is no Result to answer. camera stays set after
        // c(), so isClosed still reports open and resumePreview can rebind.
        synchronized(CameraXImpl.LOCK) {
            if(this.isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }

            synchronized(CameraXImpl.ANALYSIS_LOCK) {
                this.camera.c();
            }
            return;
        }
    }

    @Override
    public void resumePreview() {
        synchronized(CameraXImpl.LOCK) {
            if(this.isClosed()) {
                throw new IllegalStateException("Camera is already closed!");
            }

            synchronized(CameraXImpl.ANALYSIS_LOCK) {
                // c() runs before the same three use cases are bound again. The activity must be a
                // LifecycleOwner, or the cast throws.
                this.camera.c();
                this.boundCamera = this.camera.a(((LifecycleOwner) this.activity), this.cameraSelector, this.previewUseCase, this.imageCaptureUseCase, this.imageAnalysisUseCase);
            }
            return;
        }
    }

    @Override
    public void sendEventOnUiThread(CameraEventType type, String message) {
        TaskRunnable2 run = new TaskRunnable2(this, ((Object) type), ((Object) message), 13, (byte[]) null);
        this.activity.runOnUiThread(run);
    }

    @Override
    public void setZoomLevel(MethodChannel.Result result, double zoomLevel) {
        synchronized(CameraXImpl.LOCK) {
            if(!this.isClosed() && this.boundCamera != null) {
                alx zoomState = (alx) this.boundCamera.b().i().c();
                Preconditions.checkNotNull(zoomState);
                // Clamps the request to between max(zoomState.c(), 1.0) and zoomState.b(), and the
                // lower bound wins if the two cross. With b() = 8 and c() = 0.5, a request of 0.3
                // becomes 1.0 and a request of 10 becomes 8. The clamped value, not the request,
                // goes to ZoomErrorCallback, which replies later.
                zoomLevel = Math.max(Math.min(zoomLevel, zoomState.b()), Math.max(zoomState.c(), 1.0d));
                FutureCallbacks.addCallback(this.boundCamera.a().c(((float)zoomLevel)), new ZoomErrorCallback(result, zoomLevel), DirectExecutor.INSTANCE);
                return;
            }

            CameraXImpl.postError(result, "CameraClosed", new IllegalStateException("Camera is already closed!"));
        }
    }

    @Override
    public void setFlashlight(MethodChannel.Result result, boolean enabled) {
        synchronized(CameraXImpl.LOCK) {
            if(this.isClosed()) {
                CameraXImpl.postError(result, "CameraClosed", new IllegalStateException("Camera is already closed!"));
                return;
            }

            // ResultHandler id 0 replies later: success(null) when the future completes, or a
            // "Fail on toggling flashlight" error when it fails.
            FutureCallbacks.addCallback(this.boundCamera.a().b(enabled), new ResultHandler(result, 0), DirectExecutor.INSTANCE);
        }
    }

    @Override
    public boolean isClosed() {
        return this.camera == null;
    }

    @Override
    public void startImageStream(MethodChannel.Result result, ImageReader imageReader, FrameConsumer frameCallback) {
        GoogleApiUtils.dispatchImageResult(this, result, imageReader, frameCallback);
    }

    @Override
    public void openCamera(MethodChannel.Result result, ImageReader imageReader, FrameConsumer frameCallback) {
        synchronized(CameraXImpl.LOCK) {
            Handler handler = this.backgroundHandler;
            if(handler == null) {
                handler = CameraUtils.createBackgroundHandler("background");
                this.backgroundHandler = handler;
            }

            ajt analysis = this.imageAnalysisUseCase;
            asp executor = new asp(handler);
            FrameAnalyzer analyzer = new FrameAnalyzer(this, frameCallback);
            // When analysis.b is non-null, it receives the new executor and the wrapped analyzer
            // through j(). J() runs only while analysis.d is still null, so d must be tested
            // before c and d are overwritten with this executor and analyzer.
            synchronized(analysis.a) {
                ajv current = analysis.b;
                if(current != null) {
                    current.j(executor, new ajn(analyzer));
                }

                if(analysis.d == null) {
                    analysis.J();
                }

                analysis.c = executor;
                analysis.d = analyzer;
            }
        }

        // This runs after LOCK is released. The result is handed to CameraProviderCallback.
        FutureCallbacks.addCallback(awh.b(this.activity), new CameraProviderCallback(this, result, 1), ass.a());
    }
}
