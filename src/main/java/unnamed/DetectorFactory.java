/*
 * Builds a face detector for one options object: it picks a detection delegate by whether the
 * native detector is present and how new the installed Play services APK is. It then wraps that
 * delegate, the options and a feature-named model loader in an MlDetector.
 */
package unnamed;

import android.content.Context;

public final class DetectorFactory extends ComputingCache {

  private final MlKitContext mlKitContext;

  public DetectorFactory(MlKitContext mlKitContext) {
    this.mlKitContext = mlKitContext;
  }

  @Override
  protected final Object compute(Object o) {
    // The argument must be a FaceDetectorOptions; any other type fails this cast.
    FaceDetectorOptions options = (FaceDetectorOptions) o;
    Context applicationContetext = mlKitContext.getApplicationContext();
    DetectorDelegate detectorDelegate;
    ModelLoader modelLoader =
        ContextUtils.modelLoader(
            DetectorUtils.isModuleAvailable()
                ? "face-detection"
                : "play-services-mlkit-face-detection");

    // Without the native detector, older Play services versions use the fallback detector
    boolean useFallback = false;
    if (!NativeDetector.isNativeAvailable(applicationContetext)) {
      int versionCode = PlayServicesAvailability.versionCode;
      // The fallback is chosen only when the native detector is missing and the APK version is
      // below this threshold. In every other case the native delegate is built.
      useFallback = PlayServicesVersion.getApkVersion(applicationContetext) < 204500000;
    }

    if (useFallback) {
      detectorDelegate = new FallbackDetector(applicationContetext, options, modelLoader);
    } else {
      detectorDelegate = new NativeDetector(applicationContetext, options, modelLoader);
    }

    return new MlDetector(
        ContextUtils.modelLoader(
            DetectorUtils.isModuleAvailable() ? "face-detection"
                : "play-services-mlkit-face-detection"),
        options,
        detectorDelegate);
  }
}
