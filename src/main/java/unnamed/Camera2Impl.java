/*
 * Drives one camera through Android's camera2 API for a Flutter plugin, behind the
 * CameraController interface. initialize runs first and loads the characteristics, the
 * OrientationMonitor and the preview size. openCamera then starts a background handler thread,
 * registers for activity lifecycle callbacks and opens the device with a CameraDeviceCallback.
 * createPreviewSession targets the Flutter surface texture and hands the new session to a
 * CameraSessionCallback. The session, its request builder and the state code are shared under
 * sessionLock. Lifecycle callbacks pause, resume, rebuild or close the session, and disconnect
 * events wait until the activity is resumed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.view.Surface;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel.EventSink;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.view.TextureRegistry;
import io.flutter.view.TextureRegistry.SurfaceTextureEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Holds all data needed for a single camera. */
public final class Camera2Impl implements Application.ActivityLifecycleCallbacks, CameraController {
  public static final kdb logger = kdb.l("com/google/android/flutter/plugins/camera/Camera2Impl");
  private final Activity activity;
  public TextureRegistry textureRegistry;
  protected CameraDevice cameraDevice;
  /**
   * Starts at 4 because no session exists yet. In this class closeCaptureSession sets 4,
   * pausePreview sets 2, resumePreview sets 1 and onActivityStopped sets 3.
   */
  public int state = 4; // 1 RUNNING, 2 PAUSED, 3 STOPPED, 4 NO_SESSION
  protected CameraCaptureSession captureSession;
  protected Handler backgroundHandler;
  protected ImageReader imageReader;
  private OrientationMonitor orientationHelper;
  public EventSink eventSink;
  public AtomicBoolean closed;
  public SurfaceTextureEntry surfaceEntry;
  /**
   * Rebuilt by each createPreviewSession. setZoomLevel and setFlashlight change it in place and
   * reissue build(), so a crop region or flash mode set earlier stays in later requests until the
   * next session.
   */
  public CaptureRequest.Builder requestBuilder;
  public CaptureRequest previewRequest;
  public Size previewSize;
  private final String cameraId;
  private CameraManager cameraManager;
  private boolean initialized;
  /**
   * Set by disconnectOrDefer while the activity is not resumed. onActivityResumed sends the
   * deferred DISCONNECTED event and clears it, so repeated disconnects while paused give one
   * event.
   */
  private boolean pendingDisconnect = false;
  private CameraCharacteristics characteristics;
  /**
   * False until the first onActivityResumed for this activity, so a disconnect reported before
   * that is deferred.
   */
  private boolean activityResumed;
  protected Handler previewHandler;
  public final Object deviceLock = new Object();
  public final Object sessionLock = new Object();

  public Camera2Impl(Activity activity, TextureRegistry textureRegistry, String cameraId) {
    if (activity == null) {
      throw new IllegalStateException("No activity available!");
    }
    this.activity = activity;
    this.cameraId = cameraId;
    this.closed = new AtomicBoolean(false);
    this.textureRegistry = textureRegistry;
  }

  private void closeCaptureSession() {
    // Java monitors are reentrant, so closeCamera and createPreviewSession can call this while
    // already holding sessionLock. The state drops to 4 even when no session was open, and that is
    // what makes onActivityStarted rebuild the session.
    synchronized (sessionLock) {
      // Close the active capture session, if any.
      if (captureSession != null) {
        captureSession.close();
        captureSession = null;
        previewRequest = null;
      }
      state = 4; // NO_SESSION
    }
  }

