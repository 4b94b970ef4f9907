/*
 * Singleton function that turns a FaceDetectorConfig into a new FaceDetectorImpl. It fetches the
 * PigeonChannelHelper component from MlKitContext and gets or computes a delegate for the options
 * from the helper's cache. It then pairs that delegate with the helper's backend and the same
 * options.
 */
package unnamed;

public final class FaceDetectorClientFunction extends FunctionReference implements Function1
{
    public static final FaceDetectorClientFunction INSTANCE;
    
    static {
        INSTANCE = new FaceDetectorClientFunction();
    }
    
    public FaceDetectorClientFunction() {
        super(1, Closeables.class, "getClient", "getClient(Lcom/google/mlkit/vision/face/FaceDetectorOptions;)Lcom/google/mlkit/vision/face/FaceDetector;", 0);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final FaceDetectorConfig faceDetectorOptions = (FaceDetectorConfig)o;
        // A null config throws NullPointerException here.
        faceDetectorOptions.getClass();
        final PigeonChannelHelper pigeonChannelHelper = (PigeonChannelHelper)MlKitContext.getInstance().getComponent(PigeonChannelHelper.class);
        return new FaceDetectorImpl((FaceDetectorDelegate)((ComputingCache)pigeonChannelHelper.state).getOrCompute(faceDetectorOptions), (FaceDetectorClient)pigeonChannelHelper.backend, faceDetectorOptions);
    }
}
