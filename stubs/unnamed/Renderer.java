// Stand-in for media3's transformer AssetLoader: starts loading, tells its progress, names its decoders, is released.
package unnamed;

import java.util.Map;

public interface Renderer {
    void start();

    int readSample(ReadSampleResult result);

    Map getCapabilities();

    void release();
}
