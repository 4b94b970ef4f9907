// Stand-in for AndroidX camera feature-combination query's feature type.
package unnamed;

public interface RenderFeature {
}
