// Stand-in for AndroidX camera feature-combination query's characteristics type.
package unnamed;

public interface CameraCharacteristics2 {
}
