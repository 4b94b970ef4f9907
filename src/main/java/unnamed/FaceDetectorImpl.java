/*
 * Face detector that hands images to the shared vision base. On construction it schedules a create
 * event that describes the chosen model type and the fixed detection options.
 */
package unnamed;

import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.face.FaceDetector;

/** This class is the internal implementation of {@link FaceDetector}. */
public final class FaceDetectorImpl extends MobileVisionBase implements FaceDetector {

  private final boolean moduleAvailable;

  public FaceDetectorImpl(
      MlDetector detector,
          WriterAdapter executor,
      FaceDetectorOptions options) {
    super(detector, executor.getExecutor());
    String feature = DetectorUtils.isModuleAvailable() ? "face-detection" : "play-services-mlkit-face-detection";
    ModelLoader modelLoader = ContextUtils.modelLoader(feature);
    // DetectorUtils caches the first availability check, so this value matches the feature name
    // chosen above.
    moduleAvailable = DetectorUtils.isModuleAvailable();

    RequestBuilder request = new RequestBuilder();
    request.type = moduleAvailable ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
    ConfigBuilder config = new ConfigBuilder(null);
    config.options = DetectorUtils.createOptions(options);
    request.settings = new DetectionConfig(config);
    modelLoader.schedule(new DetectionRequest(request, 1), TelemetryEvent.ON_DEVICE_FACE_CREATE);

  }

  @Override
  public final Feature[] a() {
    // With the module present, the module feature set is reported; otherwise the result is a
    // one-element array holding the single feature.
    return moduleAvailable
        ? FeatureSets.MODULE_FEATURES
        : new Feature[] {FeatureSets.SINGLE_FEATURE};
  }

  @Override
  public final Task b(InputImage2 input) {
    return super.ek(input);
  }
}
