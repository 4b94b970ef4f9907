// Stand-in for AndroidX camera feature-combination query's context type.
package unnamed;

public interface MapContext {
}
