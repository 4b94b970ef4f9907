/*
 * Interface for objects that hand out a me from getActivityResultRegistry.
 */
package unnamed;

public interface ActivityResultRegistryProvider {
    me getActivityResultRegistry();
}
