// Stand-in for AndroidX camera feature-combination query's query object: its context, device setup and feature.
package unnamed;

public final class MapRenderer {
    final MapContext context;
    final CameraDeviceSetup setup;
    final RenderFeature feature;

    public MapRenderer(MapContext context, CameraDeviceSetup setup, RenderFeature feature) {
        this.context = context;
        this.setup = setup;
        this.feature = feature;
    }
}