  @Override
  public final double getMaxZoom() {
    // characteristics is null until initialize runs, so calling this earlier throws
    // NullPointerException.
    return this.characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM).floatValue();
  }

  @Override
  public final int getSensorOrientation() {
    return this.orientationHelper.getCurrentDegrees();
  }

  public final void closeCamera() {
    // The session is closed before the device it belongs to, then the image reader, and the
    // background thread is quit last.
    synchronized (sessionLock) {
      closeCaptureSession();
      if (cameraDevice != null) {
        cameraDevice.close();
        cameraDevice = null;
      }
      if (imageReader != null) {
        imageReader.close();
        imageReader = null;
      }
      if (backgroundHandler != null) {
        CameraUtils.quitHandler(backgroundHandler);
      }
    }
  }

  @Override
  public final void dispose() {
    // The camera is closed before the texture is released on the UI thread, and this thread blocks
    // until that task finishes. If the release fails, the wrapped exception is rethrown and the
    // orientation monitor and lifecycle callbacks stay registered.
    closeCamera();
    try {
      CameraUtils.runOnUiThreadAndWait(activity, new TextureReleaseTask(this, 5));
    } catch (Exception e) {
      logger.g().h(e)
              .i("com/google/android/flutter/plugins/camera/Camera2Impl", "dispose", 690, "Camera2Impl.java").w("%s: %s", "flutterCamera", "Unable to release flutterTexture!");
      throw new RuntimeException(e);
    }
    orientationHelper.unregister();
    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
  }

  public final void disconnectOrDefer() {
    if (activityResumed) {
      sendEventOnUiThread(CameraEventType.DISCONNECTED, null);
      return;
    }
    pendingDisconnect = true;
  }

  @Override
  public final void pausePreview() {
    synchronized (sessionLock) {
      // Only a running preview is paused, and with no session nothing happens. If stopRepeating
      // fails, the error is logged and state stays 1.
      if (captureSession != null && state == 1) { // RUNNING
        try {
          captureSession.stopRepeating();
          state = 2; // PAUSED
        } catch (CameraAccessException | IllegalStateException e) {
          logger.f().h(e)
                  .i("com/google/android/flutter/plugins/camera/Camera2Impl", "pauseCamera", 919, "Camera2Impl.java").w("%s: %s", "flutterCamera", "Camera exception while pausing camera");
        }
      }
    }
  }

  @Override
  public final void resumePreview() {
    // This check runs before sessionLock is taken. Only a stopped or paused preview restarts, by
    // replaying previewRequest with no callback. A failure is logged and leaves the state
    // unchanged.
    if (captureSession == null) {
      throw new IllegalStateException("No capture session. Camera might not be started.");
    }
    synchronized (sessionLock) {
      if (state == 3 // STOPPED
              || state == 2) { // PAUSED
        try {
          captureSession.setRepeatingRequest(previewRequest, null, null);
          state = 1; // RUNNING
        } catch (CameraAccessException e) {
          logger.f().h(e)
                  .i("com/google/android/flutter/plugins/camera/Camera2Impl", "resumeCamera", 903, "Camera2Impl.java").w("%s: %s", "flutterCamera", "Camera exception while resuming camera");
        }
      }
    }
  }

  @Override
  public final void sendEventOnUiThread(final CameraEventType eventName, final String description) {
    activity.runOnUiThread(
            new TaskRunnable2(this, eventName, description, 11, (char[]) null));
  }

  @Override
  public final void setZoomLevel(Result result, double zoomLevel) {
    synchronized (sessionLock) {
      // captureSession is null before a session exists and after closeCaptureSession. Either field
      // being null answers the call with an error.
      if (requestBuilder != null && captureSession != null) {
        try {
          Rect cropRegion = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
          // The zoom is clamped to the range from 1 to the device's maximum digital zoom, and
          // result.success reports the clamped value.
          zoomLevel = Math.max(1.0D,
                  Math.min(zoomLevel, characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM).floatValue()));
          double sensorWidth = cropRegion.width();
          int cropWidth = (int) (sensorWidth / zoomLevel);
          int cropHeight = cropRegion.height();
          cropHeight = (int) (cropHeight / zoomLevel);
          sensorWidth = cropRegion.width();
          int left = (int) sensorWidth;
          left = (left - cropWidth) / 2;
          int sensorHeight = cropRegion.height();
          int top = sensorHeight;
          top = (top - cropHeight) / 2;
          // The crop keeps the aspect ratio and is centred, measured from 0,0. Example: a
          // 4000x3000 active array at zoom 2.0 gives a 2000x1500 crop with left 1000 and top 750,
          // so Rect(1000, 750, 3000, 2250). A zoom of 0.5 becomes 1.0, and the crop is the full
          // 4000x3000 from 0,0.
          cropRegion = new Rect(left, top, left + cropWidth, top + cropHeight);
          requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
          captureSession.setRepeatingRequest(requestBuilder.build(), null, null);
          result.success(zoomLevel);
        } catch (CameraAccessException | IllegalStateException e) {
          result.error("Unable to set camera zoom", e.getMessage(), null);
        }
      } else {
        result.error("Unable to set camera zoom", "No capture session. Camera might not be started.", null);
      }
    }
  }

  @Override
  public final void setFlashlight(Result result, boolean turnOnFlashlight) {
    synchronized (sessionLock) {
      if (requestBuilder != null && captureSession != null) {
        try {
          // true selects torch mode, which keeps the flash lit during the repeating preview, and
          // false turns the flash off.
          requestBuilder.set(CaptureRequest.FLASH_MODE,
                  turnOnFlashlight != true ? CaptureRequest.FLASH_MODE_OFF : CaptureRequest.FLASH_MODE_TORCH);
          captureSession.setRepeatingRequest(requestBuilder.build(), null, null);
          result.success(null);
        } catch (CameraAccessException e) {
          result.error("Failed to toggle flashlight", e.getMessage(), null);
        }
      } else {
        result.error("Failed to toggle flashlight", "No capture session. Camera might not be started.", null);
      }
    }
  }

  @Override
  public final boolean isClosed() {
    // Judged only by cameraDevice, so it is true before the device is assigned and again after
    // closeCamera.
    return cameraDevice == null;
  }

  protected final void createPreviewSession(int templateType, Surface... surface) throws CameraAccessException {
    synchronized (sessionLock) {
      closeCaptureSession();
      if (cameraDevice == null) {
        throw new CameraAccessException(CameraAccessException.CAMERA_ERROR, "The camera was closed before creating capture session.");
      }
      this.requestBuilder = cameraDevice.createCaptureRequest(templateType);
      SurfaceTexture surfaceTexture = surfaceEntry.surfaceTexture();
      surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
      Surface previewSurface = new Surface(surfaceTexture);
      this.requestBuilder.addTarget(previewSurface);
      List extraSurfaces = Arrays.asList(surface);
      // The extra surfaces are only targets of non-preview requests.
      if (templateType != CameraDevice.TEMPLATE_PREVIEW) {
        Iterator iterator = extraSurfaces.iterator();
        while (iterator.hasNext()) {
          Surface extraSurface = (Surface) iterator.next();
          this.requestBuilder.addTarget(extraSurface);
        }
      }
      CameraSessionCallback sessionCallback = new CameraSessionCallback(this);
      ArrayList<Surface> outputSurfaces = new ArrayList<>();
      outputSurfaces.add(previewSurface);
      outputSurfaces.addAll(extraSurfaces);
      cameraDevice.createCaptureSession(outputSurfaces, sessionCallback, backgroundHandler);
    }
  }

  public final void initialize(BinaryMessenger messenger, int resolutionPreset) throws CameraAccessException {

    // Repeat calls return at once. A failure below leaves initialized false, so a later call tries
    // again.
    if (initialized) {
      return;
    }

    try {
      // Blocks until the task finishes on the UI thread. Any failure is logged and rethrown
      // wrapped in RuntimeException.
      CameraUtils.runOnUiThreadAndWait(activity, new DelegatingTask(this, messenger, 17));
    } catch (Exception e) {
      logger.g().h(e)
              .i("com/google/android/flutter/plugins/camera/Camera2Impl", "init", 138, "Camera2Impl.java").w("%s: %s", "flutterCamera", "Unable to initialize Camera2!");
      throw new RuntimeException(e);
    }
    textureRegistry = null;
    cameraManager = (CameraManager) this.activity.getSystemService(Context.CAMERA_SERVICE);
    captureSession = null;
    characteristics = cameraManager.getCameraCharacteristics(cameraId);
    orientationHelper = new OrientationMonitor(activity, this);
    orientationHelper.register();
    previewSize = CameraUtils.getPreviewSize(cameraId, resolutionPreset);
    // Unlike getPreviewSize, this call uses the uncapped preset. Its return value is not kept, so
    // it matters only for the IllegalArgumentException it throws when no profile fits.
    CameraUtils.selectCamcorderProfile(cameraId, resolutionPreset);
    initialized = true;
  }

  @Override
  public final void startImageStream(Result result, ImageReader reader, FrameConsumer listener) {
    GoogleApiUtils.dispatchImageResult(this, result, reader, listener);
  }

  @Override
  public final void openCamera(Result result, ImageReader reader, FrameConsumer listener) {
    try {
      ImageStreamConfig streamConfig = new ImageStreamConfig(this, reader, listener);
      // The handler thread must exist before openCamera, because the device callbacks are
      // delivered on it. The lifecycle callbacks registered here are removed in dispose.
      backgroundHandler = CameraUtils.createBackgroundHandler("cameraBackground");
      activity.getApplication().registerActivityLifecycleCallbacks(this);
      cameraManager.openCamera(cameraId,
              new CameraDeviceCallback(this, streamConfig, result),
              backgroundHandler);
    } catch (CameraAccessException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    if (isClosed()) {
      return;
    }
    if (activity == this.activity) {
      closeCamera();
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    if (activity == this.activity) {
      activityResumed = false;
    }
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if (activity == this.activity) {
      activityResumed = true;
      if (pendingDisconnect) {
        sendEventOnUiThread(CameraEventType.DISCONNECTED, null);
        pendingDisconnect = false;
      }
    }
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    if (activity != this.activity) return;

    synchronized (sessionLock) {
      if (isClosed()) {
        return;
      }

      // state - 1 shifts the codes down by one: case 2 is STOPPED (3) and case 3 is NO_SESSION
      // (4). RUNNING and PAUSED need no action.
      switch (state-1) {
        case 2: //STOPPED
          resumePreview();
          break;
        case 3: //NO_SESSION
          try {
            synchronized (sessionLock) {
              if (isClosed()) {
                throw new IllegalStateException("startPreview() is called when camera is already closed");
              }
              // Rebuilds the preview with imageReader's surface as an extra output. A
              // CameraAccessException is logged and the state stays 4.
              createPreviewSession(CameraDevice.TEMPLATE_PREVIEW, imageReader.getSurface());
            }
          } catch (CameraAccessException e) {
            logger.f().h(e)
                    .i("com/google/android/flutter/plugins/camera/Camera2Impl", "onActivityStarted", 836, "Camera2Impl.java").w("%s: %s", "flutterCamera", "Camera exception while starting preview");
          }
      }
    }
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    if (activity != this.activity) return;
    synchronized (sessionLock) {

      if (!isClosed()) {
        // With previewHandler set, a running preview is paused and marked STOPPED so that
        // onActivityStarted resumes it; the 3 is written even if pausing failed. Otherwise the
        // session is closed and onActivityStarted builds a new one.
        if (previewHandler != null) {
          if (state == 1 /*RUNNING*/) {
            pausePreview();
            state = 3 /*STOPPED*/;
          }
        }
        else
        {
          closeCaptureSession();
        }
      }
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original exception propagates as
    // is. The RuntimeException return type lets callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
