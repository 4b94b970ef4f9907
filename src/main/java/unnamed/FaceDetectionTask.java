/*
 * Packages one detection call (detector, timestamp, listener, frame size and image) into a request
 * when createRequest is called.
 */
package unnamed;

public final class FaceDetectionTask implements RequestFactory {

  public final long timestamp;
  public final DetectionListener listener;
  public final int width;
  public final int height;
  public final InputImage2 image;
  public final MlDetector detector;

  public FaceDetectionTask(
      MlDetector detector,
      long timestamp,
      DetectionListener listener,
      int width,
      int height,
      InputImage2 image) {
    this.detector = detector;
    this.timestamp = timestamp;
    this.listener = listener;
    this.width = width;
    this.height = height;
    this.image = image;
  }

  @Override
  public final DetectionRequest createRequest() {
    // Two builders are filled here. The inner one carries per-call callback data and is wrapped in
    // a CallbackList. The outer one holds the detection options, frame size and pixel buffer.
    ConfigBuilder config = new ConfigBuilder(null);
    ConfigBuilder options = new ConfigBuilder(null);
    options.setTimestamp(timestamp);
    options.callback = listener;
    options.number = MlDetector.sessionId.get();
    options.value = options.extra = Boolean.TRUE;
    config.callback = new CallbackList(options);
    config.options = DetectorUtils.createOptions(detector.options);
    // Masking clears the sign bit so the stored size is never negative; 640 stays 640, while -1
    // would become 2147483647.
    config.extra = width & 0x7fffffff;
    config.number = height & 0x7fffffff;
    int rotation = MlDetector.rotationHelper.computeRotation(image);
    InputImage2 inputImage = image;
    config.value = ImageBufferFactory.toBuffer(inputImage.buffer, rotation);

    RequestBuilder builder = new RequestBuilder();
    // The model type follows the detector's thickModel flag.
    builder.type = detector.thickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
    builder.settings = new DetectionConfig(config);

    return new DetectionRequest(builder, 0);
  }
}
